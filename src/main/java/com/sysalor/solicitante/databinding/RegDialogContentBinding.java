/*
 * Binds the reg_dialog_content layout, a LinearLayout holding four Buttons and eleven TextViews,
 * so callers reach them through typed fields instead of id lookups. The inflate methods create the
 * tree and pass it to bind. bind fetches all fifteen views in a fixed order and returns a binding
 * only if none is missing. A missing view stops the lookup at once and raises a
 * NullPointerException whose message carries that view's resource name.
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

public final class RegDialogContentBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields, constructor parameters and lookups all follow the alphabetical order of the ids, btn_
   * before reg_.
   */
  @NonNull
  public final Button btnDrEdit;

  @NonNull
  public final Button btnDrEnviar;

  @NonNull
  public final Button btnDrReenviar;

  @NonNull
  public final Button btnDrTerminar;

  @NonNull
  public final TextView regDaValCampo;

  @NonNull
  public final TextView regDaValCultivo;

  @NonNull
  public final TextView regDaValFechaSiembra;

  /**
   * regDaValLat and regDaValLon are plain TextViews; the binding holds no numeric values, only the
   * widgets that show them.
   */
  @NonNull
  public final TextView regDaValLat;

  @NonNull
  public final TextView regDaValLon;

  @NonNull
  public final TextView regDaValNumIdentificacion;

  @NonNull
  public final TextView regDaValProductor;

  @NonNull
  public final TextView regDaValPropietario;

  @NonNull
  public final TextView regDaValSuperficie;

  @NonNull
  public final TextView regDaValTipoIdentificacion;

  @NonNull
  public final TextView regDaValVariedad;

  /**
   * Only bind calls this constructor, after all fifteen lookups succeed, so every field is
   * non-null for as long as the binding exists.
   */
  private RegDialogContentBinding(@NonNull LinearLayout rootView, @NonNull Button btnDrEdit,
      @NonNull Button btnDrEnviar, @NonNull Button btnDrReenviar, @NonNull Button btnDrTerminar,
      @NonNull TextView regDaValCampo, @NonNull TextView regDaValCultivo,
      @NonNull TextView regDaValFechaSiembra, @NonNull TextView regDaValLat,
      @NonNull TextView regDaValLon, @NonNull TextView regDaValNumIdentificacion,
      @NonNull TextView regDaValProductor, @NonNull TextView regDaValPropietario,
      @NonNull TextView regDaValSuperficie, @NonNull TextView regDaValTipoIdentificacion,
      @NonNull TextView regDaValVariedad) {
    this.rootView = rootView;
    this.btnDrEdit = btnDrEdit;
    this.btnDrEnviar = btnDrEnviar;
    this.btnDrReenviar = btnDrReenviar;
    this.btnDrTerminar = btnDrTerminar;
    this.regDaValCampo = regDaValCampo;
    this.regDaValCultivo = regDaValCultivo;
    this.regDaValFechaSiembra = regDaValFechaSiembra;
    this.regDaValLat = regDaValLat;
    this.regDaValLon = regDaValLon;
    this.regDaValNumIdentificacion = regDaValNumIdentificacion;
    this.regDaValProductor = regDaValProductor;
    this.regDaValPropietario = regDaValPropietario;
    this.regDaValSuperficie = regDaValSuperficie;
    this.regDaValTipoIdentificacion = regDaValTipoIdentificacion;
    this.regDaValVariedad = regDaValVariedad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the reg_dialog_content root itself; the parent,
    // when present, only provides layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.reg_dialog_content, parent, false);
    // parent.addView needs a parent, so attachToParent true must come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegDialogContentBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that after a break it still holds the id of the view that
    // was not found.
    int id;
    // Each step writes id, looks it up below rootView and breaks on null; the local's declared
    // type also acts as a cast, so a widget of another class under one of these ids fails with
    // ClassCastException.
    missingId: {
      id = R.id.btn_dr_edit;
      Button btnDrEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnDrEdit == null) {
        break missingId;
      }

      id = R.id.btn_dr_enviar;
      Button btnDrEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnDrEnviar == null) {
        break missingId;
      }

      id = R.id.btn_dr_reenviar;
      Button btnDrReenviar = ViewBindings.findChildViewById(rootView, id);
      if (btnDrReenviar == null) {
        break missingId;
      }

      id = R.id.btn_dr_terminar;
      Button btnDrTerminar = ViewBindings.findChildViewById(rootView, id);
      if (btnDrTerminar == null) {
        break missingId;
      }

      id = R.id.reg_da_val_campo;
      TextView regDaValCampo = ViewBindings.findChildViewById(rootView, id);
      if (regDaValCampo == null) {
        break missingId;
      }

      id = R.id.reg_da_val_cultivo;
      TextView regDaValCultivo = ViewBindings.findChildViewById(rootView, id);
      if (regDaValCultivo == null) {
        break missingId;
      }

      id = R.id.reg_da_val_fecha_siembra;
      TextView regDaValFechaSiembra = ViewBindings.findChildViewById(rootView, id);
      if (regDaValFechaSiembra == null) {
        break missingId;
      }

      id = R.id.reg_da_val_lat;
      TextView regDaValLat = ViewBindings.findChildViewById(rootView, id);
      if (regDaValLat == null) {
        break missingId;
      }

      id = R.id.reg_da_val_lon;
      TextView regDaValLon = ViewBindings.findChildViewById(rootView, id);
      if (regDaValLon == null) {
        break missingId;
      }

      id = R.id.reg_da_val_num_identificacion;
      TextView regDaValNumIdentificacion = ViewBindings.findChildViewById(rootView, id);
      if (regDaValNumIdentificacion == null) {
        break missingId;
      }

      id = R.id.reg_da_val_productor;
      TextView regDaValProductor = ViewBindings.findChildViewById(rootView, id);
      if (regDaValProductor == null) {
        break missingId;
      }

      id = R.id.reg_da_val_propietario;
      TextView regDaValPropietario = ViewBindings.findChildViewById(rootView, id);
      if (regDaValPropietario == null) {
        break missingId;
      }

      id = R.id.reg_da_val_superficie;
      TextView regDaValSuperficie = ViewBindings.findChildViewById(rootView, id);
      if (regDaValSuperficie == null) {
        break missingId;
      }

      id = R.id.reg_da_val_tipo_identificacion;
      TextView regDaValTipoIdentificacion = ViewBindings.findChildViewById(rootView, id);
      if (regDaValTipoIdentificacion == null) {
        break missingId;
      }

      id = R.id.reg_da_val_variedad;
      TextView regDaValVariedad = ViewBindings.findChildViewById(rootView, id);
      if (regDaValVariedad == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; eleven are TextViews, so a swapped
      // pair would still compile but wire a field to the wrong widget.
      return new RegDialogContentBinding((LinearLayout) rootView, btnDrEdit, btnDrEnviar,
          btnDrReenviar, btnDrTerminar, regDaValCampo, regDaValCultivo, regDaValFechaSiembra,
          regDaValLat, regDaValLon, regDaValNumIdentificacion, regDaValProductor,
          regDaValPropietario, regDaValSuperficie, regDaValTipoIdentificacion, regDaValVariedad);
    }
    // Example: with btn_dr_reenviar absent, the chain breaks right after btnDrEnviar, id holds
    // R.id.btn_dr_reenviar, and the message ends with a name of the form
    // package:id/btn_dr_reenviar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
