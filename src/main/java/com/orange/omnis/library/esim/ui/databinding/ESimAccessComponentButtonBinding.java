/*
 * Wraps the e_sim_access_component_button layout, a LinearLayout holding one Button, for typed
 * access. inflate produces the view detached, adds it to the parent only if attachToParent is set,
 * and passes it to bind, which finds the button by id or throws naming the missing id.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.library.esim.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ESimAccessComponentButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btESim;

  private ESimAccessComponentButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button btESim) {
    this.rootView = rootView;
    this.btESim = btESim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ESimAccessComponentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false flag: the view is returned unattached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ESimAccessComponentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so attachToParent true requires a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.e_sim_access_component_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ESimAccessComponentButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      // With a single required view, the only id the error path can report is bt_e_sim.
      id = R.id.bt_e_sim;
      Button btESim = ViewBindings.findChildViewById(rootView, id);
      if (btESim == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws ClassCastException.
      return new ESimAccessComponentButtonBinding((LinearLayout) rootView, btESim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
