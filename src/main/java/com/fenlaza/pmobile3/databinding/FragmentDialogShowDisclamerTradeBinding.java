/*
 * Binds a disclaimer dialog whose root LinearLayout is also exposed as a named field, alongside a
 * title and a content text view. inflate builds the tree and defers to bind. bind takes the root
 * as the container field directly and looks up only the two text views. It returns the binding
 * when both are found and otherwise throws naming the missing one.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentDialogShowDisclamerTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root rather than
   * looking up a child.
   */
  @NonNull
  public final LinearLayout llDialogDisclaimer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialogShowDisclamerTradeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDialogDisclaimer, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llDialogDisclaimer = llDialogDisclaimer;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogShowDisclamerTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogShowDisclamerTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_show_disclamer_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogShowDisclamerTradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no lookup or null check for this field, so its id can never appear in the
      // exception. A root that is not a LinearLayout throws ClassCastException here, before any
      // child is searched.
      LinearLayout llDialogDisclaimer = (LinearLayout) rootView;

      id = au.com.poems.b2b.R.id.tvContent;
      // Content is checked before title, so if both are absent the exception names the content id.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDialogShowDisclamerTradeBinding((LinearLayout) rootView,
          llDialogDisclaimer, tvContent, tvTitle);
    }
    // id holds whichever of the two text-view ids failed last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
