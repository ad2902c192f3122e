/*
 * Gives typed access to the logout settings layout. The inflate overloads create the view tree and
 * pass it to bind, which checks that both text views exist before the private constructor stores
 * them next to the root LinearLayout. Callers reach the views through the public fields and the
 * whole tree through getRoot.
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

public final class LayoutLogoutSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNameLogged;

  @NonNull
  public final TextView tvSwitchAccount;

  private LayoutLogoutSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNameLogged, @NonNull TextView tvSwitchAccount) {
    this.rootView = rootView;
    this.tvNameLogged = tvNameLogged;
    this.tvSwitchAccount = tvSwitchAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLogoutSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLogoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and the view is added by hand afterwards, so root stays the inflated
    // layout rather than the parent; parent is still passed so its layout params apply. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_logout_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLogoutSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The id is set before each lookup, so after a break it names the view that was missing. For
      // example, if tvNameLogged is found but tvSwitchAccount is not, the exception reports
      // R.id.tvSwitchAccount.
      id = R.id.tvNameLogged;
      TextView tvNameLogged = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLogged == null) {
        break missingId;
      }

      id = R.id.tvSwitchAccount;
      TextView tvSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchAccount == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; any other type fails here with
      // a ClassCastException.
      return new LayoutLogoutSettingBinding((LinearLayout) rootView, tvNameLogged,
          tvSwitchAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
