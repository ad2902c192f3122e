/*
 * Wraps the trade disclaimer dialog layout, a FrameLayout whose one bound child is an included
 * layout bound through FragmentDialogShowDisclamerTradeBinding. inflate creates the tree and calls
 * bind, which finds the included view by id and binds it. Callers then reach the inner views
 * through layoutDisclaimerDialog.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentDialogDisclaimerTradeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view, so the inner views are reached through its fields.
   */
  @NonNull
  public final FragmentDialogShowDisclamerTradeBinding layoutDisclaimerDialog;

  private FragmentDialogDisclaimerTradeBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentDialogShowDisclamerTradeBinding layoutDisclaimerDialog) {
    this.rootView = rootView;
    this.layoutDisclaimerDialog = layoutDisclaimerDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDisclaimerTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDisclaimerTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_disclaimer_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDisclaimerTradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // There are two failure points. This lookup is reported below by id, and the nested bind
      // call can throw on its own for a view missing inside the included layout.
      id = R.id.layoutDisclaimerDialog;
      View layoutDisclaimerDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisclaimerDialog == null) {
        break missingId;
      }
      FragmentDialogShowDisclamerTradeBinding binding_layoutDisclaimerDialog = FragmentDialogShowDisclamerTradeBinding.bind(layoutDisclaimerDialog);

      // The cast requires the root to be a FrameLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentDialogDisclaimerTradeBinding((FrameLayout) rootView,
          binding_layoutDisclaimerDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
