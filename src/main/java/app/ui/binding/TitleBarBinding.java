/*
 * Abstract binding for a header layout with title, subtitle and detail texts and a button layout,
 * holding a HeaderViewModel and a Listener for subclasses to bind. The accessor names differ from
 * the field names: getStateViewModel returns bindingViewModel, and setStateViewModel is abstract,
 * so each subclass decides how the value is stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.player.queue2.PlayerQueueHeaderView;

public abstract class TitleBarBinding extends ViewDataBinding {

    /**
     * Public, unlike secondaryModel, so other code can also write it directly without any rebind
     * being requested.
     */
    public PlayerQueueHeaderView.HeaderViewModel bindingViewModel;
    protected PlayerQueueHeaderView.Listener secondaryModel;

    public final TextView titleView;
    public final LinearLayout buttonLayout;
    public final TextView subtitleView;
    public final TextView detailView;

    public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
            , LinearLayout buttonLayout
            , TextView subtitleView
            , TextView detailView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.buttonLayout = buttonLayout;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    public PlayerQueueHeaderView.HeaderViewModel getStateViewModel() {
        return bindingViewModel;
    }


    /**
     * Subclasses must store the value in bindingViewModel for getStateViewModel to return it.
     */
    public abstract void setStateViewModel(PlayerQueueHeaderView.HeaderViewModel stateViewModel);
    public abstract void setSecondaryModel(PlayerQueueHeaderView.Listener secondaryModel);

    public PlayerQueueHeaderView.Listener getSecondaryModel() {
        return secondaryModel;
    }
}
