package com.orange.omnis.permissions.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import java.util.List;

public abstract class RationaleDialogFragment extends DialogFragment {

    /**
     * Get the permissions in list which would arise in rationale dialog
     */
    public abstract
    List<String> getPermissionsToRequest();

    public abstract View getPositiveButton();

    public abstract View getNegativeButton();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh creation keeps the dialog open. When restored from saved state, it
        // dismisses itself at once instead of being shown again.
        if (savedInstanceState != null) {
            // The dialog is being recreated from saved state, so just dismiss it.
            dismiss();
        }
    }
}
