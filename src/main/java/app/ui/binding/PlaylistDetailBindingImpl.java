/*
 * Binds a playlist header ViewData and a button listener to a header layout with cover art, title,
 * description, play/pause, publication, essentials and download controls. executeBindings
 * registers twelve observables from the ViewData, one in each slot 0 to 11. onFieldChange then
 * maps a change in slot n to dirty bit 1<<n. Bit 0x1000 marks a new listener, 0x2000 a new state
 * and 0x4000 a full rebind. Each state-driven view update is guarded by its slot bit plus 0x6000,
 * and the click handlers by 0x5000. Replacing the state or invalidating therefore refreshes every
 * value, while a single observable's change refreshes only its own views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.adapter.PlayPauseButtonKt;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.myplaylist.detail.MyPlaylistHeaderView;
import app.myplaylist.detail.PublicationButtonKt;
import app.playlist.card.PlaylistImageViewKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.CustomEllipsizeTextView;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.download.DownloadStatusView;
import fm.awa.liverpool.ui.my_playlists.detail.PublicationButton;
import fm.awa.liverpool.ui.playlist.EssentialsMarkView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;

// Type: PlaylistDetailBindingImpl
public class PlaylistDetailBindingImpl extends MyPlaylistDetailHeaderBinding {
    // Field: includes
    public static final ViewDataBinding.IncludedLayouts includes = null;

    // Field: viewsWithIds
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    // Field: dirtyFlags
    public long dirtyFlags = -1L;

    static {
        // The space and the barrier have ids but no binding expressions, so mapBindings finds them
        // by id and stores them at indexes 12 and 13.
        PlaylistDetailBindingImpl.viewsWithIds.put(fm.awa.liverpool.R.id.actionBarSpace, 12);
        PlaylistDetailBindingImpl.viewsWithIds.put(fm.awa.liverpool.R.id.titleBarrier, 13);
    }

    public PlaylistDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: twelve views found by binding tag plus the two id-only views listed in
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, PlaylistDetailBindingImpl.includes, PlaylistDetailBindingImpl.viewsWithIds));
    }

    public PlaylistDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve is the number of observable slots, 0 through 11, that updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 12, (Space) bindings[12], (ImageView) bindings[1], (ConstraintLayout) bindings[0],
                (CustomEllipsizeTextView) bindings[7], (DownloadStatusView) bindings[10], (ImageButton) bindings[8],
                (EssentialsMarkView) bindings[3], (ImageButton) bindings[11], (PlayPauseButton) bindings[6], (PlaylistImageView) bindings[2],
                (PublicationButton) bindings[9], (TextView) bindings[4], (Barrier) bindings[13], (TextView) bindings[5]);
        // Only the twelve views reached through binding tags are cleared here; the id-only space
        // and barrier are left alone.
        this.coverImage.setTag(null);
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.downloadStatusView.setTag(null);
        this.editButton.setTag(null);
        this.essentialsMarkView.setTag(null);
        this.moreButton.setTag(null);
        this.playPauseButton.setTag(null);
        this.playlistImageView.setTag(null);
        this.publicationButton.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets bit 0x4000 so that the first pass binds every view.
        invalidateAll();
    }

    // Method: hasPendingBindings
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // Method: invalidateAll
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4000 is in every mask of executeBindings (0x6fff and the 0x6xxx masks for
            // state-driven values, 0x5000 for click handlers), so setting it alone rebinds
            // everything.
            this.dirtyFlags = 16384L;
        }
        requestRebind();
    }

    public final boolean onChangePlaylistImage(DistinctMutableLiveData<EntityImageRequest.ForPlaylist> field, int i) {
        // Only field id 0, the whole-value change, marks the bit. Any other id is reported as
        // unhandled and leaves the flags untouched; the same rule holds in every onChange method
        // below.
        if (i != 0) return false;

        synchronized (this) {
            // Slot 1 is registered to getThumbnailRequestState, so bit 2 joins 0x10 in the 0x6012
            // mask that rebinds playlistImageView.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    // Method: onChangeArtwork
    public final boolean onChangeArtwork(DistinctMutableLiveData<EntityImageRequest.ForPlaylist> field, int i) {
        if (i != 0) return false;

        synchronized (this) {
            // Slot 4 holds getPlaylistImageRequestState. It shares the 0x6012 mask with slot 1
            // because bindPlaylistImage takes both requests in one call.
            this.dirtyFlags |= 0x10;
        }
        return true;
    }

    // Method: onChangeButtonState
    public final boolean onChangeButtonState(ObservableField<PlayPauseButton.PlayState> field, int i) {
        if (i != 0) return false;

        synchronized (this) {
            // Slot 0 is getPlayPauseState; bit 1 drives the 0x6001 mask and the setState call on
            // playPauseButton.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeDescription(DistinctStringLiveData field, int i) {
        if (i != 0) return false;

        synchronized (this) {
            // Slot 11 is registered to getLanmerixNameState, so this bit (0x800) drives the
            // 0x6800 mask and the lanmerixNameText bind.
            this.dirtyFlags |= 0x800;
        }
        return true;
    }

    // Method: onChangeEnabled
    public final boolean onChangeEnabled(ObservableBoolean observable, int i) {
        if (i != 0) return false;

        synchronized (this) {
            // Slot 10 is getPlayableState; bit 0x400 recomputes the play button alpha under the
            // 0x6400 mask.
            this.dirtyFlags |= 0x400;
        }
        return true;
    }

    // Method: onChangeFavorite
    public final boolean onChangeFavorite(ObservableBoolean observable, int i) {
        if (i != 0) return false;

        synchronized (this) {
            // Slot 8 is getHasDescription; bit 0x100 toggles the visibility of descriptionText.
            this.dirtyFlags |= 0x100;
        }
        return true;
    }

    // Method: onChangeLoading
    public final boolean onChangeLoading(ObservableBoolean observable, int i) {
        if (i != 0) return false;

        synchronized (this) {
            // Slot 5 is getEssentialState; bit 0x20 toggles the visibility of essentialsMarkView.
            this.dirtyFlags |= 0x20;
        }
        return true;
    }

    // Method: onChangeRequest
    public final boolean onChangeRequest(DistinctMutableLiveData<EntityImageRequest> field, int i) {
        if (i != 0) return false;

        synchronized (this) {
            // Slot 6 is getImageRequest; bit 0x40 reloads the blurred coverImage.
            this.dirtyFlags |= 0x40;
        }
        return true;
    }

    // Method: onChangeSecondaryItem
    public final boolean onChangeSecondaryItem(DistinctStringLiveData field, int i) {
        if (i != 0) return false;

        synchronized (this) {
            // Slot 2 is getPlaylistNameState; bit 4 rewrites titleText.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    // Method: onChangeSelected
    public final boolean onChangeSelected(ObservableBoolean observable, int i) {
        if (i != 0) return false;

        synchronized (this) {
            // Slot 3 is getPublicState; bit 8 updates publicationButton.
            this.dirtyFlags |= 8;
        }
        return true;
    }

    // Method: onChangeAction
    public final boolean onChangeAction(ObservableField<MyPlaylistHeaderView.HeaderParam> field, int i) {
        if (i != 0) return false;

        synchronized (this) {
            // Slot 9 is getParamState; bit 0x200 passes the new param to downloadStatusView.
            this.dirtyFlags |= 0x200;
        }
        return true;
    }

    // Method: onChangeSubtitle
    public final boolean onChangeSubtitle(DistinctStringLiveData field, int i) {
        if (i != 0) return false;

        synchronized (this) {
            // Slot 7 is getDescriptionState; bit 0x80 rewrites the text of descriptionText.
            this.dirtyFlags |= 0x80;
        }
        return true;
    }

    // Method: onFieldChange
    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        boolean handled = true;
        // Each case number is the slot given to updateRegistration in executeBindings, so the
        // object must be cast to the type registered in that slot. The casts are raw because
        // generic type arguments are erased at runtime.
        switch (i) {
            case 0: {
                return this.onChangeButtonState((ObservableField) object, i2);
            }
            case 1: {
                return this.onChangePlaylistImage((DistinctMutableLiveData) object, i2);
            }
            case 2: {
                return this.onChangeSecondaryItem((DistinctStringLiveData) object, i2);
            }
            case 3: {
                return this.onChangeSelected((ObservableBoolean) object, i2);
            }
            case 4: {
                return this.onChangeArtwork((DistinctMutableLiveData) object, i2);
            }
            case 5: {
                return this.onChangeLoading((ObservableBoolean) object, i2);
            }
            case 6: {
                return this.onChangeRequest((DistinctMutableLiveData) object, i2);
            }
            case 7: {
                return this.onChangeSubtitle((DistinctStringLiveData) object, i2);
            }
            case 8: {
                return this.onChangeFavorite((ObservableBoolean) object, i2);
            }
            case 9: {
                return this.onChangeAction((ObservableField) object, i2);
            }
            case 10: {
                return this.onChangeEnabled((ObservableBoolean) object, i2);
            }
            case 11: {
                return this.onChangeDescription((DistinctStringLiveData) object, i2);
            }
            default: {
                // Any slot outside 0 to 11 is reported as unhandled.
                handled = false;
                break;
            }
        }
        return handled;
    }

    // Method: setListener
    @Override
    public void setListener(MyPlaylistHeaderView.ButtonListener listener) {
        // Bit 0x1000 meets 0x4000 only in the 0x5000 mask, so a new listener rebinds the click
        // handlers and nothing else. Property id 70 matches the id that setVariable routes here.
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 0x1000;
        }
        super.notifyPropertyChanged(70);
        super.requestRebind();
    }

    // Method: setState
    @Override
    public void setState(MyPlaylistHeaderView.ViewData viewData) {
        // Bit 0x2000 is in every state-driven mask, so a new ViewData re-reads and re-registers
        // all twelve observables. Property id 146 is the one setVariable maps back to this setter.
        this.state = viewData;
        synchronized (this) {
            this.dirtyFlags |= 0x2000;
        }
        super.notifyPropertyChanged(146);
        super.requestRebind();
    }

    // Method: executeBindings
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives mid-pass sets
            // a new bit and triggers another pass rather than being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MyPlaylistHeaderView.ButtonListener itemGroup = this.listener;
        MyPlaylistHeaderView.ViewData state = this.state;
        View.OnClickListener downloadListener;
        View.OnClickListener editListener;
        View.OnClickListener thumbnailListener;
        View.OnClickListener statusListener;
        View.OnClickListener addTrackListener;
        View.OnClickListener detailsListener;
        View.OnClickListener retryListener;
        View.OnClickListener playPauseListener;
        // Handlers are fetched only when 0x5000 is dirty and a listener exists. A null listener
        // leaves all eight handlers null, and those nulls are then passed to the views under the
        // same mask.
        if ((dirtyFlags & 0x5000L) != 0L && itemGroup != null) {
            downloadListener = itemGroup.getDownloadListener();
            editListener = itemGroup.getEditListener();
            thumbnailListener = itemGroup.getThumbnailListener();
            statusListener = itemGroup.getStatusListener();
            addTrackListener = itemGroup.getAddTrackListener();
            retryListener = itemGroup.getRetryListener();
            playPauseListener = itemGroup.getPlayPauseListener();
            detailsListener = itemGroup.getDetailsListener();
        } else {
            detailsListener = null;
            retryListener = null;
            downloadListener = null;
            editListener = null;
            thumbnailListener = null;
            statusListener = null;
            addTrackListener = null;
            playPauseListener = null;
        }
        String playlistName;
        String description;
        EntityImageRequest.ForPlaylist playlistImageRequest;
        String lanmerixName;
        boolean hasDescription;
        PlayPauseButton.PlayState playPauseState;
        EntityImageRequest imageRequest;
        EntityImageRequest.ForPlaylist thumbnailRequest;
        boolean isPublic;
        float playableAlpha;
        MyPlaylistHeaderView.HeaderParam headerParam;
        boolean isEssential;
        // 0x6fff covers all twelve slot bits plus the state and full-rebind bits. A listener-only
        // pass skips this block, and the defaults it leaves are never applied because each view
        // update needs its own mask.
        if ((dirtyFlags & 0x6fffL) != 0L) {
            if ((dirtyFlags & 0x6001L) != 0L) {
                ObservableField<PlayPauseButton.PlayState> playPauseStateField;
                if (state != null) {
                    playPauseStateField = state.getPlayPauseState();
                } else {
                    playPauseStateField = null;
                }
                // updateRegistration runs even with a null field. That drops the observer on
                // whatever was held in slot 0 before, so an old ViewData stops driving this
                // binding.
                updateRegistration(0, playPauseStateField);
                if (playPauseStateField != null) {
                    playPauseState = playPauseStateField.get();
                } else {
                    playPauseState = null;
                }
            } else {
                playPauseState = null;
            }
            if ((dirtyFlags & 0x6012L) != 0L) {
                ObservableField thumbnailRequestField;
                ObservableField playlistImageRequestField;
                if (state != null) {
                    thumbnailRequestField = state.getThumbnailRequestState();
                    playlistImageRequestField = state.getPlaylistImageRequestState();
                } else {
                    playlistImageRequestField = null;
                    thumbnailRequestField = null;
                }
                // Both image observables are re-registered whenever either one changes, since the
                // shared 0x6012 mask cannot tell whether bit 2 or bit 0x10 fired.
                updateRegistration(1, thumbnailRequestField);
                updateRegistration(4, playlistImageRequestField);
                if (thumbnailRequestField != null) {
                    thumbnailRequest = (EntityImageRequest.ForPlaylist) thumbnailRequestField.get();
                } else {
                    thumbnailRequest = null;
                }
                if (playlistImageRequestField != null) {
                    playlistImageRequest = (EntityImageRequest.ForPlaylist) playlistImageRequestField.get();
                } else {
                    playlistImageRequest = null;
                }
            } else {
                thumbnailRequest = null;
                playlistImageRequest = null;
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                ObservableField playlistNameField;
                if (state != null) {
                    playlistNameField = state.getPlaylistNameState();
                } else {
                    playlistNameField = null;
                }
                updateRegistration(2, playlistNameField);
                if (playlistNameField != null) {
                    playlistName = (String) playlistNameField.get();
                } else {
                    playlistName = null;
                }
            } else {
                playlistName = null;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                ObservableBoolean publicState;
                if (state != null) {
                    publicState = state.getPublicState();
                } else {
                    publicState = null;
                }
                updateRegistration(3, publicState);
                if (publicState != null) {
                    isPublic = publicState.get();
                } else {
                    // A missing ViewData or observable reads as false here, and the same holds for
                    // the other boolean values.
                    isPublic = false;
                }
            } else {
                isPublic = false;
            }
            if ((dirtyFlags & 0x6020L) != 0L) {
                ObservableBoolean essentialState;
                if (state != null) {
                    essentialState = state.getEssentialState();
                } else {
                    essentialState = null;
                }
                updateRegistration(5, essentialState);
                if (essentialState != null) {
                    isEssential = essentialState.get();
                } else {
                    isEssential = false;
                }
            } else {
                isEssential = false;
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                ObservableField imageRequestField;
                if (state != null) {
                    imageRequestField = state.getImageRequest();
                } else {
                    imageRequestField = null;
                }
                updateRegistration(6, imageRequestField);
                if (imageRequestField != null) {
                    imageRequest = (EntityImageRequest) imageRequestField.get();
                } else {
                    imageRequest = null;
                }
            } else {
                imageRequest = null;
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                ObservableField descriptionField;
                if (state != null) {
                    descriptionField = state.getDescriptionState();
                } else {
                    descriptionField = null;
                }
                updateRegistration(7, descriptionField);
                if (descriptionField != null) {
                    description = (String) descriptionField.get();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            if ((dirtyFlags & 0x6100L) != 0L) {
                ObservableBoolean hasDescriptionState;
                if (state != null) {
                    hasDescriptionState = state.getHasDescription();
                } else {
                    hasDescriptionState = null;
                }
                updateRegistration(8, hasDescriptionState);
                if (hasDescriptionState != null) {
                    hasDescription = hasDescriptionState.get();
                } else {
                    hasDescription = false;
                }
            } else {
                hasDescription = false;
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                ObservableField<MyPlaylistHeaderView.HeaderParam> paramField;
                if (state != null) {
                    paramField = state.getParamState();
                } else {
                    paramField = null;
                }
                updateRegistration(9, paramField);
                if (paramField != null) {
                    headerParam = paramField.get();
                } else {
                    headerParam = null;
                }
            } else {
                headerParam = null;
            }
            long playableDirty = dirtyFlags & 0x6400L;
            if (playableDirty != 0L) {
                ObservableBoolean playableState;
                if (state != null) {
                    playableState = state.getPlayableState();
                } else {
                    playableState = null;
                }
                updateRegistration(10, playableState);
                boolean playable;
                if (playableState != null) {
                    playable = playableState.get();
                } else {
                    playable = false;
                }
                if (playableDirty != 0L) {
                    dirtyFlags |= playable ? 65536L : 32768L;
                }
                // The play button is dimmed while the playlist is not playable
                playableAlpha = playable ? 1.0F : 0.2F;
            } else {
                // When 0x6400 is clear the alpha is not applied, so this default never reaches the
                // view.
                playableAlpha = 0.0F;
            }
            if ((dirtyFlags & 0x6800L) != 0L) {
                ObservableField lanmerixNameField;
                if (state != null) {
                    lanmerixNameField = state.getLanmerixNameState();
                } else {
                    lanmerixNameField = null;
                }
                updateRegistration(11, lanmerixNameField);
                if (lanmerixNameField != null) {
                    lanmerixName = (String) lanmerixNameField.get();
                } else {
                    lanmerixName = null;
                }
            } else {
                lanmerixName = null;
            }
        } else {
            // Reached only when the pass carries the listener bit alone or no bits at all.
            hasDescription = false;
            headerParam = null;
            isEssential = false;
            description = null;
            playableAlpha = 0.0F;
            imageRequest = null;
            lanmerixName = null;
            isPublic = false;
            thumbnailRequest = null;
            playlistImageRequest = null;
            playPauseState = null;
            playlistName = null;
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            ImageViewExtKt.loadBlurredImage(this.coverImage, imageRequest, 0, 0, null);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            ViewExtKt.setVisible(this.descriptionText, hasDescription);
        }
        if ((0x5000L & dirtyFlags) != 0L) {
            ViewExtKt.setOnClick(this.descriptionText, downloadListener, null, null);
            ViewExtKt.setOnClick(this.downloadStatusView, statusListener, null, null);
            ViewExtKt.setOnClick(this.editButton, editListener, null, null);
            ViewExtKt.setOnClick(this.moreButton, retryListener, null, null);
            ViewExtKt.setOnClick(this.playPauseButton, playPauseListener, null, null);
            ViewExtKt.setOnClick(this.playlistImageView, thumbnailListener, null, null);
            ViewExtKt.setOnClick(this.titleText, detailsListener, null, null);
            ViewExtKt.setOnClick(this.nameText, addTrackListener, null, null);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            TextViewExtKt.setTextAndSize(this.descriptionText, description, null);
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            this.downloadStatusView.setParam(headerParam);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            ViewExtKt.setVisible(this.essentialsMarkView, isEssential);
        }
        // View.setAlpha exists from API 11 onward, so older builds skip it. Example: playable
        // false gives an alpha of 0.2 here, and playable true gives 1.0.
        if ((dirtyFlags & 0x6400L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.playPauseButton.setAlpha(playableAlpha);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            PlayPauseButtonKt.setState(this.playPauseButton, playPauseState);
        }
        if ((dirtyFlags & 0x6012L) != 0L) {
            // Both requests go in together, so a change in either slot redraws the image from both
            // current values.
            PlaylistImageViewKt.bindPlaylistImage(this.playlistImageView, playlistImageRequest, thumbnailRequest);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            PublicationButtonKt.setPublicState(this.publicationButton, isPublic);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            TextViewExtKt.setTextAndSize(this.titleText, playlistName, null);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            TextViewExtKt.setTextAndSize(this.nameText, lanmerixName, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 70 and 146 match those passed to notifyPropertyChanged by setListener and setState;
        // any other id returns false.
        if (70 == variableId) {
            setListener((MyPlaylistHeaderView.ButtonListener) variable);
        }
        else if (146 == variableId) {
            setState((MyPlaylistHeaderView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
