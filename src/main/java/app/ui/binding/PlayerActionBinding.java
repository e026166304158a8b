/*
 * Binding with no child views and a single variable of QuaraTiaAddSearchEntryViewModel type, kept
 * in mState; setState is left to a subclass, and getState returns the field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.room.queue.search.entry.QuaraTiaAddSearchEntryViewModel;

public abstract class PlayerActionBinding extends ViewDataBinding {
    public QuaraTiaAddSearchEntryViewModel mState;

    public PlayerActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable QuaraTiaAddSearchEntryViewModel state);

    public QuaraTiaAddSearchEntryViewModel getState() {
        return mState;
    }
}
