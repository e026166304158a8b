/*
 * Wires click handling and one visibility flag for a queue-management layout. Two
 * PositionClickListener callbacks route taps on imageView and notifyButton back to onItemClick,
 * which calls the QueueManagementCallbacks view model. setIsEmpty drives the visibility of
 * nextPlayView. Nothing is observed, so only the two setters and invalidateAll mark dirty bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import app.ui.binding2.ViewExtKt;
import app.room.queue.management.QueueManagementCallbacks;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.room.queue.management.QuaraTiaManagementNextPlayView;
import fm.awa.liverpool.ui.room.queue.management.QuaraTiaNotifyNewRequestButton;

/**
 * Dirty bits: 0x1 view model, 0x2 isEmpty, 0x4 full rebind set by invalidateAll().
 */
public class QuaraTiaManagementBinding2 extends QuaraTiaManagementBinding implements PositionClickListener.ClickCallback
{
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final ConstraintLayout mRootLayout;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(fm.awa.liverpool.R.id.recyclerView, 4);
        QuaraTiaManagementBinding2.sViewsWithIds.put(fm.awa.liverpool.R.id.addTrackLabel, 5);
    }
    
    public QuaraTiaManagementBinding2(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, QuaraTiaManagementBinding2.sIncludes, QuaraTiaManagementBinding2.sViewsWithIds));
    }
    
    public QuaraTiaManagementBinding2(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Zero observed fields, so onFieldChange has nothing to route and always returns false.
        super(dataBindingComponent, view, 0, (ImageView)array[3], (TextView)array[5], (QuaraTiaManagementNextPlayView)array[1], (QuaraTiaNotifyNewRequestButton)array[2], (SharedViewPoolRecyclerView)array[4]);
        // invalidateAll() below replaces this with 0x4, which both masks in executeBindings
        // include, so the first pass installs the click handlers and sets nextPlayView.
        this.mDirtyFlags = -1L;
        this.imageView.setTag((Object)null);
        (this.mRootLayout = (ConstraintLayout)array[0]).setTag((Object)null);
        this.nextPlayView.setTag((Object)null);
        this.notifyButton.setTag((Object)null);
        this.setRootTag(view);
        // Both callbacks are created before invalidateAll(), so they exist when the full-rebind pass installs
        // them. Id 1 maps to onRefresh and id 2 to onSectionChanged.
        this.mCallback1 = (View.OnClickListener)new PositionClickListener(this, 1);
        this.mCallback2 = (View.OnClickListener)new PositionClickListener(this, 2);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        // Flags are taken and zeroed under one lock, so a setter called during the pass marks new
        // bits for another pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean mIsEmpty = this.mIsEmpty;
        // 0x6 is isEmpty plus full rebind. safeUnbox turns a null Boolean into false, so clearing
        // isEmpty with null passes false to setVisible.
        final long isEmptyFlags = 6L & mDirtyFlags;
        boolean isEmpty = false;
        if (isEmptyFlags != 0L) {
            isEmpty = ViewDataBinding.safeUnbox(mIsEmpty);
        }
        // Click handlers are installed only on a full rebind. They read mViewModel at click time,
        // so setViewModel (bit 0x1) needs no rebind and executeBindings() never tests 0x1.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            // The section callback (id 2) goes on imageView and the refresh callback (id 1) on
            // notifyButton.
            ViewExtKt.setOnClick((View)this.imageView, this.mCallback2, null, null);
            ViewExtKt.setOnClick((View)this.notifyButton, this.mCallback1, null, null);
        }
        if (isEmptyFlags != 0L) {
            ViewExtKt.setVisible(this.nextPlayView, isEmpty);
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
            // Assigns 0x4, discarding pending bits; 0x1 is not needed because no pass tests it,
            // and 0x2 is covered by the 0x6 mask.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int index, final Object observable, final int fieldId) {
        return false;
    }
    
    // Dispatches clicks from mCallback1 (id 1) and mCallback2 (id 2).
    @Override
    public final void onItemClick(final int id, final View view) {
        // Example: a tap on notifyButton arrives as id 1 and calls onRefresh. With a null view
        // model the tap is ignored, as is any id other than 1 or 2.
        if (id != 1) {
            if (id == 2) {
                final QueueManagementCallbacks mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.onSectionChanged();
                }
            }
        }
        else {
            final QueueManagementCallbacks mViewModel2 = this.mViewModel;
            if (mViewModel2 != null) {
                mViewModel2.onRefresh();
            }
        }
    }
    
    /**
     * Marks 0x2 and notifies property 44, the id setVariable maps here; the next pass only re-sets
     * nextPlayView's visibility.
     */
    @Override
    public void setIsEmpty(final Boolean mIsEmpty) {
        this.mIsEmpty = mIsEmpty;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(44);
        super.requestRebind();
    }
    
    /**
     * Marks 0x1 and notifies property 70, the id setVariable maps to this setter.
     */
    @Override
    public void setViewModel(final QueueManagementCallbacks mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * Ids other than 44 and 70 return false; a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else if (70 == variableId) {
            setViewModel((QueueManagementCallbacks) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
