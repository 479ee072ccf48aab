/*
 * Exposes the TabLayout and ViewPager of the convert_home_fragment layout as typed final fields.
 * The inflate overloads create that layout, and the bind overloads wrap an already inflated root.
 * The overloads without a component supply DataBindingUtil's default component and delegate to the
 * deprecated variants, which pass R.layout.convert_home_fragment to inflateInternal or bind.
 */
package com.pribevel.wechatrestore.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pribevel.wechatrestore.ui.R;

public abstract class ConvertHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses pass the tab first and then the view pager; both are stored once and never
   * reassigned.
   */
  protected ConvertHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot true adds the hierarchy to root, while false uses root only for layout
   * parameters.
   */
  @NonNull
  public static ConvertHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConvertHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConvertHomeFragmentBinding>inflateInternal(inflater, R.layout.convert_home_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ConvertHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConvertHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConvertHomeFragmentBinding>inflateInternal(inflater, R.layout.convert_home_fragment, null, false, component);
  }

  /**
   * view is expected to be the root of a convert_home_fragment hierarchy; the result is cast to
   * this type.
   */
  @NonNull
  public static ConvertHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConvertHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConvertHomeFragmentBinding)bind(component, view, R.layout.convert_home_fragment);
  }
}
