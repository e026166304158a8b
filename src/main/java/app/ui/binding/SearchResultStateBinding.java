/*
 * Declares the abstract binding base for a see-all row. It stores a parameter holder and a
 * click-listener provider, which concrete subclasses set through the abstract setters and read
 * back through the getters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.adapter.SeeAllLineView;

public abstract class SearchResultStateBinding extends ViewDataBinding {

	protected SeeAllLineView.SeeAllParamHolder playPauseState;

	protected SeeAllLineView.ClickListenerProvider listener;

    public SearchResultStateBinding(Object coreComponent, View root, int localFieldCount) {
        super(coreComponent, root, localFieldCount);
    }

    public SeeAllLineView.SeeAllParamHolder getPlayPauseState() {
        return playPauseState;
    }

    public abstract void setPlayPauseState(SeeAllLineView.SeeAllParamHolder playPauseState);
    public abstract void setListener(SeeAllLineView.ClickListenerProvider listener);

    public SeeAllLineView.ClickListenerProvider getListener() {
        return listener;
    }
}
