/*
 * Base binding for a playlist card that holds three child views given to its constructor and a
 * card state. The constructor passes the component, root and local field count straight to
 * ViewDataBinding; subclasses supply setViewModel(), and getViewModel() returns whatever they have
 * stored in the protected field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.trends.RankedPlaylistCardView;
import fm.awa.liverpool.ui.common.view.ArrowTextView;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.playlist.PlaylistLargeCardContentView;

public abstract class PlaylistCardBaseBinding extends ViewDataBinding {

    public final PlaylistLargeCardContentView contentView;
    public final CustomFontTextView titleView;
    public final ArrowTextView arrowView;

    /**
     * Null until a subclass assigns it; nothing in this class writes it.
     */
    protected RankedPlaylistCardView.CardState viewModel;

    public PlaylistCardBaseBinding(Object dataBindingComponent, View root, int localFieldCount, PlaylistLargeCardContentView contentView, CustomFontTextView titleView, ArrowTextView arrowView) {
        super(dataBindingComponent, root, localFieldCount);
        this.contentView = contentView;
        this.titleView = titleView;
        this.arrowView = arrowView;
    }

    public RankedPlaylistCardView.CardState getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(RankedPlaylistCardView.CardState viewModel);
}
