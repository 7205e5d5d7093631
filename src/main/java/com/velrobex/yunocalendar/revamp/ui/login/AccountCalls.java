package com.velrobex.yunocalendar.revamp.ui.login;

import io.reactivex.rxjava3.core.Single;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs one of DataManager's suspend calls as an Rx Single, for the account screens' view models:
 * the call blocks the thread it is subscribed on (the io scheduler), as their other calls do.
 */
public final class AccountCalls {

    private AccountCalls() {
    }

    /**
     * call is the suspend call seen from Java, e.g. (scope, c) -> dataManager.loginWithEmail(email, password, c).
     */
    public static <T> Single<T> single(Function2<CoroutineScope, Continuation<? super T>, Object> call) {
        return Single.fromCallable(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call));
    }
}
