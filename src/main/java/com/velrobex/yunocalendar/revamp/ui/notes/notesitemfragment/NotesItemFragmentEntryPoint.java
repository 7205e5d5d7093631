/*
 * Injection method the fragment component must expose, called from Hilt_NotesItemFragment.inject.
 */
package com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment;

import app.notes.coroutines.NotesFragment;

public interface NotesItemFragmentEntryPoint {

    void inject(NotesFragment f);
}
