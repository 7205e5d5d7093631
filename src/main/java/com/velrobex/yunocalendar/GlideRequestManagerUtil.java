package com.velrobex.yunocalendar;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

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

        return (AppRequestManager) i6.c_2.b(activity).f.h(activity);
    }

    /**
     * Returns the app's request manager for the given context.
     */
    public static AppRequestManager getForContext(Context context) {
        AppRequestManager glideRequest = (AppRequestManager) i6.c_2.e(context);
        return glideRequest;
    }

    /**
     * Returns the app's request manager for the given view, bound to the fragment or activity
     * that contains it.
     */
    public static AppRequestManager getForView(View view) {
        b7.j_2 glideRequestManagerRetriever = i6.c_2.c(view.getContext());
        Objects.requireNonNull(glideRequestManagerRetriever);
        i6.f_2 requestManager;
        // When i7.j_2.g() holds, the application-context manager is returned and the view
        // hierarchy is not searched.
        if (i7.j_2.g()) {
            requestManager = glideRequestManagerRetriever.f(view.getContext().getApplicationContext());
        } else {
            Objects.requireNonNull(view.getContext(), "Unable to obtain a request manager for a view without a Context");
            Activity activity = glideRequestManagerRetriever.a(view.getContext());
            if (activity != null) {
                if (activity instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    // The map is cleared before it is filled and again after the walk, so no view
                    // or fragment references remain between calls.
                    glideRequestManagerRetriever.f.clear();
                    b7.j_2.c(fragmentActivity.j3().L(), glideRequestManagerRetriever.f);
                    View root = fragmentActivity.findViewById(android.R.id.content);
                    Fragment fragment = null;
                    // Walk up the view hierarchy until a view owned by a fragment is found
                    while (!view.equals(root)) {
                        fragment = glideRequestManagerRetriever.f.getOrDefault(view, null);
                        // The walk stops at a view owned by a fragment, at the content root, or
                        // where the parent is not a View.
                        if (fragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                        view = (View) view.getParent();
                    }
                    glideRequestManagerRetriever.f.clear();
                    // With no owning fragment found, the activity's manager is used.
                    requestManager = fragment != null ? glideRequestManagerRetriever.g(fragment) : glideRequestManagerRetriever.e(activity);
                } else {
                    // Same walk as the branch above, but over framework fragments from the
                    // activity's own fragment manager.
                    glideRequestManagerRetriever.g.clear();
                    glideRequestManagerRetriever.b(activity.getFragmentManager(), glideRequestManagerRetriever.g);
                    View root = activity.findViewById(android.R.id.content);
                    android.app.Fragment fragment = null;
                    while (!view.equals(root)) {
                        fragment = glideRequestManagerRetriever.g.getOrDefault(view, null);
                        if (fragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                        view = (View) view.getParent();
                    }
                    glideRequestManagerRetriever.g.clear();
                    if (fragment == null) {
                        requestManager = glideRequestManagerRetriever.e(activity);
                    } else {
                        // A framework fragment found in the map but no longer attached to an
                        // activity is rejected.
                        if (fragment.getActivity() == null) {
                            throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                        }

                        if (!i7.j_2.g()) {
                            FragmentManager fm = fragment.getChildFragmentManager();
                            requestManager = glideRequestManagerRetriever.d(fragment.getActivity(), fm, fragment, fragment.isVisible());
                        } else {
                            requestManager = glideRequestManagerRetriever.f(fragment.getActivity().getApplicationContext());
                        }
                    }
                }
            } else {
                // No activity could be found for the view's context, so the application-level
                // manager is returned.
                requestManager = glideRequestManagerRetriever.f(view.getContext().getApplicationContext());
            }
        }

        return (AppRequestManager) requestManager;
    }

}
