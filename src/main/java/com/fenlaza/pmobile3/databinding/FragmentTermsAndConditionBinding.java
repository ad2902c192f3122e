/*
 * Holds typed references to the views of the terms-and-conditions layout so callers do not repeat
 * id lookups. Both inflate overloads build the layout's view tree and pass its root to bind. bind
 * looks up nine child views by id and only then calls the private constructor. A caller therefore
 * gets either an object with every field set or an exception. The RelativeLayout root is reached
 * through getRoot, and each field is set once in the constructor.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.HeaderBarView;

public final class FragmentTermsAndConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbTNCProceed;

  @NonNull
  public final HeaderBarView ipoHeaderTNC;

  @NonNull
  public final LinearLayoutCompat layoutRWSInActive;

  @NonNull
  public final LinearLayoutCompat llButton;

  @NonNull
  public final RecyclerView rvTermsAndCondition;

  @NonNull
  public final AppCompatTextView tvApplicationTC;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvProceed;

  @NonNull
  public final WebView wvTermsAndCondition;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentTermsAndConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbTNCProceed, @NonNull HeaderBarView ipoHeaderTNC,
      @NonNull LinearLayoutCompat layoutRWSInActive, @NonNull LinearLayoutCompat llButton,
      @NonNull RecyclerView rvTermsAndCondition, @NonNull AppCompatTextView tvApplicationTC,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvProceed,
      @NonNull WebView wvTermsAndCondition) {
    this.rootView = rootView;
    this.cbTNCProceed = cbTNCProceed;
    this.ipoHeaderTNC = ipoHeaderTNC;
    this.layoutRWSInActive = layoutRWSInActive;
    this.llButton = llButton;
    this.rvTermsAndCondition = rvTermsAndCondition;
    this.tvApplicationTC = tvApplicationTC;
    this.tvCancel = tvCancel;
    this.tvProceed = tvProceed;
    this.wvTermsAndCondition = wvTermsAndCondition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere, so the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root instead of the parent, so
    // bind searches the right tree. Parent is still passed so the root gets layout parameters
    // suited to it.
    View root = inflater.inflate(R.layout.fragment_terms_and_condition, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndConditionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was absent.
    // For example, if cbTNCProceed is found but ipoHeaderTNC is not, the message names
    // ipoHeaderTNC and the remaining seven views are never looked up.
    missingId: {
      id = R.id.cbTNCProceed;
      AppCompatCheckBox cbTNCProceed = ViewBindings.findChildViewById(rootView, id);
      if (cbTNCProceed == null) {
        break missingId;
      }

      id = R.id.ipoHeaderTNC;
      HeaderBarView ipoHeaderTNC = ViewBindings.findChildViewById(rootView, id);
      if (ipoHeaderTNC == null) {
        break missingId;
      }

      id = R.id.layoutRWSInActive;
      LinearLayoutCompat layoutRWSInActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutRWSInActive == null) {
        break missingId;
      }

      // Unlike the other lookups, this id is read from another package's R class, but it is still
      // searched for among rootView's children.
      id = au.com.poems.b2b.R.id.ll_button;
      LinearLayoutCompat llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.rvTermsAndCondition;
      RecyclerView rvTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (rvTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.tvApplication_t_c;
      AppCompatTextView tvApplicationTC = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationTC == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      AppCompatTextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.wvTermsAndCondition;
      WebView wvTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (wvTermsAndCondition == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new FragmentTermsAndConditionBinding((RelativeLayout) rootView, cbTNCProceed,
          ipoHeaderTNC, layoutRWSInActive, llButton, rvTermsAndCondition, tvApplicationTC, tvCancel,
          tvProceed, wvTermsAndCondition);
    }
    // getResourceName turns the numeric id back into its full resource name, so the exception says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
