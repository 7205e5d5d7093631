/*
 * Model adapter whose models are already items, given the pass-through EMPTY_INSTANCE transformer.
 */
package adapters;

import fastadapter.FastItem;
import fastadapter.GenericHolder;

public class SimpleModelAdapter<Item extends FastItem> extends ModelAdapter<Item, Item> {
    public SimpleModelAdapter() {
        super((GenericHolder<Item, Item>) (GenericHolder) GenericHolder.EMPTY_INSTANCE);
    }
}
