/*
 * Wraps the item_trending_articles_education layout in typed fields: a FrameLayout root, a
 * background image and two text views. Both inflate overloads create the view tree and pass it to
 * bind, and bind can also be called on its own with a view that is already inflated. bind looks up
 * the children in a fixed order and builds the holder only when all three are present. Every field
 * is final and is set once by the private constructor, so a binding stays tied to the one tree it
 * came from.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemTrendingArticlesEducationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackgroundTrending;

  @NonNull
  public final TextView timeTrending;

  @NonNull
  public final TextView titleTrending;

  private ItemTrendingArticlesEducationBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgBackgroundTrending, @NonNull TextView timeTrending,
      @NonNull TextView titleTrending) {
    this.rootView = rootView;
    this.imgBackgroundTrending = imgBackgroundTrending;
    this.timeTrending = timeTrending;
    this.titleTrending = titleTrending;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendingArticlesEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and gives it no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendingArticlesEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so any attaching happens below through addView. A
    // non-null parent still supplies the root's layout params, and attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_trending_articles_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendingArticlesEducationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.imgBackgroundTrending;
      AppCompatImageView imgBackgroundTrending = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundTrending == null) {
        break missingId;
      }

      id = R.id.timeTrending;
      TextView timeTrending = ViewBindings.findChildViewById(rootView, id);
      if (timeTrending == null) {
        break missingId;
      }

      id = R.id.titleTrending;
      TextView titleTrending = ViewBindings.findChildViewById(rootView, id);
      if (titleTrending == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a FrameLayout, but only
      // after all three lookups have succeeded.
      return new ItemTrendingArticlesEducationBinding((FrameLayout) rootView,
          imgBackgroundTrending, timeTrending, titleTrending);
    }
    // This line is reached only by a break, so id holds the first missing id. If timeTrending is
    // absent, for example, titleTrending is never looked up and the message names timeTrending.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
