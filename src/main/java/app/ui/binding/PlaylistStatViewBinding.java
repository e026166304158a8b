/*
 * Typed holder for the playlist detail stat layout, keeping eight views plus a bindable listener
 * and view data for a subclass to bind. inflate inflates playlist_detail_stat_view and casts the
 * binding produced for it. setListener and setViewModel are abstract, and their subclass
 * implementations fill the protected fields that the getters return.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.content.detail.presenter.PlaylistDetailStatView.ViewData;
import app.content.detail.presenter.PlaylistDetailStatView.ViewListener;
import androidx.databinding.DataBindingUtil;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class PlaylistStatViewBinding extends ViewDataBinding {
    public final Barrier barrier;
    public final TextView countText;
    @NonNull
    public final ImageView imageView;
    public final TextView labelText;
    @Bindable
    protected ViewListener listener;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;
    @NonNull
    public final UserImageView userImage;
    @Bindable
    protected ViewData viewModel;

    public abstract void setListener(@Nullable ViewListener viewListener);

    public abstract void setViewModel(@Nullable ViewData viewData);

    public static PlaylistStatViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Delegates to the four-argument form with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z chooses whether the inflated view is attached to viewGroup, and obj is the binding
     * component passed on to inflateInternal. The cast succeeds only when that layout's binding is
     * this class or a subclass.
     */
    @Deprecated
    public static PlaylistStatViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (PlaylistStatViewBinding) ViewDataBinding.inflateInternal(layoutInflater, fm.awa.liverpool.R.layout.playlist_detail_stat_view, viewGroup, z, obj);
    }

    public ViewData getViewModel() {
        return this.viewModel;
    }

    /**
     * The Barrier arrives as a constructor argument and is stored like any other view. The
     * TextViews are matched by position, so titleText, countText and subtitleText must stay the
     * first three text arguments, in that order.
     */
    public PlaylistStatViewBinding(Object obj, View view, int i, @NonNull ImageView imageView2, TextView textView, TextView textView2, TextView textView3, @NonNull UserImageView userImageView, Barrier barrier2, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.titleText = textView;
        this.countText = textView2;
        this.subtitleText = textView3;
        this.userImage = userImageView;
        this.barrier = barrier2;
        this.valueText = textView4;
        this.labelText = textView5;
    }

    public ViewListener getListener() {
        return listener;
    }
}
