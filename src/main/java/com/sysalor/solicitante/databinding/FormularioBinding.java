/*
 * Gives typed access to the seventeen required widgets of the formulario layout, whose root is a
 * ConstraintLayout: six EditText fields, three ImageButtons, one TextView, six Spinners and one
 * Switch. The inflate methods build the tree and delegate to bind. bind looks up every id in a
 * fixed order and either returns a fully populated binding or throws a NullPointerException naming
 * the first id it could not find. No partial binding is ever returned, so code holding an instance
 * can use every field without null checks.
 */
package com.sysalor.solicitante.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysalor.solicitante.R;

public final class FormularioBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids written in camelCase, as form_et_campo gives formEtCampo.
   */
  @NonNull
  public final EditText formEtCampo;

  @NonNull
  public final EditText formEtCoordenadas;

  @NonNull
  public final EditText formEtFechaSiembra;

  @NonNull
  public final EditText formEtNumIdentificacion;

  @NonNull
  public final EditText formEtPropietario;

  @NonNull
  public final EditText formEtSuperficie;

  @NonNull
  public final ImageButton formIbCalcularHa;

  @NonNull
  public final ImageButton formIbCoordenadas;

  @NonNull
  public final ImageButton formIbFechaSiembra;

  @NonNull
  public final TextView formLblInfoSameProductor;

  @NonNull
  public final Spinner formSpCultivos;

  @NonNull
  public final Spinner formSpEstados;

  @NonNull
  public final Spinner formSpMunicipios;

  @NonNull
  public final Spinner formSpProductores;

  @NonNull
  public final Spinner formSpTipoIdentificacion;

  @NonNull
  public final Spinner formSpVariedades;

  /**
   * Typed as android.widget.Switch, so the layout must use that class or a subclass for this id; a
   * different widget class fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final Switch formSwSameProductor;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, so no field can be
   * null.
   */
  private FormularioBinding(@NonNull ConstraintLayout rootView, @NonNull EditText formEtCampo,
      @NonNull EditText formEtCoordenadas, @NonNull EditText formEtFechaSiembra,
      @NonNull EditText formEtNumIdentificacion, @NonNull EditText formEtPropietario,
      @NonNull EditText formEtSuperficie, @NonNull ImageButton formIbCalcularHa,
      @NonNull ImageButton formIbCoordenadas, @NonNull ImageButton formIbFechaSiembra,
      @NonNull TextView formLblInfoSameProductor, @NonNull Spinner formSpCultivos,
      @NonNull Spinner formSpEstados, @NonNull Spinner formSpMunicipios,
      @NonNull Spinner formSpProductores, @NonNull Spinner formSpTipoIdentificacion,
      @NonNull Spinner formSpVariedades, @NonNull Switch formSwSameProductor) {
    this.rootView = rootView;
    this.formEtCampo = formEtCampo;
    this.formEtCoordenadas = formEtCoordenadas;
    this.formEtFechaSiembra = formEtFechaSiembra;
    this.formEtNumIdentificacion = formEtNumIdentificacion;
    this.formEtPropietario = formEtPropietario;
    this.formEtSuperficie = formEtSuperficie;
    this.formIbCalcularHa = formIbCalcularHa;
    this.formIbCoordenadas = formIbCoordenadas;
    this.formIbFechaSiembra = formIbFechaSiembra;
    this.formLblInfoSameProductor = formLblInfoSameProductor;
    this.formSpCultivos = formSpCultivos;
    this.formSpEstados = formSpEstados;
    this.formSpMunicipios = formSpMunicipios;
    this.formSpProductores = formSpProductores;
    this.formSpTipoIdentificacion = formSpTipoIdentificacion;
    this.formSpVariedades = formSpVariedades;
    this.formSwSameProductor = formSwSameProductor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormularioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormularioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps root pointing at the ConstraintLayout that bind
    // expects; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.formulario, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormularioBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives a break and can be used to
    // build the error message.
    int id;
    // Lookups run in the order below and stop at the first null: if both form_sp_estados and
    // form_sw_same_productor were absent, the message would name only form_sp_estados.
    missingId: {
      id = R.id.form_et_campo;
      EditText formEtCampo = ViewBindings.findChildViewById(rootView, id);
      if (formEtCampo == null) {
        break missingId;
      }

      id = R.id.form_et_coordenadas;
      EditText formEtCoordenadas = ViewBindings.findChildViewById(rootView, id);
      if (formEtCoordenadas == null) {
        break missingId;
      }

      id = R.id.form_et_fecha_siembra;
      EditText formEtFechaSiembra = ViewBindings.findChildViewById(rootView, id);
      if (formEtFechaSiembra == null) {
        break missingId;
      }

      id = R.id.form_et_num_identificacion;
      EditText formEtNumIdentificacion = ViewBindings.findChildViewById(rootView, id);
      if (formEtNumIdentificacion == null) {
        break missingId;
      }

      id = R.id.form_et_propietario;
      EditText formEtPropietario = ViewBindings.findChildViewById(rootView, id);
      if (formEtPropietario == null) {
        break missingId;
      }

      id = R.id.form_et_superficie;
      EditText formEtSuperficie = ViewBindings.findChildViewById(rootView, id);
      if (formEtSuperficie == null) {
        break missingId;
      }

      id = R.id.form_ib_calcular_ha;
      // The generic lookup is cast to the local's type; if the view with this id is not an
      // ImageButton, a ClassCastException is thrown here instead of the NullPointerException
      // below.
      ImageButton formIbCalcularHa = ViewBindings.findChildViewById(rootView, id);
      if (formIbCalcularHa == null) {
        break missingId;
      }

      id = R.id.form_ib_coordenadas;
      ImageButton formIbCoordenadas = ViewBindings.findChildViewById(rootView, id);
      if (formIbCoordenadas == null) {
        break missingId;
      }

      id = R.id.form_ib_fecha_siembra;
      ImageButton formIbFechaSiembra = ViewBindings.findChildViewById(rootView, id);
      if (formIbFechaSiembra == null) {
        break missingId;
      }

      id = R.id.form_lbl_info_same_productor;
      TextView formLblInfoSameProductor = ViewBindings.findChildViewById(rootView, id);
      if (formLblInfoSameProductor == null) {
        break missingId;
      }

      id = R.id.form_sp_cultivos;
      Spinner formSpCultivos = ViewBindings.findChildViewById(rootView, id);
      if (formSpCultivos == null) {
        break missingId;
      }

      id = R.id.form_sp_estados;
      Spinner formSpEstados = ViewBindings.findChildViewById(rootView, id);
      if (formSpEstados == null) {
        break missingId;
      }

      id = R.id.form_sp_municipios;
      Spinner formSpMunicipios = ViewBindings.findChildViewById(rootView, id);
      if (formSpMunicipios == null) {
        break missingId;
      }

      id = R.id.form_sp_productores;
      Spinner formSpProductores = ViewBindings.findChildViewById(rootView, id);
      if (formSpProductores == null) {
        break missingId;
      }

      id = R.id.form_sp_tipo_identificacion;
      Spinner formSpTipoIdentificacion = ViewBindings.findChildViewById(rootView, id);
      if (formSpTipoIdentificacion == null) {
        break missingId;
      }

      id = R.id.form_sp_variedades;
      Spinner formSpVariedades = ViewBindings.findChildViewById(rootView, id);
      if (formSpVariedades == null) {
        break missingId;
      }

      id = R.id.form_sw_same_productor;
      Switch formSwSameProductor = ViewBindings.findChildViewById(rootView, id);
      if (formSwSameProductor == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; several share a type, so
      // a swap would still compile and wire the wrong widget to a field.
      return new FormularioBinding((ConstraintLayout) rootView, formEtCampo, formEtCoordenadas,
          formEtFechaSiembra, formEtNumIdentificacion, formEtPropietario, formEtSuperficie,
          formIbCalcularHa, formIbCoordenadas, formIbFechaSiembra, formLblInfoSameProductor,
          formSpCultivos, formSpEstados, formSpMunicipios, formSpProductores,
          formSpTipoIdentificacion, formSpVariedades, formSwSameProductor);
    }
    // Reached only through a break, with id holding the resource that was absent; getResourceName
    // gives a name of the form package:id/form_et_campo for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
