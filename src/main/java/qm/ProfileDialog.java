/*
 * Shows a form with a name field and a date picker in an alert dialog and, on OK, writes both into
 * the signed-in user object and saves it through UserStore. Profile decides beforehand whether
 * that form is needed, by checking that the name and the birthday are both non-empty.
 */
package qm;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.velrobex.auth.YunoUser;
import com.velrobex.colombiacalendar.R;

import java.util.Calendar;
import java.util.Locale;

import storage.UserStore;

/**
 * The drawer's profile completion: asks the signed-in user for the name and birthday the profile
 * lacks and keeps them with the signed-in user (UserStore).
 */
public final class ProfileDialog {

    private ProfileDialog() {
    }

    /**
     * The signed-in user's profile as the drawer header shows it.
     */
    public static final class Profile {
        public final YunoUser user;

        /** Both the name and the birthday are known. */
        public final boolean isComplete;

        public Profile(YunoUser user) {
            this.user = user;
            this.isComplete = user != null && !TextUtils.isEmpty(user.getName()) && !TextUtils.isEmpty(user.getBirthday());
        }
    }

    /**
     * Shows the dialog; onDismiss runs however it closes.
     */
    public static void show(Context context, Profile profile, DialogInterface.OnDismissListener onDismiss) {
        YunoUser user = profile.user;
        EditText name = new EditText(context);
        name.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        name.setHint(R.string.registration_name_hint);
        name.setText(user.getName());
        DatePicker birthday = new DatePicker(context);
        // The picker cannot go past today and always opens on 1 June 1980, whatever birthday the
        // user already has.
        birthday.setMaxDate(System.currentTimeMillis());
        Calendar start = Calendar.getInstance();
        start.set(1980, Calendar.JUNE, 1);
        birthday.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(name);
        form.addView(birthday);
        new AlertDialog.Builder(context).setTitle(R.string.profile_dialog_title).setView(form)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // An empty name field leaves the stored name unchanged; a non-empty one is
                    // saved trimmed.
                    if (!TextUtils.isEmpty(name.getText())) {
                        user.setName(name.getText().toString().trim());
                    }
                    // DatePicker months count from zero, so June comes back as 5 and is written as
                    // 06; 1 June 1980 is stored as 1980-06-01. The birthday is overwritten on
                    // every OK, even if the picker was left untouched.
                    user.setBirthday(String.format(Locale.US, "%04d-%02d-%02d",
                            birthday.getYear(), birthday.getMonth() + 1, birthday.getDayOfMonth()));
                    // Only the OK path saves; Cancel leaves both the user object and the store
                    // untouched.
                    UserStore.saveUser(context, user);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(onDismiss)
                .show();
    }
}
