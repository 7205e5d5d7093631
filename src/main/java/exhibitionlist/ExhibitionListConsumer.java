package exhibitionlist;

import com.velrobex.yunocalendar.revamp.data.model.Exhibition;
import com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionListViewModel;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Result handler of the exhibition list load: kind 3 takes the loaded list, kind 4 an error. Both
 * end the loading state.
 */
public final class ExhibitionListConsumer implements Consumer<Object> {

    public final ExhibitionListViewModel viewModel;
    public final int kind;

    public ExhibitionListConsumer(ExhibitionListViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        viewModel.loading.set(false);
        if (kind == 3) {
            // The full list is kept and the current filters are applied to it.
            viewModel.exhibitions = (ArrayList<Exhibition>) result;
            viewModel.applyFilters();
        } else {
            viewModel.contentVisible.set(false);
            viewModel.emptyVisible.set(true);
        }
    }
}
