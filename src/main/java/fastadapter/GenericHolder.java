package fastadapter;

/**
 * Holds a custom implementation of the GenericFastAdapter
 *
 * @param <Element>
 * @param <Item>
 */
public interface GenericHolder<Element, Item> {
  /**
   * The empty instance
   */
  GenericHolder<FastItem, FastItem> EMPTY_INSTANCE = new GenericHolder<FastItem, FastItem>() {
  };
}
