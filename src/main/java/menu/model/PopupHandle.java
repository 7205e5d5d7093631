package menu.model;

import android.view.View;

/**
 * Manages popup display and dismissal
 */
public interface PopupHandle {
  /**
   * Dismisses the popup
   */
  void dismiss();

  /**
   * Attaches the popup to the provided view.
   */
  void attach(View v);
}
