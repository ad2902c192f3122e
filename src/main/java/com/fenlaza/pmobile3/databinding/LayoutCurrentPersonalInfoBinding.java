/*
 * Binds layout_current_personal_info: inflate loads the layout and passes its root to bind, which
 * looks up an icon image and two TextViews by id and stores them with the root. Lookups run in the
 * order icon, content, title. The first lookup that finds nothing ends binding with an exception
 * that names its id.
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

/**
 * Holds the three child views and the root, fixed at bind time.
 */
public final class LayoutCurrentPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIconInfo;

  @NonNull
  public final TextView tvContentInfo;

  @NonNull
  public final TextView tvTitleIInfo;

  private LayoutCurrentPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIconInfo, @NonNull TextView tvContentInfo,
      @NonNull TextView tvTitleIInfo) {
    this.rootView = rootView;
    this.imgIconInfo = imgIconInfo;
    this.tvContentInfo = tvContentInfo;
    this.tvTitleIInfo = tvTitleIInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate; the caller attaches getRoot() itself.
   */
  @NonNull
  public static LayoutCurrentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_current_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects this layout's ConstraintLayout root; the cast happens only after all three views are
   * found.
   */
  @NonNull
  public static LayoutCurrentPersonalInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Example: if tvTitleIInfo is absent, imgIconInfo and tvContentInfo are found first, then id
    // is set to tvTitleIInfo's id and that id is reported.
    missingId: {
      id = R.id.imgIconInfo;
      AppCompatImageView imgIconInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgIconInfo == null) {
        break missingId;
      }

      id = R.id.tvContentInfo;
      TextView tvContentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContentInfo == null) {
        break missingId;
      }

      id = R.id.tvTitleIInfo;
      TextView tvTitleIInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIInfo == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new LayoutCurrentPersonalInfoBinding((ConstraintLayout) rootView, imgIconInfo,
          tvContentInfo, tvTitleIInfo);
    }
    // Reached only by a break; turns the failing id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
