/*
 * Wraps the fragment_top_performing_tab layout as typed view references: inflate builds the view
 * tree and passes it to bind, which looks up the included header and the RecyclerView below the
 * root and stores them with the root LinearLayout. Callers then read the public fields and
 * getRoot. If either view is absent, bind throws a NullPointerException that names the id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentTopPerformingTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemMarketUtSectionBinding iclHeaderMarketTop;

  @NonNull
  public final RecyclerView rvListMarketTop;

  private FragmentTopPerformingTabBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMarketUtSectionBinding iclHeaderMarketTop,
      @NonNull RecyclerView rvListMarketTop) {
    this.rootView = rootView;
    this.iclHeaderMarketTop = iclHeaderMarketTop;
    this.rvListMarketTop = rvListMarketTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopPerformingTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and leaves the root detached, so layout parameters declared on
    // the root element get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopPerformingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // happens separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_top_performing_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopPerformingTabBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.icl_header_market_top;
      View iclHeaderMarketTop = ViewBindings.findChildViewById(rootView, id);
      if (iclHeaderMarketTop == null) {
        break missingId;
      }
      // The include is wrapped in its own binding, so the field exposes the header's child views
      // rather than a bare View.
      ItemMarketUtSectionBinding binding_iclHeaderMarketTop = ItemMarketUtSectionBinding.bind(iclHeaderMarketTop);

      id = R.id.rvListMarketTop;
      RecyclerView rvListMarketTop = ViewBindings.findChildViewById(rootView, id);
      if (rvListMarketTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new FragmentTopPerformingTabBinding((LinearLayout) rootView, binding_iclHeaderMarketTop,
          rvListMarketTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
