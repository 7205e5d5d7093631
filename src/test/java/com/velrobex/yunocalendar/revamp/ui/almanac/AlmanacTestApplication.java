package com.velrobex.yunocalendar.revamp.ui.almanac;

import android.app.Application;

import com.velrobex.yunocalendar.AppComponent;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application of the almanac screens' tests while MyApplication does not yet boot under
 * Robolectric: it hands the Hilt screens the app's component, as MyApplication's Hilt base does,
 * and nothing else.
 */
public class AlmanacTestApplication extends Application implements GeneratedComponentManager<Object> {

    private AppComponent component;

    @Override
    public synchronized Object generatedComponent() {
        if (component == null) {
            component = new AppComponent(this);
        }
        return component;
    }
}
