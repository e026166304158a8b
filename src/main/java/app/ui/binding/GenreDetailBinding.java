/*
 * Pushes a GenreDetailPresenter's twelve observable fields and its toolbar view data into a
 * PortGenreDetailView and a TitleToolbarView. Each observable has one dirty bit equal to 1 shifted
 * left by its local field id (0 to 11). Bit 4096 means setGenre replaced the presenter, and bit
 * 8192 means invalidateAll. onFieldChange sets an observable's bit when that observable reports a
 * change. executeBindings then re-reads and re-registers only the observables whose own bit, or
 * the presenter or full-rebind bit, is set, and calls only the matching view setters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.content.DownloadedContentChecker;
import app.genre.comment.model.CommentThread;
import app.genre.comment.model.GenreCommentSummariesRealm;
import app.genre.comment.model.GenreCommentsRealm;
import app.genre.comment.model.GenreContentDecorationsRealm;
import app.genre.comment.model.GenrePlaylistRef;
import app.genre.comment.model.LinkList;
import app.genre.comment.model.OwnerList;
import app.genre.comment.model.TrackGroup;
import app.genre.detail.GenreDetailPresenter;
import app.library.model2.ListState;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.genre.detail.PortGenreDetailView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class GenreDetailBinding extends GenreDetailBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    /**
     * Root FrameLayout taken from bindings[0]; its tag is cleared in the constructor like the
     * other bound views.
     */
    public final FrameLayout mboundView0;
    public long mDirtyFlags;

    public GenreDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public GenreDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots that updateRegistration may use, matching local
        // field ids 0 to 11. The detail view and the toolbar come from bindings[1] and
        // bindings[2].
        super(bindingComponent, root, 12, (PortGenreDetailView) bindings[1], (TitleToolbarView) bindings[2]);
        // Replaced by 8192 in invalidateAll below before any pass reads it.
        this.mDirtyFlags = -1L;
        // Clearing the tags frees them once mapBindings has used them to locate the views.
        this.genreDetailView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8192 is set, but every mask tested in executeBindings includes it, so this
            // alone forces every value to be re-read and every setter to run.
            this.mDirtyFlags = 8192;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so these case
        // numbers must stay in step with those calls. A true result makes the base class schedule
        // a rebind.
        switch (localFieldId) {
            case 0:
                return onPopularPlaylistsChanged((ObservableField) object, fieldId);
            case 1:
                return onNewAlbumsChanged((ObservableField) object, fieldId);
            case 2:
                return onDownloadedContentCheckerChanged((ObservableField) object, fieldId);
            case 3:
                return onFocusPlaylistsChanged((ObservableField) object, fieldId);
            case 4:
                return onRankedTracksListChanged((ObservableField) object, fieldId);
            case 5:
                return onEssentialsPlaylistsChanged((ObservableField) object, fieldId);
            case 6:
                return onGenreChanged((ObservableField) object, fieldId);
            case 7:
                return onCurrentMediaPlayingStateChanged((ObservableField) object, fieldId);
            case 8:
                return onGenreStationsChanged((ObservableField) object, fieldId);
            case 9:
                return onCommentsChanged((ObservableField) object, fieldId);
            case 10:
                return onNewContentDecorationsChanged((ObservableField) object, fieldId);
            case 11:
                return onMiniPlayerStateChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 is what an ObservableField reports when its whole value is set. Any other id is
     * ignored and returns false, so no rebind is scheduled. Every handler below follows the same
     * pattern with its own bit.
     */
    public final boolean onPopularPlaylistsChanged(ObservableField<GenreContentDecorationsRealm> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Example: a new value here gives mDirtyFlags 1. In executeBindings, 1 & 12289 is
            // nonzero while 1 & 12290 and every other observable mask is zero, so only this field
            // is re-read and only setPopularPlaylists runs.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onNewAlbumsChanged(ObservableField<GenreCommentSummariesRealm> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onDownloadedContentCheckerChanged(ObservableField<DownloadedContentChecker> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onFocusPlaylistsChanged(ObservableField<TrackGroup> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onRankedTracksListChanged(ObservableField<OwnerList> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onEssentialsPlaylistsChanged(ObservableField<ListState> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onGenreChanged(ObservableField<GenrePlaylistRef> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onCurrentMediaPlayingStateChanged(ObservableField<MediaPlayingState> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onGenreStationsChanged(ObservableField<LinkList> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    public final boolean onCommentsChanged(ObservableField<CommentThread> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    public final boolean onNewContentDecorationsChanged(ObservableField<GenreCommentsRealm> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * 2048 is the highest observable bit; together with 4096 and 8192 it forms the mask 14336 used
     * for the mini player state.
     */
    public final boolean onMiniPlayerStateChanged(ObservableField<MiniPlayerState> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    @Override
    public void setGenre(GenreDetailPresenter Genre) {
        this.genre = Genre;
        synchronized (this) {
            // 4096 lies outside every observable bit. On the next pass, a new presenter therefore
            // has all twelve of its ObservableFields fetched, and every registration moves to
            // them.
            this.mDirtyFlags |= 4096;
        }
        // Announces the variable id that setVariable maps to this setter.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.mDirtyFlags;
            // The flags are copied and cleared under the lock; changes reported during the pass
            // set new bits for a later pass.
            this.mDirtyFlags = 0;
        }
        GenreDetailPresenter listener = this.genre;
        // Starts as null because the mini player branch below has no else. A skipped or null read
        // leaves it null, and setMiniPlayerState runs only when the same mask selected that
        // branch.
        MiniPlayerState miniPlayerState = null;
        GenreCommentSummariesRealm genreCommentSummariesRealm;
        DownloadedContentChecker downloadedContentChecker;
        TrackGroup trackGroup;
        ListState listState;
        GenrePlaylistRef genrePlaylistRef;
        TitleToolbarViewModel viewData;
        MediaPlayingState mediaPlayingState;
        CommentThread commentThread;
        OwnerList ownerList;
        LinkList linkList;
        GenreCommentsRealm genreCommentsRealm;
        GenreContentDecorationsRealm genreContentDecorationsRealm;
        // Bit 4096 marks a new presenter; lower bits mark the single observable that changed.
        if ((16383 & dirtyFlags2) != 0) {
            // 12289 is 4096 | 8192 | 1, so this slot is refreshed for a presenter change, a full
            // rebind or a change to its own observable. Each later block has the same form with
            // its own bit.
            if ((dirtyFlags2 & 12289) != 0) {
                ObservableField<GenreContentDecorationsRealm> observableValue;
                if (listener != null) {
                    observableValue = listener.getPopularPlaylists();
                } else {
                    observableValue = null;
                }
                // updateRegistration moves the slot 0 listener to the current ObservableField, or
                // drops it when the presenter or its field is null, so a replaced presenter's old
                // field stops triggering rebinds.
                updateRegistration(0, observableValue);
                if (observableValue != null) {
                    // A null presenter or a null field gives a null value, and that null is still
                    // passed to the view setter below.
                    genreContentDecorationsRealm = observableValue.get();
                } else {
                    genreContentDecorationsRealm = null;
                }
            } else {
                // Not read on this pass. The null is never pushed, because setPopularPlaylists is
                // guarded by the same mask.
                genreContentDecorationsRealm = null;
            }
            if ((dirtyFlags2 & 12290) != 0) {
                ObservableField<GenreCommentSummariesRealm> observableValue;
                if (listener != null) {
                    observableValue = listener.getNewAlbums();
                } else {
                    observableValue = null;
                }
                updateRegistration(1, observableValue);
                if (observableValue != null) {
                    genreCommentSummariesRealm = observableValue.get();
                } else {
                    genreCommentSummariesRealm = null;
                }
            } else {
                genreCommentSummariesRealm = null;
            }
            if ((dirtyFlags2 & 12292) != 0) {
                ObservableField<DownloadedContentChecker> observableValue;
                if (listener != null) {
                    observableValue = listener.getDownloadedContentChecker();
                } else {
                    observableValue = null;
                }
                updateRegistration(2, observableValue);
                if (observableValue != null) {
                    downloadedContentChecker = observableValue.get();
                } else {
                    downloadedContentChecker = null;
                }
            } else {
                downloadedContentChecker = null;
            }
            if ((dirtyFlags2 & 12296) != 0) {
                ObservableField<TrackGroup> observableValue;
                if (listener != null) {
                    observableValue = listener.getFocusPlaylists();
                } else {
                    observableValue = null;
                }
                updateRegistration(3, observableValue);
                if (observableValue != null) {
                    trackGroup = observableValue.get();
                } else {
                    trackGroup = null;
                }
            } else {
                trackGroup = null;
            }
            if ((dirtyFlags2 & 12304) != 0) {
                ObservableField<OwnerList> observableValue;
                if (listener != null) {
                    observableValue = listener.getRankedTracksList();
                } else {
                    observableValue = null;
                }
                updateRegistration(4, observableValue);
                if (observableValue != null) {
                    ownerList = observableValue.get();
                } else {
                    ownerList = null;
                }
            } else {
                ownerList = null;
            }
            if ((dirtyFlags2 & 12320) != 0) {
                ObservableField<ListState> observableValue;
                if (listener != null) {
                    observableValue = listener.getEssentialsPlaylists();
                } else {
                    observableValue = null;
                }
                updateRegistration(5, observableValue);
                if (observableValue != null) {
                    listState = observableValue.get();
                } else {
                    listState = null;
                }
            } else {
                listState = null;
            }
            if ((dirtyFlags2 & 12352) != 0) {
                ObservableField<GenrePlaylistRef> observableValue;
                if (listener != null) {
                    observableValue = listener.getGenre();
                } else {
                    observableValue = null;
                }
                updateRegistration(6, observableValue);
                if (observableValue != null) {
                    genrePlaylistRef = observableValue.get();
                } else {
                    genrePlaylistRef = null;
                }
            } else {
                genrePlaylistRef = null;
            }
            // The toolbar view data comes from a plain getter, not an observable. It has no slot
            // of its own and is re-read only when the presenter changes or on a full rebind.
            if ((dirtyFlags2 & 12288) != 0 && listener != null) {
                viewData = listener.getToolbarViewData();
            } else {
                viewData = null;
            }
            if ((dirtyFlags2 & 12416) != 0) {
                ObservableField<MediaPlayingState> observableValue;
                if (listener != null) {
                    observableValue = listener.getCurrentMediaPlayingState();
                } else {
                    observableValue = null;
                }
                updateRegistration(7, observableValue);
                if (observableValue != null) {
                    mediaPlayingState = observableValue.get();
                } else {
                    mediaPlayingState = null;
                }
            } else {
                mediaPlayingState = null;
            }
            if ((dirtyFlags2 & 12544) != 0) {
                ObservableField<LinkList> observableValue;
                if (listener != null) {
                    observableValue = listener.getGenreStations();
                } else {
                    observableValue = null;
                }
                updateRegistration(8, observableValue);
                if (observableValue != null) {
                    linkList = observableValue.get();
                } else {
                    linkList = null;
                }
            } else {
                linkList = null;
            }
            if ((dirtyFlags2 & 12800) != 0) {
                ObservableField<CommentThread> observableValue;
                if (listener != null) {
                    observableValue = listener.getComments();
                } else {
                    observableValue = null;
                }
                updateRegistration(9, observableValue);
                if (observableValue != null) {
                    commentThread = observableValue.get();
                } else {
                    commentThread = null;
                }
            } else {
                commentThread = null;
            }
            if ((dirtyFlags2 & 13312) != 0) {
                ObservableField<GenreCommentsRealm> observableValue;
                if (listener != null) {
                    observableValue = listener.getNewContentDecorations();
                } else {
                    observableValue = null;
                }
                updateRegistration(10, observableValue);
                if (observableValue != null) {
                    genreCommentsRealm = observableValue.get();
                } else {
                    genreCommentsRealm = null;
                }
            } else {
                genreCommentsRealm = null;
            }
            if ((dirtyFlags2 & 14336) != 0) {
                ObservableField<MiniPlayerState> observableValue;
                if (listener != null) {
                    observableValue = listener.getMiniPlayerState();
                } else {
                    observableValue = null;
                }
                // Slot 11 is the last registration slot, matching the 12 slots declared in the
                // constructor.
                updateRegistration(11, observableValue);
                if (observableValue != null) {
                    miniPlayerState = observableValue.get();
                }
            }
        } else {
            // No bit within 16383, which covers all fourteen defined bits, is set. Nothing is
            // read, and none of the setters below will run.
            linkList = null;
            commentThread = null;
            miniPlayerState = null;
            genreCommentSummariesRealm = null;
            trackGroup = null;
            genreCommentsRealm = null;
            downloadedContentChecker = null;
            listState = null;
            mediaPlayingState = null;
            genreContentDecorationsRealm = null;
            genrePlaylistRef = null;
            viewData = null;
            ownerList = null;
        }
        // Each setter runs under the same mask that decided whether its value was read. Views
        // whose input did not change keep their current value rather than receiving a placeholder
        // null.
        if ((dirtyFlags2 & 12800) != 0) {
            genreDetailView.setComments(commentThread);
        }
        if ((dirtyFlags2 & 12416) != 0) {
            genreDetailView.setCurrentMediaPlayingState(mediaPlayingState);
        }
        if ((dirtyFlags2 & 12292) != 0) {
            genreDetailView.setDownloadedContentChecker(downloadedContentChecker);
        }
        if ((dirtyFlags2 & 12320) != 0) {
            genreDetailView.setEssentialsPlaylists(listState);
        }
        if ((dirtyFlags2 & 12296) != 0) {
            genreDetailView.setFocusPlaylists(trackGroup);
        }
        if ((dirtyFlags2 & 12352) != 0) {
            genreDetailView.setGenre(genrePlaylistRef);
        }
        if ((dirtyFlags2 & 12544) != 0) {
            genreDetailView.setGenreStations(linkList);
        }
        if ((dirtyFlags2 & 12288) != 0) {
            // The presenter itself goes to the detail view, and the same viewData object serves
            // the toolbar as both listener and view data.
            genreDetailView.setListener(listener);
            this.toolbarView.setListener(viewData);
            this.toolbarView.setViewData(viewData);
        }
        if ((dirtyFlags2 & 14336) != 0) {
            genreDetailView.setMiniPlayerState(miniPlayerState);
        }
        if ((dirtyFlags2 & 12290) != 0) {
            genreDetailView.setNewAlbums(genreCommentSummariesRealm);
        }
        if ((dirtyFlags2 & 13312) != 0) {
            genreDetailView.setNewContentDecorations(genreCommentsRealm);
        }
        if ((dirtyFlags2 & 12289) != 0) {
            genreDetailView.setPopularPlaylists(genreContentDecorationsRealm);
        }
        if ((dirtyFlags2 & 12304) != 0) {
            genreDetailView.setRankedTracksList(ownerList);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is recognised; other ids are left unset and return false.
        if (147 == variableId) {
            setGenre((GenreDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
