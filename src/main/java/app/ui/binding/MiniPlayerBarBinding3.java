/*
 * Binds a loading flag and a mini-player state onto a three-view layout made of a frame, a title
 * text and a recycler list. Each setter stores its value, marks its bit in mDirtyFlags and asks
 * for a rebind. executeBindings later reads and clears those bits and updates only the views whose
 * bits are set. Loading shows the title and hides the list, or the reverse. The state's visibility
 * picks which bottom-bar height dimension becomes the list's bottom padding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerBarBinding3 extends SharedViewPoolRecyclerBinding8 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final FrameLayout bottomBarView;
    @NonNull
    public final TextView titleView;

    /**
     * Pending-change bits: 0x1 loading, 0x2 mini-player state, 0x4 full refresh. Starting at -1,
     * with every bit set, keeps hasPendingBindings true until the first pass clears it.
     */
    public long mDirtyFlags = -1L;

    public MiniPlayerBarBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three slots from the root: frame at 0, list at 1, title at 2. The other constructor
        // casts by these same positions.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is set. Both masks in executeBindings, 0x5 and 0x6,
            // contain it, so every view is rebound.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 32 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setMiniPlayerState(@Nullable MiniPlayerState MiniPlayerState) {
        this.miniPlayerState = MiniPlayerState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during binding sets a fresh
            // bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float recyclerViewPaddingBottom = 0f;
        boolean loading = this.loading;
        MiniPlayerState miniPlayerState = this.miniPlayerState;
        boolean miniPlayerStateVisible = false;
        boolean loadingNot = false;

        // 0x5 is the loading bit or the full-refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {
                // read !loading
                loadingNot = !loading;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null state leaves visible false, so the list gets the collapsed bar height.
                // getDimension returns that height in pixels for setPaddingBottom.
                if (miniPlayerState != null) {
                    // read miniPlayerState.visible
                    miniPlayerStateVisible = miniPlayerState.isVisible();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(miniPlayerStateVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read miniPlayerState.visible ? @dimen/bottom_app_bar_height_expanded : @dimen/bottom_app_bar_height
                recyclerViewPaddingBottom = recyclerView.getResources().getDimension(miniPlayerStateVisible ? R.dimen.bottom_app_bar_height_expanded : R.dimen.bottom_app_bar_height);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: loading true shows titleView and hides the list; loading false does the
            // opposite.
            ViewExtKt.setVisible(this.titleView, loading);
            ViewExtKt.setVisible(this.recyclerView, loadingNot);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, recyclerViewPaddingBottom);
        }
    }

    public MiniPlayerBarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields, which is why onFieldChange never has anything
        // to handle.
        super(bindingComponent, root, 0, (SharedViewPoolRecyclerView) bindings[1]);
        this.bottomBarView = (FrameLayout) bindings[0];
        this.bottomBarView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(83, state) calls setMiniPlayerState and returns true. Any id other
        // than 32 or 83 returns false and changes nothing. A null value for id 32 fails when it is
        // unboxed to boolean.
        if (32 == variableId) {
            setLoading((boolean) variable);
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
