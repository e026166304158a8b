/*
 * Abstract data-binding base holding a ViewPager and a BannerPagerView.ParallaxState that a
 * subclass binds through setPageData and getPageData returns; pageData stays null until a subclass
 * assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.notification.ui.banner.BannerPagerView;

public abstract class ViewPagerBinding2 extends ViewDataBinding {
    public final ViewPager pager;
    protected BannerPagerView.ParallaxState pageData;

    public ViewPagerBinding2(Object component, View root, int localFieldCount, ViewPager pager2) {
        super(component, root, localFieldCount);
        this.pager = pager2;
    }

    public abstract void setPageData(BannerPagerView.ParallaxState parallaxState);

    public BannerPagerView.ParallaxState getPageData() {
        return this.pageData;
    }
}
