/*
 * Typed view holder for fragment_search_my_screener: a search layout holding an edit field and a
 * delete icon, a results RecyclerView and two result text views. It uses the same pattern as the
 * other search bindings: inflate produces the tree, and bind resolves six child ids in order and
 * constructs the object. Because the constructor is private and bind calls it only after all six
 * lookups succeed, every field of a returned instance is non-null. Unlike the local screener
 * layout, this one expects no back button or toolbar views, so their absence is not an error here.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentSearchMyScreenerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchFilteredScreenerSearchLayout;

  @NonNull
  public final EditText edtSearchFilteredScreenerSearch;

  @NonNull
  public final ImageView ivmDelete;

  /**
   * The results list id differs from the local screener's list id, so the two layouts cannot share
   * a binding class even though the rest of their search views match.
   */
  @NonNull
  public final RecyclerView rvSearchMyScreenerResults;

  @NonNull
  public final AppCompatTextView tvSearchFilteredScreenerNoResult;

  @NonNull
  public final TextView tvSearchFilteredScreenerViewResult;

  /**
   * Private so an instance exists only after bind has found every required child.
   */
  private FragmentSearchMyScreenerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchFilteredScreenerSearchLayout,
      @NonNull EditText edtSearchFilteredScreenerSearch, @NonNull ImageView ivmDelete,
      @NonNull RecyclerView rvSearchMyScreenerResults,
      @NonNull AppCompatTextView tvSearchFilteredScreenerNoResult,
      @NonNull TextView tvSearchFilteredScreenerViewResult) {
    this.rootView = rootView;
    this.clSearchFilteredScreenerSearchLayout = clSearchFilteredScreenerSearchLayout;
    this.edtSearchFilteredScreenerSearch = edtSearchFilteredScreenerSearch;
    this.ivmDelete = ivmDelete;
    this.rvSearchMyScreenerResults = rvSearchMyScreenerResults;
    this.tvSearchFilteredScreenerNoResult = tvSearchFilteredScreenerNoResult;
    this.tvSearchFilteredScreenerViewResult = tvSearchFilteredScreenerViewResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMyScreenerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; attaching it is left to the caller, for example a fragment
    // returning getRoot() from its view creation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMyScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and addView follows, so bind receives the layout root itself; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_my_screener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMyScreenerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception after the block can report it.
    int id;
    missingId: {
      // The first lookup that returns null breaks out immediately, so if several views are
      // missing, only the earliest in this order is named.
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

      id = R.id.rvSearchMyScreenerResults;
      RecyclerView rvSearchMyScreenerResults = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchMyScreenerResults == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSearchMyScreenerBinding((ConstraintLayout) rootView,
          clSearchFilteredScreenerSearchLayout, edtSearchFilteredScreenerSearch, ivmDelete,
          rvSearchMyScreenerResults, tvSearchFilteredScreenerNoResult,
          tvSearchFilteredScreenerViewResult);
    }
    // Converts the failed numeric id into its resource name, so the message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
