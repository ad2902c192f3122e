/*
 * Binds the unsettled screen's layout to typed fields. These cover custom toggle, header and group
 * views, a shimmer container, a list, and two included sub-layouts that are wrapped in their own
 * binding classes. inflate builds the tree and calls bind. bind resolves each of the nine children
 * by id in a fixed order and binds the two includes as it reaches them. It returns a binding only
 * if all lookups succeed. Otherwise it throws a NullPointerException naming the first missing
 * resource.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.HeaderBarView;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup;

public final class FragmentUnsettledScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomMaterialToggleButton iclStock;

  @NonNull
  public final HeaderBarView ipoHeaderOSP;

  @NonNull
  public final LayoutSpinnerTransactionHistoryBinding itemFilter;

  @NonNull
  public final ItemCfdLastUpdatedBinding itemLastUpdated;

  @NonNull
  public final SingleSelectToggleGroup layoutHeader;

  @NonNull
  public final LinearLayout llHaveData;

  @NonNull
  public final RecyclerView rvListItemDueDate;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  /**
   * Only bind calls this, after all nine children are found, so every public field, including the
   * itemFilter and itemLastUpdated nested bindings, is non-null.
   */
  private FragmentUnsettledScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMaterialToggleButton iclStock, @NonNull HeaderBarView ipoHeaderOSP,
      @NonNull LayoutSpinnerTransactionHistoryBinding itemFilter,
      @NonNull ItemCfdLastUpdatedBinding itemLastUpdated,
      @NonNull SingleSelectToggleGroup layoutHeader, @NonNull LinearLayout llHaveData,
      @NonNull RecyclerView rvListItemDueDate, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull AppCompatTextView tvPageNotData) {
    this.rootView = rootView;
    this.iclStock = iclStock;
    this.ipoHeaderOSP = ipoHeaderOSP;
    this.itemFilter = itemFilter;
    this.itemLastUpdated = itemLastUpdated;
    this.layoutHeader = layoutHeader;
    this.llHaveData = llHaveData;
    this.rvListItemDueDate = rvListItemDueDate;
    this.shimmerLayout = shimmerLayout;
    this.tvPageNotData = tvPageNotData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, leaving the caller to place the returned root.
   */
  @NonNull
  public static FragmentUnsettledScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnsettledScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind always receives the
    // ConstraintLayout root; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_unsettled_screen, parent, false);
    if (attachToParent) {
      // addView runs only on request; with attachToParent true and a null parent it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnsettledScreenBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be named in the exception.
    int id;
    // The labeled block lets each check jump straight to the error path with id set to the failed
    // lookup. For example, if iclStock is found but ipoHeaderOSP is not, id is R.id.ipoHeaderOSP.
    missingId: {
      id = R.id.iclStock;
      // The lookup's generic result takes the local variable's type, so a view with this id but
      // another class fails with ClassCastException on assignment rather than through the null
      // check.
      CustomMaterialToggleButton iclStock = ViewBindings.findChildViewById(rootView, id);
      if (iclStock == null) {
        break missingId;
      }

      id = R.id.ipoHeaderOSP;
      HeaderBarView ipoHeaderOSP = ViewBindings.findChildViewById(rootView, id);
      if (ipoHeaderOSP == null) {
        break missingId;
      }

      id = R.id.itemFilter;
      View itemFilter = ViewBindings.findChildViewById(rootView, id);
      if (itemFilter == null) {
        break missingId;
      }
      // The include root is wrapped by its own binding. Only absence is checked here, and an
      // exception from the nested bind passes straight through this method.
      LayoutSpinnerTransactionHistoryBinding binditemFilter = LayoutSpinnerTransactionHistoryBinding.bind(itemFilter);

      id = R.id.itemLastUpdated;
      View itemLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (itemLastUpdated == null) {
        break missingId;
      }
      // This second include is bound in the same way, and in order, so a fault inside it is
      // reported before any later view such as layoutHeader is looked up.
      ItemCfdLastUpdatedBinding binditemLastUpdated = ItemCfdLastUpdatedBinding.bind(itemLastUpdated);

      id = R.id.layoutHeader;
      SingleSelectToggleGroup layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.llHaveData;
      LinearLayout llHaveData = ViewBindings.findChildViewById(rootView, id);
      if (llHaveData == null) {
        break missingId;
      }

      id = R.id.rvListItemDueDate;
      RecyclerView rvListItemDueDate = ViewBindings.findChildViewById(rootView, id);
      if (rvListItemDueDate == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvPageNotData;
      AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNotData == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout; the two nested bindings are
      // stored in place of their raw include views.
      return new FragmentUnsettledScreenBinding((ConstraintLayout) rootView, iclStock, ipoHeaderOSP,
          binditemFilter, binditemLastUpdated, layoutHeader, llHaveData, rvListItemDueDate,
          shimmerLayout, tvPageNotData);
    }
    // Converts the id left from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
