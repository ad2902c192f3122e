/*
 * Binds the general settings screen, whose root is a LinearLayoutCompat, into one object with a
 * typed field for each of nine required children. These are three ConstraintLayout containers, a
 * back image, a shimmer layout and four text views. Inflation through either inflate method ends
 * in bind, which looks the children up in order and throws at the first one not found. Otherwise
 * bind builds the instance through the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentMeSettingsGeneralBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, unlike the roots of the other settings bindings here, because
   * bind casts the root to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout containerFontSize;

  @NonNull
  public final ConstraintLayout containerLanguage;

  @NonNull
  public final ConstraintLayout containerTheme;

  @NonNull
  public final AppCompatImageView imageBack;

  /**
   * Stored as the ShimmerFrameLayout itself rather than as a nested binding, so shimmer control is
   * done directly on this field.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayoutGeneralSetting;

  @NonNull
  public final TextView tvSettingGeneralBack;

  @NonNull
  public final TextView tvValueLanguage;

  @NonNull
  public final TextView tvValueLanguageFontSize;

  @NonNull
  public final TextView tvValueTheme;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private FragmentMeSettingsGeneralBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout containerFontSize,
      @NonNull ConstraintLayout containerLanguage, @NonNull ConstraintLayout containerTheme,
      @NonNull AppCompatImageView imageBack,
      @NonNull ShimmerFrameLayout shimmerLayoutGeneralSetting,
      @NonNull TextView tvSettingGeneralBack, @NonNull TextView tvValueLanguage,
      @NonNull TextView tvValueLanguageFontSize, @NonNull TextView tvValueTheme) {
    this.rootView = rootView;
    this.containerFontSize = containerFontSize;
    this.containerLanguage = containerLanguage;
    this.containerTheme = containerTheme;
    this.imageBack = imageBack;
    this.shimmerLayoutGeneralSetting = shimmerLayoutGeneralSetting;
    this.tvSettingGeneralBack = tvSettingGeneralBack;
    this.tvValueLanguage = tvValueLanguage;
    this.tvValueLanguageFontSize = tvValueLanguageFontSize;
    this.tvValueTheme = tvValueTheme;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null. attach is fixed to false so the inflater returns the layout root, and
    // attachment, if requested, is done just below.
    View root = inflater.inflate(R.layout.fragment_me_settings_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeSettingsGeneralBinding bind(@NonNull View rootView) {
    // Left holding the id of the failing lookup after a break, for the exception message.
    int id;
    // Stops at the first absent view: if tvValueLanguage is missing, the six lookups before it
    // succeed, id is R.id.tvValueLanguage, and the last two are skipped.
    missingId: {
      id = R.id.containerFontSize;
      ConstraintLayout containerFontSize = ViewBindings.findChildViewById(rootView, id);
      if (containerFontSize == null) {
        break missingId;
      }

      id = R.id.containerLanguage;
      ConstraintLayout containerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (containerLanguage == null) {
        break missingId;
      }

      id = R.id.containerTheme;
      ConstraintLayout containerTheme = ViewBindings.findChildViewById(rootView, id);
      if (containerTheme == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutGeneralSetting;
      ShimmerFrameLayout shimmerLayoutGeneralSetting = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutGeneralSetting == null) {
        break missingId;
      }

      id = R.id.tvSettingGeneralBack;
      TextView tvSettingGeneralBack = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingGeneralBack == null) {
        break missingId;
      }

      id = R.id.tvValueLanguage;
      TextView tvValueLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLanguage == null) {
        break missingId;
      }

      id = R.id.tvValueLanguageFontSize;
      TextView tvValueLanguageFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLanguageFontSize == null) {
        break missingId;
      }

      id = R.id.tvValueTheme;
      TextView tvValueTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTheme == null) {
        break missingId;
      }

      // The cast here requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException even with all children present.
      return new FragmentMeSettingsGeneralBinding((LinearLayoutCompat) rootView, containerFontSize,
          containerLanguage, containerTheme, imageBack, shimmerLayoutGeneralSetting,
          tvSettingGeneralBack, tvValueLanguage, tvValueLanguageFontSize, tvValueTheme);
    }
    // Turns the failed id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
