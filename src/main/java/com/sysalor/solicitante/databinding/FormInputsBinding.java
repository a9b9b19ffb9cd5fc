/*
 * Gives typed access to the inputs of layout form_inputs under a LinearLayout root: five EditText
 * fields, a Spinner and a TextView with id formSolSpCampoError. The binding only finds and holds
 * these views; nothing here reads, checks or changes their contents. inflate creates the layout
 * and passes its root to bind. bind returns an instance only after all seven ids are found,
 * checking them in declaration order.
 */
package com.sysalor.solicitante.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysalor.solicitante.R;

public final class FormInputsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText formSolEtDireccion;

  @NonNull
  public final EditText formSolEtEncargado;

  @NonNull
  public final EditText formSolEtEstado;

  @NonNull
  public final EditText formSolEtMunicipio;

  @NonNull
  public final EditText formSolEtTelefono;

  @NonNull
  public final Spinner formSolSpCampo;

  /**
   * A plain TextView among the inputs; it is bound like the others, and nothing here sets its text
   * or visibility.
   */
  @NonNull
  public final TextView formSolSpCampoError;

  /**
   * Private, so every instance comes from bind with all seven views already checked for null.
   */
  private FormInputsBinding(@NonNull LinearLayout rootView, @NonNull EditText formSolEtDireccion,
      @NonNull EditText formSolEtEncargado, @NonNull EditText formSolEtEstado,
      @NonNull EditText formSolEtMunicipio, @NonNull EditText formSolEtTelefono,
      @NonNull Spinner formSolSpCampo, @NonNull TextView formSolSpCampoError) {
    this.rootView = rootView;
    this.formSolEtDireccion = formSolEtDireccion;
    this.formSolEtEncargado = formSolEtEncargado;
    this.formSolEtEstado = formSolEtEstado;
    this.formSolEtMunicipio = formSolEtMunicipio;
    this.formSolEtTelefono = formSolEtTelefono;
    this.formSolSpCampo = formSolSpCampo;
    this.formSolSpCampoError = formSolSpCampoError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormInputsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false lets the inflater size the root from parent's layout
   * parameters without adding it; attachToParent true then calls addView, which throws
   * NullPointerException if parent is null.
   */
  @NonNull
  public static FormInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_inputs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null: if both formSolEtEstado and formSolSpCampo are missing, the
   * exception names only formSolEtEstado.
   */
  @NonNull
  public static FormInputsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.formSolEtDireccion;
      EditText formSolEtDireccion = ViewBindings.findChildViewById(rootView, id);
      if (formSolEtDireccion == null) {
        break missingId;
      }

      id = R.id.formSolEtEncargado;
      EditText formSolEtEncargado = ViewBindings.findChildViewById(rootView, id);
      if (formSolEtEncargado == null) {
        break missingId;
      }

      id = R.id.formSolEtEstado;
      EditText formSolEtEstado = ViewBindings.findChildViewById(rootView, id);
      if (formSolEtEstado == null) {
        break missingId;
      }

      id = R.id.formSolEtMunicipio;
      EditText formSolEtMunicipio = ViewBindings.findChildViewById(rootView, id);
      if (formSolEtMunicipio == null) {
        break missingId;
      }

      id = R.id.formSolEtTelefono;
      EditText formSolEtTelefono = ViewBindings.findChildViewById(rootView, id);
      if (formSolEtTelefono == null) {
        break missingId;
      }

      // The Spinner is looked up after all five EditText fields, so a layout missing both an
      // EditText and the Spinner reports the EditText.
      id = R.id.formSolSpCampo;
      Spinner formSolSpCampo = ViewBindings.findChildViewById(rootView, id);
      if (formSolSpCampo == null) {
        break missingId;
      }

      id = R.id.formSolSpCampoError;
      TextView formSolSpCampoError = ViewBindings.findChildViewById(rootView, id);
      if (formSolSpCampoError == null) {
        break missingId;
      }

      // Casting to LinearLayout means form_inputs must have a LinearLayout root; another root type
      // throws ClassCastException here even though every child was found.
      return new FormInputsBinding((LinearLayout) rootView, formSolEtDireccion, formSolEtEncargado,
          formSolEtEstado, formSolEtMunicipio, formSolEtTelefono, formSolSpCampo,
          formSolSpCampoError);
    }
    // getResourceName returns the id in package:type/entry form, so for a missing telephone field
    // the message ends with id/formSolEtTelefono rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
