package actiondialog;


/**
 * Declares no members of its own; all behaviour comes from si.k_2.
 */
public class ActionSheetBase extends si.k_2 {
}
