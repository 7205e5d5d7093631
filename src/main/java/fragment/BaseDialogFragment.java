package fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A plain dialog fragment that keeps its arguments (from onCreate) and its dialog (once made,
 * before onCreateView) in fields for its subclasses.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public Bundle arguments;

    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments() != null ? getArguments() : new Bundle();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        dialog = getDialog();
        return inflater;
    }

    /**
     * The activity the dialog is shown over.
     */
    public FragmentActivity getHostActivity() {
        return requireActivity();
    }
}
