/*
 * Binds the fragment_fpxpayment_screen layout, exposing a header bar and a WebView as typed
 * fields. inflate creates the tree and passes it to bind. bind finds the header first and the
 * WebView second, and throws on the first id it cannot find. The binding does not configure the
 * WebView or the header; callers must do so through the fields.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.HeaderBarView;

public final class FragmentFpxpaymentScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Header view found by id under the root; its own behaviour lies in HeaderBarView.
   */
  @NonNull
  public final HeaderBarView ipoHeaderFPX;

  @NonNull
  public final WebView webViewFPX;

  private FragmentFpxpaymentScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBarView ipoHeaderFPX, @NonNull WebView webViewFPX) {
    this.rootView = rootView;
    this.ipoHeaderFPX = ipoHeaderFPX;
    this.webViewFPX = webViewFPX;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFpxpaymentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFpxpaymentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; adding to the parent happens in the branch below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fpxpayment_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFpxpaymentScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search; if both views are missing, only the header's id is reported,
      // because the search stops at the first miss.
      id = R.id.ipoHeaderFPX;
      HeaderBarView ipoHeaderFPX = ViewBindings.findChildViewById(rootView, id);
      if (ipoHeaderFPX == null) {
        break missingId;
      }

      id = R.id.webViewFPX;
      WebView webViewFPX = ViewBindings.findChildViewById(rootView, id);
      if (webViewFPX == null) {
        break missingId;
      }

      // All lookups succeeded; the root must be a ConstraintLayout or this cast throws a
      // ClassCastException.
      return new FragmentFpxpaymentScreenBinding((ConstraintLayout) rootView, ipoHeaderFPX,
          webViewFPX);
    }
    // Reached only by break, with id still holding the view that was not found, which
    // getResourceName names for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
