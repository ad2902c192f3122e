/*
 * Provides typed references to the views of the top detail counter layout: a ConstraintLayout data
 * container, a nested shimmer binding and five text views. Both inflate overloads inflate
 * fragment_top_detail_u_t_counter and pass its root to bind. bind resolves the seven ids in field
 * order and calls the private constructor only once all are found. If any id is missing, the
 * lookups stop and an exception names that id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentTopDetailUTCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Has the same type as the root but is a separate child looked up by layoutData; getRoot returns
   * the outer root, not this view.
   */
  @NonNull
  public final ConstraintLayout layoutData;

  /**
   * Holds the binding built from the view with id layoutShimmer, not that view itself.
   */
  @NonNull
  public final LayoutShimmerList2LineBinding layoutShimmer;

  @NonNull
  public final AppCompatTextView tvChangeCounterUT;

  @NonNull
  public final AppCompatTextView tvChangePercentCounterUT;

  @NonNull
  public final AppCompatTextView tvDateCounterUT;

  @NonNull
  public final AppCompatTextView tvLastDoneCounterUT;

  @NonNull
  public final AppCompatTextView tvRightPriceDate;

  /**
   * Private; bind is the only caller, and it passes arguments it has already checked for null.
   */
  private FragmentTopDetailUTCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutData,
      @NonNull LayoutShimmerList2LineBinding layoutShimmer,
      @NonNull AppCompatTextView tvChangeCounterUT,
      @NonNull AppCompatTextView tvChangePercentCounterUT,
      @NonNull AppCompatTextView tvDateCounterUT, @NonNull AppCompatTextView tvLastDoneCounterUT,
      @NonNull AppCompatTextView tvRightPriceDate) {
    this.rootView = rootView;
    this.layoutData = layoutData;
    this.layoutShimmer = layoutShimmer;
    this.tvChangeCounterUT = tvChangeCounterUT;
    this.tvChangePercentCounterUT = tvChangePercentCounterUT;
    this.tvDateCounterUT = tvDateCounterUT;
    this.tvLastDoneCounterUT = tvLastDoneCounterUT;
    this.tvRightPriceDate = tvRightPriceDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopDetailUTCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add getRoot to the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopDetailUTCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself for bind. The parent only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_top_detail_u_t_counter, parent, false);
    // Attaching needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopDetailUTCounterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The lookups run in field order. For example, if tvDateCounterUT is missing, then layoutData,
    // the shimmer view and both change views are found first, the message names tvDateCounterUT,
    // and tvLastDoneCounterUT and tvRightPriceDate are never checked.
    missingId: {
      id = R.id.layoutData;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // Built immediately after its null check; any exception from the nested bind escapes without
      // reaching the missing-view message.
      LayoutShimmerList2LineBinding binding_layoutShimmer = LayoutShimmerList2LineBinding.bind(layoutShimmer);

      id = R.id.tvChangeCounterUT;
      AppCompatTextView tvChangeCounterUT = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCounterUT == null) {
        break missingId;
      }

      id = R.id.tvChangePercentCounterUT;
      AppCompatTextView tvChangePercentCounterUT = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePercentCounterUT == null) {
        break missingId;
      }

      id = R.id.tvDateCounterUT;
      AppCompatTextView tvDateCounterUT = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCounterUT == null) {
        break missingId;
      }

      id = R.id.tvLastDoneCounterUT;
      AppCompatTextView tvLastDoneCounterUT = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDoneCounterUT == null) {
        break missingId;
      }

      id = R.id.tvRightPriceDate;
      AppCompatTextView tvRightPriceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPriceDate == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or a ClassCastException is thrown.
      return new FragmentTopDetailUTCounterBinding((ConstraintLayout) rootView, layoutData,
          binding_layoutShimmer, tvChangeCounterUT, tvChangePercentCounterUT, tvDateCounterUT,
          tvLastDoneCounterUT, tvRightPriceDate);
    }
    // Converts the last assigned id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
