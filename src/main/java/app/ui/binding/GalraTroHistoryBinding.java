/*
 * Binds a history view model to a layout holding a history list view and a title toolbar. Setting
 * the model, or a change in either of the model's two observable fields, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock,
 * re-reads only what the bits cover, re-registers the observers and pushes the values into the
 * views. Bit 1 tracks the tracks field, bit 2 the downloaded-content field, bit 4 the model and
 * bit 8 a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.galratro.data.entity.RecognitionRequest;
import app.core.ValueHolder;
import app.content.DownloadedContentChecker;
import app.music.recognition.history.GalraTroHistoryViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;

import fm.awa.liverpool.ui.music_recognition.history.PortGalraTroHistoryView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class GalraTroHistoryBinding extends ModelBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, guarded by synchronized(this); the -1 set in the constructor marks
     * everything dirty until invalidateAll replaces it with the full-rebind bit.
     */
    public long mDirtyFlags;
    public final PortGalraTroHistoryView historyView;
    public final FrameLayout rootLayout;
    public final TitleToolbarView titleToolbar;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public GalraTroHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array with the root and its two child views; with
        // sIncludes and sViewsWithIds both null, the views are found by their binding tags alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public GalraTroHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots for the two observable fields that executeBindings
        // registers.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.historyView = (PortGalraTroHistoryView) bindings[1];
        this.historyView.setTag(null);
        this.titleToolbar = (TitleToolbarView) bindings[2];
        this.titleToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 8 is part of every mask that
            // executeBindings tests.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGalraTroTracks((androidx.databinding.ObservableField) observable, fieldId);
            case 1:
                return onChangeDownloadedChecker((androidx.databinding.ObservableField) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setModel(GalraTroHistoryViewModel Model) {
        this.model = Model;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Notifies observers under the same id that setVariable accepts for the model.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeGalraTroTracks(androidx.databinding.ObservableField<ValueHolder<RecognitionRequest>> observableValue, int fieldId) {
        // Only a whole-value change (field id 0) marks the tracks bit; any other property id is
        // ignored and reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeDownloadedChecker(androidx.databinding.ObservableField<DownloadedContentChecker> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        ValueHolder<RecognitionRequest> trackValue;
        DownloadedContentChecker checkerValue;
        long dirtyFlags;
        ValueHolder<RecognitionRequest> trackValue2;
        DownloadedContentChecker checkerValue2 = null;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive during the update set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GalraTroHistoryViewModel viewModel = this.model;
        TitleToolbarViewModel titleToolbarViewModel = null;
        // Each mask combines a field's own bit with model bit 4 and full-rebind bit 8: 13 covers
        // tracks, 14 the downloaded checker and 12 the model alone. For example, a tracks change
        // by itself leaves dirtyFlags at 1, so only the 13 branches run and only setGalraTroTracks
        // is called.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 12) != 0 && viewModel != null) {
                titleToolbarViewModel = viewModel.getTitleToolbarViewModel();
            }
            if ((dirtyFlags & 13) != 0) {
                androidx.databinding.ObservableField<ValueHolder<RecognitionRequest>> tracks;
                if (viewModel != null) {
                    tracks = viewModel.getTracks();
                } else {
                    tracks = null;
                }
                // Re-registering slot 0 moves the change listener onto the current model's field,
                // or drops it when the model or field is null, so later changes route through
                // onFieldChange case 0.
                updateRegistration(0, tracks);
                if (tracks != null) {
                    trackValue2 = tracks.get();
                } else {
                    trackValue2 = null;
                }
                trackValue = trackValue2;
            } else {
                trackValue = null;
            }
            if ((dirtyFlags & 14) != 0) {
                androidx.databinding.ObservableField<DownloadedContentChecker> downloadedContent;
                if (viewModel != null) {
                    downloadedContent = viewModel.getDownloadedContent();
                } else {
                    downloadedContent = null;
                }
                updateRegistration(1, downloadedContent);
                if (downloadedContent != null) {
                    checkerValue2 = downloadedContent.get();
                }
                checkerValue = checkerValue2;
            } else {
                checkerValue = null;
            }
        } else {
            trackValue = null;
            checkerValue = null;
        }
        if ((dirtyFlags & 14) != 0) {
            this.historyView.setDownloadedContentChecker(checkerValue);
        }
        if ((dirtyFlags & 12) != 0) {
            // A model change rewires both listeners; with a null model both views receive null.
            this.historyView.setListener(viewModel);
            this.titleToolbar.setListener(titleToolbarViewModel);
            this.titleToolbar.setViewData(titleToolbarViewModel);
        }
        if ((dirtyFlags & 13) != 0) {
            this.historyView.setGalraTroTracks(trackValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setModel((GalraTroHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
