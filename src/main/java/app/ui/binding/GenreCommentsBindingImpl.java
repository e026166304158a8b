/*
 * Binds a GenreCommentsViewModel to a screen made of a subtitle toolbar and a comments view. The
 * view model has four ObservableFields (media playing state, comments, mini player state and
 * genre), registered as local observables 0 to 3. A change to one of them sets its own bit, while
 * setting the view model or invalidating sets a higher bit that every mask includes.
 * executeBindings takes and clears the bits, reads only the fields whose masks match, and pushes
 * each value into the comments view, so a single field change runs a single setter.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.genre.comment.model.CommentFilterList;
import app.genre.comment.model.GenrePlaylistRef;
import app.genre.comments.GenreCommentsViewModel;
import app.player.toolbar.subtitle.SubTitleToolbarViewModel;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.genre.comments.PortGenreCommentsView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleToolbarView;

public class GenreCommentsBindingImpl extends GenreCommentsBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * There is no id map; the three slots are the root layout, the toolbar and the comments view
     * cast in the constructor.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    public final LinearLayout thisSubcomposeLayout;
    /**
     * Bits: 1 media state, 2 comments, 4 mini player state, 8 genre, 16 view model, 32 full
     * rebind.
     */
    public long dirtyFlags;

    public GenreCommentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 32, which every mask in executeBindings includes.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration calls: 0 media state, 1 comments, 2 mini player
        // state, 3 genre.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeGenre((ObservableField) object, fieldId);
                }
                return onChangeMiniPlayerState((ObservableField) object, fieldId);
            }
            return onChangeComments((ObservableField) object, fieldId);
        }
        return onChangeMediaState((ObservableField) object, fieldId);
    }

    @Override // app.ui.binding.GenreCommentsBinding
    public void setViewModel(GenreCommentsViewModel genreCommentsViewModel) {
        this.mViewModel = genreCommentsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        // 147 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeComments(ObservableField<CommentFilterList> observableField, int fieldId) {
        // Only field id 0, a whole-value change, sets the comments bit. For example, a new comment
        // list gives flags 0x2, which matches 0x32 for setComments but not 0x31, 0x34 or 0x38, so
        // no other setter runs.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeMediaState(ObservableField<MediaPlayingState> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeGenre(ObservableField<GenrePlaylistRef> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GenreCommentsViewModel genreCommentsViewModel = this.mViewModel;
        // Starts null so it stays null when the genre branch below is skipped.
        GenrePlaylistRef genrePlaylistRef = null;
        MediaPlayingState mediaPlayingState;
        CommentFilterList commentFilterList;
        MiniPlayerState miniPlayerState;
        SubTitleToolbarViewModel title;
        // 0x3f covers all six bits; when none is set every value defaults to null and no setter
        // runs.
        if ((0x3fL & flags) != 0L) {
            // The toolbar view model is re-read only when the view model changes or on a full
            // rebind, never on a field change.
            title = (flags & 0x30L) != 0L && genreCommentsViewModel != null ? genreCommentsViewModel.getTitleToolbarViewModel() : null;
            // 0x31 means full rebind, view model or media state. For example, a genre-only change
            // (0x8) gives 0x8 & 0x31 = 0, so the media state is neither read nor pushed.
            if ((flags & 0x31L) != 0L) {
                ObservableField<MediaPlayingState> mediaStateField;
                if (genreCommentsViewModel != null) {
                    mediaStateField = genreCommentsViewModel.getPlayingStateLiveData();
                } else {
                    mediaStateField = null;
                }
                // Re-registering slot 0 moves the listener from any previous view model's field to
                // the current one, so its later changes call onFieldChange with id 0.
                updateRegistration(0, mediaStateField);
                if (mediaStateField != null) {
                    mediaPlayingState = mediaStateField.get();
                } else {
                    mediaPlayingState = null;
                }
            } else {
                mediaPlayingState = null;
            }
            if ((flags & 0x32L) != 0L) {
                ObservableField<CommentFilterList> commentsField;
                if (genreCommentsViewModel != null) {
                    commentsField = genreCommentsViewModel.getCommentsLiveData();
                } else {
                    commentsField = null;
                }
                updateRegistration(1, commentsField);
                if (commentsField != null) {
                    commentFilterList = commentsField.get();
                } else {
                    commentFilterList = null;
                }
            } else {
                commentFilterList = null;
            }
            if ((flags & 0x34L) != 0L) {
                ObservableField<MiniPlayerState> miniPlayerStateField;
                if (genreCommentsViewModel != null) {
                    miniPlayerStateField = genreCommentsViewModel.getMiniPlayerStateLiveData();
                } else {
                    miniPlayerStateField = null;
                }
                updateRegistration(2, miniPlayerStateField);
                if (miniPlayerStateField != null) {
                    miniPlayerState = miniPlayerStateField.get();
                } else {
                    miniPlayerState = null;
                }
            } else {
                miniPlayerState = null;
            }
            // 0x38 means full rebind, view model or genre.
            if ((flags & 0x38L) != 0L) {
                ObservableField<GenrePlaylistRef> genreField;
                if (genreCommentsViewModel != null) {
                    genreField = genreCommentsViewModel.getGenreLiveData();
                } else {
                    genreField = null;
                }
                updateRegistration(3, genreField);
                if (genreField != null) {
                    genrePlaylistRef = genreField.get();
                }
            }
        } else {
            genrePlaylistRef = null;
            mediaPlayingState = null;
            title = null;
            miniPlayerState = null;
            commentFilterList = null;
        }
        if ((flags & 0x32L) != 0L) {
            // Each setter below uses the same mask as its read above, so a value is pushed only
            // when it was freshly read.
            this.commentsView.setComments(commentFilterList);
        }
        if ((0x31L & flags) != 0L) {
            this.commentsView.setCurrentMediaPlayingState(mediaPlayingState);
        }
        if ((0x38L & flags) != 0L) {
            this.commentsView.setGenre(genrePlaylistRef);
        }
        if ((0x30L & flags) != 0L) {
            // The comments view gets the view model itself as its listener. The toolbar gets the
            // same title object as both its listener and its view data.
            this.commentsView.setListener(genreCommentsViewModel);
            this.toolbar.setListener(title);
            this.toolbar.setViewData(title);
        }
        if ((flags & 0x34L) != 0L) {
            this.commentsView.setMiniPlayerState(miniPlayerState);
        }
    }

    public GenreCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots match the four updateRegistration ids.
        super(bindingComponent, root, 4, (PortGenreCommentsView) bindings[2], (SubTitleToolbarView) bindings[1]);
        // All bits stay dirty until invalidateAll narrows them to bit 32.
        this.dirtyFlags = -1L;
        this.commentsView.setTag(null);
        this.thisSubcomposeLayout = (LinearLayout) bindings[0];
        this.thisSubcomposeLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is accepted; any other id returns false and changes nothing.
        if (147 == variableId) {
            setViewModel((GenreCommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
