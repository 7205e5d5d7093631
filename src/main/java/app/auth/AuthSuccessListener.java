/*
 * Adapts a Task completion into a SignOutListener call, invoking onSuccess whenever the task
 * completes.
 */
package app.auth;

import app.auth.signin.SignOutListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class AuthSuccessListener implements OnCompleteListener<Void> {

    public final SignOutListener successCallback;

    public AuthSuccessListener(AuthRepository authRepository,
                               SignOutListener successCallback) {
        this.successCallback = successCallback;
    }

    /**
     * The task's success flag is not checked, so a failed task also triggers onSuccess.
     */
    @Override
    public void onComplete(Task<Void> task) {
        // With no callback, completion is a no-op.
        if (successCallback != null) {
            successCallback.onSuccess();
        }
    }

}
