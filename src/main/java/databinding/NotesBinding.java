/*
 * Holds the views of a notes screen for data binding, passing the binding component, root and
 * local field count to ViewDataBinding and keeping ten of the fourteen views it is given. The kept
 * views include the ad container, recycler view and pager, the tabs, the notes editor, the sign-in
 * text views and the toolbar.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesViewModel;

public abstract class NotesBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adView;
    @NonNull
    public final IconTextView emptyList;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Holds the RelativeLayout passed as relativeLayoutReminderSettings, not the IconTextView of
     * the same name.
     */
    @NonNull
    public final RelativeLayout reminderSettings;
    @NonNull
    public final TabLayout tabs;
    /**
     * An EditText, even though it arrives through the textViewNotes parameter.
     */
    @NonNull
    public final EditText notes;
    @NonNull
    public final TextView signIn;
    @NonNull
    public final TextView signInPrompt;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Assigned directly; no setter is declared here.
     */
    public MainNotesViewModel viewModel;

    /**
     * The reminder-settings icon, the bottom-portion layout and both sign-in prompt layouts are
     * accepted but not stored.
     */
    public NotesBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayoutAdview, IconTextView iconTextViewEmptyList, IconTextView iconTextViewReminderSettings, LinearLayout linearLayoutBottomPortion, LinearLayout linearLayoutSignInPrompt, RecyclerView recyclerView, RelativeLayout relativeLayoutReminderSettings, RelativeLayout relativeLayoutSignInPrompt, TabLayout tabs, EditText textViewNotes, TextView textViewSignIn, TextView textViewSignInPrompt, Toolbar toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = frameLayoutAdview;
        this.emptyList = iconTextViewEmptyList;
        this.recyclerView = recyclerView;
        this.reminderSettings = relativeLayoutReminderSettings;
        this.tabs = tabs;
        this.notes = textViewNotes;
        this.signIn = textViewSignIn;
        this.signInPrompt = textViewSignInPrompt;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

}
