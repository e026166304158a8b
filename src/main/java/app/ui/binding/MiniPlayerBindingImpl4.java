/*
 * Binds a mini-player flag and a MiniPlayerState to a layout that holds a container, a title and a
 * shared-pool list. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later takes the bits, clears them and pushes only the affected values to the
 * views. Bit 1 marks the flag, bit 2 the state and bit 4 a full rebind, so both masks in
 * executeBindings (5 and 6) include bit 4.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

// Type: MiniPlayerBindingImpl4
public class MiniPlayerBindingImpl4 extends SharedViewPoolBinding26 {
    // Field: includes
    public static final ViewDataBinding.IncludedLayouts includes = null;

    // Field: viewsWithIds
    public static final SparseIntArray viewsWithIds = null;

    // Field: dirtyFlags
    public long dirtyFlags = -1L;

    // Field: containerLayout
    public final FrameLayout containerLayout;

    // Field: titleView
    public final TextView titleView;

    public MiniPlayerBindingImpl4(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array from the views' binding tags; there are no includes
        // and no id-only views here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, MiniPlayerBindingImpl4.includes, MiniPlayerBindingImpl4.viewsWithIds));
    }

    public MiniPlayerBindingImpl4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are passed, which is why onFieldChange has nothing to handle.
        // bindings[1] becomes the inherited recyclerView.
        super(bindingComponent, root, 0, (SharedViewPoolRecyclerView) bindings[1]);
        this.containerLayout = (FrameLayout) bindings[0];
        // Clearing a tag removes the binding marker that mapBindings used to find the view.
        this.containerLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single full-rebind bit and schedules the
        // first executeBindings pass.
        invalidateAll();
    }

    // Method: hasPendingBindings
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit left by the constructor, means
            // executeBindings still has work to do.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // Method: invalidateAll
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: bit 4 sits in both masks of executeBindings, so on its
            // own it forces every binding.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    // Method: onFieldChange
    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        // Nothing is ever registered with updateRegistration here, so no field change can require
        // a rebind.
        return false;
    }

    // Method: setHasMiniPlayer
    @Override
    public void setHasMiniPlayer(boolean flag) {
        this.hasMiniPlayer = flag;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property id 32 is the same id that setVariable routes to this setter.
        super.notifyPropertyChanged(32);
        super.requestRebind();
    }

    // Method: setMiniPlayerState
    @Override
    public void setMiniPlayerState(MiniPlayerState miniPlayerState) {
        this.miniPlayerState = miniPlayerState;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        super.notifyPropertyChanged(83);
        super.requestRebind();
    }

    // Method: executeBindings
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs during binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        float bottomPadding = 0.0F;
        boolean hasMiniPlayer = this.hasMiniPlayer;
        MiniPlayerState miniPlayerState = this.miniPlayerState;
        boolean miniPlayerVisible = false;
        // The list is the inverse of the title. With hasMiniPlayer true the title shows and the
        // list hides, and with false the reverse. When neither bit 1 nor bit 4 is set, this stays
        // false but is not applied.
        boolean showList = (dirtyFlags & 5L) != 0L ? !hasMiniPlayer : false;
        long miniPlayerDirty = dirtyFlags & 6L;
        if (miniPlayerDirty != 0L) {
            // A null state counts as not visible, so the plain bottom-bar height is used for the
            // padding.
            if (miniPlayerState != null) {
                miniPlayerVisible = miniPlayerState.isVisible();
            }
            if (miniPlayerDirty != 0L) {
                dirtyFlags |= miniPlayerVisible ? 16L : 8L;
            }
            // Leave room for the bottom bar, which is taller while the mini player shows
            bottomPadding = this.recyclerView.getResources()
                    .getDimension(miniPlayerVisible ? fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded
                    : fm.awa.liverpool.R.dimen.bottom_app_bar_height);
        }
        if ((dirtyFlags & 5L) != 0L) {
            ViewExtKt.setVisible(this.titleView, hasMiniPlayer);
            ViewExtKt.setVisible(this.recyclerView, showList);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // The padding is reapplied whenever the state changes, including a change to null.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, bottomPadding);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returning false for an unknown id tells the caller that the variable does not belong to
        // this layout.
        if (32 == variableId) {
            setHasMiniPlayer((boolean) variable);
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
