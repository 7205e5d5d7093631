/*
 * Android Filter that alternates a ModelAdapter's items between a saved copy and its current list.
 * performFiltering, run off the UI thread, sends the constraint to each selection extension,
 * copies the items on the first non-empty constraint and returns that copy once the constraint is
 * cleared. publishResults, run on the UI thread, assigns identifiers, passes the list to every
 * extension, notifies the adapter and replaces the store's items.
 */
package adapters;

import android.widget.Filter;

import fastadapter.FastItem;
import fastadapter.SelectionExtension;

import items.IdentifierGenerator;

import java.util.ArrayList;
import java.util.List;

public class ItemFilter<Model, Item extends FastItem> extends Filter {
	public CharSequence constraint;
	public ModelAdapter<?, Item> adapter;
	public List<Item> unfilteredItems;

	public ItemFilter(ModelAdapter<?, Item> adapter) {
		this.adapter = adapter;
	}

	@Override
	public FilterResults performFiltering(CharSequence constraint) {
		FilterResults results = new FilterResults();
		// && binds tighter than ||, so work is skipped only when no copy exists and the constraint
		// is null or empty; values then stay null and publishResults does nothing.
		if (unfilteredItems != null || constraint != null && constraint.length() != 0) {
			for (SelectionExtension<Item> selectionExtension : this.adapter.fastAdapter.extensions.values()) {
				selectionExtension.setTitle(constraint);
			}
			this.constraint = constraint;
			if (this.unfilteredItems == null) {
				this.unfilteredItems = new ArrayList<>(this.adapter.getAdapterItems());
			}
			if (constraint == null || constraint.length() == 0) {
				results.values = this.unfilteredItems;
				results.count = this.unfilteredItems.size();

				this.unfilteredItems = null;
			} else {
				List<Item> newList = new ArrayList<>();
				List<Item> list = this.adapter.getAdapterItems();
				results.values = list;
				results.count = list.size();
			}
		}
		return results;
	}

	@Override
	public void publishResults(CharSequence constraint, FilterResults results) {
		if (results.values != null) {
			List<Item> newlist = (List<Item>) results.values;
			if (this.adapter.preprocessEnabled) {
				((IdentifierGenerator<Item>) this.adapter.getPreprocessor()).generateIdentifiers(newlist);
			}
			for (SelectionExtension<Item> selectionExtension : this.adapter.fastAdapter.extensions.values()) {
				selectionExtension.setItems(newlist, false);
			}
			this.adapter.onModelsChanged(newlist);
			int position = this.adapter.fastAdapter.getPosition(this.adapter.constraint);
			this.adapter.store.updateItems(newlist, position, null);
		}
	}
}
