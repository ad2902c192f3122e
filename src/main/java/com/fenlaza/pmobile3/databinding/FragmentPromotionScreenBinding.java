/*
 * Wraps the fragment_promotion_screen layout, giving direct access to a back label and a WebView.
 * inflate builds the tree and passes its root to bind. bind finds both views in order and throws a
 * NullPointerException naming the first one missing. The root must be a ConstraintLayout.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentPromotionScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPromotionBack;

  /**
   * This WebView is found like any other child, and the binding does no setup on it, so loading
   * content is left to the caller.
   */
  @NonNull
  public final WebView wvPromotion;

  private FragmentPromotionScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPromotionBack, @NonNull WebView wvPromotion) {
    this.rootView = rootView;
    this.tvPromotionBack = tvPromotionBack;
    this.wvPromotion = wvPromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_promotion_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionScreenBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it names the view not found. For example,
    // if tvPromotionBack is found but wvPromotion is not, the message names wvPromotion.
    int id;
    missingId: {
      id = R.id.tvPromotionBack;
      TextView tvPromotionBack = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionBack == null) {
        break missingId;
      }

      id = R.id.wvPromotion;
      WebView wvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (wvPromotion == null) {
        break missingId;
      }

      return new FragmentPromotionScreenBinding((ConstraintLayout) rootView, tvPromotionBack,
          wvPromotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
