/*
 * Inflates or wraps the spinner_productor layout and exposes its root ConstraintLayout and five
 * TextViews as final fields. Both inflate overloads end in bind, which looks up each child by ID
 * and builds the object only once all five are found, so an instance never holds a null view.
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

public final class SpinnerProductorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView productorSpId;

  @NonNull
  public final TextView productorSpName;

  @NonNull
  public final TextView productorSpNotableId;

  @NonNull
  public final TextView productorSpNotableType;

  @NonNull
  public final TextView productorSpRfc;

  private SpinnerProductorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView productorSpId, @NonNull TextView productorSpName,
      @NonNull TextView productorSpNotableId, @NonNull TextView productorSpNotableType,
      @NonNull TextView productorSpRfc) {
    this.rootView = rootView;
    this.productorSpId = productorSpId;
    this.productorSpName = productorSpName;
    this.productorSpNotableId = productorSpNotableId;
    this.productorSpNotableType = productorSpNotableType;
    this.productorSpRfc = productorSpRfc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerProductorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerProductorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done afterwards with addView.
    // This way the View passed to bind is the inflated root and not the parent, which an attaching
    // inflate would return instead.
    View root = inflater.inflate(R.layout.spinner_productor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerProductorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, so the error names the missing one.
    int id;
    // The lookups run in the fixed order below. The first null breaks out of this labeled block
    // with id still holding that view's ID, which skips the constructor.
    missingId: {
      id = R.id.productor_sp_id;
      TextView productorSpId = ViewBindings.findChildViewById(rootView, id);
      if (productorSpId == null) {
        break missingId;
      }

      id = R.id.productor_sp_name;
      TextView productorSpName = ViewBindings.findChildViewById(rootView, id);
      if (productorSpName == null) {
        break missingId;
      }

      id = R.id.productor_sp_notable_id;
      TextView productorSpNotableId = ViewBindings.findChildViewById(rootView, id);
      if (productorSpNotableId == null) {
        break missingId;
      }

      id = R.id.productor_sp_notable_type;
      TextView productorSpNotableType = ViewBindings.findChildViewById(rootView, id);
      if (productorSpNotableType == null) {
        break missingId;
      }

      id = R.id.productor_sp_rfc;
      TextView productorSpRfc = ViewBindings.findChildViewById(rootView, id);
      if (productorSpRfc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SpinnerProductorBinding((ConstraintLayout) rootView, productorSpId,
          productorSpName, productorSpNotableId, productorSpNotableType, productorSpRfc);
    }
    // Turns the numeric ID into its resource name, which ends in id/ and the view's entry name
    // such as productor_sp_rfc, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
