/*
 * Answers geometry questions for a flow layout from the given RecyclerView and its layout manager.
 * It gives the anchor of the next line, the width a line may use, and whether an item would
 * overflow the current line. The line head, kept in lineEnd.value, holds an enum whose ordinal
 * picks the direction.
 */
package flowlayout;

import android.graphics.Point;

import androidx.recyclerview.widget.RecyclerView;

import holder.ValueHolder;

public class FlowLayoutHelper {
   public RecyclerView.LayoutManager layoutManager = null;
   public RecyclerView recyclerView = null;

   public FlowLayoutHelper(RecyclerView.LayoutManager layoutManager, RecyclerView recyclerView) {
      this.layoutManager = layoutManager;
      this.recyclerView = recyclerView;
   }

   /**
    * With ordinal 1 the anchor x comes from the layout manager's values instead of the left
    * padding; y is the same either way.
    */
   public Point computeAnchor(ValueHolder lineEnd) {
      if (((com.xiaofeng.flowlayoutmanager.a_2)((ValueHolder)lineEnd.value).value).ordinal() != 1) {
         return new Point(this.recyclerView.getPaddingLeft(), this.layoutManager.Q());
      }

      return new Point(this.layoutManager.o - this.layoutManager.P(), this.layoutManager.Q());
   }

   public int getAvailableWidth() {
      return this.layoutManager.o - this.layoutManager.P() - this.recyclerView.getPaddingLeft();
   }

   /**
    * Any ordinal but 1 checks growth past rightLimit, for example start 100 plus width 50 exceeds
    * 140; ordinal 1 checks growth below leftLimit.
    */
   public static boolean isOutOfBounds(int start, int width, int leftLimit, int rightLimit, ValueHolder lineEnd) {
      ValueHolder lineHead = (ValueHolder)lineEnd.value;
      int maxCount = lineHead.count;
      // A line with a positive limit is full once it holds that many items
      boolean lineLimited = maxCount > 0;
      if (lineLimited && lineEnd.count == maxCount) {
         return true;
      }

      if (((com.xiaofeng.flowlayoutmanager.a_2)lineHead.value).ordinal() != 1) {
         return start + width > rightLimit;
      }

      return start - width < leftLimit;
   }
}
