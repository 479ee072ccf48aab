/*
 * Exposes typed handles to the views of the convert_home_fragment2 layout: one TabLayout and
 * thirteen SquareImageView tiles, one for each conversion option. The static inflate overloads
 * create that layout, and bind wraps an already inflated root. The overloads that take no
 * component supply DataBindingUtil's default component and delegate to the deprecated variants,
 * which call inflateInternal or bind with R.layout.convert_home_fragment2. Every field is final
 * and set once by the constructor that the concrete subclass calls.
 */
package com.pribevel.wechatrestore.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pribevel.wechatrestore.ui.R;
import com.pribevel.wechatrestore.ui.views.SquareImageView;

public abstract class ConvertHomeFragment2Binding extends ViewDataBinding {
  @NonNull
  public final SquareImageView excel2image;

  @NonNull
  public final SquareImageView excel2pdf;

  @NonNull
  public final SquareImageView image2pdf;

  @NonNull
  public final SquareImageView pdf2excel;

  @NonNull
  public final SquareImageView pdf2image;

  @NonNull
  public final SquareImageView pdf2ppt;

  @NonNull
  public final SquareImageView pdf2tiff;

  @NonNull
  public final SquareImageView pdf2word;

  @NonNull
  public final SquareImageView pdfaddwater;

  @NonNull
  public final SquareImageView ppt2image;

  @NonNull
  public final SquareImageView ppt2pdf;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final SquareImageView word2image;

  @NonNull
  public final SquareImageView word2pdf;

  /**
   * Subclasses pass the views in this parameter order, which is alphabetical by id and not the
   * order the layout declares them in, so each argument must be matched to its field by name.
   */
  protected ConvertHomeFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView excel2image, SquareImageView excel2pdf, SquareImageView image2pdf,
      SquareImageView pdf2excel, SquareImageView pdf2image, SquareImageView pdf2ppt,
      SquareImageView pdf2tiff, SquareImageView pdf2word, SquareImageView pdfaddwater,
      SquareImageView ppt2image, SquareImageView ppt2pdf, TabLayout tab,
      SquareImageView word2image, SquareImageView word2pdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.excel2image = excel2image;
    this.excel2pdf = excel2pdf;
    this.image2pdf = image2pdf;
    this.pdf2excel = pdf2excel;
    this.pdf2image = pdf2image;
    this.pdf2ppt = pdf2ppt;
    this.pdf2tiff = pdf2tiff;
    this.pdf2word = pdf2word;
    this.pdfaddwater = pdfaddwater;
    this.ppt2image = ppt2image;
    this.ppt2pdf = ppt2pdf;
    this.tab = tab;
    this.word2image = word2image;
    this.word2pdf = word2pdf;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ConvertHomeFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConvertHomeFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConvertHomeFragment2Binding>inflateInternal(inflater, R.layout.convert_home_fragment2, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ConvertHomeFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConvertHomeFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConvertHomeFragment2Binding>inflateInternal(inflater, R.layout.convert_home_fragment2, null, false, component);
  }

  /**
   * view is expected to be the root of a convert_home_fragment2 hierarchy; the result is cast to
   * this type.
   */
  @NonNull
  public static ConvertHomeFragment2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConvertHomeFragment2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ConvertHomeFragment2Binding)bind(component, view, R.layout.convert_home_fragment2);
  }
}
