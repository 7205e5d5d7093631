package com.velrobex.yunocalendar.model.regionadditionalinfo;

import annotation.JsonField;

/**
 * One zone of a region in RegionAdditionalInfo: its name and the image shown for it.
 */
public class ZoneInfo {

    @JsonField
    private String name;
    @JsonField
    private String imageUrl;

    public ZoneInfo(String name, String imageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
