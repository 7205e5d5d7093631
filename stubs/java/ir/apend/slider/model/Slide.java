package ir.apend.slider.model;

/**
 * Stand-in for Slide of the ir.apend slider library, which no registry here serves: one slide of a
 * banner slider, an image URL with its corner radius.
 */
public class Slide {

    private final int id;
    private final String imageUrl;
    private final int imageCorner;

    public Slide(int id, String imageUrl, int imageCorner) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.imageCorner = imageCorner;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getImageCorner() {
        return imageCorner;
    }
}
