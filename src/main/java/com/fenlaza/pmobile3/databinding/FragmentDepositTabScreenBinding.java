/*
 * Binds the deposit tab layout: a header with a back image and title, a tab strip, a view pager, a
 * gradient view, and an included shimmer placeholder layout. bind checks seven ids in order and
 * converts the included shimmer layout into its own binding as soon as it is found. It constructs
 * the object only when every lookup has succeeded; the first missing id aborts with a
 * NullPointerException that names it.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentDepositTabScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final ConstraintLayout layoutDepositHeader;

  /**
   * A nested binding for the included shimmer layout, not a view; its children are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutShimmerMeDepositBinding layoutShimmer;

  @NonNull
  public final TabLayout tlDeposit;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final View viewGradientDeposit;

  @NonNull
  public final ViewPager2 viewPagerAlert;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private FragmentDepositTabScreenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull ConstraintLayout layoutDepositHeader,
      @NonNull LayoutShimmerMeDepositBinding layoutShimmer, @NonNull TabLayout tlDeposit,
      @NonNull TextView tvDeposit, @NonNull View viewGradientDeposit,
      @NonNull ViewPager2 viewPagerAlert) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.layoutDepositHeader = layoutDepositHeader;
    this.layoutShimmer = layoutShimmer;
    this.tlDeposit = tlDeposit;
    this.tvDeposit = tvDeposit;
    this.viewGradientDeposit = viewGradientDeposit;
    this.viewPagerAlert = viewPagerAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositTabScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositTabScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned root is the layout's own view. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_deposit_tab_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositTabScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup so that a break out of this block leaves id pointing at
    // the view that failed.
    missingId: {
      // This id comes from an R class outside this package, so it must resolve to the same view in
      // the merged resources, or the lookup returns null and binding fails here first.
      id = au.com.poems.b2b.R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layoutDepositHeader;
      ConstraintLayout layoutDepositHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepositHeader == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // The included layout's binding checks its own children. If that bind throws, the lookups
      // after it never run.
      LayoutShimmerMeDepositBinding binding_layoutShimmer = LayoutShimmerMeDepositBinding.bind(layoutShimmer);

      id = R.id.tlDeposit;
      TabLayout tlDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tlDeposit == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.viewGradientDeposit;
      View viewGradientDeposit = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientDeposit == null) {
        break missingId;
      }

      id = R.id.viewPagerAlert;
      ViewPager2 viewPagerAlert = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAlert == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentDepositTabScreenBinding((LinearLayout) rootView, imageBack,
          layoutDepositHeader, binding_layoutShimmer, tlDeposit, tvDeposit, viewGradientDeposit,
          viewPagerAlert);
    }
    // Example: if tlDeposit is missing, id still holds its value, and the thrown message ends with
    // the resource name ending in id/tlDeposit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
