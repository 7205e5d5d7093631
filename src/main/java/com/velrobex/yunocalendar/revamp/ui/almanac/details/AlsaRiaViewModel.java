/*
 * View model for the details dialog. It holds a details item and a callback that adds no methods
 * of its own. It starts as loaded and not loading, because nothing here loads data.
 */
package com.velrobex.yunocalendar.revamp.ui.almanac.details;

import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import datamanager.DataManager;
import model.DetailsItem;
import scheduler.SchedulerProvider;

public class AlsaRiaViewModel extends BaseViewModel<AlsaRiaMvpView>{

    public DetailsItem.Callback detailsCallback = new DetailsItem.Callback() {
    };

    public DetailsItem detailsModel = new DetailsItem();

    public AlsaRiaViewModel(DataManager appDataManager, SchedulerProvider schedulerProvider) {
        super(appDataManager, schedulerProvider);
        setLoading(false);
        setContentLoaded(true);
    }

}
