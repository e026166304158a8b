/*
 * Holds typed references to the views of a track row and one data variable that fills them. The
 * constructor stores each view it receives in a final field. mItemData stays open for a subclass,
 * which must implement setItemData to store the state and refresh the views. getItemData returns
 * the stored value, which is null until something sets it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.player.binder.x1.f.PlanDescriptionSectionView;

public abstract class ItemTrackBinding extends ViewDataBinding {

    public PlanDescriptionSectionView.PlanDescriptionState mItemData;
    public final LinearLayout actionLayout;
    public final Barrier contentEnd;
    public final LinearLayout contentLayout;
    public final Barrier contentStart;
    public final View divider;
    public final TextView durationText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Views arrive in a fixed order that differs from the field order. Swapping same-typed
     * arguments, such as the three TextViews or the two Barriers, still compiles but binds the
     * wrong view.
     */
    public ItemTrackBinding(Object obj, View view, int i, TextView textView, TextView textView2, LinearLayout linearLayout, View view2, Barrier barrier, TextView textView3, Barrier barrier2, LinearLayout linearLayout2) {
        super(obj, view, i);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.contentLayout = linearLayout;
        this.divider = view2;
        this.contentStart = barrier;
        this.durationText = textView3;
        this.contentEnd = barrier2;
        this.actionLayout = linearLayout2;
    }

    public PlanDescriptionSectionView.PlanDescriptionState getItemData() {
        return this.mItemData;
    }

    public abstract void setItemData(PlanDescriptionSectionView.PlanDescriptionState planDescriptionState);
}
