/*
 * Binds one list row, showing artwork, an explicit badge, a play/pause button and two texts, to an
 * album card's observable view data. Setting the track data, or a change in an observed field,
 * sets a bit in dirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits, re-reads only the fields whose bits are set, re-registers their observers and pushes the
 * values into the views. The button click goes through a PositionClickListener to onItemClick,
 * which reads the current listener and play state at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.album.card.AlbumCardView;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.adapter.PlayPauseButtonKt;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;

import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;

public class PlayPauseRowBinding extends PlayerControlBinding2 implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps three layout ids to array slots 6, 7 and 8 for mapBindings. The lower slots of the
     * nine-slot array hold the root and the other views handed to the constructor.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.rippleView, 6);
        VIEW_ID_MAP.put(R.id.titleArea, 7);
        VIEW_ID_MAP.put(R.id.subTitleArea, 8);
    }

    /**
     * Bit n (0x1 << n), for n from 0 to 5, follows local field n in registration order, and 0x80
     * marks the playlist listener. The field starts at -1 so every bit is pending until the
     * constructor's invalidateAll narrows it to 0x100.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;

    public PlayPauseRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
    }

    public PlayPauseRowBinding(DataBindingComponent bindingComponent, View root, Object[] array) {
        // Six local fields are declared, one per observable registered in executeBindings. Views
        // are cast from fixed array slots, so the argument order must match the layout's slot
        // numbering.
        super(bindingComponent, root, 6
                , (ImageView) array[1]
                , (ImageView) array[4]
                , (PlayPauseButton) array[2]
                , (View) array[6]
                , (TextView) array[5]
                , (TextView) array[8]
                , (TextView) array[3]
                , (TextView) array[7]
        );
        this.artworkView.setTag(null);
        this.thumbnailView.setTag(null);

        rootLayout = (ConstraintLayout) array[0];
        rootLayout.setTag(null);

        this.playPauseButton.setTag(null);
        this.titleView.setTag(null);
        this.durationView.setTag(null);

        setRootTag(root);
        // Position 1 is handed back to onItemClick, which ignores it. The listener is attached to
        // the button only during a full rebind.
        clickListener = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x80, which executeBindings never acts on,
        // until the next pass clears the flags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x100 alone is enough: every mask in
            // executeBindings includes it.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, whatever the handler names say: 0
        // is the explicit flag, 3 the album name, 4 the playable flag and 5 the bottom text.
        // Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onImageRequestChanged((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 2:
                return onPlayPauseChanged((ObservableField<PlayPauseButton.PlayState>) object, fieldId);
            case 3:
                return onStateChanged((ObservableField<CharSequence>) object, fieldId);
            case 4:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 5:
                return onSubtitleChanged((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Reading the listener and track data at click time lets a swap of either take effect
        // without a rebind. If either one, or the play state field, is null, the click does
        // nothing.
        AlbumCardView.AlbumCardViewData trackViewData = this.mTrackViewData;
        AlbumCardView.AlbumCardViewListener playlistViewData = this.mPlaylistViewData;
        if (playlistViewData != null && trackViewData != null) {
            ObservableField<PlayPauseButton.PlayState> playPauseState = trackViewData.getPlayPauseState();
            if (playPauseState != null) {
                playlistViewData.onPlayPauseClick(playPauseState.get());
            }
        }
    }

    @Override
    public void setPlaylistViewData(AlbumCardView.AlbumCardViewListener listener) {
        this.mPlaylistViewData = listener;
        synchronized (this) {
            // 0x80 is outside every mask in executeBindings, so a new listener changes no view; it
            // is only read in onItemClick.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setTrackViewData(AlbumCardView.AlbumCardViewData track) {
        this.mTrackViewData = track;
        synchronized (this) {
            // 0x40 is in every field mask, so new track data makes the next pass re-read and
            // re-register all six fields.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onImageRequestChanged(DistinctMutableLiveData<EntityImageRequest> imageRequest, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    public final boolean onEnabledChanged(ObservableBoolean enabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The pending bits are taken and cleared under the lock, so a change that arrives
            // while the views are being updated sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        AlbumCardView.AlbumCardViewData trackViewData = this.mTrackViewData;
        // These defaults stand when trackViewData or a field is null, which clears the row: no
        // image, a hidden badge and button, and null texts.
        EntityImageRequest imageRequest = null;
        CharSequence bottomText = null;
        CharSequence albumName = null;
        boolean playable = false;
        PlayPauseButton.PlayState playPauseState = null;
        boolean explicit = false;

        // Bits 0x1-0x20 mark the observed fields, 0x40 the view data, 0x100 a full rebind
        if ((dirtyFlags & 0x17fL) != 0) {
            // Each mask is its own field bit plus 0x40 and 0x100. For example, an explicit change
            // sets only 0x1, so 0x1 & 0x141 is nonzero here, the other five blocks are skipped and
            // only the thumbnail visibility is updated.
            if ((dirtyFlags & 0x141L) != 0) {
                ObservableBoolean explicitField = trackViewData != null ? trackViewData.getExplicit() : null;
                // Registering the current observable, or null, moves the observer off a previous
                // track's field, so that field no longer dirties this row.
                updateRegistration(0, explicitField);
                if (explicitField != null) {
                    explicit = explicitField.get();
                }
            }

            if ((dirtyFlags & 0x142L) != 0) {
                ObservableField<?> imageRequestField = trackViewData != null ? trackViewData.getImageRequest() : null;
                updateRegistration(1, imageRequestField);
                if (imageRequestField != null) {
                    imageRequest = (EntityImageRequest) imageRequestField.get();
                }
            }

            if ((dirtyFlags & 0x144L) != 0) {
                ObservableField<PlayPauseButton.PlayState> playPauseStateField =
                        trackViewData != null ? trackViewData.getPlayPauseState() : null;
                updateRegistration(2, playPauseStateField);
                if (playPauseStateField != null) {
                    playPauseState = playPauseStateField.get();
                }
            }

            if ((dirtyFlags & 0x148L) != 0) {
                ObservableField<?> albumNameField = trackViewData != null ? trackViewData.getAlbumName() : null;
                updateRegistration(3, albumNameField);
                if (albumNameField != null) {
                    albumName = (CharSequence) albumNameField.get();
                }
            }

            if ((dirtyFlags & 0x150L) != 0) {
                ObservableBoolean playableField = trackViewData != null ? trackViewData.getPlayable() : null;
                updateRegistration(4, playableField);
                if (playableField != null) {
                    playable = playableField.get();
                }
            }

            if ((dirtyFlags & 0x160L) != 0) {
                ObservableField<String> bottomTextField = trackViewData != null ? trackViewData.getBottomText() : null;
                updateRegistration(5, bottomTextField);
                if (bottomTextField != null) {
                    bottomText = bottomTextField.get();
                }
            }
        }

        if ((dirtyFlags & 0x142L) != 0) {
            ImageViewExtKt.loadImageRequest(artworkView, imageRequest, 0, 0, null, null);
        }

        if ((dirtyFlags & 0x141L) != 0) {
            ViewExtKt.setVisible(thumbnailView, explicit);
        }

        if ((dirtyFlags & 0x144L) != 0) {
            PlayPauseButtonKt.setState(playPauseButton, playPauseState);
        }

        if ((dirtyFlags & 0x150L) != 0) {
            ViewExtKt.setVisible(playPauseButton, playable);
        }

        // 0x100 is set only by invalidateAll, so the listener is attached once per full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewExtKt.setOnClick(playPauseButton, this.clickListener, null, null);
        }

        if ((dirtyFlags & 0x148L) != 0) {
            TextViewExtKt.setTextAndSize(titleView, albumName, null);
        }

        if ((dirtyFlags & 0x160L) != 0) {
            TextViewExtKt.setTextAndSize(durationView, bottomText, null);
        }

    }

    public final boolean onPlayPauseChanged(ObservableField<PlayPauseButton.PlayState> state, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onLoadingChanged(ObservableBoolean loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onStateChanged(ObservableField<CharSequence> state, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onSubtitleChanged(DistinctStringLiveData subtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setPlaylistViewData((AlbumCardView.AlbumCardViewListener) variable);
        }
        else if (146 == variableId) {
            setTrackViewData((AlbumCardView.AlbumCardViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
