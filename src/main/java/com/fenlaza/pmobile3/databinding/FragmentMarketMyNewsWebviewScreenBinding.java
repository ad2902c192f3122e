/*
 * Binds the fragment_market_my_news_webview_screen layout. Its fields match those of the my-news
 * screen binding, plus a WebView that bind checks last. inflate builds the tree, optionally
 * attaches it, and delegates to bind. bind resolves each required child in a fixed order and
 * either returns a fully populated binding or throws a NullPointerException naming the first id
 * not found. The root is kept both as the private rootView and as layoutMyNewsScreen.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.EmptyView;

public final class FragmentMarketMyNewsWebviewScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the same object as rootView; no separate lookup finds it.
   */
  @NonNull
  public final ConstraintLayout layoutMyNewsScreen;

  @NonNull
  public final LayoutMarketNewShimmerBinding layoutShimmer;

  @NonNull
  public final View lineTop;

  @NonNull
  public final EmptyView newsEmptyView;

  @NonNull
  public final RecyclerView rvMarketMyNews;

  @NonNull
  public final WebView webViewMyNews;

  private FragmentMarketMyNewsWebviewScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMyNewsScreen,
      @NonNull LayoutMarketNewShimmerBinding layoutShimmer, @NonNull View lineTop,
      @NonNull EmptyView newsEmptyView, @NonNull RecyclerView rvMarketMyNews,
      @NonNull WebView webViewMyNews) {
    this.rootView = rootView;
    this.layoutMyNewsScreen = layoutMyNewsScreen;
    this.layoutShimmer = layoutShimmer;
    this.lineTop = lineTop;
    this.newsEmptyView = newsEmptyView;
    this.rvMarketMyNews = rvMarketMyNews;
    this.webViewMyNews = webViewMyNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketMyNewsWebviewScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is a shorthand for an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketMyNewsWebviewScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_market_my_news_webview_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketMyNewsWebviewScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as this field; the cast fails with ClassCastException before any child
      // lookup if the root is not a ConstraintLayout.
      ConstraintLayout layoutMyNewsScreen = (ConstraintLayout) rootView;

      // Setting id before each search lets the code after the block report exactly which view was
      // missing.
      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutMarketNewShimmerBinding binding_layoutShimmer = LayoutMarketNewShimmerBinding.bind(layoutShimmer);

      // Unlike the other ids here, this one is read from another package's R class, so a miss here
      // makes the error message name that package's resource.
      id = au.com.poems.b2b.R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.newsEmptyView;
      EmptyView newsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (newsEmptyView == null) {
        break missingId;
      }

      id = R.id.rvMarketMyNews;
      RecyclerView rvMarketMyNews = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketMyNews == null) {
        break missingId;
      }

      // The WebView is checked last, so a layout missing both it and an earlier view reports the
      // earlier one.
      id = R.id.webViewMyNews;
      WebView webViewMyNews = ViewBindings.findChildViewById(rootView, id);
      if (webViewMyNews == null) {
        break missingId;
      }

      return new FragmentMarketMyNewsWebviewScreenBinding((ConstraintLayout) rootView,
          layoutMyNewsScreen, binding_layoutShimmer, lineTop, newsEmptyView, rvMarketMyNews,
          webViewMyNews);
    }
    // Example: if webViewMyNews alone is absent, id equals R.id.webViewMyNews, and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
