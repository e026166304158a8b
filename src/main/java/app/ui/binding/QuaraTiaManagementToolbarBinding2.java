/*
 * Binds a toolbar with a back icon, a divider and two text views to a ViewData and a listener. The
 * ViewData's editable boolean and volume float are registered as observable local fields 0 and 1,
 * so a change in either rebinds only the views that use it. Editable chooses which of titleView
 * and subtitleView is shown, and volume sets the divider's alpha. Taps on three views go through
 * position click listeners to onItemClick, which maps each id to a listener call and reads the
 * listener at tap time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import app.player.binder.z1.ToolbarBackListener;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.common.R;
import fm.awa.liverpool.ui.room.queue.management.QuaraTiaManagementToolbarView;

public class QuaraTiaManagementToolbarBinding2 extends QuaraTiaManagementToolbarBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Click listeners by callback id: backClickListener (1) on iconView calls onBackClicked,
     * addClickListener (2) on subtitleView calls onDeleteModeOff, and upClickListener (3) on
     * titleView calls onDeleteModeOn.
     */
    public final View.OnClickListener upClickListener;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener addClickListener;
    /**
     * Dirty bits: 1 editable value, 2 volume value, 4 state set, 8 callbacks set, 16 full rebind.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Puts the view with id title into bindings slot 5, which the constructor passes to the
        // superclass as a TextView.
        sparseIntArray.put(R.id.title, 5);
    }

    public QuaraTiaManagementToolbarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the state's editable ObservableBoolean and 1 its volume
                // ObservableFloat, matching the registrations in executeBindings.
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelAlpha((ObservableFloat) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeViewModelVisible(ObservableBoolean visible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelAlpha(ObservableFloat alpha, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        // An id other than 1, 2 or 3 is ignored, and so is any tap while no listener is set.
        switch (callbackId) {
            case 1: {
                // The same listener object is used as a ToolbarBackListener for the back icon.
                ToolbarBackListener backListener = this.callbacks;
                if (backListener != null) {
                    backListener.onBackClicked();
                }
                return;
            }
            case 2: {
                QuaraTiaManagementToolbarView.Listener listener = this.callbacks;
                if (listener != null) {
                    listener.onDeleteModeOff();
                }
                return;
            }
            case 3: {
                QuaraTiaManagementToolbarView.Listener listener = this.callbacks;
                if (listener != null) {
                    listener.onDeleteModeOn();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void setCallbacks(QuaraTiaManagementToolbarView.Listener callbacks) {
        this.callbacks = callbacks;
        // Bit 8 is in no mask in executeBindings, because clicks read the listener when they
        // happen.
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setState(QuaraTiaManagementToolbarView.ViewData state) {
        this.state = state;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        boolean isNotVisible = false;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        float f = 0.0f;
        QuaraTiaManagementToolbarView.ViewData state = this.state;
        ObservableBoolean observableBoolean;
        ObservableFloat observableFloat = null;
        boolean visible = false;
        // Mask 23 is bits 1, 2, 4 and 16. Mask 21 drops the volume bit and 22 drops the editable
        // bit, so each observable is re-read only when it or the state changed. For example,
        // editable flipping to true sets bit 1: 1 & 21 shows titleView and hides subtitleView,
        // while 1 & 22 is zero and the divider alpha is left alone.
        if ((j & 23) != 0) {
            if ((j & 21) != 0) {
                if (state != null) {
                    observableBoolean = state.getEditable();
                } else {
                    observableBoolean = null;
                }
                // With no state, editable counts as false, so subtitleView is shown and titleView
                // hidden.
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    visible = observableBoolean.get();
                }
                isNotVisible = !visible;
            }
            if ((j & 22) != 0) {
                if (state != null) {
                    // With no state the alpha stays 0, so the divider becomes fully transparent.
                    observableFloat = state.getVolume();
                }
                updateRegistration(1, observableFloat);
                if (observableFloat != null) {
                    f = observableFloat.get();
                }
            }
        }
        if ((j & 16) != 0) {
            ViewExtKt.setOnClick(this.iconView, this.backClickListener, null, null);
            ViewExtKt.setOnClick(this.titleView, this.upClickListener, null, null);
            ViewExtKt.setOnClick(this.subtitleView, this.addClickListener, null, null);
        }
        // setAlpha is only available from API 11, hence the build SDK check.
        if ((j & 22) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.dividerView.setAlpha(f);
        }
        if ((j & 21) != 0) {
            ViewExtKt.setVisible(this.titleView, visible);
            ViewExtKt.setVisible(this.subtitleView, isNotVisible);
        }
    }

    public QuaraTiaManagementToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the two observables. The order of the bindings slots decides
        // which view each superclass field receives.
        super(bindingComponent, root, 2, (ImageView) bindings[2], (View) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (Toolbar) bindings[0]);
        this.iconView.setTag(null);
        this.dividerView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.toolbarView.setTag(null);
        setRootTag(root);
        this.upClickListener = new PositionClickListener(this, 3);
        this.backClickListener = new PositionClickListener(this, 1);
        this.addClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setCallbacks((QuaraTiaManagementToolbarView.Listener) variable);
        }
        else if (146 == variableId) {
            setState((QuaraTiaManagementToolbarView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
