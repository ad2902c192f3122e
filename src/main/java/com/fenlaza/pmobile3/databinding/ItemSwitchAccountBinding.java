/*
 * Binds the item_switch_account layout, a LinearLayout root with a radio button and a text view,
 * to typed fields. inflate creates the tree and passes it to bind. bind finds rdSelectAccount and
 * tvAccountInfo by id and builds the binding only when both exist; otherwise it reports the first
 * one that is missing.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemSwitchAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton rdSelectAccount;

  @NonNull
  public final TextView tvAccountInfo;

  private ItemSwitchAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton rdSelectAccount, @NonNull TextView tvAccountInfo) {
    this.rootView = rootView;
    this.rdSelectAccount = rdSelectAccount;
    this.tvAccountInfo = tvAccountInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. If attachToParent is true, addView
    // runs before bind, so the item is attached even when bind then throws.
    View root = inflater.inflate(R.layout.item_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves id pointing at the view that returned
      // null, here rdSelectAccount before tvAccountInfo.
      id = R.id.rdSelectAccount;
      AppCompatRadioButton rdSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (rdSelectAccount == null) {
        break missingId;
      }

      id = R.id.tvAccountInfo;
      TextView tvAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfo == null) {
        break missingId;
      }

      return new ItemSwitchAccountBinding((LinearLayout) rootView, rdSelectAccount, tvAccountInfo);
    }
    // Converts the failing id into its resource name so the exception identifies the missing view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
