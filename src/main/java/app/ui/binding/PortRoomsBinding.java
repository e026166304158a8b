/*
 * Binds a rooms screen: the floating action button follows an observed vertical translation, the
 * recycler's bottom padding follows mini player visibility, and button clicks are sent to a rooms
 * listener. A single observable (translationY, field id 0) sets bit 1. The setters for view data,
 * listener and mini player state set bits 2, 4 and 8, and invalidateAll sets 16. executeBindings
 * takes and clears the bits under lock and applies only the updates whose masks overlap them.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.ui.listener.PositionClickListener;
import app.ui.binding2.ViewExtKt;
import app.room.card.RoomsListener;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.common.view.TextOnImageHeaderView;
import fm.awa.liverpool.ui.room.PortRoomsView;

public class PortRoomsBinding extends RoomsViewBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bits 1, 2, 4, 8 and 16 as set by the handlers and setters below; accessed under
     * synchronized(this).
     */
    public long dirtyFlags;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Created once per binding with callback id 1, and it routes button clicks to onItemClick.
     */
    public final View.OnClickListener onClickListener;

    static {
        VIEWS_WITH_IDS.put(R.id.textOnImageHeaderView, 3);
    }

    public PortRoomsBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public PortRoomsBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 1 local field id. objArr[2] is the button, objArr[1] the recycler and objArr[3] the
        // header found by id through VIEWS_WITH_IDS.
        super(dataBindingComponent, view, 1, (ExtendedFloatingActionButton) objArr[2], (SharedViewPoolRecyclerView) objArr[1], (TextOnImageHeaderView) objArr[3]);
        this.dirtyFlags = -1;
        this.fab.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) objArr[0];
        this.coordinatorLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // Built before invalidateAll, so the first full pass (bit 16) can attach it to the button.
        this.onClickListener = new PositionClickListener(this, 1);
        invalidateAll();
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
            // 16 is the only bit that attaches the click listener, so the listener is set on a
            // full invalidate and not on later partial passes.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only field id 0 is registered; any other id returns false.
        if (i != 0) {
            return false;
        }
        return onChangeViewDataTranslationY((ObservableFloat) obj, i2);
    }

    @Override
    public final void onItemClick(int i, View view) {
        RoomsListener roomsListener = this.listener;
        if (roomsListener != null) {
            // With no listener set, a click does nothing.
            roomsListener.onEmptyStateShown();
        }
    }

    @Override
    public void setViewData(PortRoomsView.MiniPlayerTranslation miniPlayerTranslation) {
        this.viewData = miniPlayerTranslation;
        synchronized (this) {
            // Bit 2 is in mask 19, so a new translation holder is re-read and re-registered.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setMiniPlayerState(MiniPlayerState miniPlayerState) {
        this.miniPlayerState = miniPlayerState;
        synchronized (this) {
            // Bit 8 is in mask 24, which drives the recycler padding.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setListener(RoomsListener roomsListener) {
        this.listener = roomsListener;
        synchronized (this) {
            // No mask in executeBindings includes bit 4, because onItemClick reads the listener
            // directly; the rebind this requests changes no view.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    public final boolean onChangeViewDataTranslationY(ObservableFloat observableFloat, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        float f;
        boolean z = false;
        float f2 = 0.0f;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PortRoomsView.MiniPlayerTranslation miniPlayerTranslation = this.viewData;
        MiniPlayerState miniPlayerState = this.miniPlayerState;
        // 19 = 1 | 2 | 16. For example, a translation change gives j = 1, which moves the button
        // while 24 & 1 = 0 leaves the padding alone.
        if ((19 & j) != 0) {
            ObservableFloat translationY = miniPlayerTranslation != null ? miniPlayerTranslation.getTranslationY() : null;
            // Re-points field id 0's listener at the current translation observable, or drops it
            // when the view data is null.
            updateRegistration(0, translationY);
            if (translationY != null) {
                f = translationY.get();
            } else {
                // A missing holder or observable puts the button at 0 translation.
                f = 0.0f;
            }
        } else {
            f = 0.0f;
        }
        // 24 = 8 | 16: padding is recomputed only on a new mini player state or a full invalidate.
        if ((j & 24) != 0) {
            if (miniPlayerState != null) {
                z = miniPlayerState.isVisible();
            }
            if ((j & 24) != 0) {
                j |= z ? 64 : 32;
            }
            // Bottom padding follows whether the mini player is shown
            Resources resources = this.recyclerView.getResources();
            f2 = resources.getDimension(z ? R.dimen.bottom_app_bar_height_expanded : R.dimen.bottom_app_bar_height);
        }
        // The translation is applied only when the build SDK level reported by ViewDataBinding is
        // 11 or higher.
        if ((19 & j) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.fab.setTranslationY(f);
        }
        if ((16 & j) != 0) {
            ViewExtKt.setOnClick(this.fab, this.onClickListener, null, null);
        }
        if ((j & 24) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, f2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 146, 83 and 70 match the notifyPropertyChanged calls in the three setters; any other
        // id returns false.
        if (146 == variableId) {
            setViewData((PortRoomsView.MiniPlayerTranslation) variable);
        }
        else if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else if (70 == variableId) {
            setListener((RoomsListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
