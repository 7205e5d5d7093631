package flow;

import android.graphics.Point;
import android.util.SparseArray;

/**
 * Groups cached item sizes, keyed by position, into lines. A line is no wider than maxLineWidth
 * and, when maxItemsPerLine is positive, holds at most that many items. Every operation does
 * nothing while maxLineWidth is not positive.
 */
public class LineCache {

    public final int maxItemsPerLine;
    public int maxLineWidth;

    public SparseArray<Point> itemSizes; // one row for each item
    public SparseArray<Line> lines; // one row for each line

    /**
     * While true, trimLinesFrom and rebuildLines return at once. Sizes recorded in the meantime
     * reach the lines only on a later unlocked rebuild.
     */
    public boolean locked = false;

    public LineCache(int maxItemsPerLine, int maxLineWidth) {
        this.maxItemsPerLine = maxItemsPerLine;
        this.maxLineWidth = maxLineWidth;
        this.itemSizes = new SparseArray<>();
        this.lines = new SparseArray<>();
    }

    /**
     * Only a new position, or a size differing in x or y, trims and rebuilds. Reporting the same
     * size again leaves the lines untouched.
     */
    public void setItemSize(int itemPosition, Point size) {
        if (!hasWidth()) {
            return;
        }
        if (itemSizes.get(itemPosition,null) != null && ! itemSizes.get(itemPosition).equals(size)) {
            // Item changed size. Remove this and all subsequent lines,
            // then re-add this line and all subsequent items to subsequent lines.
            trimLinesFrom(itemPosition);
            this.itemSizes.put(itemPosition, size);
            rebuildLines();
        } else if (itemSizes.get(itemPosition,null) == null) {
            // new Item.
            trimLinesFrom(itemPosition);
            this.itemSizes.put(itemPosition, size);
            rebuildLines();
        }
    }

    public void removeItems(int position, int itemCount) {
        if (!hasWidth()) {
            return;
        }
        trimLinesFrom(position);
        // Clamps the count to the stored entries, assuming positions 0 to size-1 are filled. For
        // example, with 10 items, position 8 and count 5 removes 2.
        if (position + itemCount > itemSizes.size()) {
            itemCount = itemSizes.size() - position;
        }
        for (int i = 0; i < itemCount; i++) {
            itemSizes.remove(position + i);
        }
        for (int i = position + itemCount; itemCount > 0 && itemSizes.get(i, null) != null; i++) {
            itemSizes.put(i - itemCount, itemSizes.get(i));
            itemSizes.remove(i);
        }
        rebuildLines();
    }

    public int findLineIndex(int itemPosition) {
        if (! hasWidth()) {
            return -1;
        }
        int numItems = 0;
        for (int i = 0; i < lines.size(); i++) {
            numItems += lines.get(i).itemCount;
            if (numItems >= (itemPosition + 1)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * drop line containing this item and all subsequent lines
     */
    public final void trimLinesFrom(int position) {
        if(locked){
            return;
        }
        // A position past every recorded line gives -1, and lines.get then returns null.
        int lineIndex = findLineIndex(position);
        Line line = lines.get(lineIndex,null);
        if (line == null && lines.size() > 0) {
            // position must be at the start of a new line, so drop the last line.
            lines.remove(lines.size()-1);
        }
        // Removes consecutive line keys from the found one up to the first gap.
        while (line != null) {
            lines.remove(lineIndex);
            line = lines.get(++lineIndex,null);
        }
    }

    /**
     * traverse all item sizes and fill line cache.
     */
    public final void rebuildLines() {
        if(!hasWidth() || locked){
            return;
        }
        // Sum of the items already placed in lines, which is also the position of the next
        // unplaced item.
        int numUnrecordedItems = 0;
        for (int i = 0; i < lines.size(); i++) {
            numUnrecordedItems += lines.get(i).itemCount;
        }
        // start right after last recorded item.
        int itemIndex = (numUnrecordedItems < itemSizes.size())
                ? numUnrecordedItems
                : -1;
        Point itemSize = itemSizes.get(itemIndex,null);

        int newLineIndex = lines.size();
        int newLineItemCount = 0;
        int newLineLength = 0;
        // Reuses an existing line only when findLineIndex finds one for itemIndex; otherwise
        // packing starts on a fresh Line.
        Line line = hasWidth() ? lines.get(findLineIndex(itemIndex),null) : null;
        if (line == null) {
            line = new Line();
        } else {

            newLineIndex = findLineIndex(itemIndex);
        }
        // Continues from the width the line already holds, which is 0 for a fresh Line.
        newLineLength = line.totalWidth;
        while (itemSize != null) {
            newLineLength += itemSize.x;
            newLineItemCount ++;
            // An item that fits the width can still close the line by count. With a limit of 3,
            // the 4th item opens a new line.
            if (newLineLength <= maxLineWidth) {
                if (maxItemsPerLine <= 0 || newLineItemCount <= maxItemsPerLine) {
                    // space on this line.
                    addToLine(line, itemSize, itemIndex);
                } else {
                    // this line has a max items and we have filled it.
                    // end this line, begin the next.
                    lines.put(newLineIndex, line);
                    // start next line with remainder.
                    line = new Line();
                    addToLine(line, itemSize, itemIndex);
                    newLineIndex ++;
                    newLineItemCount = 1;
                    newLineLength = itemSize.x;
                }
            } else {
                // start next line with remainder.
                if (line.itemCount > 0) {
                    lines.put(newLineIndex, line);
                    line = new Line();
                    newLineIndex ++;
                }
                addToLine(line, itemSize, itemIndex);
                newLineItemCount = 1;
                newLineLength = itemSize.x;
            }
            itemIndex++;
            itemSize = itemSizes.get(itemIndex,null);
        }
        // The trailing line is stored only if it received at least one item.
        if (line.itemCount > 0) {
            // finish remaining line
            lines.append(newLineIndex, line);
        }
    }

    public final void addToLine(Line line, Point itemSize, int itemIndex) {
        line.itemCount ++;
        line.totalWidth += itemSize.x;
        line.maxHeight = (itemSize.y > line.maxHeight)
                ? itemSize.y
                : line.maxHeight;
        // Ties go to the later item: heights 40 then 40 record the second index.
        if (itemSize.y == line.maxHeight) {
            line.maxHeightIndex = itemIndex;
        }
    }

    /**
     * Until a positive width is set, nothing is cached and findLineIndex returns -1.
     */
    public boolean hasWidth() {
        return maxLineWidth > 0;
    }


}
