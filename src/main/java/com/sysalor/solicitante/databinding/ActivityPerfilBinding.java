/*
 * Gives typed access to the views of the activity_perfil layout. The inflate methods build the
 * view tree from R.layout.activity_perfil and pass its root to bind. bind finds each required
 * child by id, wraps the toolbar view in a ToolbarBinding, and only then calls the private
 * constructor, so an instance exists only when every view was found. Once built, the fields never
 * change and point at the views of the tree given to bind. getRoot hands back that tree's
 * LinearLayout root for callers to display or attach.
 */
package com.sysalor.solicitante.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysalor.solicitante.R;

public final class ActivityPerfilBinding implements ViewBinding {
  /**
   * The root of the bound tree; bind casts it to LinearLayout, so the layout's outermost element
   * has to be a LinearLayout for binding to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout DivEmail;

  @NonNull
  public final ConstraintLayout DivEmpresa;

  @NonNull
  public final ConstraintLayout DivPlacas;

  @NonNull
  public final ConstraintLayout DivProfile;

  @NonNull
  public final ConstraintLayout DivRuta;

  @NonNull
  public final LinearLayout bannerProfile;

  @NonNull
  public final Button btnCerrarSesion;

  @NonNull
  public final LinearLayout hr1;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivEmpresa;

  @NonNull
  public final ImageView ivPlacas;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivRuta;

  /**
   * Holds a nested binding rather than a view: bind finds the view with id toolbar and builds this
   * from it with ToolbarBinding.bind, giving access to the views inside that part of the layout.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLabelEmail;

  @NonNull
  public final TextView tvLabelEmpresa;

  @NonNull
  public final TextView tvLabelPlacas;

  @NonNull
  public final TextView tvLabelRuta;

  @NonNull
  public final TextView tvNoCampos;

  @NonNull
  public final TextView tvNoProductores;

  @NonNull
  public final TextView tvProfileUser;

  @NonNull
  public final TextView tvRol;

  @NonNull
  public final View vlEmail;

  @NonNull
  public final View vlEmpresa;

  @NonNull
  public final View vlPlacas;

  @NonNull
  public final View vlRuta;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * tree; the constructor itself only stores the references and checks nothing.
   */
  private ActivityPerfilBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout DivEmail,
      @NonNull ConstraintLayout DivEmpresa, @NonNull ConstraintLayout DivPlacas,
      @NonNull ConstraintLayout DivProfile, @NonNull ConstraintLayout DivRuta,
      @NonNull LinearLayout bannerProfile, @NonNull Button btnCerrarSesion,
      @NonNull LinearLayout hr1, @NonNull ImageView ivEmail, @NonNull ImageView ivEmpresa,
      @NonNull ImageView ivPlacas, @NonNull ImageView ivProfile, @NonNull ImageView ivRuta,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvEmail, @NonNull TextView tvLabelEmail,
      @NonNull TextView tvLabelEmpresa, @NonNull TextView tvLabelPlacas,
      @NonNull TextView tvLabelRuta, @NonNull TextView tvNoCampos, @NonNull TextView tvNoProductores,
      @NonNull TextView tvProfileUser, @NonNull TextView tvRol, @NonNull View vlEmail,
      @NonNull View vlEmpresa, @NonNull View vlPlacas, @NonNull View vlRuta) {
    this.rootView = rootView;
    this.DivEmail = DivEmail;
    this.DivEmpresa = DivEmpresa;
    this.DivPlacas = DivPlacas;
    this.DivProfile = DivProfile;
    this.DivRuta = DivRuta;
    this.bannerProfile = bannerProfile;
    this.btnCerrarSesion = btnCerrarSesion;
    this.hr1 = hr1;
    this.ivEmail = ivEmail;
    this.ivEmpresa = ivEmpresa;
    this.ivPlacas = ivPlacas;
    this.ivProfile = ivProfile;
    this.ivRuta = ivRuta;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvLabelEmail = tvLabelEmail;
    this.tvLabelEmpresa = tvLabelEmpresa;
    this.tvLabelPlacas = tvLabelPlacas;
    this.tvLabelRuta = tvLabelRuta;
    this.tvNoCampos = tvNoCampos;
    this.tvNoProductores = tvNoProductores;
    this.tvProfileUser = tvProfileUser;
    this.tvRol = tvRol;
    this.vlEmail = vlEmail;
    this.vlEmpresa = vlEmpresa;
    this.vlPlacas = vlPlacas;
    this.vlRuta = vlRuta;
  }

  /**
   * Returns the same root view that was passed to bind, already typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters are not generated
   * for any container.
   */
  @NonNull
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated for it, while false
    // keeps LayoutInflater from attaching; with attaching it would return the parent, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_perfil, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the views under rootView for each required id in a fixed order, stopping at the first
   * one that is absent, and returns a binding only if all of them are present.
   */
  @NonNull
  public static ActivityPerfilBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that failed;
      // for example, if DivEmail is found but DivEmpresa is not, the block exits with id equal to
      // R.id.DivEmpresa and the message names that resource.
      id = R.id.DivEmail;
      ConstraintLayout DivEmail = ViewBindings.findChildViewById(rootView, id);
      if (DivEmail == null) {
        break missingId;
      }

      id = R.id.DivEmpresa;
      ConstraintLayout DivEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (DivEmpresa == null) {
        break missingId;
      }

      id = R.id.DivPlacas;
      ConstraintLayout DivPlacas = ViewBindings.findChildViewById(rootView, id);
      if (DivPlacas == null) {
        break missingId;
      }

      id = R.id.DivProfile;
      ConstraintLayout DivProfile = ViewBindings.findChildViewById(rootView, id);
      if (DivProfile == null) {
        break missingId;
      }

      id = R.id.DivRuta;
      ConstraintLayout DivRuta = ViewBindings.findChildViewById(rootView, id);
      if (DivRuta == null) {
        break missingId;
      }

      id = R.id.bannerProfile;
      LinearLayout bannerProfile = ViewBindings.findChildViewById(rootView, id);
      if (bannerProfile == null) {
        break missingId;
      }

      id = R.id.btnCerrarSesion;
      Button btnCerrarSesion = ViewBindings.findChildViewById(rootView, id);
      if (btnCerrarSesion == null) {
        break missingId;
      }

      id = R.id.hr1;
      LinearLayout hr1 = ViewBindings.findChildViewById(rootView, id);
      if (hr1 == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivEmpresa;
      ImageView ivEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpresa == null) {
        break missingId;
      }

      id = R.id.ivPlacas;
      ImageView ivPlacas = ViewBindings.findChildViewById(rootView, id);
      if (ivPlacas == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivRuta;
      ImageView ivRuta = ViewBindings.findChildViewById(rootView, id);
      if (ivRuta == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View because it is not stored directly; it is only the
      // input for the nested binding built below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvLabelEmail;
      TextView tvLabelEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEmail == null) {
        break missingId;
      }

      id = R.id.tvLabelEmpresa;
      TextView tvLabelEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEmpresa == null) {
        break missingId;
      }

      id = R.id.tvLabelPlacas;
      TextView tvLabelPlacas = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPlacas == null) {
        break missingId;
      }

      id = R.id.tvLabelRuta;
      TextView tvLabelRuta = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRuta == null) {
        break missingId;
      }

      id = R.id.tvNoCampos;
      TextView tvNoCampos = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCampos == null) {
        break missingId;
      }

      id = R.id.tvNoProductores;
      TextView tvNoProductores = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProductores == null) {
        break missingId;
      }

      id = R.id.tvProfileUser;
      TextView tvProfileUser = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileUser == null) {
        break missingId;
      }

      id = R.id.tvRol;
      TextView tvRol = ViewBindings.findChildViewById(rootView, id);
      if (tvRol == null) {
        break missingId;
      }

      id = R.id.vlEmail;
      View vlEmail = ViewBindings.findChildViewById(rootView, id);
      if (vlEmail == null) {
        break missingId;
      }

      id = R.id.vlEmpresa;
      View vlEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (vlEmpresa == null) {
        break missingId;
      }

      id = R.id.vlPlacas;
      View vlPlacas = ViewBindings.findChildViewById(rootView, id);
      if (vlPlacas == null) {
        break missingId;
      }

      id = R.id.vlRuta;
      View vlRuta = ViewBindings.findChildViewById(rootView, id);
      if (vlRuta == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a LinearLayout, such as a root from a different layout.
      return new ActivityPerfilBinding((LinearLayout) rootView, DivEmail, DivEmpresa, DivPlacas,
          DivProfile, DivRuta, bannerProfile, btnCerrarSesion, hr1, ivEmail, ivEmpresa, ivPlacas,
          ivProfile, ivRuta, binding_toolbar, tvEmail, tvLabelEmail, tvLabelEmpresa, tvLabelPlacas,
          tvLabelRuta, tvNoCampos, tvNoProductores, tvProfileUser, tvRol, vlEmail, vlEmpresa,
          vlPlacas, vlRuta);
    }
    // Reached only through a break, since a full match returns above; getResourceName turns the
    // numeric id into its resource name so the exception message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
