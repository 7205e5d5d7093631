/*
 * Maps lowercase country or state names to three-letter country codes through one static switch.
 * The constants below are its case labels. Each must stay a compile-time constant with a distinct
 * value, and a caller's string must equal one exactly, including case and spaces. Anything else
 * gets the fallback code.
 */
package app.calendar.util;

public class CountryCodes {

    //get the three letter country code for the given country name string, e.g. getCountryCode("malaysia") will return "MYS".
    static public final String getCountryCode(String country){

      // A String switch throws NullPointerException when country is null. All four US state names
      // return USA, so the code alone cannot tell them apart.
      switch (country){
          case BRAZIL: return "BRA";
          case CANADA: return "CAN";
          case CHINA: return "CHN";
          case FRANCE: return "FRA";
          case INDIA: return "IND";
          case INDONESIA: return "IDN";
          case JAPAN: return "JPN";
          case MEXICO: return "MEX";
          case RUSSIA: return "RUS";
          case ARGENTINA: return "ARG";
          case AUSTRALIA: return "AUS";
          case SOUTHAFRICA: return "ZAF";
          case SOUTHKOREA: return "KOR";
          case NIGERIA: return "NGA";
          case UK: return "GBR";
          case HONGKONG: return "HKG";
          case TAIWAN: return "TWN";
          case MALAYSIA: return "MYS";
          case SINGAPORE: return "SGP";
          case THAILAND: return "THA";
          case PHILIPPINES: return "PHL";
          case VIETNAM: return "VNM";
          case JAMAICA: return "JAM";
          case COLOMBIA: return "COL";
          case IRELAND: return "IRL";
          case NEWZEALAND: return "NZL";
          case NEWYORK: return "USA";
          case TEXAS: return "USA";
          case FLORIDA: return "USA";
          case CALIFORNIA: return "USA";
      }

      // Unmatched input, such as Malaysia with a capital M or an empty string, lands here and gets
      // the same code as malaysia.
      return "MYS";
    }

    /**
     * Only the exact string with the trailing space matches, so a caller passing plain mexico gets
     * MYS.
     */
    public static final String MEXICO = "mexico ";  //Make sure there is a space after mexico!
    public static final String MALAYSIA = "malaysia";
    public static final String SINGAPORE = "singapore";
    public static final String COLOMBIA = "colombia";
    public static final String UK = "uk";
    public static final String JAMAICA = "jamaica";
    public static final String BRAZIL = "brazil";
    public static final String AUSTRALIA = "australia";

    /**
     * These are package-private, unlike the constants above, so code outside this package must
     * pass these names as literals.
     */
    static final String SOUTHAFRICA = "southafrica";
    static final String HONGKONG = "hongkong";
    static final String INDIA = "india";
    static final String SOUTHKOREA = "southkorea";
    static final String FRANCE = "france";
    static final String NEWZEALAND = "newzealand";
    static final String NIGERIA = "nigeria";
    static final String CANADA = "canada";
    static final String TAIWAN = "taiwan";
    static final String JAPAN = "japan";
    static final String THAILAND = "thailand";
    static final String RUSSIA = "russia";
    static final String CHINA = "china";
    static final String ARGENTINA = "argentina";
    static final String PHILIPPINES = "philippines";
    static final String INDONESIA = "indonesia";
    static final String VIETNAM = "vietnam";
    static final String IRELAND = "ireland";

    static final String NEWYORK = "newyork";
    static final String CALIFORNIA = "california";
    static final String FLORIDA = "florida";
    static final String TEXAS = "texas";

}
