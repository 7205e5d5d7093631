package com.velrobex.yunocalendar.revamp.ui.referral;

import com.velrobex.yunocalendar.revamp.ui.base.BaseNavigator;

/**
 * The referral screen as its binding and callbacks drive it.
 */
public interface ReferralView extends BaseNavigator {

    void hideProgress();

    /** The referral could not be read: the screen closes its progress and shows why. */
    void hideDialog();

    void onCloseClicked();

    void copyCode(String code);

    void onInviteClicked();

    void shareText(String text);

    void onHintClicked();
}
