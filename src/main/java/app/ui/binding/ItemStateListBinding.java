/*
 * Abstract binding base with no view fields that keeps one PlaybackHistoryViewModel as its state.
 * Subclasses implement setState, and getState returns the stored value, which is null until set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import f.a.g.p.r.playbackhistory.PlaybackHistoryViewModel;

public abstract class ItemStateListBinding extends ViewDataBinding {
    public PlaybackHistoryViewModel mState;

    public ItemStateListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(PlaybackHistoryViewModel state);

    public PlaybackHistoryViewModel getState() {
        return mState;
    }
}
