/*
 * Gives typed access to the views of layout dialog_resumen: a title, a close ImageView, the hr1
 * LinearLayout and a dialog_content section bound through a nested RegDialogContentBinding.
 * inflate builds the layout and calls bind, and bind can also be called on an existing root.
 * Either path returns an instance with all fields set or throws, naming the first missing id.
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

public final class DialogResumenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * DialogFiltroBinding binds the same dialog_content id as FilDialogContentBinding, while here
   * its subtree is bound as RegDialogContentBinding, so the two dialogs' content sections expose
   * different fields.
   */
  @NonNull
  public final RegDialogContentBinding dialogContent;

  @NonNull
  public final LinearLayout hr1;

  @NonNull
  public final ImageView ivCloseDialogResumen;

  @NonNull
  public final TextView lblTitulo;

  private DialogResumenBinding(@NonNull LinearLayout rootView,
      @NonNull RegDialogContentBinding dialogContent, @NonNull LinearLayout hr1,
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
  public static DialogResumenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater only borrows parent for layout parameters and never attaches; attaching is done
   * by addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static DialogResumenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_resumen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResumenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_content;
      View dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }
      // A view missing inside dialog_content makes RegDialogContentBinding.bind throw its own
      // exception here, before hr1, ivCloseDialogResumen and lblTitulo are looked up.
      RegDialogContentBinding binding_dialogContent = RegDialogContentBinding.bind(dialogContent);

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

      // The cast requires dialog_resumen's root to be a LinearLayout; another root type throws
      // ClassCastException after every lookup has passed.
      return new DialogResumenBinding((LinearLayout) rootView, binding_dialogContent, hr1,
          ivCloseDialogResumen, lblTitulo);
    }
    // id still holds the id of the lookup that broke out of the block, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
