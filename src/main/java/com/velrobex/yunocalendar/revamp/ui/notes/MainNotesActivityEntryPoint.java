/*
 * Injection method the activity component must expose, used by MainNotesActivityContextListener.
 */
package com.velrobex.yunocalendar.revamp.ui.notes;

public interface MainNotesActivityEntryPoint {
    void inject(MainNotesActivity activity);
}
