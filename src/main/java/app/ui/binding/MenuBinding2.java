/*
 * Holds the menu layout's nine section and sub-section views and two bound variables, for a
 * data-binding subclass to fill. The constructor stores each view once in a final field, so the
 * view references never change for the binding's life. The two variables start null and change
 * only through the abstract setters, which a subclass implements. The getters return whatever the
 * subclass wrote into the protected fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.menu.MenuSectionView;
import fm.awa.liverpool.ui.menu.MenuSubSectionView;
import fm.awa.liverpool.ui.menu.content.MenuItemsView;
import fm.awa.liverpool.ui.menu.content.MenuSubscriptionSectionView;

public abstract class MenuBinding2 extends ViewDataBinding {

    @NonNull
    public final MenuSubSectionView primarySubSection;

    @NonNull
    public final MenuSectionView firstSection;

    @NonNull
    public final MenuSectionView secondSection;

    @NonNull
    public final MenuSectionView thirdSection;

    @NonNull
    public final MenuSectionView fourthSection;

    @NonNull
    public final MenuSubSectionView secondarySubSection;

    @NonNull
    public final MenuSubSectionView tertiarySubSection;

    @NonNull
    public final MenuSubSectionView quaternarySubSection;

    @NonNull
    public final MenuSubscriptionSectionView subscriptionSection;

    /**
     * Written only by subclasses through the abstract setters. It stays null until then, and
     * getItemsListener() returns it as is.
     */
    @Nullable
    protected MenuItemsView.MenuItemsViewData itemsListener;

    @Nullable
    protected MenuItemsView.MenuItemsListener sectionListener;

    /**
     * Arguments map to fields by position, not by type. The sub-section views fill primary,
     * secondary, tertiary and quaternary in parameter order, and the section views fill first
     * through fourth. Reordering same-typed parameters therefore swaps views without any compile
     * error. i is forwarded to ViewDataBinding as the number of observable slots the subclass may
     * register.
     */
    public MenuBinding2(Object obj,
                        View view,
                        int i,
                        MenuSubSectionView menuSubSectionView,
                        MenuSectionView menuSectionView,
                        MenuSectionView menuSectionView2,
                        MenuSectionView menuSectionView3,
                        MenuSectionView menuSectionView4,
                        MenuSubSectionView menuSubSectionView2,
                        MenuSubSectionView menuSubSectionView3,
                        MenuSubSectionView menuSubSectionView4,
                        MenuSubscriptionSectionView menuSubscriptionSectionView) {
        super(obj, view, i);

        this.primarySubSection = menuSubSectionView;
        this.firstSection = menuSectionView;
        this.secondSection = menuSectionView2;
        this.thirdSection = menuSectionView3;
        this.fourthSection = menuSectionView4;
        this.secondarySubSection = menuSubSectionView2;
        this.tertiarySubSection = menuSubSectionView3;
        this.quaternarySubSection = menuSubSectionView4;
        this.subscriptionSection = menuSubscriptionSectionView;
    }

    public abstract void setItemsListener(@Nullable MenuItemsView.MenuItemsViewData menuItemsViewData);

    @Nullable
    public MenuItemsView.MenuItemsViewData getItemsListener() {
        return this.itemsListener;
    }


    public abstract void setSectionListener(@Nullable MenuItemsView.MenuItemsListener menuSectionListener);

    public MenuItemsView.MenuItemsListener getSectionListener() {
        return sectionListener;
    }
}
