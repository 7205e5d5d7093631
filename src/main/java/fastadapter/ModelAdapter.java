package fastadapter;

import java.util.List;

/**
 * Adds bulk insertion at a position and moving to AbstractAdapter. Both return a ModelAdapter for
 * chaining.
 */
public interface ModelAdapter<Model, Item extends FastItem> extends AbstractAdapter<Item> {

    ModelAdapter<Model,Item>  addAll(int position, List<Item> items);

    /**
     * Move an item within the adapter from position to itemTo
     *
     * @param position the global position
     * @param itemTo   the global position
     */
    ModelAdapter<Model,Item>  move(int position, int itemTo);

}
