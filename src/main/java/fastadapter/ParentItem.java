package fastadapter;

/**
 * The basic interface for items which contain a parent.
 *
 * @param <T> the type returned by {@link #withParent}
 * @param <S> the type of the parent
 */
public interface ParentItem<T, S extends FastItem & ExpandableItem> {
  /**
   * Returns the current parent instance
   *
   * @return the parent
   */
  S getParent();

  /**
   * Sets the current parent instance
   *
   * @param parent the parent for this element
   * @return the element for chaining
   */
  T withParent(S parent);
}
