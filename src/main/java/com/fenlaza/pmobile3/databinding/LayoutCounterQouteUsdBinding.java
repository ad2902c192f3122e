/*
 * Binds the USD quote counter layout: inflate loads layout_counter_qoute_usd and passes its root
 * to bind, which resolves ten TextViews by id and stores them with the root in final fields.
 * Lookups run in declaration order and stop at the first missing view, whose id is named in the
 * thrown exception. The root itself is not looked up; bind casts it to ConstraintLayout once all
 * children are found.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * No field here refers to the root view; the root is reachable only through getRoot().
 */
public final class LayoutCounterQouteUsdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvBid;

  @NonNull
  public final TextView tvBigAsk;

  @NonNull
  public final TextView tvBigBid;

  @NonNull
  public final TextView tvHighValue;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvLowValue;

  @NonNull
  public final TextView tvSmallAsk;

  @NonNull
  public final TextView tvSmallBid;

  @NonNull
  public final TextView tvSpread;

  private LayoutCounterQouteUsdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAsk,
      @NonNull TextView tvBid, @NonNull TextView tvBigAsk, @NonNull TextView tvBigBid,
      @NonNull TextView tvHighValue, @NonNull TextView tvLow, @NonNull TextView tvLowValue,
      @NonNull TextView tvSmallAsk, @NonNull TextView tvSmallBid, @NonNull TextView tvSpread) {
    this.rootView = rootView;
    this.tvAsk = tvAsk;
    this.tvBid = tvBid;
    this.tvBigAsk = tvBigAsk;
    this.tvBigBid = tvBigBid;
    this.tvHighValue = tvHighValue;
    this.tvLow = tvLow;
    this.tvLowValue = tvLowValue;
    this.tvSmallAsk = tvSmallAsk;
    this.tvSmallBid = tvSmallBid;
    this.tvSpread = tvSpread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree; the caller decides where to add getRoot().
   */
  @NonNull
  public static LayoutCounterQouteUsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCounterQouteUsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only. Attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_counter_qoute_usd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout. The cast in the return throws
   * ClassCastException otherwise, and it runs only after all lookups succeed.
   */
  @NonNull
  public static LayoutCounterQouteUsdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Example: a layout without tvSpread passes the nine lookups before it, id is then set to
    // R.id.tvSpread, and that id is reported.
    missingId: {
      id = R.id.tvAsk;
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tvBid;
      TextView tvBid = ViewBindings.findChildViewById(rootView, id);
      if (tvBid == null) {
        break missingId;
      }

      id = R.id.tvBigAsk;
      TextView tvBigAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvBigAsk == null) {
        break missingId;
      }

      id = R.id.tvBigBid;
      TextView tvBigBid = ViewBindings.findChildViewById(rootView, id);
      if (tvBigBid == null) {
        break missingId;
      }

      id = R.id.tvHighValue;
      TextView tvHighValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHighValue == null) {
        break missingId;
      }

      id = R.id.tvLow;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tvLowValue;
      TextView tvLowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLowValue == null) {
        break missingId;
      }

      id = R.id.tvSmallAsk;
      TextView tvSmallAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallAsk == null) {
        break missingId;
      }

      id = R.id.tvSmallBid;
      TextView tvSmallBid = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallBid == null) {
        break missingId;
      }

      id = R.id.tvSpread;
      TextView tvSpread = ViewBindings.findChildViewById(rootView, id);
      if (tvSpread == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root cast happens here, last.
      return new LayoutCounterQouteUsdBinding((ConstraintLayout) rootView, tvAsk, tvBid, tvBigAsk,
          tvBigBid, tvHighValue, tvLow, tvLowValue, tvSmallAsk, tvSmallBid, tvSpread);
    }
    // Reached only by a break; turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
