/*
 * Carries the footer's listener to data binding; FooterListener declares no methods, so any
 * implementation fits.
 */
package app.notes.list;

public class FooterViewModel {
    public FooterListener listener;

    public FooterViewModel(FooterListener listener) {
        this.listener = listener;
    }

    public interface FooterListener {

    }
}
