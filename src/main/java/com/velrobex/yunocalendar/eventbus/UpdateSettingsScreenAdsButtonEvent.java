/*
 * Four mutable fields carry the state of the settings screen's ads entries, and a receiver reads
 * them back through the getters. Nothing is final, so the object can still change after it has
 * been posted. A field never set keeps Java's default: null for the title and false for each flag.
 */
package com.velrobex.yunocalendar.eventbus;

/**
 * State of the settings screen's ads entries: remove ads, restore purchase and earn ad-free days.
 * Built empty and filled through the setters.
 */
public class UpdateSettingsScreenAdsButtonEvent {

    /**
     * Stays null until setRemoveAdsButtonTitle is called.
     */
    private String removeAdsButtonTitle;
    /**
     * False until set, like the two visibility flags below.
     */
    private boolean removeAdsButtonEnabled;
    private boolean restoreAdsButtonVisible;
    private boolean referralButtonVisible;

    public String getRemoveAdsButtonTitle() {
        return removeAdsButtonTitle;
    }

    public void setRemoveAdsButtonTitle(String removeAdsButtonTitle) {
        this.removeAdsButtonTitle = removeAdsButtonTitle;
    }

    public boolean isRemoveAdsButtonEnabled() {
        return removeAdsButtonEnabled;
    }

    public void setRemoveAdsButtonEnabled(boolean removeAdsButtonEnabled) {
        this.removeAdsButtonEnabled = removeAdsButtonEnabled;
    }

    public boolean isRestoreAdsButtonVisible() {
        return restoreAdsButtonVisible;
    }

    public void setRestoreAdsButtonVisible(boolean restoreAdsButtonVisible) {
        this.restoreAdsButtonVisible = restoreAdsButtonVisible;
    }

    public boolean isReferralButtonVisible() {
        return referralButtonVisible;
    }

    public void setReferralButtonVisible(boolean referralButtonVisible) {
        this.referralButtonVisible = referralButtonVisible;
    }
}
