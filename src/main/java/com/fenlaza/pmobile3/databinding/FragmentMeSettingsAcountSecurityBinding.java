/*
 * Binds the fragment_me_settings_acount_security layout, whose root is a LinearLayoutCompat, to
 * typed fields. Ten row containers are not exposed as plain views. Each one found is wrapped by
 * ItemMeSettingCommonBinding.bind, and one further container is wrapped by
 * LayoutListShimmerBinding.bind, so callers reach the inner views through those nested bindings.
 * The remaining fields are the back image, a LinearLayoutCompat and a back text view. Both inflate
 * methods end in bind, which checks fourteen ids in order and throws a NullPointerException naming
 * the first missing one.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentMeSettingsAcountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * First of ten fields of this type. Each holds a binding over a container view found in bind,
   * not the container view itself.
   */
  @NonNull
  public final ItemMeSettingCommonBinding containerActivateLoginEmail;

  @NonNull
  public final ItemMeSettingCommonBinding containerActivateLoginMobile;

  @NonNull
  public final ItemMeSettingCommonBinding containerAskPasswordOnTrade;

  @NonNull
  public final ItemMeSettingCommonBinding containerBankAcInformation;

  @NonNull
  public final ItemMeSettingCommonBinding containerChangeEmail;

  @NonNull
  public final ItemMeSettingCommonBinding containerChangeMobileNumber;

  @NonNull
  public final ItemMeSettingCommonBinding containerChangePassword;

  @NonNull
  public final ItemMeSettingCommonBinding containerEnableBiometric;

  @NonNull
  public final ItemMeSettingCommonBinding containerRememberAccount;

  @NonNull
  public final ItemMeSettingCommonBinding containerSessionTimeOut;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final LinearLayoutCompat llMeSettingAccountSecurity;

  /**
   * Wraps the container found under R.id.meSettingsAccountSecurity through
   * LayoutListShimmerBinding.bind, instead of holding the view directly.
   */
  @NonNull
  public final LayoutListShimmerBinding meSettingsAccountSecurity;

  @NonNull
  public final TextView tvAccountSecurityBack;

  /**
   * Only bind calls this private constructor, and only after every lookup and nested bind has
   * succeeded, so no argument is null.
   */
  private FragmentMeSettingsAcountSecurityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemMeSettingCommonBinding containerActivateLoginEmail,
      @NonNull ItemMeSettingCommonBinding containerActivateLoginMobile,
      @NonNull ItemMeSettingCommonBinding containerAskPasswordOnTrade,
      @NonNull ItemMeSettingCommonBinding containerBankAcInformation,
      @NonNull ItemMeSettingCommonBinding containerChangeEmail,
      @NonNull ItemMeSettingCommonBinding containerChangeMobileNumber,
      @NonNull ItemMeSettingCommonBinding containerChangePassword,
      @NonNull ItemMeSettingCommonBinding containerEnableBiometric,
      @NonNull ItemMeSettingCommonBinding containerRememberAccount,
      @NonNull ItemMeSettingCommonBinding containerSessionTimeOut,
      @NonNull AppCompatImageView imageBack,
      @NonNull LinearLayoutCompat llMeSettingAccountSecurity,
      @NonNull LayoutListShimmerBinding meSettingsAccountSecurity,
      @NonNull TextView tvAccountSecurityBack) {
    this.rootView = rootView;
    this.containerActivateLoginEmail = containerActivateLoginEmail;
    this.containerActivateLoginMobile = containerActivateLoginMobile;
    this.containerAskPasswordOnTrade = containerAskPasswordOnTrade;
    this.containerBankAcInformation = containerBankAcInformation;
    this.containerChangeEmail = containerChangeEmail;
    this.containerChangeMobileNumber = containerChangeMobileNumber;
    this.containerChangePassword = containerChangePassword;
    this.containerEnableBiometric = containerEnableBiometric;
    this.containerRememberAccount = containerRememberAccount;
    this.containerSessionTimeOut = containerSessionTimeOut;
    this.imageBack = imageBack;
    this.llMeSettingAccountSecurity = llMeSettingAccountSecurity;
    this.meSettingsAccountSecurity = meSettingsAccountSecurity;
    this.tvAccountSecurityBack = tvAccountSecurityBack;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the view that bind received, cast to LinearLayoutCompat, which is the inflated root.
    return rootView;
  }

  @NonNull
  public static FragmentMeSettingsAcountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeSettingsAcountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The optional addView below does the attaching and requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_me_settings_acount_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeSettingsAcountSecurityBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    // Every lookup sets id first, so breaking out of this block leaves id naming the first view
    // that was absent. Later ids are then never checked.
    missingId: {
      id = R.id.containerActivateLoginEmail;
      // Typed only as View because the concrete type is not needed before it is handed to the
      // nested bind.
      View containerActivateLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (containerActivateLoginEmail == null) {
        break missingId;
      }
      // The nested bind runs on the found container before the next id is looked up. Any exception
      // it throws leaves this method directly instead of going through the missingId throw below.
      ItemMeSettingCommonBinding binding_containerActivateLoginEmail = ItemMeSettingCommonBinding.bind(containerActivateLoginEmail);

      id = R.id.containerActivateLoginMobile;
      View containerActivateLoginMobile = ViewBindings.findChildViewById(rootView, id);
      if (containerActivateLoginMobile == null) {
        break missingId;
      }
      ItemMeSettingCommonBinding binding_containerActivateLoginMobile = ItemMeSettingCommonBinding.bind(containerActivateLoginMobile);

      id = R.id.containerAskPasswordOnTrade;
      View containerAskPasswordOnTrade = ViewBindings.findChildViewById(rootView, id);
      if (containerAskPasswordOnTrade == null) {
        break missingId;
      }
      ItemMeSettingCommonBinding binding_containerAskPasswordOnTrade = ItemMeSettingCommonBinding.bind(containerAskPasswordOnTrade);

      id = R.id.containerBankAcInformation;
      View containerBankAcInformation = ViewBindings.findChildViewById(rootView, id);
      if (containerBankAcInformation == null) {
        break missingId;
      }
      ItemMeSettingCommonBinding binding_containerBankAcInformation = ItemMeSettingCommonBinding.bind(containerBankAcInformation);

      id = R.id.containerChangeEmail;
      View containerChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (containerChangeEmail == null) {
        break missingId;
      }
      ItemMeSettingCommonBinding binding_containerChangeEmail = ItemMeSettingCommonBinding.bind(containerChangeEmail);

      id = R.id.containerChangeMobileNumber;
      View containerChangeMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (containerChangeMobileNumber == null) {
        break missingId;
      }
      ItemMeSettingCommonBinding binding_containerChangeMobileNumber = ItemMeSettingCommonBinding.bind(containerChangeMobileNumber);

      id = R.id.containerChangePassword;
      View containerChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (containerChangePassword == null) {
        break missingId;
      }
      ItemMeSettingCommonBinding binding_containerChangePassword = ItemMeSettingCommonBinding.bind(containerChangePassword);

      id = R.id.containerEnableBiometric;
      View containerEnableBiometric = ViewBindings.findChildViewById(rootView, id);
      if (containerEnableBiometric == null) {
        break missingId;
      }
      ItemMeSettingCommonBinding binding_containerEnableBiometric = ItemMeSettingCommonBinding.bind(containerEnableBiometric);

      id = R.id.containerRememberAccount;
      View containerRememberAccount = ViewBindings.findChildViewById(rootView, id);
      if (containerRememberAccount == null) {
        break missingId;
      }
      ItemMeSettingCommonBinding binding_containerRememberAccount = ItemMeSettingCommonBinding.bind(containerRememberAccount);

      // Last of the ten row containers. Each goes through the same find, break-if-null, then
      // nested-bind sequence.
      id = R.id.containerSessionTimeOut;
      View containerSessionTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (containerSessionTimeOut == null) {
        break missingId;
      }
      ItemMeSettingCommonBinding binding_containerSessionTimeOut = ItemMeSettingCommonBinding.bind(containerSessionTimeOut);

      // This id is taken from au.com.poems.b2b.R rather than com.fenlaza.pmobile3.R; the layout must
      // use the id defined there or this lookup fails.
      id = au.com.poems.b2b.R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.llMeSettingAccountSecurity;
      LinearLayoutCompat llMeSettingAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (llMeSettingAccountSecurity == null) {
        break missingId;
      }

      id = R.id.meSettingsAccountSecurity;
      View meSettingsAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (meSettingsAccountSecurity == null) {
        break missingId;
      }
      // Same pattern as the row containers, but with LayoutListShimmerBinding. Its exceptions also
      // bypass the missingId path.
      LayoutListShimmerBinding binding_meSettingsAccountSecurity = LayoutListShimmerBinding.bind(meSettingsAccountSecurity);

      id = R.id.tvAccountSecurityBack;
      TextView tvAccountSecurityBack = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSecurityBack == null) {
        break missingId;
      }

      // All fourteen lookups succeeded. The ten row bindings and the shimmer binding are passed in
      // place of their container views, in constructor parameter order. The cast fails with
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new FragmentMeSettingsAcountSecurityBinding((LinearLayoutCompat) rootView,
          binding_containerActivateLoginEmail, binding_containerActivateLoginMobile,
          binding_containerAskPasswordOnTrade, binding_containerBankAcInformation,
          binding_containerChangeEmail, binding_containerChangeMobileNumber,
          binding_containerChangePassword, binding_containerEnableBiometric,
          binding_containerRememberAccount, binding_containerSessionTimeOut, imageBack,
          llMeSettingAccountSecurity, binding_meSettingsAccountSecurity, tvAccountSecurityBack);
    }
    // Example: if containerChangeEmail is missing, the first four containers are found and bound,
    // and the break leaves id as R.id.containerChangeEmail. The exception names it even if later
    // views such as imageBack are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
