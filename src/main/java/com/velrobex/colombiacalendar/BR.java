package com.velrobex.colombiacalendar;

/**
 * Ids of the data binding variables. Every binding layout of the app declares one variable, and
 * each binding's setVariable accepts it under id 1; 0 stands for all properties of an observable.
 */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 1;
}
