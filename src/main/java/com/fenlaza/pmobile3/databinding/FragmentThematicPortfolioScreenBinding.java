/*
 * Gives typed access to the views of the thematic portfolio screen layout, including a nested
 * binding for its shimmer placeholder. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds ten child views in a fixed order, wraps the shimmer view in its own
 * binding, and only then constructs the object. A missing view stops the lookups and raises an
 * exception that names it, so a returned instance has every field set. The ConstraintLayout root
 * is exposed through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentThematicPortfolioScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImageDetailPortfolio;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageThematicPortfolio;

  @NonNull
  public final AppCompatImageView ivGradient;

  @NonNull
  public final NestedScrollView layoutMain;

  /**
   * Unlike the other fields, this holds a binding object built from the view with id
   * layout_shimmer, not the view itself.
   */
  @NonNull
  public final LayoutShimmerCommunityIdeasThematicBinding layoutShimmer;

  @NonNull
  public final RecyclerView rvThematicPortfolio;

  @NonNull
  public final TextView tvBackThematicPortfolio;

  @NonNull
  public final TextView tvThematicPortfolio;

  @NonNull
  public final TextView tvTitleImageAnalystCall;

  /**
   * Private, so the only way to get an instance is bind, after all ten lookups have succeeded.
   */
  private FragmentThematicPortfolioScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvImageDetailPortfolio, @NonNull AppCompatImageView imageBack,
      @NonNull AppCompatImageView imageThematicPortfolio, @NonNull AppCompatImageView ivGradient,
      @NonNull NestedScrollView layoutMain,
      @NonNull LayoutShimmerCommunityIdeasThematicBinding layoutShimmer,
      @NonNull RecyclerView rvThematicPortfolio, @NonNull TextView tvBackThematicPortfolio,
      @NonNull TextView tvThematicPortfolio, @NonNull TextView tvTitleImageAnalystCall) {
    this.rootView = rootView;
    this.cvImageDetailPortfolio = cvImageDetailPortfolio;
    this.imageBack = imageBack;
    this.imageThematicPortfolio = imageThematicPortfolio;
    this.ivGradient = ivGradient;
    this.layoutMain = layoutMain;
    this.layoutShimmer = layoutShimmer;
    this.rvThematicPortfolio = rvThematicPortfolio;
    this.tvBackThematicPortfolio = tvBackThematicPortfolio;
    this.tvThematicPortfolio = tvThematicPortfolio;
    this.tvTitleImageAnalystCall = tvTitleImageAnalystCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThematicPortfolioScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller must place getRoot into a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThematicPortfolioScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value so bind receives it. The parent, when
    // given, supplies layout parameters only.
    View root = inflater.inflate(R.layout.fragment_thematic_portfolio_screen, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThematicPortfolioScreenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id is reassigned before every lookup, so at a break it names the first absent view in field
    // order. For example, if cvImageDetailPortfolio and imageBack exist but imageThematicPortfolio
    // does not, the message names imageThematicPortfolio and the seven later ids are never
    // checked.
    missingId: {
      id = R.id.cvImageDetailPortfolio;
      CardView cvImageDetailPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (cvImageDetailPortfolio == null) {
        break missingId;
      }

      // This id is read from another package's R class, unlike its neighbours, yet it is still
      // looked up under rootView.
      id = au.com.poems.b2b.R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageThematicPortfolio;
      AppCompatImageView imageThematicPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (imageThematicPortfolio == null) {
        break missingId;
      }

      id = R.id.ivGradient;
      AppCompatImageView ivGradient = ViewBindings.findChildViewById(rootView, id);
      if (ivGradient == null) {
        break missingId;
      }

      id = R.id.layout_main;
      NestedScrollView layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      // Looked up as a plain View and handed to the nested binding's bind at the next step. Any
      // exception thrown inside that call propagates out of this method instead of reaching the
      // missing-view message below.
      id = R.id.layout_shimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutShimmerCommunityIdeasThematicBinding binding_layoutShimmer = LayoutShimmerCommunityIdeasThematicBinding.bind(layoutShimmer);

      id = R.id.rvThematicPortfolio;
      RecyclerView rvThematicPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (rvThematicPortfolio == null) {
        break missingId;
      }

      id = R.id.tvBackThematicPortfolio;
      TextView tvBackThematicPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (tvBackThematicPortfolio == null) {
        break missingId;
      }

      id = R.id.tvThematicPortfolio;
      TextView tvThematicPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (tvThematicPortfolio == null) {
        break missingId;
      }

      id = R.id.tvTitleImageAnalystCall;
      TextView tvTitleImageAnalystCall = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleImageAnalystCall == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown here.
      return new FragmentThematicPortfolioScreenBinding((ConstraintLayout) rootView,
          cvImageDetailPortfolio, imageBack, imageThematicPortfolio, ivGradient, layoutMain,
          binding_layoutShimmer, rvThematicPortfolio, tvBackThematicPortfolio, tvThematicPortfolio,
          tvTitleImageAnalystCall);
    }
    // Resolves the last assigned id to its resource name, so the NullPointerException names the
    // exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
