/*
 * Binds the generic_item layout, a LinearLayout root with two TextViews, to final fields. inflate
 * inflates the view detached, optionally adds it to the parent, and hands it to bind. bind checks
 * both ids in order and throws naming the first one that is absent.
 */
package com.sysalor.solicitante.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysalor.solicitante.R;

public final class GenericItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGenericId;

  @NonNull
  public final TextView tvGenericName;

  private GenericItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGenericId,
      @NonNull TextView tvGenericName) {
    this.rootView = rootView;
    this.tvGenericId = tvGenericId;
    this.tvGenericName = tvGenericName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so root is the item's LinearLayout. A null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.generic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If tvGenericId is missing, the break happens before tvGenericName is checked, so only the
    // first absent id appears in the message.
    missingId: {
      id = R.id.tvGenericId;
      TextView tvGenericId = ViewBindings.findChildViewById(rootView, id);
      if (tvGenericId == null) {
        break missingId;
      }

      id = R.id.tvGenericName;
      TextView tvGenericName = ViewBindings.findChildViewById(rootView, id);
      if (tvGenericName == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind is given a root of another type.
      return new GenericItemBinding((LinearLayout) rootView, tvGenericId, tvGenericName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
