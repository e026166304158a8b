/*
 * Abstract binding for the track description layout: it keeps final references to the title,
 * duration, artwork, icon, divider and AutoLinkTextView description views. It holds three
 * variables: a TrackDescriptionItemListener in mViewModel, a MiniPlayerState, and a
 * PortTrackDescriptionView.DescriptionViewData in mPresenter. Setters are abstract; the getters
 * return the fields unchanged, null until assigned. The inflate methods build it from
 * R.layout.track_description_view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.track.description.TrackDescriptionItemListener;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.AutoLinkTextView;
import fm.awa.liverpool.ui.track.description.PortTrackDescriptionView;

public abstract class TrackDescriptionBinding2 extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView artworkImage;
    public final AutoLinkTextView descriptionText;
    public final View divider;
    public final ImageView iconImage;
    public final TextView durationText;

    public TrackDescriptionItemListener mViewModel;

    public MiniPlayerState mMiniPlayerState;

    public PortTrackDescriptionView.DescriptionViewData mPresenter;

    /**
     * Each view argument goes into its same-named final field; _localFieldCount goes to
     * ViewDataBinding.
     */
    public TrackDescriptionBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView artworkImage, AutoLinkTextView descriptionText, View divider, ImageView iconImage, TextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.artworkImage = artworkImage;
        this.descriptionText = descriptionText;
        this.divider = divider;
        this.iconImage = iconImage;
        this.durationText = durationText;
    }

    public abstract void setViewModel(TrackDescriptionItemListener viewModel);

    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);

    public PortTrackDescriptionView.DescriptionViewData getPresenter() {
        return mPresenter;
    }

    public abstract void setPresenter(PortTrackDescriptionView.DescriptionViewData presenter);

    public static TrackDescriptionBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrackDescriptionBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates under root, attached only when attachToRoot is true; the cast throws
        // ClassCastException if the layout maps to another binding type.
        return ((TrackDescriptionBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.track_description_view, root, attachToRoot, component));
    }

    public TrackDescriptionItemListener getViewModel() {
        return mViewModel;
    }

    public MiniPlayerState getMiniPlayerState() {
        return mMiniPlayerState;
    }
}
