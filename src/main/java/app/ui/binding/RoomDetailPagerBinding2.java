/*
 * Keeps a room detail pager view in step with a RoomDetailViewModel. The model's owner flag sets
 * the pager's owner mode, its screen state picks the current page, and the model itself becomes
 * the pager's listener. setPresenter and the two observable callbacks set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings takes and clears the bits,
 * re-registers on the observables and applies only the updates whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.room.detail.pager.RoomDetailViewModel;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.room.detail.pager.PortRoomDetailPagerView;

public class RoomDetailPagerBinding2 extends RoomDetailPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps roomChildFragmentContent to view slot 2, so it is passed to the base constructor
     * without any bindings.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * The root FrameLayout, taken from view slot 0.
     */
    public final FrameLayout mboundView0;

    /**
     * Bit 1 is the owner observable, 2 the screen-state observable, 4 the presenter and 8 a full
     * invalidation. Starting at -1 marks every bit until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.roomChildFragmentContent, 2);
    }

    public RoomDetailPagerBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(
                dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public RoomDetailPagerBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 2 is the number of observable local fields, which matches onFieldChange cases 0 and 1.
        super(dataBindingComponent, view, 2, (PortRoomDetailPagerView) objArr[1], (FrameLayout) objArr[2]);
        this.pagerView.setTag(null);
        this.mboundView0 = (FrameLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of masks 12, 13, 14 and 15, so a full invalidation redoes the
            // listener, owner and page updates.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeVisible((ObservableBoolean) object, fieldId);
            case 1:
                return this.onChangePageIndex((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 is registered on the model's isOwner() observable. Only a whole-value change, field
     * id 0, marks bit 1.
     */
    public final boolean onChangeVisible(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is registered on the model's getScreenState() observable.
     */
    public final boolean onChangePageIndex(ObservableInt observableInt, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(RoomDetailViewModel roomDetailViewModel) {
        this.presenter = roomDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 4L;
        }
        // 147 is the same variable id that setVariable accepts.
        this.notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean z = false;
        long j;
        int i = 0;
        ObservableInt observableInt = null;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableBoolean observableBoolean = null;
        RoomDetailViewModel roomDetailViewModel2 = this.presenter;
        // 15 covers every bit, so a pass with nothing dirty reads nothing.
        if ((15L & j) != 0L) {
            if ((j & 13L) != 0L) {
                // With no presenter the registration is cleared, and the defaults owner = false
                // and page = 0 are what get written.
                if (roomDetailViewModel2 != null) {
                    observableBoolean = roomDetailViewModel2.isOwner();
                }
                this.updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    z = observableBoolean.get();
                }
            }
            if ((j & 14L) != 0L) {
                if (roomDetailViewModel2 != null) {
                    observableInt = roomDetailViewModel2.getScreenState();
                }
                this.updateRegistration(1, observableInt);
                if (observableInt != null) {
                    i = observableInt.get();
                }
            }
        }
        // Example: a screen-state change gives j = 2, so only mask 14 matches and only
        // setCurrentItem runs. The listener and owner mode stay untouched.
        if ((14L & j) != 0L) {
            this.pagerView.setCurrentItem(i);
        }
        if ((12L & j) != 0L) {
            // Mask 12 holds only the presenter and full-invalidation bits, so observable changes
            // never reassign the listener.
            this.pagerView.setListener(roomDetailViewModel2);
        }
        if ((13L & j) != 0L) {
            this.pagerView.setOwner(z);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setPresenter((RoomDetailViewModel) variable);
        }
        else {
            // Any id other than 147 returns false, which tells the caller this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }
}
