/*
 * Binds a PlayerQueueHeaderView header view model and listener to a title bar of three TextViews
 * in a LinearLayout. The state model supplies a header string for detailView and a boolean for
 * subtitleView's visibility, both tracked as observables; the listener is read only at click time
 * by onItemClick. Setters and change callbacks set dirty bits under the lock and request a rebind,
 * and executeBindings applies only what those bits select.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.player.queue2.PlayerQueueHeaderView;

public class TitleBarBindingImpl extends TitleBarBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;

    /**
     * Bits: 0x1 header observable, 0x2 save-button-visible observable, 0x4 new state model, 0x8
     * new listener, 0x10 full refresh. It starts at -1 until invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public TitleBarBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public TitleBarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // mapBindings collected four views and super receives 2 as the number of observable slots,
        // ids 0 and 1.
        super(dataBindingComponent, view, 2, (TextView) objArr[3], (LinearLayout) objArr[0], (TextView) objArr[2], (TextView) objArr[1]);
        this.titleView.setTag(null);
        this.buttonLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(view);
        // onItemClick maps position 2 to onFirstAction and 1 to onSecondAction, matching the
        // numbers passed here.
        this.firstClickListener = new PositionClickListener(this, 2);
        this.secondClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is part of masks 21, 22 and 23, so a full refresh re-reads both observables and
            // also installs the click listeners.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFlagHolder((DistinctStringLiveData) object, fieldId);
            case 1:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The listener is read on each click rather than at bind time, so a null listener makes
        // the click do nothing and any other position is ignored.
        switch (position) {
            case 1:
                PlayerQueueHeaderView.Listener secondListener = this.secondaryModel;
                if (secondListener != null) {
                    secondListener.onSecondAction();
                }
                return;
            case 2:
                PlayerQueueHeaderView.Listener firstListener = this.secondaryModel;
                if (firstListener != null) {
                    firstListener.onFirstAction();
                }
                return;
        }
    }

    @Override
    public void setSecondaryModel(PlayerQueueHeaderView.Listener listener) {
        this.secondaryModel = listener;
        synchronized (this) {
            // No mask in executeBindings tests bit 8, so a new listener causes a pass but changes
            // no view; the next click picks it up.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setStateViewModel(PlayerQueueHeaderView.HeaderViewModel headerViewModel) {
        this.bindingViewModel = headerViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeLoading(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onChangeFlagHolder(DistinctStringLiveData flagHolder, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        ObservableBoolean observableBoolean;
        ObservableField observableField;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PlayerQueueHeaderView.HeaderViewModel headerViewModel = this.bindingViewModel;
        String str = null;
        boolean z = false;
        // Each dirty bit selects which observable is re-registered and re-read
        if ((j & 23) != 0) {
            // 21 is 16|4|1: a full refresh, a new state model or a header change re-reads the
            // header; for example a header change gives j = 1 and 1 & 21 = 1.
            if ((j & 21) != 0) {
                if (headerViewModel != null) {
                    observableField = headerViewModel.getHeader();
                } else {
                    observableField = null;
                }
                updateRegistration(0, observableField);
                if (observableField != null) {
                    str = (String) observableField.get();
                }
            }
            if ((j & 22) != 0) {
                if (headerViewModel != null) {
                    observableBoolean = headerViewModel.getSaveButtonVisible();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(1, observableBoolean);
                if (observableBoolean != null) {
                    z = observableBoolean.get();
                }
            }
        }
        // Click listeners are set only on a full refresh, since they never change after
        // construction.
        if ((j & 16) != 0) {
            ViewExtKt.setOnClick(this.titleView, this.firstClickListener, null, null);
            ViewExtKt.setOnClick(this.subtitleView, this.secondClickListener, null, null);
        }
        if ((j & 22) != 0) {
            // z stays false when there is no state model or no save-button field.
            ViewExtKt.setVisible(this.subtitleView, z);
        }
        if ((j & 21) != 0) {
            TextViewExtKt.setTextAndSize(this.detailView, str, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 selects the listener and 146 the state model, the same ids their setters pass to
        // notifyPropertyChanged.
        if (70 == variableId) {
            setSecondaryModel((PlayerQueueHeaderView.Listener) variable);
        }
        else if (146 == variableId) {
            setStateViewModel((PlayerQueueHeaderView.HeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
