/*
 * Binds the convert amount screen layout, rooted in a NestedScrollView, to typed fields. These
 * cover two LayoutSpinnerCurrencyBinding and two LayoutEdtCurrencyBinding includes, the password
 * and remark inputs, a process date include, a shimmer include, a data container and text labels.
 * inflate builds the tree and passes the root to bind, which resolves each view by id in a fixed
 * order and wraps each included layout in its own binding type. The first id not found stops the
 * lookup and is reported by resource name; otherwise the root and sixteen child references land in
 * final fields.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentConvertAmountScreenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * edtConvertedFrom and edtConvertedTo share a binding type but wrap two distinct included views,
   * each bound separately in bind.
   */
  @NonNull
  public final LayoutEdtCurrencyBinding edtConvertedFrom;

  @NonNull
  public final LayoutEdtCurrencyBinding edtConvertedTo;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final LayoutProcessDateBinding iclValueProcessDate;

  /**
   * A plain ConstraintLayout found by id rather than an include, so the field holds the view
   * itself and not a nested binding.
   */
  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final LayoutShimmerMeDepositBinding layoutShimmer;

  @NonNull
  public final LayoutSpinnerCurrencyBinding spConvertedFrom;

  @NonNull
  public final LayoutSpinnerCurrencyBinding spConvertedTo;

  @NonNull
  public final TextView tvConvertedFrom;

  @NonNull
  public final TextView tvConvertedTo;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSubmitCurrency;

  @NonNull
  public final TextView tvTermAndCondition;

  @NonNull
  public final TextView tvValueProcessDate;

  private FragmentConvertAmountScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutEdtCurrencyBinding edtConvertedFrom,
      @NonNull LayoutEdtCurrencyBinding edtConvertedTo, @NonNull EditText edtPassword,
      @NonNull EditText edtRemark, @NonNull LayoutProcessDateBinding iclValueProcessDate,
      @NonNull ConstraintLayout layoutData, @NonNull LayoutShimmerMeDepositBinding layoutShimmer,
      @NonNull LayoutSpinnerCurrencyBinding spConvertedFrom,
      @NonNull LayoutSpinnerCurrencyBinding spConvertedTo, @NonNull TextView tvConvertedFrom,
      @NonNull TextView tvConvertedTo, @NonNull TextView tvPassword, @NonNull TextView tvRemark,
      @NonNull TextView tvSubmitCurrency, @NonNull TextView tvTermAndCondition,
      @NonNull TextView tvValueProcessDate) {
    this.rootView = rootView;
    this.edtConvertedFrom = edtConvertedFrom;
    this.edtConvertedTo = edtConvertedTo;
    this.edtPassword = edtPassword;
    this.edtRemark = edtRemark;
    this.iclValueProcessDate = iclValueProcessDate;
    this.layoutData = layoutData;
    this.layoutShimmer = layoutShimmer;
    this.spConvertedFrom = spConvertedFrom;
    this.spConvertedTo = spConvertedTo;
    this.tvConvertedFrom = tvConvertedFrom;
    this.tvConvertedTo = tvConvertedTo;
    this.tvPassword = tvPassword;
    this.tvRemark = tvRemark;
    this.tvSubmitCurrency = tvSubmitCurrency;
    this.tvTermAndCondition = tvTermAndCondition;
    this.tvValueProcessDate = tvValueProcessDate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConvertAmountScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent: the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvertAmountScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns this layout's NestedScrollView root instead of
    // the parent. Attaching is done afterwards by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_convert_amount_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvertAmountScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a step breaks out it still holds the id that
    // was not found. The code after the block turns that id into the error message.
    missingId: {
      id = R.id.edtConvertedFrom;
      // Included layouts are fetched as plain View and then wrapped by the matching binding's
      // bind.
      View edtConvertedFrom = ViewBindings.findChildViewById(rootView, id);
      if (edtConvertedFrom == null) {
        break missingId;
      }
      LayoutEdtCurrencyBinding binding_edtConvertedFrom = LayoutEdtCurrencyBinding.bind(edtConvertedFrom);

      id = R.id.edtConvertedTo;
      View edtConvertedTo = ViewBindings.findChildViewById(rootView, id);
      if (edtConvertedTo == null) {
        break missingId;
      }
      LayoutEdtCurrencyBinding binding_edtConvertedTo = LayoutEdtCurrencyBinding.bind(edtConvertedTo);

      // This id comes from another module's R class
      id = au.com.poems.b2b.R.id.edtPassword;
      // findChildViewById returns whatever type the caller assigns to. A view with this id that is
      // not an EditText would therefore fail with ClassCastException here, rather than in the null
      // check.
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtRemark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.iclValueProcessDate;
      View iclValueProcessDate = ViewBindings.findChildViewById(rootView, id);
      if (iclValueProcessDate == null) {
        break missingId;
      }
      LayoutProcessDateBinding binding_iclValueProcessDate = LayoutProcessDateBinding.bind(iclValueProcessDate);

      id = R.id.layoutData;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutShimmerMeDepositBinding binding_layoutShimmer = LayoutShimmerMeDepositBinding.bind(layoutShimmer);

      id = R.id.spConvertedFrom;
      View spConvertedFrom = ViewBindings.findChildViewById(rootView, id);
      if (spConvertedFrom == null) {
        break missingId;
      }
      LayoutSpinnerCurrencyBinding binding_spConvertedFrom = LayoutSpinnerCurrencyBinding.bind(spConvertedFrom);

      id = R.id.spConvertedTo;
      View spConvertedTo = ViewBindings.findChildViewById(rootView, id);
      if (spConvertedTo == null) {
        break missingId;
      }
      LayoutSpinnerCurrencyBinding binding_spConvertedTo = LayoutSpinnerCurrencyBinding.bind(spConvertedTo);

      id = R.id.tvConvertedFrom;
      TextView tvConvertedFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertedFrom == null) {
        break missingId;
      }

      id = R.id.tvConvertedTo;
      TextView tvConvertedTo = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertedTo == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSubmitCurrency;
      TextView tvSubmitCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitCurrency == null) {
        break missingId;
      }

      id = R.id.tvTermAndCondition;
      TextView tvTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAndCondition == null) {
        break missingId;
      }

      id = R.id.tvValueProcessDate;
      TextView tvValueProcessDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValueProcessDate == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root must be a NestedScrollView, or
      // this cast throws.
      return new FragmentConvertAmountScreenBinding((NestedScrollView) rootView,
          binding_edtConvertedFrom, binding_edtConvertedTo, edtPassword, edtRemark,
          binding_iclValueProcessDate, layoutData, binding_layoutShimmer, binding_spConvertedFrom,
          binding_spConvertedTo, tvConvertedFrom, tvConvertedTo, tvPassword, tvRemark,
          tvSubmitCurrency, tvTermAndCondition, tvValueProcessDate);
    }
    // getResourceName gives the full package:type/entry form, so a missing remark input, for
    // example, reports a name ending in id/edtRemark. An id unknown to these resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, since the block exits at the first
    // break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
