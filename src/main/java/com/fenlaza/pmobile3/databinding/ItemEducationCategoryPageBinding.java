/*
 * Binds an education category page row: a ConstraintLayout root with an image card, a category
 * image, an eye image and description, title and viewed text views. The inflate overloads build
 * the layout and pass it to bind. bind looks up all six children by id in a fixed order and builds
 * the binding only if every one is found. Otherwise the first missing id is turned into its
 * resource name and thrown in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemEducationCategoryPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImv;

  @NonNull
  public final AppCompatImageView imvCategory;

  @NonNull
  public final AppCompatImageView imvEye;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewed;

  /**
   * Private, so the only route in is bind, which has already checked each child for null.
   */
  private ItemEducationCategoryPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardImv, @NonNull AppCompatImageView imvCategory,
      @NonNull AppCompatImageView imvEye, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull TextView tvViewed) {
    this.rootView = rootView;
    this.cardImv = cardImv;
    this.imvCategory = imvCategory;
    this.imvEye = imvEye;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvViewed = tvViewed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducationCategoryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducationCategoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater compute layout params without attaching. attachToParent
    // true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_education_category_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducationCategoryPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one's id is reported.
    int id;
    missingId: {
      id = R.id.cardImv;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. That null is what triggers the break.
      CardView cardImv = ViewBindings.findChildViewById(rootView, id);
      if (cardImv == null) {
        break missingId;
      }

      id = R.id.imvCategory;
      AppCompatImageView imvCategory = ViewBindings.findChildViewById(rootView, id);
      if (imvCategory == null) {
        break missingId;
      }

      id = R.id.imvEye;
      AppCompatImageView imvEye = ViewBindings.findChildViewById(rootView, id);
      if (imvEye == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // This tvTitle id comes from au.com.poems.b2b.R, not com.fenlaza.pmobile3.R; a layout using the
      // other id would fail here.
      id = au.com.poems.b2b.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewed;
      TextView tvViewed = ViewBindings.findChildViewById(rootView, id);
      if (tvViewed == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes. A non-ConstraintLayout root throws
      // ClassCastException rather than the missing-view error.
      return new ItemEducationCategoryPageBinding((ConstraintLayout) rootView, cardImv, imvCategory,
          imvEye, tvDescription, tvTitle, tvViewed);
    }
    // id still holds the id of the lookup that failed. If, say, imvEye is absent, the cardImv and
    // imvCategory checks pass and the message ends with imvEye's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
