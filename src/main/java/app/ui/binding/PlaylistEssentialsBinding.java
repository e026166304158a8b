/*
 * Exposes the views of an essentials playlist card (mark, play button, artwork, text fields,
 * divider and root layout) and two variables typed from PlaylistCardView: a Listener stored as
 * playlistSummary and a ViewData stored as playlistItem. The setters are abstract, and the getters
 * return the stored fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.playlist.card.PlaylistCardView;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.playlist.EssentialsMarkView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;

public abstract class PlaylistEssentialsBinding extends ViewDataBinding {

    public final EssentialsMarkView markView;
    public final PlayPauseButton playButton;
    public final PlaylistImageView artwork;
    public final CustomFontTextView titleText;
    public final TextView subtitleText;
    public final TextView countText;
    public final TextView durationText;
    public final View divider;
    public final ConstraintLayout rootLayout;

    /**
     * playlistSummary is typed as the card Listener and playlistItem as its ViewData; both stay
     * null until a subclass writes them.
     */
    protected PlaylistCardView.Listener playlistSummary; // DATA BINDING

    protected PlaylistCardView.ViewData playlistItem; // DATA BINDING

    /**
     * Each view parameter goes unchanged into the final field of the same name; _localFieldCount
     * is forwarded to the base class for its observable slots.
     */
    public PlaylistEssentialsBinding(Object _bindingComponent, View _root, int _localFieldCount, EssentialsMarkView markView, PlayPauseButton playButton, PlaylistImageView artwork, CustomFontTextView titleText, TextView subtitleText, TextView countText, TextView durationText, View divider, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.markView = markView;
        this.playButton = playButton;
        this.artwork = artwork;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.durationText = durationText;
        this.divider = divider;
        this.rootLayout = rootLayout;
    }

    public abstract void setPlaylistSummary(PlaylistCardView.Listener playlistSummary);

    public PlaylistCardView.Listener getPlaylistSummary() {
        return this.playlistSummary;
    }

    public abstract void setPlaylistItem(PlaylistCardView.ViewData playlistItem);

    public PlaylistCardView.ViewData getPlaylistItem() {
        return this.playlistItem;
    }
}
