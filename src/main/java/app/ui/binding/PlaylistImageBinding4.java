/*
 * Binds a full-screen image layout to a FullScreenImageDialog state and a dismiss listener. The
 * state supplies three observables: a playlist image request, a plain image request and an
 * isPlaylist flag. These are registered as local fields 0, 1 and 2, so their changes come back
 * through onFieldChange as dirty bits. executeBindings turns the bits into visibility changes, an
 * image load and a playlist-image update. A tap on the root layout calls the current dismiss
 * listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.ViewExtKt;
import f.a.g.p.fullscreenimage.FullScreenImageDialog;
import app.ui.listener.PositionClickListener;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;

public class PlaylistImageBinding4 extends PlaylistImageBinding3 implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds all three views by tag.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final View.OnClickListener clickCallback;
    /**
     * Bit 1 marks the playlist request, bit 2 the image request, bit 4 the isPlaylist flag, bit 8
     * the state, bit 16 the handler and bit 32 a full rebind.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public PlaylistImageBinding4(DataBindingComponent bindingComponent, View view) {
        // Three slots are filled: 0 is the root ConstraintLayout, 1 is imageView and 2 is
        // playlistImageView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask that executeBindings tests (47, 41, 42, 44 and 32), so
            // a full rebind redoes each block.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 for the playlist
        // request field, 1 for the image request field, 2 for the isPlaylist flag.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeShowAppeal((ObservableBoolean) object, fieldId);
            }
            return onChangeRequest((DistinctMutableLiveData) object, fieldId);
        }
        return onChangePlaylist((DistinctMutableLiveData) object, fieldId);
    }

    @Override // app.ui.listener.PositionClickListener.ClickCallback
    public final void onItemClick(int sourceId, View view) {
        // sourceId is ignored because clickCallback is the only PositionClickListener here; with
        // no handler set, the tap does nothing.
        FullScreenImageDialog.OnDismissListener listener = this.mArtworkHandler;
        boolean hasListener = listener != null;
        if (hasListener) {
            listener.onDismiss();
        }
    }

    @Override
    public void setArtworkHandler(FullScreenImageDialog.OnDismissListener listener) {
        this.mArtworkHandler = listener;
        synchronized (this) {
            // No block in executeBindings tests bit 16; the handler is read from mArtworkHandler
            // on each tap instead.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setArtworkData(FullScreenImageDialog.FullScreenImageState fullScreenImageState) {
        this.mArtworkData = fullScreenImageState;
        synchronized (this) {
            // Bit 8 is in masks 41, 42 and 44, so a new state re-reads and re-registers all three
            // of its observables.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeRequest(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int fieldId) {
        // Only field id 0, the whole-value change that ObservableField and ObservableBoolean send
        // from set(), marks a rebind; returning false tells the caller that nothing changed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeShowAppeal(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangePlaylist(DistinctMutableLiveData<EntityImageRequest.ForPlaylist> distinctMutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FullScreenImageDialog.FullScreenImageState state = this.mArtworkData;
        EntityImageRequest.ForPlaylist playlistRequest;
        EntityImageRequest imageRequest;
        boolean showImage;
        boolean showPlaylistImage;
        // 47 is every bit except the handler's 16. A handler-only change leaves dirty at 16, so
        // this block is skipped, and so is every block below, since none of 44, 42, 32 or 41
        // contains 16.
        if ((47 & dirty) != 0) {
            if ((dirty & 41) != 0) {
                ObservableField playlistRequestField;
                if (state != null) {
                    playlistRequestField = state.getPlaylistImageRequests();
                } else {
                    playlistRequestField = null;
                }
                // The registration re-points local id 0 to the current state's field, so later
                // set() calls reach onChangePlaylist; passing null drops the old registration when
                // the state is null.
                updateRegistration(0, playlistRequestField);
                if (playlistRequestField != null) {
                    playlistRequest = (EntityImageRequest.ForPlaylist) playlistRequestField.get();
                } else {
                    playlistRequest = null;
                }
            } else {
                playlistRequest = null;
            }
            if ((dirty & 42) != 0) {
                ObservableField imageRequestField;
                if (state != null) {
                    imageRequestField = state.getImageRequests();
                } else {
                    imageRequestField = null;
                }
                updateRegistration(1, imageRequestField);
                if (imageRequestField != null) {
                    imageRequest = (EntityImageRequest) imageRequestField.get();
                } else {
                    imageRequest = null;
                }
            } else {
                imageRequest = null;
            }
            if ((dirty & 44) != 0) {
                ObservableBoolean showPlaylistImageField;
                if (state != null) {
                    showPlaylistImageField = state.isPlaylist();
                } else {
                    showPlaylistImageField = null;
                }
                updateRegistration(2, showPlaylistImageField);
                if (showPlaylistImageField != null) {
                    showPlaylistImage = showPlaylistImageField.get();
                } else {
                    showPlaylistImage = false;
                }
                // Example: isPlaylist true gives showPlaylistImage true and showImage false. A
                // null state or a null flag gives false, so the plain image is shown and the
                // playlist image is hidden.
                showImage = !showPlaylistImage;
            } else {
                showPlaylistImage = false;
                showImage = false;
            }
        } else {
            playlistRequest = null;
            imageRequest = null;
            showPlaylistImage = false;
            showImage = false;
        }
        // The plain image and the playlist image are shown alternately.
        if ((44 & dirty) != 0) {
            ViewExtKt.setVisible(this.imageView, showImage);
            ViewExtKt.setVisible(this.playlistImageView, showPlaylistImage);
        }
        // The image is reloaded after a request change, a new state or a full rebind; a null state
        // passes a null request.
        if ((dirty & 42) != 0) {
            ImageViewExtKt.loadImageRequest(this.imageView, imageRequest, 0, 0, null, null);
        }
        if ((32 & dirty) != 0) {
            // A tap on the root goes through clickCallback to onItemClick and then to
            // mArtworkHandler.onDismiss.
            ViewExtKt.setOnClick(this.rootLayout, this.clickCallback, null, null);
        }
        if ((dirty & 41) != 0) {
            // Mask 41 (bits 32, 8 and 1) hands the playlist request to PlaylistImageView,
            // including null when there is no state.
            this.playlistImageView.setPlaylistImageRequest(playlistRequest);
        }
    }

    public PlaylistImageBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 3 sizes the registration slots that updateRegistration uses with ids 0
        // to 2.
        super(bindingComponent, view, 3, (ImageView) bindings[1], (PlaylistImageView) bindings[2]);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.playlistImageView.setTag(null);
        setRootTag(view);
        this.clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The ids match those sent by notifyPropertyChanged: 70 for the handler and 146 for the
        // state.
        if (70 == variableId) {
            setArtworkHandler((FullScreenImageDialog.OnDismissListener) variable);
        }
        else if (146 == variableId) {
            setArtworkData((FullScreenImageDialog.FullScreenImageState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
