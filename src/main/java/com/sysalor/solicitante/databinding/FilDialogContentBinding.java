/*
 * Gives typed access to a ConstraintLayout from layout fil_dialog_content that holds one button
 * and four check boxes. DialogFiltroBinding.bind calls bind on its dialog_content child, so these
 * views are reachable as the dialogContent field of that binding. inflate can also build the
 * layout on its own. bind looks up the five ids in order and throws on the first one that is
 * absent, so a returned instance has all five views set.
 */
package com.sysalor.solicitante.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysalor.solicitante.R;

public final class FilDialogContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogFiltro;

  @NonNull
  public final CheckBox cbDescartados;

  @NonNull
  public final CheckBox cbEnviados;

  @NonNull
  public final CheckBox cbNoEnviados;

  @NonNull
  public final CheckBox cbSinTerminar;

  /**
   * Private, so the only way to get an instance is bind, after all five views were found.
   */
  private FilDialogContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDialogFiltro, @NonNull CheckBox cbDescartados,
      @NonNull CheckBox cbEnviados, @NonNull CheckBox cbNoEnviados, @NonNull CheckBox cbSinTerminar) {
    this.rootView = rootView;
    this.btnDialogFiltro = btnDialogFiltro;
    this.cbDescartados = cbDescartados;
    this.cbEnviados = cbEnviados;
    this.cbNoEnviados = cbNoEnviados;
    this.cbSinTerminar = cbSinTerminar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with parent but not attached, so parent only shapes the layout
   * parameters; attachToParent true adds the view afterwards and needs a non-null parent.
   */
  @NonNull
  public static FilDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fil_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from DialogFiltroBinding, rootView is the dialog_content view, so each lookup
   * searches beneath that view and not the whole dialog.
   */
  @NonNull
  public static FilDialogContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run button first, then the check boxes; with cb_enviados and cb_sin_terminar both
      // absent, only cb_enviados is reported.
      id = R.id.btn_dialog_filtro;
      Button btnDialogFiltro = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogFiltro == null) {
        break missingId;
      }

      id = R.id.cb_descartados;
      CheckBox cbDescartados = ViewBindings.findChildViewById(rootView, id);
      if (cbDescartados == null) {
        break missingId;
      }

      id = R.id.cb_enviados;
      CheckBox cbEnviados = ViewBindings.findChildViewById(rootView, id);
      if (cbEnviados == null) {
        break missingId;
      }

      id = R.id.cb_no_enviados;
      CheckBox cbNoEnviados = ViewBindings.findChildViewById(rootView, id);
      if (cbNoEnviados == null) {
        break missingId;
      }

      id = R.id.cb_sin_terminar;
      CheckBox cbSinTerminar = ViewBindings.findChildViewById(rootView, id);
      if (cbSinTerminar == null) {
        break missingId;
      }

      // The cast means the view passed in, including dialog_content when bound from
      // DialogFiltroBinding, must be a ConstraintLayout; otherwise binding the outer dialog fails
      // here with ClassCastException.
      return new FilDialogContentBinding((ConstraintLayout) rootView, btnDialogFiltro,
          cbDescartados, cbEnviados, cbNoEnviados, cbSinTerminar);
    }
    // Reached only by a break, with id left at the first absent view, whose resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
