/*
 * Binds the item_invalid_preview layout, whose root is a CardView, to typed fields for two images
 * and two text views. Each inflate path ends in bind, which resolves the four children in
 * declaration order and constructs the binding only after every lookup succeeds.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemInvalidPreviewBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot can return the card without a cast at the call site.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView imgWebIcon;

  @NonNull
  public final AppCompatTextView tvLinkInvalid;

  @NonNull
  public final AppCompatTextView tvTitleWeb;

  private ItemInvalidPreviewBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView imgWebIcon,
      @NonNull AppCompatTextView tvLinkInvalid, @NonNull AppCompatTextView tvTitleWeb) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.imgWebIcon = imgWebIcon;
    this.tvLinkInvalid = tvLinkInvalid;
    this.tvTitleWeb = tvTitleWeb;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvalidPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes have no container to build params from, and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvalidPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, supplies layout params; attaching is left to the check below, and a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_invalid_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvalidPreviewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the missing-view error below.
    int id;
    // A found view never resets id, so when appCompatImageView2 and imgWebIcon resolve but
    // tvLinkInvalid does not, the error reports tvLinkInvalid's name.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.imgWebIcon;
      AppCompatImageView imgWebIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWebIcon == null) {
        break missingId;
      }

      id = R.id.tvLinkInvalid;
      AppCompatTextView tvLinkInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkInvalid == null) {
        break missingId;
      }

      id = R.id.tvTitleWeb;
      AppCompatTextView tvTitleWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWeb == null) {
        break missingId;
      }

      // A root of any type other than CardView fails this cast.
      return new ItemInvalidPreviewBinding((CardView) rootView, appCompatImageView2, imgWebIcon,
          tvLinkInvalid, tvTitleWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
