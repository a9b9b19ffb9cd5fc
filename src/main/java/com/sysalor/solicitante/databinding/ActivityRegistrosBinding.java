/*
 * Gives typed access to the views of the activity_registros layout, whose root is a
 * RelativeLayout. inflate builds the tree from R.layout.activity_registros and passes its root to
 * bind. bind finds each required child by id, builds a ToolbarBinding for the toolbar, and
 * constructs the binding only when every view is present. Otherwise it throws, naming the first
 * missing id.
 */
package com.sysalor.solicitante.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysalor.solicitante.R;

public final class ActivityRegistrosBinding implements ViewBinding {
  /**
   * The root of the bound tree; bind casts the given view to RelativeLayout, so the layout's
   * outermost element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout DivControles;

  @NonNull
  public final ConstraintLayout DivRegistrosFaltantes;

  @NonNull
  public final TextView LabelInfoTotalRef;

  @NonNull
  public final TableLayout divOpciones;

  /**
   * Found through the resource id f_ini, so a search of the layout for this view has to use that
   * id rather than the field name; getfIni likewise comes from getf_ini.
   */
  @NonNull
  public final EditText fIni;

  @NonNull
  public final ImageButton getfIni;

  @NonNull
  public final LinearLayout hr1;

  @NonNull
  public final LinearLayout hr2;

  @NonNull
  public final ListView lvRegistros;

  /**
   * A nested binding built from the view with id toolbar, not a view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDescUbicacion;

  @NonNull
  public final TextView tvNumUbicacion;

  /**
   * Private so that instances come only from bind after every view was found; it only stores
   * references.
   */
  private ActivityRegistrosBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout DivControles, @NonNull ConstraintLayout DivRegistrosFaltantes,
      @NonNull TextView LabelInfoTotalRef, @NonNull TableLayout divOpciones, @NonNull EditText fIni,
      @NonNull ImageButton getfIni, @NonNull LinearLayout hr1, @NonNull LinearLayout hr2,
      @NonNull ListView lvRegistros, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvDescUbicacion, @NonNull TextView tvNumUbicacion) {
    this.rootView = rootView;
    this.DivControles = DivControles;
    this.DivRegistrosFaltantes = DivRegistrosFaltantes;
    this.LabelInfoTotalRef = LabelInfoTotalRef;
    this.divOpciones = divOpciones;
    this.fIni = fIni;
    this.getfIni = getfIni;
    this.hr1 = hr1;
    this.hr2 = hr2;
    this.lvRegistros = lvRegistros;
    this.toolbar = toolbar;
    this.tvDescUbicacion = tvDescUbicacion;
    this.tvNumUbicacion = tvNumUbicacion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and false keeps LayoutInflater from attaching,
    // so the value returned is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_registros, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is updated before each lookup so it names the failed view after a break; if
      // DivControles exists but DivRegistrosFaltantes does not, id ends as
      // R.id.DivRegistrosFaltantes.
      id = R.id.DivControles;
      RelativeLayout DivControles = ViewBindings.findChildViewById(rootView, id);
      if (DivControles == null) {
        break missingId;
      }

      id = R.id.DivRegistrosFaltantes;
      ConstraintLayout DivRegistrosFaltantes = ViewBindings.findChildViewById(rootView, id);
      if (DivRegistrosFaltantes == null) {
        break missingId;
      }

      id = R.id.LabelInfoTotalRef;
      TextView LabelInfoTotalRef = ViewBindings.findChildViewById(rootView, id);
      if (LabelInfoTotalRef == null) {
        break missingId;
      }

      id = R.id.divOpciones;
      TableLayout divOpciones = ViewBindings.findChildViewById(rootView, id);
      if (divOpciones == null) {
        break missingId;
      }

      id = R.id.f_ini;
      EditText fIni = ViewBindings.findChildViewById(rootView, id);
      if (fIni == null) {
        break missingId;
      }

      id = R.id.getf_ini;
      ImageButton getfIni = ViewBindings.findChildViewById(rootView, id);
      if (getfIni == null) {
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

      id = R.id.lvRegistros;
      ListView lvRegistros = ViewBindings.findChildViewById(rootView, id);
      if (lvRegistros == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is turned into the nested binding stored in the toolbar field.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvDescUbicacion;
      TextView tvDescUbicacion = ViewBindings.findChildViewById(rootView, id);
      if (tvDescUbicacion == null) {
        break missingId;
      }

      id = R.id.tvNumUbicacion;
      TextView tvNumUbicacion = ViewBindings.findChildViewById(rootView, id);
      if (tvNumUbicacion == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityRegistrosBinding((RelativeLayout) rootView, DivControles,
          DivRegistrosFaltantes, LabelInfoTotalRef, divOpciones, fIni, getfIni, hr1, hr2, lvRegistros,
          binding_toolbar, tvDescUbicacion, tvNumUbicacion);
    }
    // Only a break reaches this point; getResourceName converts the failed id into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
