package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.player.injection.playback.DismissCallback;
import app.player.injection.playback.TrialEndViewModel;
import fm.awa.liverpool.ui.promotion.trial_end.PortTrialEndDialogView;

/**
 * Base for the trial-end dialog layout. It holds its PortTrialEndDialogView, plus fields for the
 * view model and the dismiss listener, each with an abstract setter.
 */
public abstract class TrialEndDialogBinding extends ViewDataBinding {
    public DismissCallback mListener;
    public TrialEndViewModel mViewModel;
    public final PortTrialEndDialogView trialEndDialogView;

    public TrialEndDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PortTrialEndDialogView trialEndDialogView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trialEndDialogView = trialEndDialogView;
    }
    public abstract void setListener(DismissCallback listener);
    public abstract void setViewModel(TrialEndViewModel viewModel);

    public DismissCallback getListener() {
        return mListener;
    }

    public TrialEndViewModel getViewModel() {
        return mViewModel;
    }
}
