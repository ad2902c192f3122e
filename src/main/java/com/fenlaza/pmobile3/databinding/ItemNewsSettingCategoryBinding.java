/*
 * Binds the item_news_setting_category layout, whose root is a CardView, to typed fields for a
 * checkbox and an image. The inflate overloads lead into bind, which checks cbCategory and then
 * imgSortCategory, throwing with the name of the first absent one. getRoot returns the card
 * itself, narrowed to CardView.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemNewsSettingCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatCheckBox cbCategory;

  @NonNull
  public final AppCompatImageView imgSortCategory;

  private ItemNewsSettingCategoryBinding(@NonNull CardView rootView,
      @NonNull AppCompatCheckBox cbCategory, @NonNull AppCompatImageView imgSortCategory) {
    this.rootView = rootView;
    this.cbCategory = cbCategory;
    this.imgSortCategory = imgSortCategory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsSettingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsSettingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the layout params come from parent; any attachment
    // is the explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_news_setting_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsSettingCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cbCategory is checked first, so if both views are missing, the message names cbCategory.
      id = R.id.cbCategory;
      AppCompatCheckBox cbCategory = ViewBindings.findChildViewById(rootView, id);
      if (cbCategory == null) {
        break missingId;
      }

      id = R.id.imgSortCategory;
      AppCompatImageView imgSortCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgSortCategory == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type throws
      // ClassCastException.
      return new ItemNewsSettingCategoryBinding((CardView) rootView, cbCategory, imgSortCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
