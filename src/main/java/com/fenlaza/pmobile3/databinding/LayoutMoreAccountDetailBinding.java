/*
 * Binds the more account detail layout, whose LinearLayoutCompat root holds a layoutMarketName
 * LinearLayout and three included rows. bind finds layoutMarketName first, then finds each include
 * root by id and wraps it with LayoutItemAccountDetailBinding.bind before moving on. The result
 * holds one nested binding per row rather than their raw views. Any id that cannot be found ends
 * the process with a NullPointerException naming that id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * Binding for layout_more_account_detail: the market name tabs (layoutMarketName) above three
 * included layout_item_account_detail rows.
 */
public final class LayoutMoreAccountDetailBinding implements ViewBinding {
  /**
   * The LinearLayoutCompat root, which getRoot returns.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding for the first included row. Its views are reached through this object, not
   * through fields on the outer binding.
   */
  @NonNull
  public final LayoutItemAccountDetailBinding iclAccountDetailFirstRow;

  @NonNull
  public final LayoutItemAccountDetailBinding iclAccountDetailSecondRow;

  @NonNull
  public final LayoutItemAccountDetailBinding iclAccountDetailThirdRow;

  @NonNull
  public final LinearLayout layoutMarketName;

  private LayoutMoreAccountDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutItemAccountDetailBinding iclAccountDetailFirstRow,
      @NonNull LayoutItemAccountDetailBinding iclAccountDetailSecondRow,
      @NonNull LayoutItemAccountDetailBinding iclAccountDetailThirdRow,
      @NonNull LinearLayout layoutMarketName) {
    this.rootView = rootView;
    this.iclAccountDetailFirstRow = iclAccountDetailFirstRow;
    this.iclAccountDetailSecondRow = iclAccountDetailSecondRow;
    this.iclAccountDetailThirdRow = iclAccountDetailThirdRow;
    this.layoutMarketName = layoutMarketName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. If attachToParent is true, the view is added
    // below and parent must be non-null.
    View root = inflater.inflate(R.layout.layout_more_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreAccountDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both it and a row are missing, the error names layoutMarketName.
      id = R.id.layoutMarketName;
      LinearLayout layoutMarketName = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarketName == null) {
        break missingId;
      }

      id = R.id.iclAccountDetailFirstRow;
      // The include is found by its own id as a plain View, since its type comes from the included
      // layout.
      View iclAccountDetailFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (iclAccountDetailFirstRow == null) {
        break missingId;
      }
      // The nested bind runs before the next row is searched, so any failure inside the first
      // row's layout happens before the second and third rows are looked up.
      LayoutItemAccountDetailBinding binding_iclAccountDetailFirstRow = LayoutItemAccountDetailBinding.bind(iclAccountDetailFirstRow);

      id = R.id.iclAccountDetailSecondRow;
      View iclAccountDetailSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (iclAccountDetailSecondRow == null) {
        break missingId;
      }
      LayoutItemAccountDetailBinding binding_iclAccountDetailSecondRow = LayoutItemAccountDetailBinding.bind(iclAccountDetailSecondRow);

      id = R.id.iclAccountDetailThirdRow;
      View iclAccountDetailThirdRow = ViewBindings.findChildViewById(rootView, id);
      if (iclAccountDetailThirdRow == null) {
        break missingId;
      }
      LayoutItemAccountDetailBinding binding_iclAccountDetailThirdRow = LayoutItemAccountDetailBinding.bind(iclAccountDetailThirdRow);

      // The cast requires the root to be a LinearLayoutCompat. The three nested bindings are
      // passed in row order, with layoutMarketName last.
      return new LayoutMoreAccountDetailBinding((LinearLayoutCompat) rootView, binding_iclAccountDetailFirstRow, binding_iclAccountDetailSecondRow, binding_iclAccountDetailThirdRow, layoutMarketName);
    }
    // id holds whichever of the four lookups failed. getResourceName turns it into a name such as
    // com.fenlaza.pmobile3:id/iclAccountDetailSecondRow.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly keeps the contract that every field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
