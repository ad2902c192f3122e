/*
 * Binds the futures trade ticket tab layout: a password field with its eye icon and title, plus
 * five included sections, three of which share one edit-text layout type. inflate creates the
 * layout and passes its root to bind. bind finds each view by id in order and wraps each include
 * in its own binding class. It then returns a populated instance or throws an exception naming the
 * first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentTabTicketFuturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the ct prefix, this field is a binding for an included layout and not a view; its root
   * is reached through that binding's own getRoot.
   */
  @NonNull
  public final LayoutMarginFxBinding ctContent;

  @NonNull
  public final EditText edtEnterPassword;

  @NonNull
  public final LayoutItemAccountFuturesBinding iclContentBottom;

  @NonNull
  public final LayoutEdittextTradeTicketBinding iclLimitPrice;

  @NonNull
  public final LayoutEdittextTradeTicketBinding iclQuantity;

  @NonNull
  public final LayoutEdittextTradeTicketBinding iclTopPrice;

  @NonNull
  public final LayoutFundSourceBinding iclValidityFx;

  /**
   * imvEyePassword and tvTitleConfirmPassword are stored as found; the binding sets no listeners,
   * text or input type on them or on edtEnterPassword.
   */
  @NonNull
  public final AppCompatImageView imvEyePassword;

  @NonNull
  public final TextView tvTitleConfirmPassword;

  /**
   * Only bind calls this, after every required view and include has been found.
   */
  private FragmentTabTicketFuturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMarginFxBinding ctContent, @NonNull EditText edtEnterPassword,
      @NonNull LayoutItemAccountFuturesBinding iclContentBottom,
      @NonNull LayoutEdittextTradeTicketBinding iclLimitPrice,
      @NonNull LayoutEdittextTradeTicketBinding iclQuantity,
      @NonNull LayoutEdittextTradeTicketBinding iclTopPrice,
      @NonNull LayoutFundSourceBinding iclValidityFx, @NonNull AppCompatImageView imvEyePassword,
      @NonNull TextView tvTitleConfirmPassword) {
    this.rootView = rootView;
    this.ctContent = ctContent;
    this.edtEnterPassword = edtEnterPassword;
    this.iclContentBottom = iclContentBottom;
    this.iclLimitPrice = iclLimitPrice;
    this.iclQuantity = iclQuantity;
    this.iclTopPrice = iclTopPrice;
    this.iclValidityFx = iclValidityFx;
    this.imvEyePassword = imvEyePassword;
    this.tvTitleConfirmPassword = tvTitleConfirmPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabTicketFuturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabTicketFuturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand below, so bind receives the layout root
    // itself.
    View root = inflater.inflate(R.layout.fragment_tab_ticket_futures, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabTicketFuturesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ctContent;
      // The include root is fetched as a plain View because only the nested binding needs it; that
      // binding class, not this one, gives access to the views inside the include.
      View ctContent = ViewBindings.findChildViewById(rootView, id);
      if (ctContent == null) {
        break missingId;
      }
      LayoutMarginFxBinding binding_ctContent = LayoutMarginFxBinding.bind(ctContent);

      id = R.id.edtEnterPassword;
      EditText edtEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtEnterPassword == null) {
        break missingId;
      }

      id = R.id.iclContentBottom;
      View iclContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (iclContentBottom == null) {
        break missingId;
      }
      LayoutItemAccountFuturesBinding binding_iclContentBottom = LayoutItemAccountFuturesBinding.bind(iclContentBottom);

      id = R.id.iclLimitPrice;
      View iclLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (iclLimitPrice == null) {
        break missingId;
      }
      // The three includes share one binding type but are bound from three separate root views
      // found by different ids, so each field reaches its own copy of the included views.
      LayoutEdittextTradeTicketBinding binding_iclLimitPrice = LayoutEdittextTradeTicketBinding.bind(iclLimitPrice);

      id = R.id.iclQuantity;
      View iclQuantity = ViewBindings.findChildViewById(rootView, id);
      if (iclQuantity == null) {
        break missingId;
      }
      LayoutEdittextTradeTicketBinding binding_iclQuantity = LayoutEdittextTradeTicketBinding.bind(iclQuantity);

      id = R.id.iclTopPrice;
      View iclTopPrice = ViewBindings.findChildViewById(rootView, id);
      if (iclTopPrice == null) {
        break missingId;
      }
      LayoutEdittextTradeTicketBinding binding_iclTopPrice = LayoutEdittextTradeTicketBinding.bind(iclTopPrice);

      id = R.id.iclValidityFx;
      View iclValidityFx = ViewBindings.findChildViewById(rootView, id);
      if (iclValidityFx == null) {
        break missingId;
      }
      LayoutFundSourceBinding binding_iclValidityFx = LayoutFundSourceBinding.bind(iclValidityFx);

      id = R.id.imvEyePassword;
      AppCompatImageView imvEyePassword = ViewBindings.findChildViewById(rootView, id);
      if (imvEyePassword == null) {
        break missingId;
      }

      id = R.id.tvTitleConfirmPassword;
      TextView tvTitleConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConfirmPassword == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws a ClassCastException.
      return new FragmentTabTicketFuturesBinding((ConstraintLayout) rootView, binding_ctContent,
          edtEnterPassword, binding_iclContentBottom, binding_iclLimitPrice, binding_iclQuantity,
          binding_iclTopPrice, binding_iclValidityFx, imvEyePassword, tvTitleConfirmPassword);
    }
    // Converts the failing id to its resource name; for example, a missing edtEnterPassword, after
    // ctContent was bound, gives a message that names the edtEnterPassword id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
