/*
 * Binds fragment_options_all_type_counter_option_use_custom_view, a LinearLayout root containing a
 * LinearLayout, an included shimmer layout and a MultiRecyclerViewSync. bind finds the data layout
 * first, then the shimmer root, which it wraps in its own LayoutShimmerListBinding, then the
 * custom view. Only after those lookups does it take the root itself as sclView. A missing child
 * is reported with a NullPointerException naming its resource, and the holder is built only when
 * all three are found.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.MultiRecyclerViewSync;

public final class FragmentOptionsAllTypeCounterOptionUseCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutData;

  /**
   * This field holds a nested binding instead of a raw view, so callers reach the shimmer layout's
   * children through it.
   */
  @NonNull
  public final LayoutShimmerListBinding layoutShimmer;

  @NonNull
  public final MultiRecyclerViewSync multRcView;

  @NonNull
  public final LinearLayout sclView;

  /**
   * The constructor is private and called only from bind, once every child has been found and the
   * shimmer view has been bound.
   */
  private FragmentOptionsAllTypeCounterOptionUseCustomViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutData, @NonNull LayoutShimmerListBinding layoutShimmer,
      @NonNull MultiRecyclerViewSync multRcView, @NonNull LinearLayout sclView) {
    this.rootView = rootView;
    this.layoutData = layoutData;
    this.layoutShimmer = layoutShimmer;
    this.multRcView = multRcView;
    this.sclView = sclView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionsAllTypeCounterOptionUseCustomViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionsAllTypeCounterOptionUseCustomViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params here; attaching happens separately, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_options_all_type_counter_option_use_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionsAllTypeCounterOptionUseCustomViewBinding bind(
      @NonNull View rootView) {
    // Keeps the id of the last looked-up view so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.layoutData;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      // The included layout's root is fetched as a plain View because its contents are bound
      // separately on the next line.
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // This nested bind runs before mult_rc_view is looked up, so anything it does with the
      // included layout happens even when mult_rc_view turns out to be missing.
      LayoutShimmerListBinding binding_layoutShimmer = LayoutShimmerListBinding.bind(layoutShimmer);

      id = R.id.mult_rc_view;
      MultiRecyclerViewSync multRcView = ViewBindings.findChildViewById(rootView, id);
      if (multRcView == null) {
        break missingId;
      }

      // The root cast comes after all lookups here. A non-LinearLayout root is therefore only
      // detected once every child has been found, which is the opposite order to the two list
      // bindings.
      LinearLayout sclView = (LinearLayout) rootView;

      return new FragmentOptionsAllTypeCounterOptionUseCustomViewBinding((LinearLayout) rootView,
          layoutData, binding_layoutShimmer, multRcView, sclView);
    }
    // id holds the lookup that failed. For example, a missing mult_rc_view leaves id at
    // R.id.mult_rc_view after layoutData and the shimmer view were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
