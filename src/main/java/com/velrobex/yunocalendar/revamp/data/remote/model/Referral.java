/*
 * Holds the referral data parsed from the server: the user's code, the remaining hours, how many
 * days a referral awards and the most that can be earned, and a list of user strings. Every field
 * can be set by Gson from JSON or through the constructor and setters. getRemainingHours is the
 * only accessor that changes a value, turning a missing count into zero.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Referral {

    @Expose
    @SerializedName("awardedDaysPerReferral")
    private int awardedDaysPerReferral;

    /**
     * The JSON key is userCode, not code, so the wire name is set by the annotation and not by the
     * field name.
     */
    @Expose
    @SerializedName("userCode")
    private String code;

    @Expose
    @SerializedName("maxReferralDays")
    private int maxReferralDays;

    @Expose
    @SerializedName("remainingClaimableHours")
    private int remainingClaimableHours;

    /**
     * Boxed Integer, unlike the other counts, so a missing or null remainingHours in the JSON
     * leaves the field null instead of 0.
     */
    @Expose
    @SerializedName("remainingHours")
    private Integer remainingHours;

    @Expose
    @SerializedName("userList")
    private List<String> userList;

    /**
     * The parameter order differs from the field order: code and remainingHours come first and
     * userList comes last.
     */
    public Referral(String code, Integer remainingHours, int remainingClaimableHours,
                    int maxReferralDays, int awardedDaysPerReferral, List<String> userList) {
        this.code = code;
        this.remainingHours = remainingHours;
        this.remainingClaimableHours = remainingClaimableHours;
        this.maxReferralDays = maxReferralDays;
        this.awardedDaysPerReferral = awardedDaysPerReferral;
        this.userList = userList;
    }

    public int getAwardedDaysPerReferral() {
        return awardedDaysPerReferral;
    }

    public String getCode() {
        return code;
    }

    public int getMaxReferralDays() {
        return maxReferralDays;
    }

    public int getRemainingClaimableHours() {
        return remainingClaimableHours;
    }

    /**
     * Maps a null field to 0 so callers never unbox null; JSON without remainingHours gives 0,
     * while a sent value of 5 gives 5.
     */
    public Integer getRemainingHours() {
        if (remainingHours == null) {
            return 0;
        }
        return remainingHours;
    }

    public List<String> getUserList() {
        // Returns the stored list itself, which is null when the JSON had no userList.
        return userList;
    }

    public void setAwardedDaysPerReferral(int awardedDaysPerReferral) {
        this.awardedDaysPerReferral = awardedDaysPerReferral;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMaxReferralDays(int maxReferralDays) {
        this.maxReferralDays = maxReferralDays;
    }

    public void setRemainingClaimableHours(int remainingClaimableHours) {
        this.remainingClaimableHours = remainingClaimableHours;
    }

    public void setRemainingHours(Integer remainingHours) {
        this.remainingHours = remainingHours;
    }

    public void setUserList(List<String> userList) {
        this.userList = userList;
    }
}
