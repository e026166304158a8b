/*
 * Binds a screen holding a toolbar and an albums view to one view model. That model serves as the
 * listener for both views and as the toolbar's view data, while its sortState observable feeds the
 * albums view. Bit 0x2 marks a new view model, 0x1 a sortState change and 0x4 a full invalidation.
 * executeBindings rewires the listeners only when the model changes or everything is invalidated,
 * but it pushes the sort state in either case.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.room.queue.add.favorite.album.QuaraTiaAddFavoriteAlbumViewModel;
import app.room.queue.add.favorite.album.QuaraTiaAddFavoriteAlbumsViewModel;
import fm.awa.liverpool.ui.room.queue.add.favorite.album.PortQuaraTiaAddFavoriteAlbumsView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public class QuaraTiaAddAlbumsBinding extends QuaraTiaAddFavoriteAlbumsBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;
    /**
     * Taken from index 1 of the bindings array. The superclass only receives the albums view at
     * index 2.
     */
    public final SubTitleWithCloseToolbarView toolbar;

    public QuaraTiaAddAlbumsBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public QuaraTiaAddAlbumsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 1 is the number of observable local fields: only the sort state, with id 0.
        super(component, view, 1, (PortQuaraTiaAddFavoriteAlbumsView) bindings[2]);
        this.albumsView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        toolbar = (SubTitleWithCloseToolbarView) bindings[1];
        toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks, so the next pass rewires everything.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass schedules another
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        QuaraTiaAddFavoriteAlbumsViewModel viewSortState = null;
        QuaraTiaAddFavoriteAlbumViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so the sort state is re-read and re-registered on any change.
        // With a null model it stays null and the registration for field 0 is dropped.
        if ((dirtyFlags & 0x7L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.sortState
                    viewSortState = viewModel.getSortState();
                }
                updateRegistration(0, viewSortState);
        }
        // 0x6 excludes the sortState bit, so a sort change alone does not reset the listeners or
        // the toolbar data. A null model is passed to all three calls as is.
        if ((dirtyFlags & 0x6L) != 0L) {

            this.albumsView.setListener(viewModel);
            this.toolbar.setListener(viewModel);
            this.toolbar.setViewData(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0L) {

            // Receives null when there is no model or sort state.
            this.albumsView.setViewData(viewSortState);
        }
    }

    @Override
    public void setViewModel(QuaraTiaAddFavoriteAlbumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets bit 0x2, which both masks include. Id 147 is the same id that setVariable maps
            // to this setter.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelSortState((QuaraTiaAddFavoriteAlbumsViewModel) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole observable
    public final boolean onChangeViewModelSortState(QuaraTiaAddFavoriteAlbumsViewModel ViewModelSortState, int fieldId) {
        // A whole-object change of the sort state sets bit 0x1 and returns true so only the albums
        // view data is refreshed.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 belongs to this layout. Any other id returns false.
        if (147 == variableId) {
            setViewModel((QuaraTiaAddFavoriteAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
