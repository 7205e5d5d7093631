package com.velrobex.yunocalendar;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of MyApplication in the form Hilt generates it: it owns the application component and
 * injects MyApplication's fields (mViewPump, workerFactory) before MyApplication.onCreate goes on.
 * The activities' and fragments' component managers reach the component through this class.
 */
public abstract class Hilt_MyApplication extends Application implements GeneratedComponentManager<Object> {

    public boolean injected = false;

    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new AppComponent(Hilt_MyApplication.this));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injected once, before any subclass code runs.
        if (!injected) {
            injected = true;
            ((MyApplicationInjector) generatedComponent()).injectMyApplication((MyApplication) this);
        }
        super.onCreate();
    }
}
