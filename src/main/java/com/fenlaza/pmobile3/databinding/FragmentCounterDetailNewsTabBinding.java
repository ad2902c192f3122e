/*
 * Holds typed references to the views of the counter detail news tab layout, whose root is a
 * NestedScrollView. The inflate methods build the view tree and pass its root to bind. bind looks
 * up each required ID below that root, wraps four included layouts in their own bindings, and
 * calls the private constructor only once everything is found. A missing view ends binding with a
 * NullPointerException carrying its resource name.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentCounterDetailNewsTabBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to NestedScrollView, so the layout must keep a
   * NestedScrollView at its top.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FragmentContainerView frgArticleSection;

  @NonNull
  public final FragmentContainerView frgNewsSection;

  @NonNull
  public final FragmentContainerView frgPostsSection;

  @NonNull
  public final LayoutEmptyNewsBinding iclPageNotData;

  @NonNull
  public final LayoutIconEventBinding layoutIconEvent;

  @NonNull
  public final ConstraintLayout layoutNews;

  @NonNull
  public final RecyclerView rvNewsSection;

  /**
   * shimmerAll and shimmerList are included layouts held as bindings, while shimmerLayout is a
   * ShimmerFrameLayout found directly in this tree.
   */
  @NonNull
  public final LayoutShimmerDetailCounterNewsBinding shimmerAll;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final LayoutShimmerListBinding shimmerList;

  @NonNull
  public final AppCompatTextView tvArticlesSection;

  @NonNull
  public final AppCompatTextView tvNewsSection;

  @NonNull
  public final AppCompatTextView tvPostsSection;

  /**
   * This field and the four after it are typed only as View, so any view class with a matching ID
   * passes the lookup and no cast can fail for them.
   */
  @NonNull
  public final View viewAboveNew;

  @NonNull
  public final View viewAbovePost;

  @NonNull
  public final View viewWithArticles;

  @NonNull
  public final View viewWithNew;

  @NonNull
  public final View viewWithPost;

  /**
   * Private and filled by position. The three FragmentContainerView and three AppCompatTextView
   * arguments share types, so swapping two of them would compile but wire the wrong views.
   */
  private FragmentCounterDetailNewsTabBinding(@NonNull NestedScrollView rootView,
      @NonNull FragmentContainerView frgArticleSection,
      @NonNull FragmentContainerView frgNewsSection,
      @NonNull FragmentContainerView frgPostsSection,
      @NonNull LayoutEmptyNewsBinding iclPageNotData,
      @NonNull LayoutIconEventBinding layoutIconEvent, @NonNull ConstraintLayout layoutNews,
      @NonNull RecyclerView rvNewsSection, @NonNull LayoutShimmerDetailCounterNewsBinding shimmerAll,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull LayoutShimmerListBinding shimmerList,
      @NonNull AppCompatTextView tvArticlesSection, @NonNull AppCompatTextView tvNewsSection,
      @NonNull AppCompatTextView tvPostsSection, @NonNull View viewAboveNew,
      @NonNull View viewAbovePost, @NonNull View viewWithArticles, @NonNull View viewWithNew,
      @NonNull View viewWithPost) {
    this.rootView = rootView;
    this.frgArticleSection = frgArticleSection;
    this.frgNewsSection = frgNewsSection;
    this.frgPostsSection = frgPostsSection;
    this.iclPageNotData = iclPageNotData;
    this.layoutIconEvent = layoutIconEvent;
    this.layoutNews = layoutNews;
    this.rvNewsSection = rvNewsSection;
    this.shimmerAll = shimmerAll;
    this.shimmerLayout = shimmerLayout;
    this.shimmerList = shimmerList;
    this.tvArticlesSection = tvArticlesSection;
    this.tvNewsSection = tvNewsSection;
    this.tvPostsSection = tvPostsSection;
    this.viewAboveNew = viewAboveNew;
    this.viewAbovePost = viewAbovePost;
    this.viewWithArticles = viewWithArticles;
    this.viewWithNew = viewWithNew;
    this.viewWithPost = viewWithPost;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCounterDetailNewsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. Nothing is attached, and the root's layout
    // attributes from XML have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCounterDetailNewsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as this layout's root. Adding it to parent
    // afterwards gives the same attached result while still handing bind the right view. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_counter_detail_news_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCounterDetailNewsTabBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends in an exception.
    int id;
    // A break from any check skips the return and lands on the throw, with id naming the lookup
    // that failed.
    missingId: {
      id = R.id.frgArticleSection;
      FragmentContainerView frgArticleSection = ViewBindings.findChildViewById(rootView, id);
      if (frgArticleSection == null) {
        break missingId;
      }

      id = R.id.frgNewsSection;
      FragmentContainerView frgNewsSection = ViewBindings.findChildViewById(rootView, id);
      if (frgNewsSection == null) {
        break missingId;
      }

      id = R.id.frgPostsSection;
      FragmentContainerView frgPostsSection = ViewBindings.findChildViewById(rootView, id);
      if (frgPostsSection == null) {
        break missingId;
      }

      id = R.id.iclPageNotData;
      // Only the include's root is found here. LayoutEmptyNewsBinding.bind then binds inside it,
      // and anything that call throws passes straight out of this method.
      View iclPageNotData = ViewBindings.findChildViewById(rootView, id);
      if (iclPageNotData == null) {
        break missingId;
      }
      LayoutEmptyNewsBinding binding_iclPageNotData = LayoutEmptyNewsBinding.bind(iclPageNotData);

      id = R.id.layoutIconEvent;
      View layoutIconEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconEvent == null) {
        break missingId;
      }
      LayoutIconEventBinding binding_layoutIconEvent = LayoutIconEventBinding.bind(layoutIconEvent);

      id = R.id.layoutNews;
      ConstraintLayout layoutNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutNews == null) {
        break missingId;
      }

      id = R.id.rvNewsSection;
      RecyclerView rvNewsSection = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsSection == null) {
        break missingId;
      }

      id = R.id.shimmerAll;
      View shimmerAll = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAll == null) {
        break missingId;
      }
      LayoutShimmerDetailCounterNewsBinding binding_shimmerAll = LayoutShimmerDetailCounterNewsBinding.bind(shimmerAll);

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.shimmerList;
      View shimmerList = ViewBindings.findChildViewById(rootView, id);
      if (shimmerList == null) {
        break missingId;
      }
      LayoutShimmerListBinding binding_shimmerList = LayoutShimmerListBinding.bind(shimmerList);

      id = R.id.tvArticlesSection;
      AppCompatTextView tvArticlesSection = ViewBindings.findChildViewById(rootView, id);
      if (tvArticlesSection == null) {
        break missingId;
      }

      id = R.id.tvNewsSection;
      AppCompatTextView tvNewsSection = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSection == null) {
        break missingId;
      }

      id = R.id.tvPostsSection;
      AppCompatTextView tvPostsSection = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsSection == null) {
        break missingId;
      }

      id = R.id.viewAboveNew;
      View viewAboveNew = ViewBindings.findChildViewById(rootView, id);
      if (viewAboveNew == null) {
        break missingId;
      }

      id = R.id.viewAbovePost;
      View viewAbovePost = ViewBindings.findChildViewById(rootView, id);
      if (viewAbovePost == null) {
        break missingId;
      }

      id = R.id.viewWithArticles;
      View viewWithArticles = ViewBindings.findChildViewById(rootView, id);
      if (viewWithArticles == null) {
        break missingId;
      }

      id = R.id.viewWithNew;
      View viewWithNew = ViewBindings.findChildViewById(rootView, id);
      if (viewWithNew == null) {
        break missingId;
      }

      id = R.id.viewWithPost;
      View viewWithPost = ViewBindings.findChildViewById(rootView, id);
      if (viewWithPost == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was handed a tree whose root is not a NestedScrollView.
      return new FragmentCounterDetailNewsTabBinding((NestedScrollView) rootView,
          frgArticleSection, frgNewsSection, frgPostsSection, binding_iclPageNotData,
          binding_layoutIconEvent, layoutNews, rvNewsSection, binding_shimmerAll, shimmerLayout,
          binding_shimmerList, tvArticlesSection, tvNewsSection, tvPostsSection, viewAboveNew,
          viewAbovePost, viewWithArticles, viewWithNew, viewWithPost);
    }
    // For example, if every lookup through tvPostsSection succeeds but viewAboveNew is absent, id
    // is R.id.viewAboveNew here and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
