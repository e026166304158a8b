/*
 * Binds a large album card layout. It keeps final references to thirteen child views handed in by
 * a subclass, plus two variables: a listener and view data. Callers get an instance through
 * inflate, which inflates the album_large_card_content_fixed_height_view layout and returns its
 * binding. The abstract setters leave storing each variable and scheduling work to a subclass,
 * while the getters only return the stored fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.album.card.AlbumSquareView;
import fm.awa.liverpool.ui.common.view.ContentShadowView;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.pop.FixedHeightPopView;

public abstract class AlbumLargeCardBinding2 extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View overlayView;
    public final ContentShadowView shadowView;
    public final Space spacer;
    public final ConstraintLayout contentLayout;
    public final ImageView artImage;
    public final View footerView;
    public final PlayPauseButton playPauseButton;
    public final View headerView;
    public final FixedHeightPopView popView;
    public final ConstraintLayout popContentLayout;
    // variables
    public AlbumSquareView.Listener mAlbumItem;
    public AlbumSquareView.ViewData mPopItem;

    /**
     * Takes the child views already located in the inflated layout, in the order the fields are
     * declared, and stores each one unchanged after the base constructor has taken the component,
     * root and observed-field count.
     */
    public AlbumLargeCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , TextView titleView
        , TextView subtitleView
        , View overlayView
        , ContentShadowView shadowView
        , Space spacer
        , ConstraintLayout contentLayout
        , ImageView artImage
        , View footerView
        , PlayPauseButton playPauseButton
        , View headerView
        , FixedHeightPopView popView
        , ConstraintLayout popContentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.overlayView = overlayView;
        this.shadowView = shadowView;
        this.spacer = spacer;
        this.contentLayout = contentLayout;
        this.artImage = artImage;
        this.footerView = footerView;
        this.playPauseButton = playPauseButton;
        this.headerView = headerView;
        this.popView = popView;
        this.popContentLayout = popContentLayout;
    }
    public abstract void setAlbumItem(AlbumSquareView.Listener albumItem);
    public AlbumSquareView.Listener getAlbumItem() {
        return mAlbumItem;
    }
    public abstract void setPopItem(AlbumSquareView.ViewData popItem);
    public AlbumSquareView.ViewData getPopItem() {
        return mPopItem;
    }
    public static AlbumLargeCardBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component from DataBindingUtil, so callers need no
        // component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AlbumLargeCardBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the fixed-height album card layout and casts the resulting binding. The cast
        // holds only if that layout's binding is this type or a subclass of it.
        return (AlbumLargeCardBinding2) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.album_large_card_content_fixed_height_view, root, attachToRoot, bindingComponent);
    }
}
