package localisation;

import app.localisation.GanLocalisation;

/**
 * The heavenly stems (type 0) or the solar terms (type 1), as GanLocalisation reads them.
 */
public class StemLocalisation extends GanLocalisation {
    public StemLocalisation(int type) {
        super(type);
    }
}
