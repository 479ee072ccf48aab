/*
 * Gives typed access to the four SquareImageView tiles of the fragment_other2pdf layout: word2pdf,
 * excel2pdf, ppt2pdf and image2pdf. The static inflate overloads create the layout, and the bind
 * overloads wrap an existing root. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated variants, which call inflateInternal or bind with
 * R.layout.fragment_other2pdf.
 */
package com.pribevel.wechatrestore.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pribevel.wechatrestore.ui.R;
import com.pribevel.wechatrestore.ui.views.SquareImageView;

public abstract class FragmentOther2pdfBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView excel2pdf;

  @NonNull
  public final SquareImageView image2pdf;

  @NonNull
  public final SquareImageView ppt2pdf;

  @NonNull
  public final SquareImageView word2pdf;

  /**
   * Parameters run alphabetically (excel2pdf, image2pdf, ppt2pdf, word2pdf) rather than in layout
   * order, so callers must match views to fields by name.
   */
  protected FragmentOther2pdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView excel2pdf, SquareImageView image2pdf, SquareImageView ppt2pdf,
      SquareImageView word2pdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.excel2pdf = excel2pdf;
    this.image2pdf = image2pdf;
    this.ppt2pdf = ppt2pdf;
    this.word2pdf = word2pdf;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the hierarchy is not
   * added to it.
   */
  @NonNull
  public static FragmentOther2pdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOther2pdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOther2pdfBinding>inflateInternal(inflater, R.layout.fragment_other2pdf, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so the root view receives no layout parameters from a container.
   */
  @NonNull
  public static FragmentOther2pdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOther2pdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOther2pdfBinding>inflateInternal(inflater, R.layout.fragment_other2pdf, null, false, component);
  }

  /**
   * view is expected to be the root of a fragment_other2pdf hierarchy; the result is cast to this
   * type.
   */
  @NonNull
  public static FragmentOther2pdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOther2pdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOther2pdfBinding)bind(component, view, R.layout.fragment_other2pdf);
  }
}
