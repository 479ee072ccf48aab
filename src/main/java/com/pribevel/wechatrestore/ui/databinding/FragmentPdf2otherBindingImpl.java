/*
 * Concrete binding for fragment_pdf2other that finds the root ConstraintLayout and six image views
 * once, then hands them to the abstract parent. The layout has no variables or observed fields, so
 * the dirty-flag cycle only records that a rebind was requested: invalidateAll sets a flag,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.pribevel.wechatrestore.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pribevel.wechatrestore.ui.R;

public class FragmentPdf2otherBindingImpl extends FragmentPdf2otherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, giving
        // 7 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pdf2word, 1);
        sViewsWithIds.put(R.id.pdf2excel, 2);
        sViewsWithIds.put(R.id.pdf2ppt, 3);
        sViewsWithIds.put(R.id.pdf2image, 4);
        sViewsWithIds.put(R.id.pdf2tiff, 5);
        sViewsWithIds.put(R.id.pdfaddwater, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentPdf2otherBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPdf2otherBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameter order: for example pdf2word sits in
        // slot 1 but is passed fifth, and pdf2excel in slot 2 is passed first.
        super(bindingComponent, root, 0
            , (com.pribevel.wechatrestore.ui.views.SquareImageView) bindings[2]
            , (com.pribevel.wechatrestore.ui.views.SquareImageView) bindings[4]
            , (com.pribevel.wechatrestore.ui.views.SquareImageView) bindings[3]
            , (com.pribevel.wechatrestore.ui.views.SquareImageView) bindings[5]
            , (com.pribevel.wechatrestore.ui.views.SquareImageView) bindings[1]
            , (com.pribevel.wechatrestore.ui.views.SquareImageView) bindings[6]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's own tag first; setRootTag then stores this binding on the root so
        // DataBindingUtil can retrieve it from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
