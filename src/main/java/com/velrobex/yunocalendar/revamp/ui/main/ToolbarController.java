package com.velrobex.yunocalendar.revamp.ui.main;

import androidx.appcompat.app.ActionBar;

/**
 * Sets the main screen's toolbar title as the tabs change.
 */
public class ToolbarController {

    public final MainActivity activity;

    public ToolbarController(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The home tab's title: the app's name, from the view model.
     */
    public void showHomeTitle() {
        setTitle(activity.getViewModel().title.get());
    }

    public void setTitle(String title) {
        ActionBar actionBar = activity.getToolbarActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }
}
