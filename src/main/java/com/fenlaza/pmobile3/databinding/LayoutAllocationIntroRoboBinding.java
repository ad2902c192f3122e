/*
 * Holds direct references to the views of the layout_allocation_intro_robo layout so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by ID in a fixed order and hands them all to the
 * private constructor. If any child is absent, bind throws a NullPointerException naming the first
 * one it could not find, so a returned object has every field set.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

public final class LayoutAllocationIntroRoboBinding implements ViewBinding {
  /**
   * Root of the tree that bind was given; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton btnGenInvestment;

  @NonNull
  public final RadioButton btnUsEquity;

  @NonNull
  public final CardView cardSwButton;

  @NonNull
  public final Group groupDetail;

  @NonNull
  public final ImageView iconExpand;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RadioGroup swButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHeaderContent;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches this call only after
   * every lookup has returned non-null. Each field is assigned once here and never changes.
   */
  private LayoutAllocationIntroRoboBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton btnGenInvestment, @NonNull RadioButton btnUsEquity,
      @NonNull CardView cardSwButton, @NonNull Group groupDetail, @NonNull ImageView iconExpand,
      @NonNull RecyclerView rcv, @NonNull RadioGroup swButton, @NonNull TabLayout tabLayout,
      @NonNull TextView tvHeader, @NonNull TextView tvHeaderContent) {
    this.rootView = rootView;
    this.btnGenInvestment = btnGenInvestment;
    this.btnUsEquity = btnUsEquity;
    this.cardSwButton = cardSwButton;
    this.groupDetail = groupDetail;
    this.iconExpand = iconExpand;
    this.rcv = rcv;
    this.swButton = swButton;
    this.tabLayout = tabLayout;
    this.tvHeader = tvHeader;
    this.tvHeaderContent = tvHeaderContent;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllocationIntroRoboBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a parent and is not attached. The
    // caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllocationIntroRoboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. With false, the parent only supplies the
    // root's LayoutParams and inflate returns the layout's own root rather than the parent, which
    // is what bind needs. Attaching is done by the addView below.
    View root = inflater.inflate(R.layout.layout_allocation_intro_robo, parent, false);
    // parent must be non-null whenever attachToParent is true, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllocationIntroRoboBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed.
    // Example: if btnGenInvestment is found but btnUsEquity is not, id equals R.id.btnUsEquity
    // when control reaches the message below.
    missingId: {
      id = R.id.btnGenInvestment;
      RadioButton btnGenInvestment = ViewBindings.findChildViewById(rootView, id);
      if (btnGenInvestment == null) {
        break missingId;
      }

      id = R.id.btnUsEquity;
      RadioButton btnUsEquity = ViewBindings.findChildViewById(rootView, id);
      if (btnUsEquity == null) {
        break missingId;
      }

      id = R.id.cardSwButton;
      CardView cardSwButton = ViewBindings.findChildViewById(rootView, id);
      if (cardSwButton == null) {
        break missingId;
      }

      id = R.id.groupDetail;
      Group groupDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupDetail == null) {
        break missingId;
      }

      id = R.id.iconExpand;
      ImageView iconExpand = ViewBindings.findChildViewById(rootView, id);
      if (iconExpand == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.swButton;
      RadioGroup swButton = ViewBindings.findChildViewById(rootView, id);
      if (swButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvHeaderContent;
      TextView tvHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderContent == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout. A root of another type throws
      // ClassCastException here, after all lookups have succeeded.
      return new LayoutAllocationIntroRoboBinding((ConstraintLayout) rootView, btnGenInvestment,
          btnUsEquity, cardSwButton, groupDetail, iconExpand, rcv, swButton, tabLayout, tvHeader,
          tvHeaderContent);
    }
    // getResourceName converts the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
