/*
 * Turns a DownloadStatusView.StatusViewModel into a SeekArc's max and progress and into visibility
 * for seven views. The model's total, progress and status observables are registered at indexes 0,
 * 1 and 2. A change in any of them, or setViewModel, marks a dirty bit and requests a rebind.
 * executeBindings then reads only the observables whose masks match and pushes max, progress or
 * the status-derived visibility flags, so a progress tick touches nothing but setProgress.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.triggertrap.seekarc.SeekArc;

import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.ui.download.DownloadStatusView;

/**
 * Shows one download state through a progress arc and status icons. Dirty bits: 0x1 max (index 0,
 * getTotal), 0x2 progress (index 1), 0x4 status (index 2, getStatus), 0x8 view model, 0x10 full
 * rebind.
 */
public class DownloadStatusBinding3 extends DownloadProgressBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * Root of the layout, given the notNone flag through setVisible.
     */
    public final ConstraintLayout mRootLayout;
    /**
     * Receives the same downloading flag as the seek arc.
     */
    public final View mDownloadingBackground;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public DownloadStatusBinding3(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, DownloadStatusBinding3.sIncludes, DownloadStatusBinding3.sViewsWithIds));
    }
    
    public DownloadStatusBinding3(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slots 0 to 6 come from mapBindings with seven views; three observed fields match the
        // three registration indexes.
        super(dataBindingComponent, view, 3, (ImageView)array[6], (SeekArc)array[3], (ImageView)array[5], (ProgressBar)array[2], (ImageView)array[1]);
        // invalidateAll() below replaces this with 0x10, which every mask in executeBindings() includes, so the first pass
        // sets visibility, max and progress.
        this.mDirtyFlags = -1L;
        this.imageView1.setTag((Object)null);
        this.seekArc.setTag((Object)null);
        this.imageView2.setTag((Object)null);
        (this.mRootLayout = (ConstraintLayout)array[0]).setTag((Object)null);
        (this.mDownloadingBackground = (View)array[4]).setTag((Object)null);
        this.progressBar.setTag((Object)null);
        this.imageView3.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    /**
     * Handles index 0, which executeBindings registers on getTotal(). fieldId 0, the whole-value
     * change an ObservableInt reports on set(), marks 0x1 and returns true so the base class
     * schedules a rebind.
     */
    public final boolean onChangeViewDataMax(final ObservableInt observableInt, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Handles index 1, the getProgress() observable; marks 0x2.
     */
    public final boolean onChangeViewDataProgress(final ObservableInt observableInt, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Handles index 2, the getStatus() field; marks 0x4, which drives every visibility call.
     */
    public final boolean onChangeViewDataStatus(final androidx.databinding.ObservableField<DownloadStatusView.DownloadStatus> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        // Flags are taken and zeroed under one lock, so a change during the pass marks new bits
        // and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DownloadStatusView.StatusViewModel mViewModel = this.mViewModel;
        boolean downloading;
        boolean end;
        boolean pending;
        boolean waiting;
        int progressValue;
        boolean aborted;
        int totalValue;
        boolean notNone;
        // 0x1F is every bit, so this branch is skipped only when nothing is dirty.
        if ((0x1FL & dirtyFlags) != 0L) {
            DownloadStatusView.DownloadStatus status = null;
            // Each read re-registers its observable, so setViewModel (0x8, present in 0x19, 0x1A
            // and 0x1C) switches every watch to the new model. A null model registers null and
            // yields 0 for max and progress.
            if ((dirtyFlags & 0x19L) != 0x0L) {
                ObservableInt total;
                if (mViewModel != null) {
                    total = mViewModel.getTotal();
                }
                else {
                    total = null;
                }
                this.updateRegistration(0, total);
                if (total != null) {
                    totalValue = total.get();
                }
                else {
                    totalValue = 0;
                }
            }
            else {
                totalValue = 0;
            }
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                ObservableInt progress;
                if (mViewModel != null) {
                    progress = mViewModel.getProgress();
                }
                else {
                    progress = null;
                }
                this.updateRegistration(1, progress);
                if (progress != null) {
                    progressValue = progress.get();
                }
                else {
                    progressValue = 0;
                }
            }
            else {
                progressValue = 0;
            }
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                androidx.databinding.ObservableField<DownloadStatusView.DownloadStatus> statusObservable;
                if (mViewModel != null) {
                    statusObservable = mViewModel.getStatus();
                }
                else {
                    statusObservable = null;
                }
                this.updateRegistration(2, statusObservable);
                // A null status, from a null model or an empty field, makes every equality test
                // false but notNone true, because null differs from NONE.
                if (statusObservable != null) {
                    status = statusObservable.get();
                }
                if (status == DownloadStatusView.DownloadStatus.DOWNLOADING) {
                    downloading = true;
                }
                else {
                    downloading = false;
                }
                // Each of these five flags matches one status. notNone is true for every status
                // but NONE, so WAIT gives waiting and notNone true and the rest false.
                end = status == DownloadStatusView.DownloadStatus.END;
                pending = status == DownloadStatusView.DownloadStatus.PENDING;
                waiting = status == DownloadStatusView.DownloadStatus.WAIT;
                aborted = status == DownloadStatusView.DownloadStatus.ABORT;
                notNone = status != DownloadStatusView.DownloadStatus.NONE;
            }
            else {
                downloading = false;
                notNone = false;
                end = false;
                pending = false;
                waiting = false;
                aborted = false;
            }
        }
        else {
            downloading = false;
            notNone = false;
            end = false;
            pending = false;
            waiting = false;
            totalValue = 0;
            progressValue = 0;
            aborted = false;
        }
        // All seven visibility calls share the status mask, so any status change re-sends all
        // seven flags together.
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            ViewExtKt.setInvisible((View)this.imageView1, aborted);
            ViewExtKt.setVisible((View)this.seekArc, downloading);
            ViewExtKt.setInvisible((View)this.imageView2, end);
            ViewExtKt.setVisible((View)this.mRootLayout, notNone);
            ViewExtKt.setVisible(this.mDownloadingBackground, downloading);
            ViewExtKt.setVisible((View)this.progressBar, pending);
            ViewExtKt.setInvisible((View)this.imageView3, waiting);
        }
        // Example: a progress change sets only 0x2, so only the 0x1A read runs and only
        // setProgress is called; max stays as last set.
        if ((dirtyFlags & 0x19L) != 0x0L) {
            this.seekArc.setMax(totalValue);
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            this.seekArc.setProgress(progressValue);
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
            // Assigns 0x10, which every mask includes, discarding any pending bits it already
            // covers.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int index, final Object observable, final int fieldId) {
        // Routes by registration index to the handler for that index's bit; other indexes report
        // no change.
        switch (index) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeViewDataStatus((androidx.databinding.ObservableField<DownloadStatusView.DownloadStatus>)observable, fieldId);
            }
            case 1: {
                return this.onChangeViewDataProgress((ObservableInt)observable, fieldId);
            }
            case 0: {
                return this.onChangeViewDataMax((ObservableInt)observable, fieldId);
            }
        }
    }
    
    /**
     * Marks 0x8 and notifies property 146, the id setVariable maps here; 146 is the only variable
     * id this binding accepts.
     */
    @Override
    public void setViewModel(final DownloadStatusView.StatusViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Any id but 146 returns false; a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setViewModel((DownloadStatusView.StatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
