/*
 * Connects the formulario_campo layout to typed references: a ConstraintLayout root with six text
 * inputs, three image buttons, fifteen labels, six spinners and two switches. Both inflate
 * overloads end in the three-argument one. That overload inflates the layout detached, adds it to
 * a parent only on request, and passes the root to bind. bind looks up every required child id in
 * a fixed order. It either builds the binding through the private constructor or stops at the
 * first absent id and throws with that id's resource name. Every field is final, so a binding
 * keeps pointing at the same view objects.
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

/**
 * The constructor is private, so instances come only from bind, directly or through inflate. Every
 * instance has therefore passed bind's null check for all thirty-two child views.
 */
public final class FormularioCampoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six EditText fields are non-null because bind checks each lookup before construction, not
   * because of the annotation alone.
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

  /**
   * The binding attaches no click handling to these three ImageButtons; it only holds the
   * references.
   */
  @NonNull
  public final ImageButton formIbCalcularHa;

  @NonNull
  public final ImageButton formIbCoordenadas;

  @NonNull
  public final ImageButton formIbFechaSiembra;

  /**
   * The fifteen TextView labels go through the same required-view check as the inputs, so removing
   * any of them from the layout makes bind throw.
   */
  @NonNull
  public final TextView formLblCampo;

  @NonNull
  public final TextView formLblCoordenadas;

  @NonNull
  public final TextView formLblCultivo;

  @NonNull
  public final TextView formLblEstado;

  @NonNull
  public final TextView formLblFechaSiembra;

  @NonNull
  public final TextView formLblInfoEdit;

  @NonNull
  public final TextView formLblInfoSameProductor;

  @NonNull
  public final TextView formLblMunicipio;

  @NonNull
  public final TextView formLblNumIdentificacion;

  @NonNull
  public final TextView formLblProductor;

  @NonNull
  public final TextView formLblPropietario;

  @NonNull
  public final TextView formLblSuperficie;

  @NonNull
  public final TextView formLblSuperficieMedida;

  @NonNull
  public final TextView formLblTipoIdentificacion;

  @NonNull
  public final TextView formLblVariedad;

  /**
   * The binding sets no adapter or selection on these six Spinners; it only supplies the
   * references.
   */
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
   * The two android.widget.Switch views are the last lookups in bind, so a missing switch is
   * reported only when every earlier id was found.
   */
  @NonNull
  public final Switch formSwEdit;

  @NonNull
  public final Switch formSwSameProductor;

  /**
   * Parameter order must match the single call in bind. Many parameters share a type, so swapping
   * two of the same type would still compile but wire the wrong view to a field.
   */
  private FormularioCampoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText formEtCampo, @NonNull EditText formEtCoordenadas,
      @NonNull EditText formEtFechaSiembra, @NonNull EditText formEtNumIdentificacion,
      @NonNull EditText formEtPropietario, @NonNull EditText formEtSuperficie,
      @NonNull ImageButton formIbCalcularHa, @NonNull ImageButton formIbCoordenadas,
      @NonNull ImageButton formIbFechaSiembra, @NonNull TextView formLblCampo,
      @NonNull TextView formLblCoordenadas, @NonNull TextView formLblCultivo,
      @NonNull TextView formLblEstado, @NonNull TextView formLblFechaSiembra,
      @NonNull TextView formLblInfoEdit, @NonNull TextView formLblInfoSameProductor,
      @NonNull TextView formLblMunicipio, @NonNull TextView formLblNumIdentificacion,
      @NonNull TextView formLblProductor, @NonNull TextView formLblPropietario,
      @NonNull TextView formLblSuperficie, @NonNull TextView formLblSuperficieMedida,
      @NonNull TextView formLblTipoIdentificacion, @NonNull TextView formLblVariedad,
      @NonNull Spinner formSpCultivos, @NonNull Spinner formSpEstados,
      @NonNull Spinner formSpMunicipios, @NonNull Spinner formSpProductores,
      @NonNull Spinner formSpTipoIdentificacion, @NonNull Spinner formSpVariedades,
      @NonNull Switch formSwEdit, @NonNull Switch formSwSameProductor) {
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
    this.formLblCampo = formLblCampo;
    this.formLblCoordenadas = formLblCoordenadas;
    this.formLblCultivo = formLblCultivo;
    this.formLblEstado = formLblEstado;
    this.formLblFechaSiembra = formLblFechaSiembra;
    this.formLblInfoEdit = formLblInfoEdit;
    this.formLblInfoSameProductor = formLblInfoSameProductor;
    this.formLblMunicipio = formLblMunicipio;
    this.formLblNumIdentificacion = formLblNumIdentificacion;
    this.formLblProductor = formLblProductor;
    this.formLblPropietario = formLblPropietario;
    this.formLblSuperficie = formLblSuperficie;
    this.formLblSuperficieMedida = formLblSuperficieMedida;
    this.formLblTipoIdentificacion = formLblTipoIdentificacion;
    this.formLblVariedad = formLblVariedad;
    this.formSpCultivos = formSpCultivos;
    this.formSpEstados = formSpEstados;
    this.formSpMunicipios = formSpMunicipios;
    this.formSpProductores = formSpProductores;
    this.formSpTipoIdentificacion = formSpTipoIdentificacion;
    this.formSpVariedades = formSpVariedades;
    this.formSwEdit = formSwEdit;
    this.formSwSameProductor = formSwSameProductor;
  }

  /**
   * Overrides ViewBinding.getRoot with a covariant ConstraintLayout return and hands back the same
   * instance bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FormularioCampoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static FormularioCampoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachment is requested, so the call returns
    // the form's own root rather than the parent. A non-null parent is still used to build that
    // root's layout params.
    View root = inflater.inflate(R.layout.formulario_campo, parent, false);
    // Attachment is done by hand after inflation, which keeps root pointing at the form's
    // ConstraintLayout when it reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the views are already inside the parent when the fields are
    // resolved.
    return bind(root);
  }

  /**
   * Accepts any View but expects the formulario_campo root: each id must be found beneath it, and
   * the final cast throws ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static FormularioCampoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is left by break on the first lookup that returns null, which skips the
    // constructor and falls through to the throw. A full pass ends in the return inside the block,
    // so the code after the block runs only on failure.
    missingId: {
      // Example: if form_et_campo and form_et_coordenadas are found but form_et_fecha_siembra is
      // absent, id holds R.id.form_et_fecha_siembra at the break and that name goes into the
      // exception. The later ids are never checked.
      id = R.id.form_et_campo;
      // The generic result is cast to EditText on assignment, so a view of another type under this
      // id throws ClassCastException here instead of breaking.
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

      id = R.id.form_lbl_campo;
      TextView formLblCampo = ViewBindings.findChildViewById(rootView, id);
      if (formLblCampo == null) {
        break missingId;
      }

      id = R.id.form_lbl_coordenadas;
      TextView formLblCoordenadas = ViewBindings.findChildViewById(rootView, id);
      if (formLblCoordenadas == null) {
        break missingId;
      }

      id = R.id.form_lbl_cultivo;
      TextView formLblCultivo = ViewBindings.findChildViewById(rootView, id);
      if (formLblCultivo == null) {
        break missingId;
      }

      id = R.id.form_lbl_estado;
      TextView formLblEstado = ViewBindings.findChildViewById(rootView, id);
      if (formLblEstado == null) {
        break missingId;
      }

      id = R.id.form_lbl_fecha_siembra;
      TextView formLblFechaSiembra = ViewBindings.findChildViewById(rootView, id);
      if (formLblFechaSiembra == null) {
        break missingId;
      }

      id = R.id.form_lbl_info_edit;
      TextView formLblInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (formLblInfoEdit == null) {
        break missingId;
      }

      id = R.id.form_lbl_info_same_productor;
      TextView formLblInfoSameProductor = ViewBindings.findChildViewById(rootView, id);
      if (formLblInfoSameProductor == null) {
        break missingId;
      }

      id = R.id.form_lbl_municipio;
      TextView formLblMunicipio = ViewBindings.findChildViewById(rootView, id);
      if (formLblMunicipio == null) {
        break missingId;
      }

      id = R.id.form_lbl_num_identificacion;
      TextView formLblNumIdentificacion = ViewBindings.findChildViewById(rootView, id);
      if (formLblNumIdentificacion == null) {
        break missingId;
      }

      id = R.id.form_lbl_productor;
      TextView formLblProductor = ViewBindings.findChildViewById(rootView, id);
      if (formLblProductor == null) {
        break missingId;
      }

      id = R.id.form_lbl_propietario;
      TextView formLblPropietario = ViewBindings.findChildViewById(rootView, id);
      if (formLblPropietario == null) {
        break missingId;
      }

      id = R.id.form_lbl_superficie;
      TextView formLblSuperficie = ViewBindings.findChildViewById(rootView, id);
      if (formLblSuperficie == null) {
        break missingId;
      }

      id = R.id.form_lbl_superficie_medida;
      TextView formLblSuperficieMedida = ViewBindings.findChildViewById(rootView, id);
      if (formLblSuperficieMedida == null) {
        break missingId;
      }

      id = R.id.form_lbl_tipo_identificacion;
      TextView formLblTipoIdentificacion = ViewBindings.findChildViewById(rootView, id);
      if (formLblTipoIdentificacion == null) {
        break missingId;
      }

      id = R.id.form_lbl_variedad;
      TextView formLblVariedad = ViewBindings.findChildViewById(rootView, id);
      if (formLblVariedad == null) {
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

      id = R.id.form_sw_edit;
      Switch formSwEdit = ViewBindings.findChildViewById(rootView, id);
      if (formSwEdit == null) {
        break missingId;
      }

      // Last required lookup; getting past it means all thirty-two ids resolved.
      id = R.id.form_sw_same_productor;
      Switch formSwSameProductor = ViewBindings.findChildViewById(rootView, id);
      if (formSwSameProductor == null) {
        break missingId;
      }

      // Every local is non-null at this point, which matches the @NonNull fields. The cast of
      // rootView happens only here, after all lookups.
      return new FormularioCampoBinding((ConstraintLayout) rootView, formEtCampo,
          formEtCoordenadas, formEtFechaSiembra, formEtNumIdentificacion, formEtPropietario,
          formEtSuperficie, formIbCalcularHa, formIbCoordenadas, formIbFechaSiembra, formLblCampo,
          formLblCoordenadas, formLblCultivo, formLblEstado, formLblFechaSiembra, formLblInfoEdit,
          formLblInfoSameProductor, formLblMunicipio, formLblNumIdentificacion, formLblProductor,
          formLblPropietario, formLblSuperficie, formLblSuperficieMedida,
          formLblTipoIdentificacion, formLblVariedad, formSpCultivos, formSpEstados,
          formSpMunicipios, formSpProductores, formSpTipoIdentificacion, formSpVariedades,
          formSwEdit, formSwSameProductor);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException with the resource name appended, so the
    // message identifies the one missing view rather than a bare null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
