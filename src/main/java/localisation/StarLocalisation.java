package localisation;

import app.localisation.GanZhiStarsLocalisation;

/**
 * The 28 mansions (type 1) or the sixty gan-zhi pairs (type 0), as GanZhiStarsLocalisation
 * reads them.
 */
public class StarLocalisation extends GanZhiStarsLocalisation {
    public StarLocalisation(int type) {
        super(type);
    }
}
