package com.velrobex.yunocalendar;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import com.bumptech.glide.Glide;

/**
 * Static lookups that return the app's request manager. Each cast to AppRequestManager fails if
 * another manager type is returned.
 */
public final class GlideRequestManagerUtil {

    public static AppRequestManager getForActivity(FragmentActivity activity) {
        // A null activity fails here with this message, before any lookup is made.
        Objects.requireNonNull(activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() "
                        + "returns null (which usually occurs when getActivity() is called before the Fragment "
                        + "is attached or after the Fragment is destroyed).");

        return (AppRequestManager) Glide.with(activity);
    }

    /**
     * Returns the app's request manager for the given context.
     */
    public static AppRequestManager getForContext(Context context) {
        AppRequestManager glideRequest = (AppRequestManager) Glide.with(context);
        return glideRequest;
    }

    /**
     * Returns the app's request manager for the given view, bound to the fragment or activity
     * that contains it.
     */
    public static AppRequestManager getForView(View view) {
        return (AppRequestManager) Glide.with(view);
    }

}
