/*
 * Wraps an article row whose ConstraintLayout root holds an image and three text views. A caller
 * either inflates the row layout or passes an already inflated view to bind. Every path ends in
 * bind, which fills all four fields or throws before any binding object exists, so a returned
 * binding never has a null view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemArticlesBondsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArticles;

  @NonNull
  public final AppCompatTextView tvDatetime;

  @NonNull
  public final AppCompatTextView tvTitleArticles;

  @NonNull
  public final AppCompatTextView tvViews;

  private ItemArticlesBondsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArticles, @NonNull AppCompatTextView tvDatetime,
      @NonNull AppCompatTextView tvTitleArticles, @NonNull AppCompatTextView tvViews) {
    this.rootView = rootView;
    this.imgArticles = imgArticles;
    this.tvDatetime = tvDatetime;
    this.tvTitleArticles = tvTitleArticles;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesBondsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesBondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the row itself and not the parent. The parent is
    // still used for layout params, and is added to only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_articles_bonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesBondsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: imgArticles, tvDatetime, tvTitleArticles, tvViews. The first one
    // absent ends the block. For example, if both tvDatetime and tvViews are missing, only
    // tvDatetime's name appears in the exception, because id was last set to R.id.tvDatetime.
    missingId: {
      id = R.id.imgArticles;
      ImageView imgArticles = ViewBindings.findChildViewById(rootView, id);
      if (imgArticles == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      AppCompatTextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvTitleArticles;
      AppCompatTextView tvTitleArticles = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleArticles == null) {
        break missingId;
      }

      id = R.id.tvViews;
      AppCompatTextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here after all children were found.
      return new ItemArticlesBondsBinding((ConstraintLayout) rootView, imgArticles, tvDatetime,
          tvTitleArticles, tvViews);
    }
    // Turns the numeric ID left in id into its package-qualified resource name so the error says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
