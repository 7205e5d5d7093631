/*
 * Handles taps on profiles in the main screen's drawer account header and the flows those taps
 * start. Identifier 0 leads to sign-in or profile completion: a signed-in user with an incomplete
 * profile gets a profile dialog while progress shows, and a signed-out user is asked to set up an
 * account, which starts sign-in only on a fast enough connection. Identifier 1 does nothing, and
 * any other identifier opens the account screen. The nested classes carry the activity through
 * each step and hide the progress when a step ends.
 */
package app.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.account.AccountActivity;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthIapAdsActivityDelegatingLoginCallback;
import com.velrobex.auth.YunoUser;

import java.util.Objects;

import app.auth.signin.SignInHelper;
import app.auth.signin.SignInListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

public final class MainProfileClickListener implements Function2<View, IProfile, Boolean> {
    public final MainActivity activity;

    public MainProfileClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean invoke(View view, IProfile profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        // Each branch returns false.
        if (profile.getIdentifier() == 0) {
            MainActivity this_ = this.activity;
            MainActivity.Companion companion = MainActivity.Companion;
            boolean isSignedIn = this_.isUserSignedIn(this_.context);
            if (isSignedIn) {
                // An incomplete profile opens the profile dialog, whose dismissal hides the
                // progress and refreshes the header; a complete profile runs those two steps at
                // once.
                if (!this_.getUserProfile().isComplete) {
                    this_.showProgress();
                    qm.ProfileDialog.show(this_.context, this_.getUserProfile(), new MainDismissCallback(this_));
                } else {
                    this_.dismissProgress();
                    this_.refreshAccountHeader();
                }
            } else {
                // Signed-out users get a confirm dialog in which only the positive button has a
                // listener, and that listener starts sign-in.
                DialogInterface.OnClickListener listener = new MainSetupClickListener(this_);
                this_.showConfirmDialog(this_.getString(R.string.drawer_setup_now_dialog_title),
                        this_.getString(R.string.drawer_setup_now_dialog_message),
                        this_.getString(17039370),
                        this_.getString(17039360), listener, null);
            }
            return false;
        } else if (profile.getIdentifier() == 1) {
            return false;
        } else {
            // Any identifier other than 0 or 1 opens the account screen.
            AccountActivity.Companion companion2 = AccountActivity.Companion;
            Activity this_2 = this.activity;
            Objects.requireNonNull(companion2);
            Intrinsics.checkNotNullParameter(this_2, "activity");
            this_2.startActivity(new Intent(this_2, AccountActivity.class));
            return false;
        }
    }

    /**
     * Dismissal listener for the profile dialog: it hides the progress shown before the dialog
     * opened and refreshes the header, however the dialog closes.
     */
    public static final class MainDismissCallback implements DialogInterface.OnDismissListener {
        public final MainActivity activity;

        public MainDismissCallback(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            this.activity.dismissProgress();
            this.activity.refreshAccountHeader();
        }
    }

    /**
     * Positive button of the set-up dialog: it checks the network, then starts sign-in or shows a
     * network error toast.
     */
    public static final class MainSetupClickListener implements DialogInterface.OnClickListener {
        public final MainActivity activity;

        public MainSetupClickListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i2) {
            boolean z;
            Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            MainActivity this_ = this.activity;
            MainActivity.Companion companion = MainActivity.Companion;
            // The active network is null when there is none, and that case and a disconnected
            // network both leave z false.
            ConnectivityManager cm = (ConnectivityManager) this_.context.getSystemService("connectivity");
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                // Only Wi-Fi or a fast mobile connection counts as usable
                boolean isFast = false;
                int type = networkInfo.getType();
                int subType = networkInfo.getSubtype();
                // Network types other than the two handled here, and mobile subtypes not listed
                // below, keep isFast false.
                if (type == 1) {
                    isFast = true;
                } else if (type == 0) {
                    switch (subType) {
                        case 1:
                        case 2:
                        case 4:
                        case 7:
                        case 11:
                        case 16:
                            isFast = false;
                            break;
                        case 3:
                        case 5:
                        case 6:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            isFast = true;
                            break;
                    }
                }
                z = isFast;
            } else {
                z = false;
            }

            // Progress is shown before sign-in starts, and the login callback hides it on failure.
            if (z) {
                this_.showProgress();
                SignInListener callback = new MainLoginCallback(this_);
                Objects.requireNonNull(this_);
                // MainLoginCallback is passed inside a wrapper that also holds the activity;
                // isSigningIn is set only after this call returns.
                SignInHelper.signIn(this_, new BaseAuthIapAdsActivityDelegatingLoginCallback(this_, callback));
                this_.isSigningIn = true;
                Objects.requireNonNull(this_);
            } else {
                Toast.makeText(this_.context, R.string.ncutils_network_error,
                        Toast.LENGTH_SHORT).show();
            }
        }

        public static final class MainLoginCallback implements SignInListener {
            public final MainActivity activity;

            public MainLoginCallback(MainActivity activity) {
                this.activity = activity;
            }

            @Override
            public void onFailure(String message) {
                Intrinsics.checkNotNullParameter(message, "s");
                this.activity.dismissProgress();
                this.activity.handleError(new Throwable(message));
            }

            @Override
            public void onSignedIn(YunoUser currentUser) {
                // Only checks that the user is non-null.
                Intrinsics.checkNotNullParameter(currentUser, "yunoUser");
            }
        }
    }
}
