/*
 * Collects the views of a notification-setting row: a title container, a custom switch, a
 * description text and a title text, all under a ConstraintLayout root. inflate creates the row
 * detached, optionally adds it to the parent, and then bind looks up the four children in that
 * order. The first missing child stops the lookups and is reported by resource name in a
 * NullPointerException, so a holder is only built once all four exist.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.CustomSwitch;

public final class ItemCommunityNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llContainerTitle;

  @NonNull
  public final CustomSwitch swCommunitySetting;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCommunityNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llContainerTitle, @NonNull CustomSwitch swCommunitySetting,
      @NonNull TextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.llContainerTitle = llContainerTitle;
    this.swCommunitySetting = swCommunitySetting;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching waits until after inflation and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_community_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityNotificationSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // For example, if llContainerTitle and swCommunitySetting are found but tvDescription is not,
    // the break leaves id at tvDescription's id and tvTitle is never looked up.
    missingId: {
      id = R.id.llContainerTitle;
      LinearLayoutCompat llContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (llContainerTitle == null) {
        break missingId;
      }

      id = R.id.swCommunitySetting;
      CustomSwitch swCommunitySetting = ViewBindings.findChildViewById(rootView, id);
      if (swCommunitySetting == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemCommunityNotificationSettingBinding((ConstraintLayout) rootView,
          llContainerTitle, swCommunitySetting, tvDescription, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException if id does not name a resource known to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
