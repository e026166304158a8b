/*
 * Binds a TrackGalleryCardView.TrackGalleryViewData item to a card and shows or hides its reason
 * view from the item's observable hasReasonState boolean. setItem sets bit 0x2, a change of the
 * observed boolean sets 0x1, and invalidateAll sets 0x4. executeBindings snapshots and clears the
 * bits. Since its mask 0x7 covers all three, any of them re-reads the boolean and calls
 * ViewExtKt.setVisible.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import app.foryou.multitrack.TrackGalleryCardView;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView;
import fm.awa.liverpool.ui.track.TrackGalleryCardContentView;

public class TrackGalleryCardBinding extends ForYouTrackGalleryCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contentView, 2);
    }

    public TrackGalleryCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TrackGalleryCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for hasReasonState.
        super(bindingComponent, root, 1
            , (TrackGalleryCardContentView) bindings[2]
            , (ForYouReasonView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Only the reason view and the root layout have their tags cleared; the slot-2 content
        // view is the one mapped by id.
        this.forYouReasonView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable TrackGalleryCardView.TrackGalleryViewData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisibleState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVisibleState(ObservableBoolean VisibleState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes during the pass set fresh bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasReasonStateGet = false;
        // The item is read once, so the pass uses one object even if setItem runs meanwhile.
        TrackGalleryCardView.TrackGalleryViewData item = mItem;
        ObservableBoolean hasReasonState = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    // read item.hasReasonState
                    hasReasonState = item.getHasReasonState();
                }
                // Slot 0 is registered with whatever the current item returns, so changes of that
                // boolean reach onChangeVisibleState.
                updateRegistration(0, hasReasonState);

                if (hasReasonState != null) {
                    // read item.hasReasonState.get()
                    hasReasonStateGet = hasReasonState.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a null item, or a null boolean, leaves the flag false, so the reason view
            // receives false.
            ViewExtKt.setVisible(this.forYouReasonView, hasReasonStateGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only id 146; other ids return false.
        if (146 == variableId) {
            setItem((TrackGalleryCardView.TrackGalleryViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
