/*
 * Callback passed as an n_2. It compares the login string in the l() value that b receives with
 * the new string given to the constructor, along with the yearNode and yearMonthDayNode keys that
 * go with it. It takes one of three paths: equal, different, or null. Each path passes user to d
 * under the profile node of the chain keyed by the new string. The different path does this only
 * after a nested lookup and a successful completion. The null and different paths also pass the
 * new string to d under the main last-login node.
 */
package app.calendar.util;

import android.content.Context;

import bd.b_2;
import com.google.android.gms.tasks.c_2;
import com.velrobex.auth.YunoUser;
import com.velrobex.colombiacalendar.R;

import hf.a_2;
import hf.n_2;

public class UserLoginListener implements n_2 {

    public final String lastLogin;
    public final Context context;
    public final String yearNode, yearMonthDayNode;
    public final YunoUser user;

    public UserLoginListener(final String lastLoginNew, final Context context, final String yearNode, final String yearMonthDayNode, final YunoUser user) {
        this.lastLogin = lastLoginNew;
        this.context = context;
        this.yearNode = yearNode;
        this.yearMonthDayNode = yearMonthDayNode;
        this.user = user;
    }

    @Override
    public void a(a_2 error) {
        String errorMessage = error.b_4;
    }

    @Override
    public void b(final yw.f_2 data) {

        if (data.l()!=null) {
            final String lastLogin = data.l().toString();

            // Equal strings mean only the profile chain is passed user; the main last-login node
            // is left as it is.
            if (lastLogin.equals(this.lastLogin)) {

                hf.f_2.a().b(context.getString(R.string.users_node))
                        .b(yearNode)
                        .b(yearMonthDayNode)
                        .b(this.lastLogin)
                        .b(user.getId())
                        .b(context.getString(R.string.users_profile_node))
                        .d(user);

            } else{

                // The old keys come from the stored string, not from yearNode or yearMonthDayNode;
                // for example, stored abcdefghij gives abcd and abcdefgh. Fewer than eight
                // characters throws.
                final String year = lastLogin.substring(0, 4);
                final String yearMonthDay = lastLogin.substring(0, 8);

                // This chain ends by passing the anonymous n_2 below to a; its b then receives
                // oldData for the old chain.
                hf.f_2.a().b(context.getString(R.string.users_node))
                        .b(year)
                        .b(yearMonthDay)
                        .b(lastLogin)
                        .b(user.getId())
                        .a(new n_2() {
                            @Override
                            public void a(a_2 error) {
                                String errorMessage = error.b_4;
                            }

                            @Override
                            public void b(yw.f_2 oldData) {

                                // Copies the whole old record to the new path first. The later
                                // steps run only after this write succeeds.
                                hf.f_2.a().b(context.getString(R.string.users_node))
                                        .b(yearNode)
                                        .b(yearMonthDayNode)
                                        .b(UserLoginListener.this.lastLogin)
                                        .b(user.getId())
                                        .d(oldData.l())
                                        .b(new b_2<Void>() {
                                            @Override
                                            public void i(c_2<Void> task) {
                                                // A failed copy keeps the old record where it is.
                                                if (!task.isSuccessful()) return;

                                                // Inside these anonymous classes, the bare lastLogin
                                                // is the captured stored string, so the new one must
                                                // be written UserLoginListener.this.lastLogin;
                                                // mixing them up would send calls to the wrong
                                                // chain.
                                                hf.f_2.a().b(context.getString(R.string.users_node))
                                                        .b(yearNode)
                                                        .b(yearMonthDayNode)
                                                        .b(UserLoginListener.this.lastLogin)
                                                        .b(user.getId())
                                                        .b(context.getString(R.string.users_profile_node))
                                                        .d(user);

                                                // Passes null to d at the old chain, which runs only
                                                // on the success branch after the new profile call.
                                                hf.f_2.a().b(context.getString(R.string.users_node))
                                                        .b(year)
                                                        .b(yearMonthDay)
                                                        .b(lastLogin)
                                                        .b(user.getId())
                                                        .d(null);

                                                // The main last-login node for this user id receives
                                                // the new string last, so on the different path it
                                                // changes only after success.
                                                hf.f_2.a().b(context.getString(R.string.users_node))
                                                        .b(context.getString(R.string.users_last_login_node_main))
                                                        .b(user.getId())
                                                        .d(UserLoginListener.this.lastLogin);

                                            }
                                        });

                            }
                        });

            }

        } else {

            // With no stored value there is no old chain to carry over, so both calls run at once
            // with the new string and no completion check.
            hf.f_2.a().b(context.getString(R.string.users_node))
                    .b(yearNode)
                    .b(yearMonthDayNode)
                    .b(lastLogin)
                    .b(user.getId())
                    .b(context.getString(R.string.users_profile_node))
                    .d(user);

            hf.f_2.a().b(context.getString(R.string.users_node))
                    .b(context.getString(R.string.users_last_login_node_main))
                    .b(user.getId())
                    .d(lastLogin);

        }

    }

}
