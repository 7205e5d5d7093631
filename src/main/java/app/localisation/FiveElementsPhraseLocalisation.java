/*
 * Chooses the five-elements phrase asset for type 0 and the pengzu zhi asset for any other type,
 * and always adds one to the index for both texts and names before the base lookup.
 */
package app.localisation;

import android.content.Context;

import localisation.BaseLocalisation;

public class FiveElementsPhraseLocalisation extends BaseLocalisation {
  public final int type;
  public FiveElementsPhraseLocalisation(int type) {
    super(4);
    this.type = type;
  }

  @Override
  public String getLocalisedText(Context context, int index, String appLang) {

    int indexInUse = index;

    // Both branches add one, so index 0 is looked up as 1 whatever the type.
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
        return "localisations/fiveelements/fiveelements_phrase_localisation.txt";
      default:
        return "localisations/pengzu/pengzu_zhi_localisation.txt";
    }
  }

  @Override
  public String getFileName() {
    switch (type) {
      case 0:
        return "fiveelements_phrase_localisation";
      default:
        return "pengzu_zhi_localisation";
    }
  }
}
