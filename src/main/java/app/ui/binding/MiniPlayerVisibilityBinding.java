/*
 * Sets a recycler's bottom padding from the mini-player state, choosing between two bottom-bar
 * heights. setMiniPlayerState stores the state, sets dirty bit 1 and asks for a rebind, and
 * invalidateAll sets bit 2. executeBindings takes and clears the bits under the lock. If either
 * bit was set, it reads the dimension from the recycler's resources and applies it. The state is a
 * plain value, not an observable, so nothing is registered and onFieldChange ignores every change.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerVisibilityBinding extends TrackDetailBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps hiddenTrackImageView to slot 2, which the array constructor passes to the base
        // class as the ImageView; slot 1 holds the recycler and slot 0 the root ConstraintLayout.
        sparseIntArray.put(R.id.hiddenTrackImageView, 2);
    }

    public MiniPlayerVisibilityBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count 3 sizes the mapped array to slots 0 through 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        boolean z11;
        synchronized (this) {
            z11 = this.mDirtyFlags != 0;
        }
        return z11;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i11, Object obj, int i12) {
        return false;
    }

    @Override // app.ui.binding.TrackDetailBindingBase
    public void setMiniPlayerState(@Nullable MiniPlayerState miniPlayerState) {
        // Stored before the bit is set, so a pass triggered by the bit already sees the new value.
        this.miniPlayerState = miniPlayerState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses id 83, the same id that setVariable routes to this setter.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j11;
        boolean z11;
        float f11;
        synchronized (this) {
            // Flags are copied and cleared under the lock, and the work runs outside it, so a
            // setter called during the pass sets fresh bits for another pass.
            j11 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MiniPlayerState miniPlayerState = this.miniPlayerState;
        float f12 = 0.0f;
        boolean z12 = false;
        // 3 is bit 1 from setMiniPlayerState plus bit 2 from invalidateAll.
        long j12 = 3 & j11;
        if (j12 != 0) {
            // A null state counts as not visible.
            if (miniPlayerState != null) {
                z11 = miniPlayerState.isVisible();
            } else {
                z11 = false;
            }
            if (j12 != 0) {
                if (z11) {
                    j11 |= 8;
                } else {
                    j11 |= 4;
                }
            }
            Resources resources = this.recyclerView.getResources();
            // Example: a state whose isVisible is false gives bottom_app_bar_height, and a visible
            // one gives bottom_app_bar_height_expanded.
            if (!z11) {
                z12 = true;
            }
            if (z12) {
                f11 = resources.getDimension(R.dimen.bottom_app_bar_height);
            } else {
                f11 = resources.getDimension(R.dimen.bottom_app_bar_height_expanded);
            }
            f12 = f11;
        }
        if ((j11 & 3) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, f12);
        }
    }

    public MiniPlayerVisibilityBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[2], (SharedViewPoolRecyclerView) objArr[1]);
        // Replaced by 2 when invalidateAll runs at the end of the constructor, so if no state is
        // set before the first pass, that pass applies the non-visible height.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding untouched.
        if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
