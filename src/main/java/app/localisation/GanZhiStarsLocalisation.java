/*
 * Chooses the ganzhi asset for type 0 and the 28-stars asset for any other type; the index given
 * for a name is always raised by one, the one given for a text only for type 1.
 */
package app.localisation;

import android.content.Context;

import localisation.BaseLocalisation;

public class GanZhiStarsLocalisation extends BaseLocalisation {
  public final int type;
  public GanZhiStarsLocalisation(int type) {
    super(4);
    this.type = type;
  }

  @Override
  public String getLocalisedText(Context context, int index, String appLang) {

    int indexInUse = index;

    // Type 1 maps text index 6 to 7; type 0 and types above 1 keep it.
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

    // Every type adds one before the name lookup.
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
        return "localisations/ganzhi/ganzhi_localisation.txt";
      default:
        return "localisations/stars28/stars28_localisation.txt";
    }
  }

  @Override
  public String getFileName() {
    switch (type) {
      case 0:
        return "ganzhi_localisation";
      default:
        return "stars28_localisation";
    }
  }
}
