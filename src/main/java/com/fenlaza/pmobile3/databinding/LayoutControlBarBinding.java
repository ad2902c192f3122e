/*
 * Binds the views of the layout_control_bar layout, whose root is a ConstraintLayout. Only the
 * rotate and setting icons are required. The other ten child views are looked up but may be null,
 * and their fields are marked @Nullable, so callers must check them before use. The inflate
 * overloads pass the inflated root to bind, which builds the binding only if both required icons
 * are found and otherwise throws a NullPointerException naming the missing one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutControlBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final Guideline guideline;

  @Nullable
  public final AppCompatImageView ivGraphControlBar;

  @NonNull
  public final AppCompatImageView ivRotateScreen;

  @NonNull
  public final AppCompatImageView ivSettingControlBar;

  /**
   * Not looked up by id: bind assigns the root itself, so this field and getRoot() return the same
   * object and it is never null.
   */
  @NonNull
  public final ConstraintLayout layoutGroupControlBar;

  @Nullable
  public final LinearLayout layoutLeftControlBar;

  @Nullable
  public final LinearLayout layoutRightControlBar;

  @Nullable
  public final TextView tvNameControlBarLand;

  @Nullable
  public final TextView tvNameFirstRightControl;

  @Nullable
  public final TextView tvNameFirstStringLefControl;

  @Nullable
  public final TextView tvNameSecondRightControl;

  @Nullable
  public final View viewLineBottom;

  @Nullable
  public final View viewLineBottomLand;

  /**
   * Private; bind passes null for absent optional views and non-null values for the three required
   * fields.
   */
  private LayoutControlBarBinding(@NonNull ConstraintLayout rootView, @Nullable Guideline guideline,
      @Nullable AppCompatImageView ivGraphControlBar, @NonNull AppCompatImageView ivRotateScreen,
      @NonNull AppCompatImageView ivSettingControlBar,
      @NonNull ConstraintLayout layoutGroupControlBar,
      @Nullable LinearLayout layoutLeftControlBar, @Nullable LinearLayout layoutRightControlBar,
      @Nullable TextView tvNameControlBarLand, @Nullable TextView tvNameFirstRightControl,
      @Nullable TextView tvNameFirstStringLefControl,
      @Nullable TextView tvNameSecondRightControl, @Nullable View viewLineBottom,
      @Nullable View viewLineBottomLand) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivGraphControlBar = ivGraphControlBar;
    this.ivRotateScreen = ivRotateScreen;
    this.ivSettingControlBar = ivSettingControlBar;
    this.layoutGroupControlBar = layoutGroupControlBar;
    this.layoutLeftControlBar = layoutLeftControlBar;
    this.layoutRightControlBar = layoutRightControlBar;
    this.tvNameControlBarLand = tvNameControlBarLand;
    this.tvNameFirstRightControl = tvNameFirstRightControl;
    this.tvNameFirstStringLefControl = tvNameFirstStringLefControl;
    this.tvNameSecondRightControl = tvNameSecondRightControl;
    this.viewLineBottom = viewLineBottom;
    this.viewLineBottomLand = viewLineBottomLand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below. attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_control_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlBarBinding bind(@NonNull View rootView) {
    // Only the rotate and setting icons are required; the other views may be absent.
    int id;
    missingId: {
      // These two optional lookups run before the required checks and are not tested; a missing
      // guideline or ivGraphControlBar just leaves null.
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      AppCompatImageView ivGraphControlBar = ViewBindings.findChildViewById(rootView, R.id.ivGraphControlBar);
      // This id comes from the au.com.poems.b2b R class, not com.fenlaza.pmobile3.R, so that package
      // must define ivRotateScreen.
      AppCompatImageView ivRotateScreen = ViewBindings.findChildViewById(rootView, au.com.poems.b2b.R.id.ivRotateScreen);
      if (ivRotateScreen == null) {
        id = au.com.poems.b2b.R.id.ivRotateScreen;
        break missingId;
      }
      // Checked after ivRotateScreen, so when both icons are missing only ivRotateScreen is
      // reported.
      AppCompatImageView ivSettingControlBar = ViewBindings.findChildViewById(rootView, R.id.ivSettingControlBar);
      if (ivSettingControlBar == null) {
        id = R.id.ivSettingControlBar;
        break missingId;
      }
      // The root itself is used, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after both required icons were found.
      ConstraintLayout layoutGroupControlBar = (ConstraintLayout) rootView;
      // The remaining optional views are looked up with no null checks, and any of them may be
      // null in the result.
      LinearLayout layoutLeftControlBar = ViewBindings.findChildViewById(rootView, R.id.layoutLeftControlBar);
      LinearLayout layoutRightControlBar = ViewBindings.findChildViewById(rootView, R.id.layoutRightControlBar);
      TextView tvNameControlBarLand = ViewBindings.findChildViewById(rootView, R.id.tvNameControlBarLand);
      TextView tvNameFirstRightControl = ViewBindings.findChildViewById(rootView, R.id.tvNameFirstRightControl);
      TextView tvNameFirstStringLefControl = ViewBindings.findChildViewById(rootView, R.id.tvNameFirstStringLefControl);
      TextView tvNameSecondRightControl = ViewBindings.findChildViewById(rootView, R.id.tvNameSecondRightControl);
      View viewLineBottom = ViewBindings.findChildViewById(rootView, R.id.viewLineBottom);
      View viewLineBottomLand = ViewBindings.findChildViewById(rootView, R.id.viewLineBottomLand);
      return new LayoutControlBarBinding((ConstraintLayout) rootView, guideline, ivGraphControlBar,
          ivRotateScreen, ivSettingControlBar, layoutGroupControlBar, layoutLeftControlBar,
          layoutRightControlBar, tvNameControlBarLand, tvNameFirstRightControl,
          tvNameFirstStringLefControl, tvNameSecondRightControl, viewLineBottom, viewLineBottomLand);
    }
    // Only the two breaks leave the block without returning, and each sets id first, so id is
    // always assigned here; getResourceName turns it into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
