/*
 * Holds typed, non-null references to the views of the common settings screen: a RecyclerView, a
 * logout text inside a LinearLayoutCompat, a ConstraintLayout, a back image and several text
 * views. The inflate methods build the tree from the layout and pass its root to bind. bind finds
 * the eight required children in order and throws on the first missing one before the private
 * constructor runs.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentMeSettingsCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnLogout;

  @NonNull
  public final ConstraintLayout clTvSettings;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayoutCompat layoutLogout;

  @NonNull
  public final RecyclerView rvMeSettingCommon;

  @NonNull
  public final TextView tvNameVersionApp;

  @NonNull
  public final TextView tvSendLog;

  @NonNull
  public final TextView tvSettingCommonBack;

  /**
   * Reached only through bind once all eight lookups succeed; it copies the references into final
   * fields and checks nothing.
   */
  private FragmentMeSettingsCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLogout, @NonNull ConstraintLayout clTvSettings,
      @NonNull AppCompatImageView imgBack, @NonNull LinearLayoutCompat layoutLogout,
      @NonNull RecyclerView rvMeSettingCommon, @NonNull TextView tvNameVersionApp,
      @NonNull TextView tvSendLog, @NonNull TextView tvSettingCommonBack) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.clTvSettings = clTvSettings;
    this.imgBack = imgBack;
    this.layoutLogout = layoutLogout;
    this.rvMeSettingCommon = rvMeSettingCommon;
    this.tvNameVersionApp = tvNameVersionApp;
    this.tvSendLog = tvSendLog;
    this.tvSettingCommonBack = tvSettingCommonBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeSettingsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned free of any parent, to be attached by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeSettingsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params to the inflater. Attaching is left to the
    // addView call that follows, so the root passed to bind is this layout's top view.
    View root = inflater.inflate(R.layout.fragment_me_settings_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeSettingsCommonBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the code after the block can name the view that
    // was missing.
    int id;
    // The first null ends the block. For instance, with rvMeSettingCommon absent, btnLogout
    // through layoutLogout are found, id is R.id.rvMeSettingCommon, and the three text view
    // lookups never run.
    missingId: {
      id = R.id.btnLogout;
      AppCompatTextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.clTvSettings;
      ConstraintLayout clTvSettings = ViewBindings.findChildViewById(rootView, id);
      if (clTvSettings == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutLogout;
      LinearLayoutCompat layoutLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogout == null) {
        break missingId;
      }

      id = R.id.rvMeSettingCommon;
      RecyclerView rvMeSettingCommon = ViewBindings.findChildViewById(rootView, id);
      if (rvMeSettingCommon == null) {
        break missingId;
      }

      id = R.id.tvNameVersionApp;
      TextView tvNameVersionApp = ViewBindings.findChildViewById(rootView, id);
      if (tvNameVersionApp == null) {
        break missingId;
      }

      id = R.id.tvSendLog;
      TextView tvSendLog = ViewBindings.findChildViewById(rootView, id);
      if (tvSendLog == null) {
        break missingId;
      }

      id = R.id.tvSettingCommonBack;
      TextView tvSettingCommonBack = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingCommonBack == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new FragmentMeSettingsCommonBinding((ConstraintLayout) rootView, btnLogout,
          clTvSettings, imgBack, layoutLogout, rvMeSettingCommon, tvNameVersionApp, tvSendLog,
          tvSettingCommonBack);
    }
    // Resolves the failed id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
