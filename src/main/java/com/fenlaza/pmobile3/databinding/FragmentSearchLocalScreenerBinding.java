/*
 * Gives typed access to the fragment_search_local_screener layout: a back button and a back
 * container, a search box with a delete icon inside a search layout, a results list, two result
 * text views and a toolbar title. inflate builds the view tree and passes its root to bind. bind
 * looks up the nine children in a fixed order and constructs the binding only once all are found.
 * The first id that cannot be found stops the lookup and is reported in a NullPointerException. A
 * layout change that drops or renames one of these views therefore fails at bind time rather than
 * at first use.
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

public final class FragmentSearchLocalScreenerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ConstraintLayout clSearchFilteredScreenerSearchLayout;

  @NonNull
  public final EditText edtSearchFilteredScreenerSearch;

  @NonNull
  public final ImageView ivmDelete;

  /**
   * Looked up independently of btnBack, so losing either view from the layout fails the whole
   * bind.
   */
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rvListLocalScreener;

  /**
   * Declared as AppCompatTextView while the view-result field is a plain TextView; each declared
   * type must match what the layout creates, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvSearchFilteredScreenerNoResult;

  @NonNull
  public final TextView tvSearchFilteredScreenerViewResult;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Private, so instances only come from bind after every lookup has returned a view.
   */
  private FragmentSearchLocalScreenerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack,
      @NonNull ConstraintLayout clSearchFilteredScreenerSearchLayout,
      @NonNull EditText edtSearchFilteredScreenerSearch, @NonNull ImageView ivmDelete,
      @NonNull LinearLayout llBack, @NonNull RecyclerView rvListLocalScreener,
      @NonNull AppCompatTextView tvSearchFilteredScreenerNoResult,
      @NonNull TextView tvSearchFilteredScreenerViewResult,
      @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clSearchFilteredScreenerSearchLayout = clSearchFilteredScreenerSearchLayout;
    this.edtSearchFilteredScreenerSearch = edtSearchFilteredScreenerSearch;
    this.ivmDelete = ivmDelete;
    this.llBack = llBack;
    this.rvListLocalScreener = rvListLocalScreener;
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
  public static FragmentSearchLocalScreenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLocalScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind sees the layout's
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_local_screener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchLocalScreenerBinding bind(@NonNull View rootView) {
    // Last id attempted, kept outside the labeled block so the code after it can name the view
    // that failed.
    int id;
    missingId: {
      // btnBack's id comes from au.com.poems.b2b.R while the rest come from com.fenlaza.pmobile3.R, so
      // both resource sets must agree on it for the lookup to succeed.
      id = au.com.poems.b2b.R.id.btnBack;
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

      id = R.id.rvListLocalScreener;
      RecyclerView rvListLocalScreener = ViewBindings.findChildViewById(rootView, id);
      if (rvListLocalScreener == null) {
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

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentSearchLocalScreenerBinding((ConstraintLayout) rootView, btnBack,
          clSearchFilteredScreenerSearchLayout, edtSearchFilteredScreenerSearch, ivmDelete, llBack,
          rvListLocalScreener, tvSearchFilteredScreenerNoResult, tvSearchFilteredScreenerViewResult,
          tvToolbarTitle);
    }
    // Example: if only tvToolbarTitle is absent, every earlier lookup succeeds, id still holds
    // R.id.tvToolbarTitle, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
