/*
 * Hands a RoomRequestFavoriteArtistViewModel to a PortRoomRequestFavoriteArtistsView and a
 * SubTitleWithCloseToolbarView. It also shows the list state the model returns from
 * getSortSettingHolder(). That state object is registered at index 0, and its changes and
 * setViewData mark dirty bits and request a rebind. executeBindings re-fetches the state when its
 * mask matches and re-sets the listeners only when the view data or a full rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.room.request.favorite.IndexLabelHost;
import app.room.request.favorite.RoomRequestFavoriteArtistViewModel;
import fm.awa.liverpool.ui.room.request.favorite.artist.PortRoomRequestFavoriteArtistsView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

/**
 * Dirty bits: 0x1 artist list state (index 0), 0x2 viewData, 0x4 full rebind set by invalidateAll().
 */
public class RoomRequestFavoriteArtistsBinding2 extends RoomRequestFavoriteArtistsBinding
{
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout mRootLayout;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public RoomRequestFavoriteArtistsBinding2(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, RoomRequestFavoriteArtistsBinding2.sIncludes, RoomRequestFavoriteArtistsBinding2.sViewsWithIds));
    }
    
    public RoomRequestFavoriteArtistsBinding2(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 1, (PortRoomRequestFavoriteArtistsView)array[2], (SubTitleWithCloseToolbarView)array[1]);
        // invalidateAll() below replaces this with 0x4, which both masks in executeBindings() include, so the first pass
        // sets the listeners and the list state.
        this.mDirtyFlags = -1L;
        this.favoriteArtistsView.setTag((Object)null);
        (this.mRootLayout = (LinearLayout)array[0]).setTag((Object)null);
        this.toolbar.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    /**
     * Only fieldId 0, the whole-object change, marks 0x1 and returns true so the base class
     * schedules a rebind; other field ids report no change.
     */
    public final boolean onChangeFavoriteArtist(final IndexLabelHost.ArtistListState artistListState, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        IndexLabelHost.ArtistListState artistListState = null;
        final RoomRequestFavoriteArtistViewModel viewData = this.mViewData;
        // 0x7 is list state, view data and full rebind; 0x6 below omits the list-state bit.
        final long artistListFlags = 7L & mDirtyFlags;
        if (artistListFlags != 0L) {
            // A null viewData leaves the state null, which unregisters index 0 and passes null to
            // setViewData.
            if (viewData != null) {
                artistListState = viewData.getSortSettingHolder();
            }
            this.updateRegistration(0, artistListState);
        }
        // Example: the list state notifies, 0x1 is marked, and the pass re-fetches and pushes the
        // state without touching the listeners.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            this.favoriteArtistsView.setListener(viewData);
            this.toolbar.setListener(viewData);
            this.toolbar.setViewData(viewData);
        }
        if (artistListFlags != 0L) {
            this.favoriteArtistsView.setViewData(artistListState);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, which both masks include, discarding the pending bits it covers.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int index, final Object observable, final int fieldId) {
        // Only index 0 exists; other indexes report no change.
        return index == 0 && this.onChangeFavoriteArtist((IndexLabelHost.ArtistListState)observable, fieldId);
    }
    
    /**
     * Marks 0x2, which is in both masks, so the next pass re-registers the new model's state and
     * re-sets every listener. Property 147 is the id setVariable maps here.
     */
    @Override
    public void setViewData(final RoomRequestFavoriteArtistViewModel viewData) {
        this.mViewData = viewData;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(147);
        super.requestRebind();
    }

    /**
     * Ids other than 147 return false; a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewData((RoomRequestFavoriteArtistViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
