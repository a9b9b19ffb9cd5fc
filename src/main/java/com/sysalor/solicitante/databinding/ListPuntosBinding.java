/*
 * Binds the list_puntos layout, a ConstraintLayout root with three TextViews, to final fields.
 * inflate creates the view detached and adds it to the parent only when asked. bind checks the
 * three ids in order and builds the binding only when all are present. Otherwise it throws with
 * the first missing id's resource name.
 */
package com.sysalor.solicitante.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysalor.solicitante.R;

public final class ListPuntosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind looks this view up under R.id.puntos_list_ccordenadas, so the layout must keep that exact
   * id.
   */
  @NonNull
  public final TextView puntosListCcordenadas;

  @NonNull
  public final TextView puntosListId;

  @NonNull
  public final TextView puntosListName;

  private ListPuntosBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView puntosListCcordenadas, @NonNull TextView puntosListId,
      @NonNull TextView puntosListName) {
    this.rootView = rootView;
    this.puntosListCcordenadas = puntosListCcordenadas;
    this.puntosListId = puntosListId;
    this.puntosListName = puntosListName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPuntosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPuntosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching, keeps root as the list_puntos root. With true, the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.list_puntos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPuntosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: with puntos_list_ccordenadas and puntos_list_id present but puntos_list_name
    // absent, the third check breaks with id set to R.id.puntos_list_name, and the exception names
    // that id.
    missingId: {
      id = R.id.puntos_list_ccordenadas;
      TextView puntosListCcordenadas = ViewBindings.findChildViewById(rootView, id);
      if (puntosListCcordenadas == null) {
        break missingId;
      }

      id = R.id.puntos_list_id;
      TextView puntosListId = ViewBindings.findChildViewById(rootView, id);
      if (puntosListId == null) {
        break missingId;
      }

      id = R.id.puntos_list_name;
      TextView puntosListName = ViewBindings.findChildViewById(rootView, id);
      if (puntosListName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. All three are TextViews, so a swap
      // here would compile yet bind the wrong label to a field.
      return new ListPuntosBinding((ConstraintLayout) rootView, puntosListCcordenadas, puntosListId,
          puntosListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
