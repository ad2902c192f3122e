/*
 * Binds the fragment_poems_digital_token_screen layout: an arrow image, a spacer, two text views
 * and two included layouts, each included layout exposed through its own nested binding. inflate
 * builds the view tree and hands it to bind. bind finds each child by id in order, wraps each
 * included layout with that layout's bind, and throws on the first id it cannot find. The nested
 * bindings are created inside this bind, so a view missing from an included layout makes its
 * nested bind fail before this binding exists.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentPoemsDigitalTokenScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnRightArrow;

  @NonNull
  public final ItemHeaderCommonBinding iclEnterCode;

  @NonNull
  public final LayoutAutoFillTextBinding layoutInputOtpPoemsToken;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentPoemsDigitalTokenScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnRightArrow, @NonNull ItemHeaderCommonBinding iclEnterCode,
      @NonNull LayoutAutoFillTextBinding layoutInputOtpPoemsToken, @NonNull Space spaceTop,
      @NonNull TextView tvResendCode, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnRightArrow = btnRightArrow;
    this.iclEnterCode = iclEnterCode;
    this.layoutInputOtpPoemsToken = layoutInputOtpPoemsToken;
    this.spaceTop = spaceTop;
    this.tvResendCode = tvResendCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoemsDigitalTokenScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoemsDigitalTokenScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens afterwards so
    // that root stays the layout's own root view, and this path needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_poems_digital_token_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoemsDigitalTokenScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so after any break the code below reports exactly the view
    // that was missing.
    missingId: {
      // This id and tvTitle's are read from au.com.poems.b2b.R rather than the module's own R, so
      // they must match the ids used in the inflated layout.
      id = au.com.poems.b2b.R.id.btnRightArrow;
      AppCompatImageView btnRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnRightArrow == null) {
        break missingId;
      }

      id = R.id.iclEnterCode;
      View iclEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (iclEnterCode == null) {
        break missingId;
      }
      // The include is found as a plain View and then handed to ItemHeaderCommonBinding.bind,
      // which checks the included layout's own children and may throw on its own.
      ItemHeaderCommonBinding binding_iclEnterCode = ItemHeaderCommonBinding.bind(iclEnterCode);

      id = R.id.layoutInputOtpPoemsToken;
      View layoutInputOtpPoemsToken = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputOtpPoemsToken == null) {
        break missingId;
      }
      LayoutAutoFillTextBinding binding_layoutInputOtpPoemsToken = LayoutAutoFillTextBinding.bind(layoutInputOtpPoemsToken);

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      TextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type fails with
      // ClassCastException instead of the missing-view exception.
      return new FragmentPoemsDigitalTokenScreenBinding((ConstraintLayout) rootView, btnRightArrow,
          binding_iclEnterCode, binding_layoutInputOtpPoemsToken, spaceTop, tvResendCode, tvTitle);
    }
    // Reached only through a break; getResourceName turns the stored int id into its name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
