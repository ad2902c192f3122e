/*
 * Holds typed references to the views of the price alert layout so callers can reach them without
 * repeated id lookups. Callers either inflate the layout through an inflate overload or pass an
 * already inflated root to bind, and both paths end in bind. bind looks up each required child by
 * id and wraps the five button children in their own LayoutButtonSmallOutlineBinding. The private
 * constructor is called only after every lookup succeeds, so a binding is never built with a view
 * absent; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutSetPriceAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the five button fields is a nested binding that LayoutButtonSmallOutlineBinding.bind
   * built on the child found under this id, not a bare view; reach inner views through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutButtonSmallOutlineBinding btnCustomAlert;

  @NonNull
  public final LayoutButtonSmallOutlineBinding btnMinusFiveAlert;

  @NonNull
  public final LayoutButtonSmallOutlineBinding btnMinusTenAlert;

  @NonNull
  public final LayoutButtonSmallOutlineBinding btnPlusFiveAlert;

  @NonNull
  public final LayoutButtonSmallOutlineBinding btnPlusTenAlert;

  /**
   * This is the same object as rootView: bind fills it by casting the root rather than by looking
   * up a child, so getRoot and this field return one view.
   */
  @NonNull
  public final ConstraintLayout clPriceAlertParent;

  @NonNull
  public final ConstraintLayout llButtonSetAlert;

  @NonNull
  public final AppCompatTextView tvSetPriceAlert;

  @NonNull
  public final AppCompatTextView tvViewPriceAlerts;

  private LayoutSetPriceAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutButtonSmallOutlineBinding btnCustomAlert,
      @NonNull LayoutButtonSmallOutlineBinding btnMinusFiveAlert,
      @NonNull LayoutButtonSmallOutlineBinding btnMinusTenAlert,
      @NonNull LayoutButtonSmallOutlineBinding btnPlusFiveAlert,
      @NonNull LayoutButtonSmallOutlineBinding btnPlusTenAlert,
      @NonNull ConstraintLayout clPriceAlertParent, @NonNull ConstraintLayout llButtonSetAlert,
      @NonNull AppCompatTextView tvSetPriceAlert, @NonNull AppCompatTextView tvViewPriceAlerts) {
    this.rootView = rootView;
    this.btnCustomAlert = btnCustomAlert;
    this.btnMinusFiveAlert = btnMinusFiveAlert;
    this.btnMinusTenAlert = btnMinusTenAlert;
    this.btnPlusFiveAlert = btnPlusFiveAlert;
    this.btnPlusTenAlert = btnPlusTenAlert;
    this.clPriceAlertParent = clPriceAlertParent;
    this.llButtonSetAlert = llButtonSetAlert;
    this.tvSetPriceAlert = tvSetPriceAlert;
    this.tvViewPriceAlerts = tvViewPriceAlerts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetPriceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params, and attachToRoot
    // is false here because attaching is done by hand below; a true attachToParent with a null
    // parent therefore fails at addView.
    View root = inflater.inflate(R.layout.layout_set_price_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetPriceAlertBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below, and id still holds
    // the lookup that failed so the message can name it. Checks run in declaration order, so if
    // both btnCustomAlert and tvViewPriceAlerts were missing only btnCustomAlert would be
    // reported.
    missingId: {
      id = R.id.btnCustomAlert;
      View btnCustomAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomAlert == null) {
        break missingId;
      }
      LayoutButtonSmallOutlineBinding binding_btnCustomAlert = LayoutButtonSmallOutlineBinding.bind(btnCustomAlert);

      id = R.id.btnMinusFiveAlert;
      View btnMinusFiveAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusFiveAlert == null) {
        break missingId;
      }
      LayoutButtonSmallOutlineBinding binding_btnMinusFiveAlert = LayoutButtonSmallOutlineBinding.bind(btnMinusFiveAlert);

      id = R.id.btnMinusTenAlert;
      View btnMinusTenAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusTenAlert == null) {
        break missingId;
      }
      LayoutButtonSmallOutlineBinding binding_btnMinusTenAlert = LayoutButtonSmallOutlineBinding.bind(btnMinusTenAlert);

      id = R.id.btnPlusFiveAlert;
      View btnPlusFiveAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnPlusFiveAlert == null) {
        break missingId;
      }
      LayoutButtonSmallOutlineBinding binding_btnPlusFiveAlert = LayoutButtonSmallOutlineBinding.bind(btnPlusFiveAlert);

      id = R.id.btnPlusTenAlert;
      View btnPlusTenAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnPlusTenAlert == null) {
        break missingId;
      }
      LayoutButtonSmallOutlineBinding binding_btnPlusTenAlert = LayoutButtonSmallOutlineBinding.bind(btnPlusTenAlert);

      // The root itself is taken as clPriceAlertParent, so bind expects rootView to be a
      // ConstraintLayout; any other root type fails this cast with a ClassCastException before the
      // remaining lookups run.
      ConstraintLayout clPriceAlertParent = (ConstraintLayout) rootView;

      id = R.id.llButtonSetAlert;
      ConstraintLayout llButtonSetAlert = ViewBindings.findChildViewById(rootView, id);
      if (llButtonSetAlert == null) {
        break missingId;
      }

      id = R.id.tvSetPriceAlert;
      AppCompatTextView tvSetPriceAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPriceAlert == null) {
        break missingId;
      }

      id = R.id.tvViewPriceAlerts;
      AppCompatTextView tvViewPriceAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPriceAlerts == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views, so every constructor argument
      // is non-null.
      return new LayoutSetPriceAlertBinding((ConstraintLayout) rootView, binding_btnCustomAlert,
          binding_btnMinusFiveAlert, binding_btnMinusTenAlert, binding_btnPlusFiveAlert,
          binding_btnPlusTenAlert, clPriceAlertParent, llButtonSetAlert, tvSetPriceAlert,
          tvViewPriceAlerts);
    }
    // Turns the numeric id left from the failed lookup into its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
