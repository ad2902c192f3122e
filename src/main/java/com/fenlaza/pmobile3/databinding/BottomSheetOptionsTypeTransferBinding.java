/*
 * Exposes the views of the bottom_sheet_options_type_transfer layout as typed final fields. These
 * include an AppCompatEditText, three LinearLayout sections and an EditText field. inflate creates
 * the layout and passes its root to bind. bind finds all fourteen children in declaration order
 * and only then builds the binding through the private constructor, with the root cast to
 * ConstraintLayout. A child absent from the layout stops bind with a NullPointerException naming
 * that id, so a returned binding never holds a null field.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class BottomSheetOptionsTypeTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an AppCompatEditText or a subclass in the inflated hierarchy. A plain EditText
   * instance under this id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatEditText edtTransferPassword;

  @NonNull
  public final AppCompatImageView imvClosed;

  /**
   * Typed as LinearLayout along with llItemStock and llPassword, so these three containers must be
   * LinearLayouts in the layout. The binding itself changes nothing on them.
   */
  @NonNull
  public final LinearLayout llAlert;

  @NonNull
  public final LinearLayout llItemStock;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final TextView tvAlertMaxValue;

  @NonNull
  public final TextView tvName;

  /**
   * Typed EditText, not TextView, so the view under this id must be editable. A plain TextView
   * there fails the cast when bind assigns it.
   */
  @NonNull
  public final EditText tvPrice;

  @NonNull
  public final TextView tvProductIcon;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvTransferInOrOut;

  @NonNull
  public final TextView tvTransferQty;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so the non-null
   * annotations hold for every field.
   */
  private BottomSheetOptionsTypeTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtTransferPassword, @NonNull AppCompatImageView imvClosed,
      @NonNull LinearLayout llAlert, @NonNull LinearLayout llItemStock,
      @NonNull LinearLayout llPassword, @NonNull TextView tvAlertMaxValue, @NonNull TextView tvName,
      @NonNull EditText tvPrice, @NonNull TextView tvProductIcon, @NonNull TextView tvStockName,
      @NonNull TextView tvSymbol, @NonNull TextView tvTransfer, @NonNull TextView tvTransferInOrOut,
      @NonNull TextView tvTransferQty) {
    this.rootView = rootView;
    this.edtTransferPassword = edtTransferPassword;
    this.imvClosed = imvClosed;
    this.llAlert = llAlert;
    this.llItemStock = llItemStock;
    this.llPassword = llPassword;
    this.tvAlertMaxValue = tvAlertMaxValue;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvProductIcon = tvProductIcon;
    this.tvStockName = tvStockName;
    this.tvSymbol = tvSymbol;
    this.tvTransfer = tvTransfer;
    this.tvTransferInOrOut = tvTransferInOrOut;
    this.tvTransferQty = tvTransferQty;
  }

  /**
   * Returns the same view that was passed to bind. This is the view callers add to a container or
   * set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, which leaves the root detached.
   */
  @NonNull
  public static BottomSheetOptionsTypeTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOptionsTypeTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the parent only supplies layout params.
    // Attaching happens through addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bottom_sheet_options_type_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOptionsTypeTransferBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out with its id.
    int id;
    // Each failed lookup breaks to the code after the block, skipping the constructor call. id
    // then holds the last id tried: if llAlert is missing, id equals R.id.llAlert and no later
    // child is looked up.
    missingId: {
      id = R.id.edtTransferPassword;
      AppCompatEditText edtTransferPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtTransferPassword == null) {
        break missingId;
      }

      id = R.id.imvClosed;
      AppCompatImageView imvClosed = ViewBindings.findChildViewById(rootView, id);
      if (imvClosed == null) {
        break missingId;
      }

      id = R.id.llAlert;
      LinearLayout llAlert = ViewBindings.findChildViewById(rootView, id);
      if (llAlert == null) {
        break missingId;
      }

      id = R.id.llItemStock;
      LinearLayout llItemStock = ViewBindings.findChildViewById(rootView, id);
      if (llItemStock == null) {
        break missingId;
      }

      id = R.id.llPassword;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.tvAlertMaxValue;
      TextView tvAlertMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMaxValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      EditText tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductIcon;
      TextView tvProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvProductIcon == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tvTransferInOrOut;
      TextView tvTransferInOrOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferInOrOut == null) {
        break missingId;
      }

      id = R.id.tvTransferQty;
      TextView tvTransferQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferQty == null) {
        break missingId;
      }

      return new BottomSheetOptionsTypeTransferBinding((ConstraintLayout) rootView,
          edtTransferPassword, imvClosed, llAlert, llItemStock, llPassword, tvAlertMaxValue, tvName,
          tvPrice, tvProductIcon, tvStockName, tvSymbol, tvTransfer, tvTransferInOrOut,
          tvTransferQty);
    }
    // The id is turned into its full resource name for the message, so a failure reads as the
    // view's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
