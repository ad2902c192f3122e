/*
 * Binds the fragment_market_my_news_screen layout. inflate builds the view tree, and bind resolves
 * each required child into a final field or throws, naming the first id it could not find. The
 * root ConstraintLayout is stored twice: as the private root that getRoot returns and as the
 * public layoutMyNewsScreen field, so both refer to one object. The shimmer child is exposed
 * through its own nested binding.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.EmptyView;

public final class FragmentMarketMyNewsScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind takes it from the root instead of searching for it.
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

  private FragmentMarketMyNewsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMyNewsScreen,
      @NonNull LayoutMarketNewShimmerBinding layoutShimmer, @NonNull View lineTop,
      @NonNull EmptyView newsEmptyView, @NonNull RecyclerView rvMarketMyNews) {
    this.rootView = rootView;
    this.layoutMyNewsScreen = layoutMyNewsScreen;
    this.layoutShimmer = layoutShimmer;
    this.lineTop = lineTop;
    this.newsEmptyView = newsEmptyView;
    this.rvMarketMyNews = rvMarketMyNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketMyNewsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are applied to the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketMyNewsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView attaches the root at most once. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_market_my_news_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketMyNewsScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This field is the root itself, because the lookups below search beneath the root. The cast
      // runs before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // at once.
      ConstraintLayout layoutMyNewsScreen = (ConstraintLayout) rootView;

      // id is reassigned before every lookup, so a break carries the id of the missing view to the
      // message built after the block.
      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutMarketNewShimmerBinding binding_layoutShimmer = LayoutMarketNewShimmerBinding.bind(layoutShimmer);

      // lineTop takes its id from au.com.poems.b2b.R and not from com.fenlaza.pmobile3.R; it must
      // resolve to the id used in this layout, or the lookup returns null and bind throws.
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

      // This is the last required lookup; reaching the constructor means all four children were
      // found.
      id = R.id.rvMarketMyNews;
      RecyclerView rvMarketMyNews = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketMyNews == null) {
        break missingId;
      }

      return new FragmentMarketMyNewsScreenBinding((ConstraintLayout) rootView, layoutMyNewsScreen,
          binding_layoutShimmer, lineTop, newsEmptyView, rvMarketMyNews);
    }
    // Example: with rvMarketMyNews absent, id is R.id.rvMarketMyNews, and the thrown message ends
    // with that id's full name, of the form package:id/rvMarketMyNews.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
