/*
 * Typed binding for the fragment_pdf2other layout: it exposes its six square image views as final
 * fields and offers static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind goes through ViewDataBinding.bind,
 * so the data binding library picks the concrete subclass that fills the fields.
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

public abstract class FragmentPdf2otherBinding extends ViewDataBinding {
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

  /**
   * Receives the six views already looked up by the subclass; the order of the view parameters
   * must match the order the subclass passes them, or each field would hold the wrong view.
   */
  protected FragmentPdf2otherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView pdf2excel, SquareImageView pdf2image, SquareImageView pdf2ppt,
      SquareImageView pdf2tiff, SquareImageView pdf2word, SquareImageView pdfaddwater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdf2excel = pdf2excel;
    this.pdf2image = pdf2image;
    this.pdf2ppt = pdf2ppt;
    this.pdf2tiff = pdf2tiff;
    this.pdf2word = pdf2word;
    this.pdfaddwater = pdfaddwater;
  }

  /**
   * Supplies the default binding component from DataBindingUtil, then defers to the four-argument
   * form.
   */
  @NonNull
  public static FragmentPdf2otherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdf2otherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPdf2otherBinding>inflateInternal(inflater, R.layout.fragment_pdf2other, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and no container layout params are
   * applied.
   */
  @NonNull
  public static FragmentPdf2otherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdf2otherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPdf2otherBinding>inflateInternal(inflater, R.layout.fragment_pdf2other, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast assumes the view came from fragment_pdf2other.
   */
  public static FragmentPdf2otherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdf2otherBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPdf2otherBinding)bind(component, view, R.layout.fragment_pdf2other);
  }
}
