/*
 * Connects the views of the fragment_account_deposit_fund_screen layout to typed fields, so
 * callers can reach them without doing their own lookups. Both inflate overloads end in bind, and
 * a view that is already inflated can be passed to bind directly. bind looks up each required id
 * under the root in a fixed order and wraps the included smart portfolio section in its own
 * binding. Only when every lookup succeeds does it build the holder through the private
 * constructor; otherwise it throws, naming the first id it could not find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;

public final class FragmentAccountDepositFundScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to NestedScrollView, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every field is final and set once by the constructor, so a binding always points at the views
   * found by the bind call that made it. A newly inflated layout needs a new binding.
   */
  @NonNull
  public final LinearLayout layoutSubTab;

  /**
   * Holds a binding for the included section rather than a view; the section's children are
   * reached through this object.
   */
  @NonNull
  public final LayoutSmartPortfolioBinding layoutsmartportfolio;

  @NonNull
  public final View line;

  @NonNull
  public final RadioButton rbAccountDepositFund0;

  @NonNull
  public final RadioButton rbAccountDepositFund1;

  @NonNull
  public final RadioButton rbAccountDepositFund2;

  @NonNull
  public final RadioGroup rgAccountDepositFund;

  @NonNull
  public final ConstraintLayout topHeader;

  @NonNull
  public final TextView tvCreateAccount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvHolding;

  @NonNull
  public final TextView tvTransactionHistory;

  @NonNull
  public final ViewPager2 vpAccountDepositFundBanner;

  @NonNull
  public final ViewPager2 vpDepositFund;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentAccountDepositFundScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layoutSubTab, @NonNull LayoutSmartPortfolioBinding layoutsmartportfolio,
      @NonNull View line, @NonNull RadioButton rbAccountDepositFund0,
      @NonNull RadioButton rbAccountDepositFund1, @NonNull RadioButton rbAccountDepositFund2,
      @NonNull RadioGroup rgAccountDepositFund, @NonNull ConstraintLayout topHeader,
      @NonNull TextView tvCreateAccount, @NonNull TextView tvCurrency, @NonNull TextView tvHolding,
      @NonNull TextView tvTransactionHistory, @NonNull ViewPager2 vpAccountDepositFundBanner,
      @NonNull ViewPager2 vpDepositFund) {
    this.rootView = rootView;
    this.layoutSubTab = layoutSubTab;
    this.layoutsmartportfolio = layoutsmartportfolio;
    this.line = line;
    this.rbAccountDepositFund0 = rbAccountDepositFund0;
    this.rbAccountDepositFund1 = rbAccountDepositFund1;
    this.rbAccountDepositFund2 = rbAccountDepositFund2;
    this.rgAccountDepositFund = rgAccountDepositFund;
    this.topHeader = topHeader;
    this.tvCreateAccount = tvCreateAccount;
    this.tvCurrency = tvCurrency;
    this.tvHolding = tvHolding;
    this.tvTransactionHistory = tvTransactionHistory;
    this.vpAccountDepositFundBanner = vpAccountDepositFundBanner;
    this.vpDepositFund = vpDepositFund;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDepositFundScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root element are not applied and
    // nothing is attached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDepositFundScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false, because with true LayoutInflater returns the parent
    // rather than the new root, and bind would then search from the wrong view. Passing parent
    // still lets the root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.fragment_account_deposit_fund_screen, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDepositFundScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first null. If both tvCurrency and vpDepositFund
    // were absent, the id reported would be tvCurrency's.
    missingId: {
      id = R.id.layoutSubTab;
      // findChildViewById searches below rootView and returns null rather than throwing when no
      // view has the id; that null is what drives each break.
      LinearLayout layoutSubTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubTab == null) {
        break missingId;
      }

      id = R.id.layoutsmartportfolio;
      // The included section is first fetched as a plain View so that its absence is caught here;
      // only then is it handed to that layout's own bind.
      View layoutsmartportfolio = ViewBindings.findChildViewById(rootView, id);
      if (layoutsmartportfolio == null) {
        break missingId;
      }
      LayoutSmartPortfolioBinding binding_layoutsmartportfolio = LayoutSmartPortfolioBinding.bind(layoutsmartportfolio);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rbAccountDepositFund0;
      RadioButton rbAccountDepositFund0 = ViewBindings.findChildViewById(rootView, id);
      if (rbAccountDepositFund0 == null) {
        break missingId;
      }

      id = R.id.rbAccountDepositFund1;
      RadioButton rbAccountDepositFund1 = ViewBindings.findChildViewById(rootView, id);
      if (rbAccountDepositFund1 == null) {
        break missingId;
      }

      id = R.id.rbAccountDepositFund2;
      RadioButton rbAccountDepositFund2 = ViewBindings.findChildViewById(rootView, id);
      if (rbAccountDepositFund2 == null) {
        break missingId;
      }

      id = R.id.rgAccountDepositFund;
      RadioGroup rgAccountDepositFund = ViewBindings.findChildViewById(rootView, id);
      if (rgAccountDepositFund == null) {
        break missingId;
      }

      id = R.id.topHeader;
      ConstraintLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.tvCreateAccount;
      TextView tvCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvHolding;
      TextView tvHolding = ViewBindings.findChildViewById(rootView, id);
      if (tvHolding == null) {
        break missingId;
      }

      id = R.id.tvTransactionHistory;
      TextView tvTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistory == null) {
        break missingId;
      }

      id = R.id.vpAccountDepositFundBanner;
      ViewPager2 vpAccountDepositFundBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpAccountDepositFundBanner == null) {
        break missingId;
      }

      id = R.id.vpDepositFund;
      ViewPager2 vpDepositFund = ViewBindings.findChildViewById(rootView, id);
      if (vpDepositFund == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a NestedScrollView, and that is not checked before the child lookups.
      return new FragmentAccountDepositFundScreenBinding((NestedScrollView) rootView, layoutSubTab,
          binding_layoutsmartportfolio, line, rbAccountDepositFund0, rbAccountDepositFund1,
          rbAccountDepositFund2, rgAccountDepositFund, topHeader, tvCreateAccount, tvCurrency,
          tvHolding, tvTransactionHistory, vpAccountDepositFundBanner, vpDepositFund);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName renders it
    // as package:type/entry, ending for example in id/tvHolding, and throws
    // Resources.NotFoundException for an id these resources do not know. Sharing a name with the
    // block label is legal in Java, because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
