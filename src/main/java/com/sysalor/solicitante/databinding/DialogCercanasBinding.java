/*
 * Binds the dialog_cercanas layout. The inflate methods create its view tree and pass it to bind,
 * which checks for two required children, an ImageView and a ListView. bind returns a binding only
 * when both exist and otherwise throws a NullPointerException that names the first absent id.
 */
package com.sysalor.solicitante.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysalor.solicitante.R;

public final class DialogCercanasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialogResumen;

  @NonNull
  public final ListView lvCamposCercanos;

  private DialogCercanasBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseDialogResumen, @NonNull ListView lvCamposCercanos) {
    this.rootView = rootView;
    this.ivCloseDialogResumen = ivCloseDialogResumen;
    this.lvCamposCercanos = lvCamposCercanos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCercanasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCercanasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_cercanas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCercanasBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the code after this block knows which view was missing:
    // if only lvCamposCercanos is absent, the message ends with its resource name.
    missingId: {
      id = R.id.ivCloseDialogResumen;
      ImageView ivCloseDialogResumen = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialogResumen == null) {
        break missingId;
      }

      id = R.id.lvCamposCercanos;
      ListView lvCamposCercanos = ViewBindings.findChildViewById(rootView, id);
      if (lvCamposCercanos == null) {
        break missingId;
      }

      // The root element of dialog_cercanas must be a LinearLayout for this cast to succeed.
      return new DialogCercanasBinding((LinearLayout) rootView, ivCloseDialogResumen,
          lvCamposCercanos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
