/*
 * Binds the views of the fragment_education_category_page_screen layout: a back image and label, a
 * RecyclerView, a no-data text, and a nested shimmer view wrapped in its own binding. inflate
 * creates the view tree and passes it to bind, which resolves each view by id and throws if any is
 * missing, so every field of a returned instance is non-null.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentEducationCategoryPageScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  /**
   * Wraps the view found under the layout_shimmer id; the id uses underscores while the field is
   * camelCase, so search the XML for layout_shimmer.
   */
  @NonNull
  public final LayoutShimmerCommunityEducationGuideDetailBinding layoutShimmer;

  @NonNull
  public final RecyclerView rcvCategoryPage;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  private FragmentEducationCategoryPageScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBack,
      @NonNull LayoutShimmerCommunityEducationGuideDetailBinding layoutShimmer,
      @NonNull RecyclerView rcvCategoryPage, @NonNull TextView tvBack,
      @NonNull AppCompatTextView tvPageNotData) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.layoutShimmer = layoutShimmer;
    this.rcvCategoryPage = rcvCategoryPage;
    this.tvBack = tvBack;
    this.tvPageNotData = tvPageNotData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducationCategoryPageScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only supplies layout params during inflation; the root is added to it
   * afterwards only if attachToParent is true, and in that case parent must be non-null.
   */
  @NonNull
  public static FragmentEducationCategoryPageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_education_category_page_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id of the lookup in progress, so breaking out of the labeled block leaves
   * the exception pointing at the first missing view; for example, an absent tvBack skips the
   * tvPageNotData check and reports tvBack.
   */
  @NonNull
  public static FragmentEducationCategoryPageScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = au.com.poems.b2b.R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      View layout_shimmer = ViewBindings.findChildViewById(rootView, id);
      if (layout_shimmer == null) {
        break missingId;
      }
      LayoutShimmerCommunityEducationGuideDetailBinding binding_layoutShimmer = LayoutShimmerCommunityEducationGuideDetailBinding.bind(layout_shimmer);

      id = R.id.rcvCategoryPage;
      RecyclerView rcvCategoryPage = ViewBindings.findChildViewById(rootView, id);
      if (rcvCategoryPage == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvPageNotData;
      AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNotData == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a root of another type fails here
      // with ClassCastException.
      return new FragmentEducationCategoryPageScreenBinding((ConstraintLayout) rootView, imageBack,
          binding_layoutShimmer, rcvCategoryPage, tvBack, tvPageNotData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
