/*
 * Holds typed references to the views of the activity_solicitudes layout. Either inflate method
 * builds the view tree and hands it to bind, which resolves seven required children, including the
 * included toolbar wrapped in its own ToolbarBinding. A missing child makes bind throw a
 * NullPointerException naming the first id it cannot find. Once built, every field is final, and
 * getRoot returns the LinearLayout root.
 */
package com.sysalor.solicitante.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysalor.solicitante.R;

public final class ActivitySolicitudesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAceptadas;

  @NonNull
  public final Button btnGeneradas;

  @NonNull
  public final Button btnRechazadas;

  @NonNull
  public final EditText etCatalogoBuscar;

  @NonNull
  public final ListView lvSolicitudes;

  /**
   * Binding of the included toolbar layout rather than a raw view; its Toolbar is reached through
   * toolbar.toolbarGlobal and its root through toolbar.getRoot().
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCatalogoNum;

  private ActivitySolicitudesBinding(@NonNull LinearLayout rootView, @NonNull Button btnAceptadas,
      @NonNull Button btnGeneradas, @NonNull Button btnRechazadas,
      @NonNull EditText etCatalogoBuscar, @NonNull ListView lvSolicitudes,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvCatalogoNum) {
    this.rootView = rootView;
    this.btnAceptadas = btnAceptadas;
    this.btnGeneradas = btnGeneradas;
    this.btnRechazadas = btnRechazadas;
    this.etCatalogoBuscar = etCatalogoBuscar;
    this.lvSolicitudes = lvSolicitudes;
    this.toolbar = toolbar;
    this.tvCatalogoNum = tvCatalogoNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySolicitudesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolicitudesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs; the
    // parent still supplies layout params, and attaching is done by hand below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_solicitudes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolicitudesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming the
    // absent view; only the first missing id in this order is reported.
    missingId: {
      id = R.id.btnAceptadas;
      Button btnAceptadas = ViewBindings.findChildViewById(rootView, id);
      if (btnAceptadas == null) {
        break missingId;
      }

      id = R.id.btnGeneradas;
      Button btnGeneradas = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneradas == null) {
        break missingId;
      }

      id = R.id.btnRechazadas;
      Button btnRechazadas = ViewBindings.findChildViewById(rootView, id);
      if (btnRechazadas == null) {
        break missingId;
      }

      id = R.id.etCatalogoBuscar;
      EditText etCatalogoBuscar = ViewBindings.findChildViewById(rootView, id);
      if (etCatalogoBuscar == null) {
        break missingId;
      }

      id = R.id.lvSolicitudes;
      ListView lvSolicitudes = ViewBindings.findChildViewById(rootView, id);
      if (lvSolicitudes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is bound here, so a missing toolbarGlobal inside it throws from
      // ToolbarBinding.bind before tvCatalogoNum is even checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvCatalogoNum;
      TextView tvCatalogoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogoNum == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root fails
      // with ClassCastException.
      return new ActivitySolicitudesBinding((LinearLayout) rootView, btnAceptadas, btnGeneradas,
          btnRechazadas, etCatalogoBuscar, lvSolicitudes, binding_toolbar, tvCatalogoNum);
    }
    // getResourceName turns the numeric id into a readable name of the form
    // package:id/lvSolicitudes, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
