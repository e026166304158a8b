package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

/**
 * Sets the queue's height from a MiniPlayerState. Bits: 0x1 state, 0x2 full rebind.
 */
public class MiniPlayerBinding extends MiniPlayerStateBinding {
    public static final ViewDataBinding.j_2 sIncludes = null;
    /**
     * Index 2 is looked up by id. It is the one view that is not cleared with setTag(null).
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(fm.awa.liverpool.R.id.hiddenArtistImageView, 2);
    }

    public MiniPlayerBinding(c.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, K(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MiniPlayerBinding(c.l.e_2 bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, so M always returns false. Updates arrive only through
        // setMiniPlayerState.
        super(bindingComponent, root, 0,
                (View) bindings[2],
                (SharedViewPoolRecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.queue.setTag(null);
        Y(root);
        F();
    }

    @Override
    public boolean C() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void F() {
        synchronized (this) {
            // 0x2 is inside the 0x3 mask, so the first pass applies a height even before any state
            // is set.
            mDirtyFlags = 0x2L;
        }
        R();
    }

    @Override
    public boolean M(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMiniPlayerState(MiniPlayerState miniPlayerState) {
        this.miniPlayerState = miniPlayerState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        f(83);
        super.R();
    }

    @Override
    public void p() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        float queueLayoutHeightTmp = 0.0F;
        MiniPlayerState state = miniPlayerState;
        // A null state counts as not visible, which selects the plain bottom bar height.
        boolean visible = false;
        long stateChanged = dirtyFlags & 0x3L;

        if (stateChanged != 0L) {
            if (state != null) {
                visible = state.isVisible();
            }
            if (stateChanged != 0L) {
                dirtyFlags |= visible ? 8L : 4L;
            }
            // The queue gets a taller bottom bar height while the mini player is visible
            queueLayoutHeightTmp = queue.getResources()
                    .getDimension(visible ? fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded
                    : fm.awa.liverpool.R.dimen.bottom_app_bar_height);
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // The height is applied when either bit is set, so a full rebind with a null state
            // still sets it.
            c.l.o.h_2.d(this.queue, queueLayoutHeightTmp);
        }
    }
}
