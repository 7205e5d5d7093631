package actiondialog;

import si.k_2;

/**
 * Declares no members of its own; all behaviour comes from k_2.
 */
public class ActionSheetBase extends k_2 {
}
