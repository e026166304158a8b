/*
 * Abstract data-binding holder for a layout made of a shared-pool recycler view, a guideline, a
 * spacer, a constraint layout and an update button. The constructor passes the root and local
 * field count to ViewDataBinding and keeps each view reference. A MiniPlayerState variable is
 * stored in mState; a subclass writes it through the abstract setState, and getState reads it
 * back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.home.for_you.ForYouUpdateButton;

public abstract class  ForYouBinding2 extends ViewDataBinding {

    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Space spacer;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ForYouUpdateButton updateButton;

    /**
     * Backing value for the state variable, read as-is by getState; it is null until something
     * assigns it.
     */
    public MiniPlayerState mState;

    public  ForYouBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , SharedViewPoolRecyclerView recyclerView
        , Guideline guideline
        , Space spacer
        , ConstraintLayout layout
        , ForYouUpdateButton updateButton
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.guideline = guideline;
        this.spacer = spacer;
        this.layout = layout;
        this.updateButton = updateButton;
    }

    /**
     * Abstract, so the concrete binding decides how a new state is stored and applied to the
     * views.
     */
    public abstract void setState(@Nullable MiniPlayerState State);

    public MiniPlayerState getState() {
        return mState;
    }
}
