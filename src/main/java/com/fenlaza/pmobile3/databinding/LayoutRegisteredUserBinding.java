/*
 * Binds layout_registered_user, whose root is a HorizontalScrollView holding a button, two
 * CardViews, an image and a title text view. inflate builds the tree and passes it to bind, which
 * finds the five views in order. bind returns a binding only when all five are present, and
 * otherwise throws naming the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutRegisteredUserBinding implements ViewBinding {
  /**
   * bind casts the root to HorizontalScrollView, so the layout's top element must be one.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final AppCompatButton btnOpenAccount;

  @NonNull
  public final CardView cvFirst;

  @NonNull
  public final CardView cvSecond;

  @NonNull
  public final ImageView imgRegister;

  @NonNull
  public final TextView tvTitle;

  private LayoutRegisteredUserBinding(@NonNull HorizontalScrollView rootView,
      @NonNull AppCompatButton btnOpenAccount, @NonNull CardView cvFirst,
      @NonNull CardView cvSecond, @NonNull ImageView imgRegister, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOpenAccount = btnOpenAccount;
    this.cvFirst = cvFirst;
    this.cvSecond = cvSecond;
    this.imgRegister = imgRegister;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisteredUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisteredUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. addView below attaches only when asked, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_registered_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisteredUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id holding that view's id, and the views after it are not
    // searched.
    missingId: {
      id = R.id.btnOpenAccount;
      AppCompatButton btnOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenAccount == null) {
        break missingId;
      }

      id = R.id.cvFirst;
      CardView cvFirst = ViewBindings.findChildViewById(rootView, id);
      if (cvFirst == null) {
        break missingId;
      }

      id = R.id.cvSecond;
      CardView cvSecond = ViewBindings.findChildViewById(rootView, id);
      if (cvSecond == null) {
        break missingId;
      }

      id = R.id.imgRegister;
      ImageView imgRegister = ViewBindings.findChildViewById(rootView, id);
      if (imgRegister == null) {
        break missingId;
      }

      // This id comes from a second R class, not the one imported above. The layout must carry the
      // view under whatever value that constant holds, and the missing-view message resolves that
      // same value.
      id = au.com.poems.b2b.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new LayoutRegisteredUserBinding((HorizontalScrollView) rootView, btnOpenAccount,
          cvFirst, cvSecond, imgRegister, tvTitle);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
