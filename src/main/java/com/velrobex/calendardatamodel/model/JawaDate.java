/*
 * Holds one Javanese calendar date entirely as text: named parts such as pasaran, wuku, windu and
 * lambang alongside day, month and year, plus a displayText and an array of further date strings.
 * Every field is @Expose, so Gson maps all nine. Instances are built either through the full
 * constructor or through the empty constructor followed by setters, and no method computes or
 * validates any field.
 */
package com.velrobex.calendardatamodel.model;

import com.google.gson.annotations.Expose;

public class JawaDate {

    @Expose
    private String jawaPasaran;

    @Expose
    private String displayText;

    @Expose
    private String jawaDayOfMonth;

    @Expose
    private String jawaMonth;

    @Expose
    private String jawaYear;

    @Expose
    private String jawaWindu;

    @Expose
    private String jawaLambang;

    @Expose
    private String jawaWuku;

    /**
     * Gson maps this array to and from a JSON array; it stays null when never set.
     */
    @Expose
    private String[] jawaDates;

    public JawaDate(){

    }

    public String getDisplayText() {
        return displayText;
    }

    /**
     * Returns the stored array itself, so a caller changing its elements also changes this
     * object's state and what Gson later writes.
     */
    public String[] getJawaDates() {
        return jawaDates;
    }

    public String getJawaDayOfMonth() {
        return jawaDayOfMonth;
    }

    public String getJawaLambang() {
        return jawaLambang;
    }

    public String getJawaMonth() {
        return jawaMonth;
    }

    public String getJawaPasaran() {
        return jawaPasaran;
    }

    public String getJawaWindu() {
        return jawaWindu;
    }

    public String getJawaWuku() {
        return jawaWuku;
    }

    public String getJawaYear() {
        return jawaYear;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    /**
     * Keeps the caller's array reference rather than a copy, so later changes made by the caller
     * show up here.
     */
    public void setJawaDates(String[] jawaDates) {
        this.jawaDates = jawaDates;
    }

    public void setJawaDayOfMonth(String jawaDayOfMonth) {
        this.jawaDayOfMonth = jawaDayOfMonth;
    }

    public void setJawaLambang(String jawaLambang) {
        this.jawaLambang = jawaLambang;
    }

    public void setJawaMonth(String jawaMonth) {
        this.jawaMonth = jawaMonth;
    }

    public void setJawaPasaran(String jawaPasaran) {
        this.jawaPasaran = jawaPasaran;
    }

    public void setJawaWindu(String jawaWindu) {
        this.jawaWindu = jawaWindu;
    }

    public void setJawaWuku(String jawaWuku) {
        this.jawaWuku = jawaWuku;
    }

    public void setJawaYear(String jawaYear) {
        this.jawaYear = jawaYear;
    }

    public JawaDate(String jawaPasaran, String displayText, String jawaDayOfMonth, String jawaMonth, String jawaYear, String jawaWindu, String jawaLambang, String jawaWuku, String[] jawaDates) {
        this.jawaPasaran = jawaPasaran;
        this.displayText = displayText;
        this.jawaDayOfMonth = jawaDayOfMonth;
        this.jawaMonth = jawaMonth;
        this.jawaYear = jawaYear;
        this.jawaWindu = jawaWindu;
        this.jawaLambang = jawaLambang;
        this.jawaWuku = jawaWuku;
        this.jawaDates = jawaDates;
    }
}
