/*
 * Wraps the inflated articles-and-education screen layout in an object that holds typed references
 * to its views, so callers read fields instead of looking views up by id. Both inflate overloads
 * inflate the layout and hand its root to bind. bind resolves every required view in a fixed order
 * and builds the instance through the private constructor. The root must be a CoordinatorLayout,
 * and the layoutArticle child is wrapped in its own nested FragmentInvestmentIdeasBinding rather
 * than exposed as a plain view. If any id is absent, bind throws instead of returning a partly
 * filled binding.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentArticlesEducationScreenBinding implements ViewBinding {
  /**
   * The same object is also exposed publicly as body; this field is kept private and returned
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout body;

  /**
   * Nested binding over an included layout; the included layout's views are reached through this
   * object's fields.
   */
  @NonNull
  public final FragmentInvestmentIdeasBinding layoutArticle;

  @NonNull
  public final RecyclerView recycleViewInvestment;

  @NonNull
  public final RecyclerView rvSlideArticlesEducation;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutCategory;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutTrendimg;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutViewInvestment;

  @NonNull
  public final AppCompatTextView tvTrending;

  @NonNull
  public final LinearLayout viewTrending;

  private FragmentArticlesEducationScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout body,
      @NonNull FragmentInvestmentIdeasBinding layoutArticle,
      @NonNull RecyclerView recycleViewInvestment, @NonNull RecyclerView rvSlideArticlesEducation,
      @NonNull ShimmerFrameLayout shimmerLayoutCategory,
      @NonNull ShimmerFrameLayout shimmerLayoutTrendimg,
      @NonNull ShimmerFrameLayout shimmerLayoutViewInvestment,
      @NonNull AppCompatTextView tvTrending, @NonNull LinearLayout viewTrending) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.body = body;
    this.layoutArticle = layoutArticle;
    this.recycleViewInvestment = recycleViewInvestment;
    this.rvSlideArticlesEducation = rvSlideArticlesEducation;
    this.shimmerLayoutCategory = shimmerLayoutCategory;
    this.shimmerLayoutTrendimg = shimmerLayoutTrendimg;
    this.shimmerLayoutViewInvestment = shimmerLayoutViewInvestment;
    this.tvTrending = tvTrending;
    this.viewTrending = viewTrending;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticlesEducationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the view comes back detached and takes no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticlesEducationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the layout's own root rather than the parent,
    // while parent still supplies layout params. Attaching is then done by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_articles_education_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticlesEducationScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed; only a
    // full pass reaches the return.
    missingId: {
      id = R.id.appBar;
      // Lookups run in field order, so when several views are absent only the first one checked
      // here is named in the error; for example, appBar is named before layoutArticle.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root itself doubles as the body field. If the root is not a CoordinatorLayout, this
      // cast throws ClassCastException before the later lookups run.
      CoordinatorLayout body = (CoordinatorLayout) rootView;

      id = R.id.layoutArticle;
      View layoutArticle = ViewBindings.findChildViewById(rootView, id);
      if (layoutArticle == null) {
        break missingId;
      }
      // Resolves the included layout's own views right away; a miss inside it throws from the
      // nested bind with that layout's id, not from this block.
      FragmentInvestmentIdeasBinding binding_layoutArticle = FragmentInvestmentIdeasBinding.bind(layoutArticle);

      id = R.id.recycleViewInvestment;
      RecyclerView recycleViewInvestment = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewInvestment == null) {
        break missingId;
      }

      id = R.id.rvSlideArticlesEducation;
      RecyclerView rvSlideArticlesEducation = ViewBindings.findChildViewById(rootView, id);
      if (rvSlideArticlesEducation == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutCategory;
      ShimmerFrameLayout shimmerLayoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutCategory == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutTrendimg;
      ShimmerFrameLayout shimmerLayoutTrendimg = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutTrendimg == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutViewInvestment;
      ShimmerFrameLayout shimmerLayoutViewInvestment = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutViewInvestment == null) {
        break missingId;
      }

      id = R.id.tvTrending;
      AppCompatTextView tvTrending = ViewBindings.findChildViewById(rootView, id);
      if (tvTrending == null) {
        break missingId;
      }

      id = R.id.viewTrending;
      LinearLayout viewTrending = ViewBindings.findChildViewById(rootView, id);
      if (viewTrending == null) {
        break missingId;
      }

      return new FragmentArticlesEducationScreenBinding((CoordinatorLayout) rootView, appBar, body,
          binding_layoutArticle, recycleViewInvestment, rvSlideArticlesEducation,
          shimmerLayoutCategory, shimmerLayoutTrendimg, shimmerLayoutViewInvestment, tvTrending,
          viewTrending);
    }
    // Turns the failed id into its resource name for the message. For a missing tvTrending, the
    // text names that id in the form package:id/tvTrending instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
