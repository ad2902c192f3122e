/*
 * Binds a follow-images grid whose GridLayout root holds three shapeable images, a card, an
 * overlay view and a count text. Either inflate overload builds the layout and passes the root to
 * bind, and bind may also be called directly on an existing view. bind resolves six children by ID
 * in declaration order and reuses the root itself as layoutImageStatus. It returns an instance
 * only when everything is present, so all public fields are non-null afterwards.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenlaza.pmobile3.R;

public final class ItemImagesFollowBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final ShapeableImageView imgFirst;

  @NonNull
  public final ShapeableImageView imgSecond;

  @NonNull
  public final ShapeableImageView imgThree;

  /**
   * Typed as plain View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View layerMarkImageMore;

  /**
   * Not a child: bind assigns the root GridLayout here, so it is the same object getRoot returns.
   */
  @NonNull
  public final GridLayout layoutImageStatus;

  @NonNull
  public final CardView layoutImgThree;

  @NonNull
  public final AppCompatTextView txtCountImageMore;

  private ItemImagesFollowBinding(@NonNull GridLayout rootView,
      @NonNull ShapeableImageView imgFirst, @NonNull ShapeableImageView imgSecond,
      @NonNull ShapeableImageView imgThree, @NonNull View layerMarkImageMore,
      @NonNull GridLayout layoutImageStatus, @NonNull CardView layoutImgThree,
      @NonNull AppCompatTextView txtCountImageMore) {
    this.rootView = rootView;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.imgThree = imgThree;
    this.layerMarkImageMore = layerMarkImageMore;
    this.layoutImageStatus = layoutImageStatus;
    this.layoutImgThree = layoutImgThree;
    this.txtCountImageMore = txtCountImageMore;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagesFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagesFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so the root gets the parent's layout parameters without
    // being attached. The manual addView then requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_images_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagesFollowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The lookups run imgFirst, imgSecond, imgThree, layerMarkImageMore, layoutImgThree,
    // txtCountImageMore. For example, if only txtCountImageMore is absent, five lookups succeed
    // and its ID is the one reported.
    missingId: {
      id = R.id.imgFirst;
      ShapeableImageView imgFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.imgSecond;
      ShapeableImageView imgSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.imgThree;
      ShapeableImageView imgThree = ViewBindings.findChildViewById(rootView, id);
      if (imgThree == null) {
        break missingId;
      }

      id = R.id.layerMarkImageMore;
      View layerMarkImageMore = ViewBindings.findChildViewById(rootView, id);
      if (layerMarkImageMore == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root is already at hand. The cast throws
      // ClassCastException if the root is not a GridLayout.
      GridLayout layoutImageStatus = (GridLayout) rootView;

      id = R.id.layoutImgThree;
      CardView layoutImgThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgThree == null) {
        break missingId;
      }

      id = R.id.txtCountImageMore;
      AppCompatTextView txtCountImageMore = ViewBindings.findChildViewById(rootView, id);
      if (txtCountImageMore == null) {
        break missingId;
      }

      return new ItemImagesFollowBinding((GridLayout) rootView, imgFirst, imgSecond, imgThree,
          layerMarkImageMore, layoutImageStatus, layoutImgThree, txtCountImageMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
