/*
 * Binds the fragment_guides_education_screen layout, rooted in a ConstraintLayout, to a list, a
 * separator, a shimmer container and a text view. inflate finishes by calling bind on the new
 * root, and bind can also be used on a root inflated elsewhere. The root doubles as
 * layoutListGuide, so only four of the five public fields need a child lookup.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentGuidesEducationScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutListGuide;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final View separateView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  private FragmentGuidesEducationScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutListGuide, @NonNull RecyclerView rvCategory,
      @NonNull View separateView, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull AppCompatTextView tvPageNotData) {
    this.rootView = rootView;
    this.layoutListGuide = layoutListGuide;
    this.rvCategory = rvCategory;
    this.separateView = separateView;
    this.shimmerLayout = shimmerLayout;
    this.tvPageNotData = tvPageNotData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidesEducationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidesEducationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guides_education_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidesEducationScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails at once with a
      // ClassCastException; it sets no id because the root is never searched for.
      ConstraintLayout layoutListGuide = (ConstraintLayout) rootView;

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.separateView;
      View separateView = ViewBindings.findChildViewById(rootView, id);
      if (separateView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvPageNotData;
      AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNotData == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutListGuide, which keeps the
      // two fields identical.
      return new FragmentGuidesEducationScreenBinding((ConstraintLayout) rootView, layoutListGuide,
          rvCategory, separateView, shimmerLayout, tvPageNotData);
    }
    // Reached only through a break, so id is the id of the child that came back null. For example,
    // a missing tvPageNotData leaves id at R.id.tvPageNotData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
