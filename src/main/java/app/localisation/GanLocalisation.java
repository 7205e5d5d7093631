/*
 * Chooses the gan asset for type 0 and the solar-term asset for any other type; name indexes are
 * always raised by one, text indexes only for type 1.
 */
package app.localisation;

import android.content.Context;

import localisation.BaseLocalisation;

public class GanLocalisation extends BaseLocalisation {
  public final int type;
  public GanLocalisation(int type) {
    super(4);
    this.type = type;
  }

  @Override
  public String getLocalisedText(Context context, int index, String appLang) {

    int indexInUse = index;

    // Type 0 and types above 1 pass the text index unchanged; type 1 turns 2 into 3.
    switch (type) {
      case 0:

        break;
      case 1:
        indexInUse = index + 1;
        break;
    }

    String result = super.getLocalisedText(context, indexInUse,appLang);
    return result;
  }

  @Override
  public String getLocalisedName(Context context, int index, String appLang) {

    int indexInUse = index;

    // Every type adds one, e.g. name index 0 becomes 1.
    switch (type) {
      case 0:
        indexInUse = index + 1;
        break;
      default:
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
        return "localisations/ganzhi/gan_localisation.txt";
      default:
        return "localisations/solarterm/solarterm_localisation.txt";
    }
  }

  @Override
  public String getFileName() {
    switch (type) {
      case 0:
        return "gan_localisation";
      default:
        return "solarterm_localisation";
    }
  }
}
