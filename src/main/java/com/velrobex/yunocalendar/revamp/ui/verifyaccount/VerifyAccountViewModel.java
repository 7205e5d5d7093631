package com.velrobex.yunocalendar.revamp.ui.verifyaccount;

import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import datamanager.DataManager;

import functions.ViewModelConsumer;

import scheduler.SchedulerProvider;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import ju.i_2;
import ju.q_2;

import yt.j_2;
import yt.o_2;
import androidx.databinding.ObservableField;

/**
 * Holds the verification screen state. countdownSeconds, email and isResetPassword stay at their
 * defaults until the activity fills them from its extras.
 */
public class VerifyAccountViewModel extends BaseViewModel<VerifyAccountView> {
    public au.b_2 countdownSubscription;
    public int countdownSeconds;
    public j_2 countdownTimer;
    public String email;
    public boolean isResetPassword;
    public final ObservableField<String> instructionsText = new ObservableField<>("");
    public final ObservableField<String> pinCode = new ObservableField<>("");
    /**
     * Shows "0" until the activity seeds it with the starting count.
     */
    public final ObservableField<String> countdownText = new ObservableField<>("0");
    public su.a_2<Void> resendSubject = new su.a_2<>();

    public VerifyAccountViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        o_2 timerScheduler = ru.a_2.b;
        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(timerScheduler, "scheduler is null");
        // Emits once every second
        this.countdownTimer = new i_2(Math.max(0L, 1000L), Math.max(0L, 1000L), timeUnit, timerScheduler);
        this.countdownSeconds = 0;
        setLoading(false);
        setContentVisible(true);
    }

    // Subscribes to the one-second timer, bound to a fresh resend subject
    public final void startCountdown() {
        // A new subject is created on each start, so every countdown is paired with its own
        // subject rather than one already acted on in onStop.
        this.resendSubject = new su.a_2<>();
        j_2 timer = this.countdownTimer;
        Objects.requireNonNull(timer);
        su.a_2<Void> subject = this.resendSubject;
        Objects.requireNonNull(subject, "other is null");
        this.countdownSubscription = new q_2(new q_2(timer, subject), this.resendSubject).f(new ViewModelConsumer(this, 2), e4.l_2.e, du.a_2.b, du.a_2.c);
    }
}
