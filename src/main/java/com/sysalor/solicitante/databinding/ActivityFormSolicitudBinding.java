/*
 * Binds activity_form_solicitud, whose root is a LinearLayout, to typed fields: the included
 * divInputsGeneral and toolbar views wrapped in their own bindings, plus main, which is the root
 * itself. bind looks up the two included views in order and throws, naming the first absent one.
 */
package com.sysalor.solicitante.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysalor.solicitante.R;

public final class ActivityFormSolicitudBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormInputsBinding divInputsGeneral;

  /**
   * Same object as rootView; bind takes it from the root without a search.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityFormSolicitudBinding(@NonNull LinearLayout rootView,
      @NonNull FormInputsBinding divInputsGeneral, @NonNull LinearLayout main,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.divInputsGeneral = divInputsGeneral;
    this.main = main;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormSolicitudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormSolicitudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root, not the parent, is returned and bound;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_form_solicitud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormSolicitudBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.divInputsGeneral;
      View divInputsGeneral = ViewBindings.findChildViewById(rootView, id);
      if (divInputsGeneral == null) {
        break missingId;
      }
      FormInputsBinding binding_divInputsGeneral = FormInputsBinding.bind(divInputsGeneral);

      // main is the root view itself, so it is cast rather than searched for and never reported
      // missing.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Passes the root twice, once as rootView and once as main, so both fields refer to one
      // LinearLayout.
      return new ActivityFormSolicitudBinding((LinearLayout) rootView, binding_divInputsGeneral,
          main, binding_toolbar);
    }
    // Example: if divInputsGeneral is present but toolbar is absent, id holds R.id.toolbar and the
    // exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
