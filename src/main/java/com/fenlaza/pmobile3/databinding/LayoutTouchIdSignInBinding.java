/*
 * Binds the sign-in button image and the open-account text of layout_touch_id_sign_in to typed
 * fields. inflate creates the layout and passes its root to bind. bind returns a binding only when
 * both children exist, and otherwise throws naming the missing id.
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

public final class LayoutTouchIdSignInBinding implements ViewBinding {
  /**
   * The root of this layout is a LinearLayout, so getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnLoginTouchId;

  @NonNull
  public final TextView tvOpenLiveAccount;

  private LayoutTouchIdSignInBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnLoginTouchId, @NonNull TextView tvOpenLiveAccount) {
    this.rootView = rootView;
    this.btnLoginTouchId = btnLoginTouchId;
    this.tvOpenLiveAccount = tvOpenLiveAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTouchIdSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTouchIdSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root that bind requires.
    View root = inflater.inflate(R.layout.layout_touch_id_sign_in, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTouchIdSignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnLoginTouchId is checked first, so when both views are absent the error names it.
      id = R.id.btnLoginTouchId;
      AppCompatImageView btnLoginTouchId = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginTouchId == null) {
        break missingId;
      }

      id = R.id.tvOpenLiveAccount;
      TextView tvOpenLiveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLiveAccount == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutTouchIdSignInBinding((LinearLayout) rootView, btnLoginTouchId,
          tvOpenLiveAccount);
    }
    // id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
