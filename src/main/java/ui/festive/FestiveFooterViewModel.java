/*
 * Holds the footer listener for the footer layout's data binding; FooterListener declares no
 * methods.
 */
package ui.festive;

public class FestiveFooterViewModel {
    public interface FooterListener {};

    public FooterListener listener;

    public FestiveFooterViewModel(FooterListener listener) {
        this.listener = listener;
    }
}
