package moreinfolist;

import com.velrobex.yunocalendar.revamp.data.model.MoreInfoResult;
import com.velrobex.yunocalendar.revamp.ui.moreinfo.MoreInfoViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Result handler of the more-info load: kind 2 takes the result, kind 3 an error. Both end the
 * loading state; the list counts as empty when the result has no items or the load failed. The
 * items go to the screen.
 */
public final class MoreInfoConsumer implements Consumer<Object> {

    public final MoreInfoViewModel viewModel;
    public final int kind;

    public MoreInfoConsumer(MoreInfoViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        viewModel.isLoading.set(false);
        if (kind == 2) {
            MoreInfoResult moreInfoResult = (MoreInfoResult) result;
            viewModel.isEmpty.set(moreInfoResult.getMoreInfoArrayList() == null
                    || moreInfoResult.getMoreInfoArrayList().isEmpty());
            if (viewModel.navigator != null && moreInfoResult.getMoreInfoArrayList() != null) {
                viewModel.navigator.showMoreInfo(moreInfoResult.getMoreInfoArrayList());
            }
        } else {
            viewModel.isEmpty.set(true);
        }
    }
}
