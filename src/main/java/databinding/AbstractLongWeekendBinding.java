package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.otaliastudios.zoom.ZoomLayout;
import com.velrobex.yunocalendar.revamp.ui.longweekend.LongWeekendViewModel;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Base for the long-weekend layout. It holds the view references the subclass needs after
 * construction.
 */
public abstract class AbstractLongWeekendBinding extends ViewDataBinding
{
    /**
     * Arguments are passed by position from the subclass's bindings array. Many share a type
     * (TextView, View, RelativeLayout), so a swapped pair still compiles and binds the wrong view.
     */
    public AbstractLongWeekendBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button button, final FlowLayout flowLayout, final LinearLayout contentLayout, final NestedScrollView scrollView, final PhotoView photoView, final RelativeLayout backgroundLayout, final RelativeLayout promptRegionLayout, final TextView copyrightText, final TextView legendHolidayText, final TextView legendLeaveText, final TextView legendWeekendText, final TextView titleText, final View legendHolidayView, final View legendLeaveView, final View legendWeekendView, final ZoomLayout zoomLayout) {
        // localFieldCount is the number of observable slots. LongWeekendBinding passes 2.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.backgroundLayout = backgroundLayout;
        this.copyrightText = copyrightText;
        this.legendHolidayView = legendHolidayView;
        this.legendLeaveView = legendLeaveView;
        this.legendWeekendView = legendWeekendView;
        this.zoomLayout = zoomLayout;
    }
    
    public final RelativeLayout backgroundLayout;
    public final LinearLayout contentLayout;
    public final TextView copyrightText;
    public final View legendHolidayView;
    public final View legendLeaveView;
    public final View legendWeekendView;
    public final NestedScrollView scrollView;
    public LongWeekendViewModel viewModel;
    public final ZoomLayout zoomLayout;
}
