package items;

/**
 * The view model of a list item bound through ItemBinding; the item layout binds none of its
 * fields.
 */
public class ItemViewModel {
}
