/*
 * Binds the fragment_os_tab_profile layout: it inflates or takes a root ConstraintLayout and looks
 * up eight required children by id. One of them, itemLastUpdated, is an included layout wrapped in
 * its own ItemCfdLastUpdatedBinding. The view fields are filled once by bind and never change, so
 * callers reach views through them instead of calling findViewById. The two inflate overloads both
 * end in bind, which either returns a fully populated binding or throws if any child is missing.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.HeaderBarView;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup;

/**
 * Instances come only from bind, through the private constructor, so every public field is
 * non-null once a caller holds a binding.
 */
public final class FragmentOsTabProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomMaterialToggleButton iclStock;

  @NonNull
  public final HeaderBarView ipoHeaderOSP;

  /**
   * Holds a nested binding, not a View, so callers reach the included layout's children through
   * it.
   */
  @NonNull
  public final ItemCfdLastUpdatedBinding itemLastUpdated;

  @NonNull
  public final SingleSelectToggleGroup layoutHeader;

  @NonNull
  public final LinearLayout llHaveData;

  @NonNull
  public final RecyclerView rvListItemDueDate;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  private FragmentOsTabProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMaterialToggleButton iclStock, @NonNull HeaderBarView ipoHeaderOSP,
      @NonNull ItemCfdLastUpdatedBinding itemLastUpdated,
      @NonNull SingleSelectToggleGroup layoutHeader, @NonNull LinearLayout llHaveData,
      @NonNull RecyclerView rvListItemDueDate, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull AppCompatTextView tvPageNotData) {
    this.rootView = rootView;
    this.iclStock = iclStock;
    this.ipoHeaderOSP = ipoHeaderOSP;
    this.itemLastUpdated = itemLastUpdated;
    this.layoutHeader = layoutHeader;
    this.llHaveData = llHaveData;
    this.rvListItemDueDate = rvListItemDueDate;
    this.shimmerLayout = shimmerLayout;
    this.tvPageNotData = tvPageNotData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOsTabProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOsTabProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params can be resolved, while attaching is left
    // false and done by hand below; a true attachToParent with a null parent reaches addView on
    // null and throws.
    View root = inflater.inflate(R.layout.fragment_os_tab_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOsTabProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break out of this labelled block leaves id holding
    // exactly the view that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.iclStock;
      CustomMaterialToggleButton iclStock = ViewBindings.findChildViewById(rootView, id);
      if (iclStock == null) {
        break missingId;
      }

      id = R.id.ipoHeaderOSP;
      HeaderBarView ipoHeaderOSP = ViewBindings.findChildViewById(rootView, id);
      if (ipoHeaderOSP == null) {
        break missingId;
      }

      id = R.id.itemLastUpdated;
      // The included layout is found as a plain View because only its root is needed here; the
      // typed binding is made from it on the next step.
      View itemLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (itemLastUpdated == null) {
        break missingId;
      }
      // ItemCfdLastUpdatedBinding.bind does its own lookups, so a missing child inside the
      // included layout fails there rather than through this method's break.
      ItemCfdLastUpdatedBinding binditemLastUpdated = ItemCfdLastUpdatedBinding.bind(itemLastUpdated);

      id = R.id.layoutHeader;
      SingleSelectToggleGroup layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.llHaveData;
      LinearLayout llHaveData = ViewBindings.findChildViewById(rootView, id);
      if (llHaveData == null) {
        break missingId;
      }

      id = R.id.rvListItemDueDate;
      RecyclerView rvListItemDueDate = ViewBindings.findChildViewById(rootView, id);
      if (rvListItemDueDate == null) {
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

      // The arguments are matched by position, so the order must follow the constructor exactly;
      // the cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentOsTabProfileBinding((ConstraintLayout) rootView, iclStock, ipoHeaderOSP,
          binditemLastUpdated, layoutHeader, llHaveData, rvListItemDueDate, shimmerLayout,
          tvPageNotData);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message, so the first missing view in lookup order is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
