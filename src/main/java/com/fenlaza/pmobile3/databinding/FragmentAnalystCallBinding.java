/*
 * Binds the fragment_analyst_call layout's nine required children to typed fields, one of them a
 * nested binding for the shimmer layout. Both inflate overloads end in bind, which checks the
 * children in the order the fields are declared. bind throws at the first missing child, so any
 * instance it returns holds a full set of non-null references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentAnalystCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final AppCompatImageView imageAnalystCallChart;

  @NonNull
  public final AppCompatImageView ivGradient;

  /**
   * The lookup uses R.id.layout_shimmer, so the layout must give this view that underscore ID even
   * though the field is camel case.
   */
  @NonNull
  public final LayoutShimmerCommunityEducationGuideDetailBinding layoutShimmer;

  @NonNull
  public final RecyclerView rvAnalystCall;

  @NonNull
  public final TextView tvBackAnalystCall;

  @NonNull
  public final TextView tvThematicPortfolio;

  @NonNull
  public final TextView tvTitleImageAnalystCall;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentAnalystCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull CardView cvImg,
      @NonNull AppCompatImageView imageAnalystCallChart, @NonNull AppCompatImageView ivGradient,
      @NonNull LayoutShimmerCommunityEducationGuideDetailBinding layoutShimmer,
      @NonNull RecyclerView rvAnalystCall, @NonNull TextView tvBackAnalystCall,
      @NonNull TextView tvThematicPortfolio, @NonNull TextView tvTitleImageAnalystCall) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cvImg = cvImg;
    this.imageAnalystCallChart = imageAnalystCallChart;
    this.ivGradient = ivGradient;
    this.layoutShimmer = layoutShimmer;
    this.rvAnalystCall = rvAnalystCall;
    this.tvBackAnalystCall = tvBackAnalystCall;
    this.tvThematicPortfolio = tvThematicPortfolio;
    this.tvTitleImageAnalystCall = tvTitleImageAnalystCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is returned unattached.
   */
  @NonNull
  public static FragmentAnalystCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by the inflater itself; when attachToParent is true it is added
   * afterwards, and parent must not be null then.
   */
  @NonNull
  public static FragmentAnalystCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.fragment_analyst_call, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static FragmentAnalystCallBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // btnBack is resolved from au.com.poems.b2b.R rather than com.fenlaza.pmobile3.R, so the layout
      // must use that package's ID.
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cvImg;
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.imageAnalystCallChart;
      AppCompatImageView imageAnalystCallChart = ViewBindings.findChildViewById(rootView, id);
      if (imageAnalystCallChart == null) {
        break missingId;
      }

      id = R.id.ivGradient;
      AppCompatImageView ivGradient = ViewBindings.findChildViewById(rootView, id);
      if (ivGradient == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // Wrapped as soon as it is found; an exception from this nested bind propagates unchanged
      // rather than through the missing-ID message.
      LayoutShimmerCommunityEducationGuideDetailBinding binding_layoutShimmer = LayoutShimmerCommunityEducationGuideDetailBinding.bind(layoutShimmer);

      id = R.id.rvAnalystCall;
      RecyclerView rvAnalystCall = ViewBindings.findChildViewById(rootView, id);
      if (rvAnalystCall == null) {
        break missingId;
      }

      id = R.id.tvBackAnalystCall;
      TextView tvBackAnalystCall = ViewBindings.findChildViewById(rootView, id);
      if (tvBackAnalystCall == null) {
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

      // Reached only when all nine lookups succeed; the cast fails with ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentAnalystCallBinding((ConstraintLayout) rootView, btnBack, cvImg,
          imageAnalystCallChart, ivGradient, binding_layoutShimmer, rvAnalystCall,
          tvBackAnalystCall, tvThematicPortfolio, tvTitleImageAnalystCall);
    }
    // If the ID is unknown to these resources, getResourceName throws Resources.NotFoundException
    // before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
