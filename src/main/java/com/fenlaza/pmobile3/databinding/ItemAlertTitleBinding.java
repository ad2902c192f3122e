/*
 * Binds the item_alert_title layout: the root ConstraintLayout, which is also exposed as
 * ctAlertTitle, a back icon, a CustomSwitch and a title text view. inflate creates the tree,
 * attaches it to a parent only on request and passes it to bind. bind resolves the three children
 * in order and stops at the first one it cannot find, turning that id into the exception message.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.CustomSwitch;

public final class ItemAlertTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctAlertTitle;

  @NonNull
  public final AppCompatImageView imgIconBack;

  @NonNull
  public final CustomSwitch switchInboxSetting;

  @NonNull
  public final TextView tvTitleAlert;

  private ItemAlertTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctAlertTitle, @NonNull AppCompatImageView imgIconBack,
      @NonNull CustomSwitch switchInboxSetting, @NonNull TextView tvTitleAlert) {
    this.rootView = rootView;
    this.ctAlertTitle = ctAlertTitle;
    this.imgIconBack = imgIconBack;
    this.switchInboxSetting = switchInboxSetting;
    this.tvTitleAlert = tvTitleAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens in the explicit addView
    // below, so both paths reach bind with the same root.
    View root = inflater.inflate(R.layout.item_alert_title, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // ctAlertTitle is the root itself, not a child, so it needs no lookup and cannot take the
      // missing-view path. It and rootView are one object, and the cast throws ClassCastException
      // if the root is another type.
      ConstraintLayout ctAlertTitle = (ConstraintLayout) rootView;

      id = R.id.imgIconBack;
      AppCompatImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.switchInboxSetting;
      CustomSwitch switchInboxSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchInboxSetting == null) {
        break missingId;
      }

      // This id comes from au.com.poems.b2b.R instead of com.fenlaza.pmobile3.R, so the lookup only
      // succeeds while that class holds the id used in the layout.
      id = au.com.poems.b2b.R.id.tvTitleAlert;
      TextView tvTitleAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAlert == null) {
        break missingId;
      }

      return new ItemAlertTitleBinding((ConstraintLayout) rootView, ctAlertTitle, imgIconBack,
          switchInboxSetting, tvTitleAlert);
    }
    // id is reassigned before each lookup, so the reported name belongs to the first absent view.
    // For example, if imgIconBack is found but switchInboxSetting is not, the message names
    // switchInboxSetting and tvTitleAlert is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
