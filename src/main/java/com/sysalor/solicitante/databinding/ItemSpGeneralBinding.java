/*
 * Binds the item_sp_general layout, a ConstraintLayout root with two TextViews, to final fields.
 * bind resolves tvGeneralId and then tvGeneralName. It either builds the binding or throws with
 * the resource name of the first id it could not find.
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

public final class ItemSpGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGeneralId;

  @NonNull
  public final TextView tvGeneralName;

  /**
   * Both TextViews are set once here and never reassigned, so a binding always refers to the views
   * it was built with.
   */
  private ItemSpGeneralBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGeneralId,
      @NonNull TextView tvGeneralName) {
    this.rootView = rootView;
    this.tvGeneralId = tvGeneralId;
    this.tvGeneralName = tvGeneralName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params during inflation; adding to it is
    // done by the addView that follows.
    View root = inflater.inflate(R.layout.item_sp_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpGeneralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // After a break, id is left set to the failed lookup, which the lines after the block turn
    // into a resource name.
    missingId: {
      id = R.id.tvGeneralId;
      TextView tvGeneralId = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralId == null) {
        break missingId;
      }

      id = R.id.tvGeneralName;
      TextView tvGeneralName = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralName == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other view type throws ClassCastException here even
      // when both TextViews were found.
      return new ItemSpGeneralBinding((ConstraintLayout) rootView, tvGeneralId, tvGeneralName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
