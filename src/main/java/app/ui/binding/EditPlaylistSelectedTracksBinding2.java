/*
 * Binds a layout made of a CoordinatorLayout root and two children found by id, a FrameLayout and
 * an EditPlaylistSelectedTracksView, and hands the children to the superclass as fields. It
 * declares no variables and watches no observables. Its only dirty state is the single bit that
 * invalidateAll sets, and executeBindings clears that bit without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.edit_playlist.add.selected_track.EditPlaylistSelectedTracksView;

public class EditPlaylistSelectedTracksBinding2 extends EditPlaylistSelectedTracksBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final CoordinatorLayout mboundView0;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The mapBindings result is filled at index 1 and index 2 by looking up these ids, and
        // index 0 is the root, so three slots are requested.
        sparseIntArray.put(R.id.addContent, 1);
        sViewsWithIds.put(R.id.selectedTracks, 2);
    }

    public EditPlaylistSelectedTracksBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public EditPlaylistSelectedTracksBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[1], (EditPlaylistSelectedTracksView) bindings[2]);
        // This sets every bit before invalidateAll narrows the mask to bit 1. In both cases
        // hasPendingBindings reports true until executeBindings runs.
        this.mDirtyFlags = -1;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.mboundView0 = coordinatorLayout;
        coordinatorLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored, and every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }
}
