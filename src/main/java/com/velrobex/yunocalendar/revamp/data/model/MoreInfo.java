/*
 * Holds one entry of a JSON list of informational items, mapped field by field through Gson
 * SerializedName keys. An entry carries a type string, a link and a nested list of the same class,
 * so entries can form a tree. deserialiseList and serialiseList convert a whole list to and from
 * JSON, and getTitleText picks the title for a language code, falling back to English and then to
 * an empty string.
 */
package com.velrobex.yunocalendar.revamp.data.model;

import android.text.TextUtils;

import com.google.gson.Gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import text.Strings;

import com.google.gson.reflect.TypeToken;

import logging.AppLogger;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class MoreInfo {

    /**
     * Values meant for the type field; this class stores type as any string and never checks it
     * against these.
     */
    public static final String TYPE_PDF = "pdf";
    public static final String TYPE_WEB = "web";
    public static final String TYPE_WEB_EXTERNAL = "webExternal";
    public static final String TYPE_EXPANDABLE_LIST = "expandableList";
    public static final String TYPE_IMAGE_URL = "imageUrl";
    public static final String TYPE_RESOURCE_ID = "resourceId";

    @Expose
    @SerializedName("iconify_code")
    private String iconifyCode;

    @Expose
    @SerializedName("identifier")
    private int identifier;

    @Expose
    @SerializedName("link")
    private String link;

    /**
     * Child entries, parsed recursively with the same mapping; null when the JSON has no list.
     */
    @Expose
    @SerializedName("list")
    private ArrayList<MoreInfo> list;

    @Expose
    @SerializedName("title_en")
    private String titleEn;

    @Expose
    @SerializedName("title_ms")
    private String titleMs;

    @Expose
    @SerializedName("title_zh")
    private String titleZh;

    @Expose
    @SerializedName("title_zh_tw")
    private String titleZhTw;

    @Expose
    @SerializedName("title_fr")
    private String titleFr;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Gson uses this no-argument constructor when it builds entries during deserialisation.
     */
    public MoreInfo(){}

    /**
     * Neither constructor sets titleZhTw or titleFr; they stay null, so getTitleText falls back
     * for those languages.
     */
    public MoreInfo(String iconifyCode, int identifier, String link, String titleEn, String titleMs, String titleZh, String type) {
        this.iconifyCode = iconifyCode;
        this.identifier = identifier;
        this.link = link;
        this.titleEn = titleEn;
        this.titleMs = titleMs;
        this.titleZh = titleZh;
        this.type = type;
    }

    /**
     * Variant that takes child entries in place of a link, leaving link null.
     */
    public MoreInfo(String iconifyCode, int identifier, ArrayList<MoreInfo> list, String titleEn, String titleMs, String titleZh, String type) {
        this.iconifyCode = iconifyCode;
        this.identifier = identifier;
        this.list = list;
        this.titleEn = titleEn;
        this.titleMs = titleMs;
        this.titleZh = titleZh;
        this.type = type;
    }

    /**
     * Logs the raw JSON before parsing; the TypeToken carries the generic ArrayList<MoreInfo>
     * type, which a plain class literal would lose to erasure.
     */
    public static ArrayList<MoreInfo> deserialiseList(String json){
        String message = Strings.concat("MoreInfo json: ", json);
        AppLogger.instance.log(message, new Object[0]);
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<MoreInfo>>() {}.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Mirror of deserialiseList, writing with the same generic type token.
     */
    public static String serialiseList(ArrayList<MoreInfo> moreInfoArrayList){
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<MoreInfo>>() {}.getType();
        return gson.toJson(moreInfoArrayList, type);
    }

    public String getIconifyCode() {
        return iconifyCode;
    }

    public int getIdentifier() {
        return identifier;
    }

    public String getLink() {
        return link;
    }

    public ArrayList<MoreInfo> getList() {
        return list;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public String getTitleFr() {
        return titleFr;
    }

    public String getTitleMs() {
        return titleMs;
    }

    /**
     * Tests languageCode by substring in this order: ms, zh with tw, zh, fr; an empty or null pick
     * falls back to titleEn and then to an empty string, so the result is never null. The tests
     * are case-sensitive: "zh-tw" takes titleZhTw, then titleZh if that is empty, while "zh_TW"
     * lacks lowercase "tw" and takes titleZh. A null languageCode throws.
     */
    public String getTitleText(String languageCode){
        String titleText = "";

        // ms is tested first, so a code containing both ms and zh gets titleMs.
        if (languageCode.contains("ms")) {
            titleText = getTitleMs();
        } else if(languageCode.contains("zh") && languageCode.contains("tw")){
            titleText = getTitleZhTw();
            if (TextUtils.isEmpty(titleText)) {
                titleText = getTitleZh();
            }
        } else if(languageCode.contains("zh")){
            titleText = getTitleZh();
        } else if (languageCode.contains("fr")) {
            titleText = getTitleFr();
        }

        if (TextUtils.isEmpty(titleText)) {
            titleText = getTitleEn();
        }

        // Reached when titleEn is also null or empty; turns null into an empty string.
        if (TextUtils.isEmpty(titleText)) {
            titleText = "";
        }

        return titleText;
    }

    public String getTitleZh() {
        return titleZh;
    }

    public String getTitleZhTw() {
        return titleZhTw;
    }

    public String getType() {
        return type;
    }

    public void setIconifyCode(String iconifyCode) {
        this.iconifyCode = iconifyCode;
    }

    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setList(ArrayList<MoreInfo> list) {
        this.list = list;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public void setTitleFr(String titleFr) {
        this.titleFr = titleFr;
    }

    public void setTitleMs(String titleMs) {
        this.titleMs = titleMs;
    }

    public void setTitleZh(String titleZh) {
        this.titleZh = titleZh;
    }

    public void setTitleZhTw(String titleZhTw) {
        this.titleZhTw = titleZhTw;
    }

    public void setType(String type) {
        this.type = type;
    }
}
