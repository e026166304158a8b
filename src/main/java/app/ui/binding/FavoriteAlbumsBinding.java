/*
 * Binds a favorite-albums screen to a state object: a toolbar and an albums view, both held by the
 * superclass, inside a linear root. setState sets bit 0x2, and the object returned by
 * getSortSettingStore, observed in slot 0, sets bit 0x1 when it changes. Bit 0x4 is the
 * full-refresh bit. executeBindings re-reads the store and hands the state and the store to the
 * views according to those bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.room.request.favoritealbum.sort.FavoriteAlbumsIndexListener;
import app.room.request.favoritealbum.sort.RoomRequestFavoriteAlbumViewModel;
import fm.awa.liverpool.ui.room.request.favorite.album.PortRoomRequestFavoriteAlbumsView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public class FavoriteAlbumsBinding extends RoomRequestFavoriteAlbumsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public FavoriteAlbumsBinding(DataBindingComponent bindingComponent, View root) {
     // Three views are mapped: 0 is the root, 1 the toolbar and 2 the albums view. The superclass
     // receives them as albums view first, then toolbar.
     this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FavoriteAlbumsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
     // The 1 matches the single observable slot 0.
     super(bindingComponent, root, 1
        , (PortRoomRequestFavoriteAlbumsView) bindings[2], (SubTitleWithCloseToolbarView) bindings[1]
        );
     this.albumsView.setTag(null);
     this.rootLayout = (LinearLayout) bindings[0];
     this.rootLayout.setTag(null);
     this.toolbarView.setTag(null);
     setRootTag(root);
     invalidateAll();
     }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Flag 0x4 makes every binding re-evaluate on the next pass.
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whatever getSortSettingStore returned, cast back to the type
                // registered there.
                return onChangeViewData((FavoriteAlbumsIndexListener.FavoriteAlbumsState) object, fieldId);
        }
        return false;
    }

    @Override
    public void setState(RoomRequestFavoriteAlbumViewModel state) {
        this.state = state;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 147 matches the id that setVariable accepts.
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    public final boolean onChangeViewData(FavoriteAlbumsIndexListener.FavoriteAlbumsState viewData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.room.request.favoritealbum.sort.FavoriteAlbumsIndexListener.FavoriteAlbumsState viewData = null;
        app.room.request.favoritealbum.sort.RoomRequestFavoriteAlbumViewModel state = this.state;

        // Mask 0x7 means a store change, a new state or a full refresh all fetch the store again.
        // Only the store object is passed on, and its contents are not read here.
        if ((dirtyFlags & 0x7L) != 0) {


                if (state != null) {
                    viewData = state.getSortSettingStore();
                }
                // With a null state, null is registered. This drops the listener on any earlier
                // store, and the albums view is given null.
                updateRegistration(0, viewData);
        }
        // Mask 0x6 leaves out the store bit. A store change flags only 0x1, so it reaches
        // setViewData on the albums view and nothing else.
        if ((dirtyFlags & 0x6L) != 0) {
            this.albumsView.setListener(state);
            // The state object is both views' listener and also the toolbar's data.
            this.toolbarView.setListener(state);
            this.toolbarView.setViewData(state);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.albumsView.setViewData(viewData);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setState((RoomRequestFavoriteAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
