/*
 * Binds the forms submit layout, whose LinearLayout root contains ten required views: a checkbox,
 * a header bar, two containers, four text views and two WebViews. inflate builds the layout, then
 * calls bind. bind searches the root's descendants one id at a time, in field order. The first
 * missing view stops the search and is reported by resource name. Once all ten are found, they are
 * stored in final public fields for callers to use directly.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.HeaderBarView;

public final class LayoutFormsSubmitBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout, so callers get the typed root without
   * a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbRWSProceed;

  @NonNull
  public final HeaderBarView ipoHeaderBarForms;

  @NonNull
  public final NestedScrollView layoutRWSActive;

  @NonNull
  public final LinearLayoutCompat layoutRWSInActive;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvMessageUnChecked;

  @NonNull
  public final AppCompatTextView tvProceed;

  @NonNull
  public final AppCompatTextView tvRWSActive;

  @NonNull
  public final WebView wbRWSInActive;

  @NonNull
  public final WebView wbW8Ben;

  private LayoutFormsSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbRWSProceed, @NonNull HeaderBarView ipoHeaderBarForms,
      @NonNull NestedScrollView layoutRWSActive,
      @NonNull LinearLayoutCompat layoutRWSInActive, @NonNull AppCompatTextView tvBack,
      @NonNull AppCompatTextView tvMessageUnChecked, @NonNull AppCompatTextView tvProceed,
      @NonNull AppCompatTextView tvRWSActive, @NonNull WebView wbRWSInActive,
      @NonNull WebView wbW8Ben) {
    this.rootView = rootView;
    this.cbRWSProceed = cbRWSProceed;
    this.ipoHeaderBarForms = ipoHeaderBarForms;
    this.layoutRWSActive = layoutRWSActive;
    this.layoutRWSInActive = layoutRWSInActive;
    this.tvBack = tvBack;
    this.tvMessageUnChecked = tvMessageUnChecked;
    this.tvProceed = tvProceed;
    this.tvRWSActive = tvRWSActive;
    this.wbRWSInActive = wbRWSInActive;
    this.wbW8Ben = wbW8Ben;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormsSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes from the XML have no container to build
    // params from. The caller sets params when attaching the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormsSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToParent false here lets the inflater build matching
    // layout params. The later addView then attaches the view exactly once.
    View root = inflater.inflate(R.layout.layout_forms_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormsSubmitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The ten lookups run in declaration order. A view missing near the end is found only after
      // all earlier lookups succeed, and a missing earlier view hides any later gaps from the
      // message.
      id = R.id.cbRWSProceed;
      AppCompatCheckBox cbRWSProceed = ViewBindings.findChildViewById(rootView, R.id.cbRWSProceed);
      if (cbRWSProceed == null) {
        break missingId;
      }

      id = R.id.ipoHeaderBarForms;
      HeaderBarView ipoHeaderBarForms = ViewBindings.findChildViewById(rootView, R.id.ipoHeaderBarForms);
      if (ipoHeaderBarForms == null) {
        break missingId;
      }

      id = R.id.layoutRWSActive;
      NestedScrollView layoutRWSActive = ViewBindings.findChildViewById(rootView, R.id.layoutRWSActive);
      if (layoutRWSActive == null) {
        break missingId;
      }

      id = R.id.layoutRWSInActive;
      LinearLayoutCompat layoutRWSInActive = ViewBindings.findChildViewById(rootView, R.id.layoutRWSInActive);
      if (layoutRWSInActive == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, R.id.tvBack);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvMessageUnChecked;
      AppCompatTextView tvMessageUnChecked = ViewBindings.findChildViewById(rootView, R.id.tvMessageUnChecked);
      if (tvMessageUnChecked == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      AppCompatTextView tvProceed = ViewBindings.findChildViewById(rootView, R.id.tvProceed);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvRWSActive;
      AppCompatTextView tvRWSActive = ViewBindings.findChildViewById(rootView, R.id.tvRWSActive);
      if (tvRWSActive == null) {
        break missingId;
      }

      id = R.id.wbRWSInActive;
      WebView wbRWSInActive = ViewBindings.findChildViewById(rootView, R.id.wbRWSInActive);
      if (wbRWSInActive == null) {
        break missingId;
      }

      id = R.id.wbW8Ben;
      WebView wbW8Ben = ViewBindings.findChildViewById(rootView, R.id.wbW8Ben);
      if (wbW8Ben == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all ten children are found. A root of another
      // type fails with ClassCastException instead of the missing-view message.
      return new LayoutFormsSubmitBinding((LinearLayout) rootView, cbRWSProceed, ipoHeaderBarForms,
          layoutRWSActive, layoutRWSInActive, tvBack, tvMessageUnChecked, tvProceed, tvRWSActive,
          wbRWSInActive, wbW8Ben);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the resource instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
