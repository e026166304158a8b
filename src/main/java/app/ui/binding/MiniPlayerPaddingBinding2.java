/*
 * Keeps a shared-pool RecyclerView's bottom padding in step with the mini player.
 * setMiniPlayerState stores the state, marks bit 0x1 and requests a rebind, and invalidateAll
 * marks bit 0x2. executeBindings turns either bit into a bottom padding taken from one of two
 * bottom-bar height dimensions.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.ViewBindingAdapter;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerPaddingBinding2 extends MiniPlayerRecyclerBinding7 {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 tracks a new mini player state and 0x2 a full invalidation. The value -1 marks
     * everything until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public MiniPlayerPaddingBinding2(DataBindingComponent aDataBindingComponent, View aView) {
        this(aDataBindingComponent, aView, mapBindings(aDataBindingComponent, aView, 1, sIncludes, sViewsWithIds));
    }

    public MiniPlayerPaddingBinding2(DataBindingComponent aDataBindingComponent, View aView, Object[] aObjs) {
        // mapBindings found one view, which is both the root and the RecyclerView handed to the
        // parent.
        super(aDataBindingComponent, aView, 0, (SharedViewPoolRecyclerView) aObjs[0]);
        recyclerView.setTag(null);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setMiniPlayerState(MiniPlayerState state) {
        mMiniPlayerState = state;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        float aFloat2 = 0.0F;
        MiniPlayerState state = mMiniPlayerState;
        boolean aBoolean = false;
        // 0x3 covers both bits, so the padding is recomputed on either change.
        long miniPlayerDirty = dirtyFlags & 0x3L;
        if (miniPlayerDirty != 0L) {
            if (state != null) {
                // A null state counts as not visible.
                aBoolean = state.isVisible();
            }
            if (miniPlayerDirty != 0L) {
                dirtyFlags |= aBoolean ? 8L : 4L;
            }
            // getDimension returns pixels. A visible mini player picks
            // bottom_app_bar_height_expanded, otherwise bottom_app_bar_height, so a null state
            // gets the latter.
            aFloat2 = recyclerView.getResources()
                    .getDimension(aBoolean ? R.dimen.bottom_app_bar_height_expanded
                    : R.dimen.bottom_app_bar_height);
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            ViewBindingAdapter.setPaddingBottom(recyclerView, aFloat2);
        }
    }

    @Override
    public boolean onFieldChange(int aInt, Object aObject, int aInt2) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 83 is the id setMiniPlayerState passes to notifyPropertyChanged. Any other id is
        // refused.
        if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
