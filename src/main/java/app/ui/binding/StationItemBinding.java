/*
 * Declares an abstract binding for a station card layout with seven views and two variables, a
 * StateHolder and a StateListener. Subclasses implement both setters, and the getters return the
 * protected fields, which are null until a subclass stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.radio.card.StationCardView.StateHolder;
import app.radio.card.StationCardView.StateListener;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.radio.StationPlayingStateView;

public abstract class StationItemBinding extends ViewDataBinding {
    public final View divider;
    public final ImageView artworkView;
    public final CustomFontTextView stationNameView;
    public final TextView subtitleView;
    public final TextView titleView;
    protected StateHolder stationState;
    protected StateListener stationAction;
    public final StationPlayingStateView playingStateView;
    public final View rootView;

    /**
     * Views are assigned by position, so callers must keep this order: the first View is the root,
     * the second the divider, the first TextView the title and the second the subtitle.
     */
    public StationItemBinding(Object obj, View view, int i, View view2, TextView textView, StationPlayingStateView stationPlayingStateView, View view3, ImageView imageView, CustomFontTextView customFontTextView, TextView textView2) {
        super(obj, view, i);
        this.rootView = view2;
        this.titleView = textView;
        this.playingStateView = stationPlayingStateView;
        this.divider = view3;
        this.artworkView = imageView;
        this.stationNameView = customFontTextView;
        this.subtitleView = textView2;
    }

    public abstract void setStationAction(StateListener stateListener);

    public abstract void setStationState(StateHolder stateHolder);

    public StateHolder getStationState() {
        return this.stationState;
    }

    public StateListener getStationAction() {
        return stationAction;
    }
}
