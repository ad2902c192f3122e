/*
 * Wraps the root ConstraintLayout of the conversation_navigate_general_screen layout. inflate
 * builds the view tree and hands it to bind, which only checks the root for null and casts it, so
 * no child views are looked up or held.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

public final class ConversationNavigateGeneralScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ConversationNavigateGeneralScreenBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationNavigateGeneralScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationNavigateGeneralScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back, not parent; attaching is done by
    // hand below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.conversation_navigate_general_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationNavigateGeneralScreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a ConstraintLayout.
    return new ConversationNavigateGeneralScreenBinding((ConstraintLayout) rootView);
  }
}
