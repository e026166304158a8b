/*
 * Binds three observable strings of a section-state object to three text views in a constraint
 * layout. Setting the data variable, or a change in a registered observable, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * object lock, re-registers only the observables whose bits are set, and pushes their current
 * values to the matching views. Bits 1, 2 and 4 track the button, description and title
 * observables, bit 8 the data variable and bit 16 a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.player.binder.x1.f.SubscriptionModalSectionView;
import app.ui.binding2.TextViewExtKt;

public class ArtistSortBindingImpl extends SongItemBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 4 to 6 of the seven-slot
     * array filled by mapBindings; the other slots are found through layout tags.
     */
    public static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll, called at
     * the end of the constructor, replaces the value with the full-invalidation bit.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout container;

    // Views that have ids but no binding expressions, mapped to their index in the bindings array.
    static {
        sparseIntArray.put(fm.awa.liverpool.R.id.sectionTitleTopBarrier, 4);
        sparseIntArray.put(fm.awa.liverpool.R.id.sectionTitleBottomBarrier, 5);
        sparseIntArray.put(fm.awa.liverpool.R.id.sectionMark, 6);
    }

    public ArtistSortBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 7 is the size of the bindings array and must be one more than the highest slot index
        // used.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includedLayouts, sparseIntArray));
    }

    public ArtistSortBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // The 3 is the number of observables this binding can register, matching the local ids 0
        // to 2 used by updateRegistration and onFieldChange.
        super(dataBindingComponent, view, 3, (TextView) objects[3], (TextView) objects[2], (View) objects[6], (Barrier) objects[5], (TextView) objects[1], (Barrier) objects[4]);
        // Clears the binding tags that were placed on these views for lookup, now that mapBindings
        // has found them.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.container = (ConstraintLayout) objects[0];
        this.container.setTag(null);
        this.durationText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any earlier bits; bit 16 alone is enough because
            // every mask in executeBindings includes it.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        switch (n) {
            case 0:
                return onChangeButtonState((DistinctStringLiveData) object, n2);
            case 1:
                return onChangeDescriptionState((DistinctStringLiveData) object, n2);
            case 2:
                return onChangeTitleState((DistinctStringLiveData) object, n2);
            default:
                return false;
        }
    }

    @Override
    public void setData(SubscriptionModalSectionView.SectionStates sectionStates) {
        // The object is stored before the bit is set, so the requested rebind reads the new
        // object. Bit 8 is in all three masks, so a new data object refreshes all three texts and
        // moves every registration to its observables.
        this.data = sectionStates;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Only field id 0, the data binding library's id for a whole-object change, marks the button
     * bit; returning true lets ViewDataBinding schedule a rebind, and any other id changes
     * nothing.
     */
    public final boolean onChangeButtonState(DistinctStringLiveData buttonState, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as onChangeButtonState, setting bit 2, on which subtitleText depends.
     */
    public final boolean onChangeDescriptionState(DistinctStringLiveData descriptionState, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule again, setting bit 4, on which durationText depends.
     */
    public final boolean onChangeTitleState(DistinctStringLiveData titleState, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets fresh bits for the next pass instead of being lost.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SubscriptionModalSectionView.SectionStates sectionStates = this.data;
        String str;
        String str2;
        String str3;
        // 0x1f is the union of all five bits; with none set, all three strings stay null and no
        // view is touched.
        if ((0x1fL & l) != 0L) {
            // 0x19 is bits 16, 8 and 1. Example: only the description changed, so l is 2; 2 & 0x19
            // is 0 and the title view keeps its text, while 2 & 0x1a is 2, so only the subtitle is
            // refreshed.
            if ((l & 0x19L) != 0L) {
                ObservableField buttonState;
                if (sectionStates != null) {
                    buttonState = sectionStates.getButtonState();
                } else {
                    buttonState = null;
                }
                // Registers a listener on the observable under local id 0, replacing any earlier
                // one; passing null drops the old registration, so a replaced data object stops
                // triggering rebinds.
                updateRegistration(0, buttonState);
                if (buttonState != null) {
                    // A null data object or observable leaves the string null, and that null is
                    // still sent to the view below.
                    str = (String) buttonState.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((l & 0x1aL) != 0L) {
                ObservableField descriptionState;
                if (sectionStates != null) {
                    descriptionState = sectionStates.getDescriptionState();
                } else {
                    descriptionState = null;
                }
                updateRegistration(1, descriptionState);
                if (descriptionState != null) {
                    str2 = (String) descriptionState.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((l & 0x1cL) != 0L) {
                ObservableField titleState;
                if (sectionStates != null) {
                    titleState = sectionStates.getTitleState();
                } else {
                    titleState = null;
                }
                updateRegistration(2, titleState);
                if (titleState != null) {
                    str3 = (String) titleState.get();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
        } else {
            str3 = null;
            str = null;
            str2 = null;
        }
        // The update masks equal the read masks above, so a view is written only when its string
        // was freshly read.
        if ((0x19L & l) != 0L) {
            // The button observable feeds titleText, the description feeds subtitleText and the
            // title feeds durationText.
            TextViewExtKt.setTextAndSize(this.titleText, str, null);
        }
        if ((0x1aL & l) != 0L) {
            TextViewExtKt.setTextAndSize(this.subtitleText, str2, null);
        }
        if ((l & 0x1cL) != 0L) {
            TextViewExtKt.setTextAndSize(this.durationText, str3, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (146 == variableId) {
            setData((SubscriptionModalSectionView.SectionStates) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
