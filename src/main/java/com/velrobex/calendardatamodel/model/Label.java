/*
 * Pairs a locale name with a title as a two-field Gson-mapped value; values come only from the
 * constructor or the two setters, and neither is checked for null.
 */
package com.velrobex.calendardatamodel.model;

import com.google.gson.annotations.Expose;

public class Label {

    @Expose
    private String localeName;

    @Expose
    private String title;

    public Label(String localeName, String title) {
        this.localeName = localeName;
        this.title = title;
    }

    public String getLocaleName() {
        return localeName;
    }

    public String getTitle() {
        return title;
    }

    public void setLocaleName(String localeName) {
        this.localeName = localeName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
