/*
 * Binds five text values of a plan-description state onto five TextViews in a ConstraintLayout
 * row, reusing ItemTrackBinding for most of the view fields. setItemData and the five observable
 * handlers only set dirty bits and request a rebind. executeBindings copies and clears the mask
 * under the lock, re-reads and re-registers the observables whose bits are set, and writes each
 * text with setTextAndSize. The constructor must end with invalidateAll so the first pass fills
 * every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SectionTitleBinding extends ItemTrackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the five views that have ids but no bindings (two Barriers, a plain View and two
     * LinearLayouts) the fixed slots 6 to 10. Slots 0 to 5 hold the root and the five bound
     * TextViews.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(fm.awa.liverpool.R.id.sectionTitleTopBarrier, 6);
        sViewsWithIds.put(fm.awa.liverpool.R.id.sectionTitleBottomBarrier, 7);
        sViewsWithIds.put(fm.awa.liverpool.R.id.sectionMark, 8);
        sViewsWithIds.put(fm.awa.liverpool.R.id.freeArea, 9);
        sViewsWithIds.put(fm.awa.liverpool.R.id.standardArea, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView topText;
    @NonNull
    public final TextView bottomText;

    public SectionTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0, the bound text views at 1 to 5 and the id-only views at 6
        // to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public SectionTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 reserves observer slots 0 to 4, one for each observable read in
        // executeBindings and each onFieldChange case.
        super(bindingComponent, root, 5, (TextView) bindings[5], (TextView) bindings[2], (LinearLayout) bindings[9],
                (View) bindings[8], (Barrier) bindings[7], (TextView) bindings[1], (Barrier) bindings[6],
                (LinearLayout) bindings[10]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Slots 3 and 4 are not passed to the base constructor, so this class keeps those two
        // TextViews as its own fields.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topText = (TextView) bindings[3];
        this.topText.setTag(null);
        this.bottomText = (TextView) bindings[4];
        this.bottomText.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        // Sets 0x40, which every data mask contains, so the first pass reads and writes all five
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x40, which every mask in executeBindings (0x61 to
                // 0x70) contains.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether it came from a setter, a handler or
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItemData(@Nullable app.player.binder.x1.f.PlanDescriptionSectionView.PlanDescriptionState itemData) {
        // 0x20 is also in every mask, so a new state re-reads all five observables. 146 matches
        // the id that setVariable routes here.
        this.mItemData = itemData;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot is the index passed to updateRegistration: 0 getTitle, 1 getDescription, 2
        // getFreePrice, 3 getCaption, 4 getStandardPrice. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onTopTitleChanged((app.events.DistinctStringLiveData) object, fieldId);
            case 1 :
                return onBottomTitleChanged((app.events.DistinctStringLiveData) object, fieldId);
            case 2 :
                return onFreeAreaChanged((app.events.DistinctStringLiveData) object, fieldId);
            case 3 :
                return onSectionMarkChanged((app.events.DistinctStringLiveData) object, fieldId);
            case 4 :
                return onStandardAreaChanged((app.events.DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the slot's bit, from 0x1 for slot 0 through 0x10 for slot 4. Any other
     * property id returns false and leaves the mask unchanged.
     */
    public final boolean onTopTitleChanged(app.events.DistinctStringLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBottomTitleChanged(app.events.DistinctStringLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFreeAreaChanged(app.events.DistinctStringLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSectionMarkChanged(app.events.DistinctStringLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStandardAreaChanged(app.events.DistinctStringLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means changes during this pass set
            // fresh bits for another pass rather than being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A text stays null when itemData or its observable is null, and null is then what
        // setTextAndSize receives.
        java.lang.String itemDataStandardAreaGet = null;
        java.lang.String itemDataTopTitleGet = null;
        java.lang.String itemDataBottomTitleGet = null;
        java.lang.String itemDataFreeAreaGet = null;
        java.lang.String itemDataSectionMarkGet = null;
        app.player.binder.x1.f.PlanDescriptionSectionView.PlanDescriptionState itemData = this.mItemData;
        // One local holds each of the five observables in turn. When itemData is non-null every
        // block reassigns it before registering; when itemData is null it is never assigned.
        // Either way, one block's observable never reaches another block.
        androidx.databinding.ObservableField<java.lang.String> itemDataStandardArea = null;

        // 0x7f is the union of all five masks.
        if ((dirtyFlags & 0x7fL) != 0) {


            // getTitle fills slot 0 and feeds subtitleText (mask 0x61).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (itemData != null) {
                        // read itemData.topTitle
                        itemDataStandardArea = itemData.getTitle();
                    }
                    updateRegistration(0, itemDataStandardArea);

                if (itemDataStandardArea != null) {
                    // read itemData.topTitle.get()
                    itemDataTopTitleGet = itemDataStandardArea.get();
                }
            }
            // getDescription fills slot 1 and feeds topText (mask 0x62).
            if ((dirtyFlags & 0x62L) != 0) {

                    if (itemData != null) {
                        // read itemData.bottomTitle
                        itemDataStandardArea = itemData.getDescription();
                    }
                    updateRegistration(1, itemDataStandardArea);

                if (itemDataStandardArea != null) {
                    // read itemData.bottomTitle.get()
                    itemDataBottomTitleGet = itemDataStandardArea.get();
                }
            }
            // getFreePrice fills slot 2 and feeds titleText (mask 0x64).
            if ((dirtyFlags & 0x64L) != 0) {

                    if (itemData != null) {
                        // read itemData.freeArea
                        itemDataStandardArea = itemData.getFreePrice();
                    }
                    updateRegistration(2, itemDataStandardArea);

                if (itemDataStandardArea != null) {
                    // read itemData.freeArea.get()
                    itemDataFreeAreaGet = itemDataStandardArea.get();
                }
            }
            // getCaption fills slot 3 and feeds durationText (mask 0x68).
            if ((dirtyFlags & 0x68L) != 0) {

                    if (itemData != null) {
                        // read itemData.sectionMark
                        itemDataStandardArea = itemData.getCaption();
                    }
                    updateRegistration(3, itemDataStandardArea);

                if (itemDataStandardArea != null) {
                    // read itemData.sectionMark.get()
                    itemDataSectionMarkGet = itemDataStandardArea.get();
                }
            }
            // getStandardPrice fills slot 4 and feeds bottomText (mask 0x70).
            if ((dirtyFlags & 0x70L) != 0) {

                    if (itemData != null) {
                        // read itemData.standardArea
                        itemDataStandardArea = itemData.getStandardPrice();
                    }
                    updateRegistration(4, itemDataStandardArea);

                if (itemDataStandardArea != null) {
                    // read itemData.standardArea.get()
                    itemDataStandardAreaGet = itemDataStandardArea.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // Example: the free-price observable fires, so slot 2 sets 0x4 and only the 0x64 read
            // and this titleText write run; the other four views keep their text.
            app.ui.binding2.TextViewExtKt.setTextAndSize(this.titleText, itemDataFreeAreaGet, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            app.ui.binding2.TextViewExtKt.setTextAndSize(this.subtitleText, itemDataTopTitleGet, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            app.ui.binding2.TextViewExtKt.setTextAndSize(this.topText, itemDataBottomTitleGet, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            app.ui.binding2.TextViewExtKt.setTextAndSize(this.bottomText, itemDataStandardAreaGet, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            app.ui.binding2.TextViewExtKt.setTextAndSize(this.durationText, itemDataSectionMarkGet, null);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData.topTitle
        flag 1 (0x2L): itemData.bottomTitle
        flag 2 (0x4L): itemData.freeArea
        flag 3 (0x8L): itemData.sectionMark
        flag 4 (0x10L): itemData.standardArea
        flag 5 (0x20L): itemData
        flag 6 (0x40L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 146 is accepted; any other id returns false and leaves mItemData unchanged.
        boolean variableSet = true;
        if (146 == variableId) {
            setItemData((app.player.binder.x1.f.PlanDescriptionSectionView.PlanDescriptionState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
