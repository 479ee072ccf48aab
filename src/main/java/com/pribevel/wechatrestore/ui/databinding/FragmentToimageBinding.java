/*
 * Typed binding for the fragment_toimage layout, exposing its three square image views as final
 * fields. Its static inflate and bind methods all resolve through ViewDataBinding with that layout
 * id, letting the data binding library pick the concrete subclass that supplies the views.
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

public abstract class FragmentToimageBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView excel2image;

  @NonNull
  public final SquareImageView ppt2image;

  @NonNull
  public final SquareImageView word2image;

  /**
   * Parameter order excel, ppt, word must match what the subclass passes; swapping it would bind
   * fields to the wrong views.
   */
  protected FragmentToimageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView excel2image, SquareImageView ppt2image, SquareImageView word2image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.excel2image = excel2image;
    this.ppt2image = ppt2image;
    this.word2image = word2image;
  }

  @NonNull
  public static FragmentToimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; when root is given it still
    // supplies layout params.
    return ViewDataBinding.<FragmentToimageBinding>inflateInternal(inflater, R.layout.fragment_toimage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<FragmentToimageBinding>inflateInternal(inflater, R.layout.fragment_toimage, null, false, component);
  }

  public static FragmentToimageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToimageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view; the view must come from fragment_toimage.
    return (FragmentToimageBinding)bind(component, view, R.layout.fragment_toimage);
  }
}
