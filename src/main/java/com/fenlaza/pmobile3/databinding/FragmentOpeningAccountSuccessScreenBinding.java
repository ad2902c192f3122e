/*
 * Wraps the views of the fragment_opening_account_success_screen layout, which is a
 * ConstraintLayout root holding two AppCompatTextViews. Callers either inflate the layout through
 * one of the inflate overloads or pass an already inflated view to bind. bind looks up each
 * required child by id and then either builds the holder or throws with the name of the first id
 * it could not find. Once built, the holder only keeps references to the views it was given.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentOpeningAccountSuccessScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvContentMoreInfo;

  private FragmentOpeningAccountSuccessScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvContentMoreInfo) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvContentMoreInfo = tvContentMoreInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpeningAccountSuccessScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root comes back detached and gets no layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpeningAccountSuccessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, and the root is only added to the
    // parent afterwards, so bind sees the same tree either way. If attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_opening_account_success_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpeningAccountSuccessScreenBinding bind(@NonNull View rootView) {
    // Keeps the id of the last looked-up view so a missing one can be reported.
    int id;
    missingId: {
      // This id comes from the au.com.poems.b2b R class, not the com.fenlaza.pmobile3 one used for the
      // other lookup, so both resource sets must define it.
      id = au.com.poems.b2b.R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentMoreInfo;
      AppCompatTextView tvContentMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMoreInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, not the missing-view error.
      return new FragmentOpeningAccountSuccessScreenBinding((ConstraintLayout) rootView, tvContent,
          tvContentMoreInfo);
    }
    // This line is reached only through a break, so id still holds the lookup that failed. For
    // example, if tvContentMoreInfo is absent, id is R.id.tvContentMoreInfo and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
