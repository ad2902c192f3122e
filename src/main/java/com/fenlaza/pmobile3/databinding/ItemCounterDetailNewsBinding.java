/*
 * Binds an inflated news item, a ConstraintLayout root with one card and four text views, to final
 * public fields so callers skip repeated lookups. inflate builds the view tree and calls bind.
 * bind resolves the five children by id in field order and only then calls the private
 * constructor, which stores them unchanged. A binding therefore exists only when every required
 * view was found.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemCounterDetailNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCounterProductNews;

  @NonNull
  public final TextView tvNameCompanyNews;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvProductCounterNews;

  private ItemCounterDetailNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCounterProductNews, @NonNull TextView tvNameCompanyNews,
      @NonNull TextView tvNewsTime, @NonNull TextView tvNewsTitle,
      @NonNull TextView tvProductCounterNews) {
    this.rootView = rootView;
    this.cardCounterProductNews = cardCounterProductNews;
    this.tvNameCompanyNews = tvNameCompanyNews;
    this.tvNewsTime = tvNewsTime;
    this.tvNewsTitle = tvNewsTitle;
    this.tvProductCounterNews = tvProductCounterNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCounterDetailNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCounterDetailNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent is passed only for layout params, and
    // attaching is done by the next step.
    View root = inflater.inflate(R.layout.item_counter_detail_news, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCounterDetailNewsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the code after this block, so the return is skipped and id
    // keeps the value of the view that was missing. Lookups after it never run, so only the first
    // missing view is reported.
    missingId: {
      // Ids mix com.fenlaza.pmobile3.R and au.com.poems.b2b.R; both classes must give the ids that the
      // inflated layout uses.
      id = R.id.cardCounterProductNews;
      CardView cardCounterProductNews = ViewBindings.findChildViewById(rootView, id);
      if (cardCounterProductNews == null) {
        break missingId;
      }

      id = R.id.tvNameCompanyNews;
      TextView tvNameCompanyNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCompanyNews == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvNewsTime;
      TextView tvNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTime == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvNewsTitle;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tvProductCounterNews;
      TextView tvProductCounterNews = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCounterNews == null) {
        break missingId;
      }

      return new ItemCounterDetailNewsBinding((ConstraintLayout) rootView, cardCounterProductNews,
          tvNameCompanyNews, tvNewsTime, tvNewsTitle, tvProductCounterNews);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
