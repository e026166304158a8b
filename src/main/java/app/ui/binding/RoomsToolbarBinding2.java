/*
 * Binds a Toolbar root, holding a back button, divider, title text and icon, to two variables. The
 * RoomsToolbarViewData supplies two observable floats. The background alpha (slot 0) is applied to
 * the divider and the icon alpha (slot 1) to the title text. The RoomsToolbarListener is bound to
 * no view and is read when a click arrives. Two PositionClickListener callbacks, with ids 1 and 2,
 * are attached on a full rebind and routed through onItemClick to the back action or the profile
 * action.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import androidx.databinding.DataBindingComponent;
import fm.awa.liverpool.ui.toolbar.room.RoomsToolbarView;

public class RoomsToolbarBinding2 extends RoomsToolbarBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Position 1, attached to the back button. onItemClick maps it to onBackClicked.
     */
    public final View.OnClickListener mCallback1;
    /**
     * Position 2, attached to the icon. onItemClick maps it to onProfileClicked.
     */
    public final View.OnClickListener mCallback2;
    /**
     * Bits: 1 background alpha, 2 icon alpha, 4 view data, 8 listener, 16 full rebind.
     */
    public long mDirtyFlags;

    public RoomsToolbarBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public RoomsToolbarBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots found by tag: 0 toolbar, 1 divider, 2 back button, 3 title text, 4 icon. The 2 is
        // the number of observable registrations.
        super(dataBindingComponent, view, 2, (ImageView) bindings[2], (View) bindings[1], (ImageView) bindings[4], (TextView) bindings[3], (Toolbar) bindings[0]);
        this.mDirtyFlags = -1;
        this.backButton.setTag(null);
        this.divider.setTag(null);
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in masks 21 and 22, and it is the only bit that attaches the click
            // callbacks.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return localFieldId != 1 ? false : onChangeAlphaTwo((ObservableFloat) obj, fieldId);
        }
        return onChangeAlphaOne((ObservableFloat) obj, fieldId);
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Ids other than 1 and 2 are ignored, and a null listener drops the click.
        if (i != 1) {
            if (i == 2) {
                RoomsToolbarView.RoomsToolbarListener roomsToolbarListener = this.mBackListener;
                boolean hasListener = roomsToolbarListener != null ? true : false;
                if (hasListener) {
                    roomsToolbarListener.onProfileClicked();
                    return;
                }
                return;
            }
            return;
        }
        RoomsToolbarView.RoomsToolbarListener roomsToolbarListener2 = this.mBackListener;
        boolean hasListener = roomsToolbarListener2 != null ? true : false;
        if (hasListener) {
            roomsToolbarListener2.onBackClicked();
        }
    }

    @Override // app.ui.binding.RoomsToolbarBinding
    public void setBackListener(RoomsToolbarView.RoomsToolbarListener roomsToolbarListener) {
        this.mBackListener = roomsToolbarListener;
        synchronized (this) {
            // No mask in executeBindings tests bit 8, because the listener is read at click time.
            // This call only schedules a rebind.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override // app.ui.binding.RoomsToolbarBinding
    public void setListener(RoomsToolbarView.RoomsToolbarViewData roomsToolbarViewData) {
        this.mListener = roomsToolbarViewData;
        synchronized (this) {
            // Bit 4 is in masks 21 and 22, so new view data re-reads and re-registers both alpha
            // observables.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeAlphaOne(ObservableFloat observableFloat, int i) {
        // Only field id 0 marks the bit. Other field ids return false and schedule no rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeAlphaTwo(ObservableFloat observableFloat, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        float iconAlpha;
        long dirtyFlags;
        float backgroundAlpha;
        ObservableFloat iconAlphaField;
        ObservableFloat backgroundAlphaField;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RoomsToolbarView.RoomsToolbarViewData roomsToolbarViewData = this.mListener;
        // alpha first collects the icon alpha. Once iconAlpha has taken that value, alpha is
        // reused for the background alpha, so the divider gets the background alpha and the title
        // text gets the icon alpha.
        float alpha = 0.0f;
        // 23 covers both alpha bits, the view data bit and the full rebind bit. A listener-only
        // change (bit 8) skips all reads and leaves both values at 0.
        if ((dirtyFlags & 23) != 0) {
            if ((dirtyFlags & 21) != 0) {
                if (roomsToolbarViewData != null) {
                    backgroundAlphaField = roomsToolbarViewData.getBackgroundAlpha();
                } else {
                    backgroundAlphaField = null;
                }
                updateRegistration(0, backgroundAlphaField);
                backgroundAlpha = backgroundAlphaField != null ? backgroundAlphaField.get() : 0.0f;
            } else {
                backgroundAlpha = 0.0f;
            }
            // Example: an icon alpha change gives dirtyFlags 2. 2 & 21 is zero, so the background
            // value stays 0 and is not applied. 2 & 22 is nonzero, so the title text is updated.
            if ((dirtyFlags & 22) != 0) {
                if (roomsToolbarViewData != null) {
                    iconAlphaField = roomsToolbarViewData.getIconAlpha();
                } else {
                    iconAlphaField = null;
                }
                updateRegistration(1, iconAlphaField);
                if (iconAlphaField != null) {
                    alpha = iconAlphaField.get();
                }
            }
            iconAlpha = alpha;
            alpha = backgroundAlpha;
        } else {
            iconAlpha = 0.0f;
        }
        if ((dirtyFlags & 16) != 0) {
            ViewExtKt.setOnClick(this.backButton, this.mCallback1, null, null);
            ViewExtKt.setOnClick(this.icon, this.mCallback2, null, null);
        }
        // setAlpha is available only from API 11, hence the SDK check.
        if ((dirtyFlags & 21) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.divider.setAlpha(alpha);
        }
        if ((dirtyFlags & 22) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.titleText.setAlpha(iconAlpha);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 is the back listener id and 146 the view data id. Any other id returns false.
        if (70 == variableId) {
            setBackListener((RoomsToolbarView.RoomsToolbarListener) variable);
        }
        else if (146 == variableId) {
            setListener((RoomsToolbarView.RoomsToolbarViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
