/*
 * Binds a local artist detail screen, made of a title toolbar and a PortLocalArtistDetailView, to
 * one LocalArtistDetailViewModel item. The item's album list state, mini player state and media
 * playing state are watched through registration slots 0 to 2, and they set bits 0x1 to 0x4 when
 * they change; setItem sets 0x8. executeBindings takes and clears the bits and calls only the view
 * setters whose mask they hit. The base constructor receives no views, so all three views are kept
 * in this class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.localartist.ui.list.LocalArtistAlbumListState;
import app.localartist.ui.list.LocalArtistDetailViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.local.artist.detail.PortLocalArtistDetailView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class MiniPlayerBinding23 extends ItemBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    // dirty flags
    public  long mDirtyFlags = -1;
    // views
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TitleToolbarView toolbar;
    @NonNull
    public final PortLocalArtistDetailView subView;
    public MiniPlayerBinding23(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 bound views: 0 the root layout, 1 the toolbar and 2 the detail view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS ));

    }
    public MiniPlayerBinding23(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Three local fields for the three registration slots; no views are passed to the base.
        super(bindingComponent, root, 3
            );
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);

        this.toolbar = (TitleToolbarView) bindings[1];
        this.toolbar.setTag(null);

        this.subView = (PortLocalArtistDetailView) bindings[2];
        this.subView.setTag(null);


        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x10 hits every mask in executeBindings, so the first pass fills all three
                // views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the album list state, 1 the mini player state and 2 the media playing state,
        // matching the updateRegistration calls. Other ids return false.
        switch(localFieldId) {
            case 0 :
                return onChangeItemViewData(((LocalArtistAlbumListState) object), fieldId);
            case 1 :
                return onChangeItemMiniPlayerState(((ObservableField<MiniPlayerState>) object), fieldId);
            case 2 :
                return onChangeItemMediaPlayingState(((ObservableField<MediaPlayingState>) object), fieldId);
        }
        return false;
    }



    @Override
    public void setItem(@Nullable LocalArtistDetailViewModel item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x8 is in all four inner masks, so a new item re-reads and re-registers all its
            // values.
            mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(147);
        super.requestRebind();
    }

    /**
     * Marks bit 0x4 only when fieldId is 0, meaning the whole observable changed. Other ids return
     * false and schedule nothing, and the two callbacks below follow the same rule.
     */
    public final boolean onChangeItemMediaPlayingState(ObservableField<MediaPlayingState> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemMiniPlayerState(ObservableField<MiniPlayerState> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemViewData(LocalArtistAlbumListState object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared in one locked step, so changes made during the pass are not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalArtistDetailViewModel item = this.item;
        TitleToolbarViewModel itemTitleToolbarViewModel = null;
        MiniPlayerState itemMiniPlayerStateState = null;
        MediaPlayingState itemMediaPlayingStateState = null;
        LocalArtistAlbumListState itemViewData = null;
        ObservableField<MiniPlayerState> itemMiniPlayerState = null;
        ObservableField<MediaPlayingState> itemMediaPlayingState = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4. The album list state is registered and later passed whole
            // to setViewData.
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    // read item.albumListState
                    itemViewData = item.getAlbumListState();
                }
                this.updateRegistration(0, itemViewData);

            }
            // 0x18 holds no observable bit, so the toolbar model is re-read only after setItem or
            // invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (item != null) {
                        // read item.titleToolbarViewModel
                        itemTitleToolbarViewModel = item.getTitleToolbarViewModel();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.miniPlayerState
                        itemMiniPlayerState = item.getMiniPlayerState();
                    }
                    // A null item or a null field clears slot 1 and leaves the state null.
                    this.updateRegistration(1, itemMiniPlayerState);


                    if (itemMiniPlayerState != null) {
                        // read item.miniPlayerState.get()
                        itemMiniPlayerStateState = itemMiniPlayerState.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read item.mediaPlayingState
                        itemMediaPlayingState = item.getMediaPlayingState();
                    }
                    this.updateRegistration(2, itemMediaPlayingState);


                    if (itemMediaPlayingState != null) {
                        // read item.mediaPlayingState.get()
                        itemMediaPlayingStateState = itemMediaPlayingState.get();
                    }
            }
        }
        // The item itself is the detail view's listener, and the toolbar model is both the
        // toolbar's listener and its view data.
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbar.setListener(itemTitleToolbarViewModel);
            this.toolbar.setViewData(itemTitleToolbarViewModel);
            this.subView.setListener(item);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.subView.setCurrentMediaPlayingState(itemMediaPlayingStateState);
        }
        // Example: a mini player change alone gives 0x2, which hits only 0x1a, so
        // setMiniPlayerState is the single call made.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.subView.setMiniPlayerState(itemMiniPlayerStateState);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.subView.setViewData(itemViewData);
        }
    }
    // flag mapping
        // flag 0 (0x1L): item.albumListState
        // flag 1 (0x2L): item.miniPlayerState
        // flag 2 (0x4L): item.mediaPlayingState
        // flag 3 (0x8L): item
        // flag 4 (0x10L): invalidate all
    // end flag mapping

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only property id 147 is accepted; other ids return false.
        if (147 == variableId) {
            setItem((LocalArtistDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
