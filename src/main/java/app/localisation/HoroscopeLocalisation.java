/*
 * Chooses the horoscope asset for type 0 and the xiu asset for any other type, and overrides only
 * the name lookup, raising its index by one; texts keep the base class behaviour.
 */
package app.localisation;

import android.content.Context;

import localisation.BaseLocalisation;

public class HoroscopeLocalisation extends BaseLocalisation {
  public final int type;
  public HoroscopeLocalisation(int type) {
    super(4);
    this.type = type;
  }

  @Override
  public String getLocalisedName(Context context, int index, String appLang) {

    int indexInUse = index;

    // Both branches add one, e.g. 11 becomes 12.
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
        return "localisations/horoscope/horoscope_localisation.txt";
      default:
        return "localisations/xiu/xiu_localisation.txt";
    }
  }

  @Override
  public String getFileName() {
    switch (type) {
      case 0:
        return "horoscope_localisation";
      default:
        return "xiu_localisation";
    }
  }
}
