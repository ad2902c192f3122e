/*
 * Holds a typed reference to the single RecyclerView in the fragment_market_data_professional
 * layout, whose root is a ConstraintLayout, reached through inflate or bind.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentMarketDataProfessionalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvListPro;

  private FragmentMarketDataProfessionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvListPro) {
    this.rootView = rootView;
    this.rvListPro = rvListPro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketDataProfessionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketDataProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. When attachToParent is true, addView
    // is called explicitly, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_market_data_professional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketDataProfessionalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Only one view is searched, so whenever the error below is reached, id holds
      // R.id.rvListPro.
      id = R.id.rvListPro;
      RecyclerView rvListPro = ViewBindings.findChildViewById(rootView, id);
      if (rvListPro == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type passes the lookup and then fails this
      // cast with a ClassCastException.
      return new FragmentMarketDataProfessionalBinding((ConstraintLayout) rootView, rvListPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
