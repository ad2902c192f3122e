/*
 * Binds a layout whose root is a ConstraintLayout to one ImageView and two TextView fields.
 * inflate creates the view tree and passes its root to bind. bind finds the three children by id
 * in field order and either builds the instance or throws, naming the first child it could not
 * find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentAccountRoboBeginStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRoboAccBegin;

  @NonNull
  public final TextView tvNoSmartAccount;

  @NonNull
  public final TextView tvStartInvesting;

  private FragmentAccountRoboBeginStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgRoboAccBegin, @NonNull TextView tvNoSmartAccount,
      @NonNull TextView tvStartInvesting) {
    this.rootView = rootView;
    this.imgRoboAccBegin = imgRoboAccBegin;
    this.tvNoSmartAccount = tvNoSmartAccount;
    this.tvStartInvesting = tvStartInvesting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountRoboBeginStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountRoboBeginStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the optional attach happens afterwards through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_robo_begin_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountRoboBeginStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if imgRoboAccBegin and tvNoSmartAccount exist but tvStartInvesting does not, id
    // ends as R.id.tvStartInvesting and the exception below names it.
    missingId: {
      id = R.id.imgRoboAccBegin;
      // Returns null when no view below rootView carries this id, which triggers the break.
      ImageView imgRoboAccBegin = ViewBindings.findChildViewById(rootView, id);
      if (imgRoboAccBegin == null) {
        break missingId;
      }

      id = R.id.tvNoSmartAccount;
      TextView tvNoSmartAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSmartAccount == null) {
        break missingId;
      }

      id = R.id.tvStartInvesting;
      TextView tvStartInvesting = ViewBindings.findChildViewById(rootView, id);
      if (tvStartInvesting == null) {
        break missingId;
      }

      // All three lookups succeeded here; rootView must itself be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new FragmentAccountRoboBeginStartBinding((ConstraintLayout) rootView, imgRoboAccBegin,
          tvNoSmartAccount, tvStartInvesting);
    }
    // Runs only after a break; the resource name of the missing id goes into the message of the
    // exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
