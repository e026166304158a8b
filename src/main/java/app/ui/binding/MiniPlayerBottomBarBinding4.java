/*
 * Binds the mini-player bottom bar to a playing flag and a MiniPlayerState. The two setters mark
 * bits 0x1 and 0x2 and request a rebind. executeBindings then shows either the label or the
 * recycler view depending on playing, and sets the recycler view's bottom padding from one of two
 * dimension resources depending on whether the player state is visible. No observables are
 * registered, so values change only through the setters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerBottomBarBinding4 extends MiniPlayerBinding19 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout rootLayout;
    public final TextView labelView;

    // One bit per variable; 0x4 requests a full rebind
    public long dirtyFlags = -1;

    public MiniPlayerBottomBarBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: bindings[0] is the root frame, bindings[1] the recycler view and
        // bindings[2] the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable can call back here.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks 0x5 and 0x6, so it alone refreshes every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setPlaying(boolean value) {
        this.playing = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setPlayerState(MiniPlayerState value) {
        this.playerState = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean playing = this.playing;
        MiniPlayerState playerState = this.playerState;

        float bottomBarHeight = 0;
        boolean notPlaying = false;
        boolean visible = false;
        // 0x5 is the playing bit plus the full rebind, so a playerState change alone leaves
        // visibility untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                notPlaying = !playing;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null playerState leaves visible false, which gives the collapsed bar height.
                if(playerState != null) {
                    // read playerState.visible
                    visible = playerState.isVisible();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(visible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the bottom bar is taller while the mini player is visible
                bottomBarHeight = visible ? this.recyclerView.getResources().getDimension(R.dimen.bottom_app_bar_height_expanded) : this.recyclerView.getResources().getDimension(R.dimen.bottom_app_bar_height);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // The label and the list are exact opposites: playing true shows the label and
                // hides the recycler view.
                ViewExtKt.setVisible(this.labelView, playing);
                ViewExtKt.setVisible(this.recyclerView, notPlaying);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Reapplied on every playerState change, even when visible did not change. The
                // value comes from getDimension, in pixels.
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, bottomBarHeight);
        }
    }

    public MiniPlayerBottomBarBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because this layout observes nothing.
        super(bindingComponent, root, 0
            , (SharedViewPoolRecyclerView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The first pass pushes both values because of the full-rebind bit.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            // The unboxing cast throws if the value is null or not a Boolean.
            setPlaying((boolean) variable);
        }
        else if (83 == variableId) {
            setPlayerState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
