package splash;

import com.velrobex.yunocalendar.revamp.ui.base.BaseNavigator;

/**
 * The launcher as its view model drives it.
 */
public interface SplashView extends BaseNavigator {

    /**
     * Leaves the launcher for the main screen.
     */
    void openMainScreen();
}
