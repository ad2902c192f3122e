/*
 * Binds the show_image_dialog_fragment layout, whose FrameLayout root holds a close icon and a
 * WebView. Both inflate overloads lead into bind, which finds the two children by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ShowImageDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloseDialog;

  @NonNull
  public final WebView webViewImage;

  private ShowImageDialogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivCloseDialog, @NonNull WebView webViewImage) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.webViewImage = webViewImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowImageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowImageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the layout root itself comes back and goes to bind.
    View root = inflater.inflate(R.layout.show_image_dialog_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowImageDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // ivCloseDialog is checked before webViewImage, so when both are absent the message names
    // ivCloseDialog alone.
    missingId: {
      id = R.id.ivCloseDialog;
      AppCompatImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.webViewImage;
      WebView webViewImage = ViewBindings.findChildViewById(rootView, id);
      if (webViewImage == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the layout root is of another type.
      return new ShowImageDialogFragmentBinding((FrameLayout) rootView, ivCloseDialog,
          webViewImage);
    }
    // The lookup fails, the id is turned into its resource name, and then the exception is raised.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
