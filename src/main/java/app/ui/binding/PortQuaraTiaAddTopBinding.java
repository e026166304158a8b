/*
 * Binds a QuaraTiaAddScreenViewModel to a top view and a toolbar inside a FrameLayout root.
 * setViewData and changes to the suggested-tracks observable only set dirty bits and request a
 * rebind. executeBindings then re-reads and re-registers the observable whenever any bit is set.
 * It hands the view model to both views as listener and view data only when the view-data or
 * full-refresh bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.playback.track.PlaybackTrack;
import app.quaratia.add.screen.QuaraTiaAddScreenViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import fm.awa.liverpool.ui.room.queue.add.top.PortQuaraTiaAddTopView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

import io.realm.RealmList;

/**
 * Binds a QuaraTiaAddScreenViewModel to the toolbar and the top view. Dirty bits: 1 is the
 * suggested-tracks observable (slot 0), 2 the view data and 4 a full refresh.
 */
public class PortQuaraTiaAddTopBinding extends QuaraTiaAddScreenBinding {

    /**
     * Null means there are no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null means no views are mapped by id, so mapBindings finds all three views by their tags.
     */
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set until the constructor's invalidateAll assigns 4.
     */
    public long mDirtyFlags = -1L;

    public final FrameLayout frameLayout;

    public final PortQuaraTiaAddTopView portQuaraTiaAddTopView;

    public final SubTitleWithCloseToolbarView subTitleWithCloseToolbarView;

    public PortQuaraTiaAddTopBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the size of the bindings array: root, top view and toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PortQuaraTiaAddTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; only slot 0 is used, for the suggested tracks.
        super(bindingComponent, root, 1);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.portQuaraTiaAddTopView = (PortQuaraTiaAddTopView) bindings[1];
        this.portQuaraTiaAddTopView.setTag(null);
        this.subTitleWithCloseToolbarView = (SubTitleWithCloseToolbarView) bindings[2];
        this.subTitleWithCloseToolbarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-refresh bit; masks 7 and 6 both contain it, so every write runs.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSuggestedTracks((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewData(QuaraTiaAddScreenViewModel ViewData) {
        this.viewData = ViewData;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeViewModelSuggestedTracks(ObservableField<RealmList<PlaybackTrack>> viewModel, int fieldId) {
        // Only a notification with field id 0 sets the bit and asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        RealmList suggestedTracks;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        QuaraTiaAddScreenViewModel viewModel = this.viewData;
        suggestedTracks = null;
        // Mask 7 means any bit at all, so the observable is re-read after a track change, a new
        // view model or a full refresh.
        if ((flags & 7) != 0) {
            ObservableField<RealmList<PlaybackTrack>> suggestedTracksObservable = null;
            if (viewModel != null) {
                suggestedTracksObservable = viewModel.getSuggestedTracks();
            }
            // With a null view model this registers null, which drops the listener on slot 0.
            updateRegistration(0, suggestedTracksObservable);
            if (suggestedTracksObservable != null) {
                suggestedTracks = suggestedTracksObservable.get();
            }
        }
        // Mask 6 leaves out bit 1. For example, flags = 1 (tracks changed only) gives 1 & 6 = 0,
        // so the listeners and view data are not set again.
        if ((flags & 6) != 0) {
            portQuaraTiaAddTopView.setListener(viewModel);
            subTitleWithCloseToolbarView.setListener(viewModel);
            subTitleWithCloseToolbarView.setViewData(viewModel);
        }
        if ((flags & 7) != 0) {
            // suggestedTracks stays null when the view model or its observable is null, and the
            // null is passed on to the view.
            portQuaraTiaAddTopView.setSuggestedTracks(suggestedTracks);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is accepted; any other id returns false.
        if (147 == variableId) {
            setViewData((QuaraTiaAddScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
