/*
 * Binds a category card: each bind wraps the given Category in a new CategoryItemModel built with
 * this holder's listener and language, then hands that model to the layout binding.
 */
package app.ui.categories;

import android.content.Context;

import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import databinding.ItemCardBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CategoryItemViewHolder extends BaseViewHolder {

    public final ItemCardBinding binding;
    public CategoryItemModel.CategoryActionListener listener;
    public String language;

    public CategoryItemViewHolder(ItemCardBinding binding, Context context, CategoryItemModel.CategoryActionListener listener, String language) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.language = language;
    }

    @Override
    public void bind(int position, Object o) {
        // The object must be a Category; CategoryAdapter passes categories.get(position - 1) here.
        Category item = (Category) o;
        CategoryItemModel viewModel = new CategoryItemModel(item, position, listener, language);
        binding.setViewModel(viewModel);
        // Applies the new model at once rather than on the next frame, so a recycled card does not
        // briefly show its previous category.
        binding.executePendingBindings();
    }

    public static final CategoryItemCompanion Companion =
            new CategoryItemCompanion(null);

    public static final class CategoryItemCompanion {
        private CategoryItemCompanion() {
        }

        public CategoryItemCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
