package com.velrobex.yunocalendar.revamp.ui.notes;

import android.app.Application;

import com.velrobex.yunocalendar.AppComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application of the notes screen's tests: the app's own component (AppComponent), through
 * which the Hilt screens get their view models, without MyApplication's start-up (Firebase, ads,
 * workers), which does not run under Robolectric yet.
 */
public class NotesTestApplication extends Application implements GeneratedComponentManager<Object> {

    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new AppComponent(NotesTestApplication.this));

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
