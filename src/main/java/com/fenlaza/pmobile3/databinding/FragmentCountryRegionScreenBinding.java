/*
 * Binds the country-region screen layout by finding four required children under a
 * ConstraintLayout root and keeping them as final fields: a back TextView, a code input field, an
 * alphabet LinearLayout and a RecyclerView. inflate creates the view, attaches it if asked, and
 * hands it to bind. bind does every lookup once, so callers read the fields instead of searching
 * the view tree again.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentCountryRegionScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBackCountryRegion;

  @NonNull
  public final AppCompatEditText edtInputCountryCode;

  @NonNull
  public final LinearLayout llAlphabetSearch;

  @NonNull
  public final RecyclerView rvCountryCodeName;

  private FragmentCountryRegionScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBackCountryRegion, @NonNull AppCompatEditText edtInputCountryCode,
      @NonNull LinearLayout llAlphabetSearch, @NonNull RecyclerView rvCountryCodeName) {
    this.rootView = rootView;
    this.btnBackCountryRegion = btnBackCountryRegion;
    this.edtInputCountryCode = edtInputCountryCode;
    this.llAlphabetSearch = llAlphabetSearch;
    this.rvCountryCodeName = rvCountryCodeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryRegionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryRegionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and attaching happens below, so when attachToParent is
    // true parent must not be null.
    View root = inflater.inflate(R.layout.fragment_country_region_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryRegionScreenBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labelled block it still holds the
    // ID of the first view that was not found.
    int id;
    missingId: {
      id = R.id.btnBackCountryRegion;
      // findChildViewById returns null when no child with that ID exists under rootView, and the
      // break then skips the constructor call.
      TextView btnBackCountryRegion = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCountryRegion == null) {
        break missingId;
      }

      id = R.id.edtInputCountryCode;
      AppCompatEditText edtInputCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (edtInputCountryCode == null) {
        break missingId;
      }

      id = R.id.llAlphabetSearch;
      LinearLayout llAlphabetSearch = ViewBindings.findChildViewById(rootView, id);
      if (llAlphabetSearch == null) {
        break missingId;
      }

      id = R.id.rvCountryCodeName;
      RecyclerView rvCountryCodeName = ViewBindings.findChildViewById(rootView, id);
      if (rvCountryCodeName == null) {
        break missingId;
      }

      return new FragmentCountryRegionScreenBinding((ConstraintLayout) rootView,
          btnBackCountryRegion, edtInputCountryCode, llAlphabetSearch, rvCountryCodeName);
    }
    // getResourceName turns the int ID into its package:type/entry name; for example, if the first
    // three lookups succeed and rvCountryCodeName is missing, the message ends with that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
