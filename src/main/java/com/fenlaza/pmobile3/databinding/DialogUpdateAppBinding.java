/*
 * Wraps the views of the dialog_update_app layout in one object, so callers use typed fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each required child by id and throws if one is absent; otherwise it builds
 * the binding through the private constructor. An instance holds only these final references, and
 * getRoot returns the view that bind was given.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogUpdateAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnUpdateNow;

  @NonNull
  public final ConstraintLayout containerDialogAlert;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final TextView tvMessageAlert;

  @NonNull
  public final TextView tvTitleAlert;

  private DialogUpdateAppBinding(@NonNull FrameLayout rootView, @NonNull TextView btnUpdateNow,
      @NonNull ConstraintLayout containerDialogAlert, @NonNull ImageView imgUpdate,
      @NonNull TextView tvMessageAlert, @NonNull TextView tvTitleAlert) {
    this.rootView = rootView;
    this.btnUpdateNow = btnUpdateNow;
    this.containerDialogAlert = containerDialogAlert;
    this.imgUpdate = imgUpdate;
    this.tvMessageAlert = tvMessageAlert;
    this.tvTitleAlert = tvTitleAlert;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent here only supplies layout params;
    // attaching happens through addView below, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // id is set before each search, so when a break leaves the block it still holds the id that
    // was not found. The searches stop at the first absent view.
    int id;
    missingId: {
      id = R.id.btnUpdateNow;
      TextView btnUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNow == null) {
        break missingId;
      }

      id = R.id.containerDialogAlert;
      ConstraintLayout containerDialogAlert = ViewBindings.findChildViewById(rootView, id);
      if (containerDialogAlert == null) {
        break missingId;
      }

      id = R.id.imgUpdate;
      ImageView imgUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgUpdate == null) {
        break missingId;
      }

      // These two ids come from au.com.poems.b2b.R rather than com.fenlaza.pmobile3.R; the layout must
      // hold views with those exact ids.
      id = au.com.poems.b2b.R.id.tvMessageAlert;
      TextView tvMessageAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAlert == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitleAlert;
      TextView tvTitleAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAlert == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a FrameLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new DialogUpdateAppBinding((FrameLayout) rootView, btnUpdateNow, containerDialogAlert,
          imgUpdate, tvMessageAlert, tvTitleAlert);
    }
    // Reached only by a break, never by finishing the block; getResourceName turns the numeric id
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
