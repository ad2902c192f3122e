/*
 * Binds the item_header_customer_portal layout: a title, search and settings images, and a
 * notification area that is itself wrapped in its own binding class. inflate builds the tree and
 * calls bind. bind resolves the views in order and nests a second binding for the notification
 * child. Any absent id ends binding with a NullPointerException naming that id, so a returned
 * instance has every field filled.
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

public final class ItemHeaderCustomerPortalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemBadgeNotificationBinding ivNotification;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final TextView tvTitleName;

  private ItemHeaderCustomerPortalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemBadgeNotificationBinding ivNotification,
      @NonNull AppCompatImageView ivSearch, @NonNull AppCompatImageView ivSettings,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.ivSearch = ivSearch;
    this.ivSettings = ivSettings;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderCustomerPortalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderCustomerPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout itself; addView then attaches it when
    // requested. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_header_customer_portal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderCustomerPortalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any step lands on the shared error path with id set to the view that was not
    // found.
    missingId: {
      id = R.id.iv_notification;
      // This lookup is typed as plain View because the child is handed to a nested binding instead
      // of being stored directly.
      View ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run. If that call throws, the
      // exception leaves this method, and iv_search, iv_settings and tv_title_name are never
      // checked.
      ItemBadgeNotificationBinding binding_ivNotification = ItemBadgeNotificationBinding.bind(ivNotification);

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      AppCompatImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Stores the nested binding rather than the raw view, so callers reach the notification's
      // children through ivNotification.
      return new ItemHeaderCustomerPortalBinding((ConstraintLayout) rootView, binding_ivNotification,
          ivSearch, ivSettings, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
