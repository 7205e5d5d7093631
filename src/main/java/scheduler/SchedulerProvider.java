package scheduler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The RxJava schedulers the view models subscribe and observe on. One instance is shared by all
 * screens.
 */
public class SchedulerProvider {

    /**
     * For blocking work: disk, database and network.
     */
    public Scheduler io() {
        return Schedulers.io();
    }

    /**
     * The Android main thread, where results reach the views.
     */
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    public Scheduler uiScheduler() {
        return ui();
    }

    /**
     * For CPU-bound work.
     */
    public Scheduler computation() {
        return Schedulers.computation();
    }

    public Scheduler computationScheduler() {
        return computation();
    }
}
