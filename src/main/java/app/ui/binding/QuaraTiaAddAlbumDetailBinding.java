/*
 * Binds one QuaraTiaAddAlbumDetailViewModel to a detail view and a toolbar. The view model's two
 * observable results feed albumDetailView.setAlbum and setAlbumDetail. The view model itself
 * becomes the listener of both views and the toolbar's view data. Bits 1 and 2 mark changes in
 * observable slots 0 and 1, bit 4 a new view model from setToolbarState and bit 8 a full rebind.
 * executeBindings maps each bit to the views it affects.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.album.detail.cache.AlbumAppearedPlaylistsCache;
import app.album.detail.cache.AlbumDetailCache;
import app.favorite.album.list.QuaraTiaAddAlbumDetailViewModel;

import fm.awa.liverpool.ui.room.queue.add.album.detail.PortQuaraTiaAddAlbumDetailView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public class QuaraTiaAddAlbumDetailBinding extends SubTitleWithCloseToolbarBinding8 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // One bit per observed field and per variable; a set bit marks bindings that must be re-executed.
    public long mDirtyFlags = -1;
    public final PortQuaraTiaAddAlbumDetailView albumDetailView;
    public final LinearLayout rootLayout;

    public QuaraTiaAddAlbumDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        // 3 mapped views: the root layout at 0, the toolbar at 1 and the detail view at 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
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
            // 8 is contained in masks 12, 13, 14 and 15, so every binding reruns.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the album detail result (AlbumAppearedPlaylistsCache) and slot 1 the album
        // result (AlbumDetailCache), as registered in executeBindings.
        if (localFieldId == 0) {
            return onChangeAlbumDetail((ObservableField) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeAlbum((ObservableField) object, fieldId);
    }

    @Override // app.ui.binding.SubTitleWithCloseToolbarBinding8
    public void setToolbarState(QuaraTiaAddAlbumDetailViewModel quaraTiaAddAlbumDetailViewModel) {
        this.toolbarState = quaraTiaAddAlbumDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // 147 is the same id setVariable maps to this setter.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeAlbum(ObservableField<AlbumDetailCache> observableField, int fieldId) {
        // Only fieldId 0, a change of the whole field, marks bit 2. Other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeAlbumDetail(ObservableField<AlbumAppearedPlaylistsCache> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        QuaraTiaAddAlbumDetailViewModel quaraTiaAddAlbumDetailViewModel = this.toolbarState;
        AlbumDetailCache albumDetailCache = null;
        AlbumAppearedPlaylistsCache albumAppearedPlaylistsCache;
        // 15 covers all bits. Without any, both values stay null and none of the write masks
        // match.
        if ((15 & dirtyFlags) != 0) {
            // 13 = slot 0 bit 1 + view model 4 + full 8.
            if ((dirtyFlags & 13) != 0) {
                ObservableField<AlbumAppearedPlaylistsCache> albumDetailResult;
                if (quaraTiaAddAlbumDetailViewModel != null) {
                    albumDetailResult = quaraTiaAddAlbumDetailViewModel.getAlbumDetailResult();
                } else {
                    albumDetailResult = null;
                }
                // Registering slot 0 on the current field, even null, moves the observer off a
                // replaced view model's field.
                updateRegistration(0, albumDetailResult);
                if (albumDetailResult != null) {
                    albumAppearedPlaylistsCache = albumDetailResult.get();
                } else {
                    albumAppearedPlaylistsCache = null;
                }
            } else {
                albumAppearedPlaylistsCache = null;
            }
            // 14 = slot 1 bit 2 + 4 + 8. albumDetailCache stays null if the view model or its
            // field is null.
            if ((dirtyFlags & 14) != 0) {
                ObservableField<AlbumDetailCache> albumResult;
                if (quaraTiaAddAlbumDetailViewModel != null) {
                    albumResult = quaraTiaAddAlbumDetailViewModel.getAlbumResult();
                } else {
                    albumResult = null;
                }
                updateRegistration(1, albumResult);
                if (albumResult != null) {
                    albumDetailCache = albumResult.get();
                }
            }
        } else {
            albumAppearedPlaylistsCache = null;
        }
        // The album and the album detail are written separately, so a change to one result leaves
        // the other view state untouched.
        if ((14 & dirtyFlags) != 0) {
            this.albumDetailView.setAlbum(albumDetailCache);
        }
        if ((dirtyFlags & 13) != 0) {
            this.albumDetailView.setAlbumDetail(albumAppearedPlaylistsCache);
        }
        // 12 = view model 4 + full 8. The listeners and toolbar data change only with the view
        // model itself, not when one of its results fires.
        if ((dirtyFlags & 12) != 0) {
            this.albumDetailView.setListener(quaraTiaAddAlbumDetailViewModel);
            this.toolbarView.setListener(quaraTiaAddAlbumDetailViewModel);
            this.toolbarView.setViewData(quaraTiaAddAlbumDetailViewModel);
        }
    }

    public QuaraTiaAddAlbumDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 2 observable slots, and objArr[1] becomes toolbarView in the superclass.
        super(dataBindingComponent, view, 2, (SubTitleWithCloseToolbarView) objArr[1]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.albumDetailView = (PortQuaraTiaAddAlbumDetailView) objArr[2];
        this.albumDetailView.setTag(null);
        this.toolbarView.setTag(null);
        setRootTag(view);
        // Sets bit 8 and requests the first rebind, so all three views are bound, with null
        // values, before a view model is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is recognised. Any other id returns false.
        if (147 == variableId) {
            setToolbarState((QuaraTiaAddAlbumDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
