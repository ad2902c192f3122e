/*
 * Binds the general news settings tab layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout. Besides text and radio widgets and two RecyclerViews, it holds two Guidelines
 * and two plain Views. bind treats every one of these as required, so the layout must keep all
 * thirteen IDs or bind throws for the first one absent. The radio buttons and their RadioGroup are
 * looked up as separate fields, and bind does not check that the buttons sit inside that group.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentGeneralNewsSettingTabBinding implements ViewBinding {
  /**
   * getRoot returns this scroll view. bind casts the view it receives to NestedScrollView, so a
   * layout with a different root class fails there.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Guidelines are View subclasses, so findChildViewById finds them like any other child. Removing
   * one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Held apart from rgAutoDetect. bind finds this button and rbNoDetect directly by ID, not
   * through the group.
   */
  @NonNull
  public final RadioButton rbAutoDetect;

  @NonNull
  public final RadioButton rbNoDetect;

  @NonNull
  public final RecyclerView rcvAsset;

  @NonNull
  public final RecyclerView rcvLanguage;

  @NonNull
  public final RadioGroup rgAutoDetect;

  /**
   * Typed as AppCompatTextView, so the view under this ID must be an AppCompatTextView or a
   * subclass. Any other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNewsAsset;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNewsAutoDetect;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNewsLanguage;

  /**
   * Plain View fields. bind checks only that a view with each ID exists, not its class.
   */
  @NonNull
  public final View viewLineBottomAutoDetect;

  @NonNull
  public final View viewLineBottomLanguage;

  private FragmentGeneralNewsSettingTabBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RadioButton rbAutoDetect, @NonNull RadioButton rbNoDetect,
      @NonNull RecyclerView rcvAsset, @NonNull RecyclerView rcvLanguage,
      @NonNull RadioGroup rgAutoDetect, @NonNull androidx.appcompat.widget.AppCompatTextView tvNewsAsset,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvNewsAutoDetect,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvNewsLanguage,
      @NonNull View viewLineBottomAutoDetect, @NonNull View viewLineBottomLanguage) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.rbAutoDetect = rbAutoDetect;
    this.rbNoDetect = rbNoDetect;
    this.rcvAsset = rcvAsset;
    this.rcvLanguage = rcvLanguage;
    this.rgAutoDetect = rgAutoDetect;
    this.tvNewsAsset = tvNewsAsset;
    this.tvNewsAutoDetect = tvNewsAutoDetect;
    this.tvNewsLanguage = tvNewsLanguage;
    this.viewLineBottomAutoDetect = viewLineBottomAutoDetect;
    this.viewLineBottomLanguage = viewLineBottomLanguage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralNewsSettingTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralNewsSettingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_general_news_setting_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralNewsSettingTabBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The thirteen lookups run in field order, and a break leaves id naming the first view not
    // found. If rcvAsset is absent, both guidelines and both radio buttons were found, id is
    // R.id.rcvAsset, and rcvLanguage onward are never searched for.
    missingId: {
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.rbAutoDetect;
      RadioButton rbAutoDetect = ViewBindings.findChildViewById(rootView, id);
      if (rbAutoDetect == null) {
        break missingId;
      }

      id = R.id.rbNoDetect;
      RadioButton rbNoDetect = ViewBindings.findChildViewById(rootView, id);
      if (rbNoDetect == null) {
        break missingId;
      }

      id = R.id.rcvAsset;
      RecyclerView rcvAsset = ViewBindings.findChildViewById(rootView, id);
      if (rcvAsset == null) {
        break missingId;
      }

      id = R.id.rcvLanguage;
      RecyclerView rcvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rcvLanguage == null) {
        break missingId;
      }

      id = R.id.rgAutoDetect;
      RadioGroup rgAutoDetect = ViewBindings.findChildViewById(rootView, id);
      if (rgAutoDetect == null) {
        break missingId;
      }

      id = R.id.tvNewsAsset;
      // The lookup is generic, so its result is cast to AppCompatTextView at this assignment. A
      // view of another class under this ID throws ClassCastException here rather than reaching
      // the null check.
      androidx.appcompat.widget.AppCompatTextView tvNewsAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsAsset == null) {
        break missingId;
      }

      id = R.id.tvNewsAutoDetect;
      androidx.appcompat.widget.AppCompatTextView tvNewsAutoDetect = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsAutoDetect == null) {
        break missingId;
      }

      id = R.id.tvNewsLanguage;
      androidx.appcompat.widget.AppCompatTextView tvNewsLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsLanguage == null) {
        break missingId;
      }

      id = R.id.viewLineBottomAutoDetect;
      View viewLineBottomAutoDetect = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottomAutoDetect == null) {
        break missingId;
      }

      id = R.id.viewLineBottomLanguage;
      View viewLineBottomLanguage = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottomLanguage == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, not ConstraintLayout, matching the type of rootView
      // and getRoot.
      return new FragmentGeneralNewsSettingTabBinding((NestedScrollView) rootView, guidelineEnd,
          guidelineStart, rbAutoDetect, rbNoDetect, rcvAsset, rcvLanguage, rgAutoDetect,
          tvNewsAsset, tvNewsAutoDetect, tvNewsLanguage, viewLineBottomAutoDetect,
          viewLineBottomLanguage);
    }
    // Reached only through a break. getResourceName gives the missing view's full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
