/*
 * Binds an education category card: a CardView root, exposed again as cvItem, holding a category
 * image, a container layout and title and description text views. Both inflate overloads route
 * through bind. bind casts the root first, then looks up the four children in order, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ItemEducationCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final AppCompatImageView imvCategory;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ItemEducationCategoryBinding(@NonNull CardView rootView, @NonNull CardView cvItem,
      @NonNull AppCompatImageView imvCategory, @NonNull ConstraintLayout layoutContainer,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.imvCategory = imvCategory;
    this.layoutContainer = layoutContainer;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducationCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. Adding to the parent is a separate
    // step that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_education_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducationCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one's id is reported.
    int id;
    missingId: {
      // The root itself is cvItem, so it is cast rather than searched for. Because this runs
      // first, a root that is not a CardView throws ClassCastException before any child lookup.
      CardView cvItem = (CardView) rootView;

      id = R.id.imvCategory;
      AppCompatImageView imvCategory = ViewBindings.findChildViewById(rootView, id);
      if (imvCategory == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Unlike the other ids in this method, this one is read from a different R class, so the
      // layout's title view must carry that class's tvTitle id or this lookup returns null.
      id = au.com.poems.b2b.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The rootView field and cvItem end up as the
      // same CardView.
      return new ItemEducationCategoryBinding((CardView) rootView, cvItem, imvCategory,
          layoutContainer, tvDescription, tvTitle);
    }
    // id is the one set just before the failed lookup. For example, a layout lacking only
    // tvDescription yields a message ending in tvDescription's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
