package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.player.injection.playback.DismissCallback;
import app.player.injection.playback.TrialEndViewModel;
import fm.awa.liverpool.ui.promotion.trial_end.PortTrialEndDialogView;

/**
 * Base for the trial-end dialog layout. It holds its PortTrialEndDialogView, plus fields for the
 * view data and the dismiss callback, each with an abstract setter.
 */
public abstract class TrialEndDialogBinding extends ViewDataBinding {
    public TrialEndViewModel mViewData;
    public DismissCallback mViewModel;
    public final PortTrialEndDialogView trialEndDialogView;

    public TrialEndDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PortTrialEndDialogView trialEndDialogView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trialEndDialogView = trialEndDialogView;
    }
    public abstract void setViewModel(DismissCallback viewModel);
    public abstract void setViewData(TrialEndViewModel viewData);
}
