/*
 * Binds the activity_form_campo layout to final public fields: the same sixteen plain views and
 * three includes as the form screen, except that the formulario include is wrapped in
 * FormularioCampoBinding. inflate builds the tree and gives its root to bind. bind resolves each
 * id in order and wraps the included roots in their bindings. It constructs the object only once
 * nothing is missing; otherwise it throws, naming the first absent view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysalor.solicitante.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityFormCampoBinding implements ViewBinding {
  /**
   * Root of the tree returned by getRoot; bind obtains it by casting the given view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout DivFormulario;

  @NonNull
  public final LinearLayout DivHr;

  @NonNull
  public final LinearLayout DivPuntosPoligono;

  @NonNull
  public final Button btnChangeCampo;

  @NonNull
  public final Button btnChangePoligono;

  @NonNull
  public final Button formBtnGuardar;

  @NonNull
  public final FloatingActionButton formFabAddPoint;

  @NonNull
  public final FloatingActionButton formFabStarTrack;

  @NonNull
  public final FloatingActionButton formFabStopTrack;

  @NonNull
  public final TextView formLblMapAcc;

  @NonNull
  public final TextView formLblMapLat;

  @NonNull
  public final TextView formLblMapLon;

  @NonNull
  public final TextView formValMapAcc;

  @NonNull
  public final TextView formValMapLat;

  @NonNull
  public final TextView formValMapLon;

  @NonNull
  public final TextView formaLblMapInfoPuntos;

  /**
   * Built by FormularioCampoBinding.bind from the view under R.id.formulario, so the fields of
   * that include come from that binding's own lookups.
   */
  @NonNull
  public final FormularioCampoBinding formulario;

  /**
   * Built by PoligonoPuntosBinding.bind from the view under R.id.puntos_poligonos.
   */
  @NonNull
  public final PoligonoPuntosBinding puntosPoligonos;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so an instance can be made only by bind once every lookup has returned a view.
   */
  private ActivityFormCampoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout DivFormulario, @NonNull LinearLayout DivHr,
      @NonNull LinearLayout DivPuntosPoligono, @NonNull Button btnChangeCampo,
      @NonNull Button btnChangePoligono, @NonNull Button formBtnGuardar,
      @NonNull FloatingActionButton formFabAddPoint,
      @NonNull FloatingActionButton formFabStarTrack,
      @NonNull FloatingActionButton formFabStopTrack, @NonNull TextView formLblMapAcc,
      @NonNull TextView formLblMapLat, @NonNull TextView formLblMapLon,
      @NonNull TextView formValMapAcc, @NonNull TextView formValMapLat,
      @NonNull TextView formValMapLon, @NonNull TextView formaLblMapInfoPuntos,
      @NonNull FormularioCampoBinding formulario, @NonNull PoligonoPuntosBinding puntosPoligonos,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.DivFormulario = DivFormulario;
    this.DivHr = DivHr;
    this.DivPuntosPoligono = DivPuntosPoligono;
    this.btnChangeCampo = btnChangeCampo;
    this.btnChangePoligono = btnChangePoligono;
    this.formBtnGuardar = formBtnGuardar;
    this.formFabAddPoint = formFabAddPoint;
    this.formFabStarTrack = formFabStarTrack;
    this.formFabStopTrack = formFabStopTrack;
    this.formLblMapAcc = formLblMapAcc;
    this.formLblMapLat = formLblMapLat;
    this.formLblMapLon = formLblMapLon;
    this.formValMapAcc = formValMapAcc;
    this.formValMapLat = formValMapLat;
    this.formValMapLon = formValMapLon;
    this.formaLblMapInfoPuntos = formaLblMapInfoPuntos;
    this.formulario = formulario;
    this.puntosPoligonos = puntosPoligonos;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormCampoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree with no container: no layout params from a parent, and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormCampoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because attaching inside inflate would make it return the parent
    // instead of the layout root; the parent still drives layout-param creation.
    View root = inflater.inflate(R.layout.activity_form_campo, parent, false);
    // Passing true requires a non-null parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormCampoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed check breaks out of this block, so control passes over the constructor call to
    // the exception below.
    missingId: {
      id = R.id.DivFormulario;
      // id is assigned before each search, so after a break it always names the view that was not
      // found.
      LinearLayout DivFormulario = ViewBindings.findChildViewById(rootView, id);
      if (DivFormulario == null) {
        break missingId;
      }

      id = R.id.DivHr;
      LinearLayout DivHr = ViewBindings.findChildViewById(rootView, id);
      if (DivHr == null) {
        break missingId;
      }

      id = R.id.DivPuntosPoligono;
      LinearLayout DivPuntosPoligono = ViewBindings.findChildViewById(rootView, id);
      if (DivPuntosPoligono == null) {
        break missingId;
      }

      id = R.id.btnChangeCampo;
      Button btnChangeCampo = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCampo == null) {
        break missingId;
      }

      id = R.id.btnChangePoligono;
      Button btnChangePoligono = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePoligono == null) {
        break missingId;
      }

      id = R.id.form_btn_guardar;
      Button formBtnGuardar = ViewBindings.findChildViewById(rootView, id);
      if (formBtnGuardar == null) {
        break missingId;
      }

      id = R.id.form_fab_add_point;
      FloatingActionButton formFabAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (formFabAddPoint == null) {
        break missingId;
      }

      id = R.id.form_fab_star_track;
      FloatingActionButton formFabStarTrack = ViewBindings.findChildViewById(rootView, id);
      if (formFabStarTrack == null) {
        break missingId;
      }

      id = R.id.form_fab_stop_track;
      FloatingActionButton formFabStopTrack = ViewBindings.findChildViewById(rootView, id);
      if (formFabStopTrack == null) {
        break missingId;
      }

      id = R.id.form_lbl_map_acc;
      TextView formLblMapAcc = ViewBindings.findChildViewById(rootView, id);
      if (formLblMapAcc == null) {
        break missingId;
      }

      id = R.id.form_lbl_map_lat;
      TextView formLblMapLat = ViewBindings.findChildViewById(rootView, id);
      if (formLblMapLat == null) {
        break missingId;
      }

      id = R.id.form_lbl_map_lon;
      TextView formLblMapLon = ViewBindings.findChildViewById(rootView, id);
      if (formLblMapLon == null) {
        break missingId;
      }

      id = R.id.form_val_map_acc;
      TextView formValMapAcc = ViewBindings.findChildViewById(rootView, id);
      if (formValMapAcc == null) {
        break missingId;
      }

      id = R.id.form_val_map_lat;
      TextView formValMapLat = ViewBindings.findChildViewById(rootView, id);
      if (formValMapLat == null) {
        break missingId;
      }

      id = R.id.form_val_map_lon;
      TextView formValMapLon = ViewBindings.findChildViewById(rootView, id);
      if (formValMapLon == null) {
        break missingId;
      }

      id = R.id.forma_lbl_map_info_puntos;
      TextView formaLblMapInfoPuntos = ViewBindings.findChildViewById(rootView, id);
      if (formaLblMapInfoPuntos == null) {
        break missingId;
      }

      id = R.id.formulario;
      // The include is first located as a plain View, and FormularioCampoBinding is applied only
      // after the null check passes.
      View formulario = ViewBindings.findChildViewById(rootView, id);
      if (formulario == null) {
        break missingId;
      }
      FormularioCampoBinding binding_formulario = FormularioCampoBinding.bind(formulario);

      id = R.id.puntos_poligonos;
      View puntosPoligonos = ViewBindings.findChildViewById(rootView, id);
      if (puntosPoligonos == null) {
        break missingId;
      }
      // Reached only after formulario was bound, so an absent formulario is reported before
      // puntos_poligonos is searched.
      PoligonoPuntosBinding binding_puntosPoligonos = PoligonoPuntosBinding.bind(puntosPoligonos);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Every lookup has succeeded by this point; the cast to ConstraintLayout is applied only
      // now, after the search.
      return new ActivityFormCampoBinding((ConstraintLayout) rootView, DivFormulario, DivHr,
          DivPuntosPoligono, btnChangeCampo, btnChangePoligono, formBtnGuardar, formFabAddPoint,
          formFabStarTrack, formFabStopTrack, formLblMapAcc, formLblMapLat, formLblMapLon,
          formValMapAcc, formValMapLat, formValMapLon, formaLblMapInfoPuntos,
          binding_formulario, binding_puntosPoligonos, binding_toolbar);
    }
    // Example: if only forma_lbl_map_info_puntos is absent, the fifteen earlier checks pass and
    // the message names that id; formulario, puntos_poligonos and toolbar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
