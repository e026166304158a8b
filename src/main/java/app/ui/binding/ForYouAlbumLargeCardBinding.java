/*
 * Abstract binding base for the album large card layout, holding its content, comment footer,
 * reason view and container, plus a LargeCardView.ViewData model. The static inflate methods are
 * the entry point. The three-argument form supplies DataBindingUtil's default component, and the
 * four-argument form inflates R.layout.for_you_album_large_card_view through inflateInternal,
 * which yields the concrete generated subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.foryou.album.LargeCardView;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.album.AlbumLargeCardContentView;
import fm.awa.liverpool.ui.comment.LargeCardFooterCommentView;
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView;

public abstract class ForYouAlbumLargeCardBinding extends ViewDataBinding {
    public final AlbumLargeCardContentView albumContent;
    public final LargeCardFooterCommentView commentView;
    public final ForYouReasonView reasonView;
    public final LinearLayout container;
    public LargeCardView.ViewData mModel;

    public ForYouAlbumLargeCardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AlbumLargeCardContentView albumContent,
            LargeCardFooterCommentView commentView, ForYouReasonView reasonView,
            LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumContent = albumContent;
        this.commentView = commentView;
        this.reasonView = reasonView;
        this.container = container;
    }

    public static ForYouAlbumLargeCardBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passing the default component means binding adapters registered through
        // DataBindingUtil's default component apply to the inflated views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForYouAlbumLargeCardBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout params, and the binding is returned in both cases.
        return ViewDataBinding.inflateInternal(inflater, R.layout.for_you_album_large_card_view, root, attachToRoot, component);
    }

    public abstract void setModel(LargeCardView.ViewData model);

    public LargeCardView.ViewData getModel() {
        return mModel;
    }
}
