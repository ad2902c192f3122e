/*
 * Wraps the item_header_amount layout so callers can reach its root ConstraintLayout, two arrow
 * images and two text views through typed final fields instead of repeated id lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind finds each child by id in a
 * fixed order and constructs the holder only when all four are present. The fields are set once in
 * the private constructor, so a binding always points at the tree it was bound to.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemHeaderAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAmountRightArrow;

  @NonNull
  public final AppCompatImageView imgAmountUpArrow;

  @NonNull
  public final TextView tvNameSGD;

  @NonNull
  public final TextView tvNumberAmountSecond;

  private ItemHeaderAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAmountRightArrow,
      @NonNull AppCompatImageView imgAmountUpArrow, @NonNull TextView tvNameSGD,
      @NonNull TextView tvNumberAmountSecond) {
    this.rootView = rootView;
    this.imgAmountRightArrow = imgAmountRightArrow;
    this.imgAmountUpArrow = imgAmountUpArrow;
    this.tvNameSGD = tvNameSGD;
    this.tvNumberAmountSecond = tvNumberAmountSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that inflate returns the layout's own root rather
    // than the parent. The parent still supplies layout params, and the root is attached by
    // addView below. Passing true with a null parent reaches addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_header_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderAmountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break jumps to the shared error path with id still holding the failed lookup. For
    // example, if imgAmountUpArrow is absent, the message names that id and tvNameSGD is never
    // searched.
    missingId: {
      id = R.id.imgAmountRightArrow;
      AppCompatImageView imgAmountRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgAmountRightArrow == null) {
        break missingId;
      }

      id = R.id.imgAmountUpArrow;
      AppCompatImageView imgAmountUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgAmountUpArrow == null) {
        break missingId;
      }

      id = R.id.tvNameSGD;
      TextView tvNameSGD = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSGD == null) {
        break missingId;
      }

      id = R.id.tvNumberAmountSecond;
      TextView tvNumberAmountSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberAmountSecond == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemHeaderAmountBinding((ConstraintLayout) rootView, imgAmountRightArrow,
          imgAmountUpArrow, tvNameSGD, tvNumberAmountSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
