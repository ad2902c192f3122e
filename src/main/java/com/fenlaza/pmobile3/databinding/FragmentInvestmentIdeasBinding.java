/*
 * Binds the fragment_investment_ideas layout, whose root is a LinearLayout holding a FlowLayout
 * from the nex3z flowlayout library and a second LinearLayout. The inflate overloads produce the
 * tree and delegate to bind, which resolves both children by id and constructs the binding only
 * when both exist.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentInvestmentIdeasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowLayoutTag;

  /**
   * llTagCategory is a child distinct from the root; the root LinearLayout is kept privately and
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout llTagCategory;

  private FragmentInvestmentIdeasBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowLayoutTag, @NonNull LinearLayout llTagCategory) {
    this.rootView = rootView;
    this.flowLayoutTag = flowLayoutTag;
    this.llTagCategory = llTagCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestmentIdeasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentIdeasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_investment_ideas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestmentIdeasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flowLayoutTag;
      FlowLayout flowLayoutTag = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutTag == null) {
        break missingId;
      }

      id = R.id.llTagCategory;
      LinearLayout llTagCategory = ViewBindings.findChildViewById(rootView, id);
      if (llTagCategory == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so binding a view tree with another root type
      // throws ClassCastException after both lookups have succeeded.
      return new FragmentInvestmentIdeasBinding((LinearLayout) rootView, flowLayoutTag,
          llTagCategory);
    }
    // Reached only through a break; getResourceName turns the failed id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
