/*
 * Provides typed references to the five child views of the fragment_bottom_sheet_smart_park layout
 * under a ConstraintLayout root: two TextViews named as buttons, an image view, a header TextView
 * and a WebView. Callers get an instance from inflate, which creates the tree and hands it to
 * bind, or from bind on an existing root. bind checks the five ids in order and throws for the
 * first one that is absent.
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

public final class FragmentBottomSheetSmartParkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass carrying this id satisfies the lookup.
   */
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final AppCompatImageView ivLineDrag;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final WebView wvContent;

  private FragmentBottomSheetSmartParkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAgree, @NonNull TextView btnCancel,
      @NonNull AppCompatImageView ivLineDrag, @NonNull TextView tvHeader,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.ivLineDrag = ivLineDrag;
    this.tvHeader = tvHeader;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetSmartParkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetSmartParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_smart_park, parent, false);
    // With a null parent this branch throws NullPointerException before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetSmartParkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAgree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      // Taken from another package's R class, as is btnOk in the acknowledgement binding. It must
      // match the id the layout assigns, or bind throws at this step with id still set to it.
      id = au.com.poems.b2b.R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ivLineDrag;
      AppCompatImageView ivLineDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivLineDrag == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.wvContent;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      return new FragmentBottomSheetSmartParkBinding((ConstraintLayout) rootView, btnAgree,
          btnCancel, ivLineDrag, tvHeader, wvContent);
    }
    // Only reached through a break, so id is the first missing one, for example R.id.ivLineDrag
    // when the drag image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
