/*
 * Abstract holder for a song-row layout: it keeps the row's three text views, the divider and two
 * barriers, plus the section-state data that a subclass binds through setData.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.player.binder.x1.f.SubscriptionModalSectionView;

public abstract class SongItemBaseBinding extends ViewDataBinding {

    public final TextView subtitleText;

    public final View divider;

    public final TextView titleText;

    public final TextView durationText;

    public final Barrier endBarrier;

    public final Barrier startBarrier;

    /**
     * Kept for getData. The subclass's setData decides how a new value is stored and rebound.
     */
    protected SubscriptionModalSectionView.SectionStates data;

    /**
     * Views are passed in a different order from the field declarations, so a subclass must follow
     * this parameter order exactly.
     */
    public SongItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView subtitleText
        , TextView titleText
        , View divider
        , Barrier startBarrier
        , TextView durationText
        , Barrier endBarrier
    ) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.divider = divider;
        this.startBarrier = startBarrier;
        this.durationText = durationText;
        this.endBarrier = endBarrier;
    }

    public abstract void setData(SubscriptionModalSectionView.SectionStates Data);
    public SubscriptionModalSectionView.SectionStates getData() {
        return data;
    }
}
