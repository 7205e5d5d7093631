package com.velrobex.yunocalendar;

/**
 * generatedComponent() of the application is cast to this type to inject MyApplication's fields.
 */
public interface MyApplicationInjector {
    void injectMyApplication(MyApplication application);
}
