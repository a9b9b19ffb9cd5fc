/*
 * Binds the toolbar layout, whose root is an AppBarLayout holding one required Toolbar with id
 * toolbarGlobal. ActivitySolicitudesBinding calls bind on its included toolbar view, so a missing
 * toolbarGlobal makes that binding fail too.
 */
package com.sysalor.solicitante.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysalor.solicitante.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; the layout must declare
   * that class for this id.
   */
  @NonNull
  public final Toolbar toolbarGlobal;

  private ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbarGlobal) {
    this.rootView = rootView;
    this.toolbarGlobal = toolbarGlobal;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the AppBarLayout root is returned; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbarGlobal;
      Toolbar toolbarGlobal = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGlobal == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the view passed in, including the one
      // ActivitySolicitudesBinding passes, is an AppBarLayout.
      return new ToolbarBinding((AppBarLayout) rootView, toolbarGlobal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
