/*
 * Holds the state of the verify-account screen and talks to the server through DataManager. The
 * activity sets the e-mail, the mode and a 15-second countdown, then calls startCountdown, which
 * subscribes a one-second timer bound to resendSubject. verifyPin and resendPin run their requests
 * on the IO scheduler, return to the UI scheduler and report through the navigator. Failures from
 * either request go to onError.
 */
package com.velrobex.yunocalendar.revamp.ui.verifyaccount;

import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import datamanager.DataManager;

import functions.ViewModelConsumer;

import scheduler.SchedulerProvider;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;
import androidx.databinding.ObservableField;
import android.text.TextUtils;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailViewModel;
import io.reactivex.rxjava3.core.Single;

public class VerifyAccountViewModel extends BaseViewModel<VerifyAccountView> {
    public Disposable countdownSubscription;
    public int countdownSeconds;
    public Observable<Long> countdownTimer;
    public String email;
    public boolean isResetPassword;
    public final ObservableField<String> instructionsText = new ObservableField<>("");
    public final ObservableField<String> pinCode = new ObservableField<>("");
    public final ObservableField<String> countdownText = new ObservableField<>("0");
    public PublishSubject<Void> resendSubject = PublishSubject.create();

    public VerifyAccountViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Scheduler timerScheduler = Schedulers.computation();
        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(timerScheduler, "scheduler is null");
        // Emits once every second
        this.countdownTimer = Observable.interval(Math.max(0L, 1000L), Math.max(0L, 1000L), timeUnit, timerScheduler);
        this.countdownSeconds = 0;
        setLoading(false);
        // Loading is off and content is shown from the start, because the constructor makes no
        // request.
        setContentLoaded(true);
    }

    // Subscribes to the one-second timer, bound to a fresh resend subject
    public final void startCountdown() {
        // Each call replaces countdownSubscription with the new subscription; ticks go to
        // ViewModelConsumer.
        this.resendSubject = PublishSubject.create();
        Observable<Long> timer = this.countdownTimer;
        Objects.requireNonNull(timer);
        PublishSubject<Void> subject = this.resendSubject;
        Objects.requireNonNull(subject, "other is null");
        this.countdownSubscription = timer.takeUntil(subject).takeUntil(this.resendSubject).subscribe(new ViewModelConsumer(this, 2));
    }

    /** A new reset request's id, when the reset code was sent again. */
    public String resetId;

    /**
     * Checks the typed PIN. On a registration the server checks it (the address is then verified);
     * on a password reset it is the reset code that the new password is later sent with.
     */
    public final void verifyPin() {
        String pin = pinCode.get();
        // A null or empty PIN stops here with a prompt and sends no request.
        if (TextUtils.isEmpty(pin)) {
            navigator.showToastRes(R.string.verify_account_enter_pin);
            return;
        }
        // In reset mode the PIN is the reset code and goes back to the caller unchecked, without a
        // request.
        if (isResetPassword) {
            navigator.finishWithResult(email, pin);
            return;
        }
        // Progress is shown before the request and dismissed on success as well as in onError.
        navigator.showProgress();
        compositeDisposable.add(dataManager.verifyEmailPin(email, pin)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                    navigator.dismissProgress();
                    navigator.finishWithResult(email, pin);
                }, this::onError));
    }

    /**
     * E-mails the PIN (or the reset code) again once the countdown is over, and restarts it.
     */
    public final void resendPin() {
        // While countdownSeconds is above zero the call is ignored; at 0 or below a new e-mail is
        // requested.
        if (countdownSeconds > 0) {
            return;
        }
        // In reset mode doOnSuccess stores the new resetId before the subscriber runs, so a later
        // finishWithResult sends it back.
        Single<ApiResponse<?>> resend = isResetPassword
                ? dataManager.sendPasswordResetEmail(email, true).doOnSuccess(r -> resetId = LoginEmailViewModel.resetIdOf(r))
                : dataManager.sendVerificationEmail(email);
        navigator.showProgress();
        compositeDisposable.add(resend
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                    navigator.dismissProgress();
                    navigator.showToastRes(R.string.verify_account_pin_sent);
                    // Restarts from 15, the same start value the activity's onCreate uses.
                    countdownSeconds = 15;
                    countdownText.set(String.valueOf(15));
                    startCountdown();
                }, this::onError));
    }

    /**
     * Shared error path for both requests: progress is dismissed before the navigator handles the
     * error.
     */
    private void onError(Throwable throwable) {
        navigator.dismissProgress();
        navigator.handleError(throwable);
    }
}
