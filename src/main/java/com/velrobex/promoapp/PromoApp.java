/*
 * Describes one promoted app by package name, display name and image URL. PromoAppFetcher turns
 * the server's JSON into a list of these, and the adapter shows each item's name and image.
 */
package com.velrobex.promoapp;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PromoApp {

    private String packageName;
    private String name;
    private String imageUrl;

    public PromoApp(String packageName, String name, String imageUrl) {
        this.packageName = packageName;
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * The anonymous TypeToken subclass keeps the element type that erasure would drop, so Gson
     * builds PromoApp objects. Gson returns null for an empty string, and the adapter counts a
     * null list as zero items.
     */
    public static ArrayList<PromoApp> deserialiseList(String json){
        Type type = new TypeToken<ArrayList<PromoApp>>() {}.getType();
        ArrayList<PromoApp> promoApps = new Gson().fromJson(json, type);
        return promoApps;
    }
}
