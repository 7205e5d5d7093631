package mimeria;

import com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoMimeRiaViewModel;

import io.reactivex.rxjava3.functions.Consumer;
import logging.AppLogger;

/**
 * The error handler of a lunar display request: logs the error, then shows it and ends the
 * loading through MimeRiaCallback's error path.
 */
public final class MimeRiaErrorConsumer implements Consumer<Throwable> {
    public final YunoMimeRiaViewModel viewModel;
    /**
     * The request kind, handed on to MimeRiaCallback; 0 is the lunar date load.
     */
    public final int kind;

    public MimeRiaErrorConsumer(YunoMimeRiaViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        AppLogger.error(throwable);
        new MimeRiaCallback(viewModel, kind).accept(throwable);
    }
}
