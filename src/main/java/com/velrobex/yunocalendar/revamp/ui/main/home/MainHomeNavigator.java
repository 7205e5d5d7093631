package com.velrobex.yunocalendar.revamp.ui.main.home;

import com.velrobex.yunocalendar.revamp.ui.base.BaseNavigator;

/**
 * The home tab as MainHomeViewModel and its callbacks drive it.
 */
public interface MainHomeNavigator extends BaseNavigator {

    /**
     * Opens the referral screen once the user's profile is loaded.
     */
    void openReferralScreen();

    /**
     * A home action finished (its progress is already dismissed).
     */
    void onActionCompleted();
}
