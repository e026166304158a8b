/*
 * Feeds a general list view model's observable state into a title toolbar and a general list
 * content view. Setting the presenter or invalidating marks dirty bits and requests a rebind, and
 * each of five registered ObservableField slots marks its own bit through onFieldChange when it
 * changes. executeBindings snapshots and clears the bits. It then re-reads and re-registers only
 * the fields whose own bit, or the presenter or full bit, is set, and pushes each value to the
 * view setter guarded by the same mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.generallist.model.GeneralListContent;
import app.content.DownloadedContentChecker;
import app.generallist.content.GeneralListViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.media_queue.dto.MediaPlaylistType;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.general_list.PortGeneralListContentView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class PlaylistContentBinding extends PresenterBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = null;
    // Dirty bits: 1..16 the observed fields, 32 the presenter, 64 everything.
    public long dirtyFlags;
    public final PortGeneralListContentView generalListContent;
    public final LinearLayout rootLayout;
    public final TitleToolbarView titleToolbar;

    /**
     * This is the slot 0 handler. Like the other four, it accepts only property id 0 and returns
     * false, marking nothing, for any other id.
     */
    public final boolean onChangePlaylistType(ObservableField<MediaPlaylistType> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeDownloadedState(ObservableField<DownloadedContentChecker> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangePlayingState(ObservableField<MediaPlayingState> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeGeneralListContent(ObservableField<GeneralListContent> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Each mask is one field bit plus 96 (presenter 32 and full 64), giving 97, 98, 100, 104 and
     * 112 for slots 0 to 4. For example, a change in the playing state field sets 4, so only the
     * 100 check passes and only setMediaPlayingState runs. A new presenter sets 32 and passes
     * every check.
     */
    @Override
    public void executeBindings() {
        long j;
        MediaPlaylistType mediaPlaylistType;
        TitleToolbarViewModel titleToolbarViewModel;
        DownloadedContentChecker downloadedContentChecker;
        MediaPlayingState mediaPlayingState;
        GeneralListContent generalListContent;
        MiniPlayerState miniPlayerState = null;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GeneralListViewModel generalListViewModel = this.presenter;
        // 127 is the union of all seven bits. With none set, every value stays null and no setter
        // below runs, since each mask is a subset of 127.
        if ((j & 127) != 0) {
            if ((j & 97) != 0) {
                ObservableField<MediaPlaylistType> playlistType = generalListViewModel != null ? generalListViewModel.getPlaylistType() : null;
                // updateRegistration ties slot 0 to the field now on the presenter, so its later
                // changes reach onChangePlaylistType. A null presenter or null field leaves the
                // value null.
                updateRegistration(0, playlistType);
                mediaPlaylistType = playlistType != null ? playlistType.get() : null;
            } else {
                mediaPlaylistType = null;
            }
            // The toolbar view model has no observable slot, so it is re-read only when the
            // presenter or full bit is set.
            titleToolbarViewModel = (j & 96) != 0 && generalListViewModel != null ? generalListViewModel.getTitleToolbarViewModel() : null;
            if ((j & 98) != 0) {
                ObservableField<DownloadedContentChecker> downloadedState = generalListViewModel != null ? generalListViewModel.getDownloadedState() : null;
                updateRegistration(1, downloadedState);
                downloadedContentChecker = downloadedState != null ? downloadedState.get() : null;
            } else {
                downloadedContentChecker = null;
            }
            if ((j & 100) != 0) {
                ObservableField<MediaPlayingState> playingState = generalListViewModel != null ? generalListViewModel.getPlayingState() : null;
                updateRegistration(2, playingState);
                mediaPlayingState = playingState != null ? playingState.get() : null;
            } else {
                mediaPlayingState = null;
            }
            if ((j & 104) != 0) {
                // The list content is read from getToolbarTitle() and watched in slot 3.
                ObservableField<GeneralListContent> content = generalListViewModel != null ? generalListViewModel.getToolbarTitle() : null;
                updateRegistration(3, content);
                generalListContent = content != null ? content.get() : null;
            } else {
                generalListContent = null;
            }
            // miniPlayerState keeps its null initial value when this mask fails, which does no
            // harm because its setter below is guarded by the same mask.
            if ((j & 112) != 0) {
                ObservableField<MiniPlayerState> miniPlayerStateField = generalListViewModel != null ? generalListViewModel.getMiniPlayerState() : null;
                updateRegistration(4, miniPlayerStateField);
                if (miniPlayerStateField != null) {
                    miniPlayerState = miniPlayerStateField.get();
                }
            }
        } else {
            mediaPlaylistType = null;
            titleToolbarViewModel = null;
            downloadedContentChecker = null;
            mediaPlayingState = null;
            generalListContent = null;
        }
        // The toolbar gets the same view model as both listener and view data, and the content
        // view's listener is the presenter itself. Both change only with the presenter or full
        // bit.
        if ((j & 96) != 0) {
            this.titleToolbar.setListener(titleToolbarViewModel);
            this.titleToolbar.setViewData(titleToolbarViewModel);
            this.generalListContent.setListener(generalListViewModel);
        }
        if ((j & 98) != 0) {
            this.generalListContent.setDownloadedContentChecker(downloadedContentChecker);
        }
        if ((j & 104) != 0) {
            this.generalListContent.setGeneralListContent(generalListContent);
        }
        if ((j & 100) != 0) {
            this.generalListContent.setMediaPlayingState(mediaPlayingState);
        }
        if ((j & 97) != 0) {
            this.generalListContent.setMediaPlaylistType(mediaPlaylistType);
        }
        if ((j & 112) != 0) {
            this.generalListContent.setMiniPlayerState(miniPlayerState);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * Dispatches by slot id, matching the ids passed to updateRegistration in executeBindings. An
     * unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangePlaylistType((ObservableField) obj, i2);
            case 1:
                return onChangeDownloadedState((ObservableField) obj, i2);
            case 2:
                return onChangePlayingState((ObservableField) obj, i2);
            case 3:
                return onChangeGeneralListContent((ObservableField) obj, i2);
            case 4:
                return onChangeMiniPlayerState((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    /**
     * The field is stored before the lock is taken. Bit 32 then makes the next executeBindings
     * re-read every field from the new presenter.
     */
    @Override
    public void setPresenter(GeneralListViewModel generalListViewModel) {
        this.presenter = generalListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public PlaylistContentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    /**
     * The superclass is told of five observed fields, matching slots 0 to 4. Views 0, 1 and 2 from
     * mapBindings become the root, toolbar and content, and invalidateAll replaces the -1 start
     * value with 64 so the first pass binds everything.
     */
    public PlaylistContentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 5);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.titleToolbar = (TitleToolbarView) objArr[1];
        this.titleToolbar.setTag(null);
        this.generalListContent = (PortGeneralListContentView) objArr[2];
        this.generalListContent.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only id 147, the one setPresenter announces, is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setPresenter((GeneralListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
