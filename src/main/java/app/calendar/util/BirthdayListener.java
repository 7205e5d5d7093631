/*
 * Callback passed as an n_2. When b receives a non-null l() value, its string form supplies keys
 * for a chain from hf.f_2.a(): the users node, its first four characters, its first eight
 * characters, the whole string, firebaseUser.Q() and the birthday node. The chain then ends by
 * passing dateString to d. A null value, or a call to a, leads to nothing further.
 */
package app.calendar.util;

import android.content.Context;

import com.google.firebase.auth.FirebaseUser;
import com.velrobex.colombiacalendar.R;

import hf.a_2;
import hf.n_2;

public class BirthdayListener implements n_2 {

    public final Context context;
    public final FirebaseUser firebaseUser;
    public final String dateString;

    public BirthdayListener(final Context context, final FirebaseUser firebaseUser, final String dateString){
        this.context = context;
        this.firebaseUser = firebaseUser;
        this.dateString = dateString;
    }

    @Override
    public void a(a_2 databaseError) {
        //Do nothing
        String error = databaseError.b_4;
    }

    @Override
    public void b(yw.f_2 dataSnapshot) {

        if (dataSnapshot.l()!=null) {
            final String lastLogin = dataSnapshot.l().toString();

            // The string needs at least eight characters or substring throws; for example,
            // abcdefghij gives abcd and abcdefgh.
            final String year = lastLogin.substring(0, 4);
            final String yearMonthDay = lastLogin.substring(0, 8);

            hf.f_2.a().b(context.getString(R.string.users_node))
                    .b(year)
                    .b(yearMonthDay)
                    .b(lastLogin)
                    .b(firebaseUser.Q())
                    .b(context.getString(R.string.users_birthday_node))
                    .d(dateString);

        }

    }

}
