package com.velrobex.yunocalendar.revamp.ui.main;

import com.velrobex.yunocalendar.revamp.ui.base.BaseNavigator;

/**
 * The main screen as MainViewModel and the main listeners drive it.
 */
public interface MainNavigator extends MainView, BaseNavigator {

    /**
     * The region to show data for was changed and saved; the tabs reload for it.
     */
    void onRegionChanged();

    /**
     * A refresh that asked to be told (notifyOnRefreshFinished) has finished.
     */
    void onRefreshFinished();
}
