/*
 * Binds fragment_search_articles_tab: a FrameLayout root holding an EmptyView, an included shimmer
 * layout and a RecyclerView. inflate produces the root and passes it to bind. bind looks up the
 * three ids in order, wraps the included layout in LayoutShimmerMeDepositBinding, and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.EmptyView;

public final class FragmentSearchArticlesTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView articlesEmptyView;

  /**
   * A nested binding rather than a view; its root is the view found under the layoutShimmer id.
   */
  @NonNull
  public final LayoutShimmerMeDepositBinding layoutShimmer;

  @NonNull
  public final RecyclerView rvSearchArticles;

  private FragmentSearchArticlesTabBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyView articlesEmptyView, @NonNull LayoutShimmerMeDepositBinding layoutShimmer,
      @NonNull RecyclerView rvSearchArticles) {
    this.rootView = rootView;
    this.articlesEmptyView = articlesEmptyView;
    this.layoutShimmer = layoutShimmer;
    this.rvSearchArticles = rvSearchArticles;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchArticlesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchArticlesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; parent must be non-null when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_search_articles_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchArticlesTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.articlesEmptyView;
      // The lookup only checks that some view exists under this id; a view of another class fails
      // the implicit cast with ClassCastException.
      EmptyView articlesEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (articlesEmptyView == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // The nested bind validates the included layout's own children and may throw before
      // rvSearchArticles is looked up.
      LayoutShimmerMeDepositBinding binditemLayoutShimmerMeDepositBinding = LayoutShimmerMeDepositBinding.bind(layoutShimmer);

      id = R.id.rvSearchArticles;
      RecyclerView rvSearchArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchArticles == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new FragmentSearchArticlesTabBinding((FrameLayout) rootView, articlesEmptyView,
          binditemLayoutShimmerMeDepositBinding, rvSearchArticles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
