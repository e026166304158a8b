/*
 * Binds a TriangleBadgeView.BadgeState to a text view, applying its color, text size, translation
 * offset and label, each an observable the badge state holds. setBadgeData() stores the state and
 * sets bit 0x10, and each observable's change callback sets its own bit. executeBindings() copies
 * and clears the bits under the lock, re-reads the flagged observables and applies the values to
 * textView. The image view is looked up and its tag cleared, but this class gives it no values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.events.DistinctStringLiveData;
import fm.awa.liverpool.ui.subscription.modal.TriangleBadgeView;

public class TriangleBadgeBinding2 extends TriangleBadgeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // Bits 0x1-0x8: observed fields 0-3, 0x10: badge data, 0x20: full rebind.
    public long mDirtyFlags;

    public TriangleBadgeBinding2(@NonNull DataBindingComponent component, @NonNull View[] views) {
        // 2 is the number of bound views: the image view at index 0 and the text view at index 1.
        // views holds the layout's root views, and views[0] becomes the binding root.
        this(component, views, ViewDataBinding.mapBindings(component, views, 2, sIncludes, sViewsWithIds));
    }

    public TriangleBadgeBinding2(DataBindingComponent component, View[] views, Object[] bindings) {
        // 4 matches cases 0 to 3 in onFieldChange(): color, text size, translation offset and label.
        super(component, views[0], 4, (TextView) bindings[1], (ImageView) bindings[0]);
        // Every bit stays dirty until invalidateAll() below replaces the value with the
        // full-rebind bit alone.
        this.mDirtyFlags = -1L;
        this.textView.setTag(null);
        this.imageView.setTag(null);

        // Tags each root view with this binding, then schedules the first full bind.
        setRootTag(views);
        invalidateAll();
    }

    /**
     * Slot 3, the label. fieldId 0 is the whole-value change. Bit 0x8 is tested only by the 0x38
     * masks, so only the text is re-read and re-set.
     */
    public final boolean onChangeBadgeState(DistinctStringLiveData flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the full-rebind bit from construction.
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }


    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 32 is 0x20, the full-rebind bit. Every mask in executeBindings() includes it.
            this.mDirtyFlags = 32L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts back to the type registered in the same slot in executeBindings().
        // Unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0:
                return onChangeBadgeIntValue((ObservableInt) object, fieldId);
            case 1:
                return onChangeBadgeFloatValue((ObservableFloat) object, fieldId);
            case 2:
                return onChangeBadgeOffset((ObservableFloat) object, fieldId);
            case 3:
                return onChangeBadgeState((DistinctStringLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setBadgeData(@Nullable TriangleBadgeView.BadgeState badgeState) {
        // The state is stored before its bit is set, so the pass this triggers reads the new
        // state.
        this.badgeData = badgeState;

        synchronized (this) {
            // Every mask in executeBindings() (0x31 to 0x38) includes 0x10, so new badge data re-reads all four
            // observables.
            this.mDirtyFlags |= 0x10L;
        }

        // 146 is the same id setVariable() accepts.
        notifyPropertyChanged(146);

        super.requestRebind();
    }


    /**
     * Slot 0, the color. Bit 0x1 leads to a fresh read and a setTextColor() call.
     */
    public final boolean onChangeBadgeIntValue(ObservableInt flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }


    /**
     * Slot 1, the text size. Bit 0x2 leads to a fresh read and a setTextSize() call.
     */
    public final boolean onChangeBadgeFloatValue(ObservableFloat flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }


    /**
     * Slot 2, the translation offset. Bit 0x4 leads to a fresh read and new translations.
     */
    public final boolean onChangeBadgeOffset(ObservableFloat flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        // These defaults are applied when the badge state or an observable is null: label null,
        // size 0, offset 0 and color 0. Color 0 as an ARGB int is fully transparent.
        int colorValue = 0;

        float fontSize = 0.0F;

        float translationOffset = 0.0F;

        String labelContent = null;

        long dirtyFlags;
        // Copy and clear share one lock, so a change arriving mid-pass keeps its bit for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TriangleBadgeView.BadgeState badgePresentation = this.badgeData;

        ObservableInt badgeStateColorValueLiveData = null;

        ObservableFloat badgeFloatValue = null;
        ObservableFloat badgeStateTranslationOffsetLiveData = null;
        ObservableField badgeStateLabelLiveData = null;


        // Example: a new label alone gives dirtyFlags 0x8. Only the 0x38 mask matches, so
        // getLabel() is re-read and only setText() runs. New badge data (0x10) or a full rebind
        // (0x20) runs all four blocks.
        if ((0x3FL & dirtyFlags) != 0L) {

            if ((dirtyFlags & 0x31L) != 0L) {
                if (badgePresentation != null) {
                    badgeStateColorValueLiveData = badgePresentation.getColor();
                }
                // Moves slot 0's listener to the observable the badge state returns now, or
                // empties the slot when it is null.
                updateRegistration(0, badgeStateColorValueLiveData);

                if (badgeStateColorValueLiveData != null) {
                    colorValue = badgeStateColorValueLiveData.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                if (badgePresentation != null) {
                    badgeFloatValue = badgePresentation.getTextSize();
                }
                updateRegistration(1, badgeFloatValue);

                if (badgeFloatValue != null) {
                    fontSize = badgeFloatValue.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                if (badgePresentation != null) {
                    badgeStateTranslationOffsetLiveData = badgePresentation.getTranslationOffset();
                }
                updateRegistration(2, badgeStateTranslationOffsetLiveData);

                if (badgeStateTranslationOffsetLiveData != null) {
                    translationOffset = badgeStateTranslationOffsetLiveData.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                if (badgePresentation != null) {
                    badgeStateLabelLiveData = badgePresentation.getLabel();
                }
                updateRegistration(3, badgeStateLabelLiveData);

                if (badgeStateLabelLiveData != null) {
                    labelContent = (String) badgeStateLabelLiveData.get();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, labelContent);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // TextViewBindingAdapter applies this size in pixels.
            TextViewBindingAdapter.setTextSize(this.textView, fontSize);
        }
        if ((dirtyFlags & 0x34L) != 0L) {

            // The offset is applied only when getBuildSdkInt() returns 11 or more. Otherwise it is read but has
            // no effect.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                // The same offset goes to both axes, so the label shifts equally right and down
                // for positive values.
                this.textView.setTranslationX(translationOffset);
                this.textView.setTranslationY(translationOffset);
            }
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            this.textView.setTextColor(colorValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 146 is accepted, routed through setBadgeData() so the dirty bit and the rebind
        // follow. Other ids return false.
        if (146 == variableId) {
            setBadgeData((TriangleBadgeView.BadgeState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


}
