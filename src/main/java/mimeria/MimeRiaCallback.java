package mimeria;

import com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoMimeRiaMvpView;
import com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoMimeRiaViewModel;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;

import com.velrobex.almanac.base.model.yunolunar.YunoLunar;
import com.velrobex.yunocalendar.revamp.data.model.Optional;

import java.util.Calendar;

/**
 * Forwards e and run to the lunar display view model's binding and loading flag.
 */
public final class MimeRiaCallback implements Consumer, Action {
    public final YunoMimeRiaViewModel viewModel;
    /**
     * The day of the request when this handles its result; null when it handles an error.
     */
    public Calendar calendar;

    public MimeRiaCallback(YunoMimeRiaViewModel yunoMimeRiaViewModel, int i) {
        this.viewModel = yunoMimeRiaViewModel;
    }

    /**
     * obj must be a Throwable or the cast fails. The error is shown before loading is cleared.
     */
    @Override
    public final void accept(Object obj) {
        if (calendar != null) {
            onLunarDate((Optional<YunoLunar>) obj);
            return;
        }
        ((YunoMimeRiaMvpView) this.viewModel.navigator).showError();
        this.viewModel.loading.set(false);
    }

    /**
     * Only shows loading; the loading flag is left as is.
     */
    @Override
    public final void run() {
        this.viewModel.navigator.showLoading();
    }

    /**
     * The result handler of a request for the calendar's day.
     */
    public MimeRiaCallback(YunoMimeRiaViewModel yunoMimeRiaViewModel, Calendar calendar) {
        this.viewModel = yunoMimeRiaViewModel;
        this.calendar = calendar;
    }

    /**
     * Ends the loading and has the lunar manager build the day's rows, which reach the view
     * through the view model's callback. An empty result (a day outside the almanac) gives no rows.
     */
    private void onLunarDate(Optional<YunoLunar> lunar) {
        viewModel.setLoading(false);
        viewModel.setContentLoaded(true);
        viewModel.navigator.hideLoading();
        viewModel.lunarManager.showLunar(calendar, lunar == null || lunar.isEmpty() ? null : lunar.get(), viewModel.lunarCallback);
    }
}
