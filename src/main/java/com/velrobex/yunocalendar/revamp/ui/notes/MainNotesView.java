package com.velrobex.yunocalendar.revamp.ui.notes;

import com.velrobex.yunocalendar.revamp.ui.base.BaseView;

import java.util.Calendar;
import java.util.List;

/**
 * Screen contract for the notes screen. closeScreen is redeclared from BaseView.
 */
public interface MainNotesView extends BaseView {

    void showNote(int position, int noteId, String title);

    void showEmptyState();

    void showNoteDeleted(int position);

    void showNotesList(List<Integer> noteIds, int initialPosition, String date);

    void showAddNote();

    void showDatePicker(Calendar calendar);

    void onDateSelected(Calendar calendar);

    void setNotificationEnabled(boolean b);

    /**
     * A found note was chosen: its day goes back to the screen that opened this one.
     */
    void showDate(Calendar calendar);

    /**
     * The notes of the year and month changed; key is the day (yyyyMMdd) to show.
     */
    void onNotesLoaded(int year, int month, String key);

    @Override
    void closeScreen();
}
