package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.EmptyView;
import com.fenlaza.pmobile3.ui.customview.ShowMoreTextView;

/**
 * A view binding for the {@link View} defined in the layout file fragment_business_summary_screen.xml
 * This class implements {@link ViewBinding}. In addition, you can use the static inflate method in case of no view created yet
 * or you can use the static bind in case you already have the view in hand
 */
public final class FragmentBusinessSummaryScreenBinding implements ViewBinding {
  /**
   * This attribute holds main layout of the view defined in the XML layout fragment_business_summary_screen.xml
   */
  @NonNull
  private final LinearLayout rootView;
  /**
   * This field will be used to hold an instance of view with id ll_container which can be judged programmatically
   */
  @NonNull
  public final LinearLayout llContainer;
  /**
   * This field will be used to hold an instance of view with id shimmerLayout which can be judged programmatically
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;
  /**
   * This field will be used to hold an instance of view with id tvBusinessSummary which can be judged programmatically
   */
  @NonNull
  public final TextView tvBusinessSummary;
  /**
   * This field will be used to hold an instance of view with id tvBusinessSummaryContent which can be judged programmatically
   */
  @NonNull
  public final ShowMoreTextView tvBusinessSummaryContent;
  /**
   * This field will be used to hold an instance of view with id tvProfileAnalytic which can be judged programmatically
   */
  @NonNull
  public final TextView tvProfileAnalytic;
  /**
   * This field will be used to hold an instance of view with id viewPageEmpty which can be judged programmatically
   */
  @NonNull
  public final EmptyView viewPageEmpty;

  /**
   * The constructor of fragment_business_summary_screen.xml with all controls in this binding view, all of them can be denoted as non-null
   */
  private FragmentBusinessSummaryScreenBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout llContainer, @NonNull final ShimmerFrameLayout shimmerLayout,
      @NonNull final TextView tvBusinessSummary,
      @NonNull final ShowMoreTextView tvBusinessSummaryContent,
      @NonNull final TextView tvProfileAnalytic, @NonNull final EmptyView viewPageEmpty) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.shimmerLayout = shimmerLayout;
    this.tvBusinessSummary = tvBusinessSummary;
    this.tvBusinessSummaryContent = tvBusinessSummaryContent;
    this.tvProfileAnalytic = tvProfileAnalytic;
    this.viewPageEmpty = viewPageEmpty;
  }

  /**
   * This method is required by the interface {@link ViewBinding}.
   * Because the class has implemented from {@link ViewBinding}, we need to implement abstract method and return rootView of the layout
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * On the other hand, sometimes we may need to do the binding fragment_business_summary_screen
   * programmatically, so we expose the inflate that return an instance of
   * {@link FragmentBusinessSummaryScreenBinding}
   */
  @NonNull
  public static FragmentBusinessSummaryScreenBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // No parent means layout params from the XML root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * This checks if there is a parent view, the moment when we want to instantiate this view in the parent layout
   */
  @NonNull
  public static FragmentBusinessSummaryScreenBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // The layout is always inflated unattached so its root layout params come from the parent but
    // the view is not added yet; adding happens below, so bind always sees the root alone.
    View root = inflater.inflate(R.layout.fragment_business_summary_screen, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException; the
      // single-argument inflate avoids this by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This is a function that find all of controls in fragment_business_summary_screen.xml so that we can find all of controls in this {@link View} by ID.
   * If a control cannot be found, a {@link NullPointerException} will be thrown.
   */
  @NonNull
  public static FragmentBusinessSummaryScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every missing view: each failed lookup breaks
    // out, and id still holds the resource id that was not found.
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvBusinessSummary;
      TextView tvBusinessSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessSummary == null) {
        break missingId;
      }

      id = R.id.tvBusinessSummaryContent;
      ShowMoreTextView tvBusinessSummaryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessSummaryContent == null) {
        break missingId;
      }

      id = R.id.tvProfileAnalytic;
      TextView tvProfileAnalytic = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAnalytic == null) {
        break missingId;
      }

      id = R.id.viewPageEmpty;
      EmptyView viewPageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewPageEmpty == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding any other root view throws
      // ClassCastException here instead of the missing-id error.
      return new FragmentBusinessSummaryScreenBinding((LinearLayout) rootView, llContainer,
          shimmerLayout, tvBusinessSummary, tvBusinessSummaryContent, tvProfileAnalytic,
          viewPageEmpty);
    }
    // Reached only after a break, so id names the first missing view in lookup order; later views
    // are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used to report a missing view, so callers catching layout
    // mismatches must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
