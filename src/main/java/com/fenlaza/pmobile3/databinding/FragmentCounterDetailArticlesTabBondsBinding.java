/*
 * Binds the fragment_counter_detail_articles_tab_bonds layout to three typed fields: a nested
 * binding for an included shimmer layout, a RecyclerView and a no-data text view. The inflate
 * methods produce the root view and delegate to bind. bind checks each id in order and either
 * builds the binding or throws naming the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentCounterDetailArticlesTabBondsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound through its own binding class, whose bind checks the included layout's children before
   * this class looks up the remaining views.
   */
  @NonNull
  public final LayoutShimmerCommunityEducationGuideDetailBinding layoutShimmer;

  @NonNull
  public final RecyclerView rcvArticlesBonds;

  @NonNull
  public final AppCompatTextView tvNoData;

  private FragmentCounterDetailArticlesTabBondsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutShimmerCommunityEducationGuideDetailBinding layoutShimmer,
      @NonNull RecyclerView rcvArticlesBonds, @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.layoutShimmer = layoutShimmer;
    this.rcvArticlesBonds = rcvArticlesBonds;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCounterDetailArticlesTabBondsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCounterDetailArticlesTabBondsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params; attaching is done separately so that
    // bind always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_counter_detail_articles_tab_bonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCounterDetailArticlesTabBondsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The id resource has an underscore name while the field is camel case; the lookup goes by
      // this id, not by the field name.
      id = R.id.layout_shimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutShimmerCommunityEducationGuideDetailBinding binding_layoutShimmer = LayoutShimmerCommunityEducationGuideDetailBinding.bind(layoutShimmer);

      id = R.id.rcvArticlesBonds;
      RecyclerView rcvArticlesBonds = ViewBindings.findChildViewById(rootView, id);
      if (rcvArticlesBonds == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout whose top element is another class
      // fails with a ClassCastException after all three lookups pass.
      return new FragmentCounterDetailArticlesTabBondsBinding((ConstraintLayout) rootView,
          binding_layoutShimmer, rcvArticlesBonds, tvNoData);
    }
    // id still holds whichever of the three lookups failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
