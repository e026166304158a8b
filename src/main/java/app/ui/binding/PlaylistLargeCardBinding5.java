/*
 * Binds a layout whose only bound view is a PlaylistLargeCardContentView at binding slot 0,
 * handing it to the superclass as contentView. With nothing observed and no variables to bind, a
 * pass only clears dirtyFlags, so the overridden lifecycle methods do nothing beyond tracking the
 * one pending bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.playlist.PlaylistLargeCardContentView;

/**
 * Observes no fields: 0 field slots go to super, and onFieldChange() ignores every change.
 */
public class PlaylistLargeCardBinding5 extends PlaylistLargeCardContentBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags = -1L;

    public PlaylistLargeCardBinding5(DataBindingComponent dataBindingComponent, View root) {
        // One binding slot, read back as bindings[0], the content view.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 1, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit makes hasPendingBindings() report pending work until executeBindings() runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int type) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write; clearing the flags ends the pending state reported by
            // hasPendingBindings().
            this.dirtyFlags = 0L;
        }
    }

    public PlaylistLargeCardBinding5(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, ((PlaylistLargeCardContentView) bindings[0]));
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id returns true and the value is not stored, as this binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
