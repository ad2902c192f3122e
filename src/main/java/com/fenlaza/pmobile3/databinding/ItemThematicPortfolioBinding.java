/*
 * Wraps the item_thematic_portfolio layout, exposing a CardView, an image view and a TextView
 * found by id, plus the ConstraintLayout root under the public name root. Both inflate overloads
 * inflate the layout and hand the result to bind. bind looks the three children up in order and
 * either builds the binding or throws a NullPointerException naming the first id it did not find.
 * The root and getRoot() return the same object, and every field is non-null once the binding has
 * been built.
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

public final class ItemThematicPortfolioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvThematicPhoto;

  @NonNull
  public final AppCompatImageView ivImageAnalystCall;

  /**
   * Same object as rootView; bind takes it from a cast of the root view rather than from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTitleAnalystCall;

  private ItemThematicPortfolioBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvThematicPhoto, @NonNull AppCompatImageView ivImageAnalystCall,
      @NonNull ConstraintLayout root, @NonNull TextView tvTitleAnalystCall) {
    this.rootView = rootView;
    this.cvThematicPhoto = cvThematicPhoto;
    this.ivImageAnalystCall = ivImageAnalystCall;
    this.root = root;
    this.tvTitleAnalystCall = tvTitleAnalystCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThematicPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThematicPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_thematic_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThematicPortfolioBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it holds the id that was not found and
    // the message can name it.
    missingId: {
      id = R.id.cvThematicPhoto;
      CardView cvThematicPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvThematicPhoto == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.ivImageAnalystCall;
      AppCompatImageView ivImageAnalystCall = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAnalystCall == null) {
        break missingId;
      }

      // This cast runs before the last lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all the children exist.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = au.com.poems.b2b.R.id.tvTitleAnalystCall;
      TextView tvTitleAnalystCall = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAnalystCall == null) {
        break missingId;
      }

      return new ItemThematicPortfolioBinding((ConstraintLayout) rootView, cvThematicPhoto,
          ivImageAnalystCall, root, tvTitleAnalystCall);
    }
    // getResourceName gives the full package:type/entry name for the id and throws
    // Resources.NotFoundException if these resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
