/*
 * Gives typed, non-null references to the six child views of the fragment_filter_screener_select
 * layout, rooted in a ConstraintLayout. The inflate overloads inflate that layout and hand its
 * root to bind. bind looks up each child in a fixed order and calls the private constructor only
 * when all of them were found. The first missing child ends bind with a NullPointerException that
 * names its id. The lookups draw ids from two R classes, so the layout has to carry ids from both.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.extensions.rcv.SmoothRecyclerView;

public final class FragmentFilterScreenerSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final ImageView icNoData;

  @NonNull
  public final ConstraintLayout layoutNoData;

  @NonNull
  public final SmoothRecyclerView rcvCountry;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  private FragmentFilterScreenerSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatEditText edtSearch,
      @NonNull ImageView icNoData, @NonNull ConstraintLayout layoutNoData,
      @NonNull SmoothRecyclerView rcvCountry, @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edtSearch = edtSearch;
    this.icNoData = icNoData;
    this.layoutNoData = layoutNoData;
    this.rcvCountry = rcvCountry;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterScreenerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterScreenerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root rather than the parent.
    // Attaching happens by hand afterwards, and only with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filter_screener_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterScreenerSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If btnBack is found but edtSearch is not, the block is left with id equal to the b2b
    // edtSearch id, and that is the name the exception reports.
    missingId: {
      // btnBack and edtSearch are read from the au.com.poems.b2b R class, not com.fenlaza.pmobile3.R;
      // both classes must resolve to ids present in this layout.
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.icNoData;
      ImageView icNoData = ViewBindings.findChildViewById(rootView, id);
      if (icNoData == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      ConstraintLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.rcvCountry;
      SmoothRecyclerView rcvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rcvCountry == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type throws
      // ClassCastException here.
      return new FragmentFilterScreenerSelectBinding((ConstraintLayout) rootView, btnBack, edtSearch,
          icNoData, layoutNoData, rcvCountry, tvToolbarTitle);
    }
    // getResourceName resolves the failed id through rootView's Resources, which is how ids from
    // either R class get a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
