/*
 * Pushes a FavoriteAlbumsViewModel's state onto the single PortFavoriteAlbumsView that is this
 * layout's root. Seven observables are watched, four on the view model itself and three on the
 * pager view model it exposes, each owning one bit from 0x1 to 0x40. Bit 0x80 marks a new item and
 * 0x100 a full rebind. Observable callbacks and setItem() only set bits under the object lock.
 * executeBindings() takes and clears the bits together, re-reads and re-registers the matching
 * observables, then calls one view setter for each dirty value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.favorites.FavoritesPagerViewModel;
import app.favorite.album.ui.FavoriteAlbumsState;
import app.favorite.album.ui.FavoriteAlbumsViewModel;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.favorite.album.PortFavoriteAlbumsView;

public class MiniPlayerBinding6 extends PortFavoriteAlbumsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the root view is the only slot, so there are no id-only views to map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * -1L until the constructor's invalidateAll() assigns 0x100.
     */
    public long mDirtyFlags = -1L;

    public MiniPlayerBinding6(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: bindings[0] is the root PortFavoriteAlbumsView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public MiniPlayerBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields, matching cases 0 to 6 in onFieldChange() and the g0 indices in executeBindings().
        super(bindingComponent, root, 7
                , (PortFavoriteAlbumsView) bindings[0]
        );
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x100 is part of every mask in executeBindings(), so the first pass pushes every value to the
            // view.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the index passed to updateRegistration() in executeBindings(), and
        // ids outside 0 to 6 report no change.
        switch (localFieldId) {
            case 0: {
                return onChangeViewOffset((ObservableInt) object, fieldId);
            }
            case 1: {
                return onChangeMediaState((androidx.databinding.ObservableField<MediaPlayingState>) object, fieldId);
            }
            case 2: {
                return onChangeIndex((ObservableInt) object, fieldId);
            }
            case 3: {
                return onChangeOffset((ObservableInt) object, fieldId);
            }
            case 4: {
                return onChangePagerScrolling((ObservableBoolean) object, fieldId);
            }
            case 5: {
                return onChangeViewData((FavoriteAlbumsState) object, fieldId);
            }
            case 6: {
                return onChangeMiniPlayerState((androidx.databinding.ObservableField<MiniPlayerState>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Local field 0, the item's current position. fieldId 0 is the whole-value notice, and any
     * other property id changes nothing and returns false.
     */
    public final boolean onChangeViewOffset(ObservableInt viewOffset, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1, the media playing state, which feeds setCurrentMediaPlayingState().
     */
    public final boolean onChangeMediaState(androidx.databinding.ObservableField<MediaPlayingState> mediaState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2, the pager's current page; bit 0x4 feeds setIndexPaddingTop().
     */
    public final boolean onChangeIndex(ObservableInt index, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3, the pager's selected tab; bit 0x8 feeds setCurrentPagerPosition().
     */
    public final boolean onChangeOffset(ObservableInt offset, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4, whether the pager is scrolling.
     */
    public final boolean onChangePagerScrolling(ObservableBoolean pagerScrolling, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5, the sort setting store, which is registered as an observable itself rather
     * than through a field wrapper.
     */
    public final boolean onChangeViewData(FavoriteAlbumsState viewData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6, the mini player state.
     */
    public final boolean onChangeMiniPlayerState(androidx.databinding.ObservableField<MiniPlayerState> miniPlayerState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable FavoriteAlbumsViewModel item) {
        // Bit 0x80 is in every mask of executeBindings(), so a new item re-reads and re-registers
        // all seven observables and is also passed to the view as its listener.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int indexGetValue = 0;
        MiniPlayerState miniPlayerStateGetValue = null;
        int viewOffsetGetValue = 0;
        MediaPlayingState mediaStateGetValue = null;
        boolean pagerScrollingGetValue = false;
        synchronized (this) {
            // Flags are taken and cleared in one locked step, so a change arriving mid-pass sets a
            // bit that is left for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FavoriteAlbumsViewModel pItem = this.mItem;
        int tabIndexInt = 0;
        FavoriteAlbumsState viewDataGetValue = null;
        // 0x1ff covers every bit in use, so any pending flag enters this block.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableInt viewOffset = pItem != null ? pItem.getCurrentPosition() : null;
                updateRegistration(0, viewOffset);
                viewOffsetGetValue = viewOffset != null ? viewOffset.get() : 0;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                androidx.databinding.ObservableField<MediaPlayingState> mediaState = pItem != null ? pItem.getMediaPlayingState() : null;
                updateRegistration(1, mediaState);
                mediaStateGetValue = mediaState != null ? mediaState.get() : null;
            }
            // 0x19c joins the pager bits 0x4, 0x8 and 0x10 with 0x80 and 0x100, so the pager view
            // model is looked up once for whichever of its fields is dirty. Example: only
            // pagerScrolling fires, so the flags are 0x10. Here 0x19c matches but 0x184 and 0x188
            // do not, so only the scrolling field is re-read.
            if ((dirtyFlags & 0x19cL) != 0) {
                // A null item gives a null pager model, and its three fields then register null
                // and fall back to 0 or false.
                FavoritesPagerViewModel pagerViewModel = pItem != null ? pItem.getFavoritesViewModel() : null;
                if ((dirtyFlags & 0x184L) != 0) {
                    ObservableInt index = pagerViewModel != null ? pagerViewModel.getCurrentPage() : null;
                    updateRegistration(2, index);
                    indexGetValue = index != null ? index.get() : 0;
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    ObservableInt offset = pagerViewModel != null ? pagerViewModel.getSelectedTab() : null;
                    updateRegistration(3, offset);
                    tabIndexInt = offset != null ? offset.get() : 0;
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    ObservableBoolean pagerScrolling = pagerViewModel != null ? pagerViewModel.getPagerScrolling() : null;
                    updateRegistration(4, pagerScrolling);
                    pagerScrollingGetValue = pagerScrolling != null ? pagerScrolling.get() : false;
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // The store is both the value handed to the view and the object registered for
                // index 5.
                viewDataGetValue = pItem != null ? pItem.getSortSettingStore() : null;
                updateRegistration(5, viewDataGetValue);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                androidx.databinding.ObservableField<MiniPlayerState> miniPlayerState = pItem != null ? pItem.getMiniPlayerState() : null;
                updateRegistration(6, miniPlayerState);
                miniPlayerStateGetValue = miniPlayerState != null ? miniPlayerState.get() : null;
            }
        }
        // Each setter below uses the same mask as the read that filled its value, so no setter
        // receives a default left over from a skipped read.
        if ((dirtyFlags & 0x182L) != 0) {
            this.view.setCurrentMediaPlayingState((mediaStateGetValue));
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.view.setCurrentPagerPosition((tabIndexInt));
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.view.setIndexPaddingTop((indexGetValue));
        }
        // 0x180 has no per-field bit because the item itself is the listener, so it is passed
        // again only on a new item or a full rebind.
        if ((dirtyFlags & 0x180L) != 0) {
            this.view.setListener((pItem));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.view.setMiniPlayerState(miniPlayerStateGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.view.setOffsetTop((viewOffsetGetValue));
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.view.setPagerScrolling((pagerScrollingGetValue));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.view.setViewData(viewDataGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is known here; any other id returns false.
        if (147 == variableId) {
            setItem((FavoriteAlbumsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
