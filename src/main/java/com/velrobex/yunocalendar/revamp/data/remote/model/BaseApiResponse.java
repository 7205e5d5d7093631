/*
 * Shared JSON helpers for response models, each call building a fresh default Gson.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;

public class BaseApiResponse implements Serializable {

    /**
     * The TypeToken keeps generic arguments, so for ApiResponse<UserProfile> the data field is
     * parsed as a UserProfile.
     */
    public static <T> T fromJson(String jsonResponse, TypeToken<T> typeToken) {
        Gson gson = new Gson();
        return gson.fromJson(jsonResponse, typeToken.getType());
    }

    /**
     * True only for "y" in any case, so "Y" gives true and "n", "" or "yes" give false; y_n must
     * not be null.
     */
    public boolean stringToBoolean(String y_n) {
        return y_n.equalsIgnoreCase("y");
    }

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
