/*
 * Screen contract for one notes page: picking a date, opening a note by id, and reporting the
 * column count of its list.
 */
package com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment;

import com.velrobex.yunocalendar.revamp.ui.base.BaseView;

import java.util.Calendar;

public interface NotesItemView extends BaseView {

    void onDateSelected(Calendar finalCalendar);

    void showDatePicker(Calendar selectedDate);

    void showNoteItem(int noteId);

    /**
     * How many columns the page's list has.
     */
    int getColumnCount();

    @Override
    void closeScreen();
}
