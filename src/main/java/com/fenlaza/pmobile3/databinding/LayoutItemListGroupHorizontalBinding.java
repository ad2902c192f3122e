/*
 * Holds typed references to one inflated item layout: its card root and five views found under it,
 * so callers read them as fields instead of looking them up. Both inflate overloads end in bind,
 * the only place an instance is built. It looks up each child by ID in a fixed order and throws as
 * soon as one is absent, so every field of a returned object is non-null. Nothing is changed after
 * construction; the object only passes on the views it was given.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutItemListGroupHorizontalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgImageGroup;

  /**
   * Same object as the root: bind fills it by casting rootView to CardView, not by an ID lookup,
   * so it needs no entry in the layout's child IDs.
   */
  @NonNull
  public final CardView itemListGroupHorizontal;

  @NonNull
  public final View layerMarkGroupMore;

  @NonNull
  public final ConstraintLayout layoutListGroupHorizontal;

  @NonNull
  public final TextView tvNameGroup;

  @NonNull
  public final AppCompatTextView txtCountGroupMore;

  private LayoutItemListGroupHorizontalBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgImageGroup, @NonNull CardView itemListGroupHorizontal,
      @NonNull View layerMarkGroupMore, @NonNull ConstraintLayout layoutListGroupHorizontal,
      @NonNull TextView tvNameGroup, @NonNull AppCompatTextView txtCountGroupMore) {
    this.rootView = rootView;
    this.imgImageGroup = imgImageGroup;
    this.itemListGroupHorizontal = itemListGroupHorizontal;
    this.layerMarkGroupMore = layerMarkGroupMore;
    this.layoutListGroupHorizontal = layoutListGroupHorizontal;
    this.tvNameGroup = tvNameGroup;
    this.txtCountGroupMore = txtCountGroupMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemListGroupHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListGroupHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without attaching
    // it. Attaching is left to addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_item_list_group_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListGroupHorizontalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call, and falls
    // through to the throw. Each step assigns id before searching, so at that point id is the ID
    // of the first view that was not found.
    missingId: {
      id = R.id.imgImageGroup;
      AppCompatImageView imgImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgImageGroup == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a CardView; the constructor call
      // below casts the same view again for the root argument.
      CardView itemListGroupHorizontal = (CardView) rootView;

      id = R.id.layerMarkGroupMore;
      View layerMarkGroupMore = ViewBindings.findChildViewById(rootView, id);
      if (layerMarkGroupMore == null) {
        break missingId;
      }

      id = R.id.layoutListGroupHorizontal;
      ConstraintLayout layoutListGroupHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layoutListGroupHorizontal == null) {
        break missingId;
      }

      id = R.id.tvNameGroup;
      TextView tvNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvNameGroup == null) {
        break missingId;
      }

      id = R.id.txtCountGroupMore;
      AppCompatTextView txtCountGroupMore = ViewBindings.findChildViewById(rootView, id);
      if (txtCountGroupMore == null) {
        break missingId;
      }

      return new LayoutItemListGroupHorizontalBinding((CardView) rootView, imgImageGroup,
          itemListGroupHorizontal, layerMarkGroupMore, layoutListGroupHorizontal, tvNameGroup,
          txtCountGroupMore);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the message
    // names the view, e.g. an absent tvNameGroup is reported by that entry name rather than by a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
