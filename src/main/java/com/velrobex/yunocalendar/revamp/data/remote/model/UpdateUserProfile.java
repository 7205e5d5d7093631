/*
 * Carries the three editable profile values to UpdateUserProfileRequest, which copies them one by
 * one.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile values the user edits: a null value is left unchanged. The birthday is yyyy-MM-dd.
 */
public class UpdateUserProfile {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("birthday")
    private String birthday;

    @Expose
    @SerializedName("language")
    private String language;

    /**
     * No value is checked here: a birthday in another format than yyyy-MM-dd is passed on as
     * given.
     */
    public UpdateUserProfile(String name, String birthday, String language) {
        this.name = name;
        this.birthday = birthday;
        this.language = language;
    }

    public String getName() {
        return name;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getLanguage() {
        return language;
    }
}
