/*
 * Holds a background view, an overlay image and a foreground view, with two bound variables: a
 * ParamHolder in detailModel and a CardListener in model. Each getter returns its field, which is
 * null until a subclass assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.search.photo.failure.injector.SampleImageCardView;

public abstract class ThumbnailOverlayBinding extends ViewDataBinding {
    public final View backgroundView;
    public final ImageView overlayImage;
    public final View foregroundView;

    protected SampleImageCardView.ParamHolder detailModel;

    protected SampleImageCardView.CardListener model;

    /**
     * The two plain View arguments differ only by position: the first becomes backgroundView and
     * the last becomes foregroundView.
     */
    public ThumbnailOverlayBinding(Object obj, View view, int i2, View view2, ImageView imageView, View view3) {
        super(obj, view, i2);
        this.backgroundView = view2;
        this.overlayImage = imageView;
        this.foregroundView = view3;
    }

    public SampleImageCardView.ParamHolder getDetailModel() {
        return this.detailModel;
    }

    public abstract void setModel(SampleImageCardView.CardListener listener);

    public abstract void setDetailModel(SampleImageCardView.ParamHolder paramHolder);

    public SampleImageCardView.CardListener getModel() {
        return model;
    }
}
