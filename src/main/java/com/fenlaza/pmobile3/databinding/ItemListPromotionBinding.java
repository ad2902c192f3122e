/*
 * Binds a promotion card whose root CardView holds an image and a text view. inflate builds
 * R.layout.item_list_promotion and passes its root to bind. bind casts the root to CardView for
 * both rootView and cardViewPicture, then looks up the two children by id and throws naming the
 * first one it cannot find.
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

public final class ItemListPromotionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewPicture;

  @NonNull
  public final AppCompatImageView imgPromotions;

  @NonNull
  public final TextView tvContentPromotion;

  private ItemListPromotionBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewPicture, @NonNull AppCompatImageView imgPromotions,
      @NonNull TextView tvContentPromotion) {
    this.rootView = rootView;
    this.cardViewPicture = cardViewPicture;
    this.imgPromotions = imgPromotions;
    this.tvContentPromotion = tvContentPromotion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attachment happens through addView when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPromotionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The card is the root itself, so a root that is not a CardView fails with
      // ClassCastException before any id is checked.
      CardView cardViewPicture = (CardView) rootView;

      id = R.id.imgPromotions;
      AppCompatImageView imgPromotions = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotions == null) {
        break missingId;
      }

      id = R.id.tvContentPromotion;
      TextView tvContentPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPromotion == null) {
        break missingId;
      }

      return new ItemListPromotionBinding((CardView) rootView, cardViewPicture, imgPromotions,
          tvContentPromotion);
    }
    // id holds the id last tried, for example R.id.tvContentPromotion when the image was found but
    // the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
