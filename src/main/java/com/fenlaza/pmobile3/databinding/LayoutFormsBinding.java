/*
 * Holds typed references to the five views that the forms layout requires: a header bar, a
 * container and three text views. inflate builds the layout and passes its root to bind, and bind
 * can also wrap a root inflated elsewhere. Lookups run in a fixed order, and the first one that
 * returns null ends the search. So only that one id appears in the exception, even when later
 * views are missing too.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.HeaderBarView;

public final class LayoutFormsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBarView ipoHeaderBarForms;

  @NonNull
  public final LinearLayoutCompat layoutFormsW8AndRWS;

  @NonNull
  public final AppCompatTextView tvRwsUS;

  @NonNull
  public final AppCompatTextView tvSubmitCarForm;

  @NonNull
  public final AppCompatTextView tvW8BenUS;

  private LayoutFormsBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBarView ipoHeaderBarForms,
      @NonNull LinearLayoutCompat layoutFormsW8AndRWS, @NonNull AppCompatTextView tvRwsUS,
      @NonNull AppCompatTextView tvSubmitCarForm, @NonNull AppCompatTextView tvW8BenUS) {
    this.rootView = rootView;
    this.ipoHeaderBarForms = ipoHeaderBarForms;
    this.layoutFormsW8AndRWS = layoutFormsW8AndRWS;
    this.tvRwsUS = tvRwsUS;
    this.tvSubmitCarForm = tvSubmitCarForm;
    this.tvW8BenUS = tvW8BenUS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching happens
    // afterwards through addView, so the returned binding always wraps the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_forms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // id is stored before each lookup, so it names exactly the view whose lookup failed when the
      // block is left. For example, if only tvRwsUS is absent, id still holds R.id.tvRwsUS when
      // the message is built.
      id = R.id.ipoHeaderBarForms;
      HeaderBarView ipoHeaderBarForms = ViewBindings.findChildViewById(rootView, R.id.ipoHeaderBarForms);
      if (ipoHeaderBarForms == null) {
        break missingId;
      }

      id = R.id.layoutFormsW8AndRWS;
      LinearLayoutCompat layoutFormsW8AndRWS = ViewBindings.findChildViewById(rootView, R.id.layoutFormsW8AndRWS);
      if (layoutFormsW8AndRWS == null) {
        break missingId;
      }

      id = R.id.tvRwsUS;
      AppCompatTextView tvRwsUS = ViewBindings.findChildViewById(rootView, R.id.tvRwsUS);
      if (tvRwsUS == null) {
        break missingId;
      }

      id = R.id.tvSubmitCarForm;
      AppCompatTextView tvSubmitCarForm = ViewBindings.findChildViewById(rootView, R.id.tvSubmitCarForm);
      if (tvSubmitCarForm == null) {
        break missingId;
      }

      id = R.id.tvW8BenUS;
      AppCompatTextView tvW8BenUS = ViewBindings.findChildViewById(rootView, R.id.tvW8BenUS);
      if (tvW8BenUS == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a LinearLayout
      // throws ClassCastException here, not the missing-view exception.
      return new LayoutFormsBinding((LinearLayout) rootView, ipoHeaderBarForms, layoutFormsW8AndRWS,
          tvRwsUS, tvSubmitCarForm, tvW8BenUS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
