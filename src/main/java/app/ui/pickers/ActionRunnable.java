/*
 * Packs one deferred UI action into a Runnable: each constructor stores a target and an int and
 * fixes kind, and run switches on kind to cast the target back and act on it. Kinds 0, 1 and 3
 * scroll a list to the stored position, and kind 2 logs the selected page and posts a calendar
 * load. Kinds 4 to 7 show a short toast whose text is the int read as a string resource id, on an
 * activity, a compose activity, a dialog fragment or a fragment.
 */
package app.ui.pickers;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wdullaer.materialdatetimepicker.date.DayPickerGroup;
import com.wdullaer.materialdatetimepicker.date.DayPickerView;
import com.velrobex.yunocalendar.eventbus.LoadCalendarCell;
import com.velrobex.yunocalendar.model.MainScreenActionItem;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;
import com.velrobex.yunolibrary.ui.base.BaseActivity;
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;
import com.velrobex.yunolibrary.ui.base.BaseDialogFragment;
import com.velrobex.yunolibrary.ui.base.BaseFragment;

import app.notes.coroutines.NotesFragment;
import holidays.HolidayListFragment;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import app.core.AppUtils;
import core.ErrorHelper;

import databinding.AbstractInteractiveScreensBinding;
import databinding.HolidayListBinding;
import databinding.NotesItemBinding;

public final class ActionRunnable implements Runnable {
    /**
     * Picks the branch in run; kind 7 and any unlisted value fall to the default branch, which
     * expects a BaseFragment.
     */
    public final int kind;
    public final Object target;
    /**
     * A list position for kinds 0 to 3 and a string resource id for kinds 4 to 7.
     */
    public final int position;

    public ActionRunnable(BaseDialogFragment dialogFragment, int messageId) {
        this.kind = 6;
        this.target = dialogFragment;
        this.position = messageId;
    }

    public ActionRunnable(BaseActivity activity, int messageId) {
        this.kind = 4;
        this.target = activity;
        this.position = messageId;
    }

    public ActionRunnable(BaseComposeActivity activity, int messageId) {
        this.kind = 5;
        this.target = activity;
        this.position = messageId;
    }

    public ActionRunnable(BaseFragment fragment, int messageId) {
        this.kind = 7;
        this.target = fragment;
        this.position = messageId;
    }

    public ActionRunnable(HolidayListFragment target,int position) {
        this.kind = 1;
        this.target = target;
        this.position = position;
    }

    public ActionRunnable(InteractiveScreensActivity target, int position) {
        this.kind = 2;
        this.target = target;
        this.position = position;
    }

    public ActionRunnable(DayPickerView target, int position) {
        this.kind = 0;
        this.target = target;
        this.position = position;
    }

    public ActionRunnable(int position, NotesFragment target) {
        this.kind = 3;
        this.position = position;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each constructor pairs kind with its own target type, so the casts below match.
        switch(kind) {
            case 0: {
                DayPickerView target = (DayPickerView)this.target;
                int position = this.position;
                LinearLayoutManager mLayoutManager = (LinearLayoutManager)target.getLayoutManager();
                // Offset 0 brings the item to the start edge of the list.
                mLayoutManager.scrollToPositionWithOffset(position, 0);

                // DayPickerView's restoreAccessibilityFocus(mSelectedDay) is private: not callable here.
                // The page listener is called only when one is set, and it must be a
                // DayPickerGroup or the cast throws.
                DayPickerView.OnPageListener onPageListener = target.getOnPageListener();
                if (onPageListener != null) {
                    ((DayPickerGroup)onPageListener).onPageChanged(position);
                }
                break;
            }
            case 1: {
                int position = this.position;
                HolidayListFragment fragment = (HolidayListFragment)this.target;
                HolidayListBinding binding = fragment.binding;
                // Throws NullPointerException if the fragment's binding is not set, and nothing
                // here catches it.
                Objects.requireNonNull(binding);
                binding.recyclerView.scrollToPosition(position);
                break;
            }
            case 2: {
                int position = this.position;
                InteractiveScreensActivity activity = (InteractiveScreensActivity)this.target;
                // Acts only when more than 250 ms have passed since activity.lastEventTime, which
                // this method does not update; a run 100 ms after the last event does nothing.
                if (System.currentTimeMillis() - activity.lastEventTime > 250L) {
                    try {
                        AbstractInteractiveScreensBinding binding = activity.binding;
                        Objects.requireNonNull(binding);
                        // The adapter's pages list supplies the page label at the same position.
                        InteractiveScreensActivity.PagerAdapter adapter = (InteractiveScreensActivity.PagerAdapter)binding.viewPager.getAdapter();
                        Objects.requireNonNull(adapter);
                        AppUtils.dispatchEvent(activity, "InteractiveScreensActivity", "Selected Page " + (CharSequence)adapter.pages.get(position));
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        ErrorHelper.report(e);
                    }

                    EventBus eventBus = EventBus.getDefault();
                    ArrayList<MainScreenActionItem> actionItems = activity.actionItems;
                    // These checks sit outside the try, so a null actionItems throws out of run.
                    Objects.requireNonNull(actionItems);
                    int year = actionItems.get(position).getYear();
                    actionItems = activity.actionItems;
                    Objects.requireNonNull(actionItems);
                    // The stored month is raised by one before posting; for example, getMonth() 0
                    // posts month 1.
                    int month = actionItems.get(position).getMonth() + 1;
                    eventBus.post(new LoadCalendarCell(year, month));
                }
                break;
            }
            case 3: {
                int position = this.position;
                NotesFragment fragment = (NotesFragment)this.target;
                // Positions 0 and 1 both scroll to 0, and higher ones scroll one place earlier (5
                // scrolls to 4), which keeps the index from reaching -1.
                if(position<=1){
                    NotesItemBinding binding = fragment.binding;
                    RecyclerView itemRecyclerView;
                    // Unlike kind 1, a missing binding or list is silently skipped.
                    if (binding != null && (itemRecyclerView = binding.recyclerView) != null) {
                        itemRecyclerView.scrollToPosition(0);
                    }
                } else {
                    NotesItemBinding binding = fragment.binding;
                    RecyclerView itemRecyclerView;
                    if (binding != null && (itemRecyclerView = binding.recyclerView) != null) {
                        itemRecyclerView.scrollToPosition(position-1);
                    }
                }
                break;
            }
            case 4: {
                int messageId = this.position;
                BaseActivity activity = (BaseActivity)this.target;
                Objects.requireNonNull(activity);
                // Duration 0 is Toast.LENGTH_SHORT, and the int is read as a string resource id.
                Toast.makeText(activity, messageId, 0).show();
                break;
            }
            case 5: {
                int messageId = this.position;
                BaseComposeActivity activity = (BaseComposeActivity)this.target;
                Toast.makeText(activity, messageId, 0).show();
                break;
            }
            case 6: {
                int messageId = this.position;
                BaseDialogFragment dialogFragment = (BaseDialogFragment)this.target;
                // The dialog fragment's activity supplies the toast context.
                Toast.makeText(dialogFragment.getActivity(), messageId, 0).show();
                break;
            }
            default: {
                int messageId = this.position;
                BaseFragment fragment = (BaseFragment)this.target;
                // The fragment's activity supplies the toast context.
                Toast.makeText(fragment.getActivity(), messageId, 0).show();
            }
        }
    }
}
