package localisation;

import android.content.Context;

/**
 * Type 0 reads the earthly branches (the zhi file CompassDirectionLocalisation reads too), any
 * other value the twelve two-hour periods. Names shift the index by one, texts don't.
 */
public class BranchLocalisation extends BaseLocalisation {
    public final int type;

    public BranchLocalisation(int type) {
        super(4);
        this.type = type;
    }

    @Override
    public String getLocalisedName(Context context, int index, String appLang) {
        return super.getLocalisedName(context, index + 1, appLang);
    }

    @Override
    public String getAssetPath() {
        return type == 0 ? "localisations/ganzhi/zhi_localisation.txt" : "localisations/hour/hour_localisation.txt";
    }

    @Override
    public String getFileName() {
        return type == 0 ? "zhi_localisation" : "hour_localisation";
    }
}
