/*
 * Binds the views of an album description screen to three variables: a description view-data
 * object, a click handler and a mini-player state. The setters and the observable callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and pushes only the affected values into the views. Five observable fields of the
 * view data are registered as local slots 0 to 4, so a change to one of them refreshes only its
 * own view. Clicks on the subtitle and the artwork come back through onItemClick, told apart by
 * source id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.album.description.AlbumDescriptionClickListener;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.album.description.PortAlbumDescriptionView;
import fm.awa.liverpool.ui.common.view.AutoLinkTextView;

/**
 * Bit layout of mDirtyFlags: 0x1 title, 0x2 description, 0x4 favorite flag, 0x8 image request and
 * 0x10 artist name (observable slots 0 to 4), 0x20 descriptionListener, 0x40 albumHandler, 0x80
 * miniPlayerState and 0x100 a full rebind.
 */
public class AlbumDescriptionBinding3 extends AlbumDescriptionBinding2 implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the divider id to binding index 7, so mapBindings places that view, which has an id but
     * no binding expression, at bindings[7].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.divider, 7);
    }

    public final FrameLayout bottomAppBarContainer;
    public final ScrollView scrollView;
    /**
     * Calls back into onItemClick with source id 1 and is attached to subtitleText only on a full
     * rebind.
     */
    public final View.OnClickListener mCallback1;
    /**
     * Calls back into onItemClick with source id 2 and is attached to artworkView only on a full
     * rebind.
     */
    public final View.OnClickListener mCallback2;
    /**
     * Starts with every bit set, and the constructor then replaces that with the single
     * full-rebind bit by calling invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public AlbumDescriptionBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills an 8-slot array indexed by the layout's binding
        // indices, which the other constructor then casts slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the full-rebind bit set at construction, means
            // executeBindings still has work to do.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x100 is part of every mask in executeBindings, so
            // this one bit refreshes every view and reattaches the click listeners.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelTitle((DistinctStringLiveData) object, fieldId);
        case 1 :
            return onChangeViewModelSubtitle((DistinctStringLiveData) object, fieldId);
        case 2 :
            return onChangeViewModelIsExpanded((ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeViewModelImageRequest((DistinctMutableLiveData) object, fieldId);
        case 4 :
            return onChangeViewModelLabel((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the subtitle callback and dismisses the screen, and source id 2
        // comes from the artwork callback; any other id does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // shows the artwork full screen
                fm.awa.liverpool.ui.album.description.PortAlbumDescriptionView.ViewData descriptionListener = this.descriptionListener;
                app.album.description.AlbumDescriptionClickListener albumHandler = this.albumHandler;
                // The click is dropped unless both the handler and the view data are set, and it
                // is also dropped when the image request field itself is null.
                if (albumHandler != null && descriptionListener != null) {
                    ObservableField descriptionListenerImageRequest = descriptionListener.getImageRequest();
                    if (descriptionListenerImageRequest != null) {
                        // Passes the value the field holds at click time, which is read fresh here
                        // rather than taken from the last binding pass.
                        albumHandler.showFullScreenImage((EntityImageRequest) descriptionListenerImageRequest.get());
                    }
                }
            }
        } else {
            app.album.description.AlbumDescriptionClickListener albumHandler = this.albumHandler;
            if (albumHandler != null) {
                albumHandler.dismiss();
            }
        }
    }
    @Override
    public void setAlbumHandler(app.album.description.AlbumDescriptionClickListener AlbumHandler) {
        // The field is stored before the bit is set, so the pass that reads this.albumHandler
        // after taking the bits sees the new handler. Bit 0x40 reaches only descriptionText's
        // listener (mask 0x140).
        this.albumHandler = AlbumHandler;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Uses the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setMiniPlayerState(fm.awa.data.mini_player.dto.MiniPlayerState MiniPlayerState) {
        this.miniPlayerState = MiniPlayerState;
        synchronized (this) {
            // Bit 0x80 triggers only the recalculation of the bottom padding (mask 0x180).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setDescriptionListener(fm.awa.liverpool.ui.album.description.PortAlbumDescriptionView.ViewData DescriptionListener) {
        this.descriptionListener = DescriptionListener;
        synchronized (this) {
            // Bit 0x20 is part of every view-data mask from 0x121 to 0x130, so a new view-data
            // object makes the pass re-read and re-register all five observable fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during the rest of
            // this pass sets fresh bits for the next pass and is not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final fm.awa.liverpool.ui.album.description.PortAlbumDescriptionView.ViewData descriptionListener = this.descriptionListener;
        final app.album.description.AlbumDescriptionClickListener albumHandler = this.albumHandler;
        final fm.awa.data.mini_player.dto.MiniPlayerState miniPlayerState = this.miniPlayerState;
        ObservableField descriptionListenerTitle = null;
        java.lang.String descriptionListenerTitleGet = null;
        ObservableField descriptionListenerDescription = null;
        java.lang.String descriptionListenerDescriptionGet = null;
        ObservableBoolean descriptionListenerIsFavorite = null;
        boolean descriptionListenerIsFavoriteGet = false;
        ObservableField descriptionListenerImageRequest = null;
        fm.awa.data.entity_image.dto.EntityImageRequest descriptionListenerImageRequestGet = null;
        ObservableField descriptionListenerArtistName = null;
        java.lang.String descriptionListenerArtistNameGet = null;

        // 0x13f combines the five field bits, the view-data bit and the full-rebind bit, so no
        // field is read when only the handler or the mini-player state changed.
        if ((dirtyFlags & 0x13fL) != 0) {
            if ((dirtyFlags & 0x121L) != 0) {
                if (descriptionListener != null) {
                    // read descriptionListener.getTitle()
                    descriptionListenerTitle = descriptionListener.getTitle();
                }
                // When there is no view data this registers null in slot 0, which detaches the
                // observer from any earlier title field.
                updateRegistration(0, descriptionListenerTitle);
                // A missing field gives a null title, which is passed on to setTextAndSize
                // unchanged.
                descriptionListenerTitleGet = descriptionListenerTitle != null ? (String) descriptionListenerTitle.get() : null;
            }
            if ((dirtyFlags & 0x122L) != 0) {
                if (descriptionListener != null) {
                    // read descriptionListener.getDescription()
                    descriptionListenerDescription = descriptionListener.getDescription();
                }
                updateRegistration(1, descriptionListenerDescription);
                descriptionListenerDescriptionGet = descriptionListenerDescription != null ? (String) descriptionListenerDescription.get() : null;
            }
            if ((dirtyFlags & 0x124L) != 0) {
                if (descriptionListener != null) {
                    // read descriptionListener.getIsFavorite()
                    descriptionListenerIsFavorite = descriptionListener.isFavorite();
                }
                updateRegistration(2, descriptionListenerIsFavorite);
                // Without view data or a favorite field the flag falls back to false, so closeIcon
                // is set not visible.
                descriptionListenerIsFavoriteGet = descriptionListenerIsFavorite != null ? descriptionListenerIsFavorite.get() : false;
            }
            if ((dirtyFlags & 0x128L) != 0) {
                if (descriptionListener != null) {
                    // read descriptionListener.getImageRequest()
                    descriptionListenerImageRequest = descriptionListener.getImageRequest();
                }
                updateRegistration(3, descriptionListenerImageRequest);
                descriptionListenerImageRequestGet = ((descriptionListenerImageRequest != null) ? (EntityImageRequest) descriptionListenerImageRequest.get() : null);
            }
            if ((dirtyFlags & 0x130L) != 0) {
                if (descriptionListener != null) {
                    // read descriptionListener.getArtistName()
                    descriptionListenerArtistName = descriptionListener.getArtistName();
                }
                updateRegistration(4, descriptionListenerArtistName);
                descriptionListenerArtistNameGet = descriptionListenerArtistName != null ? (String) descriptionListenerArtistName.get() : null;
            }
        }
        float bottomAppBarContainerMiniPlayerStateIsVisibleBottomAppBarContainerAndroidDimenBottomAppBarHeightExpandedBottomAppBarContainerAndroidDimenBottomAppBarHeight = 0;

        // Worked example: with miniPlayerState null, isVisible counts as false and the bottom
        // padding becomes the bottom_app_bar_height dimension; a visible mini player selects
        // bottom_app_bar_height_expanded instead.
        if ((dirtyFlags & 0x180L) != 0) {

                    // read miniPlayerState.isVisible()
                    final boolean miniPlayerStateIsVisible = miniPlayerState != null ? miniPlayerState.isVisible() : false;
                if((dirtyFlags & 0x180L) != 0) {
                    if(miniPlayerStateIsVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read miniPlayerState.isVisible() ? @dimen/bottom_app_bar_height_expanded : @dimen/bottom_app_bar_height
                    bottomAppBarContainerMiniPlayerStateIsVisibleBottomAppBarContainerAndroidDimenBottomAppBarHeightExpandedBottomAppBarContainerAndroidDimenBottomAppBarHeight = miniPlayerStateIsVisible ? bottomAppBarContainer.getResources().getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded) : bottomAppBarContainer.getResources().getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height);
        }
        if ((dirtyFlags & 0x121L) != 0) {
                // The title is re-applied only when its slot bit, the view-data bit or the
                // full-rebind bit is set.
                TextViewExtKt.setTextAndSize(this.titleText, descriptionListenerTitleGet, null);
        }
        // Only a full rebind sets the click listeners, since mCallback1 and mCallback2 stay the
        // same for the whole life of this binding.
        if ((dirtyFlags & 0x100L) != 0) {
                ViewExtKt.setOnClick(this.subtitleText, mCallback1, null, null);
                ViewExtKt.setOnClick(this.artworkView, mCallback2, null, null);
        }
        if ((dirtyFlags & 0x130L) != 0) {
                // The subtitle text comes from the artist-name field, slot 4 with bit 0x10.
                TextViewExtKt.setTextAndSize(this.subtitleText, descriptionListenerArtistNameGet, null);
        }
        if ((dirtyFlags & 0x128L) != 0) {
                ImageViewExtKt.loadImageRequest(this.artworkView, descriptionListenerImageRequestGet, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x140L) != 0) {
                // descriptionText receives the click handler itself, and a null handler is passed
                // through as null.
                this.descriptionText.setListener(albumHandler);
        }
        if ((dirtyFlags & 0x122L) != 0) {
                TextViewExtKt.setTextAndSize(this.descriptionText, descriptionListenerDescriptionGet, null);
        }
        if ((dirtyFlags & 0x124L) != 0) {
                // closeIcon's visibility follows the isFavorite value read from slot 2.
                ViewExtKt.setVisible(this.closeIcon, descriptionListenerIsFavoriteGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
                // getDimension returns pixels as a float, and that value is applied directly as
                // the container's bottom padding.
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.bottomAppBarContainer, bottomAppBarContainerMiniPlayerStateIsVisibleBottomAppBarContainerAndroidDimenBottomAppBarHeightExpandedBottomAppBarContainerAndroidDimenBottomAppBarHeight);
        }
    }

    public final boolean onChangeViewModelTitle(DistinctStringLiveData ViewModelTitle, int fieldId) {
        // fieldId 0 is the id for a whole-object change; any other property id on the observable
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x10, the bit for slot 4, which executeBindings fills from the artist-name field.
     */
    public final boolean onChangeViewModelLabel(DistinctStringLiveData ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x8, the bit for slot 3, which holds the image request field.
     */
    public final boolean onChangeViewModelImageRequest(DistinctMutableLiveData<EntityImageRequest> ViewModelImageRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2, the bit for slot 1, which holds the description field.
     */
    public final boolean onChangeViewModelSubtitle(DistinctStringLiveData ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4, the bit for slot 2, which holds the favorite flag.
     */
    public final boolean onChangeViewModelIsExpanded(ObservableBoolean ViewModelIsExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public AlbumDescriptionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 scrollView, 1 bottomAppBarContainer, 2 titleText, 3 closeIcon, 4
        // subtitleText, 5 artworkView, 6 descriptionText, 7 divider. The 5 passed up is the number
        // of observable slots used with updateRegistration.
        super(bindingComponent, root, 5, (TextView) bindings[2], (TextView) bindings[4], (ImageView) bindings[5], (AutoLinkTextView) bindings[6],
                (View) bindings[7], (ImageView) bindings[3]);
        // Clearing the tags removes the layout's binding markers from the views once they have
        // been mapped.
        titleText.setTag(null);
        subtitleText.setTag(null);
        artworkView.setTag(null);
        descriptionText.setTag(null);
        closeIcon.setTag(null);
        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        bottomAppBarContainer = (FrameLayout) bindings[1];
        bottomAppBarContainer.setTag(null);
        setRootTag(root);
        // Both callbacks have to exist before invalidateAll, because the full-rebind pass attaches
        // them to the views.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setAlbumHandler((app.album.description.AlbumDescriptionClickListener) variable);
        }
        else if (83 == variableId) {
            setMiniPlayerState((fm.awa.data.mini_player.dto.MiniPlayerState) variable);
        }
        else if (146 == variableId) {
            setDescriptionListener((fm.awa.liverpool.ui.album.description.PortAlbumDescriptionView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
