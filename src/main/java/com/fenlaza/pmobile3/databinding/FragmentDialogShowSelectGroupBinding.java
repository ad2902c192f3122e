/*
 * Binds a group-selection dialog to nine typed children: a search container with its input and
 * search/delete icon, a recycler list, and empty-state and no-results views. The inflate overloads
 * create the tree and delegate to bind. bind resolves each id in a fixed sequence and builds the
 * binding only when all nine are found. The first null lookup stops the sequence and raises an
 * exception with that id's resource name, so every field of a returned instance is non-null.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.textfield.TextInputEditText;
import com.fenlaza.pmobile3.R;

public final class FragmentDialogShowSelectGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGroupSearch;

  @NonNull
  public final TextInputEditText edtSearch;

  @NonNull
  public final AppCompatImageView ivEmptyGroup;

  @NonNull
  public final AppCompatImageView ivSearchOrDelete;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final TextView tvBrowseGroup;

  @NonNull
  public final AppCompatTextView tvEmptyGroup;

  @NonNull
  public final TextView tvNoResultsFound;

  private FragmentDialogShowSelectGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGroupSearch, @NonNull TextInputEditText edtSearch,
      @NonNull AppCompatImageView ivEmptyGroup, @NonNull AppCompatImageView ivSearchOrDelete,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvGroup,
      @NonNull TextView tvBrowseGroup, @NonNull AppCompatTextView tvEmptyGroup,
      @NonNull TextView tvNoResultsFound) {
    this.rootView = rootView;
    this.clGroupSearch = clGroupSearch;
    this.edtSearch = edtSearch;
    this.ivEmptyGroup = ivEmptyGroup;
    this.ivSearchOrDelete = ivSearchOrDelete;
    this.llEmpty = llEmpty;
    this.rvGroup = rvGroup;
    this.tvBrowseGroup = tvBrowseGroup;
    this.tvEmptyGroup = tvEmptyGroup;
    this.tvNoResultsFound = tvNoResultsFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogShowSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attachment, so the root's layout params come only
    // from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogShowSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_show_select_group, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogShowSelectGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants. The nine lookups run in the order
      // below, and the first failure decides which id the exception reports.
      id = R.id.clGroupSearch;
      ConstraintLayout clGroupSearch = ViewBindings.findChildViewById(rootView, id);
      if (clGroupSearch == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.edtSearch;
      TextInputEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ivEmptyGroup;
      AppCompatImageView ivEmptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyGroup == null) {
        break missingId;
      }

      id = R.id.ivSearchOrDelete;
      AppCompatImageView ivSearchOrDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchOrDelete == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      // The lookup's generic type is inferred from this LinearLayout variable; a view of an
      // incompatible class with this id throws ClassCastException at the assignment rather than
      // reaching the null check.
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rvGroup;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.tvBrowseGroup;
      TextView tvBrowseGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseGroup == null) {
        break missingId;
      }

      id = R.id.tvEmptyGroup;
      AppCompatTextView tvEmptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyGroup == null) {
        break missingId;
      }

      id = R.id.tvNoResultsFound;
      TextView tvNoResultsFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultsFound == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root is another class fails only
      // after all nine children were found.
      return new FragmentDialogShowSelectGroupBinding((LinearLayout) rootView, clGroupSearch,
          edtSearch, ivEmptyGroup, ivSearchOrDelete, llEmpty, rvGroup, tvBrowseGroup, tvEmptyGroup,
          tvNoResultsFound);
    }
    // Reached only via break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
