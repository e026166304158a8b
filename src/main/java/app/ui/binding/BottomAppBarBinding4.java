/*
 * Binds a bottom bar layout to a toolbar state that holds four observables, and routes clicks on
 * four views to one listener. The observables drive the status shown in the download status view
 * and the visibility of two images, the status view and a media route button. Changes set bits in
 * dirtyFlags under the lock, and executeBindings applies only the views whose bits are set. Bits
 * 0x1 to 0x8 stand for the four observables, 0x10 for the state, 0x20 for the listener and 0x40
 * for a full invalidation. Clicks go through PositionClickListener instances; each carries a fixed
 * id and calls back onItemClick, which looks up mListener when the click happens.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import app.player.toolbar.theme.ToolbarTheme;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.download.DownloadStatusView;
import fm.awa.liverpool.ui.toolbar.app_bar.BottomAppBarView;

public class BottomAppBarBinding4 extends BottomAppBarBinding3 implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Lists views found by resource id rather than by binding tag. backgroundColorView lands at
     * index 7 of the bindings array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(fm.awa.liverpool.R.id.backgroundColorView, 7);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows the mask to 0x40.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener showOnClickListener;
    public final View.OnClickListener playOnClickListener;
    public final View.OnClickListener pauseOnClickListener;
    public final View.OnClickListener deleteOnClickListener;

    public BottomAppBarBinding4(DataBindingComponent component, View view) {
        // Collects 8 views: index 0 is the root, 1 to 6 are the tagged views and 7 is the
        // id-mapped background view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    public BottomAppBarBinding4(DataBindingComponent component, View view, Object[] bindings) {
        // The 4 is the number of observable local fields, which matches ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(component, view, 4, (ImageView) bindings[5], (View) bindings[7], (DownloadStatusView) bindings[3], (MediaRouteButton) bindings[4],
                (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[6]);
        this.imageView1.setTag(null);
        this.downloadStatusView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.routeButton.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        // Links this binding to the root view after clearing the tags that mapBindings matched on.
        setRootTag(view);
        // Each listener carries the id that onItemClick switches on. Id 1 calls onNavigate, 2
        // calls onCancelClick, 3 calls onDismissClick and 4 calls onRetryClick.
        showOnClickListener = new PositionClickListener(this, 4);
        playOnClickListener = new PositionClickListener(this, 2);
        pauseOnClickListener = new PositionClickListener(this, 3);
        deleteOnClickListener = new PositionClickListener(this, 1);
        // Must come after the click listeners are created, because the full pass it schedules
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits set during a running pass.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask tested in executeBindings. It is also the only bit that
            // attaches the click listeners.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the clear happen under the lock, so a change arriving mid-pass sets
            // new bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads the state once into a local, so the whole pass works on one object.
        ToolbarTheme.ToolbarState downloadViewModel = mDownloadViewModel;

        boolean downloadStatusVisible = false;
        DownloadStatusView.DownloadStatus downloadViewModelDownloadStatu = null;
        boolean spinnerVisible = false;
        boolean closeVisible = false;
        ObservableBoolean downloadViewModelDownloadVisible = null;
        ObservableBoolean downloadViewModelCloseVisible1 = null;
        ObservableField<DownloadStatusView.DownloadStatus> downloadViewModelDownloadStatus = null;
        ObservableBoolean downloadViewModelSpinnerVisible1 = null;
        boolean downloadViewModelDownloadVisible1 = false;
        // Example: a status change sets 0x1, and 0x51 & 0x1 is nonzero, so only the status and its
        // derived visibility are recomputed. The other three observables keep their existing
        // registrations because updateRegistration is not called for them.
        if ((dirtyFlags & 0x51L) != 0L) {

                if (downloadViewModel != null) {
                    // read downloadViewModel.downloadStatus
                    downloadViewModelDownloadStatus = downloadViewModel.getDownloadStatus();
                }
                // Registers on the current status observable as local field 0. With no state, null
                // drops any previous registration.
                updateRegistration(0, downloadViewModelDownloadStatus);

                if (downloadViewModelDownloadStatus != null) {
                    // read downloadViewModel.downloadStatus.get()
                    downloadViewModelDownloadStatu = downloadViewModelDownloadStatus.get();
                }

                // read downloadViewModel.downloadStatus.get() != DownloadStatusView.DownloadStatus.NONE
                downloadStatusVisible = (downloadViewModelDownloadStatu) != (DownloadStatusView.DownloadStatus.NONE);
        }
        // Local field 1: downloadVisible stays false when there is no state, so the route button
        // is hidden.
        if ((dirtyFlags & 0x52L) != 0L) {

                if (downloadViewModel != null) {
                    // read downloadViewModel.downloadVisible
                    downloadViewModelDownloadVisible = downloadViewModel.getDownloadVisible();
                }
                updateRegistration(1, downloadViewModelDownloadVisible);

                if (downloadViewModelDownloadVisible != null) {
                    // read downloadViewModel.downloadVisible.get()
                    downloadViewModelDownloadVisible1 = downloadViewModelDownloadVisible.get();
                }
        }
        // Local field 2: spinnerVisible stays false without a state, which hides imageView1.
        if ((dirtyFlags & 0x54L) != 0L) {

                if (downloadViewModel != null) {
                    // read downloadViewModel.spinnerVisible
                    downloadViewModelSpinnerVisible1 = downloadViewModel.getSpinnerVisible();
                }
                updateRegistration(2, downloadViewModelSpinnerVisible1);

                if (downloadViewModelSpinnerVisible1 != null) {
                    // read downloadViewModel.spinnerVisible.get()
                    spinnerVisible = downloadViewModelSpinnerVisible1.get();
                }
        }
        // Local field 3: closeVisible stays false without a state, which hides imageView3.
        if ((dirtyFlags & 0x58L) != 0L) {

                if (downloadViewModel != null) {
                    // read downloadViewModel.closeVisible
                    downloadViewModelCloseVisible1 = downloadViewModel.getCloseVisible();
                }
                updateRegistration(3, downloadViewModelCloseVisible1);

                if (downloadViewModelCloseVisible1 != null) {
                    // read downloadViewModel.closeVisible.get()
                    closeVisible = downloadViewModelCloseVisible1.get();
                }
        }
        if ((dirtyFlags & 0x54L) != 0L) {

            ViewExtKt.setVisible(this.imageView1, spinnerVisible);
        }
        // Click handling is attached only on a full invalidation, which the constructor always
        // triggers. The listeners are final and read mListener at click time, so no rewiring is
        // needed later.
        if ((dirtyFlags & 0x40L) != 0L) {

            ViewExtKt.setOnClick(this.imageView1, this.pauseOnClickListener, null, null);
            ViewExtKt.setOnClick(this.downloadStatusView, this.playOnClickListener, null, null);
            ViewExtKt.setOnClick(this.imageView2, this.deleteOnClickListener, null, null);
            ViewExtKt.setOnClick(this.imageView4, this.showOnClickListener, null, null);
        }
        if ((dirtyFlags & 0x51L) != 0L) {

            // Hands the status view the status, possibly null, before its visibility is set from
            // the same value.
            this.downloadStatusView.setStatus(downloadViewModelDownloadStatu);
            ViewExtKt.setVisible(this.downloadStatusView, downloadStatusVisible);
        }
        if ((dirtyFlags & 0x52L) != 0L) {

            ViewExtKt.setVisible(this.routeButton, downloadViewModelDownloadVisible1);
        }
        if ((dirtyFlags & 0x58L) != 0L) {

            ViewExtKt.setVisible(this.imageView3, closeVisible);
        }
    }

    // dispatches clicks of the views by the id given to their PositionClickListener
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each case copies mListener into a local and does nothing when it is null, so clicks
        // before setListener are dropped. Any id outside 1 to 4 is ignored.
        switch (sourceId) {
            case 1: {
                BottomAppBarView.BottomAppBarListener listener = mListener;
                if (listener != null) {
                    listener.onNavigate();
                }
                break;
            }
            case 2: {
                BottomAppBarView.BottomAppBarListener listener = mListener;
                if (listener != null) {
                    listener.onCancelClick();
                }
                break;
            }
            case 3: {
                BottomAppBarView.BottomAppBarListener listener = mListener;
                if (listener != null) {
                    listener.onDismissClick();
                }
                break;
            }
            case 4: {
                BottomAppBarView.BottomAppBarListener listener = mListener;
                if (listener != null) {
                    listener.onRetryClick();
                }
                break;
            }
        }
    }

    @Override
    public void setListener(BottomAppBarView.BottomAppBarListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // No mask in executeBindings tests bit 0x20. A new listener takes effect because
            // onItemClick reads mListener on each click.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ToolbarTheme.ToolbarState ViewModel) {
        // Stores the state in mDownloadViewModel. Bit 0x10 is in all four observable masks, so a
        // new state re-reads and re-registers every observable, but the click wiring under 0x40 is
        // left alone.
        this.mDownloadViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Uses id 146, the same id that setVariable maps to this setter.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given to updateRegistration. Any unknown id reports no
        // change.
        switch (localFieldId) {
        case 0 :
            return onChangeDownloadViewModelDownloadStatus((ObservableField<DownloadStatusView.DownloadStatus>) object, fieldId);
        case 1 :
            return onChangeDownloadViewModelDownloadVisible((ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeDownloadViewModelSpinnerVisible((ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeDownloadViewModelCloseVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole observable
    public final boolean onChangeDownloadViewModelDownloadStatus(ObservableField<DownloadStatusView.DownloadStatus> DownloadViewModelDownloadStatus, int fieldId) {
        // A whole-object change of local field 0 sets bit 0x1 and returns true so a rebind is
        // scheduled.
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
    public final boolean onChangeDownloadViewModelCloseVisible(ObservableBoolean DownloadViewModelCloseVisible, int fieldId) {
        // Local field 3 maps to bit 0x8.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeDownloadViewModelSpinnerVisible(ObservableBoolean DownloadViewModelSpinnerVisible, int fieldId) {
        // Local field 2 maps to bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeDownloadViewModelDownloadVisible(ObservableBoolean DownloadViewModelDownloadVisible, int fieldId) {
        // Local field 1 maps to bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Maps variable ids 70 and 146 to the two setters. Any other id returns false.
        if (70 == variableId) {
            setListener((BottomAppBarView.BottomAppBarListener) variable);
        }
        else if (146 == variableId) {
            setViewModel((ToolbarTheme.ToolbarState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
