/*
 * Binds an education course row: a ConstraintLayout root with a course image and title and content
 * text views, each exposed as a final field. Both inflate overloads build the view and pass it to
 * bind. bind looks up the three children in order and either constructs the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemEducationCoursesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvCourses;

  @NonNull
  public final AppCompatTextView tvContentCourses;

  @NonNull
  public final AppCompatTextView tvTitleCourses;

  private ItemEducationCoursesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvCourses, @NonNull AppCompatTextView tvContentCourses,
      @NonNull AppCompatTextView tvTitleCourses) {
    this.rootView = rootView;
    this.imvCourses = imvCourses;
    this.tvContentCourses = tvContentCourses;
    this.tvTitleCourses = tvTitleCourses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducationCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducationCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is attached afterwards and only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_education_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducationCoursesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one's id is reported.
    int id;
    missingId: {
      id = R.id.imvCourses;
      // The lookup returns null rather than throwing when the id is absent, so the null check
      // decides whether to stop and report this id.
      AppCompatImageView imvCourses = ViewBindings.findChildViewById(rootView, id);
      if (imvCourses == null) {
        break missingId;
      }

      id = R.id.tvContentCourses;
      AppCompatTextView tvContentCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCourses == null) {
        break missingId;
      }

      id = R.id.tvTitleCourses;
      AppCompatTextView tvTitleCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCourses == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ItemEducationCoursesBinding((ConstraintLayout) rootView, imvCourses,
          tvContentCourses, tvTitleCourses);
    }
    // id holds the last id tried. For example, if only tvTitleCourses is missing, the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
