package androidx.databinding;

/**
 * The app's binding component. Data binding generates this interface per app, with one getter for
 * each binding adapter that is an instance method; the app's adapters are all static, so it has
 * no members. Bindings receive it through DataBindingUtil and pass it on to mapBindings.
 */
public interface DataBindingComponent {
}
