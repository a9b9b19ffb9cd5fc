/*
 * Binds the poligono_puntos layout, a LinearLayout root holding a nested LinearLayout and a
 * ListView. bind returns a binding only when both children are found; otherwise it throws a
 * NullPointerException that names the missing id.
 */
package com.sysalor.solicitante.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysalor.solicitante.R;

public final class PoligonoPuntosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the exact spelling of the id R.id.DivFormNoPoints, capital first letter
   * included.
   */
  @NonNull
  public final LinearLayout DivFormNoPoints;

  @NonNull
  public final ListView formLvPuntosPol;

  private PoligonoPuntosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout DivFormNoPoints, @NonNull ListView formLvPuntosPol) {
    this.rootView = rootView;
    this.DivFormNoPoints = DivFormNoPoints;
    this.formLvPuntosPol = formLvPuntosPol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoligonoPuntosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoligonoPuntosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the LinearLayout root is returned for bind; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.poligono_puntos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoligonoPuntosBinding bind(@NonNull View rootView) {
    int id;
    // The id of each lookup is recorded first so a break leaves id on the absent view;
    // DivFormNoPoints is checked before form_lv_puntos_pol.
    missingId: {
      id = R.id.DivFormNoPoints;
      LinearLayout DivFormNoPoints = ViewBindings.findChildViewById(rootView, id);
      if (DivFormNoPoints == null) {
        break missingId;
      }

      id = R.id.form_lv_puntos_pol;
      ListView formLvPuntosPol = ViewBindings.findChildViewById(rootView, id);
      if (formLvPuntosPol == null) {
        break missingId;
      }

      // Both children have been found; the cast needs the layout root to be a LinearLayout.
      return new PoligonoPuntosBinding((LinearLayout) rootView, DivFormNoPoints, formLvPuntosPol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
