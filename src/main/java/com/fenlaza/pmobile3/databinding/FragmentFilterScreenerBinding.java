/*
 * Gives typed, non-null references to the ten child views of the fragment_filter_screener layout,
 * whose root is a ConstraintLayout. Both inflate overloads build the view tree and end in bind.
 * bind resolves each child by id in a fixed order and calls the private constructor only after
 * every lookup succeeds. If any child is absent, bind throws a NullPointerException naming that
 * id, so an instance never exists with a view missing. Callers with an already inflated tree can
 * call bind directly.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentFilterScreenerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView btReset;

  @NonNull
  public final TextView btResult;

  @NonNull
  public final ImageView btSearch;

  @NonNull
  public final FragmentContainerView ctnFilter;

  @NonNull
  public final FlowLayout flInstrument;

  @NonNull
  public final ConstraintLayout layoutButtons;

  @NonNull
  public final ConstraintLayout layoutCheckBox;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView tvInstrument;

  private FragmentFilterScreenerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btBack,
      @NonNull TextView btReset, @NonNull TextView btResult, @NonNull ImageView btSearch,
      @NonNull FragmentContainerView ctnFilter, @NonNull FlowLayout flInstrument,
      @NonNull ConstraintLayout layoutButtons, @NonNull ConstraintLayout layoutCheckBox,
      @NonNull ConstraintLayout layoutTop, @NonNull TextView tvInstrument) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btReset = btReset;
    this.btResult = btResult;
    this.btSearch = btSearch;
    this.ctnFilter = ctnFilter;
    this.flInstrument = flInstrument;
    this.layoutButtons = layoutButtons;
    this.layoutCheckBox = layoutCheckBox;
    this.layoutTop = layoutTop;
    this.tvInstrument = tvInstrument;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterScreenerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because, when it attaches, LayoutInflater returns the parent
    // rather than the layout's own root, and bind needs the layout root. The parent still supplies
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_filter_screener, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterScreenerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block past the return and lands on the throw, with id still set to the
    // failed lookup. For example, if btBack and btReset are found but btResult is not, the message
    // names btResult.
    missingId: {
      id = R.id.btBack;
      // findChildViewById is generic, so a view of the wrong class under this id fails with
      // ClassCastException at this assignment rather than through the null check.
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btReset;
      TextView btReset = ViewBindings.findChildViewById(rootView, id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.btResult;
      TextView btResult = ViewBindings.findChildViewById(rootView, id);
      if (btResult == null) {
        break missingId;
      }

      id = R.id.btSearch;
      ImageView btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.ctnFilter;
      FragmentContainerView ctnFilter = ViewBindings.findChildViewById(rootView, id);
      if (ctnFilter == null) {
        break missingId;
      }

      id = R.id.flInstrument;
      FlowLayout flInstrument = ViewBindings.findChildViewById(rootView, id);
      if (flInstrument == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      ConstraintLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutCheckBox;
      ConstraintLayout layoutCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckBox == null) {
        break missingId;
      }

      // The resource id is layout_top while the field is layoutTop; the lookup follows the id as
      // declared in the layout.
      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tvInstrument;
      TextView tvInstrument = ViewBindings.findChildViewById(rootView, id);
      if (tvInstrument == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentFilterScreenerBinding((ConstraintLayout) rootView, btBack, btReset,
          btResult, btSearch, ctnFilter, flInstrument, layoutButtons, layoutCheckBox, layoutTop,
          tvInstrument);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
