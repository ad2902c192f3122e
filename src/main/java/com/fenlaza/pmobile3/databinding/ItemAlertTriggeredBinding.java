/*
 * Binds the item_alert_triggered layout: a checkbox, a card, a bell icon, a RecyclerView and two
 * text views, plus the root ConstraintLayout exposed a second time as containerAlertTriggered.
 * inflate creates the view tree, optionally attaches it and calls bind. bind resolves the six
 * children in a fixed order and either returns a binding that holds all of them or throws, naming
 * the first id it could not find. The fields are public and final, so each binding keeps the views
 * it was built with.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemAlertTriggeredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbTriggered;

  @NonNull
  public final ConstraintLayout containerAlertTriggered;

  @NonNull
  public final CardView cvProductIcon;

  @NonNull
  public final AppCompatImageView imgBell;

  @NonNull
  public final RecyclerView rvAlertTrigger;

  @NonNull
  public final AppCompatTextView tvCounterNameAlert;

  @NonNull
  public final AppCompatTextView tvProductIcon;

  private ItemAlertTriggeredBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbTriggered,
      @NonNull ConstraintLayout containerAlertTriggered, @NonNull CardView cvProductIcon,
      @NonNull AppCompatImageView imgBell, @NonNull RecyclerView rvAlertTrigger,
      @NonNull AppCompatTextView tvCounterNameAlert, @NonNull AppCompatTextView tvProductIcon) {
    this.rootView = rootView;
    this.cbTriggered = cbTriggered;
    this.containerAlertTriggered = containerAlertTriggered;
    this.cvProductIcon = cvProductIcon;
    this.imgBell = imgBell;
    this.rvAlertTrigger = rvAlertTrigger;
    this.tvCounterNameAlert = tvCounterNameAlert;
    this.tvProductIcon = tvProductIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertTriggeredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertTriggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the layout takes its params from parent without
    // being added to it. The attachToParent flag is honoured by the explicit addView below.
    View root = inflater.inflate(R.layout.item_alert_triggered, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertTriggeredBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in this order: cbTriggered, cvProductIcon, imgBell, rvAlertTrigger,
    // tvCounterNameAlert, tvProductIcon. The first null ends the search, so later views are not
    // checked.
    missingId: {
      id = R.id.cbTriggered;
      AppCompatCheckBox cbTriggered = ViewBindings.findChildViewById(rootView, id);
      if (cbTriggered == null) {
        break missingId;
      }

      // containerAlertTriggered is the root cast, not a child lookup, so it cannot trigger the
      // missing-view path. It is the same object that getRoot returns, and a non-ConstraintLayout
      // root throws ClassCastException here.
      ConstraintLayout containerAlertTriggered = (ConstraintLayout) rootView;

      id = R.id.cvProductIcon;
      CardView cvProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvProductIcon == null) {
        break missingId;
      }

      id = R.id.imgBell;
      AppCompatImageView imgBell = ViewBindings.findChildViewById(rootView, id);
      if (imgBell == null) {
        break missingId;
      }

      id = R.id.rvAlertTrigger;
      RecyclerView rvAlertTrigger = ViewBindings.findChildViewById(rootView, id);
      if (rvAlertTrigger == null) {
        break missingId;
      }

      id = R.id.tvCounterNameAlert;
      AppCompatTextView tvCounterNameAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterNameAlert == null) {
        break missingId;
      }

      id = R.id.tvProductIcon;
      AppCompatTextView tvProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvProductIcon == null) {
        break missingId;
      }

      return new ItemAlertTriggeredBinding((ConstraintLayout) rootView, cbTriggered,
          containerAlertTriggered, cvProductIcon, imgBell, rvAlertTrigger, tvCounterNameAlert,
          tvProductIcon);
    }
    // For example, if only imgBell is absent, id equals R.id.imgBell at the break, and its
    // resource name ends up in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
