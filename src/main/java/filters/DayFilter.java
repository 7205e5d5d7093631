package filters;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Where the day lists' data loads run.
 */
public final class DayFilter {

    public static final Scheduler DEFAULT = Schedulers.io();

    private DayFilter() {
    }
}
