/*
 * Wraps the fragment_promotions_screen layout: a back image, a back label and a WebView under a
 * ConstraintLayout root. inflate builds the tree and hands its root to bind. bind looks the three
 * views up in order and stops with a NullPointerException at the first absent one, naming it by
 * resource name.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentPromotionsScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only if the image lookup, the first one in bind, succeeds. Like every field here, it is
   * non-null once bind returns.
   */
  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final TextView tvPromotionBack;

  @NonNull
  public final WebView wvPromotion;

  private FragmentPromotionsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull TextView tvPromotionBack,
      @NonNull WebView wvPromotion) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.tvPromotionBack = tvPromotionBack;
    this.wvPromotion = wvPromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same detached inflate as the other bindings. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_promotions_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionsScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID comes from au.com.poems.b2b.R while the others use com.fenlaza.pmobile3.R. The lookup
      // succeeds only if that ID is the one assigned to the image in this layout. Otherwise bind
      // always throws naming it.
      id = au.com.poems.b2b.R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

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

      // Reached only when all three lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentPromotionsScreenBinding((ConstraintLayout) rootView, imageBack,
          tvPromotionBack, wvPromotion);
    }
    // For example, when imageBack is absent, id still holds its id from the first step, so the
    // message names that view and the other two are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
