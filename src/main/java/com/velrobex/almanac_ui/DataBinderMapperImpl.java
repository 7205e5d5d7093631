/*
 * Picks the binding class for an inflated layout. Each of five layout resource ids is stored in a
 * sparse table with a code from 1 to 5. getDataBinder checks that the view's tag names that
 * layout's variant and then constructs the matching binding, and getLayoutId turns such a tag back
 * into the resource id through the same table. Unregistered layouts give null, and a missing or
 * mismatched tag throws.
 */
package com.velrobex.almanac_ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.ClickableIconTextCellBinding;
import app.ui.databinding.ClickableIconTextRowBinding;
import app.ui.databinding.DividedIconTextRowBinding;
import binding.LayoutFragmentDetailsBinding;
import binding.LayoutYunoLunarDisplayBinding;

import com.velrobex.colombiacalendar.R;

import java.util.ArrayList;
import java.util.List;

import util.MessageFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ITEMDESCRIPTIONTEXT = 1;

  private static final int LAYOUT_ITEMHEADERTEXT = 2;

  private static final int LAYOUT_ITEMSUBHEADERTEXT = 3;

  private static final int LAYOUT_LAYOUTFRAGMENTDETAILS = 4;

  private static final int LAYOUT_LAYOUTYUNOLUNARDISPLAY = 5;

  /**
   * Keys are layout resource ids and values are the codes 1 to 5; the static block writes literal
   * codes that must match the LAYOUT_ constants and the order of names in getLayoutId.
   */
  public static final SparseIntArray sLayoutIds = new SparseIntArray(5);

  static {
    sLayoutIds.put(R.layout.item_description_text, 1);
    sLayoutIds.put(R.layout.item_header_text, 2);
    sLayoutIds.put(R.layout.item_sub_header_text, 3);
    sLayoutIds.put(R.layout.layout_fragment_details, 4);
    sLayoutIds.put(R.layout.layout_yuno_lunar_display, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns one extra mapper, the data binding library's base-adapters mapper, as the only
    // dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout not in the table skips the
    // switch and ends at return null.
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout needs a tag to check, so an untagged view throws a RuntimeException
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its layout's "_0" tag and builds the listed binding class; any
      // other tag throws IllegalArgumentException, with the received tag passed to
      // MessageFormatter.format for the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMDESCRIPTIONTEXT: {
          if ("layout/item_description_text_0".equals(tag)) {
            return new ClickableIconTextRowBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_description_text is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHEADERTEXT: {
          if ("layout/item_header_text_0".equals(tag)) {
            return new DividedIconTextRowBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_header_text is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSUBHEADERTEXT: {
          if ("layout/item_sub_header_text_0".equals(tag)) {
            return new ClickableIconTextCellBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_sub_header_text is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTFRAGMENTDETAILS: {
          if ("layout/layout_fragment_details_0".equals(tag)) {
            return new LayoutFragmentDetailsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_fragment_details is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTYUNOLUNARDISPLAY: {
          if ("layout/layout_yuno_lunar_display_0".equals(tag)) {
            return new LayoutYunoLunarDisplayBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_yuno_lunar_display is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup; otherwise only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Inverse of the tag checks above: "layout/<name>_0" gives the layout's resource id.
    if (tag != null) {
      String[] names = {"item_description_text", "item_header_text", "item_sub_header_text", "layout_fragment_details", "layout_yuno_lunar_display"};
      for (int i = 0; i < names.length; i++) {
        if (tag.equals("layout/" + names[i] + "_0")) {
          // indexOfValue(i + 1) finds the entry whose code matches the name's position, and keyAt
          // returns its resource id; for "layout/item_header_text_0", i is 1, the code is 2 and
          // the result is R.layout.item_header_text.
          return sLayoutIds.keyAt(sLayoutIds.indexOfValue(i + 1));
        }
      }
    }
    // A null tag, or one that matches no name, gives 0.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // The rows' only variable is item, id 1; 0 stands for all properties.
    return id == 0 ? "_all" : id == 1 ? "item" : null;
  }
}
