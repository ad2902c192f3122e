/*
 * Binds the filtered-screener search screen: a ConstraintLayout root with a back control, a search
 * box and its container, a delete icon, a results list, a no-result text, a view-result text and a
 * toolbar title. inflate builds the view tree and passes its root to bind. bind resolves all nine
 * children by id in declaration order and throws on the first one absent, so a returned binding
 * has every field set. Fields are final and never reassigned, so the binding only exposes views
 * and holds no other state.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentSearchFilteredScreenerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ConstraintLayout clSearchFilteredScreenerSearchLayout;

  /**
   * Declared as the framework EditText, so any EditText subclass placed under this id in the
   * layout passes the cast.
   */
  @NonNull
  public final EditText edtSearchFilteredScreenerSearch;

  @NonNull
  public final ImageView ivmDelete;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rvSearchFilteredScreenerResults;

  @NonNull
  public final AppCompatTextView tvSearchFilteredScreenerNoResult;

  /**
   * A plain TextView, unlike the AppCompatTextView fields; an AppCompatTextView under this id also
   * satisfies it, since it extends TextView.
   */
  @NonNull
  public final TextView tvSearchFilteredScreenerViewResult;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  private FragmentSearchFilteredScreenerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack,
      @NonNull ConstraintLayout clSearchFilteredScreenerSearchLayout,
      @NonNull EditText edtSearchFilteredScreenerSearch, @NonNull ImageView ivmDelete,
      @NonNull LinearLayout llBack, @NonNull RecyclerView rvSearchFilteredScreenerResults,
      @NonNull AppCompatTextView tvSearchFilteredScreenerNoResult,
      @NonNull TextView tvSearchFilteredScreenerViewResult,
      @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clSearchFilteredScreenerSearchLayout = clSearchFilteredScreenerSearchLayout;
    this.edtSearchFilteredScreenerSearch = edtSearchFilteredScreenerSearch;
    this.ivmDelete = ivmDelete;
    this.llBack = llBack;
    this.rvSearchFilteredScreenerResults = rvSearchFilteredScreenerResults;
    this.tvSearchFilteredScreenerNoResult = tvSearchFilteredScreenerNoResult;
    this.tvSearchFilteredScreenerViewResult = tvSearchFilteredScreenerViewResult;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchFilteredScreenerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchFilteredScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards. The returned binding's root is
    // therefore the inflated layout root even when attaching, never the parent.
    View root = inflater.inflate(R.layout.fragment_search_filtered_screener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchFilteredScreenerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = au.com.poems.b2b.R.id.btnBack;
      // A view under this id that is not an AppCompatImageView makes this assignment throw
      // ClassCastException rather than break out.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.clSearchFilteredScreenerSearchLayout;
      ConstraintLayout clSearchFilteredScreenerSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (clSearchFilteredScreenerSearchLayout == null) {
        break missingId;
      }

      id = R.id.edtSearchFilteredScreenerSearch;
      EditText edtSearchFilteredScreenerSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchFilteredScreenerSearch == null) {
        break missingId;
      }

      id = R.id.ivmDelete;
      ImageView ivmDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivmDelete == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rvSearchFilteredScreenerResults;
      RecyclerView rvSearchFilteredScreenerResults = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchFilteredScreenerResults == null) {
        break missingId;
      }

      id = R.id.tvSearchFilteredScreenerNoResult;
      AppCompatTextView tvSearchFilteredScreenerNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchFilteredScreenerNoResult == null) {
        break missingId;
      }

      id = R.id.tvSearchFilteredScreenerViewResult;
      TextView tvSearchFilteredScreenerViewResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchFilteredScreenerViewResult == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout is unchecked until here, so a different root type
      // fails with ClassCastException only after all nine lookups have passed.
      return new FragmentSearchFilteredScreenerBinding((ConstraintLayout) rootView, btnBack,
          clSearchFilteredScreenerSearchLayout, edtSearchFilteredScreenerSearch, ivmDelete, llBack,
          rvSearchFilteredScreenerResults, tvSearchFilteredScreenerNoResult,
          tvSearchFilteredScreenerViewResult, tvToolbarTitle);
    }
    // Example: if only tvToolbarTitle is missing, eight lookups pass and id is left at
    // R.id.tvToolbarTitle. getResourceName turns it into a name of the form
    // package:id/tvToolbarTitle for the message. getResourceName itself throws
    // Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
