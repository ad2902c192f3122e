/*
 * Binds the item_promotion_home layout, a ConstraintLayout root with a banner image view, into a
 * holder. inflate passes the new view to bind. bind takes constItem straight from the root and
 * looks up only the banner by id, so constItem and getRoot() return the same object.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemPromotionHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView; bind assigns it from the root rather than by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout constItem;

  @NonNull
  public final ImageView ivBannerPromotion;

  private ItemPromotionHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constItem, @NonNull ImageView ivBannerPromotion) {
    this.rootView = rootView;
    this.constItem = constItem;
    this.ivBannerPromotion = ivBannerPromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promotion_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken by cast, not by findChildViewById, because that call searches only the
      // root's descendants and would never return the root itself.
      ConstraintLayout constItem = (ConstraintLayout) rootView;

      // This is the only lookup, so the missing-view exception below can only name this id.
      id = R.id.ivBannerPromotion;
      ImageView ivBannerPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerPromotion == null) {
        break missingId;
      }

      return new ItemPromotionHomeBinding((ConstraintLayout) rootView, constItem,
          ivBannerPromotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
