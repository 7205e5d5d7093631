package flow;

/**
 * Stats for a one-dimensional (horizontal) line of arranged items.
 */
public class Line {

    /**
     * The number of items in this line.
     */
    public int itemCount = 0;

    /**
     * The sum of itemDimensions for every item in the line.
     */
    public int totalWidth = 0;

    /**
     * The maximum item height in this line.
     */
    public int maxHeight = 0;

    /**
     * The index of the item on this line with the max height.
     */
    public int maxHeightIndex = -1;

    /**
     * Copies the four fields without calling super.clone, so it never actually throws.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        Line clone = new Line();
        clone.itemCount = itemCount;
        clone.totalWidth = totalWidth;
        clone.maxHeight = maxHeight;
        clone.maxHeightIndex = maxHeightIndex;
        return clone;
    }

    /**
     * Equal only when all four fields match and the runtime class is exactly Line, so a subclass
     * instance never equals a Line.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Line.class != obj.getClass()) {
            return false;
        }
        Line other = (Line) obj;

        if (itemCount != other.itemCount) {
            return false;
        }
        if (totalWidth != other.totalWidth) {
            return false;
        }
        if (maxHeight != other.maxHeight) {
            return false;
        }
        if (maxHeightIndex != other.maxHeightIndex) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same four fields that equals compares, so equal lines always hash alike.
     */
    @Override
    public int hashCode() {
        int result = itemCount;
        result = 31 * result + totalWidth;
        result = 31 * result + maxHeight;
        result = 31 * result + maxHeightIndex;
        return result;
    }

    @Override
    public String toString() {
        return "Line{"
                + "itemCount=" + itemCount
                + ", totalWidth=" + totalWidth
                + ", maxHeight=" + maxHeight
                + ", maxHeightIndex=" + maxHeightIndex
                + '}';
    }
}
