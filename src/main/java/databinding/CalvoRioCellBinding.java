/*
 * Binds one festival row to a CalvoRioCellViewModel through its base class's setRowVariable and
 * bindViews. It keeps a single callback on the current model's holidayText so that a late holiday
 * label redraws the row. Taps and long taps go to the model's listener with its day and position.
 */
package databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.bumptech.glide.Glide;
import com.velrobex.colombiacalendar.R;

import app.calvorio.CalvoRioCellViewModel;

/**
 * Binding of item_calendar_cell_details_festival: the festival's image (binding_1, its URL or
 * its bundled drawable), title (binding_2) and holiday label (binding_3). The holiday label is
 * filled in later by the region lookup, so the row rebinds when it changes. A tap or long tap
 * goes to the view model's listener.
 */
public class CalvoRioCellBinding extends RowBinding<CalvoRioCellViewModel> {
    /**
     * One callback instance per binding, so it can be removed from the old model by identity.
     */
    private final Observable.OnPropertyChangedCallback holidayChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            invalidateAll();
        }
    };

    public CalvoRioCellBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        root.setOnClickListener(view -> {
            if (variable != null && variable.listener != null) {
                variable.listener.onDayClick(variable.day, variable.position);
            }
        });
        root.setOnLongClickListener(view -> {
            if (variable != null && variable.listener != null) {
                variable.listener.onDayLongClick(variable.day, variable.position);
            }
            // Always true, so a long press is consumed even when no listener is set.
            return true;
        });
    }

    public void setViewModel(CalvoRioCellViewModel viewModel) {
        // Moving the callback before switching models stops a recycled row from redrawing when a
        // model it no longer shows changes.
        if (variable != null) {
            variable.holidayText.removeOnPropertyChangedCallback(holidayChanged);
        }
        if (viewModel != null) {
            viewModel.holidayText.addOnPropertyChangedCallback(holidayChanged);
        }
        setRowVariable(viewModel);
    }

    @Override
    protected void bindViews(CalvoRioCellViewModel viewModel) {
        setText(2, viewModel != null ? viewModel.subtitle.get() : null);
        setText(3, viewModel != null ? viewModel.holidayText.get() : null);
        ImageView imageView = (ImageView) views[1];
        if (viewModel == null) {
            // Clearing Glide first cancels any pending URL load for this view, which could
            // otherwise replace the drawable set next.
            Glide.with(imageView).clear(imageView);
            imageView.setImageDrawable(null);
        } else if (!TextUtils.isEmpty(viewModel.imageUrl.get())) {
            Glide.with(imageView).load(viewModel.imageUrl.get()).placeholder(R.drawable.image_placeholder).into(imageView);
        } else {
            Glide.with(imageView).clear(imageView);
            imageView.setImageResource(viewModel.imageRes.get());
        }
    }
}
