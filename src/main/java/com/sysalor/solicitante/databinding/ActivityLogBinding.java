/*
 * Binds the activity_log layout to typed fields. inflate builds the view tree and passes its root
 * to bind, which looks up eight child views by id. If all eight are found, bind stores them in
 * final public fields, and getRoot returns the root as a ConstraintLayout. If any is absent, bind
 * throws a NullPointerException naming the first id it could not find.
 */
package com.sysalor.solicitante.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysalor.solicitante.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fondotransp;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Button logBtnIngresar;

  @NonNull
  public final TextInputLayout logEtContrasena;

  @NonNull
  public final TextInputLayout logEtCorreo;

  @NonNull
  public final TextView splashTvAppName;

  @NonNull
  public final TextView splashTvAppNameComplete;

  /**
   * Private, so every instance comes from bind and holds only views that were all found under the
   * same root.
   */
  private ActivityLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fondotransp, @NonNull Guideline guideline,
      @NonNull Guideline guideline3, @NonNull Button logBtnIngresar,
      @NonNull TextInputLayout logEtContrasena, @NonNull TextInputLayout logEtCorreo,
      @NonNull TextView splashTvAppName, @NonNull TextView splashTvAppNameComplete) {
    this.rootView = rootView;
    this.fondotransp = fondotransp;
    this.guideline = guideline;
    this.guideline3 = guideline3;
    this.logBtnIngresar = logBtnIngresar;
    this.logEtContrasena = logEtContrasena;
    this.logEtCorreo = logEtCorreo;
    this.splashTvAppName = splashTvAppName;
    this.splashTvAppNameComplete = splashTvAppNameComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params. Attach
    // is always false here, so the call returns the new root rather than the parent, and attaching
    // happens by hand below. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the earliest one
      // here is reported.
      id = R.id.fondotransp;
      LinearLayout fondotransp = ViewBindings.findChildViewById(rootView, id);
      if (fondotransp == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.log_btn_ingresar;
      Button logBtnIngresar = ViewBindings.findChildViewById(rootView, id);
      if (logBtnIngresar == null) {
        break missingId;
      }

      id = R.id.log_et_contrasena;
      TextInputLayout logEtContrasena = ViewBindings.findChildViewById(rootView, id);
      if (logEtContrasena == null) {
        break missingId;
      }

      id = R.id.log_et_correo;
      TextInputLayout logEtCorreo = ViewBindings.findChildViewById(rootView, id);
      if (logEtCorreo == null) {
        break missingId;
      }

      id = R.id.splash_tvAppName;
      TextView splashTvAppName = ViewBindings.findChildViewById(rootView, id);
      if (splashTvAppName == null) {
        break missingId;
      }

      id = R.id.splash_tvAppNameComplete;
      TextView splashTvAppNameComplete = ViewBindings.findChildViewById(rootView, id);
      if (splashTvAppNameComplete == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type ends in
      // ClassCastException here, after every lookup has passed.
      return new ActivityLogBinding((ConstraintLayout) rootView, fondotransp, guideline, guideline3,
          logBtnIngresar, logEtContrasena, logEtCorreo, splashTvAppName, splashTvAppNameComplete);
    }
    // Example: if log_btn_ingresar is the first id not found, getResourceName returns a name in
    // package:type/entry form ending in id/log_btn_ingresar, and that name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
