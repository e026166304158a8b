/*
 * Represents one track row of a room queue management list. The row holds title, artist, user,
 * requester, track number and duration texts, artwork, several icons, two constraint layouts and
 * the barriers and spacers that position them. It also carries two bound variables, item view data
 * and a track listener. The static inflate methods create the row from the
 * room_queue_management_track_line_view layout and return it cast to this type, and the getters
 * read back the protected variables.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.room.queue.management.TrackItemView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

public abstract class QuaraTiaManagementTrackLineBinding extends ViewDataBinding {

    public final TextView artistNameText;
    public final ImageView actionIcon;
    public final ImageView dragIcon;
    public final ImageView explicitIcon;
    public final Space iconSpace;
    public final Barrier endBarrier;
    public final Space startSpace;
    public final ImageView menuIcon;

    public final TextView durationText;

    public final ImageView playingIcon;

    public final ImageView requestIcon;

    public final ConstraintLayout contentLayout;

    public final ColorDrawableSupportRoundedImageView artworkImage;

    public final Barrier startBarrier;

    public final TextView requesterText;

    public final ConstraintLayout rootLayout;

    public final Space textSpace;

    public final TextView titleText;

    public final TextView trackNumberText;

    public final TextView userNameText;

    /**
     * trackLineHandler holds ItemViewData and trackLineModel holds a TrackListener. Both stay null
     * until a subclass assigns them.
     */
    protected TrackItemView.ItemViewData trackLineHandler;

    protected TrackItemView.TrackListener trackLineModel;

    /**
     * Twenty views arrive by position and must follow the assignment order below. Many share a
     * type: six TextViews, six ImageViews, three Spaces, two Barriers and two ConstraintLayouts. A
     * swap therefore compiles silently; for example, exchanging the fourth and the last TextView
     * makes titleText reference the view meant for userNameText.
     */
    public QuaraTiaManagementTrackLineBinding(Object obj, View view, int i2, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, Space space, Barrier barrier, Space space2, ImageView imageView4, TextView textView2, ImageView imageView5, ImageView imageView6, ConstraintLayout constraintLayout, ColorDrawableSupportRoundedImageView colorDrawableSupportRoundedImageView, Barrier barrier2, TextView textView3, ConstraintLayout constraintLayout2, Space space3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i2);
        this.artistNameText = textView;
        this.actionIcon = imageView;
        this.dragIcon = imageView2;
        this.explicitIcon = imageView3;
        this.iconSpace = space;
        this.endBarrier = barrier;
        this.startSpace = space2;
        this.menuIcon = imageView4;
        this.durationText = textView2;
        this.playingIcon = imageView5;
        this.requestIcon = imageView6;
        this.contentLayout = constraintLayout;
        this.artworkImage = colorDrawableSupportRoundedImageView;
        this.startBarrier = barrier2;
        this.requesterText = textView3;
        this.rootLayout = constraintLayout2;
        this.textSpace = space3;
        this.titleText = textView4;
        this.trackNumberText = textView5;
        this.userNameText = textView6;
    }

    /**
     * Convenience form that supplies DataBindingUtil's default component. The parent and the
     * boolean carry LayoutInflater's attach-to-root meaning.
     */
    public static QuaraTiaManagementTrackLineBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the fixed room_queue_management_track_line_view layout through
     * ViewDataBinding.inflateInternal and casts the result. That layout must yield a binding of
     * this type, or the cast throws ClassCastException.
     */
    @Deprecated
    public static QuaraTiaManagementTrackLineBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (QuaraTiaManagementTrackLineBinding) ViewDataBinding.inflateInternal(layoutInflater, fm.awa.liverpool.R.layout.room_queue_management_track_line_view, viewGroup, z, obj);
    }

    public TrackItemView.ItemViewData getTrackLineHandler() {
        return this.trackLineHandler;
    }

    public TrackItemView.TrackListener getTrackLineModel() {
        return this.trackLineModel;
    }

    public abstract void setTrackLineHandler(TrackItemView.ItemViewData itemViewData);

    public abstract void setTrackLineModel(TrackItemView.TrackListener trackListener);
}
