/*
 * Binds the terms-of-service layout, a ConstraintLayout root holding a PDFView, an included header
 * and agree and reject text views, to typed non-null fields. inflate loads
 * R.layout.fragment_term_of_service and passes the tree to bind. bind builds an instance only
 * after all five lookups succeed and otherwise throws, naming the first id it could not find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.fenlaza.pmobile3.R;

public final class FragmentTermOfServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The XML id is bottom_view while this field is named bottomView; bind looks up R.id.bottom_view
   * to fill it.
   */
  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ItemHeaderCommonBinding iclContentHeaderTermOfService;

  @NonNull
  public final PDFView pdfViewer;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvReject;

  private FragmentTermOfServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomView,
      @NonNull ItemHeaderCommonBinding iclContentHeaderTermOfService,
      @NonNull PDFView pdfViewer, @NonNull TextView tvAgree, @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.iclContentHeaderTermOfService = iclContentHeaderTermOfService;
    this.pdfViewer = pdfViewer;
    this.tvAgree = tvAgree;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a given parent only supplies layout params, and
    // addView on it does the attaching. Requesting attachment with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_term_of_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermOfServiceBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.iclContentHeaderTermOfService;
      View iclContentHeaderTermOfService = ViewBindings.findChildViewById(rootView, id);
      if (iclContentHeaderTermOfService == null) {
        break missingId;
      }
      // The included header is resolved through ItemHeaderCommonBinding, so its inner views come
      // from that binding rather than from this class.
      ItemHeaderCommonBinding binding__iclContentHeaderTermOfService = ItemHeaderCommonBinding.bind(iclContentHeaderTermOfService);

      id = R.id.pdfViewer;
      PDFView pdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewer == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentTermOfServiceBinding((ConstraintLayout) rootView, bottomView,
          binding__iclContentHeaderTermOfService, pdfViewer, tvAgree, tvReject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
