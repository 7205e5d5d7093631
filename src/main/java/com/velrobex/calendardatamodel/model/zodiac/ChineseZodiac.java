/*
 * Describes one Chinese zodiac sign: an id, a name and a Chinese name, six year strings, six age
 * strings, and a flag marking the current year's sign. Instances come from the constructor or from
 * JSON through fromJson, and go back to JSON through toJson. ChineseZodiacMonth groups them by
 * year and month.
 */
package com.velrobex.calendardatamodel.model.zodiac;

import com.google.gson.Gson;
import json.JsonUtils;

import com.google.gson.annotations.Expose;

public class ChineseZodiac {

    @Expose
    private int zodiacId;
    @Expose
    private String zodiacName;
    @Expose
    private String zodiacChineseName;
    /**
     * The year fields and the age fields below come in numbered sets of six. They are kept as
     * strings, so whatever text the source supplies is stored unchanged; nothing here links yearN
     * to ageN or checks their format.
     */
    @Expose
    private String year1;
    @Expose
    private String year2;
    @Expose
    private String year3;
    @Expose
    private String year4;
    @Expose
    private String year5;
    @Expose
    private String year6;
    @Expose
    private String age1;
    @Expose
    private String age2;
    @Expose
    private String age3;
    @Expose
    private String age4;
    @Expose
    private String age5;
    @Expose
    private String age6;
    /**
     * Gson reads and writes fields by their names, so in JSON this value sits under the key
     * isThisYearZodiac, even though the accessors are isThisYearZodiac() and setThisYearZodiac.
     */
    @Expose
    private boolean isThisYearZodiac;

    /**
     * Takes sixteen arguments in fixed order: id, name, Chinese name, year1 to year6, age1 to
     * age6, then the flag. Fourteen of them in a row are String, so swapped arguments still
     * compile; keep every call site in this order.
     */
    public ChineseZodiac(int zodiacId, String zodiacName, String zodiacChineseName, String year1, String year2, String year3, String year4, String year5, String year6, String age1, String age2, String age3, String age4, String age5, String age6, boolean isThisYearZodiac){
        this.zodiacId = zodiacId;
        this.zodiacName = zodiacName;
        this.zodiacChineseName = zodiacChineseName;
        this.year1 = year1;
        this.year2 = year2;
        this.year3 = year3;
        this.year4 = year4;
        this.year5 = year5;
        this.year6 = year6;
        this.age1 = age1;
        this.age2 = age2;
        this.age3 = age3;
        this.age4 = age4;
        this.age5 = age5;
        this.age6 = age6;
        this.isThisYearZodiac = isThisYearZodiac;
    }

    /**
     * Hands parsing to JsonUtils.fromJson with this class and casts the result back to
     * ChineseZodiac; it is the counterpart of toJson.
     */
    public static ChineseZodiac fromJson(String json) {
        return (ChineseZodiac) JsonUtils.fromJson(json, ChineseZodiac.class);
    }

    public String getAge1() {
        return age1;
    }

    public String getAge2() {
        return age2;
    }

    public String getAge3() {
        return age3;
    }

    public String getAge4() {
        return age4;
    }

    public String getAge5() {
        return age5;
    }

    public String getAge6() {
        return age6;
    }

    public String getYear1() {
        return year1;
    }

    public String getYear2() {
        return year2;
    }

    public String getYear3() {
        return year3;
    }

    public String getYear4() {
        return year4;
    }

    public String getYear5() {
        return year5;
    }

    public String getYear6() {
        return year6;
    }

    public String getZodiacChineseName() {
        return zodiacChineseName;
    }

    public int getZodiacId() {
        return zodiacId;
    }

    public String getZodiacName() {
        return zodiacName;
    }

    public boolean isThisYearZodiac() {
        return isThisYearZodiac;
    }

    public void setAge1(String age1) {
        this.age1 = age1;
    }

    public void setAge2(String age2) {
        this.age2 = age2;
    }

    public void setAge3(String age3) {
        this.age3 = age3;
    }

    public void setAge4(String age4) {
        this.age4 = age4;
    }

    public void setAge5(String age5) {
        this.age5 = age5;
    }

    public void setAge6(String age6) {
        this.age6 = age6;
    }

    public void setThisYearZodiac(boolean thisYearZodiac) {
        isThisYearZodiac = thisYearZodiac;
    }

    public void setYear1(String year1) {
        this.year1 = year1;
    }

    public void setYear2(String year2) {
        this.year2 = year2;
    }

    public void setYear3(String year3) {
        this.year3 = year3;
    }

    public void setYear4(String year4) {
        this.year4 = year4;
    }

    public void setYear5(String year5) {
        this.year5 = year5;
    }

    public void setYear6(String year6) {
        this.year6 = year6;
    }

    public void setZodiacChineseName(String zodiacChineseName) {
        this.zodiacChineseName = zodiacChineseName;
    }

    public void setZodiacId(int zodiacId) {
        this.zodiacId = zodiacId;
    }

    public void setZodiacName(String zodiacName) {
        this.zodiacName = zodiacName;
    }

    /**
     * Builds a fresh Gson instance on each call and serialises this object's fields under their
     * field names.
     */
    public String toJson(){
        return new Gson().toJson(this);
    }
}
