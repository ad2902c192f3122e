/*
 * Binds fragment_notifications_screen, a ConstraintLayout root with a back image, a list, a
 * shimmer placeholder, a title text and a LinearLayoutCompat. Both inflate overloads lead into
 * bind, which looks up the five children in declaration order. It either returns a binding holding
 * all of them or throws with the resource name of the first one it could not find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentNotificationsScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by an id from a different R class than the other fields; see bind.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayoutCompat llNotifications;

  @NonNull
  public final RecyclerView rvListNotification;

  /**
   * Holds the shimmer container only as a reference; this binding neither starts nor stops its
   * animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView tvNotifications;

  private FragmentNotificationsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull LinearLayoutCompat llNotifications,
      @NonNull RecyclerView rvListNotification, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull AppCompatTextView tvNotifications) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llNotifications = llNotifications;
    this.rvListNotification = rvListNotification;
    this.shimmerLayout = shimmerLayout;
    this.tvNotifications = tvNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsScreenBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    // Breaking out of this block is the only route to the throw below; when the block completes
    // normally, it has already returned from inside.
    missingId: {
      // btnBack's id comes from au.com.poems.b2b.R, while the other ids come from
      // com.fenlaza.pmobile3.R. The layout must carry a view with that id for binding to succeed.
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.llNotifications;
      LinearLayoutCompat llNotifications = ViewBindings.findChildViewById(rootView, id);
      if (llNotifications == null) {
        break missingId;
      }

      id = R.id.rvListNotification;
      RecyclerView rvListNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvListNotification == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvNotifications;
      AppCompatTextView tvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      // All five lookups returned non-null by this point. The cast of rootView to ConstraintLayout
      // is the last check and throws ClassCastException for any other root type.
      return new FragmentNotificationsScreenBinding((ConstraintLayout) rootView, btnBack,
          llNotifications, rvListNotification, shimmerLayout, tvNotifications);
    }
    // getResourceName gives the name in package:type/entry form, so the message shows which
    // package the missing id belongs to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
