/*
 * Gives typed access to the fragment_self_assessment layout: an app bar, a back image, a header
 * row, a divider, a ViewPager2 for paging, a ShimmerFrameLayout from the Facebook shimmer library,
 * and a progress overlay. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up the seven required views in a fixed order and throws with the resource name of the
 * first one that is absent. If all are found, it builds one immutable instance whose getRoot
 * returns the ConstraintLayout root.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentSelfAssessmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * appBar and viewLine are typed only as View, so the layout can use any view class for them and
   * callers get just View methods.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ConstraintLayout layoutProgressBar;

  @NonNull
  public final ViewPager2 layoutViewPager;

  @NonNull
  public final LinearLayoutCompat llHeaderTitle;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View viewLine;

  private FragmentSelfAssessmentBinding(@NonNull ConstraintLayout rootView, @NonNull View appBar,
      @NonNull ImageView imvBack, @NonNull ConstraintLayout layoutProgressBar,
      @NonNull ViewPager2 layoutViewPager, @NonNull LinearLayoutCompat llHeaderTitle,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View viewLine) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imvBack = imvBack;
    this.layoutProgressBar = layoutProgressBar;
    this.layoutViewPager = layoutViewPager;
    this.llHeaderTitle = llHeaderTitle;
    this.shimmerLayout = shimmerLayout;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the layout's own root as the result, and a given parent still
    // supplies layout params. Manual attachment needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_self_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfAssessmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The resource id is app_bar while the field is appBar; the XML id is the name to search for
      // in the layout.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.layoutProgressBar;
      ConstraintLayout layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }

      id = R.id.layoutViewPager;
      ViewPager2 layoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewPager == null) {
        break missingId;
      }

      id = R.id.llHeaderTitle;
      LinearLayoutCompat llHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderTitle == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // This lookup requires the layout to contain the shimmer library's ShimmerFrameLayout, so
      // the library must be on the classpath.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new FragmentSelfAssessmentBinding((ConstraintLayout) rootView, appBar, imvBack,
          layoutProgressBar, layoutViewPager, llHeaderTitle, shimmerLayout, viewLine);
    }
    // Only a break reaches this point, so id holds the failed lookup. getResourceName gives a
    // package:id/name string, for example ending in ":id/app_bar", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
