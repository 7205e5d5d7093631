/*
 * Record of one purchase parsed from the server: its id, order id and status, plus created and
 * updated stamps kept as text and parsed into Dates by their getters. The stamps have no setters
 * and are filled only by Gson or the five-argument constructor.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import dateutils.DateFormatHelper;

public class UserPurchase {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("order_id")
    private String orderId;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("created_at")
    private String strCreatedAt;

    @Expose
    @SerializedName("updated_at")
    private String strUpdatedAt;

    public UserPurchase() {

    }

    public Date getCreatedAt() {
        // Hands the stored string to DateFormatHelper.parseDate as it is, with no empty check
        // before the call, unlike UserProfile's getters.
        return DateFormatHelper.parseDate(strCreatedAt);
    }

    public int getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStatus() {
        return status;
    }

    public Date getUpdatedAt() {
        // Same as getCreatedAt for the updated stamp, parsed again on each call.
        return DateFormatHelper.parseDate(strUpdatedAt);
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Takes both stamps as raw text in the form the server sends, since the getters parse them
     * later.
     */
    public UserPurchase(int id, String orderId, String status, String strCreatedAt, String strUpdatedAt) {
        this.id = id;
        this.orderId = orderId;
        this.status = status;
        this.strCreatedAt = strCreatedAt;
        this.strUpdatedAt = strUpdatedAt;
    }
}
