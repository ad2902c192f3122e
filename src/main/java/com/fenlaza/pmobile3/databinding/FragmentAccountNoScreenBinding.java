/*
 * Binds the account-number screen, a list plus a back label under a LinearLayout root, to typed
 * fields. inflate defers to bind, which requires both child IDs and throws naming the first one
 * absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentAccountNoScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAccountNo;

  @NonNull
  public final TextView tvBack;

  private FragmentAccountNoScreenBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAccountNo, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.rvAccountNo = rvAccountNo;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountNoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountNoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the parent, if given, only supplies LayoutParams, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_no_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in order; a missing rvAccountNo is reported even if tvBack is also absent.
   */
  @NonNull
  public static FragmentAccountNoScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvAccountNo;
      RecyclerView rvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountNo == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after both lookups
      // succeed.
      return new FragmentAccountNoScreenBinding((LinearLayout) rootView, rvAccountNo, tvBack);
    }
    // The resource name of the last ID tried becomes the exception text, identifying which child
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
