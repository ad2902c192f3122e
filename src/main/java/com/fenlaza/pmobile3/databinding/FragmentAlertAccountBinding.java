/*
 * Holds typed references to the views of the fragment_alert_account layout. These are four
 * CustomMaterialToggleButtons, a SingleSelectToggleGroup, a ViewPager2, a ConstraintLayout data
 * container and a nested shimmer binding. The inflate methods inflate that layout and pass its
 * root to bind. bind finds every child by id in field order and constructs the object only when
 * all eight are present; otherwise it throws a NullPointerException naming the first id that was
 * not found.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup;

public final class FragmentAlertAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of four CustomMaterialToggleButton fields, with fundTab, futFxTab and stockTab; each is
   * looked up separately, so all four must exist in the layout.
   */
  @NonNull
  public final CustomMaterialToggleButton cfdTab;

  @NonNull
  public final CustomMaterialToggleButton fundTab;

  @NonNull
  public final CustomMaterialToggleButton futFxTab;

  @NonNull
  public final ConstraintLayout layoutData;

  /**
   * Holds the binding that bind builds from the included view under R.id.layoutShimmer, not the
   * view itself.
   */
  @NonNull
  public final LayoutShimmerNotificationAlertAccountBinding layoutShimmer;

  @NonNull
  public final SingleSelectToggleGroup rgGroupProduct;

  @NonNull
  public final CustomMaterialToggleButton stockTab;

  @NonNull
  public final ViewPager2 vpProductType;

  /**
   * Reached only from bind, so every stored reference is non-null.
   */
  private FragmentAlertAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMaterialToggleButton cfdTab, @NonNull CustomMaterialToggleButton fundTab,
      @NonNull CustomMaterialToggleButton futFxTab, @NonNull ConstraintLayout layoutData,
      @NonNull LayoutShimmerNotificationAlertAccountBinding layoutShimmer,
      @NonNull SingleSelectToggleGroup rgGroupProduct,
      @NonNull CustomMaterialToggleButton stockTab, @NonNull ViewPager2 vpProductType) {
    this.rootView = rootView;
    this.cfdTab = cfdTab;
    this.fundTab = fundTab;
    this.futFxTab = futFxTab;
    this.layoutData = layoutData;
    this.layoutShimmer = layoutShimmer;
    this.rgGroupProduct = rgGroupProduct;
    this.stockTab = stockTab;
    this.vpProductType = vpProductType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without LayoutParams until
    // it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view handed to bind is always this layout's own root.
    View root = inflater.inflate(R.layout.fragment_alert_account, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out of this block with id still set to that lookup's id; only a run
    // with no nulls reaches the return.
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
      // Wraps the included view right after its null check, so the constructor gets a
      // LayoutShimmerNotificationAlertAccountBinding in the layoutShimmer slot.
      LayoutShimmerNotificationAlertAccountBinding binditlayoutShimmer = LayoutShimmerNotificationAlertAccountBinding.bind(layoutShimmer);

      id = R.id.rgGroupProduct;
      SingleSelectToggleGroup rgGroupProduct = ViewBindings.findChildViewById(rootView, id);
      if (rgGroupProduct == null) {
        break missingId;
      }

      id = R.id.stockTab;
      CustomMaterialToggleButton stockTab = ViewBindings.findChildViewById(rootView, id);
      if (stockTab == null) {
        break missingId;
      }

      id = R.id.vpProductType;
      ViewPager2 vpProductType = ViewBindings.findChildViewById(rootView, id);
      if (vpProductType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAlertAccountBinding((ConstraintLayout) rootView, cfdTab, fundTab, futFxTab,
          layoutData, binditlayoutShimmer, rgGroupProduct, stockTab, vpProductType);
    }
    // Resolves the failing id to its "package:id/name" string; for example, if vpProductType is
    // the first missing view, the message ends in "id/vpProductType".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
