/*
 * Supplies the ItemWrapper list that wraps the adapter items.
 */
package fastadapter;

import java.util.List;

import items.ItemWrapper;

public interface ItemWrapperProvider<Item extends FastItem> {
  List<ItemWrapper<Item>> getItemWrappers();
}
