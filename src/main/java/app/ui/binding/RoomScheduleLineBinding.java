/*
 * Binds the room_schedule_line_view row, which has artwork, four text views, a barrier and a
 * spacer. It also carries a RoomScheduleLineViewData to show and a click handler. inflate creates
 * it from that layout, and the abstract setters leave applying the variables to a subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.roomschedule.RoomScheduleLineView.RoomScheduleLineViewData;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

public abstract class RoomScheduleLineBinding extends ViewDataBinding {

    public final ColorDrawableSupportRoundedImageView artworkView;

    public final Barrier barrier;

    public final TextView detailView;

    public final TextView extraView;

    public final TextView subtitleView;

    public final Space spacer;

    public final TextView titleView;

    /**
     * Public, unlike the view model field. getClickHandler returns it, and it is null until
     * something sets it.
     */
    public View.OnClickListener mClickHandler;

    protected RoomScheduleLineViewData viewModel;

    /**
     * The four TextViews map in order to titleView, subtitleView, detailView and extraView, with
     * the artwork argument between the first two.
     */
    public RoomScheduleLineBinding(Object obj, View view, int i11, TextView textView, ColorDrawableSupportRoundedImageView colorDrawableSupportRoundedImageView, TextView textView2, TextView textView3, TextView textView4, Barrier barrier, Space space) {
        super(obj, view, i11);
        this.titleView = textView;
        this.artworkView = colorDrawableSupportRoundedImageView;
        this.subtitleView = textView2;
        this.detailView = textView3;
        this.extraView = textView4;
        this.barrier = barrier;
        this.spacer = space;
    }

    /**
     * Uses DataBindingUtil's default component. z11 true attaches the root to viewGroup, which
     * must then be non-null.
     */
    public static RoomScheduleLineBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z11) {
        return inflate(layoutInflater, viewGroup, z11, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates room_schedule_line_view and casts; a mismatched generated binding throws
     * ClassCastException.
     */
    @Deprecated
    public static RoomScheduleLineBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z11, Object obj) {
        return (RoomScheduleLineBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.room_schedule_line_view, viewGroup, z11, obj);
    }

    public RoomScheduleLineViewData getViewModel() {
        return this.viewModel;
    }

    public abstract void setClickHandler(View.OnClickListener onClickListener);

    public abstract void setViewModel(RoomScheduleLineViewData roomScheduleLineViewData);

    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }
}
