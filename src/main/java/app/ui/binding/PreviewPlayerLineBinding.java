/*
 * Holds the views of a preview player line: elapsed time text, an icon, a progress bar, a seek bar
 * and duration text. Two mutable fields carry a Listener and a ViewModel, assigned through
 * abstract setters that subclasses implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.player.preview.PreviewPlayerLineView;

public abstract class PreviewPlayerLineBinding extends ViewDataBinding {

    public final CustomFontTextView timeText;
    public final ImageView icon;
    public final ProgressBar progress;
    public final SeekBar seekBar;
    public final CustomFontTextView durationText;
    /**
     * Holds a PreviewPlayerLineView.Listener, and setLineItem takes that same type.
     */
    public PreviewPlayerLineView.Listener mLineItem;
    /**
     * Holds a PreviewPlayerLineView.ViewModel, and setLineListener takes that same type, so each
     * object must go through the setter whose parameter type matches.
     */
    public PreviewPlayerLineView.ViewModel mLineListener;

    public PreviewPlayerLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomFontTextView timeText
        , ImageView icon
        , ProgressBar progress
        , SeekBar seekBar
        , CustomFontTextView durationText
    ) {
        // The views are stored unchanged; the constructor does not configure the seek bar or the
        // progress bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
        this.icon = icon;
        this.progress = progress;
        this.seekBar = seekBar;
        this.durationText = durationText;
    }

    /**
     * Nullable; how null is handled is left to the implementing subclass.
     */
    public abstract void setLineItem(@Nullable PreviewPlayerLineView.Listener LineItem);

    public abstract void setLineListener(@Nullable PreviewPlayerLineView.ViewModel LineListener);

    public PreviewPlayerLineView.ViewModel getLineListener() {
        return mLineListener;
    }

    public PreviewPlayerLineView.Listener getLineItem() {
        return mLineItem;
    }
}
