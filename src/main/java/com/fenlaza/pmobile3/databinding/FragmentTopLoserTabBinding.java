/*
 * Wraps the top loser tab layout, whose LinearLayout root holds an included content layout and a
 * RecyclerView. The inflate overloads build the tree and call bind. bind checks the two ids in
 * order, binds the include through its own binding, and throws with the resource name of whichever
 * id is missing first.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentTopLoserTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the view with id iclContentTopLosers, not the view itself.
   */
  @NonNull
  public final ItemTypeNameIndicesBinding iclContentTopLosers;

  @NonNull
  public final RecyclerView rvListTopLosers;

  private FragmentTopLoserTabBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTypeNameIndicesBinding iclContentTopLosers,
      @NonNull RecyclerView rvListTopLosers) {
    this.rootView = rootView;
    this.iclContentTopLosers = iclContentTopLosers;
    this.rvListTopLosers = rvListTopLosers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopLoserTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopLoserTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view for bind.
    View root = inflater.inflate(R.layout.fragment_top_loser_tab, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopLoserTabBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Only two ids are checked. If iclContentTopLosers is missing, the message names it and
    // rvListTopLosers is never searched for.
    missingId: {
      id = R.id.iclContentTopLosers;
      View iclContentTopLosers = ViewBindings.findChildViewById(rootView, id);
      if (iclContentTopLosers == null) {
        break missingId;
      }
      // Runs only after the null check; any exception from the nested bind propagates out of this
      // method.
      ItemTypeNameIndicesBinding binding_iclContentTopLosers = ItemTypeNameIndicesBinding.bind(iclContentTopLosers);

      id = R.id.rvListTopLosers;
      RecyclerView rvListTopLosers = ViewBindings.findChildViewById(rootView, id);
      if (rvListTopLosers == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails here with ClassCastException.
      return new FragmentTopLoserTabBinding((LinearLayout) rootView, binding_iclContentTopLosers,
          rvListTopLosers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
