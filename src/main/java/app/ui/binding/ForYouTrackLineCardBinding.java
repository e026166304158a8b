/*
 * Gives typed access to the views of a card with four MultipleTrackLineItemView rows, a reason
 * view, a container and a badge. It also holds two bound variables whose setters a subclass
 * implements. As declared, trackLineViewData is typed TrackControlsView.ControlsListener and
 * reasonViewData is typed TrackControlsView.ButtonStates, so callers must pass those types. The
 * static inflate() overloads build the binding from for_you_multiple_track_line_card_view, using
 * the default binding component unless one is supplied.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.foryou.multitrack.TrackControlsView;
import fm.awa.liverpool.ui.common.view.RoundedCornersTextView;
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView;
import fm.awa.liverpool.ui.track.MultipleTrackLineItemView;

public abstract class ForYouTrackLineCardBinding extends ViewDataBinding {

    public final MultipleTrackLineItemView firstTrackLine;
    public final MultipleTrackLineItemView secondTrackLine;
    public final MultipleTrackLineItemView thirdTrackLine;
    public final MultipleTrackLineItemView fourthTrackLine;
    public final ForYouReasonView reasonView;
    public final LinearLayout cardContainer;
    public final RoundedCornersTextView badgeText;
    /**
     * Both fields start as null and change only through the subclass's setters. The getters return
     * them unchanged, so they read null until the matching setter has run.
     */
    protected TrackControlsView.ControlsListener trackLineViewData;
    protected TrackControlsView.ButtonStates reasonViewData;

    /**
     * Stores each view exactly as passed; nothing here checks for null or reads the variables.
     */
    public ForYouTrackLineCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MultipleTrackLineItemView firstTrackLine, MultipleTrackLineItemView secondTrackLine, MultipleTrackLineItemView thirdTrackLine, MultipleTrackLineItemView fourthTrackLine, ForYouReasonView reasonView, LinearLayout cardContainer, RoundedCornersTextView badgeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTrackLine = firstTrackLine;
        this.secondTrackLine = secondTrackLine;
        this.thirdTrackLine = thirdTrackLine;
        this.fourthTrackLine = fourthTrackLine;
        this.reasonView = reasonView;
        this.cardContainer = cardContainer;
        this.badgeText = badgeText;
    }

    public abstract void setTrackLineViewData(TrackControlsView.ControlsListener trackLineViewData);

    public TrackControlsView.ControlsListener getTrackLineViewData() {
        return trackLineViewData;
    }

    public abstract void setReasonViewData(TrackControlsView.ButtonStates reasonViewData);

    public TrackControlsView.ButtonStates getReasonViewData() {
        return reasonViewData;
    }

    /**
     * Uses androidx.databinding.DataBindingUtil.getDefaultComponent() as the binding component.
     */
    public static ForYouTrackLineCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal() inflates the card layout into parent, attaching it only when
     * attachToParent is true. The cast fails at runtime unless the layout's binding class extends
     * this one.
     */
    @Deprecated
    public static ForYouTrackLineCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (ForYouTrackLineCardBinding) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.for_you_multiple_track_line_card_view, parent, attachToParent, bindingComponent);
    }
}
