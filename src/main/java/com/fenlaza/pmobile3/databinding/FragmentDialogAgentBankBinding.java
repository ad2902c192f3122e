/*
 * Binds fragment_dialog_agent_bank, a LinearLayout holding an image view and a
 * MaxHeightRecycleView list, to typed fields. inflate builds the tree and calls bind. bind finds
 * both children by id and throws, naming the first absent one.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.MaxHeightRecycleView;

public final class FragmentDialogAgentBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLineDrag;

  /**
   * Typed as the project's MaxHeightRecycleView, so a layout that declares a different view class
   * under this id would fail the implicit cast at the assignment in bind.
   */
  @NonNull
  public final MaxHeightRecycleView rvAgentBank;

  private FragmentDialogAgentBankBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLineDrag, @NonNull MaxHeightRecycleView rvAgentBank) {
    this.rootView = rootView;
    this.ivLineDrag = ivLineDrag;
    this.rvAgentBank = rvAgentBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAgentBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAgentBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate unattached, then add manually, so bind receives the LinearLayout root rather than
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_agent_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAgentBankBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // If ivLineDrag is found but rvAgentBank is not, id already holds rvAgentBank's id when the
    // block is left, and that name goes into the exception.
    missingId: {
      id = R.id.ivLineDrag;
      AppCompatImageView ivLineDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivLineDrag == null) {
        break missingId;
      }

      id = R.id.rvAgentBank;
      MaxHeightRecycleView rvAgentBank = ViewBindings.findChildViewById(rootView, id);
      if (rvAgentBank == null) {
        break missingId;
      }

      return new FragmentDialogAgentBankBinding((LinearLayout) rootView, ivLineDrag, rvAgentBank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
