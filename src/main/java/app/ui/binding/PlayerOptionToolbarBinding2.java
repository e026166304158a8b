/*
 * Binds an option toolbar: an icon, a title and a click handler. Setting the option data marks bit
 * 4 and registers its two ObservableInt values as slots 0 and 1; when either changes,
 * onFieldChange sets bit 1 or 2 and the matching view is refreshed on the next pass. The icon's
 * click handler is a PositionClickListener built with this binding as its ClickCallback, and
 * onItemClick reads the current option listener at click time, so the listener is never bound into
 * a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.player.option.toolbar.PlayerOptionToolbarView;

public class PlayerOptionToolbarBinding2 extends PlayerOptionToolbarBinding implements PositionClickListener.ClickCallback {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final View.OnClickListener callback;
    /**
     * Bits: 1 primary value changed, 2 secondary value changed, 4 option data set, 8 option
     * listener set, 16 full invalidation. No mask tested in executeBindings contains 8, so a new
     * listener causes a pass that changes no view.
     */
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        int imageValue;
        int primaryValue;
        ObservableInt observableInt;
        int secondaryValue;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PlayerOptionToolbarView.ViewData viewData = this.mOptionData;
        int textValue = 0;
        // 23 is 16, 4, 2 and 1; 21 is 16, 4 and 1 for the icon; 22 is 16, 4 and 2 for the title.
        // Null view data or a null field gives 0.
        if ((23 & dirtyFlags) != 0) {
            if ((dirtyFlags & 21) != 0) {
                if (viewData != null) {
                    observableInt = viewData.getPrimaryVisibility();
                } else {
                    observableInt = null;
                }
                // Re-registering moves the listener to the new data's ObservableInt; registering
                // null drops the old one.
                updateRegistration(0, observableInt);
                if (observableInt != null) {
                    primaryValue = observableInt.get();
                } else {
                    primaryValue = 0;
                }
            } else {
                primaryValue = 0;
            }
            if ((dirtyFlags & 22) != 0) {
                ObservableInt secondaryVisibility = viewData != null ? viewData.getSecondaryVisibility() : null;
                updateRegistration(1, secondaryVisibility);
                if (secondaryVisibility != null) {
                    secondaryValue = secondaryVisibility.get();
                } else {
                    secondaryValue = 0;
                }
            } else {
                secondaryValue = 0;
            }
            // Example: if only the secondary value changes the flags are 2, so 2 & 21 is 0 and the
            // icon is not touched although imageValue holds 0 here, while 2 & 22 applies the new
            // text resource.
            imageValue = primaryValue;
            textValue = secondaryValue;
        } else {
            imageValue = 0;
        }
        if ((dirtyFlags & 21) != 0) {
            // The int from getPrimaryVisibility is used as the image resource and the one from
            // getSecondaryVisibility as the text resource, both 0 when absent.
            ImageViewExtKt.setImageResourceSafe(this.iconView, imageValue);
        }
        // Only bit 16 sets the click handler; it is the same object for the binding's whole life.
        if ((16 & dirtyFlags) != 0) {
            ViewExtKt.setOnClick(this.iconView, this.callback, null, null);
        }
        if ((dirtyFlags & 22) != 0) {
            TextViewExtKt.setTextRes(this.titleView, textValue);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewDataCount((ObservableInt) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewDataSize((ObservableInt) object, fieldId);
    }

    @Override
    public final void onItemClick(int i, View view) {
        PlayerOptionToolbarView.Listener listener = this.mOptionListener;
        boolean hasListener = false;
        if (listener != null) {
            hasListener = true;
        }
        if (hasListener) {
            listener.onOptionSelected();
        }
    }

    @Override // app.ui.binding.PlayerOptionToolbarBinding
    public void setOptionListener(PlayerOptionToolbarView.Listener listener) {
        this.mOptionListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override // app.ui.binding.PlayerOptionToolbarBinding
    public void setOptionData(PlayerOptionToolbarView.ViewData viewData) {
        this.mOptionData = viewData;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Only field id 0, the whole-value change, marks bit 1; returning true makes the base class
     * schedule a rebind. onChangeViewDataSize follows the same rule for bit 2.
     */
    public final boolean onChangeViewDataCount(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewDataSize(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public PlayerOptionToolbarBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public PlayerOptionToolbarBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Index order from mapBindings is toolbar, icon, title; 2 is the number of observable
        // slots.
        super(dataBindingComponent, view, 2, (ImageView) bindings[1], (TextView) bindings[2], (Toolbar) bindings[0]);
        this.mDirtyFlags = -1L;
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // Created after the base constructor and before invalidateAll, so the first pass, which
        // tests bit 16, has a handler to set.
        this.callback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setOptionListener((PlayerOptionToolbarView.Listener) variable);
        }
        else if (146 == variableId) {
            setOptionData((PlayerOptionToolbarView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
