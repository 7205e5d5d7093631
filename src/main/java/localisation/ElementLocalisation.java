package localisation;

import app.localisation.FiveElementsLocalisation;

/**
 * The five elements (type 0), as FiveElementsLocalisation reads them.
 */
public class ElementLocalisation extends FiveElementsLocalisation {
    public ElementLocalisation(int type) {
        super(type);
    }
}
