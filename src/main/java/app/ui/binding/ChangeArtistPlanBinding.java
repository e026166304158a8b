/*
 * Binds a PortChangeArtistPlanDialogView.PlanState and a Callback to the change-artist-plan dialog
 * layout. The setters and the field-change handlers only OR bits into mDirtyFlags: 0x1 for the
 * description field, 0x2 for the title field, 0x4 for the plan state, 0x8 for the callback, and
 * 0x10 for a full rebind. executeBindings() later takes and clears those bits under the lock. It
 * then re-registers the plan state's two observed fields and writes their values to messageView
 * and actionView. Clicks on titleView and titleText come back through onItemClick, which reads the
 * callback at click time instead of relying on a binding pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.events.DistinctStringLiveData;
import app.ui.listener.PositionClickListener;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.restriction.changeartistplan.Callback;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.restriction.change_artist_plan.PortChangeArtistPlanDialogView;

public class ChangeArtistPlanBinding extends ChangeArtistPlanDialogBinding2 implements PositionClickListener.ClickCallback {

    /**
     * Null tells mapBindings that this layout has no included layouts to map.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of five views that have no binding expressions to slots 5 to 9 of the bindings
     * array, which the constructor passes to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.startGuideline, 5);
        sViewsWithIds.put(fm.awa.liverpool.R.id.endGuideline, 6);
        sViewsWithIds.put(fm.awa.liverpool.R.id.background, 7);
        sViewsWithIds.put(fm.awa.liverpool.R.id.topSpace, 8);
        sViewsWithIds.put(fm.awa.liverpool.R.id.bottomSpace, 9);
    }
    /**
     * Root ConstraintLayout taken from slot 0 of the bindings array.
     */
    public final ConstraintLayout mboundView0;
    public final ImageView titleText;
    /**
     * Click listeners built once in the constructor; their numbers are the sourceIds that
     * onItemClick switches on.
     */
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    // Bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    public ChangeArtistPlanBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 10 slots: slots 0 to 4 hold the bound views and slots 5 to 9 hold the
        // id-only views from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ChangeArtistPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching ids 0 and 1 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 2
            , (View) bindings[7]
            , (Space) bindings[9]
            , (TextView) bindings[4]
            , (CustomFontTextView) bindings[3]
            , (Guideline) bindings[6]
            , (Guideline) bindings[5]
            , (TextView) bindings[2]
            , (Space) bindings[8]
            );
        // mapBindings located these views through their binding tags, so the tags are cleared once
        // the views are stored.
        this.actionView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageView.setTag(null);
        this.titleText = (ImageView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Listener 2 leads to openGuide() and listener 1 leads to dismiss(). Both exist before
        // invalidateAll() requests the first pass, so the pass that installs them never sees null.
        mCallback6 = new PositionClickListener(this, 2);
        mCallback5 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including 0x8, even though no view depends on that bit.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in every mask of executeBindings(), so assigning it refreshes all views.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is the description field and 1 is
        // the title field. Any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeArtistPlanActionDescription((ObservableInt) object, fieldId);
            case 1 :
                return onChangeArtistPlanActionTitle((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only the description bit and returns true, which makes the data binding library
     * schedule a rebind. Any fieldId other than 0 is ignored and returns false.
     */
    public final boolean onChangeArtistPlanActionDescription(ObservableInt ArtistPlanActionDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the title field, using bit 0x2, which is tested through mask 0x16.
     */
    public final boolean onChangeArtistPlanActionTitle(DistinctStringLiveData ArtistPlanActionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a change that arrives
        // during the pass sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewDataDescription = 0;
        PortChangeArtistPlanDialogView.PlanState artistPlanAction = mArtistPlanAction;
        String viewDataTitle = null;

        if ((dirtyFlags & 0x17L) != 0) {
            // Example: a description change alone gives dirtyFlags 0x1; mask 0x15 matches and 0x16
            // does not, so only messageView is rewritten. A new plan state (0x4) matches both
            // masks.
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableInt descriptionField = artistPlanAction != null ? artistPlanAction.getDescription() : null;
                // Moves the observation under local id 0 to the current field. When there is no
                // plan state, the field is null, the old registration is dropped and the
                // description stays 0.
                updateRegistration(0, descriptionField);
                if (descriptionField != null) {
                    viewDataDescription = descriptionField.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableField<String> titleField = artistPlanAction != null ? artistPlanAction.getTitle() : null;
                updateRegistration(1, titleField);
                if (titleField != null) {
                    viewDataTitle = titleField.get();
                }
            }
        }
        // Listeners are installed only on a full rebind, because they never change after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewExtKt.setOnClick(this.titleView, this.mCallback6, null, null);
            ViewExtKt.setOnClick(this.titleText, this.mCallback5, null, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The int is passed as a text resource id; it stays 0 when there is no plan state or
            // no field.
            TextViewExtKt.setTextRes(this.messageView, viewDataDescription);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Passes null when no title field is available.
            TextViewBindingAdapter.setText(this.actionView, viewDataTitle);
        }
    }
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Source 1 comes from titleText and source 2 from titleView; any other id does nothing.
        // Without a callback, a click is dropped.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                Callback artistPlanState = mArtistPlanState;
                boolean artistPlanStateJavaLangObjectNull = (artistPlanState) != (null);
                if (artistPlanStateJavaLangObjectNull) {
                    artistPlanState.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                Callback artistPlanState = mArtistPlanState;
                boolean artistPlanStateJavaLangObjectNull = (artistPlanState) != (null);
                if (artistPlanStateJavaLangObjectNull) {
                    artistPlanState.openGuide();
                }
                break;
            }
        }
    }
    /**
     * Sets the variable and calls 
     * {@link ViewDataBinding#notifyPropertyChanged(int)}.
     *
     * @param ArtistPlanState The variable's new value.
     */
    @Override
    public void setArtistPlanState(Callback ArtistPlanState) {
        // No mask in executeBindings() tests 0x8; the new callback takes effect on the next click
        // because onItemClick reads this field directly.
        this.mArtistPlanState = ArtistPlanState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * Sets the variable and calls 
     * {@link ViewDataBinding#notifyPropertyChanged(int)}.
     *
     * @param ArtistPlanAction The variable's new value.
     */
    @Override
    public void setDialogAction(PortChangeArtistPlanDialogView.PlanState ArtistPlanAction) {
        // Bit 0x4 is in both 0x15 and 0x16, so the next pass re-registers both fields against the
        // new plan state.
        this.mArtistPlanAction = ArtistPlanAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Uses the same ids 70 and 146 as notifyPropertyChanged. A value of the wrong type throws
        // ClassCastException at the cast; an unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (70 == variableId) {
            setArtistPlanState((Callback) variable);
        }
        else if (146 == variableId) {
            setDialogAction((PortChangeArtistPlanDialogView.PlanState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
