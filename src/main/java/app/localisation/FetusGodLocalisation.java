/*
 * Picks the fetus-god asset for type 0 and the zhishen asset for any other type, and shifts the
 * index for type 1 only before the base class looks up texts and names.
 */
package app.localisation;

import android.content.Context;

import localisation.BaseLocalisation;

public class FetusGodLocalisation extends BaseLocalisation {
  public final int type;
  public FetusGodLocalisation(int type) {
    super(4);
    this.type = type;
  }

  @Override
  public String getLocalisedText(Context context, int index, String appLang) {

    int indexInUse = index;

    // Type 1 adds one, e.g. 5 becomes 6; type 0 and any type above 1 keep the index, though types
    // above 1 share the zhishen asset with type 1.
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

    // Same shift rule as for texts, so the name and text of one entry use the same index.
    switch (type) {
      case 0:

        break;
      case 1:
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
        return "localisations/fetusgod/fetusgod_localisation.txt";
      default:
        return "localisations/zhishen/zhishen_localisation.txt";
    }
  }

  @Override
  public String getFileName() {
    switch (type) {
      case 0:
        return "fetusgod_localisation";
      default:
        return "zhishen_localisation";
    }
  }
}
