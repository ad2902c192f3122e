/*
 * Holds direct references to the views of the fragment_position_new_order_body layout, so callers
 * can reach them without repeated lookups. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated view straight to
 * bind. bind resolves every required id under the root and wraps the footer and the two item
 * layouts in their own binding objects. Only then does it build the instance, so a returned object
 * never holds a null field. If any id is absent, no instance is produced, and a
 * NullPointerException names the first missing id in lookup order.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.common.ItemSelectedUSSO;

/**
 * Each public field is assigned once in the private constructor and refers to a view inside the
 * tree returned by getRoot. The instance keeps no other state.
 */
public final class FragmentPositionNewOrderBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View diver;

  @NonNull
  public final EditText edtEnterPassword;

  @NonNull
  public final ScrollView hsvMain;

  @NonNull
  public final AppCompatImageView imvEyePassword;

  /**
   * Nested binding for the included footer. It is built by
   * FragmentPositionNewOrderFooterBinding.bind on the included view, and the footer's own views
   * are reached through its fields.
   */
  @NonNull
  public final FragmentPositionNewOrderFooterBinding inclNewOrderFooter;

  /**
   * itemLimitPrice and itemQuantity share one binding class. Each was bound on a different
   * subtree, so matching inner ids resolve to separate views.
   */
  @NonNull
  public final ItemIpoToBeListedBuySellBinding itemLimitPrice;

  @NonNull
  public final ItemSelectedUSSO itemPaymentType;

  @NonNull
  public final ItemIpoToBeListedBuySellBinding itemQuantity;

  @NonNull
  public final ItemSelectedUSSO itemSettlementCurrency;

  @NonNull
  public final ItemSelectedUSSO itemValidity;

  @NonNull
  public final LinearLayout llContentBuySell;

  @NonNull
  public final LinearLayout trShowPass;

  @NonNull
  public final TextView tvAvailableBalanceUnitValue;

  @NonNull
  public final TextView tvAvailableBalanceValue;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvExistingPositionValue;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvSortSell;

  /**
   * Private, so instances only come from bind, which passes views it has already checked for null.
   */
  private FragmentPositionNewOrderBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View diver, @NonNull EditText edtEnterPassword, @NonNull ScrollView hsvMain,
      @NonNull AppCompatImageView imvEyePassword,
      @NonNull FragmentPositionNewOrderFooterBinding inclNewOrderFooter,
      @NonNull ItemIpoToBeListedBuySellBinding itemLimitPrice,
      @NonNull ItemSelectedUSSO itemPaymentType,
      @NonNull ItemIpoToBeListedBuySellBinding itemQuantity,
      @NonNull ItemSelectedUSSO itemSettlementCurrency, @NonNull ItemSelectedUSSO itemValidity,
      @NonNull LinearLayout llContentBuySell, @NonNull LinearLayout trShowPass,
      @NonNull TextView tvAvailableBalanceUnitValue, @NonNull TextView tvAvailableBalanceValue,
      @NonNull TextView tvBuy, @NonNull TextView tvExistingPositionValue,
      @NonNull TextView tvPassword, @NonNull TextView tvSell, @NonNull TextView tvSortSell) {
    this.rootView = rootView;
    this.diver = diver;
    this.edtEnterPassword = edtEnterPassword;
    this.hsvMain = hsvMain;
    this.imvEyePassword = imvEyePassword;
    this.inclNewOrderFooter = inclNewOrderFooter;
    this.itemLimitPrice = itemLimitPrice;
    this.itemPaymentType = itemPaymentType;
    this.itemQuantity = itemQuantity;
    this.itemSettlementCurrency = itemSettlementCurrency;
    this.itemValidity = itemValidity;
    this.llContentBuySell = llContentBuySell;
    this.trShowPass = trShowPass;
    this.tvAvailableBalanceUnitValue = tvAvailableBalanceUnitValue;
    this.tvAvailableBalanceValue = tvAvailableBalanceValue;
    this.tvBuy = tvBuy;
    this.tvExistingPositionValue = tvExistingPositionValue;
    this.tvPassword = tvPassword;
    this.tvSell = tvSell;
    this.tvSortSell = tvSortSell;
  }

  /**
   * Returns the top view of the bound layout, the one to place on screen or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPositionNewOrderBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPositionNewOrderBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. A non-null parent is used only to build layout params,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_position_new_order_body, parent, false);
    // A true attachToParent requires a non-null parent, since parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPositionNewOrderBodyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id in id before searching. A break out of this block therefore
    // leaves id holding the id that failed, and the code after the block can report it.
    missingId: {
      id = R.id.diver;
      // findChildViewById searches below rootView, so a null result means the layout lacks that
      // id.
      View diver = ViewBindings.findChildViewById(rootView, id);
      if (diver == null) {
        break missingId;
      }

      id = R.id.edtEnterPassword;
      EditText edtEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtEnterPassword == null) {
        break missingId;
      }

      id = R.id.hsvMain;
      ScrollView hsvMain = ViewBindings.findChildViewById(rootView, id);
      if (hsvMain == null) {
        break missingId;
      }

      id = R.id.imvEyePassword;
      AppCompatImageView imvEyePassword = ViewBindings.findChildViewById(rootView, id);
      if (imvEyePassword == null) {
        break missingId;
      }

      id = R.id.inclNewOrderFooter;
      View inclNewOrderFooter = ViewBindings.findChildViewById(rootView, id);
      if (inclNewOrderFooter == null) {
        break missingId;
      }
      // Binding the included view here means a missing footer view raises the footer's own
      // NullPointerException from inside this call. That message names the footer id rather than
      // an id of this layout.
      FragmentPositionNewOrderFooterBinding binding_inclNewOrderFooter = FragmentPositionNewOrderFooterBinding.bind(inclNewOrderFooter);

      id = R.id.item_limit_price;
      View itemLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemLimitPrice == null) {
        break missingId;
      }
      ItemIpoToBeListedBuySellBinding binding_itemLimitPrice = ItemIpoToBeListedBuySellBinding.bind(itemLimitPrice);

      id = R.id.itemPaymentType;
      ItemSelectedUSSO itemPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentType == null) {
        break missingId;
      }

      id = R.id.item_quantity;
      View itemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantity == null) {
        break missingId;
      }
      ItemIpoToBeListedBuySellBinding binding_itemQuantity = ItemIpoToBeListedBuySellBinding.bind(itemQuantity);

      id = R.id.itemSettlementCurrency;
      ItemSelectedUSSO itemSettlementCurrency = ViewBindings.findChildViewById(rootView, id);
      if (itemSettlementCurrency == null) {
        break missingId;
      }

      id = R.id.itemValidity;
      ItemSelectedUSSO itemValidity = ViewBindings.findChildViewById(rootView, id);
      if (itemValidity == null) {
        break missingId;
      }

      id = R.id.llContentBuySell;
      LinearLayout llContentBuySell = ViewBindings.findChildViewById(rootView, id);
      if (llContentBuySell == null) {
        break missingId;
      }

      id = R.id.trShowPass;
      LinearLayout trShowPass = ViewBindings.findChildViewById(rootView, id);
      if (trShowPass == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalanceUnitValue;
      TextView tvAvailableBalanceUnitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalanceUnitValue == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalanceValue;
      TextView tvAvailableBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalanceValue == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvExistingPositionValue;
      TextView tvExistingPositionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExistingPositionValue == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvSell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tvSortSell;
      TextView tvSortSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSell == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root that is not a ConstraintLayout fails
      // here with ClassCastException rather than the missing-id error.
      return new FragmentPositionNewOrderBodyBinding((ConstraintLayout) rootView, diver,
          edtEnterPassword, hsvMain, imvEyePassword, binding_inclNewOrderFooter,
          binding_itemLimitPrice, itemPaymentType, binding_itemQuantity, itemSettlementCurrency,
          itemValidity, llContentBuySell, trShowPass, tvAvailableBalanceUnitValue,
          tvAvailableBalanceValue, tvBuy, tvExistingPositionValue, tvPassword, tvSell, tvSortSell);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
