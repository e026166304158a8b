/*
 * Wraps an album card layout whose one binding slot holds the content view. Construction maps that
 * slot, clears its tag and marks the binding pending until the first executeBindings() pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.album.AlbumLargeCardContentView;

/**
 * This binding has no expressions. It observes no fields, and executeBindings() only clears the flags.
 */
public class AlbumLargeCardContentBinding extends AlbumLargeCardBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public AlbumLargeCardContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the root's tagged views into a one-slot array. With no includes and
        // no id-only views, slot 0 is the content view that the second constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public AlbumLargeCardContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AlbumLargeCardContentView) bindings[0]);
        // The tag only served to locate the view in mapBindings. Clearing it frees the view's tag
        // once the binding holds the reference.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit. Its only effect is that hasPendingBindings() reports pending work until executeBindings()
            // runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id but stores nothing, so setting any variable on this
        // binding reports success.
        boolean variableSet = true;
        return variableSet;
    }
}
