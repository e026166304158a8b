/*
 * Binds the mini player state to the queue list's bottom padding. setMiniPlayerState, or
 * setVariable with id 83, stores the state and marks bit 0x1, and invalidateAll marks 0x2.
 * executeBindings() then reads visibility from the stored state and picks one of two bottom bar
 * dimensions. The hidden artist image view is found by id and handed to the base class with no
 * binding applied.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerBinding extends MiniPlayerStateBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll() then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(fm.awa.liverpool.R.id.hiddenArtistImageView, 2);
    }

    public MiniPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 holds the root layout, 1 the queue list and 2 the hidden artist image
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MiniPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[2],
                (SharedViewPoolRecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.queue.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMiniPlayerState(MiniPlayerState miniPlayerState) {
        this.mMiniPlayerState = miniPlayerState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 83 is the same id setVariable accepts, so observers of this binding's properties hear of
        // the change.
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
        float queueLayoutHeightTmp = 0.0F;
        MiniPlayerState state = mMiniPlayerState;
        boolean visible = false;
        // 0x3 covers a new state (0x1) and full invalidation (0x2), and either one recomputes the
        // padding.
        long stateChanged = dirtyFlags & 0x3L;

        if (stateChanged != 0L) {
            if (state != null) {
                // A null state leaves visible false, so the queue gets the plain
                // bottom_app_bar_height dimension.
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
            // getDimension yields a pixel size as a float, and the adapter applies it as the
            // queue's bottom padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.queue, queueLayoutHeightTmp);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
