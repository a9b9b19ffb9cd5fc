/*
 * Binds the activity_main layout to typed fields. inflate builds the view tree, bind finds
 * twenty-one child views plus a toolbar view by id, and the private constructor stores them in
 * final public fields. The toolbar is the one view not kept as it is: bind wraps it in a
 * ToolbarBinding, and callers work with that nested binding rather than a raw View. A missing id
 * stops bind with a NullPointerException naming the first absent id, so no partly filled binding
 * is ever returned.
 */
package com.sysalor.solicitante.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysalor.solicitante.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout DivBienvenida;

  @NonNull
  public final LinearLayout DivOpciones1;

  @NonNull
  public final LinearLayout DivOpciones2;

  @NonNull
  public final LinearLayout DivOpciones3;

  @NonNull
  public final LinearLayout DivOpciones4;

  /**
   * Field names follow the layout ids turned to camel case: dash_cw_catalogos becomes
   * dashCwCatalogos, while ids already written in camel case, such as DivBienvenida, keep their
   * spelling, leading capital included.
   */
  @NonNull
  public final CardView dashCwCatalogos;

  @NonNull
  public final CardView dashCwEditFiled;

  @NonNull
  public final CardView dashCwMap;

  @NonNull
  public final CardView dashCwNewFiled;

  @NonNull
  public final CardView dashCwProfile;

  @NonNull
  public final CardView dashCwRecords;

  @NonNull
  public final CardView dashCwSolicitudes;

  @NonNull
  public final ImageView dashIvAdd;

  @NonNull
  public final ImageView dashIvCatalogos;

  @NonNull
  public final ImageView dashIvEdit;

  @NonNull
  public final ImageView dashIvLogo;

  @NonNull
  public final ImageView dashIvMapa;

  @NonNull
  public final ImageView dashIvPerfil;

  @NonNull
  public final ImageView dashIvRegs;

  @NonNull
  public final ImageView dashIvSolicitudes;

  @NonNull
  public final TextView dashLblUsuario;

  /**
   * Holds the binding built from the view with id toolbar, not that view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Arguments arrive in the same order as the fields. bind is the only caller, so each argument
   * has already been checked as non-null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout DivBienvenida, @NonNull LinearLayout DivOpciones1,
      @NonNull LinearLayout DivOpciones2, @NonNull LinearLayout DivOpciones3,
      @NonNull LinearLayout DivOpciones4, @NonNull CardView dashCwCatalogos,
      @NonNull CardView dashCwEditFiled, @NonNull CardView dashCwMap,
      @NonNull CardView dashCwNewFiled, @NonNull CardView dashCwProfile,
      @NonNull CardView dashCwRecords, @NonNull CardView dashCwSolicitudes,
      @NonNull ImageView dashIvAdd, @NonNull ImageView dashIvCatalogos, @NonNull ImageView dashIvEdit,
      @NonNull ImageView dashIvLogo, @NonNull ImageView dashIvMapa, @NonNull ImageView dashIvPerfil,
      @NonNull ImageView dashIvRegs, @NonNull ImageView dashIvSolicitudes,
      @NonNull TextView dashLblUsuario, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.DivBienvenida = DivBienvenida;
    this.DivOpciones1 = DivOpciones1;
    this.DivOpciones2 = DivOpciones2;
    this.DivOpciones3 = DivOpciones3;
    this.DivOpciones4 = DivOpciones4;
    this.dashCwCatalogos = dashCwCatalogos;
    this.dashCwEditFiled = dashCwEditFiled;
    this.dashCwMap = dashCwMap;
    this.dashCwNewFiled = dashCwNewFiled;
    this.dashCwProfile = dashCwProfile;
    this.dashCwRecords = dashCwRecords;
    this.dashCwSolicitudes = dashCwSolicitudes;
    this.dashIvAdd = dashIvAdd;
    this.dashIvCatalogos = dashIvCatalogos;
    this.dashIvEdit = dashIvEdit;
    this.dashIvLogo = dashIvLogo;
    this.dashIvMapa = dashIvMapa;
    this.dashIvPerfil = dashIvPerfil;
    this.dashIvRegs = dashIvRegs;
    this.dashIvSolicitudes = dashIvSolicitudes;
    this.dashLblUsuario = dashLblUsuario;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent; the root gets no container layout params and
   * stays detached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Attach stays false so the
    // call returns the root itself, which bind needs, instead of the parent. Attaching is then
    // done explicitly, which makes a non-null parent a precondition when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The check order sets which id the error names: with DivOpciones2 and dash_iv_add both
      // absent, only DivOpciones2 is reported.
      id = R.id.DivBienvenida;
      LinearLayout DivBienvenida = ViewBindings.findChildViewById(rootView, id);
      if (DivBienvenida == null) {
        break missingId;
      }

      id = R.id.DivOpciones1;
      LinearLayout DivOpciones1 = ViewBindings.findChildViewById(rootView, id);
      if (DivOpciones1 == null) {
        break missingId;
      }

      id = R.id.DivOpciones2;
      LinearLayout DivOpciones2 = ViewBindings.findChildViewById(rootView, id);
      if (DivOpciones2 == null) {
        break missingId;
      }

      id = R.id.DivOpciones3;
      LinearLayout DivOpciones3 = ViewBindings.findChildViewById(rootView, id);
      if (DivOpciones3 == null) {
        break missingId;
      }

      id = R.id.DivOpciones4;
      LinearLayout DivOpciones4 = ViewBindings.findChildViewById(rootView, id);
      if (DivOpciones4 == null) {
        break missingId;
      }

      id = R.id.dash_cw_catalogos;
      CardView dashCwCatalogos = ViewBindings.findChildViewById(rootView, id);
      if (dashCwCatalogos == null) {
        break missingId;
      }

      id = R.id.dash_cw_edit_filed;
      CardView dashCwEditFiled = ViewBindings.findChildViewById(rootView, id);
      if (dashCwEditFiled == null) {
        break missingId;
      }

      id = R.id.dash_cw_map;
      CardView dashCwMap = ViewBindings.findChildViewById(rootView, id);
      if (dashCwMap == null) {
        break missingId;
      }

      id = R.id.dash_cw_new_filed;
      CardView dashCwNewFiled = ViewBindings.findChildViewById(rootView, id);
      if (dashCwNewFiled == null) {
        break missingId;
      }

      id = R.id.dash_cw_profile;
      CardView dashCwProfile = ViewBindings.findChildViewById(rootView, id);
      if (dashCwProfile == null) {
        break missingId;
      }

      id = R.id.dash_cw_records;
      CardView dashCwRecords = ViewBindings.findChildViewById(rootView, id);
      if (dashCwRecords == null) {
        break missingId;
      }

      id = R.id.dash_cw_solicitudes;
      CardView dashCwSolicitudes = ViewBindings.findChildViewById(rootView, id);
      if (dashCwSolicitudes == null) {
        break missingId;
      }

      id = R.id.dash_iv_add;
      ImageView dashIvAdd = ViewBindings.findChildViewById(rootView, id);
      if (dashIvAdd == null) {
        break missingId;
      }

      id = R.id.dash_iv_catalogos;
      ImageView dashIvCatalogos = ViewBindings.findChildViewById(rootView, id);
      if (dashIvCatalogos == null) {
        break missingId;
      }

      id = R.id.dash_iv_edit;
      ImageView dashIvEdit = ViewBindings.findChildViewById(rootView, id);
      if (dashIvEdit == null) {
        break missingId;
      }

      id = R.id.dash_ivLogo;
      ImageView dashIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (dashIvLogo == null) {
        break missingId;
      }

      id = R.id.dash_iv_mapa;
      ImageView dashIvMapa = ViewBindings.findChildViewById(rootView, id);
      if (dashIvMapa == null) {
        break missingId;
      }

      id = R.id.dash_iv_perfil;
      ImageView dashIvPerfil = ViewBindings.findChildViewById(rootView, id);
      if (dashIvPerfil == null) {
        break missingId;
      }

      id = R.id.dash_iv_regs;
      ImageView dashIvRegs = ViewBindings.findChildViewById(rootView, id);
      if (dashIvRegs == null) {
        break missingId;
      }

      id = R.id.dash_iv_solicitudes;
      ImageView dashIvSolicitudes = ViewBindings.findChildViewById(rootView, id);
      if (dashIvSolicitudes == null) {
        break missingId;
      }

      id = R.id.dash_lbl_usuario;
      TextView dashLblUsuario = ViewBindings.findChildViewById(rootView, id);
      if (dashLblUsuario == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View. It is handed to ToolbarBinding.bind only after
      // every other lookup in this block has succeeded.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // No try or catch surrounds this call, so anything it throws leaves bind as it is, without
      // the missing-id message built below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown even though every id was found.
      return new ActivityMainBinding((ConstraintLayout) rootView, DivBienvenida, DivOpciones1,
          DivOpciones2, DivOpciones3, DivOpciones4, dashCwCatalogos, dashCwEditFiled, dashCwMap,
          dashCwNewFiled, dashCwProfile, dashCwRecords, dashCwSolicitudes, dashIvAdd, dashIvCatalogos,
          dashIvEdit, dashIvLogo, dashIvMapa, dashIvPerfil, dashIvRegs, dashIvSolicitudes,
          dashLblUsuario, binding_toolbar);
    }
    // Example: if DivOpciones3 is missing, the first three lookups succeed, and id still holds
    // R.id.DivOpciones3 at the break. The message then ends with the resource name from
    // getResourceName, in package:type/entry form, ending id/DivOpciones3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
