/*
 * Binds an education post card: a CardView root with an image card, a post image, a date layout
 * and three text views, and the root itself exposed again as cvItem. The inflate overloads build
 * the layout and pass it to bind. bind takes cvItem by cast and looks up the other six children by
 * id in order, building the binding only when all are present. A missing child ends the lookup and
 * is reported by resource name in a NullPointerException.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemEducationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final AppCompatImageView imgPost;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final AppCompatTextView tvDatePost;

  @NonNull
  public final AppCompatTextView tvPostTitle;

  @NonNull
  public final AppCompatTextView tvViewCount;

  private ItemEducationBinding(@NonNull CardView rootView, @NonNull CardView cardImage,
      @NonNull CardView cvItem, @NonNull AppCompatImageView imgPost,
      @NonNull LinearLayout layoutDate, @NonNull AppCompatTextView tvDatePost,
      @NonNull AppCompatTextView tvPostTitle, @NonNull AppCompatTextView tvViewCount) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cvItem = cvItem;
    this.imgPost = imgPost;
    this.layoutDate = layoutDate;
    this.tvDatePost = tvDatePost;
    this.tvPostTitle = tvPostTitle;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The view is attached in the next step, and only
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one's id is reported.
    int id;
    missingId: {
      // cardImage is checked first, so when it is missing, its id is the one reported even if
      // later children are missing too.
      id = R.id.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // cvItem is the root itself, and findChildViewById only looks below the root, so it is cast
      // with no id check. The cast runs before the remaining lookups, so a non-CardView root
      // throws ClassCastException ahead of any missing-view error for imgPost onward.
      CardView cvItem = (CardView) rootView;

      id = R.id.imgPost;
      AppCompatImageView imgPost = ViewBindings.findChildViewById(rootView, id);
      if (imgPost == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.tvDatePost;
      AppCompatTextView tvDatePost = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePost == null) {
        break missingId;
      }

      id = R.id.tvPostTitle;
      AppCompatTextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      AppCompatTextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // cvItem and the root argument are the same object, so both the rootView field and cvItem
      // point to one CardView.
      return new ItemEducationBinding((CardView) rootView, cardImage, cvItem, imgPost, layoutDate,
          tvDatePost, tvPostTitle, tvViewCount);
    }
    // On a break, id holds the id of the failed lookup. If, say, only tvViewCount is missing, the
    // message ends with tvViewCount's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
