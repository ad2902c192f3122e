/*
 * Binds the deposit fragment layout, whose only required child is the rvListItemDeposit
 * RecyclerView. inflate inflates the layout and passes its root to bind. If that RecyclerView is
 * absent, bind throws with the id's resource name.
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

public final class FragmentBaseDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvListItemDeposit;

  private FragmentBaseDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvListItemDeposit) {
    this.rootView = rootView;
    this.rvListItemDeposit = rvListItemDeposit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so that the returned view is the layout root; passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDepositBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvListItemDeposit;
      RecyclerView rvListItemDeposit = ViewBindings.findChildViewById(rootView, id);
      if (rvListItemDeposit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentBaseDepositBinding((ConstraintLayout) rootView, rvListItemDeposit);
    }
    // This code is reached only through the single break above, so id here is always
    // R.id.rvListItemDeposit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
