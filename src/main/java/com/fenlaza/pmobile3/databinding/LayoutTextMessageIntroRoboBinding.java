/*
 * Binds the layout_text_message_intro_robo tree, a ConstraintLayout root with a single TextView,
 * tvContent. Inflation leads to bind, which also serves trees inflated elsewhere. bind needs
 * tvContent below the root and throws a NullPointerException naming it when it is absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutTextMessageIntroRoboBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike most layouts bound here, its type is ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  private LayoutTextMessageIntroRoboBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextMessageIntroRoboBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextMessageIntroRoboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches manually below; a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_text_message_intro_robo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextMessageIntroRoboBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The id is read from another package's R class. tvContent is found only if that value
      // matches the id in the inflated layout.
      id = au.com.poems.b2b.R.id.tvContent;
      // Returns null if no descendant of the root carries this id.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new LayoutTextMessageIntroRoboBinding((ConstraintLayout) rootView, tvContent);
    }
    // With only one lookup, any failure here names tvContent's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
