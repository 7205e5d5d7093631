/*
 * Chooses the gongfangshou asset for type 0 and the twelve-gods asset for any other type, and
 * raises both text and name indexes by one for every type before the base lookup.
 */
package app.localisation;

import android.content.Context;

import localisation.BaseLocalisation;

public class GongFangShouLocalisation extends BaseLocalisation {
  public final int type;
  public GongFangShouLocalisation(int type) {
    super(4);
    this.type = type;
  }

  @Override
  public String getLocalisedText(Context context, int index, String appLang) {

    int indexInUse = index;

    // Both branches add one, so index 2 is looked up as 3.
    switch (type) {
      case 0:
        indexInUse = index + 1;
        break;
      default:
        indexInUse = index + 1;
        break;
    }

    String result = super.getLocalisedText(context, indexInUse,appLang);
    return result;
  }

  @Override
  public String getLocalisedName(Context context, int index, String appLang) {

    int indexInUse = index;

    // Same shift as for texts.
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
        return "localisations/gongfangshou/gongfangshou_localisation.txt";
      default:
        return "localisations/twelvegods/twelvegods_localisation.txt";
    }
  }

  @Override
  public String getFileName() {
    switch (type) {
      case 0:
        return "gongfangshou_localisation";
      default:
        return "twelvegods_localisation";
    }
  }
}
