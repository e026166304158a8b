/*
 * Drives the sort index label of an indexed playlist row from two observables on the item: a
 * string that becomes the label's text and a boolean that sets its visibility. setItem and the
 * observable callbacks record dirty bits and request a rebind. executeBindings takes the bits,
 * reads both observables again, registers them in slots 0 and 1, and updates only the matching
 * parts of the label. The playlist line view is passed to the base class and is not bound here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.playlist.card.IndexedPlaylistLineView;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.ui.common.view.SortIndexLabelTextView;
import fm.awa.liverpool.ui.playlist.PlaylistLineView;

/**
 * Binding for R.layout.indexed_playlist_line_view. The index label shows item.titleState and is
 * visible while item.flaggedState is set; the playlist line itself is bound by the view. Bits: 0x1
 * titleState, 0x2 flaggedState, 0x4 item, 0x8 full rebind.
 */
public class PlaylistLineBinding6 extends PlaylistLineBinding5 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final FrameLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = -1;

    public PlaylistLineBinding6(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: 0 root frame, 1 index label and 2 playlist line, in the
        // order the constructor below casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PlaylistLineBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (SortIndexLabelTextView) bindings[1], (PlaylistLineView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sortIndexLabel.setTag(null);
        this.playlistLine.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with the full-rebind bit, so the first pass sets both the
        // text and the visibility.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setItem(IndexedPlaylistLineView.PlaylistLineViewModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies under the id that setVariable routes here, then defers the label update to
        // executeBindings.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (63 == variableId) {
            setItem((IndexedPlaylistLineView.PlaylistLineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title live data and slot 1 the flag, matching the updateRegistration calls
        // in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeItemTitleState((DistinctStringLiveData) object, fieldId);
            case 1:
                return onChangeItemFlaggedState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeItemTitleState(DistinctStringLiveData titleState, int fieldId) {
        // Only a change notified with field id 0 marks the title dirty; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemFlaggedState(ObservableBoolean flaggedState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndexedPlaylistLineView.PlaylistLineViewModel item = this.mItem;
        String itemTitleStateGet = null;
        boolean itemFlaggedStateGet = false;
        // 0xd is the title bit plus the item and full-rebind bits, and 0xe is the flag bit plus
        // the same. Example: flaggedState flips and sets 0x2. Then 0x2 & 0xe matches and 0x2 & 0xd
        // does not, so the label's visibility changes and its text is left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                DistinctStringLiveData itemTitleState = item != null ? item.getTitleState() : null;
                // Registering null when the item is missing drops the listener left on a previous
                // item's observable.
                updateRegistration(0, itemTitleState);
                if (itemTitleState != null) {
                    itemTitleStateGet = itemTitleState.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableBoolean itemFlaggedState = item != null ? item.getFlaggedState() : null;
                updateRegistration(1, itemFlaggedState);
                if (itemFlaggedState != null) {
                    // Without an item or flag the value stays false, and without a title the text
                    // stays null.
                    itemFlaggedStateGet = itemFlaggedState.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // When both masks match in one pass, visibility is applied before the text.
            ViewExtKt.setVisible(this.sortIndexLabel, itemFlaggedStateGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewExtKt.setTextAndSize(this.sortIndexLabel, itemTitleStateGet, null);
        }
    }
}
