/*
 * Binds an education article row: a ConstraintLayout root with an image card, a horizontally
 * scrolling tag strip, an item image, a divider view and three text views. Inflation and direct
 * binding both funnel into bind. bind resolves all eight children in a fixed order and builds the
 * object only when every one is present. Otherwise it throws a NullPointerException carrying the
 * first missing ID's resource name.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemArticlesEducationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImage;

  /**
   * Scroll container for the tag row; linearLayoutTag is looked up separately, so callers can
   * reach the inner LinearLayout without walking the scroll view's children.
   */
  @NonNull
  public final HorizontalScrollView horizontalTag;

  @NonNull
  public final AppCompatImageView imgItemInvestment;

  /**
   * Typed as plain View, so the lookup for R.id.lineBlack accepts any widget carrying that ID.
   */
  @NonNull
  public final View lineBlack;

  @NonNull
  public final LinearLayout linearLayoutTag;

  @NonNull
  public final AppCompatTextView tvDateInvestment;

  @NonNull
  public final AppCompatTextView tvTitleInvestment;

  @NonNull
  public final AppCompatTextView tvViewCount;

  private ItemArticlesEducationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardImage, @NonNull HorizontalScrollView horizontalTag,
      @NonNull AppCompatImageView imgItemInvestment, @NonNull View lineBlack,
      @NonNull LinearLayout linearLayoutTag, @NonNull AppCompatTextView tvDateInvestment,
      @NonNull AppCompatTextView tvTitleInvestment, @NonNull AppCompatTextView tvViewCount) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.horizontalTag = horizontalTag;
    this.imgItemInvestment = imgItemInvestment;
    this.lineBlack = lineBlack;
    this.linearLayoutTag = linearLayoutTag;
    this.tvDateInvestment = tvDateInvestment;
    this.tvTitleInvestment = tvTitleInvestment;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view as the row root, and parent only supplies layout
    // params. When attachToParent is true, the row is added by hand, so parent must not be null
    // then.
    View root = inflater.inflate(R.layout.item_articles_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesEducationBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups happen in declaration order, each one overwriting id before it searches. A
    // break therefore always leaves id equal to the ID that just failed. For example, a layout
    // lacking imgItemInvestment and tvViewCount reports imgItemInvestment and never reaches the
    // later searches.
    missingId: {
      id = R.id.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.horizontalTag;
      HorizontalScrollView horizontalTag = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTag == null) {
        break missingId;
      }

      id = R.id.imgItemInvestment;
      AppCompatImageView imgItemInvestment = ViewBindings.findChildViewById(rootView, id);
      if (imgItemInvestment == null) {
        break missingId;
      }

      id = R.id.lineBlack;
      // The lookup returns the view as whatever type the assignment asks for, so a mismatched view
      // type under a valid ID shows up as a ClassCastException rather than the missing-view error.
      View lineBlack = ViewBindings.findChildViewById(rootView, id);
      if (lineBlack == null) {
        break missingId;
      }

      id = R.id.linearLayoutTag;
      LinearLayout linearLayoutTag = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTag == null) {
        break missingId;
      }

      id = R.id.tvDateInvestment;
      AppCompatTextView tvDateInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvDateInvestment == null) {
        break missingId;
      }

      id = R.id.tvTitleInvestment;
      AppCompatTextView tvTitleInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInvestment == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      AppCompatTextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // Constructed only after all eight lookups succeed, so each public field is non-null as
      // annotated.
      return new ItemArticlesEducationBinding((ConstraintLayout) rootView, cardImage,
          horizontalTag, imgItemInvestment, lineBlack, linearLayoutTag, tvDateInvestment,
          tvTitleInvestment, tvViewCount);
    }
    // Reached only by a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
