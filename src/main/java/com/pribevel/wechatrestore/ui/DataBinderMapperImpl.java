/*
 * Maps layout resource ids and root view tags to the binding classes for five fragment layouts. A
 * layout id is first turned into a small internal code through a sparse table. The view's tag must
 * then equal the expected tag string before the matching binding is built. getLayoutId goes the
 * other way, from a tag string back to a resource id, and convertBrIdToString names binding ids
 * through a second table. The base adapters mapper is returned as this mapper's one dependency.
 */
package com.pribevel.wechatrestore.ui;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.pribevel.wechatrestore.ui.databinding.ConvertHomeFragment2BindingImpl;
import com.pribevel.wechatrestore.ui.databinding.ConvertHomeFragmentBindingImpl;
import com.pribevel.wechatrestore.ui.databinding.FragmentOther2pdfBindingImpl;
import com.pribevel.wechatrestore.ui.databinding.FragmentPdf2otherBindingImpl;
import com.pribevel.wechatrestore.ui.databinding.FragmentToimageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get yields 0 for an absent key, so 0 can
   * stand for a layout that is not one of these five.
   */
  private static final int LAYOUT_CONVERTHOMEFRAGMENT = 1;

  private static final int LAYOUT_CONVERTHOMEFRAGMENT2 = 2;

  private static final int LAYOUT_FRAGMENTOTHER2PDF = 3;

  private static final int LAYOUT_FRAGMENTPDF2OTHER = 4;

  private static final int LAYOUT_FRAGMENTTOIMAGE = 5;

  /**
   * Sized for the five layouts and filled once when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevel.wechatrestore.ui.R.layout.convert_home_fragment, LAYOUT_CONVERTHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevel.wechatrestore.ui.R.layout.convert_home_fragment2, LAYOUT_CONVERTHOMEFRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevel.wechatrestore.ui.R.layout.fragment_other2pdf, LAYOUT_FRAGMENTOTHER2PDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevel.wechatrestore.ui.R.layout.fragment_pdf2other, LAYOUT_FRAGMENTPDF2OTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevel.wechatrestore.ui.R.layout.fragment_toimage, LAYOUT_FRAGMENTTOIMAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id missing from the table gives 0, the check below fails, and the
    // method returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag is rejected before the switch, because each case compares the tag with a fixed
      // string.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONVERTHOMEFRAGMENT: {
          // Only this exact tag string is accepted; any other tag for a known layout id throws
          // rather than returning null.
          if ("layout/convert_home_fragment_0".equals(tag)) {
            return new ConvertHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for convert_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERTHOMEFRAGMENT2: {
          if ("layout/convert_home_fragment2_0".equals(tag)) {
            return new ConvertHomeFragment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for convert_home_fragment2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHER2PDF: {
          if ("layout/fragment_other2pdf_0".equals(tag)) {
            return new FragmentOther2pdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other2pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDF2OTHER: {
          if ("layout/fragment_pdf2other_0".equals(tag)) {
            return new FragmentPdf2otherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf2other is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOIMAGE: {
          if ("layout/fragment_toimage_0".equals(tag)) {
            return new FragmentToimageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_toimage is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup table, since every internal code from 1
    // to 5 has a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and for a known layout it can throw; every path that
      // gets past the check returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag not in the table both give 0, the same 'no layout' value used by the
    // lookup above.
    if (tag == null) {
      return 0;
    }
    // The holder class is loaded on first use, so this map is built only when a tag lookup
    // actually happens.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, which is the only stored entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag strings checked in getDataBinder: each expected tag maps to its layout
     * resource id, so both tables must be kept in step when a layout is added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/convert_home_fragment_0", com.pribevel.wechatrestore.ui.R.layout.convert_home_fragment);
      sKeys.put("layout/convert_home_fragment2_0", com.pribevel.wechatrestore.ui.R.layout.convert_home_fragment2);
      sKeys.put("layout/fragment_other2pdf_0", com.pribevel.wechatrestore.ui.R.layout.fragment_other2pdf);
      sKeys.put("layout/fragment_pdf2other_0", com.pribevel.wechatrestore.ui.R.layout.fragment_pdf2other);
      sKeys.put("layout/fragment_toimage_0", com.pribevel.wechatrestore.ui.R.layout.fragment_toimage);
    }
  }
}
