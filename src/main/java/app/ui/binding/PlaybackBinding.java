/*
 * Abstract data-binding base for a layout with one title text view, fixed at construction, and two
 * bindable variables: a click listener and a lyric line model. Subclasses implement both setters.
 * The getters return the protected fields, which are null until assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.lyrics.card.LyricLineView;

public abstract class PlaybackBinding extends ViewDataBinding {

    public PlaybackBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
    public final TextView titleView;

    protected View.OnClickListener listener;

    public abstract void setListener(View.OnClickListener listener);

    protected LyricLineView.LineViewModel model;

    public abstract void setModel(LyricLineView.LineViewModel model);

    public LyricLineView.LineViewModel getModel() {
        return model;
    }

    public View.OnClickListener getListener() {
        return listener;
    }
}
