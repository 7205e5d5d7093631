/*
 * Chooses among three assets by type, five elements for 0, the pengzu gan table for 1 and zodiac
 * for any other type, and shifts the index before passing it to the base class.
 */
package app.localisation;

import android.content.Context;

import localisation.BaseLocalisation;

public class FiveElementsLocalisation extends BaseLocalisation {
  public final int type;
  public FiveElementsLocalisation(int type) {
    super(4);
    this.type = type;
  }

  @Override
  public String getLocalisedText(Context context, int index, String appLang) {

    int indexInUse = index;

    // For texts only types 0 and 1 add one; type 2 and any other type keep the index, so for type
    // 2 text index 4 stays 4 while its name index becomes 5.
    switch (type) {
      case 0:
        indexInUse = index + 1;
        break;
      case 1:
        indexInUse = index + 1;
        break;
      case 2:
        break;
    }

    String result = super.getLocalisedText(context, indexInUse,appLang);
    return result;
  }

  @Override
  public String getLocalisedName(Context context, int index, String appLang) {

    int indexInUse = index;

    // Names add one for every type, including types not listed.
    switch (type) {
      case 0:
        indexInUse = index + 1;
        break;
      case 1:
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
        return "localisations/fiveelements/fiveelements_localisation.txt";
      case 1:
        return "localisations/pengzu/pengzu_gan_localisation.txt";
      default:
        return "localisations/zodiac/zodiac_localisation.txt";
    }
  }

  @Override
  public String getFileName() {
    switch (type) {
      case 0:
        return "fiveelements_localisation";
      case 1:
        return "pengzu_gan_localisation";
      default:
        return "zodiac_localisation";
    }
  }
}
