/*
 * Sets the bottom padding of a mini player list from a MiniPlayerState: a visible state gives the
 * expanded bottom bar height, otherwise the regular one is used. Setting the state sets bit 1 and
 * a full invalidation sets bit 2. executeBindings takes the bits under the lock and reapplies the
 * padding when either bit is present.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerMotionBinding extends MiniPlayerBinding4 {
    public long dirtyFlags = -1L;
    public final MotionLayout rootLayout;
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These views have no bound values and are placed at indices 2 to 4 of the array that
     * mapBindings fills.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.topGuideline, 2);
        viewIds.put(R.id.headerArea, 3);
        viewIds.put(R.id.titleTextView, 4);
    }

    public MiniPlayerMotionBinding(DataBindingComponent elementBindingComponent, View view) {
        this(elementBindingComponent, view, ViewDataBinding.mapBindings(elementBindingComponent, view, 5, includes, viewIds));
    }

    public MiniPlayerMotionBinding(DataBindingComponent elementBindingComponent, View view, Object[] bindings) {
        // Zero observable slots are reserved, which is why onFieldChange always returns false;
        // index 0 is the root MotionLayout and index 1 the recycler view.
        super(elementBindingComponent, view, 0, (View) bindings[3], (SharedViewPoolRecyclerView) bindings[1], (TextView) bindings[4], (Guideline) bindings[2]);
        this.rootLayout = (MotionLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone makes the first pass apply padding even when no state has been set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // app.ui.binding.MiniPlayerBinding4
    public void setMiniPlayerState(MiniPlayerState miniPlayerState) {
        this.miniPlayerState = miniPlayerState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        float f;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        f = 0.0f;
        MiniPlayerState miniPlayerState = this.miniPlayerState;
        if ((flags & 3) != 0) {
            // A null state counts as not visible, so the padding falls back to the regular bar
            // height.
            boolean isVisible = miniPlayerState != null ? miniPlayerState.isVisible() : false;
            if ((flags & 3) != 0) {
                flags = isVisible ? flags | 8 : flags | 4;
            }
            // Example: a state whose isVisible() is true selects
            // R.dimen.bottom_app_bar_height_expanded, converted to pixels by getDimension.
            f = this.recyclerView.getResources().getDimension(isVisible ? R.dimen.bottom_app_bar_height_expanded : R.dimen.bottom_app_bar_height);
        }
        if ((flags & 3) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.recyclerView, f);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 83 is the same id that setMiniPlayerState reports through notifyPropertyChanged.
        if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
