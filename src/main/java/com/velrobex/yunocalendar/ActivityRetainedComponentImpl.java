/*
 * Holds one activity-retained scope: the app component it was built from, plus a lifecycle object
 * made once when the scope is constructed. The Builder creates the scope from the app component.
 * activityComponentBuilder then ties each activity instance to that same app component, so every
 * activity component under this scope reaches the same singletons.
 */
package com.velrobex.yunocalendar;

import android.app.Activity;

import app.base.BaseActivityRetainedComponent;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * The component that lives as long as an activity across configuration changes; it builds the
 * activity component for each activity instance.
 */
public class ActivityRetainedComponentImpl extends BaseActivityRetainedComponent {

    public final AppComponent appComponent;

    /**
     * Made once per retained component and returned by every getActivityRetainedLifecycle() call,
     * so all activity instances under this scope share one lifecycle.
     */
    public final ActivityRetainedLifecycle lifecycle =
            ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

    public ActivityRetainedComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call gives a separate builder; activity() must run before build(), since build() passes
     * whatever activity the builder holds, null if none was set.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Each activity component gets this scope's app component itself, not a new one,
                // so singletons stay shared across activities.
                return new ActivityComponentImpl(appComponent, activity);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    public static final class Builder implements ActivityRetainedComponentBuilder {
        private final AppComponent appComponent;

        public Builder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // Returns itself without storing the holder; build() needs only the app component.
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Each build makes a new retained component with its own lifecycle.
            return new ActivityRetainedComponentImpl(appComponent);
        }
    }
}
