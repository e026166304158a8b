/*
 * Feeds a playlist and a DownloadedContentChecker from QuaraTiaAddPlaylistDetailViewModel into a
 * PortQuaraTiaAddPlaylistDetailView. It also hands the view model itself to that view and to a
 * SubTitleWithCloseToolbarView. getPlaylistDetail() and getActionResult() are registered at
 * indexes 0 and 1; their changes, and setViewModel, mark dirty bits and request a rebind.
 * executeBindings reads only the fields whose masks match and then calls only the matching
 * setters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.playlist.model.Playlist;
import app.content.DownloadedContentChecker;
import room.queue.add.detail.QuaraTiaAddPlaylistDetailViewModel;
import fm.awa.liverpool.ui.room.queue.add.playlist.detail.PortQuaraTiaAddPlaylistDetailView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

/**
 * Binds a playlist detail view and a close toolbar to QuaraTiaAddPlaylistDetailViewModel. Dirty
 * bits: 0x1 playlist changed, 0x2 downloaded-content checker changed, 0x4 view model replaced, 0x8
 * full rebind set by invalidateAll().
 */
public class QuaraTiaAddPlaylistDetailBinding extends QuaraTiaItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Slot 1 of the mapped views; receives the checker, the listener and the playlist.
     */
    public final PortQuaraTiaAddPlaylistDetailView mPlaylistDetailView;
    public final FrameLayout mRootLayout;
    /**
     * Slot 2; receives the view model as both listener and view data.
     */
    public final SubTitleWithCloseToolbarView mToolbar;
    public long mDirtyFlags;
    
    public QuaraTiaAddPlaylistDetailBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, QuaraTiaAddPlaylistDetailBinding.sIncludes, QuaraTiaAddPlaylistDetailBinding.sViewsWithIds));
    }
    
    public QuaraTiaAddPlaylistDetailBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, final Object[] array) {
        // The views are taken from the mapped array here rather than passed to the superclass; two
        // observed fields match registration indexes 0 and 1.
        super(dataBindingComponent, view, 2);
        // invalidateAll() at the end of this constructor overwrites this with 0x8 alone. Every mask in executeBindings()
        // includes 0x8, so the first pass sets every view.
        this.mDirtyFlags = -1L;
        this.mRootLayout = (FrameLayout)array[0];
        this.mRootLayout.setTag((Object)null);
        this.mPlaylistDetailView = (PortQuaraTiaAddPlaylistDetailView)array[1];
        this.mPlaylistDetailView.setTag((Object)null);
        this.mToolbar = (SubTitleWithCloseToolbarView)array[2];
        this.mToolbar.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    /**
     * Handles index 1, the getActionResult() field. fieldId 0, the whole-value change
     * ObservableField reports on set(), marks 0x2 and returns true so the base class schedules a
     * rebind.
     */
    public final boolean onChangeDownloadedContentChecker(final androidx.databinding.ObservableField<DownloadedContentChecker> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Handles index 0, the getPlaylistDetail() field; marks 0x1.
     */
    public final boolean onChangePlaylist(final androidx.databinding.ObservableField<Playlist> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        // Flags are taken and zeroed under one lock, so a change during the pass marks new bits
        // for another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final QuaraTiaAddPlaylistDetailViewModel mViewModel = this.mViewModel;
        Playlist playlist = null;
        DownloadedContentChecker downloadedContentChecker = null;
        if ((dirtyFlags & 0xFL) != 0x0L) {
            // 0xD is playlist, view model and full rebind. Re-registering here swaps the watch
            // when the view model changes, and a null model registers null and leaves playlist
            // null.
            if ((dirtyFlags & 0xDL) != 0x0L) {
                androidx.databinding.ObservableField<Playlist> detailResult;
                if (mViewModel != null) {
                    detailResult = mViewModel.getPlaylistDetail();
                }
                else {
                    detailResult = null;
                }
                this.updateRegistration(0, detailResult);
                if (detailResult != null) {
                    playlist = detailResult.get();
                }
            }
            // 0xE is checker, view model and full rebind, read the same way as the playlist.
            if ((dirtyFlags & 0xEL) != 0x0L) {
                androidx.databinding.ObservableField<DownloadedContentChecker> actionResult;
                if (mViewModel != null) {
                    actionResult = mViewModel.getActionResult();
                }
                else {
                    actionResult = null;
                }
                this.updateRegistration(1, actionResult);
                if (actionResult != null) {
                    downloadedContentChecker = actionResult.get();
                }
            }
        }
        // Within one pass the checker reaches the detail view before the listeners and the
        // playlist.
        if ((dirtyFlags & 0xEL) != 0x0L) {
            this.mPlaylistDetailView.setDownloadedContentChecker(downloadedContentChecker);
        }
        // 0xC has no observable bits, so a playlist or checker change does not re-set listeners;
        // only a new view model or a full rebind does, and a null model is passed through as null.
        if ((0xCL & dirtyFlags) != 0x0L) {
            this.mPlaylistDetailView.setListener(mViewModel);
            this.mToolbar.setListener(mViewModel);
            this.mToolbar.setViewData(mViewModel);
        }
        // Example: the detail field is set, bit 0x1 is marked, the 0xD read runs and only
        // setPlaylist is called.
        if ((dirtyFlags & 0xDL) != 0x0L) {
            this.mPlaylistDetailView.setPlaylist(playlist);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8, which every mask includes, discarding pending bits it already covers.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int index, final Object observable, final int fieldId) {
        // Index 0 is the detail result (bit 0x1) and index 1 the action result (bit 0x2), matching
        // the indexes passed to g0 in executeBindings(). Other indexes return false.
        switch (index) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangePlaylist((androidx.databinding.ObservableField<Playlist>)observable, fieldId);
            }
            case 1: {
                return this.onChangeDownloadedContentChecker((androidx.databinding.ObservableField<DownloadedContentChecker>)observable, fieldId);
            }
        }
    }
    
    /**
     * Marks 0x4, which is in all three masks, so the next pass re-reads both fields and re-sets
     * every listener. Property 147 is the id setVariable maps here.
     */
    @Override
    public void setViewModel(final QuaraTiaAddPlaylistDetailViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(147);
        super.requestRebind();
    }

    /**
     * Ids other than 147 return false; a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((QuaraTiaAddPlaylistDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
