/*
 * Binding for a player control with a circular seek arc. It keeps a loading bar, title,
 * description and time texts, play, pause, previous, next and repeat buttons, a touch area and the
 * seek arc itself. Two bound values, a playback view state and an appeal listener, are set through
 * abstract setters left to a subclass and read back through the getters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.playback.highlight.PlaybackHighlight.PlaybackAppealListener;
import app.playback.highlight.PlaybackHighlight.ViewState;
import com.triggertrap.seekarc.SeekArc;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public abstract class SeekArcPlayerBinding extends ViewDataBinding {

    public final ProgressBar loadingBarView;

    public final CustomFontTextView musicDescriptionView;

    public final CustomFontTextView musicTitleView;

    public final ImageView nextButtonView;

    public final ImageView pauseButtonView;

    public final ImageView playButtonView;

    public final ImageView prevButtonView;

    public final SeekArc progressSeekArcView;

    public final ImageView repeatButtonView;

    public final CustomFontTextView timeView;

    public final View touchAreaView;

    public ViewState mProgressData;

    public PlaybackAppealListener mArcData;

    /**
     * The argument order is not the field order: touchAreaView comes right after
     * progressSeekArcView and before playButtonView. Each argument is stored in the field of the
     * same name, so swapping two views of one type still compiles but binds the wrong view.
     */
    public SeekArcPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loadingBarView, CustomFontTextView musicDescriptionView,
            CustomFontTextView musicTitleView, ImageView nextButtonView, ImageView pauseButtonView, SeekArc progressSeekArcView, View touchAreaView, ImageView playButtonView,
            ImageView prevButtonView, ImageView repeatButtonView, CustomFontTextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingBarView = loadingBarView;
        this.musicDescriptionView = musicDescriptionView;
        this.musicTitleView = musicTitleView;
        this.nextButtonView = nextButtonView;
        this.pauseButtonView = pauseButtonView;
        this.playButtonView = playButtonView;
        this.prevButtonView = prevButtonView;
        this.progressSeekArcView = progressSeekArcView;
        this.repeatButtonView = repeatButtonView;
        this.timeView = timeView;
        this.touchAreaView = touchAreaView;
    }

    public abstract void setProgressData(ViewState progressData);

    public abstract void setArcData(PlaybackAppealListener arcData);

    public PlaybackAppealListener getArcData() {
        return mArcData;
    }

    public ViewState getProgressData() {
        return mProgressData;
    }
}
