/*
 * Sets the bottom padding of a shared-pool RecyclerView from the mini player state. setState
 * stores the state, marks bit 2 and requests a rebind. executeBindings then chooses between two
 * bottom bar height dimensions, depending on whether the state reports the mini player as visible,
 * and applies that height as bottom padding. There are no observed fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.local.albums.compilation.AlbumTrackActions;
import androidx.databinding.adapters.ViewBindingAdapter;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerBindingImpl3 extends MiniPlayerBinding40 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public MiniPlayerBindingImpl3(DataBindingComponent bindingComponent, View root) {
        // Collects one view, the RecyclerView at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public MiniPlayerBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SharedViewPoolRecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full bind and bit 2 is set by setState; mask 6 in executeBindings
            // accepts either.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        float paddingBottom = 0.0f;
        // A null state, as on the first bind before setState, counts as not visible and selects
        // the normal bar height.
        MiniPlayerState miniPlayerState = this.state;
        boolean isVisible = false;
        long j2 = j & 6;
        // Example: setState with a visible state gives j = 2, so j2 = 2 and the expanded bar
        // height is chosen.
        if (j2 != 0) {
            if (miniPlayerState != null) {
                isVisible = miniPlayerState.isVisible();
            }
            if (j2 != 0) {
                j |= isVisible ? 16 : 8;
            }
            // Leave room for the expanded bottom bar while the mini player is shown.
            paddingBottom = this.recyclerView.getResources().getDimension(isVisible
                    ? fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded
                    : fm.awa.liverpool.R.dimen.bottom_app_bar_height);
        }
        // getDimension yields pixels, so the value goes straight to setPaddingBottom.
        if ((j & 6) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.recyclerView, paddingBottom);
        }
    }

    @Override
    public void setPlayerModel(AlbumTrackActions albumTrackActions) {
        this.playerModel = albumTrackActions;
    }

    @Override
    public void setState(MiniPlayerState miniPlayerState) {
        this.state = miniPlayerState;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 83 is the id that setVariable maps to setState.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the state id is accepted; any other id returns false.
        if (83 == variableId) {
            setState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
