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

/**
 * Binds the recognition history screen to one view model. Flags: 1 tracks, 2 downloaded checker, 4
 * model, 8 full rebind.
 */
public class GalraTroHistoryBinding extends ModelBinding2 {
    public static final ViewDataBinding.j_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final PortGalraTroHistoryView historyView;
    public final FrameLayout rootLayout;
    public final TitleToolbarView titleToolbar;

    static {
        sIncludes = null;
        // No view is found by id. All three are tagged in the layout and have their tags cleared
        // below.
        sViewsWithIds = null;
    }

    public GalraTroHistoryBinding(c.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public GalraTroHistoryBinding(c.l.e_2 bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local ids, matching cases 0 and 1 in M.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.historyView = (PortGalraTroHistoryView) bindings[1];
        this.historyView.setTag((Object) null);
        this.titleToolbar = (TitleToolbarView) bindings[2];
        this.titleToolbar.setTag((Object) null);
        Y(root);
        F();
    }

    @Override
    public boolean C() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void F() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        R();
    }

    @Override
    public boolean M(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGalraTroTracks((c.l.i_2) observable, fieldId);
            case 1:
                return onChangeDownloadedChecker((c.l.i_2) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setModel(GalraTroHistoryViewModel Model) {
        this.model = Model;
        synchronized (this) {
            // Flag 4 is in all three masks in p, so a new model rebinds the listeners and both
            // observables.
            this.mDirtyFlags |= 4;
        }
        f(147);
        super.R();
    }

    public final boolean onChangeGalraTroTracks(c.l.i_2<ValueHolder<RecognitionRequest>> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeDownloadedChecker(c.l.i_2<DownloadedContentChecker> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void p() {
        ValueHolder<RecognitionRequest> trackValue;
        DownloadedContentChecker checkerValue;
        long dirtyFlags;
        ValueHolder<RecognitionRequest> trackValue2;
        DownloadedContentChecker checkerValue2 = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GalraTroHistoryViewModel viewModel = this.model;
        TitleToolbarViewModel titleToolbarViewModel = null;
        if ((15 & dirtyFlags) != 0) {
            // 12 = rebind + model, and the toolbar view model is read only then. On a tracks-only
            // or checker-only pass it stays null and is not applied.
            if ((dirtyFlags & 12) != 0 && viewModel != null) {
                titleToolbarViewModel = viewModel.getTitleToolbarViewModel();
            }
            // 13 = rebind + model + tracks, and 14 below = rebind + model + checker.
            if ((dirtyFlags & 13) != 0) {
                c.l.i_2<ValueHolder<RecognitionRequest>> tracks;
                if (viewModel != null) {
                    tracks = viewModel.getTracks();
                } else {
                    tracks = null;
                }
                g0(0, tracks);
                if (tracks != null) {
                    trackValue2 = tracks.g();
                } else {
                    trackValue2 = null;
                }
                trackValue = trackValue2;
            } else {
                trackValue = null;
            }
            if ((dirtyFlags & 14) != 0) {
                c.l.i_2<DownloadedContentChecker> downloadedContent;
                if (viewModel != null) {
                    downloadedContent = viewModel.getDownloadedContent();
                } else {
                    downloadedContent = null;
                }
                g0(1, downloadedContent);
                if (downloadedContent != null) {
                    checkerValue2 = downloadedContent.g();
                }
                checkerValue = checkerValue2;
            } else {
                checkerValue = null;
            }
        } else {
            trackValue = null;
            checkerValue = null;
        }
        // The checker is applied before the tracks. When both change in one pass, the history view
        // already holds the new checker when the tracks arrive.
        if ((dirtyFlags & 14) != 0) {
            this.historyView.setDownloadedContentChecker(checkerValue);
        }
        if ((dirtyFlags & 12) != 0) {
            // The view model itself is the history view's listener. The toolbar gets the child
            // model as both listener and view data, and that is null when there is no model.
            this.historyView.setListener(viewModel);
            this.titleToolbar.setListener(titleToolbarViewModel);
            this.titleToolbar.setViewData(titleToolbarViewModel);
        }
        if ((dirtyFlags & 13) != 0) {
            this.historyView.setGalraTroTracks(trackValue);
        }
    }
}
