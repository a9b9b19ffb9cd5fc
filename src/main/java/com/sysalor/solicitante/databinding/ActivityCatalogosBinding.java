/*
 * Holds typed references to the views of the activity_catalogos layout, so callers avoid repeated
 * findViewById calls. Callers get an instance from inflate, which builds the layout and passes its
 * root to bind, or from bind on a tree that already exists. bind looks up each required child in a
 * fixed order and throws, naming the first one that is absent.
 */
package com.sysalor.solicitante.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysalor.solicitante.R;

public final class ActivityCatalogosBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind casts the given view to
   * ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout DivHr;

  @NonNull
  public final ConstraintLayout DivNumCatalogosDisp;

  @NonNull
  public final GridView catGvList;

  @NonNull
  public final TextView lblNumCatalogosDesc;

  @NonNull
  public final TextView lblNumCatalogosDisponibles;

  /**
   * The included toolbar is exposed through ToolbarBinding rather than as a plain View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityCatalogosBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout DivHr, @NonNull ConstraintLayout DivNumCatalogosDisp,
      @NonNull GridView catGvList, @NonNull TextView lblNumCatalogosDesc,
      @NonNull TextView lblNumCatalogosDisponibles, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.DivHr = DivHr;
    this.DivNumCatalogosDisp = DivNumCatalogosDisp;
    this.catGvList = catGvList;
    this.lblNumCatalogosDesc = lblNumCatalogosDesc;
    this.lblNumCatalogosDisponibles = lblNumCatalogosDisponibles;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatalogosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatalogosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, because attaching would make inflate
    // return the parent instead of the layout's own root, which bind needs; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_catalogos, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatalogosBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break from this block skips the return and falls through to the exception below, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.DivHr;
      LinearLayout DivHr = ViewBindings.findChildViewById(rootView, id);
      if (DivHr == null) {
        break missingId;
      }

      id = R.id.DivNumCatalogosDisp;
      ConstraintLayout DivNumCatalogosDisp = ViewBindings.findChildViewById(rootView, id);
      if (DivNumCatalogosDisp == null) {
        break missingId;
      }

      id = R.id.cat_gv_list;
      GridView catGvList = ViewBindings.findChildViewById(rootView, id);
      if (catGvList == null) {
        break missingId;
      }

      id = R.id.lblNumCatalogosDesc;
      TextView lblNumCatalogosDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblNumCatalogosDesc == null) {
        break missingId;
      }

      id = R.id.lblNumCatalogosDisponibles;
      TextView lblNumCatalogosDisponibles = ViewBindings.findChildViewById(rootView, id);
      if (lblNumCatalogosDisponibles == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs only after the null check, so a missing toolbar is reported by
      // its own id.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityCatalogosBinding((ConstraintLayout) rootView, DivHr,
          DivNumCatalogosDisp, catGvList, lblNumCatalogosDesc, lblNumCatalogosDisponibles,
          binding_toolbar);
    }
    // Example: if cat_gv_list is absent, id still equals R.id.cat_gv_list, and the message ends
    // with its full resource name, such as com.sysalor.solicitante:id/cat_gv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
