/*
 * Binds the views of R.layout.layout_counter_list: a RecyclerView alongside a group holding an
 * image and text views. inflate creates the tree and delegates to bind, which finds six required
 * views in order. bind builds the binding only if all six exist; otherwise it throws a
 * NullPointerException with the first missing ID's name.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutCounterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout llEmptyCounter;

  @NonNull
  public final RecyclerView rvCounter;

  @NonNull
  public final TextView tvAddCounter;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvEmptyTitle;

  private LayoutCounterListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgEmpty,
      @NonNull LinearLayout llEmptyCounter, @NonNull RecyclerView rvCounter,
      @NonNull TextView tvAddCounter, @NonNull TextView tvButton, @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.llEmptyCounter = llEmptyCounter;
    this.rvCounter = rvCounter;
    this.tvAddCounter = tvAddCounter;
    this.tvButton = tvButton;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCounterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCounterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never attaches here, so the returned view
    // is the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_counter_list, parent, false);
    // Calls addView on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCounterListBinding bind(@NonNull View rootView) {
    // Records the ID being looked up. If both rvCounter and tvButton are missing, id stops at
    // rvCounter, and that name goes into the message.
    int id;
    missingId: {
      id = R.id.imgEmpty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.llEmptyCounter;
      LinearLayout llEmptyCounter = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyCounter == null) {
        break missingId;
      }

      id = R.id.rvCounter;
      RecyclerView rvCounter = ViewBindings.findChildViewById(rootView, id);
      if (rvCounter == null) {
        break missingId;
      }

      id = R.id.tvAddCounter;
      TextView tvAddCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCounter == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast assumes the root of
      // layout_counter_list is a ConstraintLayout.
      return new LayoutCounterListBinding((ConstraintLayout) rootView, imgEmpty, llEmptyCounter,
          rvCounter, tvAddCounter, tvButton, tvEmptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
