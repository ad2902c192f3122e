/*
 * Binds the dialog_bottom_sheet_disclaimer layout to typed fields; its LinearLayout root holds an
 * image, two AppCompat text views and a WebView. inflate produces the root view and delegates to
 * bind, which looks up the four children by id in field order. If any lookup returns null, bind
 * stops at once and throws a NullPointerException naming that id, so a returned instance has all
 * four fields non-null.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogBottomSheetDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView rectangle;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView webViewNote;

  private DialogBottomSheetDisclaimerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView rectangle, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle, @NonNull WebView webViewNote) {
    this.rootView = rootView;
    this.rectangle = rectangle;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.webViewNote = webViewNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root itself. Attaching, when requested,
    // happens right after through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetDisclaimerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rectangle;
      // findChildViewById returns null when no view below rootView has this id. That null is
      // turned into the exception below instead of being stored in a field.
      AppCompatImageView rectangle = ViewBindings.findChildViewById(rootView, id);
      if (rectangle == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webViewNote;
      WebView webViewNote = ViewBindings.findChildViewById(rootView, id);
      if (webViewNote == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogBottomSheetDisclaimerBinding((LinearLayout) rootView, rectangle, tvContent,
          tvTitle, webViewNote);
    }
    // id still holds the value set just before the failing lookup. For example, a missing WebView
    // leaves it at R.id.webViewNote, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
