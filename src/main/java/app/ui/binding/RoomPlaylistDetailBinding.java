/*
 * Binds a playlist detail screen to a presenter: a detail view, plus a toolbar held by the
 * superclass, inside a frame root. setPresenter sets bit 0x4. The presenter's playlist observable,
 * in slot 0, sets 0x1, and its downloaded-content-checker observable, in slot 1, sets 0x2. Bit 0x8
 * is the full-refresh bit. executeBindings re-reads and re-registers only what the bits call for,
 * pushes the values into the detail view, and gives the presenter to both views as listener and as
 * toolbar data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.content.DownloadedContentChecker;
import app.playlist.model.Playlist;
import app.room.request.playlist.detail.RoomRequestPlaylistDetailViewModel;
import fm.awa.liverpool.ui.room.request.playlist.detail.PortRoomRequestPlaylistDetailView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public class RoomPlaylistDetailBinding extends SubTitleWithCloseToolbarBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final fm.awa.liverpool.ui.room.request.playlist.detail.PortRoomRequestPlaylistDetailView playlistView;
    public RoomPlaylistDetailBinding(DataBindingComponent bindingComponent, View root) {
     // Three views are mapped: 0 is the root, 1 the detail view and 2 the toolbar passed to the
     // superclass.
     this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RoomPlaylistDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
     // The 2 matches observable slots 0 and 1.
     super(bindingComponent, root, 2
        , (SubTitleWithCloseToolbarView) bindings[2]);
     this.rootLayout = (FrameLayout) bindings[0];
     this.rootLayout.setTag(null);
     this.playlistView = (PortRoomRequestPlaylistDetailView) bindings[1];
     this.playlistView.setTag(null);
     this.subTitleToolbar.setTag(null);
     setRootTag(root);
     invalidateAll();
     }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Flag 0x8 makes every binding re-evaluate on the next pass.
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot is cast back to the observable type that executeBindings registered in it.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePlaylist((ObservableField<Playlist>) object, fieldId);
            case 1 :
                return onChangeSubtitleChecker((ObservableField<DownloadedContentChecker>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setPresenter(RoomRequestPlaylistDetailViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // 147 matches the id that setVariable accepts.
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    public final boolean onChangeSubtitleChecker(ObservableField<DownloadedContentChecker> subtitleChecker, int fieldId) {
        // Fires for slot 1, which executeBindings fills from getDownloadedContentChecker. Its bit
        // 0x2 leads only to setDownloadedContentChecker.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangePlaylist(ObservableField<Playlist> playlist, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        // Copying and clearing under the lock keeps a change that arrives mid-pass for the next
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<app.playlist.model.Playlist> playlist = null;
        app.room.request.playlist.detail.RoomRequestPlaylistDetailViewModel presenter = this.presenter;
        androidx.databinding.ObservableField<app.content.DownloadedContentChecker> subtitleChecker = null;
        app.content.DownloadedContentChecker subtitleCheckerGetValue = null;
        app.playlist.model.Playlist playlistGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is the playlist, presenter and full-refresh bits. If only the playlist
            // fired, the flags are 0x1, so this block runs, the 0xe block is skipped and only
            // setPlaylist is called.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (presenter != null) {
                        playlist = presenter.getPlaylist();
                    }
                    // Registering replaces any earlier playlist observable. With a null presenter,
                    // null is registered and the view gets a null playlist.
                    updateRegistration(0, playlist);


                    if (playlist != null) {
                        playlistGetValue = playlist.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (presenter != null) {
                        subtitleChecker = presenter.getDownloadedContentChecker();
                    }
                    // Slot 1 is registered the same way, so a checker change comes back through
                    // onFieldChange case 1.
                    updateRegistration(1, subtitleChecker);


                    if (subtitleChecker != null) {
                        subtitleCheckerGetValue = subtitleChecker.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.playlistView.setDownloadedContentChecker(subtitleCheckerGetValue);
        }
        // Mask 0xc holds only the presenter and full-refresh bits. Field changes never reset the
        // listeners or the toolbar data.
        if ((dirtyFlags & 0xcL) != 0) {
            this.playlistView.setListener(presenter);
            this.subTitleToolbar.setListener(presenter);
            this.subTitleToolbar.setViewData(presenter);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.playlistView.setPlaylist(playlistGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setPresenter((RoomRequestPlaylistDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
