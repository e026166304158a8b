/*
 * Gives typed access to the many views of the lyrics screen, from the cover image, title, switch
 * and live view to the lyrics list, footer, dividers and spacing elements. It also carries two
 * bound variables, a LyricsViewState and a LyricsCallbacks object. The constructor only stores
 * each view it is given. Pushing values into the views is left to subclasses through the abstract
 * setters, and the getters return whatever was stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.player.lyrics2.LyricsCallbacks;
import app.player.lyrics2.LyricsViewState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.lyrics.LyricsErrorView;
import fm.awa.liverpool.ui.lyrics.LyricsLiveView;

public abstract class LyricsBinding3 extends ViewDataBinding {

    public final ColorDrawableSupportRoundedImageView coverImage;
    public final View topDivider;
    public final View bottomDivider;
    /**
     * contentBarrier and the Space fields are layout helpers with no bound content in this class;
     * they are exposed for direct access like the other views.
     */
    public final Barrier contentBarrier;
    public final View loadingOverlay;
    public final LyricsErrorView errorView;
    public final ImageView playIcon;
    public final Space spaceTop;
    public final Space spaceBottom;
    public final TextView titleText;
    public final SwitchCompat lyricsSwitch;
    public final TextView subtitleText;
    public final LyricsLiveView liveView;
    public final ImageView shareIcon;
    public final SharedViewPoolRecyclerView lyricsList;
    public final ImageView moreIcon;
    public final TextView timeText;
    public final Space spaceStart;
    public final Space spaceEnd;
    public final TextView footerText;
    public final View footerDivider;
    public final Space spaceFooter;

    /**
     * lyricsState holds the LyricsViewState and lyricsItem holds the LyricsCallbacks. Both stay
     * null until a subclass writes them, and the getters return them as they are.
     */
    protected LyricsViewState lyricsState; // DATA BINDING

    protected LyricsCallbacks lyricsItem; // DATA BINDING

    /**
     * Parameters arrive in the same order as the fields. _localFieldCount goes to the base class,
     * which sizes its table of observable registrations from it.
     */
    public LyricsBinding3(Object _bindingComponent, View _root, int _localFieldCount, ColorDrawableSupportRoundedImageView coverImage, View topDivider, View bottomDivider, Barrier contentBarrier, View loadingOverlay, LyricsErrorView errorView, ImageView playIcon, Space spaceTop, Space spaceBottom, TextView titleText, SwitchCompat lyricsSwitch, TextView subtitleText, LyricsLiveView liveView, ImageView shareIcon, SharedViewPoolRecyclerView lyricsList, ImageView moreIcon, TextView timeText, Space spaceStart, Space spaceEnd, TextView footerText, View footerDivider, Space spaceFooter) {
        super(_bindingComponent, _root, _localFieldCount);

        this.coverImage = coverImage;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.contentBarrier = contentBarrier;
        this.loadingOverlay = loadingOverlay;
        this.errorView = errorView;
        this.playIcon = playIcon;
        this.spaceTop = spaceTop;
        this.spaceBottom = spaceBottom;
        this.titleText = titleText;
        this.lyricsSwitch = lyricsSwitch;
        this.subtitleText = subtitleText;
        this.liveView = liveView;
        this.shareIcon = shareIcon;
        this.lyricsList = lyricsList;
        this.moreIcon = moreIcon;
        this.timeText = timeText;
        this.spaceStart = spaceStart;
        this.spaceEnd = spaceEnd;
        this.footerText = footerText;
        this.footerDivider = footerDivider;
        this.spaceFooter = spaceFooter;
    }

    /**
     * Abstract: the subclass decides how the callbacks reach the views; getLyricsItem only returns
     * the field.
     */
    public abstract void setLyricsItem(LyricsCallbacks lyricsItem);

    public LyricsCallbacks getLyricsItem() {
        return this.lyricsItem;
    }

    public abstract void setLyricsState(LyricsViewState lyricsState);

    public LyricsViewState getLyricsState() {
        return this.lyricsState;
    }
}
