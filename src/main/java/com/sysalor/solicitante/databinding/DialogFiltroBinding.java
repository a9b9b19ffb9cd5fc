/*
 * Gives typed access to the views of layout dialog_filtro: a title TextView, a close ImageView,
 * the hr1 LinearLayout and a dialog_content section whose own views are reached through a nested
 * FilDialogContentBinding. An instance comes only from bind. Callers reach bind either directly on
 * an existing view or through inflate, which builds the layout and then binds it. The constructor
 * is private and bind checks every lookup, so each field of a returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysalor.solicitante.R;

public final class DialogFiltroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the dialog_content child as a binding rather than a plain View, so its button and check
   * boxes are reachable as fields of dialogContent.
   */
  @NonNull
  public final FilDialogContentBinding dialogContent;

  @NonNull
  public final LinearLayout hr1;

  @NonNull
  public final ImageView ivCloseDialogResumen;

  @NonNull
  public final TextView lblTitulo;

  private DialogFiltroBinding(@NonNull LinearLayout rootView,
      @NonNull FilDialogContentBinding dialogContent, @NonNull LinearLayout hr1,
      @NonNull ImageView ivCloseDialogResumen, @NonNull TextView lblTitulo) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.hr1 = hr1;
    this.ivCloseDialogResumen = ivCloseDialogResumen;
    this.lblTitulo = lblTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFiltroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but never attaches the view, so parent only supplies layout
   * parameters; attaching happens separately, and attachToParent true with a null parent fails at
   * addView with a NullPointerException.
   */
  @NonNull
  public static DialogFiltroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_filtro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFiltroBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_content;
      View dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }
      // Binding the nested section here means a view missing inside dialog_content throws from
      // FilDialogContentBinding.bind before hr1 and the later ids are checked.
      FilDialogContentBinding binding_dialogContent = FilDialogContentBinding.bind(dialogContent);

      id = R.id.hr1;
      LinearLayout hr1 = ViewBindings.findChildViewById(rootView, id);
      if (hr1 == null) {
        break missingId;
      }

      id = R.id.ivCloseDialogResumen;
      ImageView ivCloseDialogResumen = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialogResumen == null) {
        break missingId;
      }

      id = R.id.lblTitulo;
      TextView lblTitulo = ViewBindings.findChildViewById(rootView, id);
      if (lblTitulo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogFiltroBinding((LinearLayout) rootView, binding_dialogContent, hr1,
          ivCloseDialogResumen, lblTitulo);
    }
    // Reached only through a break, so id still holds the first id that failed, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
