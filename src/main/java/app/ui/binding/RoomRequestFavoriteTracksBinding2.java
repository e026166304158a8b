/*
 * Binds a favorite-tracks picker: a SubTitleWithCloseToolbarView and a
 * PortRoomRequestFavoriteTracksView in a LinearLayout, both driven by one
 * RoomRequestFavoriteTracksViewModel. setViewModel marks bit 4. The getSortState result is
 * registered at local field 0 (bit 1), and the getSortedTracks observable at local field 1 (bit
 * 2). invalidateAll sets bit 8. executeBindings passes the sort-state object straight to the
 * tracks view and unwraps the getSortedTracks value into setDownloadedContentChecker. It wires the
 * view model as listener and toolbar data when the view model, or everything, changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.content.DownloadedContentChecker;
import favorite.track.list.RoomRequestFavoriteTracksView;
import favorite.track.list.RoomRequestFavoriteTracksViewModel;
import fm.awa.liverpool.ui.room.request.favorite.track.PortRoomRequestFavoriteTracksView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public class RoomRequestFavoriteTracksBinding2 extends RoomRequestFavoriteTracksBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout linearLayout;
    /**
     * Dirty bits: 1 = sort-state object changed, 2 = sorted-tracks field changed, 4 = viewModel
     * replaced, 8 = full rebind.
     */
    public long mDirtyFlags = -1L;

    public RoomRequestFavoriteTracksBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RoomRequestFavoriteTracksBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 2 is the number of observable slots. bindings[0] is the root layout, [1] the
        // toolbar, and [2] the tracks view.
        super(bindingComponent, root, 2, (PortRoomRequestFavoriteTracksView) bindings[2], (SubTitleWithCloseToolbarView) bindings[1]);
        this.tracksView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.toolbarView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 appears in the masks 0xd, 0xe and 0xc, so every setter runs on a full rebind.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewData((RoomRequestFavoriteTracksView.FavoriteTracksState)  object, fieldId);
            case 1 :
                return onChangeDownloadedContentChecker((ObservableField<DownloadedContentChecker>)  object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(final RoomRequestFavoriteTracksViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        // Uses the same variable id that setVariable accepts.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeDownloadedContentChecker(ObservableField<DownloadedContentChecker> DownloadedContentChecker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewData(RoomRequestFavoriteTracksView.FavoriteTracksState ViewData, int fieldId) {
        // Only a whole-object change (fieldId 0) marks bit 1; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock so changes arriving during the pass
            // schedule another one.
            mDirtyFlags = 0;
        }
        RoomRequestFavoriteTracksView.FavoriteTracksState viewData = null;
        ObservableField<DownloadedContentChecker> downloadedContentChecker = null;
        final RoomRequestFavoriteTracksViewModel viewModel = this.viewModel;
        DownloadedContentChecker downloadedContentCheckerGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The sort state is not unwrapped: the object registers itself at slot 0, so a change
            // inside it sets bit 1 and the same object is sent to setViewData again.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            viewData = viewModel.getSortState();
                        }
                        updateRegistration(0, viewData);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            downloadedContentChecker = viewModel.getSortedTracks();
                        }
                        // A null view model registers null here, detaching the previous
                        // sorted-tracks field.
                        updateRegistration(1, downloadedContentChecker);


                if (downloadedContentChecker != null) {
                    // A null checker is forwarded unchanged when the field is missing or empty.
                    downloadedContentCheckerGet = downloadedContentChecker.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.tracksView.setDownloadedContentChecker(downloadedContentCheckerGet);
        }
        // The mask 0xc is 8|4. A sort-state change alone gives flags = 1, and 1&0xc is 0, so the
        // listeners and toolbar data are left alone.
        if ((dirtyFlags & 0xcL) != 0) {

            this.tracksView.setListener(viewModel);
            this.toolbarView.setListener(viewModel);
            this.toolbarView.setViewData(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.tracksView.setViewData(viewData);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is accepted; any other id returns false.
        if (147 == variableId) {
            setViewModel((RoomRequestFavoriteTracksViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
