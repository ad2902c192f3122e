/*
 * Binds the reactivate-account screen, whose root is a LinearLayout, to final fields. It differs
 * from a flat binding in one way: the header is an included layout and is exposed through its own
 * LayoutHeaderRspSearchBinding. inflate builds the tree from
 * R.layout.fragment_sbp_reactivate_account and passes it to bind. bind finds each child by ID in a
 * fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentSbpReactivateAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBegin;

  @NonNull
  public final AppCompatImageView ivSbpTrade;

  /**
   * Holds the included header as a binding object, not a View, so its inner views are reached
   * through this field's own members.
   */
  @NonNull
  public final LayoutHeaderRspSearchBinding toolbarAccountScreen;

  @NonNull
  public final TextView tvRspNotSubDetail;

  @NonNull
  public final TextView tvRspNotSubLabel;

  private FragmentSbpReactivateAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBegin, @NonNull AppCompatImageView ivSbpTrade,
      @NonNull LayoutHeaderRspSearchBinding toolbarAccountScreen,
      @NonNull TextView tvRspNotSubDetail, @NonNull TextView tvRspNotSubLabel) {
    this.rootView = rootView;
    this.btnBegin = btnBegin;
    this.ivSbpTrade = ivSbpTrade;
    this.toolbarAccountScreen = toolbarAccountScreen;
    this.tvRspNotSubDetail = tvRspNotSubDetail;
    this.tvRspNotSubLabel = tvRspNotSubLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSbpReactivateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentSbpReactivateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sbp_reactivate_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSbpReactivateAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is assigned before its lookup, so after a break id names the first missing view and
    // the views after it are skipped.
    missingId: {
      id = R.id.btnBegin;
      TextView btnBegin = ViewBindings.findChildViewById(rootView, id);
      if (btnBegin == null) {
        break missingId;
      }

      id = R.id.ivSbpTrade;
      AppCompatImageView ivSbpTrade = ViewBindings.findChildViewById(rootView, id);
      if (ivSbpTrade == null) {
        break missingId;
      }

      id = R.id.toolbarAccountScreen;
      // This method only checks that the included root exists before wrapping it; the header's
      // inner views are bound by LayoutHeaderRspSearchBinding.bind.
      View toolbarAccountScreen = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAccountScreen == null) {
        break missingId;
      }
      LayoutHeaderRspSearchBinding binding_toolbarAccountScreen = LayoutHeaderRspSearchBinding.bind(toolbarAccountScreen);

      id = R.id.tvRspNotSubDetail;
      TextView tvRspNotSubDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRspNotSubDetail == null) {
        break missingId;
      }

      id = R.id.tvRspNotSubLabel;
      TextView tvRspNotSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRspNotSubLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException follows even
      // though every lookup succeeded.
      return new FragmentSbpReactivateAccountBinding((LinearLayout) rootView, btnBegin,
          ivSbpTrade, binding_toolbarAccountScreen, tvRspNotSubDetail, tvRspNotSubLabel);
    }
    // Reports a missing view as an ID name such as com.fenlaza.pmobile3:id/btnBegin inside a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
