/*
 * Binds the dialog_date_trade_order layout, a ConstraintLayout root holding one RecyclerView.
 * inflate builds the layout without letting the inflater attach it, then passes the root to bind.
 * bind requires the rvContainerDate child and throws naming its id when that child is absent.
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

public final class DialogDateTradeOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContainerDate;

  private DialogDateTradeOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContainerDate) {
    this.rootView = rootView;
    this.rvContainerDate = rvContainerDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateTradeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateTradeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned. A requested attach
    // is done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_date_trade_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateTradeOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = au.com.poems.b2b.R.id.rvContainerDate;
      RecyclerView rvContainerDate = ViewBindings.findChildViewById(rootView, id);
      if (rvContainerDate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast.
      return new DialogDateTradeOrderBinding((ConstraintLayout) rootView, rvContainerDate);
    }
    // With a single lookup, the id named here is always rvContainerDate's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
