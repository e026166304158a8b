/*
 * Binds a comment-header state object and two click listeners onto a header layout of images,
 * texts and an icon. Setters and field-change callbacks each OR a bit into mDirtyFlags and request
 * a rebind; executeBindings then takes and clears the flags, re-reads only the state fields whose
 * bits are set, re-registers observers on them and pushes the values into the views. Bits 1 to 128
 * track the eight observed fields, 256 the state object, 512 and 1024 the two listeners, and 2048
 * forces everything. All flag access is guarded by synchronizing on this.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.comment.detail2.CommentHeaderState;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.common.view.CustomEllipsizeTextView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;

/**
 * The view fields used below (backgroundImage, artistImage, titleText and so on) are held by the
 * superclass and filled from the constructor's mapped-view array.
 */
public class ContentImageBinding extends CommentsHeaderLargeViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three views that have an ID but no binding expression to their slots in the
     * mapped-view array; the static block below fills it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of pending changes; it is read and cleared together under the object lock in
     * executeBindings, so a change that arrives during a bind is kept for the next pass.
     */
    public long mDirtyFlags;

    public ContentImageBinding(DataBindingComponent bindingComponent, View view) {
        // 13 is the number of view slots: indexes 0 to 9 hold bound views and 10 to 12 hold the
        // guideline, barrier and divider registered below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(fm.awa.liverpool.R.id.imageStartGuideline, 10);
        sViewsWithIds.put(fm.awa.liverpool.R.id.imageEndBarrier, 11);
        sViewsWithIds.put(fm.awa.liverpool.R.id.divider, 12);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 2048 is the catch-all bit: every update mask in executeBindings includes it, so one
            // rebind refreshes every view, which is why this assigns rather than ORs.
            this.mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the slot number given to updateRegistration, so case n sets bit 1 << n; i2 is the
        // change id. Returning true makes the base class schedule a rebind, and false ignores the
        // change.
        switch (i) {
            case 0:
                return onChangeViewModelImageRequest((DistinctMutableLiveData) obj, i2);
            case 1:
                return onChangePlaylistRequest((DistinctMutableLiveData) obj, i2);
            case 2:
                return onChangeViewModelArtistRequest((DistinctMutableLiveData) obj, i2);
            case 3:
                return onChangeViewModelTitle((DistinctStringLiveData) obj, i2);
            case 4:
                return onChangeViewModelEnabled((ObservableBoolean) obj, i2);
            case 5:
                return onChangeViewModelSubtitle((DistinctStringLiveData) obj, i2);
            case 6:
                return onChangeViewModelStoryRequest((DistinctMutableLiveData) obj, i2);
            case 7:
                return onChangeViewModelName((DistinctStringLiveData) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            // 512 is matched by mask 2560 (512 + 2048) in executeBindings, which reattaches the
            // container's click handler.
            this.mDirtyFlags |= 512;
        }
        // 94 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setOnSecondaryClickListener(View.OnClickListener onClickListener) {
        this.mOnSecondaryClickListener = onClickListener;
        synchronized (this) {
            // 1024 is matched by mask 3072 (1024 + 2048), which reattaches the titleText click
            // handler.
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setViewData(CommentHeaderState commentHeaderState) {
        this.mViewData = commentHeaderState;
        synchronized (this) {
            // 256 is part of every state-field mask (for example 2305 = 2048 + 256 + 1), so a new
            // state object re-reads and re-registers all eight observed fields.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen in one locked step, so later flag changes start a fresh
            // set for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CommentHeaderState commentHeaderState = this.mViewData;
        View.OnClickListener onClickListener = this.mOnClickListener;
        View.OnClickListener onSecondaryClickListener = this.mOnSecondaryClickListener;
        boolean artistImageVisible;
        boolean explicit;
        String subTitle;
        String title;
        String description;
        EntityImageRequest.ForPlaylist playlistImageRequest;
        EntityImageRequest albumImageRequest;
        boolean albumImageVisible;
        EntityImageRequest artistImageRequest;
        boolean trackImageVisible;
        boolean playlistImageVisible;
        EntityImageRequest trackImageRequest;
        // 2559 = 2048 + 256 + 255: the state reads are skipped when only listener bits changed.
        // The else branch then leaves every value null or false, which is harmless because each
        // view update below tests the same per-field mask.
        if ((2559 & dirtyFlags) != 0) {
            if ((dirtyFlags & 2305) != 0) {
                ObservableField<EntityImageRequest> trackImage = commentHeaderState != null ? commentHeaderState.getTrackImage() : null;
                // Moves the slot-0 observer to the current field, or drops it when the field is
                // null; that field's changes come back through onFieldChange case 0 and set bit 1.
                updateRegistration(0, trackImage);
                trackImageRequest = trackImage != null ? trackImage.get() : null;
                // A null request both hides the thumbnail and is still passed to the loader below.
                trackImageVisible = trackImageRequest != null;
            } else {
                trackImageRequest = null;
                trackImageVisible = false;
            }
            if ((dirtyFlags & 2306) != 0) {
                ObservableField<EntityImageRequest.ForPlaylist> playlistImage = commentHeaderState != null ? commentHeaderState.getPlaylistImage() : null;
                updateRegistration(1, playlistImage);
                playlistImageRequest = playlistImage != null ? playlistImage.get() : null;
                playlistImageVisible = playlistImageRequest != null;
            } else {
                playlistImageRequest = null;
                playlistImageVisible = false;
            }
            if ((dirtyFlags & 2308) != 0) {
                ObservableField<EntityImageRequest> artistImage = commentHeaderState != null ? commentHeaderState.getArtistImage() : null;
                updateRegistration(2, artistImage);
                artistImageRequest = artistImage != null ? artistImage.get() : null;
                artistImageVisible = artistImageRequest != null;
            } else {
                artistImageRequest = null;
                artistImageVisible = false;
            }
            if ((dirtyFlags & 2312) != 0) {
                ObservableField<String> descriptionState = commentHeaderState != null ? commentHeaderState.getDescription() : null;
                updateRegistration(3, descriptionState);
                description = descriptionState != null ? descriptionState.get() : null;
            } else {
                description = null;
            }
            if ((dirtyFlags & 2320) != 0) {
                ObservableBoolean explicitState = commentHeaderState != null ? commentHeaderState.getExplicit() : null;
                updateRegistration(4, explicitState);
                // A null state or null explicit field reads as false, which hides the icon.
                explicit = explicitState != null ? explicitState.get() : false;
            } else {
                explicit = false;
            }
            if ((dirtyFlags & 2336) != 0) {
                ObservableField<String> subTitleState = commentHeaderState != null ? commentHeaderState.getSubTitle() : null;
                updateRegistration(5, subTitleState);
                subTitle = subTitleState != null ? subTitleState.get() : null;
            } else {
                subTitle = null;
            }
            if ((dirtyFlags & 2368) != 0) {
                ObservableField<EntityImageRequest> albumImage = commentHeaderState != null ? commentHeaderState.getAlbumImage() : null;
                updateRegistration(6, albumImage);
                albumImageRequest = albumImage != null ? albumImage.get() : null;
                albumImageVisible = albumImageRequest != null;
            } else {
                albumImageRequest = null;
                albumImageVisible = false;
            }
            if ((dirtyFlags & 2432) != 0) {
                ObservableField<String> titleState = commentHeaderState != null ? commentHeaderState.getTitle() : null;
                updateRegistration(7, titleState);
                title = titleState != null ? titleState.get() : null;
            } else {
                title = null;
            }
        } else {
            title = null;
            playlistImageRequest = null;
            explicit = false;
            playlistImageVisible = false;
            trackImageRequest = null;
            albumImageVisible = false;
            trackImageVisible = false;
            artistImageVisible = false;
            subTitle = null;
            artistImageRequest = null;
            description = null;
            albumImageRequest = null;
        }
        // Listener masks: 2560 = 2048 + 512 for the container click, 3072 = 2048 + 1024 for the
        // titleText click.
        long clickListenerFlags = dirtyFlags & 2560;
        long secondaryClickListenerFlags = dirtyFlags & 3072;
        if ((dirtyFlags & 2368) != 0) {
            ViewExtKt.setVisible(this.backgroundImage, albumImageVisible);
            ImageViewExtKt.loadImageRequest(this.backgroundImage, albumImageRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 2308) != 0) {
            ViewExtKt.setVisible(this.artistImage, artistImageVisible);
            ImageViewExtKt.loadImageRequest(this.artistImage, artistImageRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 2312) != 0) {
            // titleText receives the description field, not the title; setVisibleIfNotEmpty
            // decides its visibility from that string.
            ViewExtKt.setVisibleIfNotEmpty(this.titleText, description);
            TextViewExtKt.setTextAndSize(this.titleText, description, null);
        }
        if (secondaryClickListenerFlags != 0) {
            ViewExtKt.setOnClick(this.titleText, onSecondaryClickListener, null, null);
        }
        if ((2320 & dirtyFlags) != 0) {
            ViewExtKt.setVisible(this.iconImage, explicit);
        }
        if ((dirtyFlags & 2306) != 0) {
            // The playlist view takes the request before its visibility is set; a null request
            // hides it.
            this.playlistImage.setPlaylistImageRequest(playlistImageRequest);
            ViewExtKt.setVisible(this.playlistImage, playlistImageVisible);
        }
        if (clickListenerFlags != 0) {
            ViewExtKt.setOnClick(this.container, onClickListener, null, null);
        }
        if ((2336 & dirtyFlags) != 0) {
            ViewExtKt.setVisibleIfNotEmpty(this.subtitleView, subTitle);
            TextViewExtKt.setTextAndSize(this.subtitleView, subTitle, null);
        }
        if ((2432 & dirtyFlags) != 0) {
            // titleView only gets its text here; unlike subtitleView, its visibility is not
            // changed.
            TextViewExtKt.setTextAndSize(this.titleView, title, null);
        }
        if ((dirtyFlags & 2305) != 0) {
            ViewExtKt.setVisible(this.thumbnail, trackImageVisible);
            ImageViewExtKt.loadImageRequest(this.thumbnail, trackImageRequest, 0, 0, null, null);
        }
    }

    /**
     * Handles slot 6 and sets bit 64, the bit that executeBindings uses for the album image shown
     * in backgroundImage.
     */
    public final boolean onChangeViewModelStoryRequest(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int i) {
        // Only change id 0 marks the field dirty; any other id returns false and requests no
        // rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 2, bit 4: the artist image request.
     */
    public final boolean onChangeViewModelArtistRequest(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3, bit 8: the description string shown in titleText.
     */
    public final boolean onChangeViewModelTitle(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4, bit 16: the explicit flag that shows or hides iconImage.
     */
    public final boolean onChangeViewModelEnabled(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 1, bit 2: the playlist image request.
     */
    public final boolean onChangePlaylistRequest(DistinctMutableLiveData<EntityImageRequest.ForPlaylist> distinctMutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 5, bit 32: the subtitle string.
     */
    public final boolean onChangeViewModelSubtitle(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 7, bit 128: the title string shown in titleView.
     */
    public final boolean onChangeViewModelName(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 0, bit 1: the track image shown in thumbnail.
     */
    public final boolean onChangeViewModelImageRequest(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public ContentImageBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // 8 is the number of observable field slots (0 to 7); the array indexes cast here must
        // match the ones registered in sViewsWithIds (10 to 12).
        super(bindingComponent, root, 8, (ImageView) objArr[3], (ArtistImageView) objArr[2], (CustomEllipsizeTextView) objArr[9], (View) objArr[12], (ImageView) objArr[6], (Barrier) objArr[11], (Guideline) objArr[10], (PlaylistImageView) objArr[1], (View) objArr[8], (LinearLayout) objArr[0], (TextView) objArr[7], (TextView) objArr[5], (ColorDrawableSupportRoundedImageView) objArr[4]);
        // -1 sets every bit until invalidateAll below narrows the flags to 2048.
        this.mDirtyFlags = -1;
        this.backgroundImage.setTag(null);
        this.artistImage.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.playlistImage.setTag(null);
        this.container.setTag(null);
        this.playlistImage.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell that the variable does not belong
        // to this layout.
        if (94 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (96 == variableId) {
            setOnSecondaryClickListener((View.OnClickListener) variable);
        }
        else if (146 == variableId) {
            setViewData((CommentHeaderState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
