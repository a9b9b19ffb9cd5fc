/*
 * Holds direct references to the views of the activity_solicitud_info layout under its
 * LinearLayout root: two buttons, a nested toolbar binding and eight text views. Both inflate
 * overloads inflate the layout and hand it to bind. bind looks up each view by id in a fixed order
 * and builds the binding only when all are found. The first missing id ends the lookup with a
 * NullPointerException naming that id's resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysalor.solicitante.R;

public final class ActivitySolicitudInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSolInfoEnviar;

  @NonNull
  public final Button btnSolInfoFirmar;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvSolInfCampo;

  @NonNull
  public final TextView tvSolInfDireccion;

  @NonNull
  public final TextView tvSolInfEspecie;

  @NonNull
  public final TextView tvSolInfFecha;

  @NonNull
  public final TextView tvSolInfFolio;

  @NonNull
  public final TextView tvSolInfHa;

  @NonNull
  public final TextView tvSolInfProductor;

  @NonNull
  public final TextView tvSolInfPropietario;

  /**
   * Private, so instances come only from bind.
   */
  private ActivitySolicitudInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSolInfoEnviar, @NonNull Button btnSolInfoFirmar,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvSolInfCampo,
      @NonNull TextView tvSolInfDireccion, @NonNull TextView tvSolInfEspecie,
      @NonNull TextView tvSolInfFecha, @NonNull TextView tvSolInfFolio,
      @NonNull TextView tvSolInfHa, @NonNull TextView tvSolInfProductor,
      @NonNull TextView tvSolInfPropietario) {
    this.rootView = rootView;
    this.btnSolInfoEnviar = btnSolInfoEnviar;
    this.btnSolInfoFirmar = btnSolInfoFirmar;
    this.toolbar = toolbar;
    this.tvSolInfCampo = tvSolInfCampo;
    this.tvSolInfDireccion = tvSolInfDireccion;
    this.tvSolInfEspecie = tvSolInfEspecie;
    this.tvSolInfFecha = tvSolInfFecha;
    this.tvSolInfFolio = tvSolInfFolio;
    this.tvSolInfHa = tvSolInfHa;
    this.tvSolInfProductor = tvSolInfProductor;
    this.tvSolInfPropietario = tvSolInfPropietario;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySolicitudInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolicitudInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it and added afterwards, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_solicitud_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolicitudInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id still holding the view that was not found, which the
    // code after the block reports.
    missingId: {
      id = R.id.btn_sol_info_enviar;
      Button btnSolInfoEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnSolInfoEnviar == null) {
        break missingId;
      }

      id = R.id.btn_sol_info_firmar;
      Button btnSolInfoFirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnSolInfoFirmar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is wrapped through ToolbarBinding.bind rather than kept as a plain View.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_sol_inf_campo;
      TextView tvSolInfCampo = ViewBindings.findChildViewById(rootView, id);
      if (tvSolInfCampo == null) {
        break missingId;
      }

      id = R.id.tv_sol_inf_direccion;
      TextView tvSolInfDireccion = ViewBindings.findChildViewById(rootView, id);
      if (tvSolInfDireccion == null) {
        break missingId;
      }

      id = R.id.tv_sol_inf_especie;
      TextView tvSolInfEspecie = ViewBindings.findChildViewById(rootView, id);
      if (tvSolInfEspecie == null) {
        break missingId;
      }

      id = R.id.tv_sol_inf_fecha;
      TextView tvSolInfFecha = ViewBindings.findChildViewById(rootView, id);
      if (tvSolInfFecha == null) {
        break missingId;
      }

      id = R.id.tv_sol_inf_folio;
      TextView tvSolInfFolio = ViewBindings.findChildViewById(rootView, id);
      if (tvSolInfFolio == null) {
        break missingId;
      }

      id = R.id.tv_sol_inf_ha;
      TextView tvSolInfHa = ViewBindings.findChildViewById(rootView, id);
      if (tvSolInfHa == null) {
        break missingId;
      }

      id = R.id.tv_sol_inf_productor;
      TextView tvSolInfProductor = ViewBindings.findChildViewById(rootView, id);
      if (tvSolInfProductor == null) {
        break missingId;
      }

      id = R.id.tv_sol_inf_propietario;
      TextView tvSolInfPropietario = ViewBindings.findChildViewById(rootView, id);
      if (tvSolInfPropietario == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivitySolicitudInfoBinding((LinearLayout) rootView, btnSolInfoEnviar,
          btnSolInfoFirmar, binding_toolbar, tvSolInfCampo, tvSolInfDireccion, tvSolInfEspecie,
          tvSolInfFecha, tvSolInfFolio, tvSolInfHa, tvSolInfProductor, tvSolInfPropietario);
    }
    // getResourceName turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
