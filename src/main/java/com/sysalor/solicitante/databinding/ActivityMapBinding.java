/*
 * Binds the activity_map layout to typed fields through an inflate-then-bind path. inflate builds
 * the tree, bind looks up eleven views and one toolbar view by id, and the private constructor
 * stores them in final public fields. Besides the ConstraintLayout root, it exposes a second
 * ConstraintLayout, mapDivInfo, found under that root. The toolbar is wrapped in a ToolbarBinding.
 * A missing id makes bind throw a NullPointerException naming the first absent id.
 */
package com.sysalor.solicitante.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysalor.solicitante.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is exposed like any other view, and bind fails if it is absent, just as for
   * visible views.
   */
  @NonNull
  public final Guideline guideline2;

  /**
   * A ConstraintLayout nested under rootView and separate from it; getRoot returns the outer one,
   * never this.
   */
  @NonNull
  public final ConstraintLayout mapDivInfo;

  @NonNull
  public final LinearLayout mapInfoDescartado;

  @NonNull
  public final LinearLayout mapInfoEnviado;

  @NonNull
  public final LinearLayout mapInfoSinEnviar;

  @NonNull
  public final LinearLayout mapInfoSinTerminar;

  @NonNull
  public final TextView mapLbInfoEnviadosTxt;

  @NonNull
  public final TextView mapLbInfoNoEnviadosTxt;

  @NonNull
  public final TextView mapLbInfoNoTerminadosTxt;

  @NonNull
  public final TextView mapLblInfoTitle;

  @NonNull
  public final TextView textView5;

  /**
   * Stores the binding built from the toolbar view, so callers go through ToolbarBinding rather
   * than holding the View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Reached only from bind, which passes each view after its null check and in field order.
   */
  private ActivityMapBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline2,
      @NonNull ConstraintLayout mapDivInfo, @NonNull LinearLayout mapInfoDescartado,
      @NonNull LinearLayout mapInfoEnviado, @NonNull LinearLayout mapInfoSinEnviar,
      @NonNull LinearLayout mapInfoSinTerminar, @NonNull TextView mapLbInfoEnviadosTxt,
      @NonNull TextView mapLbInfoNoEnviadosTxt, @NonNull TextView mapLbInfoNoTerminadosTxt,
      @NonNull TextView mapLblInfoTitle, @NonNull TextView textView5,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.mapDivInfo = mapDivInfo;
    this.mapInfoDescartado = mapInfoDescartado;
    this.mapInfoEnviado = mapInfoEnviado;
    this.mapInfoSinEnviar = mapInfoSinEnviar;
    this.mapInfoSinTerminar = mapInfoSinTerminar;
    this.mapLbInfoEnviadosTxt = mapLbInfoEnviadosTxt;
    this.mapLbInfoNoEnviadosTxt = mapLbInfoNoEnviadosTxt;
    this.mapLbInfoNoTerminadosTxt = mapLbInfoNoTerminadosTxt;
    this.mapLblInfoTitle = mapLblInfoTitle;
    this.textView5 = textView5;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no container layout params.
   */
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so this call always returns the new root,
    // which bind needs. The parent still supplies layout params, and the root is added to it by
    // hand only when asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in this fixed order; when several ids are absent, the earliest one here
      // decides the error message.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.map_div_info;
      ConstraintLayout mapDivInfo = ViewBindings.findChildViewById(rootView, id);
      if (mapDivInfo == null) {
        break missingId;
      }

      id = R.id.map_info_descartado;
      LinearLayout mapInfoDescartado = ViewBindings.findChildViewById(rootView, id);
      if (mapInfoDescartado == null) {
        break missingId;
      }

      id = R.id.map_info_enviado;
      LinearLayout mapInfoEnviado = ViewBindings.findChildViewById(rootView, id);
      if (mapInfoEnviado == null) {
        break missingId;
      }

      id = R.id.map_info_sin_enviar;
      LinearLayout mapInfoSinEnviar = ViewBindings.findChildViewById(rootView, id);
      if (mapInfoSinEnviar == null) {
        break missingId;
      }

      id = R.id.map_info_sin_terminar;
      LinearLayout mapInfoSinTerminar = ViewBindings.findChildViewById(rootView, id);
      if (mapInfoSinTerminar == null) {
        break missingId;
      }

      id = R.id.map_lb_info_enviados_txt;
      TextView mapLbInfoEnviadosTxt = ViewBindings.findChildViewById(rootView, id);
      if (mapLbInfoEnviadosTxt == null) {
        break missingId;
      }

      id = R.id.map_lb_info_no_enviados_txt;
      TextView mapLbInfoNoEnviadosTxt = ViewBindings.findChildViewById(rootView, id);
      if (mapLbInfoNoEnviadosTxt == null) {
        break missingId;
      }

      id = R.id.map_lb_info_no_terminados_txt;
      TextView mapLbInfoNoTerminadosTxt = ViewBindings.findChildViewById(rootView, id);
      if (mapLbInfoNoTerminadosTxt == null) {
        break missingId;
      }

      id = R.id.map_lbl_info_title;
      TextView mapLblInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapLblInfoTitle == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Looked up as a plain View and then passed to ToolbarBinding.bind. That call runs last,
      // after every other view in this block has been found.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Nothing here catches what ToolbarBinding.bind throws, so any such exception leaves this
      // method as it is.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Casting assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException at this point.
      return new ActivityMapBinding((ConstraintLayout) rootView, guideline2, mapDivInfo,
          mapInfoDescartado, mapInfoEnviado, mapInfoSinEnviar, mapInfoSinTerminar,
          mapLbInfoEnviadosTxt, mapLbInfoNoEnviadosTxt, mapLbInfoNoTerminadosTxt, mapLblInfoTitle,
          textView5, binding_toolbar);
    }
    // Example: with map_lbl_info_title missing, the nine lookups before it succeed, and id holds
    // R.id.map_lbl_info_title at the break. getResourceName then yields a package:type/entry name
    // ending id/map_lbl_info_title, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
