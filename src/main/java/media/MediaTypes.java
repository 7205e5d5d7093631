package media;

/**
 * The kinds of media a PickerHelper is made for, and the MIME type each picks.
 */
public final class MediaTypes {

    public static final int IMAGE = 0;
    public static final int VIDEO = 1;
    public static final int AUDIO = 2;
    public static final int DOCUMENT = 3;

    private MediaTypes() {
    }

    public static String of(int requestType) {
        switch (requestType) {
            case IMAGE:
                return "image/*";
            case VIDEO:
                return "video/*";
            case AUDIO:
                return "audio/*";
            default:
                return "*/*";
        }
    }
}
