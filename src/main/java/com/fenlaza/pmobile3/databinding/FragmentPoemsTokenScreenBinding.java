/*
 * Binds the fragment_poems_token_screen layout: a token image, four text views and an included
 * input layout. The input layout is wrapped in a LayoutAutoFillTextBinding. inflate creates the
 * views and calls bind. bind looks up each child by id in order and returns a binding whose public
 * fields point at those views, or throws a NullPointerException naming the first id that was not
 * found.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentPoemsTokenScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPoemsToken;

  @NonNull
  public final LayoutAutoFillTextBinding layoutInputOtpPoemsToken;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvLostOrBrokenMsg;

  @NonNull
  public final TextView tvPoemAccountNo;

  @NonNull
  public final TextView tvPoemsToken;

  private FragmentPoemsTokenScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPoemsToken,
      @NonNull LayoutAutoFillTextBinding layoutInputOtpPoemsToken, @NonNull TextView tvBack,
      @NonNull TextView tvLostOrBrokenMsg, @NonNull TextView tvPoemAccountNo,
      @NonNull TextView tvPoemsToken) {
    this.rootView = rootView;
    this.imgPoemsToken = imgPoemsToken;
    this.layoutInputOtpPoemsToken = layoutInputOtpPoemsToken;
    this.tvBack = tvBack;
    this.tvLostOrBrokenMsg = tvLostOrBrokenMsg;
    this.tvPoemAccountNo = tvPoemAccountNo;
    this.tvPoemsToken = tvPoemsToken;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoemsTokenScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoemsTokenScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout root while still using the parent
    // for layout params. When attachToParent is true, the view is added afterwards, so the parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_poems_token_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoemsTokenScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, breaking out of this block leaves it on the view that
    // was not found; for example, a missing tvPoemAccountNo leads to its name appearing in the
    // message.
    missingId: {
      id = R.id.imgPoemsToken;
      AppCompatImageView imgPoemsToken = ViewBindings.findChildViewById(rootView, id);
      if (imgPoemsToken == null) {
        break missingId;
      }

      id = R.id.layoutInputOtpPoemsToken;
      View layoutInputOtpPoemsToken = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputOtpPoemsToken == null) {
        break missingId;
      }
      // The included layout's bind checks that layout's children, so an error inside it comes from
      // LayoutAutoFillTextBinding rather than from the missing-id path below.
      LayoutAutoFillTextBinding binding_layoutInputOtpPoemsToken = LayoutAutoFillTextBinding.bind(layoutInputOtpPoemsToken);

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvLostOrBrokenMsg;
      TextView tvLostOrBrokenMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLostOrBrokenMsg == null) {
        break missingId;
      }

      id = R.id.tvPoemAccountNo;
      TextView tvPoemAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPoemAccountNo == null) {
        break missingId;
      }

      id = R.id.tvPoemsToken;
      TextView tvPoemsToken = ViewBindings.findChildViewById(rootView, id);
      if (tvPoemsToken == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; the cast throws ClassCastException for any
      // other type.
      return new FragmentPoemsTokenScreenBinding((ConstraintLayout) rootView, imgPoemsToken,
          binding_layoutInputOtpPoemsToken, tvBack, tvLostOrBrokenMsg, tvPoemAccountNo,
          tvPoemsToken);
    }
    // Runs only after a break and builds the error message from the resource name of the last id
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
