/*
 * Binds the views of the FX trade ticket layout, whose root is a ConstraintLayout, to typed
 * fields. inflate creates the tree and passes it to bind. bind finds each of the fifteen required
 * ids beneath the root and builds bindings for the included sub-layouts. It constructs the
 * instance only when all fifteen are present; otherwise it throws an exception naming the first id
 * it could not find. Plain widgets, such as the password EditText, the eye icon and the title
 * TextViews, are stored directly, while includes are stored as their own bindings.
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

public final class FragmentTabTradeTicketFxBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ctContent and ctContentLimit are two separate includes of the LayoutMarginFxBinding
   * sub-layout.
   */
  @NonNull
  public final LayoutMarginFxBinding ctContent;

  @NonNull
  public final LayoutMarginFxBinding ctContentLimit;

  /**
   * Stored as a bare EditText rather than a binding, because bind assigns the found view directly.
   */
  @NonNull
  public final EditText edtEnterPassword;

  @NonNull
  public final LayoutItemAccountFuturesBinding iclContentBottom;

  /**
   * Five fields use LayoutEdittextTradeTicketBinding: the limit price pair, the quantity pair and
   * iclTopPrice. Each refers to a different included view.
   */
  @NonNull
  public final LayoutEdittextTradeTicketBinding iclLimitPrice;

  @NonNull
  public final LayoutEdittextTradeTicketBinding iclLimitPriceSecond;

  @NonNull
  public final LayoutEdittextTradeTicketBinding iclQuantity;

  @NonNull
  public final LayoutEdittextTradeTicketBinding iclQuantitySecond;

  @NonNull
  public final LayoutEdittextTradeTicketBinding iclTopPrice;

  @NonNull
  public final LayoutFundSourceBinding iclValidityFx;

  /**
   * bind's assignment casts the found view to AppCompatImageView, so the view under this id must
   * be of that class.
   */
  @NonNull
  public final AppCompatImageView imvEyePassword;

  @NonNull
  public final TextView tvTitleConfirmPassword;

  @NonNull
  public final TextView tvTitleFirst;

  @NonNull
  public final TextView tvTitleSecond;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentTabTradeTicketFxBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMarginFxBinding ctContent, @NonNull LayoutMarginFxBinding ctContentLimit,
      @NonNull EditText edtEnterPassword,
      @NonNull LayoutItemAccountFuturesBinding iclContentBottom,
      @NonNull LayoutEdittextTradeTicketBinding iclLimitPrice,
      @NonNull LayoutEdittextTradeTicketBinding iclLimitPriceSecond,
      @NonNull LayoutEdittextTradeTicketBinding iclQuantity,
      @NonNull LayoutEdittextTradeTicketBinding iclQuantitySecond,
      @NonNull LayoutEdittextTradeTicketBinding iclTopPrice,
      @NonNull LayoutFundSourceBinding iclValidityFx, @NonNull AppCompatImageView imvEyePassword,
      @NonNull TextView tvTitleConfirmPassword, @NonNull TextView tvTitleFirst,
      @NonNull TextView tvTitleSecond, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ctContent = ctContent;
    this.ctContentLimit = ctContentLimit;
    this.edtEnterPassword = edtEnterPassword;
    this.iclContentBottom = iclContentBottom;
    this.iclLimitPrice = iclLimitPrice;
    this.iclLimitPriceSecond = iclLimitPriceSecond;
    this.iclQuantity = iclQuantity;
    this.iclQuantitySecond = iclQuantitySecond;
    this.iclTopPrice = iclTopPrice;
    this.iclValidityFx = iclValidityFx;
    this.imvEyePassword = imvEyePassword;
    this.tvTitleConfirmPassword = tvTitleConfirmPassword;
    this.tvTitleFirst = tvTitleFirst;
    this.tvTitleSecond = tvTitleSecond;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same root object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller places the returned root itself.
   */
  @NonNull
  public static FragmentTabTradeTicketFxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to inflate only so that layout params can be built, always with attachToRoot
   * false, and adds the root manually when asked. attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentTabTradeTicketFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_trade_ticket_fx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses two forms of the same check. Most lookups nest inside an if, while edtEnterPassword and
   * imvEyePassword break out of the labeled block directly when null. Both forms leave id holding
   * the missing view's id and reach the same exception. For example, if ctContentLimit is absent,
   * ctContent succeeds, id becomes R.id.ctContentLimit, and the message names that id.
   */
  @NonNull
  public static FragmentTabTradeTicketFxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ctContent;
      View ctContent = ViewBindings.findChildViewById(rootView, id);
      if (ctContent != null) {
        LayoutMarginFxBinding binding_ctContent = LayoutMarginFxBinding.bind(ctContent);
        id = R.id.ctContentLimit;
        View ctContentLimit = ViewBindings.findChildViewById(rootView, id);
        if (ctContentLimit != null) {
          LayoutMarginFxBinding binding_ctContentLimit = LayoutMarginFxBinding.bind(ctContentLimit);
          id = R.id.edtEnterPassword;
          EditText edtEnterPassword = ViewBindings.findChildViewById(rootView, id);
          // Exits early instead of nesting, so the next lookups continue at the same depth as this
          // check.
          if (edtEnterPassword == null) {
            break missingId;
          }

          id = R.id.iclContentBottom;
          View iclContentBottom = ViewBindings.findChildViewById(rootView, id);
          if (iclContentBottom != null) {
            LayoutItemAccountFuturesBinding binding_iclContentBottom = LayoutItemAccountFuturesBinding.bind(iclContentBottom);
            id = R.id.iclLimitPrice;
            View iclLimitPrice = ViewBindings.findChildViewById(rootView, id);
            if (iclLimitPrice != null) {
              LayoutEdittextTradeTicketBinding binding_iclLimitPrice = LayoutEdittextTradeTicketBinding.bind(iclLimitPrice);
              id = R.id.iclLimitPriceSecond;
              View iclLimitPriceSecond = ViewBindings.findChildViewById(rootView, id);
              if (iclLimitPriceSecond != null) {
                LayoutEdittextTradeTicketBinding binding_iclLimitPriceSecond = LayoutEdittextTradeTicketBinding.bind(iclLimitPriceSecond);
                id = R.id.iclQuantity;
                View iclQuantity = ViewBindings.findChildViewById(rootView, id);
                if (iclQuantity != null) {
                  LayoutEdittextTradeTicketBinding binding_iclQuantity = LayoutEdittextTradeTicketBinding.bind(iclQuantity);
                  id = R.id.iclQuantitySecond;
                  View iclQuantitySecond = ViewBindings.findChildViewById(rootView, id);
                  if (iclQuantitySecond != null) {
                    LayoutEdittextTradeTicketBinding binding_iclQuantitySecond = LayoutEdittextTradeTicketBinding.bind(iclQuantitySecond);
                    id = R.id.iclTopPrice;
                    View iclTopPrice = ViewBindings.findChildViewById(rootView, id);
                    if (iclTopPrice != null) {
                      LayoutEdittextTradeTicketBinding binding_iclTopPrice = LayoutEdittextTradeTicketBinding.bind(iclTopPrice);
                      id = R.id.iclValidityFx;
                      View iclValidityFx = ViewBindings.findChildViewById(rootView, id);
                      if (iclValidityFx != null) {
                        LayoutFundSourceBinding binding_iclValidityFx = LayoutFundSourceBinding.bind(iclValidityFx);
                        id = R.id.imvEyePassword;
                        AppCompatImageView imvEyePassword = ViewBindings.findChildViewById(rootView, id);
                        // Same early exit as for edtEnterPassword; the title and line lookups
                        // follow at this depth.
                        if (imvEyePassword == null) {
                          break missingId;
                        }

                        id = R.id.tvTitleConfirmPassword;
                        TextView tvTitleConfirmPassword = ViewBindings.findChildViewById(rootView, id);
                        if (tvTitleConfirmPassword != null) {
                          id = R.id.tvTitleFirst;
                          TextView tvTitleFirst = ViewBindings.findChildViewById(rootView, id);
                          if (tvTitleFirst != null) {
                            id = R.id.tvTitleSecond;
                            TextView tvTitleSecond = ViewBindings.findChildViewById(rootView, id);
                            if (tvTitleSecond != null) {
                              id = R.id.viewLine;
                              View viewLine = ViewBindings.findChildViewById(rootView, id);
                              if (viewLine != null) {
                                // Reached only when all fifteen lookups succeed; the cast of
                                // rootView is the final type check.
                                return new FragmentTabTradeTicketFxBinding((ConstraintLayout) rootView,
                                    binding_ctContent, binding_ctContentLimit, edtEnterPassword,
                                    binding_iclContentBottom, binding_iclLimitPrice,
                                    binding_iclLimitPriceSecond, binding_iclQuantity,
                                    binding_iclQuantitySecond, binding_iclTopPrice,
                                    binding_iclValidityFx, imvEyePassword, tvTitleConfirmPassword,
                                    tvTitleFirst, tvTitleSecond, viewLine);
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // A null from any nested lookup skips the return and runs off the end of the labeled block,
    // landing here just as a break does. At that point id names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
