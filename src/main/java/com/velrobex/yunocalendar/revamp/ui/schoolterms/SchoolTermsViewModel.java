package com.velrobex.yunocalendar.revamp.ui.schoolterms;

/**
 * The view model of the school-terms picture (PhotoViewRegionBindingImpl); the layout binds none
 * of its fields.
 */
public class SchoolTermsViewModel {
}
