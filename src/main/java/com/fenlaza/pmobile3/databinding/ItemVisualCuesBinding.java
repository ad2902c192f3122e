/*
 * Binds a CardView item whose content sits in a ConstraintLayout child, clItem, alongside the text
 * view tvTittleVisualCues. Inflation loads item_visual_cues and passes the root to bind, which
 * resolves both views by id and either builds the binding or throws naming the first missing one.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * clItem is a child found by id inside the card, not the CardView root; getRoot returns the card
 * itself.
 */
public final class ItemVisualCuesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final AppCompatTextView tvTittleVisualCues;

  private ItemVisualCuesBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clItem, @NonNull AppCompatTextView tvTittleVisualCues) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvTittleVisualCues = tvTittleVisualCues;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisualCuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisualCuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_visual_cues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisualCuesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.clItem;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.tvTittleVisualCues;
      AppCompatTextView tvTittleVisualCues = ViewBindings.findChildViewById(rootView, id);
      if (tvTittleVisualCues == null) {
        break missingId;
      }

      // Throws ClassCastException if the top of item_visual_cues is not a CardView.
      return new ItemVisualCuesBinding((CardView) rootView, clItem, tvTittleVisualCues);
    }
    // Resolves the failing id to its resource name so the thrown message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
