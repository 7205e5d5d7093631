package fastadapter;

import java.util.List;

/**
 * The base {@link FastItem} interface for expandable items.
 *
 * @param <I> The type returned by {@link #withIsExpanded(boolean)}
 * @param <T> the type of the sub items
 */
public interface ExpandableItem<I, T extends FastItem & ParentItem> {
  /**
   * defines if this item is expanded or not
   *
   * @return true if it is expanded
   */
  boolean isExpanded();

  /**
   * the subitems of this {@link ExpandableItem}
   *
   * @return the current SubItems
   */
  List<T> getSubItems();

  /**
   * Set's if the items is currently expanded or not
   *
   * @return the current item object
   */
  I withIsExpanded(boolean expanded);

  /**
   * defines if this items contains subItems
   *
   * @return true if this item has subItems
   */
  boolean hasSubItems();
}
