/*
 * Binds the country-region selection layout: a search field, two SmoothRecyclerView lists and a
 * toolbar whose own views are bound through ToolbarCommonBinding. bind finds the children in field
 * order and stops at the first one that is missing, reporting its resource name. inflate only
 * creates the view and sends it through bind.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.extensions.rcv.SmoothRecyclerView;

public final class FragmentCountryRegionSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final SmoothRecyclerView rcvAlphabet;

  @NonNull
  public final SmoothRecyclerView rcvCountry;

  @NonNull
  public final ToolbarCommonBinding toolbar;

  private FragmentCountryRegionSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtSearch, @NonNull SmoothRecyclerView rcvAlphabet,
      @NonNull SmoothRecyclerView rcvCountry, @NonNull ToolbarCommonBinding toolbar) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.rcvAlphabet = rcvAlphabet;
    this.rcvCountry = rcvCountry;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryRegionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryRegionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; if attachToParent is true while parent is null, the
    // call fails at addView.
    View root = inflater.inflate(R.layout.fragment_country_region_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryRegionSelectBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the exception after the block names the first view that was
    // absent.
    int id;
    missingId: {
      // This ID and the toolbar ID come from au.com.poems.b2b.R, not com.fenlaza.pmobile3.R, so the
      // layout must use IDs from that resource class.
      id = au.com.poems.b2b.R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.rcvAlphabet;
      SmoothRecyclerView rcvAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (rcvAlphabet == null) {
        break missingId;
      }

      id = R.id.rcvCountry;
      SmoothRecyclerView rcvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rcvCountry == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.toolbar;
      // The toolbar is found as a plain View and then wrapped by ToolbarCommonBinding.bind, so any
      // checks on its children happen in that class and not in this block.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCommonBinding binding_toolbar = ToolbarCommonBinding.bind(toolbar);

      // Reached only when all four lookups succeeded, so every constructor argument is non-null.
      return new FragmentCountryRegionSelectBinding((ConstraintLayout) rootView, edtSearch,
          rcvAlphabet, rcvCountry, binding_toolbar);
    }
    // For example, if rcvCountry is absent, id still holds R.id.rcvCountry and the message carries
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
