/*
 * Binds the item_rules_group layout, a LinearLayoutCompat root with two text views. The inflate
 * overloads create the view and call bind. bind finds both children by ID, throws
 * NullPointerException naming the first one absent, and otherwise builds the binding around the
 * cast root.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemRulesGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvContentRule;

  @NonNull
  public final AppCompatTextView tvNameRule;

  private ItemRulesGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvContentRule, @NonNull AppCompatTextView tvNameRule) {
    this.rootView = rootView;
    this.tvContentRule = tvContentRule;
    this.tvNameRule = tvNameRule;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRulesGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRulesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching happens below, and attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_rules_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRulesGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // tvContentRule is looked up before tvNameRule, so if both are missing the exception names
    // tvContentRule.
    missingId: {
      id = R.id.tvContentRule;
      AppCompatTextView tvContentRule = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRule == null) {
        break missingId;
      }

      id = R.id.tvNameRule;
      AppCompatTextView tvNameRule = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRule == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; a root of another type passes both lookups and then
      // fails this cast with ClassCastException.
      return new ItemRulesGroupBinding((LinearLayoutCompat) rootView, tvContentRule, tvNameRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
