/*
 * Holds typed references to the inbox message screen views under a ConstraintLayout root: five
 * toggle buttons with a single-select toggle group, a horizontal scroll view, a Shimmer layout and
 * a ViewPager2. Inflate turns the layout into a view tree, and bind resolves each required view by
 * id before the private constructor builds the object. The first missing view makes bind throw a
 * NullPointerException carrying that view's resource name, so a partly filled binding is never
 * returned.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup;

public final class FragmentInboxMessageScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of five CustomMaterialToggleButton fields; bind looks each one up by its own id, and all
   * of them are required.
   */
  @NonNull
  public final CustomMaterialToggleButton cfdTab;

  @NonNull
  public final CustomMaterialToggleButton fundTab;

  @NonNull
  public final CustomMaterialToggleButton futFxTab;

  @NonNull
  public final CustomMaterialToggleButton generalTab;

  /**
   * The SingleSelectToggleGroup is bound as its own field, alongside the buttons.
   */
  @NonNull
  public final SingleSelectToggleGroup rgGroupProduct;

  /**
   * Shimmer layout from the Facebook shimmer library; bind requires it like every other view.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayoutInbox;

  @NonNull
  public final CustomMaterialToggleButton stockTab;

  @NonNull
  public final HorizontalScrollView svhInbox;

  @NonNull
  public final ViewPager2 viewpagerInbox;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private FragmentInboxMessageScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMaterialToggleButton cfdTab, @NonNull CustomMaterialToggleButton fundTab,
      @NonNull CustomMaterialToggleButton futFxTab, @NonNull CustomMaterialToggleButton generalTab,
      @NonNull SingleSelectToggleGroup rgGroupProduct,
      @NonNull ShimmerFrameLayout shimmerLayoutInbox, @NonNull CustomMaterialToggleButton stockTab,
      @NonNull HorizontalScrollView svhInbox, @NonNull ViewPager2 viewpagerInbox) {
    this.rootView = rootView;
    this.cfdTab = cfdTab;
    this.fundTab = fundTab;
    this.futFxTab = futFxTab;
    this.generalTab = generalTab;
    this.rgGroupProduct = rgGroupProduct;
    this.shimmerLayoutInbox = shimmerLayoutInbox;
    this.stockTab = stockTab;
    this.svhInbox = svhInbox;
    this.viewpagerInbox = viewpagerInbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxMessageScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxMessageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; any attaching
    // is done below with addView.
    View root = inflater.inflate(R.layout.fragment_inbox_message_screen, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxMessageScreenBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path can report exactly which id was missing.
    int id;
    // The first failed lookup breaks out of this block. For example, with cfdTab and fundTab found
    // but futFxTab missing, id is R.id.futFxTab and the constructor is never reached.
    missingId: {
      id = R.id.cfdTab;
      CustomMaterialToggleButton cfdTab = ViewBindings.findChildViewById(rootView, id);
      if (cfdTab == null) {
        break missingId;
      }

      id = R.id.fundTab;
      CustomMaterialToggleButton fundTab = ViewBindings.findChildViewById(rootView, id);
      if (fundTab == null) {
        break missingId;
      }

      id = R.id.futFxTab;
      CustomMaterialToggleButton futFxTab = ViewBindings.findChildViewById(rootView, id);
      if (futFxTab == null) {
        break missingId;
      }

      id = R.id.generalTab;
      CustomMaterialToggleButton generalTab = ViewBindings.findChildViewById(rootView, id);
      if (generalTab == null) {
        break missingId;
      }

      id = R.id.rgGroupProduct;
      SingleSelectToggleGroup rgGroupProduct = ViewBindings.findChildViewById(rootView, id);
      if (rgGroupProduct == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutInbox;
      ShimmerFrameLayout shimmerLayoutInbox = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutInbox == null) {
        break missingId;
      }

      id = R.id.stockTab;
      CustomMaterialToggleButton stockTab = ViewBindings.findChildViewById(rootView, id);
      if (stockTab == null) {
        break missingId;
      }

      id = R.id.svhInbox;
      HorizontalScrollView svhInbox = ViewBindings.findChildViewById(rootView, id);
      if (svhInbox == null) {
        break missingId;
      }

      id = R.id.viewpagerInbox;
      ViewPager2 viewpagerInbox = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerInbox == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast requires the given view to be the
      // layout's ConstraintLayout root.
      return new FragmentInboxMessageScreenBinding((ConstraintLayout) rootView, cfdTab, fundTab,
          futFxTab, generalTab, rgGroupProduct, shimmerLayoutInbox, stockTab, svhInbox,
          viewpagerInbox);
    }
    // Converts the saved id into its package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
