/*
 * Binds the item_news_watchlist layout, whose whole tree is one AppCompatTextView. tvNews and
 * getRoot are that same view. bind does no ID lookup, so it cannot fail for a missing child; it
 * throws only on a null root or a root of another type.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

public final class ItemNewsWatchlistBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvNews;

  private ItemNewsWatchlistBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvNews) {
    this.rootView = rootView;
    this.tvNews = tvNews;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated text view to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_news_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsWatchlistBinding bind(@NonNull View rootView) {
    // An explicit null check, since there is no child lookup here to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvNews is the root itself, cast rather than found by ID; a root that is not an
    // AppCompatTextView throws ClassCastException here.
    AppCompatTextView tvNews = (AppCompatTextView) rootView;

    return new ItemNewsWatchlistBinding((AppCompatTextView) rootView, tvNews);
  }
}
