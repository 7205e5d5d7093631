/*
 * A gallery entry whose picture comes either from an app resource id or from a URL. The
 * constructor that is used records which one in type. Lists of entries are turned into JSON and
 * back with Gson.
 */
package com.velrobex.yunocalendar.model;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class GalleryItem {
    public static final int TYPE_IMAGE_RESOURCE = 0;
    public static final int TYPE_IMAGE_URL = 1;

    private int type;
    private String displayText;
    private int imageResourceId;
    private String imageUrl;

    /**
     * Resource-backed item. imageUrl is set to an empty string rather than left null.
     */
    public GalleryItem(String displayText, int imageResourceId) {
        this.type = TYPE_IMAGE_RESOURCE;
        this.displayText = displayText;
        this.imageResourceId = imageResourceId;
        this.imageUrl = "";
    }

    /**
     * URL-backed item. imageResourceId is set to -1.
     */
    public GalleryItem(String displayText, String imageUrl) {
        this.type = TYPE_IMAGE_URL;
        this.displayText = displayText;
        this.imageUrl = imageUrl;
        this.imageResourceId = -1;
    }

    public static ArrayList<GalleryItem> deserialiseList(String articleArrayListString) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // GalleryItem objects instead of maps. Gson fills fields straight from the JSON, so the
        // defaults these constructors set do not apply to deserialised items.
        ArrayList<GalleryItem> arrayList = gson.fromJson(articleArrayListString, new TypeToken<ArrayList<GalleryItem>> (){}.getType());
        return arrayList;
    }

    public static String serialiseList(List<GalleryItem> articleArrayList) {
        Gson gson = new Gson();
        String string = gson.toJson(articleArrayList, new TypeToken<ArrayList<GalleryItem>> (){}.getType());
        return string;
    }


    public String getDisplayText() {
        return displayText;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getType() {
        return type;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setType(int type) {
        this.type = type;
    }
}
