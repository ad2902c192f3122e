/*
 * Binds a collapsible transaction-history header that has an outer control row, a header
 * container, an expand icon and four text views for balance, debit, description and header. Both
 * inflate overloads create the views and defer to bind. bind checks each required id in order and
 * builds the holder only when all seven exist; the first absent id ends the search with an
 * exception naming it. getRoot returns the outer LinearLayout for insertion into a list or parent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemHeaderTranHisRoboBinding implements ViewBinding {
  /**
   * Root of the row; bind casts its argument to LinearLayout, so the layout's top element must be
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerControl;

  @NonNull
  public final LinearLayout containerHeader;

  /**
   * Expand indicator; this class only exposes it, and reacting to taps is left to callers.
   */
  @NonNull
  public final ImageView imvExpand;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDebit;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  private ItemHeaderTranHisRoboBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerControl, @NonNull LinearLayout containerHeader,
      @NonNull ImageView imvExpand, @NonNull TextView tvBalance, @NonNull TextView tvDebit,
      @NonNull TextView tvDescription, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.containerControl = containerControl;
    this.containerHeader = containerHeader;
    this.imvExpand = imvExpand;
    this.tvBalance = tvBalance;
    this.tvDebit = tvDebit;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderTranHisRoboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderTranHisRoboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent while
    // still returning the row root itself.
    View root = inflater.inflate(R.layout.item_header_tran_his_robo, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderTranHisRoboBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.containerControl;
      LinearLayout containerControl = ViewBindings.findChildViewById(rootView, id);
      if (containerControl == null) {
        break missingId;
      }

      id = R.id.containerHeader;
      LinearLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.imvExpand;
      ImageView imvExpand = ViewBindings.findChildViewById(rootView, id);
      if (imvExpand == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDebit;
      TextView tvDebit = ViewBindings.findChildViewById(rootView, id);
      if (tvDebit == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Cast throws ClassCastException if rootView is not a LinearLayout; the two LinearLayout
      // containers and the four TextViews each share a type, so their argument order must mirror
      // the constructor's.
      return new ItemHeaderTranHisRoboBinding((LinearLayout) rootView, containerControl,
          containerHeader, imvExpand, tvBalance, tvDebit, tvDescription, tvHeader);
    }
    // For example, if tvDebit is missing, id was last set to R.id.tvDebit, and that resource name
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
