/*
 * Binds the dialog_alert_option layout, whose FrameLayout root holds a single RecyclerView.
 * inflate creates the layout and bind looks that list up by id. If the list is absent, bind throws
 * with its resource name.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogAlertOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvAlertOption;

  private DialogAlertOptionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvAlertOption) {
    this.rootView = rootView;
    this.rvAlertOption = rvAlertOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and is added to parent only when attachToParent is
    // true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_alert_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child. Its id comes from the R class written with its full package name,
      // and a null result jumps straight to the exception below.
      id = au.com.poems.b2b.R.id.rvAlertOption;
      RecyclerView rvAlertOption = ViewBindings.findChildViewById(rootView, id);
      if (rvAlertOption == null) {
        break missingId;
      }

      return new DialogAlertOptionBinding((FrameLayout) rootView, rvAlertOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
