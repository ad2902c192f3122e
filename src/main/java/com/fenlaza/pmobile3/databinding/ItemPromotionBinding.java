/*
 * Holds the banner image and promotion text of the item_promotion layout, whose root is a
 * CardView, so code showing a promotion can set both without searching the tree. inflate produces
 * the view and calls bind. bind checks both children and builds the holder, or throws with the
 * name of the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemPromotionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivBannerPromotion;

  @NonNull
  public final TextView tvPromotion;

  private ItemPromotionBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivBannerPromotion, @NonNull TextView tvPromotion) {
    this.rootView = rootView;
    this.ivBannerPromotion = ivBannerPromotion;
    this.tvPromotion = tvPromotion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens afterwards, so the returned
    // item, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBannerPromotion;
      AppCompatImageView ivBannerPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerPromotion == null) {
        break missingId;
      }

      id = R.id.tvPromotion;
      TextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed, matching the type getRoot() returns.
      return new ItemPromotionBinding((CardView) rootView, ivBannerPromotion, tvPromotion);
    }
    // Reached only after a break, when id holds the resource id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
