/*
 * Shows a single calendar cell, enlarged, in a dialog. onCreate parses the cell from the JSON
 * string under the "calendarCellData" argument, so it must run before onCreateView. That method
 * wraps the one item in a list, renders it through CalendarCellAdapter in a single-column grid,
 * then posts a task that resizes the rendered cell. The task chooses its changes by the cell's
 * view type, setting the cell's first child to a large square and raising text sizes through
 * CalendarTextSizer; empty cells keep their rendered look.
 */
package settings;

import adapters.CalendarCellAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.CalendarCellItem;

import com.velrobex.colombiacalendar.R;
import com.velrobex.calendardatamodel.model.CalCell;

import fragment.BaseDialogFragment;

import java.util.ArrayList;

import json.JsonUtils;

public class CalendarCellDialogFragment extends BaseDialogFragment {
   public static final int defaultValue;
   public CalendarCellItem calendarCell;
   /**
    * Kept as a field so the posted task can look up the rendered item's view by adapter position.
    */
   public GridLayoutManager gridLayoutManager;
   public FrameLayout frameLayout;
   public CalendarCellAdapter adapter;
   public RecyclerView recyclerView;

   static {
      defaultValue = 0;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.calendarCell = (CalendarCellItem)JsonUtils.fromJson(this.arguments.getString("calendarCellData"), CalendarCellItem.class);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.dialog_fragment_frame_layout, container, false);
      // Feature 1 is Window.FEATURE_NO_TITLE; requested before the dialog shows its content, it
      // drops the title area.
      this.dialog.requestWindowFeature(1);
      this.frameLayout = (FrameLayout)view.findViewById(R.id.frame_layout);
      this.recyclerView = (RecyclerView)view.findViewById(R.id.recycler_view);
      // The adapter receives a one-element list, so position 0 is the only item the task looks
      // for.
      ArrayList<CalendarCellItem> items = new ArrayList<>();
      items.add(this.calendarCell);
      this.adapter = new CalendarCellAdapter(this.getHostActivity(), items, true);
      // One span per row lays the single cell out on its own.
      this.gridLayoutManager = new GridLayoutManager(this.getHostActivity(), 1);
      this.recyclerView.setLayoutManager(this.gridLayoutManager);
      this.recyclerView.setAdapter(this.adapter);
      // Enlarge the cell's views once the single item has been laid out
      this.recyclerView.post(new Runnable() {
         @Override
         public void run() {
            // findViewByPosition returns null for an item that is not laid out.
            View cellView = CalendarCellDialogFragment.this.gridLayoutManager.findViewByPosition(0);
            // If the item still has no view when the task runs, nothing is enlarged.
            if (null != cellView) {
               // The view type comes from the parsed cell data, not from the rendered view.
               int viewType = CalendarCellDialogFragment.this.calendarCell.calCell.getType();
               // Empty cells and any type not matched below are left unchanged.
               if (viewType != CalCell.VIEW_TYPE_EMPTY) {
                  if (viewType == CalCell.VIEW_TYPE_WEEKDAY_LABEL) {
                     TextView textView = (TextView)cellView.findViewById(R.id.text_view_day_of_week);
                     // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension returning
                     // pixels; a weekday label gets only this larger text and no resize.
                     CalendarTextSizer.applyTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_weekday_label_english_text_size, textView, 0);
                  } else if (viewType == CalCell.VIEW_TYPE_NORMAL_DAY) {
                     // The integer resource is used directly as pixels for width and height, so
                     // the square is not scaled by screen density.
                     RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(CalendarCellDialogFragment.this.getResources().getInteger(R.integer.large_dialog_cell_width_height), CalendarCellDialogFragment.this.getResources().getInteger(R.integer.large_dialog_cell_width_height));
                     // Casting the root to RelativeLayout requires the item layout to use one, or
                     // ClassCastException is thrown; only its first child is resized.
                     View container = ((RelativeLayout)cellView).getChildAt(0);
                     container.setLayoutParams(relativeLayoutParams);
                     TextView textView = (TextView)cellView.findViewById(R.id.text_view_copyright);
                     CalendarTextSizer.applyTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_copyright_size, textView, 0);
                     textView = (TextView)cellView.findViewById(R.id.text_view_day_of_month);
                     CalendarTextSizer.applyTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_day_of_month, textView, 0);
                     textView = (TextView)cellView.findViewById(R.id.text_view_chinese_date);
                     // The three alternate-date labels share one dimension so they stay the same
                     // size.
                     CalendarTextSizer.applyTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, textView, 0);
                     textView = (TextView)cellView.findViewById(R.id.text_view_hijri_date);
                     CalendarTextSizer.applyTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, textView, 0);
                     textView = (TextView)cellView.findViewById(R.id.text_view_hindi_date);
                     CalendarTextSizer.applyTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, textView, 0);
                  } else if (viewType == CalCell.VIEW_TYPE_SATURDAY) {
                     RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(CalendarCellDialogFragment.this.getResources().getInteger(R.integer.large_dialog_cell_width_height), CalendarCellDialogFragment.this.getResources().getInteger(R.integer.large_dialog_cell_width_height));
                     View container = ((RelativeLayout)cellView).getChildAt(0);
                     container.setLayoutParams(relativeLayoutParams);
                     TextView textView = (TextView)cellView.findViewById(R.id.text_view_day_of_month);
                     CalendarTextSizer.applyTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_day_of_month, textView, 0);
                     textView = (TextView)cellView.findViewById(R.id.text_view_chinese_date);
                     CalendarTextSizer.applyTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, textView, 0);
                     textView = (TextView)cellView.findViewById(R.id.text_view_hijri_date);
                     CalendarTextSizer.applyTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, textView, 0);
                     textView = (TextView)cellView.findViewById(R.id.text_view_hindi_date);
                     CalendarTextSizer.applyTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, textView, 0);
                  } else if (viewType == CalCell.VIEW_TYPE_SUNDAY) {
                     RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(CalendarCellDialogFragment.this.getResources().getInteger(R.integer.large_dialog_cell_width_height), CalendarCellDialogFragment.this.getResources().getInteger(R.integer.large_dialog_cell_width_height));
                     View container = ((RelativeLayout)cellView).getChildAt(0);
                     container.setLayoutParams(relativeLayoutParams);
                     TextView textView = (TextView)cellView.findViewById(R.id.text_view_day_of_month);
                     CalendarTextSizer.applyTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_day_of_month, textView, 0);
                     textView = (TextView)cellView.findViewById(R.id.text_view_chinese_date);
                     CalendarTextSizer.applyTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, textView, 0);
                     textView = (TextView)cellView.findViewById(R.id.text_view_hijri_date);
                     CalendarTextSizer.applyTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, textView, 0);
                     textView = (TextView)cellView.findViewById(R.id.text_view_hindi_date);
                     CalendarTextSizer.applyTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, textView, 0);
                  } else if (viewType == CalCell.VIEW_TYPE_SINGLE_FESTIVE_DAY) {
                     RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(CalendarCellDialogFragment.this.getResources().getInteger(R.integer.large_dialog_cell_width_height), CalendarCellDialogFragment.this.getResources().getInteger(R.integer.large_dialog_cell_width_height));
                     View container = ((RelativeLayout)cellView).getChildAt(0);
                     container.setLayoutParams(relativeLayoutParams);
                     TextView textView = (TextView)cellView.findViewById(R.id.text_view_day_of_month);
                     CalendarTextSizer.applyTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_day_of_month_small, textView, 0);
                     textView = (TextView)cellView.findViewById(R.id.text_view_chinese_date);
                     CalendarTextSizer.applyTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, textView, 0);
                     textView = (TextView)cellView.findViewById(R.id.text_view_hijri_date);
                     CalendarTextSizer.applyTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, textView, 0);
                     textView = (TextView)cellView.findViewById(R.id.text_view_hindi_date);
                     CalendarTextSizer.applyTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, textView, 0);
                     textView = (TextView)cellView.findViewById(R.id.text_view_festive_day);
                     CalendarTextSizer.applyTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_festive, textView, 0);
                     // The translucent layer's background is replaced by the large gradient
                     // drawable, as in the double festive branch.
                     cellView.findViewById(R.id.view_translucent_layer).setBackgroundResource(R.drawable.bg_gradient_translucent_gray_large);
                  } else if (viewType == CalCell.VIEW_TYPE_DOUBLE_FESTIVE_DAY) {
                     RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(CalendarCellDialogFragment.this.getResources().getInteger(R.integer.large_dialog_cell_width_height), CalendarCellDialogFragment.this.getResources().getInteger(R.integer.large_dialog_cell_width_height));
                     View container = ((RelativeLayout)cellView).getChildAt(0);
                     container.setLayoutParams(relativeLayoutParams);
                     TextView textView = (TextView)cellView.findViewById(R.id.text_view_day_of_month);
                     CalendarTextSizer.applyTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_day_of_month_small, textView, 0);
                     textView = (TextView)cellView.findViewById(R.id.text_view_chinese_date);
                     CalendarTextSizer.applyTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, textView, 0);
                     textView = (TextView)cellView.findViewById(R.id.text_view_hijri_date);
                     CalendarTextSizer.applyTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, textView, 0);
                     textView = (TextView)cellView.findViewById(R.id.text_view_hindi_date);
                     CalendarTextSizer.applyTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_hindi_lunar, textView, 0);
                     // Both festive labels share the festive dimension.
                     textView = (TextView)cellView.findViewById(R.id.text_view_festive_day1);
                     CalendarTextSizer.applyTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_festive, textView, 0);
                     textView = (TextView)cellView.findViewById(R.id.text_view_festive_day2);
                     CalendarTextSizer.applyTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_festive, textView, 0);
                     cellView.findViewById(R.id.view_translucent_layer).setBackgroundResource(R.drawable.bg_gradient_translucent_gray_large);
                  }
               }
            }

         }
      });
      // Returns before the posted task runs, so the cell is enlarged only after layout.
      return view;
   }

   /**
    * Left empty; all view setup happens in onCreateView.
    */
   @Override
   public void onViewCreated(final View view, Bundle savedInstanceState) {
   }
}
