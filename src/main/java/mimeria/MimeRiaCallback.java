package mimeria;

import com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoMimeRiaMvpView;
import com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoMimeRiaViewModel;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Forwards e and run to the lunar display view model's binding and loading flag.
 */
public final class MimeRiaCallback implements Consumer, bu.a_2 {
    public final YunoMimeRiaViewModel viewModel;

    public MimeRiaCallback(YunoMimeRiaViewModel yunoMimeRiaViewModel, int i) {
        this.viewModel = yunoMimeRiaViewModel;
    }

    /**
     * obj must be a Throwable or the cast fails. The error is shown before loading is cleared.
     */
    @Override
    public final void e(Object obj) {
        ((YunoMimeRiaMvpView) this.viewModel.binding).showError((Throwable) obj);
        this.viewModel.loading.setValue(false);
    }

    /**
     * Only shows loading; the loading flag is left as is.
     */
    @Override
    public final void run() {
        this.viewModel.binding.showLoading();
    }
}
