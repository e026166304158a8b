/*
 * Holds the single CarouselView of a data-bound layout. The binding component, root view and local
 * field count go to ViewDataBinding unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.CarouselView;

public abstract class CarouselBinding extends ViewDataBinding {
    public final CarouselView carousel;

    public CarouselBinding(Object _bindingComponent, View _root, int _localFieldCount, CarouselView carousel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carousel = carousel;
    }
}
