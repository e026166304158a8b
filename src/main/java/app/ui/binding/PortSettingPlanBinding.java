/*
 * Binds a SettingWebViewModel to a plan screen made of a title toolbar and a plan detail view
 * inside a root LinearLayout. The model passes to the detail view as its listener, and its toolbar
 * view model goes to the toolbar as both listener and view data. Its ObservableField of
 * MiniPlayerState is observed as local field 0, so the detail view follows that field's value. Bit
 * 0x1 marks a change in that field, 0x2 a new model from setState() and 0x4 a full refresh from
 * invalidateAll(). executeBindings() updates the listeners only for 0x2 or 0x4, and the mini
 * player state for any bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.player.toolbar.title.TitleToolbarViewModel;
import app.settings.web.SettingWebViewModel;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.setting.account.plan.PortSettingPlanDetailView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class PortSettingPlanBinding extends TitleToolbarBinding3 {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds = null;

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public final LinearLayout rootLayout;
    public final PortSettingPlanDetailView planDetailView;

    /**
     * Registers nothing itself. The new model's observable field is registered on the next
     * executeBindings() pass.
     */
    @Override
    public void setState(SettingWebViewModel State) {
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public PortSettingPlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The three slots are 0 for the root layout, 1 for the toolbar and 2 for the detail view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    /**
     * The local field count of 1 matches the single case handled in onFieldChange().
     */
    public PortSettingPlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single slot that executeBindings() registers for the
        // mini player field.
        super(bindingComponent, root, 1
            , (TitleToolbarView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.planDetailView = (PortSettingPlanDetailView) bindings[2];
        this.planDetailView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because executeBindings() only ever registers the model's mini
                // player ObservableField in slot 0.
                return onChangeTitleToolbarViewModelMiniPlayerState((androidx.databinding.ObservableField<MiniPlayerState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleToolbarViewModelMiniPlayerState(androidx.databinding.ObservableField<MiniPlayerState> TitleToolbarViewModelMiniPlayerState, int fieldId) {
        // For an ObservableField, field 0 means its value was replaced. The 0x1 bit it raises
        // falls in stateDirtyFlags but not in mask 0x6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingWebViewModel state = this.state;
        MiniPlayerState defaultMiniPlayerState = null;
        TitleToolbarViewModel titleToolbarViewModel = null;
        long stateDirtyFlags = dirtyFlags & 0x7L;
        MiniPlayerState titleToolbarViewModelMiniPlayerState;

        if (stateDirtyFlags != 0) {
            // The toolbar model is fetched only for 0x2 or 0x4. When only 0x1 is set it stays
            // null, and it is unused because the listener block below also requires 0x6.
            titleToolbarViewModel = (dirtyFlags & 0x6L) != 0 && state != null ? state.getTitleToolbarViewModel() : null;
            androidx.databinding.ObservableField<MiniPlayerState> stateMiniPlayerState;
            // This registration runs on every pass that reaches this block, so observation follows
            // the current model's field. A null model or field passes null, which drops the
            // observation.
            if (state != null) {
                stateMiniPlayerState = state.getMiniPlayerState();
            } else {
                stateMiniPlayerState = null;
            }
            // observe the mini player state as local field 0
            updateRegistration(0, stateMiniPlayerState);
            titleToolbarViewModelMiniPlayerState = stateMiniPlayerState != null ? stateMiniPlayerState.get() : defaultMiniPlayerState;
        } else {
            titleToolbarViewModelMiniPlayerState = null;
        }
        // Example: a model set through setState() raises 0x2 and runs both blocks. A later change
        // to its mini player field raises only 0x1 and runs only setMiniPlayerState().
        if ((dirtyFlags & 0x6L) != 0) {
            this.planDetailView.setListener(state);
            this.toolbar.setListener(titleToolbarViewModel);
            this.toolbar.setViewData(titleToolbarViewModel);
        }
        if (stateDirtyFlags != 0) {
            this.planDetailView.setMiniPlayerState(titleToolbarViewModelMiniPlayerState);
        }
    }

    /**
     * Accepts only id 147, the id that setState() notifies; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setState((SettingWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
