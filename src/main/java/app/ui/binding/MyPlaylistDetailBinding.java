/*
 * Binds a QuaraTiaAddMyPlaylistDetailViewModel to a detail view and a toolbar inside a FrameLayout
 * root. executeBindings reads two observable fields from the model: the selected playlist detail
 * (local id 0, bit 0x1) and the downloaded-content checker (local id 1, bit 0x2). It pushes each
 * into the detail view, and hands the model itself to both views as listener and to the toolbar as
 * view data. setState marks bit 0x4 and invalidateAll bit 0x8, and every update mask includes
 * both, so either one refreshes every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.content.DownloadedContentChecker;
import app.playlist.model.PlaylistDetail;
import room.queue.add.playlist.detail.QuaraTiaAddMyPlaylistDetailViewModel;
import fm.awa.liverpool.ui.room.queue.add.my_playlist.detail.PortQuaraTiaAddMyPlaylistDetailView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public class MyPlaylistDetailBinding extends SubTitleWithCloseToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * bindings[0], the root FrameLayout. Its tag is cleared, but no value is bound to it.
     */
    public final FrameLayout mRoot;
    /**
     * bindings[1], the detail view. It receives the selected item, the downloaded-content checker
     * and the model as listener.
     */
    public final PortQuaraTiaAddMyPlaylistDetailView mboundView1;

    /**
     * Bits: 0x1 selected item, 0x2 downloaded-content checker, 0x4 new state, 0x8 full rebind.
     * Read and written only under synchronized(this). The initial all-ones value is replaced by
     * 0x8 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public MyPlaylistDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: root at 0, detail view at 1, toolbar at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MyPlaylistDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable local ids, matching the two cases in onFieldChange. Only
        // the toolbar is passed to the base class as a view field.
        super(bindingComponent, root, 2
                , (SubTitleWithCloseToolbarView) bindings[2]
        );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mboundView1 = (PortQuaraTiaAddMyPlaylistDetailView) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Setting just 0x8 gives a full refresh, because 0x8 is part of 0xd, 0xe and 0xc, the
            // masks executeBindings tests.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is registered for getSelectedItem and id 1 for getDownloadedContent. Any
        // other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyPlaylist((ObservableField<PlaylistDetail>) object, fieldId);
            case 1 :
                return onChangeViewModelMyPlaylistTarget((ObservableField<DownloadedContentChecker>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 (any change to the field) sets bit 0x2, which re-reads the checker and
     * resends it to the detail view.
     */
    public final boolean onChangeViewModelMyPlaylistTarget(ObservableField<DownloadedContentChecker> viewModelMyPlaylistTarget, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0x1, which re-reads the selected item and resends it through
     * setMyPlaylist.
     */
    public final boolean onChangeViewModelMyPlaylist(ObservableField<PlaylistDetail> viewModelMyPlaylist, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setState(QuaraTiaAddMyPlaylistDetailViewModel state) {
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PlaylistDetail valueMyPlaylist = null;
        DownloadedContentChecker valueMyPlaylistTarget = null;
        QuaraTiaAddMyPlaylistDetailViewModel state = mState;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<PlaylistDetail> stateSelectedItem = null;
                if (state != null) {
                    // read state.getSelectedItem()
                    stateSelectedItem = state.getSelectedItem();
                }
                // A null state or holder registers null, which drops the previous registration for
                // id 0. valueMyPlaylist then stays null and is passed to setMyPlaylist as is.
                updateRegistration(0, stateSelectedItem);

                if (stateSelectedItem != null) {
                    // read state.getSelectedItem().get()
                    valueMyPlaylist = stateSelectedItem.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<DownloadedContentChecker> stateDownloadedContent = null;
                if (state != null) {
                    // read state.getDownloadedContent()
                    stateDownloadedContent = state.getDownloadedContent();
                }
                // Same rule for id 1: without a holder, any earlier registration is dropped and a
                // null checker is sent to the detail view.
                updateRegistration(1, stateDownloadedContent);

                if (stateDownloadedContent != null) {
                    // read state.getDownloadedContent().get()
                    valueMyPlaylistTarget = stateDownloadedContent.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setDownloadedContentChecker(valueMyPlaylistTarget);
        }
        // Runs only for a new state or a full rebind. Field changes alone never resend the model
        // to either view.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setListener(state);
            this.toolbar.setListener(state);
            this.toolbar.setViewData(state);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setMyPlaylist(valueMyPlaylist);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setState((QuaraTiaAddMyPlaylistDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
