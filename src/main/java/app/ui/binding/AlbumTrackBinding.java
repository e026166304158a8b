/*
 * Binds a layout whose root FrameLayout holds an album line view and a small track line view, with
 * no variables or observed fields to apply. The constructor pulls three views out of the inflated
 * hierarchy and hands the album and track views to the parent. It then calls invalidateAll, which
 * leaves one dirty bit set until executeBindings clears it, and hasPendingBindings reports exactly
 * that state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.album.AlbumLineView;
import fm.awa.liverpool.ui.track.SmallTrackLineView;

public class AlbumTrackBinding extends AlbumTrackLineBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public AlbumTrackBinding(DataBindingComponent aDataBindingComponent, View aView) {
        // mapBindings collects 3 views. Index 0 is the root, and indexes 1 and 2 come from the id
        // table built in the static block.
        this(aDataBindingComponent, aView, mapBindings(aDataBindingComponent, aView, 3, sIncludes, sViewsWithIds));
    }

    public AlbumTrackBinding(DataBindingComponent aDataBindingComponent, View aView, Object[] aObjs) {
        // Passes 0 observed local fields, which matches onFieldChange returning false for every
        // id.
        super(aDataBindingComponent, aView, 0, (AlbumLineView) aObjs[1], (SmallTrackLineView) aObjs[2]);
        rootLayout = (FrameLayout) aObjs[0];
        rootLayout.setTag(null);
        setRootTag(aView);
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
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int aInt, Object aObject, int aInt2) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.album, 1);
        sViewsWithIds.put(R.id.track, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as accepted, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
