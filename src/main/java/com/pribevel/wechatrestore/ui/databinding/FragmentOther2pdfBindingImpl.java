/*
 * Concrete binding for fragment_other2pdf. It locates the root ConstraintLayout and its four tiles
 * through mapBindings, passes the tiles to the parent constructor in the parent's parameter order,
 * then tags the root and schedules an initial rebind. The layout has no variables or observable
 * fields, so onFieldChange reports no change and executeBindings only clears the dirty flag.
 */
package com.pribevel.wechatrestore.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pribevel.wechatrestore.ui.R;

public class FragmentOther2pdfBindingImpl extends FragmentOther2pdfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow layout order: word2pdf is 1, excel2pdf 2, ppt2pdf 3 and image2pdf 4, with
        // slot 0 left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.word2pdf, 1);
        sViewsWithIds.put(R.id.excel2pdf, 2);
        sViewsWithIds.put(R.id.ppt2pdf, 3);
        sViewsWithIds.put(R.id.image2pdf, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentOther2pdfBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four tiles.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOther2pdfBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the parent's first parameter is excel2pdf, which sits in slot 2, so
        // bindings[2] comes first; word2pdf comes last and is bindings[1]. All four are
        // SquareImageView, so a wrong index would not fail the cast and would instead swap tiles
        // unnoticed.
        super(bindingComponent, root, 0
            , (com.pribevel.wechatrestore.ui.views.SquareImageView) bindings[2]
            , (com.pribevel.wechatrestore.ui.views.SquareImageView) bindings[4]
            , (com.pribevel.wechatrestore.ui.views.SquareImageView) bindings[3]
            , (com.pribevel.wechatrestore.ui.views.SquareImageView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; hasPendingBindings reports true until executeBindings
                // clears it.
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
        // The flags are read and zeroed under the lock that invalidateAll also takes, so an
        // invalidation is not lost between the read and the reset.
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
