/*
 * Inflates or wraps the forgot-password screen layout and exposes its views as typed final fields,
 * so callers reach them without further id lookups. Both inflate overloads create the view tree
 * and hand it to bind. bind looks up each required child by id and wraps the toolbar child in its
 * own nested binding. It builds an instance only when every lookup succeeded, and otherwise throws
 * naming the first id it could not find. A binding only stores view references and keeps no other
 * state.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup;

/**
 * The constructor is private, so instances come only from bind, and every field of a returned
 * binding is therefore non-null.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This group and the three toggle buttons below are each looked up on their own; the binding
   * does not connect them to one another or to the pager.
   */
  @NonNull
  public final SingleSelectToggleGroup radioTabLayout;

  @NonNull
  public final CustomMaterialToggleButton rdTab0;

  @NonNull
  public final CustomMaterialToggleButton rdTab1;

  @NonNull
  public final CustomMaterialToggleButton rdTab2;

  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 vpContent;

  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SingleSelectToggleGroup radioTabLayout, @NonNull CustomMaterialToggleButton rdTab0,
      @NonNull CustomMaterialToggleButton rdTab1, @NonNull CustomMaterialToggleButton rdTab2,
      @NonNull ToolbarCommonBinding toolbar, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.radioTabLayout = radioTabLayout;
    this.rdTab0 = rdTab0;
    this.rdTab1 = rdTab1;
    this.rdTab2 = rdTab2;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the inflated root gets no layout params from a container until someone
   * adds it to one.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always put off here by passing false, while the parent is still passed so the
    // inflater can build layout params that fit it.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the view that was not
      // found; for example, a missing rdTab1 leaves id equal to R.id.rdTab1.
      id = R.id.radioTabLayout;
      SingleSelectToggleGroup radioTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioTabLayout == null) {
        break missingId;
      }

      id = R.id.rdTab0;
      CustomMaterialToggleButton rdTab0 = ViewBindings.findChildViewById(rootView, id);
      if (rdTab0 == null) {
        break missingId;
      }

      id = R.id.rdTab1;
      CustomMaterialToggleButton rdTab1 = ViewBindings.findChildViewById(rootView, id);
      if (rdTab1 == null) {
        break missingId;
      }

      id = R.id.rdTab2;
      CustomMaterialToggleButton rdTab2 = ViewBindings.findChildViewById(rootView, id);
      if (rdTab2 == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is itself a layout root, and the nested binding resolves its inner views
      // rather than this class storing them.
      ToolbarCommonBinding binding_toolbar = ToolbarCommonBinding.bind(toolbar);

      id = au.com.poems.b2b.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws a ClassCastException
      // even though every child was found.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, radioTabLayout, rdTab0,
          rdTab1, rdTab2, binding_toolbar, tvTitle, vpContent);
    }
    // Reached only through a break; getResourceName turns the failing id into a package:type/entry
    // name ending in, say, id/rdTab1, so the message points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
