/*
 * Binds a genre screen's sub-title toolbar and content-decorations view to a
 * GenreContentDecorationsViewModel. Setting the view model, or a change in one of its three
 * observable fields, sets a bit in dirtyFlags and requests a rebind. executeBindings then takes
 * and clears the bits under the lock and pushes only the affected values into the views. Bits 1, 2
 * and 4 stand for the decorations, mini player state and media playing state fields, bit 8 for a
 * new view model and bit 16 for a full invalidation. Observable slots 0 to 2 keep the same order
 * in onFieldChange and updateRegistration.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.genre.comment.model.ArtistList;
import app.genre.contentdecorations.GenreContentDecorationsViewModel;
import app.player.toolbar.subtitle.SubTitleToolbarViewModel;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.genre.content_decorations.PortGenreContentDecorationsView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleToolbarView;

public class GenreToolbarBinding extends SingleItemBinding {
    /**
     * Pending-change bits, read and written only while holding this object's lock; the
     * constructor's invalidateAll replaces the starting value with 16.
     */
    public long dirtyFlags = -1L;
    public final PortGenreContentDecorationsView contentDecorations;
    public final LinearLayout container;
    public final SubTitleToolbarView toolbar;
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = null;

    public GenreToolbarBinding(DataBindingComponent elementBindingComponent, View view) {
        this(elementBindingComponent, view, ViewDataBinding.mapBindings(elementBindingComponent, view, 3, includes, viewIds));
    }

    public GenreToolbarBinding(DataBindingComponent elementBindingComponent, View view, Object[] bindings) {
        // The 3 reserves three observable registration slots, used as indices 0 to 2 in
        // updateRegistration and onFieldChange.
        super(elementBindingComponent, view, 3);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.toolbar = (SubTitleToolbarView) bindings[1];
        this.toolbar.setTag(null);
        this.contentDecorations = (PortGenreContentDecorationsView) bindings[2];
        this.contentDecorations.setTag(null);
        setRootTag(view);
        // Sets bit 16 so the first executeBindings covers every view, even before a view model is
        // set.
        invalidateAll();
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
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // The index is the slot the observable was registered in by executeBindings; each handler
        // marks its own bit and returns true only for field id 0.
        switch (i) {
            case 0:
                return onChangeContentDecorations((ObservableField<ArtistList>) obj, fieldId);
            case 1:
                return onChangeMiniPlayerState((ObservableField<MiniPlayerState>) obj, fieldId);
            case 2:
                return onChangeMediaPlayingState((ObservableField<MediaPlayingState>) obj, fieldId);
            default:
                return false;
        }
    }

    @Override // app.ui.binding.SingleItemBinding
    public void setViewData(GenreContentDecorationsViewModel genreContentDecorationsViewModel) {
        this.viewData = genreContentDecorationsViewModel;
        synchronized (this) {
            // Bit 8 forces every branch in executeBindings, since all masks there (24, 25, 26, 28)
            // include it.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeContentDecorations(ObservableField<ArtistList> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeMediaPlayingState(ObservableField<MediaPlayingState> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        SubTitleToolbarViewModel subTitleToolbarViewModel;
        ArtistList artistList;
        MediaPlayingState mediaPlayingState;
        MiniPlayerState miniPlayerState;
        synchronized (this) {
            // Copying and clearing in one locked step means a change that arrives while the views
            // are being updated sets a fresh bit and causes a later pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GenreContentDecorationsViewModel genreContentDecorationsViewModel = this.viewData;
        ObservableField<ArtistList> observableValue = null;
        // 31 covers every bit; when none is set, all locals stay null and no view setter below
        // runs.
        if ((31 & flags) != 0) {
            // 25 is bits 16, 8 and 1. Example: if only the mini player field changed, flags is 2,
            // so this branch and the media branch are skipped and only setMiniPlayerState runs
            // below.
            if ((flags & 25) != 0) {
                if (genreContentDecorationsViewModel != null) {
                    observableValue = genreContentDecorationsViewModel.getDecorations();
                }
                // Re-registering slot 0 moves the listener to the current view model's field, or
                // drops it when the view model or field is null.
                updateRegistration(0, observableValue);
                if (observableValue != null) {
                    artistList = observableValue.get();
                } else {
                    artistList = null;
                }
            } else {
                artistList = null;
            }
            if ((flags & 26) != 0) {
                ObservableField<MiniPlayerState> observableMiniPlayerState = null;
                if (genreContentDecorationsViewModel != null) {
                    observableMiniPlayerState = genreContentDecorationsViewModel.getMiniPlayerState();
                }
                updateRegistration(1, observableMiniPlayerState);
                if (observableMiniPlayerState != null) {
                    miniPlayerState = observableMiniPlayerState.get();
                } else {
                    miniPlayerState = null;
                }
            } else {
                miniPlayerState = null;
            }
            if ((flags & 28) != 0) {
                ObservableField<MediaPlayingState> observableMediaPlayingState = genreContentDecorationsViewModel != null ? genreContentDecorationsViewModel.getMediaPlayingState() : null;
                updateRegistration(2, observableMediaPlayingState);
                if (observableMediaPlayingState != null) {
                    mediaPlayingState = observableMediaPlayingState.get();
                } else {
                    mediaPlayingState = null;
                }
            } else {
                mediaPlayingState = null;
            }
            // The toolbar view model is re-read only for a new view model or a full invalidation,
            // since no observable field feeds it.
            if (!((flags & 24) == 0 || genreContentDecorationsViewModel == null)) {
                subTitleToolbarViewModel = genreContentDecorationsViewModel.getSubTitleToolbarViewModel();
            } else {
                subTitleToolbarViewModel = null;
            }
        } else {
            mediaPlayingState = null;
            subTitleToolbarViewModel = null;
            artistList = null;
            miniPlayerState = null;
        }
        // Listeners and toolbar data follow the view model itself, so they change only with bits 8
        // or 16; a null view model sets them to null.
        if ((flags & 24) != 0) {
            this.toolbar.setListener(subTitleToolbarViewModel);
            this.toolbar.setViewData(subTitleToolbarViewModel);
            this.contentDecorations.setListener(genreContentDecorationsViewModel);
        }
        // Each mask here matches the one that read the value above, so a null local is never
        // written to a view whose data did not change.
        if ((25 & flags) != 0) {
            this.contentDecorations.setContentDecorations(artistList);
        }
        if ((flags & 28) != 0) {
            this.contentDecorations.setCurrentMediaPlayingState(mediaPlayingState);
        }
        if ((flags & 26) != 0) {
            this.contentDecorations.setMiniPlayerState(miniPlayerState);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding has no such variable.
        if (147 == variableId) {
            setViewData((GenreContentDecorationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
