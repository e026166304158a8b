/*
 * Binds one plan-change dialog view to a Callback listener and a ChangeArtistPlanViewModel. Both
 * are assigned through abstract setters that subclasses implement, and the getters only read back
 * the stored fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.restriction.changeartistplan.Callback;
import app.restriction.changeartistplan.ChangeArtistPlanViewModel;
import fm.awa.liverpool.ui.restriction.change_artist_plan.PortChangeArtistPlanDialogView;

public abstract class PortChangeArtistPlanDialogBinding extends ViewDataBinding {

    public final PortChangeArtistPlanDialogView dialogView;
    /**
     * Both bound fields start null, and the constructor never sets them.
     */
    public Callback mPlanListener;
    public ChangeArtistPlanViewModel mPlanItem;

    public PortChangeArtistPlanDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PortChangeArtistPlanDialogView dialogView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The dialog view is the only child view this binding keeps a reference to.
        this.dialogView = dialogView;
    }

    public abstract void setPlanListener(@Nullable Callback PlanListener);

    public abstract void setPlanItem(@Nullable ChangeArtistPlanViewModel PlanItem);

    public Callback getPlanListener() {
        return mPlanListener;
    }

    public ChangeArtistPlanViewModel getPlanItem() {
        return mPlanItem;
    }
}
