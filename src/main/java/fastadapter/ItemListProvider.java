package fastadapter;

import items.ItemList;

/** The provider to get the {@link ItemList} from */
public interface ItemListProvider<Item extends FastItem> {
  /**
   * Gives access to the main item list and, separately, to the sub-item list.
   */
  ItemList<Item> getItemList();

  ItemList<Item> getSubItemList();
}
