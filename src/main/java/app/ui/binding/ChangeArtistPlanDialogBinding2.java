/*
 * Holds the views of a dialog layout (two guidelines, a title, a message, an action text and
 * spacers) plus two bindable variables, a Callback and a PlanState. A concrete subclass supplies
 * the two abstract setters, and the getters return whatever the m-prefixed fields hold at the
 * time, which is null until a value is stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.restriction.changeartistplan.Callback;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.restriction.change_artist_plan.PortChangeArtistPlanDialogView;

public abstract class ChangeArtistPlanDialogBinding2 extends ViewDataBinding {
    @NonNull
    public final View spacerView;

    @NonNull
    public final Space topSpace;

    @NonNull
    public final TextView actionView;

    @NonNull
    public final CustomFontTextView titleView;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final Space bottomSpace;

    /**
     * getArtistPlanState returns this field as is, so it stays null until a setter or other code
     * stores a Callback here.
     */
    public Callback mArtistPlanState;

    /**
     * This field has the PlanState type that setDialogAction takes, and getArtistPlanAction
     * returns it unchanged.
     */
    public PortChangeArtistPlanDialogView.PlanState mArtistPlanAction;

    public ChangeArtistPlanDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        View spacerView, Space topSpace, TextView actionView, CustomFontTextView titleView,
        Guideline startGuideline, Guideline endGuideline, TextView messageView,
        Space bottomSpace) {
        // Passes the binding component, the root view and the count of observable slots to
        // ViewDataBinding before the child views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.spacerView = spacerView;
        this.topSpace = topSpace;
        this.actionView = actionView;
        this.titleView = titleView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.messageView = messageView;
        this.bottomSpace = bottomSpace;
    }

    public abstract void setArtistPlanState(@Nullable Callback artistPlanState);

    public abstract void setDialogAction(@Nullable PortChangeArtistPlanDialogView.PlanState dialogAction);

    @Nullable
    public PortChangeArtistPlanDialogView.PlanState getArtistPlanAction() {
        return mArtistPlanAction;
    }

    public Callback getArtistPlanState() {
        return mArtistPlanState;
    }
}
