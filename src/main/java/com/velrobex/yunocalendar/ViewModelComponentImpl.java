/*
 * Hands view model providers to Hilt's view model factory. Builder ignores the saved-state handle
 * and lifecycle it is given and builds a component that holds only the application component. Its
 * view model map is whatever AppComponent.viewModels() returns, and its assisted map is always
 * empty.
 */
package com.velrobex.yunocalendar;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.base.BaseEntryPoint;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The component HiltViewModelFactory builds for each view model it creates; it hands out the
 * application's view model providers.
 */
public class ViewModelComponentImpl extends BaseEntryPoint implements ViewModelComponent {

    public final AppComponent appComponent;

    public ViewModelComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        return appComponent.viewModels();
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // An empty map means no view model is created through assisted injection here.
        return Collections.emptyMap();
    }

    public static final class Builder implements ViewModelComponentBuilder {
        private final AppComponent appComponent;

        public Builder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * The handle is not stored, so a component built by this builder cannot pass it on.
         * Returning this keeps the builder chain going.
         */
        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            return this;
        }

        @Override
        public ViewModelComponent build() {
            return new ViewModelComponentImpl(appComponent);
        }
    }
}
