/*
 * Base binding for a layout with a title and a subtitle TextView, declaring a
 * SuggestedTagViewModel variable that subclasses bind through setData. getData returns the
 * protected field, which stays null until a subclass assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.tag.view.InputSuggestedTagLineView;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
    public TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setData(InputSuggestedTagLineView.SuggestedTagViewModel data);

    public InputSuggestedTagLineView.SuggestedTagViewModel getData() {
        return this.data;
    }

    protected InputSuggestedTagLineView.SuggestedTagViewModel data;

    public final TextView titleView;
    public final TextView subtitleView;
}
