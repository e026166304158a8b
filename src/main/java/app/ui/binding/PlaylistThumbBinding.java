/*
 * Abstract data-binding base holding a thumbnail image, an icon, and duration and subtitle texts.
 * It also holds a title string and a PickSourceCallback that a subclass binds through setTitle and
 * setViewData; the getters return those protected fields as they stand.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.photo.pick.PickSourceCallback;

public abstract class PlaylistThumbBinding extends ViewDataBinding {
    public final TextView durationText;
    public final ImageView iconImage;
    public final ImageView thumbImage;
    protected String title;
    protected PickSourceCallback viewData;
    public final TextView subtitleText;

    public abstract void setTitle(String str);

    public abstract void setViewData(PickSourceCallback pickSourceCallback);

    /**
     * The two ImageView and the two TextView arguments share types, so swapping thumbImage2 and
     * iconImage2, or durationText2 and subtitleText2, would compile but bind the wrong views.
     */
    public PlaylistThumbBinding(Object component, View root, int localFieldCount, ImageView thumbImage2, TextView durationText2, ImageView iconImage2, TextView subtitleText2) {
        super(component, root, localFieldCount);
        this.thumbImage = thumbImage2;
        this.durationText = durationText2;
        this.iconImage = iconImage2;
        this.subtitleText = subtitleText2;
    }

    public String getTitle() {
        return title;
    }

    public PickSourceCallback getViewData() {
        return viewData;
    }
}
