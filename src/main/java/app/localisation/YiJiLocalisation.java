/*
 * Points the base localisation at the fixed yiji data asset, with no type and no index shift.
 */
package app.localisation;

import localisation.BaseLocalisation;

public class YiJiLocalisation extends BaseLocalisation {
  public YiJiLocalisation() {
    super(4);
  }

  @Override
  public String getAssetPath() {
    return "localisations/yiji/yjdata_localisation.txt";
  }

  @Override
  public String getFileName() {
    return "yjdata_localisation";
  }
}
