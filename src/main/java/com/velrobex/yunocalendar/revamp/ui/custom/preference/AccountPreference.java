package com.velrobex.yunocalendar.revamp.ui.custom.preference;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;

/**
 * The account row of the settings screen: the signed-in user's name and e-mail. The profile may
 * arrive before the row is bound; it is then shown when the row binds (updatePending).
 */
public class AccountPreference extends Preference {

    public UserProfile userProfile;

    public boolean viewBound;

    public boolean updatePending;

    public AccountPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        viewBound = true;
        if (updatePending) {
            updatePending = false;
            bindUserProfile();
        }
    }

    /**
     * Shows the stored profile; with none the row keeps its title and has no summary.
     */
    public void bindUserProfile() {
        if (userProfile == null) {
            setSummary(null);
            return;
        }
        if (!TextUtils.isEmpty(userProfile.getName())) {
            setTitle(userProfile.getName());
        }
        setSummary(userProfile.getEmail());
    }
}
