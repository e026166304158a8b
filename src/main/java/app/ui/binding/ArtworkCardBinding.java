/*
 * Binds a click listener to the divider view of a walkthrough item layout. The layout has no
 * observable fields, so only setClickHandler and invalidateAll make it rebind. Both set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears the bits under the lock
 * before applying the listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

public class ArtworkCardBinding extends ForYouRoomWalkThroughItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // These four views are found by id rather than by binding tag. Their indices 2 to 5 match
        // the casts in the constructor.
        sViewsWithIds.put(fm.awa.liverpool.R.id.artwork, 2);
        sViewsWithIds.put(fm.awa.liverpool.R.id.userImage3EndGuide, 3);
        sViewsWithIds.put(fm.awa.liverpool.R.id.titlePlaceholder, 4);
        sViewsWithIds.put(fm.awa.common.R.id.title, 5);
    }

    public ArtworkCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ArtworkCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ColorDrawableSupportRoundedImageView) bindings[2]
            , (View) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (Space) bindings[3]
            );
        // Only divider and contentLayout carried binding tags; the views found by id have no tag
        // to clear.
        this.divider.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask in executeBindings, so the first pass applies the
            // current handler, which may be null.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        // The handler is stored before the flag is set, so the following executeBindings, which
        // reads mClickHandler after clearing flags, sees the new value.
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = mClickHandler;

        // Either a new handler (0x1) or invalidateAll (0x2) reapplies the listener, and a null
        // handler is passed to setOnClick unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewExtKt.setOnClick(this.divider, clickHandler, null, null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (100 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
