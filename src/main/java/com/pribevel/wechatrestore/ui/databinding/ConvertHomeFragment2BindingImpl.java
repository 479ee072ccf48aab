/*
 * Concrete binding for convert_home_fragment2 that finds all its views in one pass and hands them
 * to the parent constructor. sViewsWithIds assigns each view id a slot in the array that
 * mapBindings returns, and slot 0 holds the root ScrollView. The layout has no variables or
 * observable fields, so onFieldChange reports no change and executeBindings only clears the dirty
 * flags that invalidateAll sets and hasPendingBindings reads.
 */
package com.pribevel.wechatrestore.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pribevel.wechatrestore.ui.R;

public class ConvertHomeFragment2BindingImpl extends ConvertHomeFragment2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the views' order in the layout: the tab takes 1, and pdf2word
        // through ppt2image take 2 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.pdf2word, 2);
        sViewsWithIds.put(R.id.pdf2excel, 3);
        sViewsWithIds.put(R.id.pdf2ppt, 4);
        sViewsWithIds.put(R.id.pdf2image, 5);
        sViewsWithIds.put(R.id.pdf2tiff, 6);
        sViewsWithIds.put(R.id.pdfaddwater, 7);
        sViewsWithIds.put(R.id.word2pdf, 8);
        sViewsWithIds.put(R.id.excel2pdf, 9);
        sViewsWithIds.put(R.id.ppt2pdf, 10);
        sViewsWithIds.put(R.id.image2pdf, 11);
        sViewsWithIds.put(R.id.word2image, 12);
        sViewsWithIds.put(R.id.excel2image, 13);
        sViewsWithIds.put(R.id.ppt2image, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ConvertHomeFragment2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root plus the fourteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ConvertHomeFragment2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so each one picks its slot
        // by id. For example, excel2image was put at 13 above, so it is bindings[13], and the tab
        // is bindings[1]. A wrong index hands a field the wrong tile, or fails the cast when the
        // TabLayout slot is involved.
        super(bindingComponent, root, 0
            , (com.pribevel.wechatrestore.ui.views.SquareImageView) bindings[13]
            , (com.pribevel.wechatrestore.ui.views.SquareImageView) bindings[9]
            , (com.pribevel.wechatrestore.ui.views.SquareImageView) bindings[11]
            , (com.pribevel.wechatrestore.ui.views.SquareImageView) bindings[3]
            , (com.pribevel.wechatrestore.ui.views.SquareImageView) bindings[5]
            , (com.pribevel.wechatrestore.ui.views.SquareImageView) bindings[4]
            , (com.pribevel.wechatrestore.ui.views.SquareImageView) bindings[6]
            , (com.pribevel.wechatrestore.ui.views.SquareImageView) bindings[2]
            , (com.pribevel.wechatrestore.ui.views.SquareImageView) bindings[7]
            , (com.pribevel.wechatrestore.ui.views.SquareImageView) bindings[14]
            , (com.pribevel.wechatrestore.ui.views.SquareImageView) bindings[10]
            , (android.support.design.widget.TabLayout) bindings[1]
            , (com.pribevel.wechatrestore.ui.views.SquareImageView) bindings[12]
            , (com.pribevel.wechatrestore.ui.views.SquareImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared before setRootTag associates the root view with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because the layout has no variables; hasPendingBindings
                // stays true until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock that invalidateAll uses, so a concurrent
        // invalidation is either seen here or left pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
