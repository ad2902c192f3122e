/*
 * Binds fragment_dialog_bank_info, a LinearLayout containing an image view and a RecyclerView, to
 * typed fields so callers skip manual lookups. inflate creates the view tree and hands it to bind.
 * bind checks ivLineDrag, then rvBankInfo, and either constructs the binding or throws.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentDialogBankInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLineDrag;

  @NonNull
  public final RecyclerView rvBankInfo;

  private FragmentDialogBankInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLineDrag, @NonNull RecyclerView rvBankInfo) {
    this.rootView = rootView;
    this.ivLineDrag = ivLineDrag;
    this.rvBankInfo = rvBankInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout parameters while still
    // returning the inflated root; the root is added afterwards only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_bank_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBankInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // A failed lookup jumps past the return, leaving id at the missing view; the message then
    // reads "Missing required view with ID: " plus that resource's full name.
    missingId: {
      id = R.id.ivLineDrag;
      AppCompatImageView ivLineDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivLineDrag == null) {
        break missingId;
      }

      id = R.id.rvBankInfo;
      RecyclerView rvBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvBankInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching the return type of getRoot.
      return new FragmentDialogBankInfoBinding((LinearLayout) rootView, ivLineDrag, rvBankInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
