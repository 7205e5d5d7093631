/*
 * Picks one localisation asset by type, compass directions for 0, the jx data for 1 and the zhi
 * table for any other type, and adjusts the name index before the base class looks it up.
 */
package app.localisation;

import android.content.Context;

import localisation.BaseLocalisation;

public class CompassDirectionLocalisation extends BaseLocalisation {
  public final int type;
  public CompassDirectionLocalisation(int type) {
    super(4);
    this.type = type;
  }

  @Override
  public String getLocalisedName(Context context, int index, String appLang) {

    int indexInUse = index;

    // Types 0 and 2 add one, e.g. index 3 is looked up as 4; type 1 and any type above 2 pass it
    // unchanged, even though types above 2 share the zhi asset with type 2.
    switch (type) {
      case 0:

        indexInUse = index + 1;
        break;
      case 1:

        break;
      case 2:
        indexInUse = index + 1;
        break;
    }

    String result = super.getLocalisedName(context, indexInUse,appLang);
    return result;
  }

  @Override
  public String getAssetPath() {
    switch (type) {
      case 0:
        return "localisations/compassdirection/compass_direction_localisation.txt";
      case 1:
        return "localisations/jx/jxdata_localisation.txt";
      default:
        return "localisations/ganzhi/zhi_localisation.txt";
    }
  }

  @Override
  public String getFileName() {
    switch (type) {
      case 0:
        return "compass_direction_localisation";
      case 1:
        return "jxdata_localisation";
      default:
        return "zhi_localisation";
    }
  }
}
