/*
 * Binds an equalizer bindings object to a cover image, a controller, an on/off switch, a preset
 * list and the root layout's bottom padding. Three observables from the bindings object get local
 * field ids 0-2 (bottom padding, equalizer enabled, image request). Their handlers set bits 1, 2
 * and 4; setViewData sets 8 and invalidateAll sets 16. executeBindings takes and clears the bits
 * under lock, re-reads and re-registers only the dirty observables, then updates only the views
 * whose mask overlaps the snapshot.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.adapter.LabeledSwitchViewBinder;
import app.events.DistinctMutableLiveData;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.LabeledSwitchView;
import fm.awa.liverpool.ui.equalizer.PortEqualizerView;
import fm.awa.liverpool.ui.equalizer.controller.EqualizerControllerWrapView;
import fm.awa.liverpool.ui.equalizer.preset.EqualizerPresetListView;

public class EqualizerBinding2 extends EqualizerBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bits 1, 2 and 4 mark the observed fields, 8 a new bindings object and 16 a full invalidate;
     * they are guarded by synchronized(this).
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        // The background cover is found by id into slot 5 and is passed first to the superclass
        // constructor.
        VIEWS_WITH_IDS.put(R.id.backgroundCover, 5);
    }

    public EqualizerBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    public EqualizerBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 3 is the local field id count. objArr[0] is the root, and slots 1-4 go to the
        // superclass, which fills the view fields whose tags are cleared below.
        super(dataBindingComponent, view, 3, (View) objArr[5], (ImageView) objArr[1], (EqualizerControllerWrapView) objArr[2], (LabeledSwitchView) objArr[3], (EqualizerPresetListView) objArr[4]);
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        this.controllerWrapView.setTag(null);
        this.labeledSwitchView.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.presetListView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is part of every mask in executeBindings, so this alone redraws everything.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0 routes to bottom padding, 1 to equalizer enabled and 2 to the image request;
        // any other id returns false.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                return onChangeViewDataImageRequest((DistinctMutableLiveData) obj, i2);
            } else if (onChangeViewDataEqualizerEnabled((ObservableBoolean) obj, i2)) {
                return true;
            } else {
                return false;
            }
        } else if (onChangeViewDataBottomPadding((ObservableFloat) obj, i2)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewData(PortEqualizerView.PortEqualizerBindings portEqualizerBindings) {
        this.viewData = portEqualizerBindings;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28, so a new bindings object re-reads all three
            // observables.
            this.dirtyFlags |= 8;
        }
        // 146 is the id that setVariable maps back to this method.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeViewDataBottomPadding(ObservableFloat observableFloat, int i) {
        // Only property id 0 marks the field dirty; the other two handlers apply the same rule to
        // bits 2 and 4.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewDataEqualizerEnabled(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewDataImageRequest(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        float f;
        boolean z;
        EntityImageRequest entityImageRequest;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PortEqualizerView.PortEqualizerBindings portEqualizerBindings = this.viewData;
        if ((31 & j) != 0) {
            // 25 = 1 | 8 | 16. For example, a padding change gives j = 1, which hits 25 but misses
            // 26 and 28, so only the root padding is reapplied.
            if ((25 & j) != 0) {
                ObservableFloat bottomPadding = portEqualizerBindings != null ? portEqualizerBindings.getBottomPadding() : null;
                // Re-points field id 0's listener at the current padding observable, or drops it
                // when the bindings object is null.
                updateRegistration(0, bottomPadding);
                if (bottomPadding != null) {
                    f = bottomPadding.get();
                } else {
                    // A missing bindings object or padding field falls back to 0 padding.
                    f = 0.0f;
                }
            } else {
                f = 0.0f;
            }
            if ((j & 26) != 0) {
                ObservableBoolean equalizerEnabled = portEqualizerBindings != null ? portEqualizerBindings.getEqualizerEnabled() : null;
                updateRegistration(1, equalizerEnabled);
                if (equalizerEnabled != null) {
                    z = equalizerEnabled.get();
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            if ((28 & j) != 0) {
                androidx.databinding.ObservableField imageRequest = portEqualizerBindings != null ? portEqualizerBindings.getImageRequest() : null;
                updateRegistration(2, imageRequest);
                if (imageRequest != null) {
                    entityImageRequest = (EntityImageRequest) imageRequest.get();
                } else {
                    entityImageRequest = null;
                }
            } else {
                entityImageRequest = null;
            }
        } else {
            entityImageRequest = null;
            f = 0.0f;
            z = false;
        }
        // 26 = 2 | 8 | 16: a single enabled flag goes to all four views, so the image, controller,
        // switch and preset list always show the same state.
        if ((j & 26) != 0) {
            ViewExtKt.setEnabledState(this.imageView, z);
            this.controllerWrapView.setEqualizerEnabled(z);
            LabeledSwitchViewBinder.setSwitchChecked(this.labeledSwitchView, z);
            this.presetListView.setEqualizerEnabled(z);
        }
        if ((28 & j) != 0) {
            // A null request is still passed when the bindings object or image field is null.
            ImageViewExtKt.loadImageRequest(this.imageView, entityImageRequest, 0, 0, null, null);
        }
        if ((j & 25) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.rootLayout, f);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 146 is accepted; anything else returns false.
        if (146 == variableId) {
            setViewData((PortEqualizerView.PortEqualizerBindings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
