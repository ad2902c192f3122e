/*
 * Binds the fragment_investment_instructions_tab layout, exposing ten required children of its
 * ConstraintLayout root, one of which is an included layout wrapped in a
 * LayoutSbpHeaderColumnBinding. Both inflate overloads end in bind, which looks the children up by
 * id one after another and returns an instance only if all are present. The first absent id stops
 * the search and is reported by name in a NullPointerException, so later ids are never checked in
 * that call. Fields are final and assigned once in the private constructor, so the references stay
 * fixed for the life of the binding.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentInvestmentInstructionsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAmend;

  @NonNull
  public final EditText edtConfirmPassword;

  /**
   * Kept as the nested binding of the included header layout, not as a bare View.
   */
  @NonNull
  public final LayoutSbpHeaderColumnBinding iclSbpHeaderColumnActive;

  @NonNull
  public final LinearLayout layoutShimmer;

  @NonNull
  public final LinearLayout llAmountSbp;

  @NonNull
  public final LinearLayout llHaveData;

  @NonNull
  public final RecyclerView rvListCounterActive;

  @NonNull
  public final TextView tvInvestmentAmount;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  @NonNull
  public final TextView tvTitleConfirmPassword;

  /**
   * Private, so instances come only from bind, which guarantees each argument was found; the
   * parameter order must match the call at the end of bind.
   */
  private FragmentInvestmentInstructionsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAmend, @NonNull EditText edtConfirmPassword,
      @NonNull LayoutSbpHeaderColumnBinding iclSbpHeaderColumnActive,
      @NonNull LinearLayout layoutShimmer, @NonNull LinearLayout llAmountSbp,
      @NonNull LinearLayout llHaveData, @NonNull RecyclerView rvListCounterActive,
      @NonNull TextView tvInvestmentAmount, @NonNull AppCompatTextView tvPageNotData,
      @NonNull TextView tvTitleConfirmPassword) {
    this.rootView = rootView;
    this.btnAmend = btnAmend;
    this.edtConfirmPassword = edtConfirmPassword;
    this.iclSbpHeaderColumnActive = iclSbpHeaderColumnActive;
    this.layoutShimmer = layoutShimmer;
    this.llAmountSbp = llAmountSbp;
    this.llHaveData = llHaveData;
    this.rvListCounterActive = rvListCounterActive;
    this.tvInvestmentAmount = tvInvestmentAmount;
    this.tvPageNotData = tvPageNotData;
    this.tvTitleConfirmPassword = tvTitleConfirmPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestmentInstructionsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentInstructionsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent provides layout
    // parameters and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_investment_instructions_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestmentInstructionsTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of the ids, and id is updated before each one, so it names
    // the failing view after a break.
    missingId: {
      id = R.id.btnAmend;
      TextView btnAmend = ViewBindings.findChildViewById(rootView, id);
      if (btnAmend == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassword;
      EditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.iclSbpHeaderColumnActive;
      View iclSbpHeaderColumnActive = ViewBindings.findChildViewById(rootView, id);
      if (iclSbpHeaderColumnActive == null) {
        break missingId;
      }
      // The nested bind runs right after the include is found and before layoutShimmer is looked
      // up, so an exception from inside the included layout surfaces ahead of any later missing id
      // here.
      LayoutSbpHeaderColumnBinding binditclSbpHeaderColumnActive = LayoutSbpHeaderColumnBinding.bind(iclSbpHeaderColumnActive);

      id = R.id.layoutShimmer;
      LinearLayout layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.llAmountSbp;
      LinearLayout llAmountSbp = ViewBindings.findChildViewById(rootView, id);
      if (llAmountSbp == null) {
        break missingId;
      }

      id = R.id.llHaveData;
      LinearLayout llHaveData = ViewBindings.findChildViewById(rootView, id);
      if (llHaveData == null) {
        break missingId;
      }

      id = R.id.rvListCounterActive;
      RecyclerView rvListCounterActive = ViewBindings.findChildViewById(rootView, id);
      if (rvListCounterActive == null) {
        break missingId;
      }

      id = R.id.tvInvestmentAmount;
      TextView tvInvestmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentAmount == null) {
        break missingId;
      }

      id = R.id.tvPageNotData;
      AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNotData == null) {
        break missingId;
      }

      id = R.id.tvTitleConfirmPassword;
      TextView tvTitleConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConfirmPassword == null) {
        break missingId;
      }

      return new FragmentInvestmentInstructionsTabBinding((ConstraintLayout) rootView, btnAmend,
          edtConfirmPassword, binditclSbpHeaderColumnActive, layoutShimmer, llAmountSbp, llHaveData,
          rvListCounterActive, tvInvestmentAmount, tvPageNotData, tvTitleConfirmPassword);
    }
    // For example, if llHaveData is absent while btnAmend through llAmountSbp exist, id equals
    // R.id.llHaveData here and the message ends in its resource name, in package:id/llHaveData
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
