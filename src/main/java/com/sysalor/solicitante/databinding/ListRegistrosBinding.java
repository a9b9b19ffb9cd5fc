/*
 * Binds the list_registros layout, a ConstraintLayout root holding five TextViews, to final
 * fields. Either inflate overload ends in the three-argument one, which inflates the view
 * detached, adds it to the parent only on request, and passes it to bind. bind checks
 * list_pol_clave, list_pol_id, list_pol_no_puntos, list_pol_referencia and list_pol_status in that
 * order. When a lookup fails, the exception names the earliest absent id.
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

public final class ListRegistrosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView listPolClave;

  @NonNull
  public final TextView listPolId;

  @NonNull
  public final TextView listPolNoPuntos;

  @NonNull
  public final TextView listPolReferencia;

  @NonNull
  public final TextView listPolStatus;

  /**
   * All five parameters share the TextView type, so the argument order in bind is the only thing
   * that ties each view to its field.
   */
  private ListRegistrosBinding(@NonNull ConstraintLayout rootView, @NonNull TextView listPolClave,
      @NonNull TextView listPolId, @NonNull TextView listPolNoPuntos,
      @NonNull TextView listPolReferencia, @NonNull TextView listPolStatus) {
    this.rootView = rootView;
    this.listPolClave = listPolClave;
    this.listPolId = listPolId;
    this.listPolNoPuntos = listPolNoPuntos;
    this.listPolReferencia = listPolReferencia;
    this.listPolStatus = listPolStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRegistrosBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to be resolved against,
    // and the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRegistrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_registros, parent, false);
    // parent is dereferenced only on this branch, so a null parent is accepted as long as
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRegistrosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each successful lookup is followed by the next one overwriting id. On a break, id is left at
    // the lookup that failed, which is what the code after the block reports.
    missingId: {
      id = R.id.list_pol_clave;
      TextView listPolClave = ViewBindings.findChildViewById(rootView, id);
      if (listPolClave == null) {
        break missingId;
      }

      id = R.id.list_pol_id;
      TextView listPolId = ViewBindings.findChildViewById(rootView, id);
      if (listPolId == null) {
        break missingId;
      }

      id = R.id.list_pol_no_puntos;
      TextView listPolNoPuntos = ViewBindings.findChildViewById(rootView, id);
      if (listPolNoPuntos == null) {
        break missingId;
      }

      id = R.id.list_pol_referencia;
      TextView listPolReferencia = ViewBindings.findChildViewById(rootView, id);
      if (listPolReferencia == null) {
        break missingId;
      }

      id = R.id.list_pol_status;
      TextView listPolStatus = ViewBindings.findChildViewById(rootView, id);
      if (listPolStatus == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast requires the bound view to
      // be a ConstraintLayout.
      return new ListRegistrosBinding((ConstraintLayout) rootView, listPolClave, listPolId,
          listPolNoPuntos, listPolReferencia, listPolStatus);
    }
    // getResourceName gives the full package:type/entry form of the id, which is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
