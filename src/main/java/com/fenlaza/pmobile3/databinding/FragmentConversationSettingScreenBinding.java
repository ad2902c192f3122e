/*
 * Binds the conversation setting screen layout to typed fields. inflate builds the view tree from
 * that layout and passes its root to bind, which looks up the included status bar and the message
 * setting RecyclerView by id. Either entry point ends in one object whose final fields stay fixed
 * for its life.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentConversationSettingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutSettingNotificationBinding iclStatusBar;

  @NonNull
  public final RecyclerView rvMessageSetting;

  private FragmentConversationSettingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSettingNotificationBinding iclStatusBar,
      @NonNull RecyclerView rvMessageSetting) {
    this.rootView = rootView;
    this.iclStatusBar = iclStatusBar;
    this.rvMessageSetting = rvMessageSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationSettingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationSettingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout's own root rather than the parent, and
    // bind searches and casts that root; parent only supplies layout params here. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_conversation_setting_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationSettingScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the id being tried, so a break leaves it naming the first view not found.
      // For example, a missing RecyclerView yields a message ending in id/rvMessageSetting.
      id = R.id.iclStatusBar;
      View iclStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (iclStatusBar == null) {
        break missingId;
      }
      LayoutSettingNotificationBinding binding_iclStatusBar = LayoutSettingNotificationBinding.bind(iclStatusBar);

      id = R.id.rvMessageSetting;
      RecyclerView rvMessageSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageSetting == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentConversationSettingScreenBinding((ConstraintLayout) rootView,
          binding_iclStatusBar, rvMessageSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
