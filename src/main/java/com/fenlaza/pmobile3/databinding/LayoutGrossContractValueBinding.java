/*
 * Binds the gross contract value layout: a LinearLayout root with two inner LinearLayouts, a
 * divider View and four text views. inflate creates the layout and calls bind. bind resolves each
 * child in field order, recording its id first so that a missing one can be named. The private
 * constructor takes all seven views plus the root and stores them in final fields. Instances
 * therefore exist only with every required view present.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutGrossContractValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both inner containers are typed as LinearLayout. A layout that changes either one to another
   * view type fails at the lookup's generic cast, not with the missing-view message.
   */
  @NonNull
  public final LinearLayout layoutGrossContract;

  @NonNull
  public final LinearLayout layoutMarginConTract;

  @NonNull
  public final View lineBreak;

  @NonNull
  public final TextView tvMarginRequirement;

  @NonNull
  public final TextView tvTitleContract;

  @NonNull
  public final TextView tvValueContract;

  @NonNull
  public final TextView tvValueMarginRequirement;

  private LayoutGrossContractValueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutGrossContract, @NonNull LinearLayout layoutMarginConTract,
      @NonNull View lineBreak, @NonNull TextView tvMarginRequirement,
      @NonNull TextView tvTitleContract, @NonNull TextView tvValueContract,
      @NonNull TextView tvValueMarginRequirement) {
    this.rootView = rootView;
    this.layoutGrossContract = layoutGrossContract;
    this.layoutMarginConTract = layoutMarginConTract;
    this.lineBreak = lineBreak;
    this.tvMarginRequirement = tvMarginRequirement;
    this.tvTitleContract = tvTitleContract;
    this.tvValueContract = tvValueContract;
    this.tvValueMarginRequirement = tvValueMarginRequirement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGrossContractValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGrossContractValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards gives the same result as
    // attaching during inflation. It also keeps the returned binding tied to the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_gross_contract_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGrossContractValueBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // id is overwritten before each of the seven lookups. After a break, it holds only the id of
      // the lookup that returned null, and earlier successful ids are lost.
      id = R.id.layoutGrossContract;
      LinearLayout layoutGrossContract = ViewBindings.findChildViewById(rootView, R.id.layoutGrossContract);
      if (layoutGrossContract == null) {
        break missingId;
      }

      id = R.id.layoutMarginConTract;
      LinearLayout layoutMarginConTract = ViewBindings.findChildViewById(rootView, R.id.layoutMarginConTract);
      if (layoutMarginConTract == null) {
        break missingId;
      }

      id = R.id.lineBreak;
      View lineBreak = ViewBindings.findChildViewById(rootView, R.id.lineBreak);
      if (lineBreak == null) {
        break missingId;
      }

      // tvMarginRequirement and tvValueMarginRequirement are looked up separately, in field order.
      // If both are absent, the exception names tvMarginRequirement, and the later gap goes
      // unreported.
      id = R.id.tvMarginRequirement;
      TextView tvMarginRequirement = ViewBindings.findChildViewById(rootView, R.id.tvMarginRequirement);
      if (tvMarginRequirement == null) {
        break missingId;
      }

      id = R.id.tvTitleContract;
      TextView tvTitleContract = ViewBindings.findChildViewById(rootView, R.id.tvTitleContract);
      if (tvTitleContract == null) {
        break missingId;
      }

      id = R.id.tvValueContract;
      TextView tvValueContract = ViewBindings.findChildViewById(rootView, R.id.tvValueContract);
      if (tvValueContract == null) {
        break missingId;
      }

      id = R.id.tvValueMarginRequirement;
      TextView tvValueMarginRequirement = ViewBindings.findChildViewById(rootView, R.id.tvValueMarginRequirement);
      if (tvValueMarginRequirement == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven children are found, so a wrong root
      // type surfaces as ClassCastException here.
      return new LayoutGrossContractValueBinding((LinearLayout) rootView, layoutGrossContract,
          layoutMarginConTract, lineBreak, tvMarginRequirement, tvTitleContract, tvValueContract,
          tvValueMarginRequirement);
    }
    // When a lookup fails, the message is built from the resource name of id, for example the full
    // name of R.id.tvValueContract if that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
