/*
 * Binds a labeled slider row to a LabeledSeekBarView.SeekBarState. Its title and label strings go
 * to two text views, its alpha to the root layout, and its progress, min and max to a Material
 * Slider. The state object comes in through setListener and supplies six observables, registered
 * under local ids 0 to 5; a change to one sets only that value's dirty bit. executeBindings clears
 * the bits under the lock, re-reads and re-registers just the dirty observables, and applies each
 * with the same mask, so one changed observable updates one view property.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TextViewExtKt;
import app.events.DistinctStringLiveData;

import com.google.android.material.slider.Slider;

import fm.awa.liverpool.ui.common.view.LabeledSeekBarView;

public class LabeledSeekBarBinding2 extends LabeledSeekBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout mboundView0;

    // Dirty bits: 0x1 max, 0x2 title, 0x4 alpha, 0x8 progress, 0x10 min, 0x20 label,
    // 0x40 listener, 0x80 rebind all
    public long mDirtyFlags = -1L;

    public LabeledSeekBarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * A local field count of 6 gives one slot per observable; each id must match both the
     * onFieldChange switch and the updateRegistration call for the same value, or changes would
     * set the wrong bit.
     */
    public LabeledSeekBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,6
                ,(TextView) bindings[2]
                ,(TextView) bindings[1]
                ,(Slider) bindings[3]
                );
        this.labelText.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.slider.setTag(null);
        setRootTag(root);
        // Leaves only the rebind-all bit 0x80, which every mask in executeBindings includes, so
        // the first pass reads and applies all six values.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the order of the dirty bits, so id n sets bit 1 << n, from id 0 as 0x1
        // to id 5 as 0x20; an unknown id returns false and requests nothing.
        switch (localFieldId) {
            case 0:
                return onChangeMaxObservable((ObservableInt) object, fieldId);
            case 1:
                return onChangeTitleObservable((DistinctStringLiveData) object, fieldId);
            case 2:
                return onChangeAlphaObservable((ObservableFloat) object, fieldId);
            case 3:
                return onChangeProgressObservable((ObservableInt) object, fieldId);
            case 4:
                return onChangeMinObservable((ObservableInt) object, fieldId);
            case 5:
                return onChangeLabelObservable((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeMaxObservable(ObservableInt maxObservable, int fieldId) {
        // Only field id 0, which a plain observable reports when its value is set, marks the bit;
        // returning true makes the caller request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleObservable(DistinctStringLiveData state, int fieldId) {
        // Same rule for the title with bit 0x2; the handlers below follow it with their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAlphaObservable(ObservableFloat state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeProgressObservable(ObservableInt progressObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMinObservable(ObservableInt minObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLabelObservable(DistinctStringLiveData state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setListener(LabeledSeekBarView.SeekBarState Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps a change that arrives during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LabeledSeekBarView.SeekBarState listener = mListener;
        float alphaObservableGet;
        int progressObservableGet;
        String labelObservableGet;
        String titleObservableGet;
        int maxObservableGet;
        int minObservableGet;

        // 0xff covers every bit, so the else branch runs only when no bit was set.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each read mask is the value's own bit plus 0x40 and 0x80. Example: when only the
            // progress observable changes, dirtyFlags is 0x8, so only the 0xc8 branch reads and
            // re-registers, and only slider.setValue runs below.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableInt maxObservable;
                if (listener != null) {
                    maxObservable = listener.getMax();
                } else {
                    maxObservable = null;
                }
                // When the state is null, passing null unregisters id 0, so an old observable
                // stops triggering rebinds.
                updateRegistration(0, maxObservable);
                if (maxObservable != null) {
                    maxObservableGet = maxObservable.get();
                } else {
                    maxObservableGet = 0;
                }
            } else {
                maxObservableGet = 0;
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField titleObservable;
                if (listener != null) {
                    titleObservable = listener.getTitle();
                } else {
                    titleObservable = null;
                }
                updateRegistration(1, titleObservable);
                if (titleObservable != null) {
                    titleObservableGet = (String) titleObservable.get();
                } else {
                    titleObservableGet = null;
                }
            } else {
                titleObservableGet = null;
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableFloat alpha;
                if (listener != null) {
                    alpha = listener.getAlpha();
                } else {
                    alpha = null;
                }
                updateRegistration(2, alpha);
                if (alpha != null) {
                    alphaObservableGet = alpha.get();
                } else {
                    // With a null state the alpha read is 0.0F, and on a rebind that value is
                    // still applied, so the row becomes fully transparent.
                    alphaObservableGet = 0.0F;
                }
            } else {
                alphaObservableGet = 0.0F;
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableInt progressObservable;
                if (listener != null) {
                    progressObservable = listener.getProgress();
                } else {
                    progressObservable = null;
                }
                updateRegistration(3, progressObservable);
                if (progressObservable != null) {
                    progressObservableGet = progressObservable.get();
                } else {
                    progressObservableGet = 0;
                }
            } else {
                progressObservableGet = 0;
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableInt minObservable;
                if (listener != null) {
                    minObservable = listener.getMin();
                } else {
                    minObservable = null;
                }
                updateRegistration(4, minObservable);
                if (minObservable != null) {
                    minObservableGet = minObservable.get();
                } else {
                    minObservableGet = 0;
                }
            } else {
                minObservableGet = 0;
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField labelObservable;
                if (listener != null) {
                    labelObservable = listener.getLabel();
                } else {
                    labelObservable = null;
                }
                updateRegistration(5, labelObservable);
                if (labelObservable != null) {
                    labelObservableGet = (String) labelObservable.get();
                } else {
                    labelObservableGet = null;
                }
            } else {
                labelObservableGet = null;
            }
        } else {
            labelObservableGet = null;
            titleObservableGet = null;
            alphaObservableGet = 0.0F;
            minObservableGet = 0;
            maxObservableGet = 0;
            progressObservableGet = 0;
        }
        // Apply masks match the read masks, so defaults from skipped branches never reach a view.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewExtKt.setTextAndSize(this.labelText, labelObservableGet, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, titleObservableGet, null);
        }
        // setAlpha is only called on SDK level 11 or higher, where View.setAlpha exists.
        if ((dirtyFlags & 0xc4L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.mboundView0.setAlpha(alphaObservableGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The int progress, min and max are widened to float for the Slider. When several
            // change in one pass, the value is set before the range.
            this.slider.setValue(progressObservableGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.slider.setValueFrom(minObservableGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.slider.setValueTo(maxObservableGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setListener((LabeledSeekBarView.SeekBarState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
