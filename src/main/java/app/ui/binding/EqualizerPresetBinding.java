/*
 * Binds an equalizer preset row to two variables: a curve view, an image, a name text and a
 * ConstraintLayout root. The PresetParamBinding supplies four observables: alpha, title resource,
 * points and enabled. executeBindings reads these and registers them under local ids 0 to 3. Their
 * change callbacks, the two setters and invalidateAll each set one bit of mDirtyFlags.
 * executeBindings takes that mask and clears it under the lock, then updates only the views whose
 * bits are set. The ClickListener is bound to no view and is read only when the curve view's
 * PositionClickListener fires onItemClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import equalizer.preset.EqualizerPresetView;
import app.ui.listener.PositionClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import fm.awa.data.equalizer.dto.EqualizerPoint;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.equalizer.preset.EqualizerPresetCurveView;

import java.util.List;

public class EqualizerPresetBinding extends EqualizerPresetCurveBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Built once with position 1. It is attached to curveView only on a full rebind (bit 64), and
     * it routes clicks to onItemClick.
     */
    public final View.OnClickListener mCallback3;
    /**
     * Bits: 1 alpha, 2 title resource, 4 points, 8 enabled, 16 curve model, 32 preset model, 64
     * full rebind.
     */
    public long mDirtyFlags;
    public final ImageView mboundView2;
    public final ConstraintLayout mboundView0;

    public EqualizerPresetBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: 0 root, 1 curve view, 2 image, 3 name text. No ids are listed, so all of
        // them are found by binding tags.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public EqualizerPresetBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 4 is the number of observable registrations, and it matches local ids 0 to 3 in
        // onFieldChange and executeBindings.
        super(dataBindingComponent, view, 4, (EqualizerPresetCurveView) bindings[1], (CustomFontTextView) bindings[3]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[2];
        this.mboundView2 = imageView;
        imageView.setTag(null);
        this.curveView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        this.mCallback3 = new PositionClickListener(this, 1);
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
            // Bit 64 is part of every mask that executeBindings tests. Setting it refreshes all
            // views, and it is the only path that attaches the click callback.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Dispatches by registration slot: 0 alpha, 1 title resource, 2 points, 3 enabled flag.
        // Any other slot is ignored and returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return localFieldId != 3 ? false : onChangeEnabledFlag((ObservableBoolean) obj, fieldId);
                }
                return onChangeEqualizerPoints((ObservableField) obj, fieldId);
            }
            return onChangeBandIndex((ObservableInt) obj, fieldId);
        }
        return onChangeAlphaValue((ObservableFloat) obj, fieldId);
    }

    @Override
    public final void onItemClick(int i, View view) {
        // The listener is read at click time, so a preset model set after binding takes effect
        // without a rebind. With no model, the click is dropped.
        EqualizerPresetView.ClickListener clickListener = this.mPresetModel;
        boolean hasListener = clickListener != null ? true : false;
        if (hasListener) {
            clickListener.onClick();
        }
    }

    @Override // app.ui.binding.EqualizerPresetCurveBinding
    public void setPresetModel(EqualizerPresetView.ClickListener clickListener) {
        this.mPresetModel = clickListener;
        synchronized (this) {
            // Bit 32 belongs to no mask in executeBindings, so this schedules a rebind but changes
            // no view.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override // app.ui.binding.EqualizerPresetCurveBinding
    public void setCurveModel(EqualizerPresetView.PresetParamBinding presetParamBinder) {
        this.mCurveModel = presetParamBinder;
        synchronized (this) {
            // Bit 16 is in each of the four observable masks (81, 82, 84, 88). A new curve model
            // therefore re-reads and re-registers all four observables.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeAlphaValue(ObservableFloat observableFloat, int i) {
        // Only a whole-value change (field id 0) marks the bit. Other field ids return false and
        // schedule no rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeBandIndex(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeEqualizerPoints(ObservableField<List<EqualizerPoint>> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeEnabledFlag(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int bandIndex;
        List<EqualizerPoint> list;
        boolean enabled;
        float alpha;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EqualizerPresetView.PresetParamBinding presetParamBinder = this.mCurveModel;
        // 95 covers bits 1, 2, 4, 8, 16 and 64. A change to the preset model alone (bit 32) fails
        // this test, so nothing is read and every later check also fails.
        if ((95 & dirtyFlags) != 0) {
            // Example: an alpha change gives dirtyFlags 1, and 1 & 81 is nonzero, so only this
            // block reads its observable. 1 & 82, 1 & 84 and 1 & 88 are all zero, so those values
            // keep their defaults and are not applied.
            if ((dirtyFlags & 81) != 0) {
                ObservableFloat alphaValue = presetParamBinder != null ? presetParamBinder.getAlpha() : null;
                // Re-registering slot 0 swaps the watched observable. A null model or a null
                // getter result leaves alpha at 0.
                updateRegistration(0, alphaValue);
                if (alphaValue != null) {
                    alpha = alphaValue.get();
                } else {
                    alpha = 0.0f;
                }
            } else {
                alpha = 0.0f;
            }
            if ((dirtyFlags & 82) != 0) {
                ObservableInt observableInt = presetParamBinder != null ? presetParamBinder.getTitleResId() : null;
                updateRegistration(1, observableInt);
                if (observableInt != null) {
                    bandIndex = observableInt.get();
                } else {
                    bandIndex = 0;
                }
            } else {
                bandIndex = 0;
            }
            if ((dirtyFlags & 84) != 0) {
                ObservableField<List<EqualizerPoint>> observableValue = presetParamBinder != null ? presetParamBinder.getPoints() : null;
                updateRegistration(2, observableValue);
                if (observableValue != null) {
                    list = observableValue.get();
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
            if ((dirtyFlags & 88) != 0) {
                ObservableBoolean observableBoolean = presetParamBinder != null ? presetParamBinder.getEnabled() : null;
                updateRegistration(3, observableBoolean);
                if (observableBoolean != null) {
                    enabled = observableBoolean.get();
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
        } else {
            list = null;
            enabled = false;
            alpha = 0.0f;
            bandIndex = 0;
        }
        // View.setAlpha exists only from API 11, hence the SDK guard.
        if ((dirtyFlags & 81) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.mboundView2.setAlpha(alpha);
        }
        if ((88 & dirtyFlags) != 0) {
            // The enabled flag drives the image's visibility through setVisible, and a missing
            // model or flag yields false.
            ViewExtKt.setVisible(this.mboundView2, enabled);
        }
        if ((84 & dirtyFlags) != 0) {
            this.curveView.setEqualizerPoints(list);
        }
        if ((64 & dirtyFlags) != 0) {
            ViewExtKt.setOnClick(this.curveView, this.mCallback3, null, null);
        }
        if ((dirtyFlags & 82) != 0) {
            // The int from getTitleResId is used as the text resource for the name text. A missing
            // model yields 0.
            TextViewExtKt.setTextRes(this.nameText, bandIndex);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 is the preset variable id and 146 the curve variable id. Any other id is reported as
        // not handled.
        if (70 == variableId) {
            setPresetModel((EqualizerPresetView.ClickListener) variable);
        }
        else if (146 == variableId) {
            setCurveModel((EqualizerPresetView.PresetParamBinding) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
