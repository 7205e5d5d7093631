/*
 * Binds one card in the categories list. Whatever item it is handed, it binds a fresh
 * CategoryItemViewModel carrying the stored context and action listener.
 */
package app.category;

import android.content.Context;

import androidx.annotation.NonNull;

import app.ui.categories.CategoryItemModel;

import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import databinding.CardItemBindingBase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CategoryClickHandler extends BaseViewHolder {
    public static final CategoryCompanion Companion = new CategoryCompanion(null);

    public final CardItemBindingBase binding;
    public Context context;
    public CategoryItemModel.CategoryActionListener listener;

    public CategoryClickHandler(@NonNull final CardItemBindingBase binding, final Context context, final CategoryItemModel.CategoryActionListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(int position, Object object) {
        // The cast requires a Category, and any other object throws ClassCastException.
        final Category category = (Category) object;

        // A new view model is built on every bind, so the bound data does not depend on position
        // or on the category.
        final CategoryItemViewModel discoverAllCategoryItemViewModel = new CategoryItemViewModel(context, listener);
        binding.setViewModel(discoverAllCategoryItemViewModel);
        // Applies the binding at once instead of on the next frame, so a recycled holder never
        // shows the previous card's values.
        binding.executePendingBindings();
    }

    public static final class CategoryCompanion {
        public CategoryCompanion(final DefaultConstructorMarker marker) {
        }
    }

}
