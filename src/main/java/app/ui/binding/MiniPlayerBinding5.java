/*
 * Binds a mini-player layout (bottom bar, title and a shared-pool recycler view) to a visible flag
 * and a mini-player state. Each setter stores its value, ORs a bit into dirtyFlags (1 for
 * visibility, 2 for state) and requests a rebind. executeBindings snapshots and clears the flags,
 * toggles title and list visibility, and sets the list's bottom padding from the state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerBinding5 extends BaseMiniPlayerBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray SPARSE_ID_MAP = null;
    public final FrameLayout bottomBar;
    public final TextView titleView;
    public long dirtyFlags = -1;

    public MiniPlayerBinding5(DataBindingComponent dataBindingComponent, View view) {
        // Maps three views: bottom bar, recycler view and title, in slots 0, 1 and 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDES, SPARSE_ID_MAP));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is set by no setter but lies in both masks, 5 and 6, so a full invalidate
            // reruns every update.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setVisible(boolean z) {
        this.mVisible = z;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setMiniPlayerState(MiniPlayerState miniPlayerState) {
        this.mMiniPlayerState = miniPlayerState;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        boolean z;
        float f;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean z3 = this.mVisible;
        MiniPlayerState miniPlayerState = this.mMiniPlayerState;
        // The list is shown exactly when the title is hidden, so visible true hides the recycler
        // view.
        boolean z4 = (j & 5) != 0 ? !z3 : false;
        long j2 = j & 6;
        if (j2 != 0) {
            // A null state counts as not visible, which selects the collapsed height.
            z = miniPlayerState != null ? miniPlayerState.isVisible() : false;
            if (j2 != 0) {
                j = z ? j | 16 : j | 8;
            }
            // For example, isVisible() true picks bottom_app_bar_height_expanded, otherwise
            // bottom_app_bar_height. getDimension returns the size in pixels.
            f = this.recyclerView.getResources().getDimension(z ? fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded : fm.awa.liverpool.R.dimen.bottom_app_bar_height);
        } else {
            z = false;
            f = 0.0f;
        }
        if ((j & 5) != 0) {
            ViewExtKt.setVisible(this.titleView, z3);
            ViewExtKt.setVisible(this.recyclerView, z4);
        }
        if ((j & 6) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, f);
        }
    }

    public MiniPlayerBinding5(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // objArr[1] goes to the base class, where recyclerView is stored. Zero local fields
        // matches onFieldChange, which observes nothing.
        super(dataBindingComponent, view, 0, (SharedViewPoolRecyclerView) objArr[1]);
        this.bottomBar = (FrameLayout) objArr[0];
        this.bottomBar.setTag(null);
        this.titleView = (TextView) objArr[2];
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // Sets the flags to 4, so the first executeBindings applies both the visibility and the
        // padding updates.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            // Ids 60 and 83 are the ones the setters pass to notifyPropertyChanged. Any other id
            // returns false.
            setVisible((boolean) variable);
        }
        else if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
