/*
 * Holds the footer listener as the footer layout's view model.
 */
package app.birthday2;

public class FooterClickHandler
{
    public FooterClickListener listener;

    public FooterClickHandler(FooterClickListener listener) {
        this.listener = listener;
    }

    public interface FooterClickListener{

    }
}
