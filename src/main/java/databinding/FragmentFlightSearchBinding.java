/*
 * Declares the flight search layout's views as final fields, filled once by the constructor, plus
 * a mutable viewModel slot. The class is abstract and implements none of the ViewDataBinding
 * methods for binding passes, variables or dirty tracking. A subclass must supply them, so this
 * class binds nothing on its own.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchViewModel;

/**
 * Holds the flight search screen's views: the airport and date fields, the search button, the
 * toolbar and the ad container. The view model is set through setVariable.
 */
public abstract class FragmentFlightSearchBinding extends ViewDataBinding {
    public final Button buttonCalculate;
    public final FrameLayout frameLayoutAdview;
    public final LinearLayout linearLayoutBottomPortion;
    public final TextView textViewDepartureDate;
    public final TextView textViewFrom;
    public final TextView textViewReturnDate;
    public final TextView textViewTo;
    public final Toolbar toolbar;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public FlightSearchViewModel viewModel;

    public FragmentFlightSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonCalculate, FrameLayout frameLayoutAdview, LinearLayout linearLayoutBottomPortion, TextView textViewDepartureDate, TextView textViewFrom, TextView textViewReturnDate, TextView textViewTo, Toolbar toolbar) {
        // _localFieldCount is passed on unchanged; it fixes how many observable slots a subclass
        // may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCalculate = buttonCalculate;
        this.frameLayoutAdview = frameLayoutAdview;
        this.linearLayoutBottomPortion = linearLayoutBottomPortion;
        this.textViewDepartureDate = textViewDepartureDate;
        this.textViewFrom = textViewFrom;
        this.textViewReturnDate = textViewReturnDate;
        this.textViewTo = textViewTo;
        this.toolbar = toolbar;
    }
}
