/*
 * Fills a comment header row from a CommentHeaderState, using four image views, two text views and
 * a clickable divider. The header item and a click-listener holder come in through setVariable,
 * and the header's six LiveData values are watched in slots 0 to 5. Setters and change callbacks
 * only set bits in dirtyFlags. executeBindings reads those bits back to decide which values to
 * fetch, re-register and push. Bits 0x1 to 0x20 follow the six slots, 0x40 marks a new header
 * item, 0x80 a new listener and 0x100 a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comment.detail2.CommentHeaderState;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.comment.list.CommentsHeaderMiniView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;

public class ItemImageBinding extends CommentsHeaderMiniBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The guideline and barrier carry no bindings; they are located by id into array slots 8 and 9
     * so the superclass can receive them.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageStartGuideline, 8);
        viewsWithIds.put(R.id.imageEndBarrier, 9);
    }
    
    // Bits of pending changes; -1 marks everything dirty until the first pass.
    public long dirtyFlags = -1;

    public ItemImageBinding(final DataBindingComponent component, final View view) {
        // 10 is the size of the bindings array: eight tagged views plus the two id-only ones.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Sets only 0x100, which every mask in executeBindings includes; the assignment
            // replaces any pending bits, including the initial -1.
            dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot to getter, as registered in executeBindings: 0 getTrackImage, 1
                // getPlaylistImage, 2 getArtistImage, 3 getDescription, 4 getAlbumImage, 5
                // getTitle.
                return onChangeItemCover((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 1:
                return onChangeItemPlaylistImage((DistinctMutableLiveData<EntityImageRequest.ForPlaylist>) object, fieldId);
            case 2:
                return onChangeItemAvatar((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 3:
                return onChangeItemTitle((DistinctStringLiveData) object, fieldId);
            case 4:
                return onChangeItemImage((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 5:
                return onChangeItemSubtitle((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemCover(final DistinctMutableLiveData<EntityImageRequest> ItemCover, final int fieldId) {
        // Reacts only to field id 0; other ids leave the flags alone and return false, which holds
        // for each handler below.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemPlaylistImage(final DistinctMutableLiveData<EntityImageRequest.ForPlaylist> ItemPlaylistImage, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemAvatar(final DistinctMutableLiveData<EntityImageRequest> ItemAvatar, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemTitle(final DistinctStringLiveData ItemTitle, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemImage(final DistinctMutableLiveData<EntityImageRequest> ItemImage, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemSubtitle(final DistinctStringLiveData ItemSubtitle, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setListener(final CommentsHeaderMiniView.ClickListenerHolder Listener) {
        // Flags 0x80, which only the divider click blocks, mask 0x180, test; 70 matches the id in
        // setVariable.
        this.mListener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setHeaderItem(final CommentHeaderState HeaderItem) {
        // Flags 0x40, which is in all six LiveData masks but not in 0x180, so a new header
        // re-reads and re-registers every image and text value while the divider's click handler
        // is left as it was.
        this.mHeaderItem = HeaderItem;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes arriving mid-pass are kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommentHeaderState HeaderItem = mHeaderItem;
        View.OnClickListener ListenerClickListener = null;
        boolean BooleanSafeNullImageViewBooleanSafeNullImage = false;
        DistinctStringLiveData ItemTitle = null;
        String ItemTitleElvisString = null;
        boolean BooleanSafeNullArtistImageViewBooleanSafeNullArtistImage = false;
        DistinctMutableLiveData<EntityImageRequest.ForPlaylist> ItemPlaylistImage = null;
        boolean BooleanSafeNullPlaylistImageViewBooleanSafeNullPlaylistImage = false;
        DistinctStringLiveData ItemSubtitle = null;
        String ItemSubtitleElvisString = null;
        CommentsHeaderMiniView.ClickListenerHolder Listener = mListener;
        DistinctMutableLiveData<EntityImageRequest> ItemCover = null;
        EntityImageRequest ItemCoverObservedNull = null;
        boolean BooleanSafeNullThumbnailViewBooleanSafeNullThumbnail = false;
        DistinctMutableLiveData<EntityImageRequest> ItemImage = null;
        EntityImageRequest ItemImageObservedNull = null;
        DistinctMutableLiveData<EntityImageRequest> ItemAvatar = null;
        EntityImageRequest ItemAvatarObservedNull = null;
        EntityImageRequest.ForPlaylist ItemPlaylistImageObservedNull = null;
        // 0x17f covers any LiveData bit, the header bit or a full refresh; a pass caused only by
        // 0x80 skips all of these reads.
        if ((dirtyFlags & 0x17fL) != 0) {
            // Example: the track image LiveData changes, so dirtyFlags is 0x1; among the blocks
            // only 0x141 matches, so only the thumbnail is re-read and redrawn.
            if ((dirtyFlags & 0x141L) != 0) {
                if (HeaderItem != null) {
                    ItemCover = HeaderItem.getTrackImage();
                }
                // Registering even a null value clears the slot's previous observer, so a header
                // without a track image stops hearing from the old one.
                updateRegistration(0, ItemCover);
                if (ItemCover != null) {
                    ItemCoverObservedNull = ItemCover.get();
                }
                // Visibility follows whether a request exists; a missing header or an empty
                // LiveData leaves the flag false.
                if (ItemCoverObservedNull != null) {
                    BooleanSafeNullThumbnailViewBooleanSafeNullThumbnail = true;
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                if (HeaderItem != null) {
                    ItemPlaylistImage = HeaderItem.getPlaylistImage();
                }
                updateRegistration(1, ItemPlaylistImage);
                if (ItemPlaylistImage != null) {
                    ItemPlaylistImageObservedNull = ItemPlaylistImage.get();
                }
                if (ItemPlaylistImageObservedNull != null) {
                    BooleanSafeNullPlaylistImageViewBooleanSafeNullPlaylistImage = true;
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                if (HeaderItem != null) {
                    ItemAvatar = HeaderItem.getArtistImage();
                }
                updateRegistration(2, ItemAvatar);
                if (ItemAvatar != null) {
                    ItemAvatarObservedNull = ItemAvatar.get();
                }
                if (ItemAvatarObservedNull != null) {
                    BooleanSafeNullArtistImageViewBooleanSafeNullArtistImage = true;
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                if (HeaderItem != null) {
                    // The description is the value that later goes to titleView.
                    ItemTitle = HeaderItem.getDescription();
                }
                updateRegistration(3, ItemTitle);
                if (ItemTitle != null) {
                    ItemTitleElvisString = ItemTitle.get();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                if (HeaderItem != null) {
                    ItemImage = HeaderItem.getAlbumImage();
                }
                updateRegistration(4, ItemImage);
                if (ItemImage != null) {
                    ItemImageObservedNull = ItemImage.get();
                }
                if (ItemImageObservedNull != null) {
                    BooleanSafeNullImageViewBooleanSafeNullImage = true;
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                if (HeaderItem != null) {
                    // The header's title is the value that later goes to subtitleView.
                    ItemSubtitle = HeaderItem.getTitle();
                }
                updateRegistration(5, ItemSubtitle);
                if (ItemSubtitle != null) {
                    ItemSubtitleElvisString = ItemSubtitle.get();
                }
            }
        }
        // A null holder leaves the click listener null, and that null is passed on.
        if ((dirtyFlags & 0x180L) != 0) {
            if (Listener != null) {
                ListenerClickListener = Listener.getClickListener();
            }
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // Each image view is shown only with a non-null request, and it is still handed that
            // request, null included, with the remaining loadImageRequest arguments fixed at 0, 0,
            // null and null.
            ViewExtKt.setVisible(this.imageView, BooleanSafeNullImageViewBooleanSafeNullImage);
            ImageViewExtKt.loadImageRequest(this.imageView, ItemImageObservedNull, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            ViewExtKt.setVisible(this.artistImage, BooleanSafeNullArtistImageViewBooleanSafeNullArtistImage);
            ImageViewExtKt.loadImageRequest(this.artistImage, ItemAvatarObservedNull, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // titleView's visibility goes through setVisibleIfNotEmpty with the same string it
            // then displays; subtitleView below gets text only, with no visibility call.
            ViewExtKt.setVisibleIfNotEmpty(this.titleView, ItemTitleElvisString);
            TextViewExtKt.setTextAndSize(this.titleView, ItemTitleElvisString, null);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // The playlist view takes its request through its own setter rather than
            // loadImageRequest.
            this.playlistImage.setPlaylistImageRequest(ItemPlaylistImageObservedNull);
            ViewExtKt.setVisible(this.playlistImage, BooleanSafeNullPlaylistImageViewBooleanSafeNullPlaylistImage);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The click handler goes on divider, the plain View from array slot 1.
            ViewExtKt.setOnClick(this.divider, ListenerClickListener, null, null);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleView, ItemSubtitleElvisString, null);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            ViewExtKt.setVisible(this.thumbnail, BooleanSafeNullThumbnailViewBooleanSafeNullThumbnail);
            ImageViewExtKt.loadImageRequest(this.thumbnail, ItemCoverObservedNull, 0, 0, null, null);
        }
    }


    public ItemImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots; the views are passed in the superclass constructor's
        // order, not in array order.
        super(bindingComponent, root, 6
        , (ImageView) bindings[4]
        , (ArtistImageView) bindings[3]
        , (TextView) bindings[7]
        , (Barrier) bindings[9]
        , (Guideline) bindings[8]
        , (PlaylistImageView) bindings[2]
        , (View) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[6]
        , (ColorDrawableSupportRoundedImageView) bindings[5]
        );
        // Only the eight tagged views are cleared; the barrier and guideline were found by id.
        this.artistImage.setTag(null);
        this.contentLayout.setTag(null);
        this.divider.setTag(null);
        this.imageView.setTag(null);
        this.playlistImage.setTag(null);
        this.subtitleView.setTag(null);
        this.thumbnail.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Starts from a full refresh so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 selects the listener and 146 the header item; any other id returns false without
        // storing anything.
        if (70 == variableId) {
            setListener((CommentsHeaderMiniView.ClickListenerHolder) variable);
        }
        else if (146 == variableId) {
            setHeaderItem((CommentHeaderState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
