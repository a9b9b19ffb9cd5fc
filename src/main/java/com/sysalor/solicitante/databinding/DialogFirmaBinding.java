/*
 * Gives typed access to the ten named views of layout dialog_firma under a RelativeLayout root: a
 * ConstraintLayout header, two buttons, four LinearLayouts, a close icon and two text labels.
 * inflate builds the layout and hands its root to bind, while bind alone serves a view that
 * already exists. bind checks the ids in a fixed order and either returns an instance with every
 * field set or throws on the first missing one. None of the fields is a nested binding; each is a
 * direct view reference.
 */
package com.sysalor.solicitante.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysalor.solicitante.R;

public final class DialogFirmaBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot and typed as RelativeLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout DivEncabezado;

  @NonNull
  public final Button btnClearFirma;

  @NonNull
  public final Button btnSaveFirma;

  @NonNull
  public final LinearLayout divFirma;

  @NonNull
  public final LinearLayout divopciones;

  @NonNull
  public final LinearLayout hr1;

  @NonNull
  public final LinearLayout hr2;

  @NonNull
  public final ImageView ivCloseDialogFirma;

  @NonNull
  public final TextView lblDgNombreProductor;

  @NonNull
  public final TextView lblTitulo;

  /**
   * Private, so instances come only from bind, after each argument has been found non-null.
   */
  private DialogFirmaBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout DivEncabezado, @NonNull Button btnClearFirma,
      @NonNull Button btnSaveFirma, @NonNull LinearLayout divFirma,
      @NonNull LinearLayout divopciones, @NonNull LinearLayout hr1, @NonNull LinearLayout hr2,
      @NonNull ImageView ivCloseDialogFirma, @NonNull TextView lblDgNombreProductor,
      @NonNull TextView lblTitulo) {
    this.rootView = rootView;
    this.DivEncabezado = DivEncabezado;
    this.btnClearFirma = btnClearFirma;
    this.btnSaveFirma = btnSaveFirma;
    this.divFirma = divFirma;
    this.divopciones = divopciones;
    this.hr1 = hr1;
    this.hr2 = hr2;
    this.ivCloseDialogFirma = ivCloseDialogFirma;
    this.lblDgNombreProductor = lblDgNombreProductor;
    this.lblTitulo = lblTitulo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while keeping attach false lets the inflater take the root's layout parameters
   * from parent without adding it; attachToParent then adds it explicitly, which needs a non-null
   * parent or addView throws NullPointerException.
   */
  @NonNull
  public static DialogFirmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_firma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirmaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are looked up in field order, and that order decides which id is reported when several
      // are missing: with both btn_clear_firma and hr2 absent, only btn_clear_firma is named.
      id = R.id.DivEncabezado;
      ConstraintLayout DivEncabezado = ViewBindings.findChildViewById(rootView, id);
      if (DivEncabezado == null) {
        break missingId;
      }

      id = R.id.btn_clear_firma;
      Button btnClearFirma = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFirma == null) {
        break missingId;
      }

      id = R.id.btn_save_firma;
      Button btnSaveFirma = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveFirma == null) {
        break missingId;
      }

      id = R.id.divFirma;
      LinearLayout divFirma = ViewBindings.findChildViewById(rootView, id);
      if (divFirma == null) {
        break missingId;
      }

      id = R.id.divopciones;
      LinearLayout divopciones = ViewBindings.findChildViewById(rootView, id);
      if (divopciones == null) {
        break missingId;
      }

      id = R.id.hr1;
      LinearLayout hr1 = ViewBindings.findChildViewById(rootView, id);
      if (hr1 == null) {
        break missingId;
      }

      id = R.id.hr2;
      LinearLayout hr2 = ViewBindings.findChildViewById(rootView, id);
      if (hr2 == null) {
        break missingId;
      }

      id = R.id.ivCloseDialogFirma;
      ImageView ivCloseDialogFirma = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialogFirma == null) {
        break missingId;
      }

      id = R.id.lbl_dg_nombre_productor;
      TextView lblDgNombreProductor = ViewBindings.findChildViewById(rootView, id);
      if (lblDgNombreProductor == null) {
        break missingId;
      }

      id = R.id.lblTitulo;
      TextView lblTitulo = ViewBindings.findChildViewById(rootView, id);
      if (lblTitulo == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; a layout whose root is not a RelativeLayout
      // still fails here with ClassCastException.
      return new DialogFirmaBinding((RelativeLayout) rootView, DivEncabezado, btnClearFirma,
          btnSaveFirma, divFirma, divopciones, hr1, hr2, ivCloseDialogFirma, lblDgNombreProductor,
          lblTitulo);
    }
    // id keeps the value set just before the failing lookup, so the message names that single view
    // and no later ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
