/*
 * Performs the notes activity's one-time injection when its context becomes available.
 */
package com.velrobex.yunocalendar.revamp.ui.notes;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class MainNotesActivityContextListener implements OnContextAvailableListener {
public final Hilt_MainNotesActivity activity;

public MainNotesActivityContextListener(final Hilt_MainNotesActivity activity) {
        this.activity = activity;
        }

@Override
public void onContextAvailable(Context context) {
        Hilt_MainNotesActivity target = activity;
        if (!target.injected) {
                // The flag is set first, then the activity's component, cast to the entry point,
                // injects the activity; the cast requires a MainNotesActivity.
                target.injected = true;
                ((MainNotesActivityEntryPoint) target.generatedComponent()).inject((MainNotesActivity) target);
        }
        }
}
