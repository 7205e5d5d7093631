package app.solbetro;

import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.yeargalleryitemfragment.SolbeTroItemViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

/**
 * One class handles both outcomes of a gallery load, and callbackType picks which one.
 */
public final class GalleryObserver implements Consumer
{
    public final SolbeTroItemViewModel viewModel;

    public final int callbackType;

    public GalleryObserver(SolbeTroItemViewModel viewModel, int i) {
        this.callbackType = i;
        this.viewModel = viewModel;
    }

    // Type 0 receives the loaded gallery items, any other type an error
    @Override
    public final void accept(Object obj) {
        switch (this.callbackType){
            case 0:
                ArrayList<GalleryItem> arrayList = (ArrayList<GalleryItem>)obj;
                // A null or empty result sets isEmpty and ends loading, leaving any
                // current items as they were.
                if (arrayList == null || arrayList.isEmpty()) {
                    this.viewModel.setContentLoaded(true);
                    this.viewModel.setLoading(false);
                    this.viewModel.isEmpty.set(true);
                }else {
                    this.viewModel.galleryItems.setValue(arrayList);
                    this.viewModel.setContentLoaded(true);
                    this.viewModel.setLoading(false);
                    this.viewModel.isEmpty.set(false);
                }
                break;
            // obj must be a Throwable, and navigator must already be set to a SolbeTroView.
            default:
                ((SolbeTroView)this.viewModel.navigator).onError((Throwable)obj);
                this.viewModel.setLoading(false);
        }

    }
}
