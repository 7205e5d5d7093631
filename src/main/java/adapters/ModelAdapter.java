/*
 * Adapter that keeps its items in a SimpleItemStore and writes to it at an offset taken from a
 * FastAdapter. Models become items by a direct cast in toItems and can get identifiers from the
 * preprocessor. They are then written to the store at the position the attached FastAdapter
 * reports for constraint, after which onModelsChanged is called. setItemAdapter must link the
 * FastAdapter before addAll or move, which read it without a null check; setModels falls back to
 * offset 0 when none is linked.
 */
package adapters;

import android.util.SparseArray;

import fastadapter.BaseAdapter;
import fastadapter.AbstractAdapter;
import fastadapter.FastAdapter;
import fastadapter.FastItem;
import fastadapter.GenericHolder;
import fastadapter.GenericHolder.EmptyInstance;
import fastadapter.IModelAdapter;
import fastadapter.IdentifiableHolder;

import items.IdentifierGenerator;
import items.ItemStore;
import items.SimpleItemStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class ModelAdapter<Model, Item extends FastItem> extends BaseAdapter<Item> implements IModelAdapter<Model, Item> {
	public final ItemStore<Item> store;
	public IdentifiableHolder<Item> preprocessor;
	public boolean preprocessEnabled = true;
	public ItemFilter<Model, Item> filter;
	public GenericHolder<Model, Item> transformer;

	public ModelAdapter(GenericHolder<Model, Item> transformer) {
		// The filter keeps this adapter so it can read its items and store while filtering.
		this.filter = new ItemFilter<>(this);
		ItemStore<Item> store = new SimpleItemStore<>();
		this.transformer = transformer;
		this.store = store;
	}

	@Override
	public IModelAdapter<Model, Item> addAll(int i, List<Item> models) {
		// Identifiers are generated even for an empty list; the cast throws ClassCastException
		// unless the preprocessor is an IdentifierGenerator.
		if (this.preprocessEnabled) {
			((IdentifierGenerator<Item>) this.getPreprocessor()).generateIdentifiers(models);
		}
		// An empty list leaves the store untouched and sends no change notification.
		if (models.size() > 0) {
			this.store.addItems(i, models, this.fastAdapter.getPosition(constraint));
			this.onModelsChanged(models);
		}
		return this;
	}

	@Override
	public IModelAdapter<Model, Item> move(int fromPosition, int toPosition) {
		int sp;
		ItemStore itemStore = this.store;
		FastAdapter fastAdapter = this.fastAdapter;
		// With an empty FastAdapter the offset is 0; otherwise it is the subAdapters key at the
		// index getIndex finds for fromPosition.
		if (fastAdapter.size == 0) {
			sp = 0;
		} else {
			SparseArray sparseArray = fastAdapter.subAdapters;
			sp = sparseArray.keyAt(FastAdapter.getIndex((SparseArray<AbstractAdapter<Item>>)sparseArray, fromPosition));
		}
		itemStore.moveItems(fromPosition, toPosition, sp);
		return this;
	}

	@Override
	public int getAdapterItemCount() {
		return this.store.size();
	}

	@Override
	public Item getItem(int i) {
		return this.store.get(i);
	}

	@Override
	public AbstractAdapter<Item> setItemAdapter(FastAdapter fastAdapter) {
		ItemStore<Item> itemStore = this.store;
		if (itemStore instanceof ItemStore) {
			itemStore.fastAdapter = fastAdapter;
		}
		this.fastAdapter = fastAdapter;
		return this;
	}

	@SafeVarargs
	public final IModelAdapter<Model, Item> setItemsArray(Model... models) {
		// Arrays.asList wraps the varargs array without copying, so the list passed on is
		// fixed-size.
		setModels(Arrays.asList(models));
		return this;
	}

	public ModelAdapter<Model, Item> setModels(List<Model> models) {
		List<Item> items = this.toItems(models);
		if (this.preprocessEnabled) {
			((IdentifierGenerator<Item>) this.getPreprocessor()).generateIdentifiers(items);
		}
		FastAdapter<Item> fastAdapter = this.fastAdapter;
		if (fastAdapter != null) {
			this.store.setItems(items, fastAdapter.getPosition(constraint));
		} else {
			this.store.setItems(items, 0);
		}
		this.onModelsChanged(items);
		return this;
	}

	public List<Item> getAdapterItems() {
		return this.store.getItems();
	}

	public IdentifiableHolder<Item> getPreprocessor() {
		IdentifiableHolder<Item> identifiableHolder = this.preprocessor;
		// With no preprocessor set, the shared DEFAULT_INSTANCE is used.
		return identifiableHolder == null ? (IdentifiableHolder<Item>) (IdentifiableHolder) IdentifiableHolder.DEFAULT_INSTANCE : identifiableHolder;
	}

	public List<Item> toItems(List<Model> models) {
		ArrayList<Item> items = new ArrayList<>(models.size());
		for (Model model : models) {
			// the transformer is expected to be the pass-through EmptyInstance
			Objects.requireNonNull((EmptyInstance) this.transformer);
			// Each model is cast straight to Item with no transformer call; null models are
			// skipped, so [a, null, b] yields [a, b].
			Item item = (Item) model;
			if (item == null) continue;
			items.add(item);
		}
		return items;
	}
}
