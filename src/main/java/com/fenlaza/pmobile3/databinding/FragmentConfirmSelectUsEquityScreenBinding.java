/*
 * Keeps references to the views of the US equity confirmation screen: a yes/no radio pair, a back
 * image, a next button, a scroll view and an info label. The inflate methods build the view tree
 * and pass its root to bind. bind resolves seven ids in a fixed order, stopping at the first
 * missing one. On success, it stores the views with the root cast to ConstraintLayout in final
 * fields.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentConfirmSelectUsEquityScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from the root by its own id, like btnYes. bind does not check that either button sits
   * inside radioGroupYesNo.
   */
  @NonNull
  public final RadioButton btnNo;

  @NonNull
  public final RadioButton btnYes;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final RadioGroup radioGroupYesNo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvMoreInfo;

  private FragmentConfirmSelectUsEquityScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton btnNo, @NonNull RadioButton btnYes, @NonNull ImageView imvBack,
      @NonNull AppCompatButton nextBtn, @NonNull RadioGroup radioGroupYesNo,
      @NonNull ScrollView scrollView, @NonNull TextView tvMoreInfo) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imvBack = imvBack;
    this.nextBtn = nextBtn;
    this.radioGroupYesNo = radioGroupYesNo;
    this.scrollView = scrollView;
    this.tvMoreInfo = tvMoreInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmSelectUsEquityScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no container layout params. It must be
    // added to a parent by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmSelectUsEquityScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false returns the layout root itself while letting the
    // parent supply its layout params.
    View root = inflater.inflate(R.layout.fragment_confirm_select_us_equity_screen, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmSelectUsEquityScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in declaration order. If btnYes and nextBtn are both missing, the
    // break occurs at btnYes, and only that id is reported.
    missingId: {
      id = R.id.btnNo;
      RadioButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      RadioButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.radioGroupYesNo;
      RadioGroup radioGroupYesNo = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupYesNo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvMoreInfo;
      TextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      // The root cast happens last, after every lookup has succeeded. A root of another type
      // throws ClassCastException.
      return new FragmentConfirmSelectUsEquityScreenBinding((ConstraintLayout) rootView, btnNo,
          btnYes, imvBack, nextBtn, radioGroupYesNo, scrollView, tvMoreInfo);
    }
    // id holds the failed lookup's id and is turned into a "package:type/entry" name for the
    // message, for example "<package>:id/tvMoreInfo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
