package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

/**
 * Dirty bits: 0x1 means miniPlayerState changed and 0x2 means initial bind. The bindings array has
 * one slot, holding the recycler at index 0.
 */
public class MiniPlayerBinding32 extends MiniPlayerRecyclerBinding6 {

    public static final ViewDataBinding.j_2 includes = null;
    public static final SparseIntArray viewsIdMap = null;

    public long mDirtyFlags = -1;


    
    public MiniPlayerBinding32(c.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 1, includes, viewsIdMap));
    }
    
    public MiniPlayerBinding32(c.l.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SharedViewPoolRecyclerView) bindings[0]
            );
        recyclerView.setTag(null);
        Y(root);
        F();
    }


    @Override
    public boolean C() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void F() {
        synchronized (this) {
            // Marks only the initial-bind bit. Mask 3 in p() still matches it, so the height is
            // applied before any state is set.
            mDirtyFlags = 2;
        }
        R();
    }

    @Override
    public boolean M(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMiniPlayerState(MiniPlayerState state) {
        // Stored before the bit is raised so the next p() reads the new state.
        miniPlayerState = state;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        f(83);
        super.R();
    }

    @Override
    public void p() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float bottomAppBarHeight = 0.0F;
        MiniPlayerState miniPlayerState = this.miniPlayerState;
        boolean miniPlayerStateIsVisible = false;
        // 3 = 0x1 (state) | 0x2 (initial bind).
        long miniPlayerStateDirty = dirtyFlags & 3L;

        if (miniPlayerStateDirty != 0) {
            // A null state counts as not visible and yields the collapsed height.
            if (miniPlayerState != null) {
                miniPlayerStateIsVisible = miniPlayerState.isVisible();
            }


            if (miniPlayerStateDirty != 0) {
                if(miniPlayerStateIsVisible) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // the bottom app bar is taller while the mini player is shown
            bottomAppBarHeight = recyclerView.getResources().getDimension(miniPlayerStateIsVisible ? R.dimen.bottom_app_bar_height_expanded : R.dimen.bottom_app_bar_height);
        }
        if ((dirtyFlags & 3) != 0) {
            // Runs on the initial bind even with no state. The height is then
            // R.dimen.bottom_app_bar_height.
            c.l.o.h_2.d(this.recyclerView, bottomAppBarHeight);
        }
    }
}
