/*
 * Data-binding implementation for a menu of four sections, four subsections and a subscription
 * section. Setters and observable callbacks only record what changed as bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads only
 * the observables whose bits are set, re-registers them in their five slots and pushes the values
 * into the views. Clicks go through ten PositionClickListener objects whose ids onItemClick maps
 * to the current section listener. invalidateAll runs last in the constructor, after the callbacks
 * exist, so the first pass attaches them and reads every observable.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import app.menu.MenuSubSectionViewKt;
import app.player.trialstate.PlaybackTimeState;
import fm.awa.liverpool.ui.menu.MenuSectionView;
import fm.awa.liverpool.ui.menu.MenuSubSectionView;
import fm.awa.liverpool.ui.menu.content.MenuItemsView;
import fm.awa.liverpool.ui.menu.content.MenuSubscriptionSectionView;

public class MenuItemsBinding extends MenuBinding2 implements PositionClickListener.ClickCallback {

    /**
     * Both are null, so the layout includes no other layouts and no id-to-index map is supplied;
     * mapBindings relies on the views' binding tags alone.
     */
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // Views
    public final ConstraintLayout rootLayout;

    // Bits of the bindings that still have to be applied
    public long dirtyFlags = -1;

    // Click Callbacks
    public final View.OnClickListener mCallback1;
    /**
     * Ten click listeners, one for each id from 1 to 10 handled in onItemClick; each is a
     * PositionClickListener that passes its fixed id back to this binding.
     */
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback4;

    /**
     * Maps the ten tagged views under root into an array, with index 0 the root layout, and hands
     * it to the array constructor, which does the real setup.
     */
    public MenuItemsBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Starts true, because dirtyFlags begins at -1 with all bits set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Replaces all pending bits with 0x80, which every mask in executeBindings includes. The next
     * pass therefore rebinds the click listeners, passes the section listener on (its mask is
     * 0xa0) and re-reads every observable.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Called when an observable registered in a slot changes; the slot numbers match the
     * updateRegistration calls in executeBindings (0 subscription section, 1 pre-standard-term
     * message, 2 notification text, 3 news badge, 4 selected section). Returns whether a rebind is
     * needed, and any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int index, Object object, int field) {
        switch (index) {
            case 0:
                return onChangeItemsLiveData((ObservableField<PlaybackTimeState>) object, field);
            case 1:
                return onChangeSubSectionObservable((DistinctStringLiveData) object, field);
            case 2:
                return onChangeSectionObservable((DistinctStringLiveData) object, field);
            case 3:
                return onChangeObservableBoolean((ObservableBoolean) object, field);
            case 4:
                return onChangeObservableValueSelectedTab((ObservableField<MenuItemsView.MenuSection>) object, field);
        }
        return false;
    }

    /**
     * Routes a click by its id to the section listener; nothing happens when no listener is set or
     * the id is outside 1 to 10.
     */
    @Override
    public final void onItemClick(int viewId, View source) {
        // localize variables for thread safety
        final MenuItemsView.MenuItemsListener sectionListener = this.sectionListener;

        final boolean javaNotNull = (sectionListener != null);

        // Ids follow the callback fields: 1 to 4 are the first to fourth sections, 5 and 6 sit on
        // tertiarySubSection, 7 on primarySubSection, 8 and 9 on secondarySubSection, and 10 on
        // quaternarySubSection. Ids 5 and 6 both lead to sign-up, and ids 8 and 9 both lead to the
        // trial.
        switch (viewId) {
            case 1:
                if (javaNotNull) {
                    sectionListener.onHomeClick();
                }
                break;
            case 2:
                if (javaNotNull) {
                    sectionListener.onPlaylistsClick();
                }
                break;
            case 3:
                if (javaNotNull) {
                    sectionListener.onLoginClick();
                }
                break;
            case 4:
                if (javaNotNull) {
                    sectionListener.onLibraryClick();
                }
                break;
            case 5:
                if (javaNotNull) {
                    sectionListener.onSignUpClick();
                }
                break;
            case 6:
                if (javaNotNull) {
                    sectionListener.onSignUpClick();
                }
                break;
            case 7:
                if (javaNotNull) {
                    sectionListener.onFavoritesClick();
                }
                break;
            case 8:
                if (javaNotNull) {
                    sectionListener.onTrialClick();
                }
                break;
            case 9:
                if (javaNotNull) {
                    sectionListener.onTrialClick();
                }
                break;
            case 10:
                if (javaNotNull) {
                    sectionListener.onSettingsClick();
                }
                break;
        }
    }

    /**
     * Stores the listener, marks bit 0x20 and announces property 70, the same id that setVariable
     * accepts for it. executeBindings then hands the listener to subscriptionSection. onItemClick
     * reads the field directly, so clicks use a new listener even before the rebind runs.
     */
    @Override
    public void setSectionListener(MenuItemsView.MenuItemsListener sectionListener) {
        this.sectionListener = sectionListener;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * Stores the view data and marks bit 0x40. Every observable mask includes 0x40, so the next
     * pass fetches all five observables from the new object and re-registers them, replacing what
     * the slots held before. Property 146 matches setVariable.
     */
    @Override
    public void setItemsListener(MenuItemsView.MenuItemsViewData itemsListener) {
        this.itemsListener = itemsListener;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Slot 3 change: only field 0, the observable's own value, counts. It marks 0x8 so the next
     * pass refreshes the badge on secondarySubSection.
     */
    public final boolean onChangeObservableBoolean(ObservableBoolean observable, int field) {
        if (field != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Slot 4 change marks 0x10, which drives the four setIsActiveMenu calls.
     */
    public final boolean onChangeObservableValueSelectedTab(ObservableField<MenuItemsView.MenuSection> observable, int field) {
        if (field != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Slot 1 change marks 0x2, so the pre-standard-term message is re-read.
     */
    public final boolean onChangeSubSectionObservable(DistinctStringLiveData observable, int field) {
        if (field != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Slot 2 change marks 0x4, refreshing the notification badge and text on tertiarySubSection.
     */
    public final boolean onChangeSectionObservable(DistinctStringLiveData observable, int field) {
        if (field != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Slot 0 change marks 0x1, refreshing the state passed to subscriptionSection.setSection.
     */
    public final boolean onChangeItemsLiveData(ObservableField<PlaybackTimeState> observable, int field) {
        if (field != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Takes and clears the pending bits under the lock, so changes arriving during the pass are
     * kept for the next one. Each observable is read only when its own bit, 0x40 or 0x80 is set;
     * otherwise its local falls back to null or false. Its view is then left untouched, because
     * the matching view update tests the same mask.
     */
    @Override
    public void executeBindings() {
        final long localFieldBits;
        synchronized (this) {
            localFieldBits = dirtyFlags;
            dirtyFlags = 0;
        }
        MenuItemsView.MenuItemsListener localFieldSectionListener = this.sectionListener;
        MenuItemsView.MenuItemsViewData localFieldItemsListener = this.itemsListener;
        // Non-zero when the section listener changed (0x20) or on a full rebind (0x80).
        long sectionListenerBits = 0xa0L & localFieldBits;
        String notificationText;
        boolean notificationTextNotNull;
        boolean booleanLocalFieldNewsBadgeVisibleGetBoolean;
        boolean localFieldIsMyPlaylistsTab;
        boolean localFieldIsLibraryTab;
        boolean localFieldIsFavoritesTab;
        String preStandardTermMessage;
        boolean localFieldIsHomeTab;
        PlaybackTimeState subscriptionSectionValue;
        // 0xdf is every bit except 0x20, so a change to the section listener alone skips all
        // observable reads.
        if ((0xdfL & localFieldBits) != 0) {
            // Example: a new view data object sets 0x40, and 0xC1 & 0x40 is non-zero, so the
            // subscription section is fetched, registered in slot 0 and read. A null view data
            // registers null, which drops the old registration, and yields a null state.
            if ((localFieldBits & 0xC1L) != 0) {
                ObservableField<PlaybackTimeState> localFieldSubscriptionSection;
                if (localFieldItemsListener != null) {
                    localFieldSubscriptionSection = localFieldItemsListener.getSubscriptionSection();
                } else {
                    localFieldSubscriptionSection = null;
                }
                updateRegistration(0, localFieldSubscriptionSection);
                if (localFieldSubscriptionSection != null) {
                    subscriptionSectionValue = localFieldSubscriptionSection.get();
                } else {
                    subscriptionSectionValue = null;
                }
            } else {
                subscriptionSectionValue = null;
            }
            if ((localFieldBits & 0xC2L) != 0) {
                ObservableField<String> localFieldPreStandardTermMessage;
                if (localFieldItemsListener != null) {
                    localFieldPreStandardTermMessage = localFieldItemsListener.getPreStandardTermMessage();
                } else {
                    localFieldPreStandardTermMessage = null;
                }
                updateRegistration(1, localFieldPreStandardTermMessage);
                if (localFieldPreStandardTermMessage != null) {
                    preStandardTermMessage = localFieldPreStandardTermMessage.get();
                } else {
                    preStandardTermMessage = null;
                }
            } else {
                preStandardTermMessage = null;
            }
            if ((localFieldBits & 0xC4L) != 0) {
                ObservableField<String> localFieldNotificationText;
                if (localFieldItemsListener != null) {
                    localFieldNotificationText = localFieldItemsListener.getNotificationText();
                } else {
                    localFieldNotificationText = null;
                }
                updateRegistration(2, localFieldNotificationText);
                if (localFieldNotificationText != null) {
                    notificationText = localFieldNotificationText.get();
                } else {
                    notificationText = null;
                }
                // The badge on tertiarySubSection is shown exactly when the notification text is
                // non-null.
                notificationTextNotNull = notificationText != null;
            } else {
                notificationText = null;
                notificationTextNotNull = false;
            }
            if ((localFieldBits & 0xC8L) != 0) {
                ObservableBoolean localFieldNewsBadgeVisible;
                if (localFieldItemsListener != null) {
                    localFieldNewsBadgeVisible = localFieldItemsListener.getNewsBadgeVisible();
                } else {
                    localFieldNewsBadgeVisible = null;
                }
                updateRegistration(3, localFieldNewsBadgeVisible);
                if (localFieldNewsBadgeVisible != null) {
                    booleanLocalFieldNewsBadgeVisibleGetBoolean = localFieldNewsBadgeVisible.get();
                } else {
                    booleanLocalFieldNewsBadgeVisibleGetBoolean = false;
                }
            } else {
                booleanLocalFieldNewsBadgeVisibleGetBoolean = false;
            }
            if ((localFieldBits & 0xD0L) != 0) {
                ObservableField<MenuItemsView.MenuSection> localFieldSelectedTab;
                if (localFieldItemsListener != null) {
                    localFieldSelectedTab = localFieldItemsListener.getSelectedSection();
                } else {
                    localFieldSelectedTab = null;
                }
                updateRegistration(4, localFieldSelectedTab);
                MenuItemsView.MenuSection selectedTabGetValue;
                if (localFieldSelectedTab != null) {
                    selectedTabGetValue = localFieldSelectedTab.get();
                } else {
                    selectedTabGetValue = null;
                }
                // At most one of the four flags is true; a null or unlisted section leaves all
                // four false, so no section is shown as active.
                localFieldIsMyPlaylistsTab = selectedTabGetValue == MenuItemsView.MenuSection.MY_PLAYLISTS;
                localFieldIsLibraryTab = selectedTabGetValue == MenuItemsView.MenuSection.LIBRARY;
                localFieldIsFavoritesTab = selectedTabGetValue == MenuItemsView.MenuSection.FAVORITES;
                localFieldIsHomeTab = selectedTabGetValue == MenuItemsView.MenuSection.HOME;
            } else {
                localFieldIsMyPlaylistsTab = false;
                localFieldIsHomeTab = false;
                localFieldIsFavoritesTab = false;
                localFieldIsLibraryTab = false;
            }
        } else {
            preStandardTermMessage = null;
            subscriptionSectionValue = null;
            notificationText = null;
            booleanLocalFieldNewsBadgeVisibleGetBoolean = false;
            localFieldIsMyPlaylistsTab = false;
            localFieldIsHomeTab = false;
            localFieldIsFavoritesTab = false;
            notificationTextNotNull = false;
            localFieldIsLibraryTab = false;
        }

        // Click listeners are set only on a full rebind, since the callback objects are final and
        // never change; each view gets the callback whose id onItemClick maps for it.
        if ((localFieldBits & 0x80L) != 0) {
            ViewExtKt.setOnClick(quaternarySubSection, mCallback10, null, null);
            ViewExtKt.setOnClick(firstSection, mCallback1, null, null);
            ViewExtKt.setOnClick(thirdSection, mCallback3, null, null);
            ViewExtKt.setOnClick(secondSection, mCallback2, null, null);
            ViewExtKt.setOnClick(fourthSection, mCallback4, null, null);
            secondarySubSection.setOnClickListener(mCallback8);
            ViewExtKt.setOnClick(secondarySubSection, mCallback9, null, null);
            tertiarySubSection.setOnClickListener(mCallback5);
            ViewExtKt.setOnClick(tertiarySubSection, mCallback6, null, null);
            ViewExtKt.setOnClick(primarySubSection, mCallback7, null, null);
        }
        // Uses the same mask as the read above, so the active flags are applied only when they
        // were actually computed.
        if ((localFieldBits & 0xD0L) != 0) {
            fourthSection.setIsActiveMenu(localFieldIsMyPlaylistsTab);
            thirdSection.setIsActiveMenu(localFieldIsLibraryTab);
            secondSection.setIsActiveMenu(localFieldIsFavoritesTab);
            firstSection.setIsActiveMenu(localFieldIsHomeTab);
        }
        if ((localFieldBits & 0xC8L) != 0) {
            secondarySubSection.setBadgeVisibility(booleanLocalFieldNewsBadgeVisibleGetBoolean);
        }
        if ((localFieldBits & 0xC4L) != 0) {
            tertiarySubSection.setBadgeVisibility(notificationTextNotNull);
            MenuSubSectionViewKt.setSubSectionBadge(tertiarySubSection, notificationText);
        }
        // Passes the current section listener to the subscription view, including null.
        if (sectionListenerBits != 0) {
            subscriptionSection.setListener(localFieldSectionListener);
        }
        if ((localFieldBits & 0xC2L) != 0) {
            subscriptionSection.setPreStandardTermMessage(preStandardTermMessage);
        }
        if ((localFieldBits & 0xC1L) != 0) {
            subscriptionSection.setSection(subscriptionSectionValue);
        }
    }

    /**
     * bindings holds the ten views from mapBindings, and the indices here decide which view fills
     * each inherited field; 5 is the number of observable slots used by updateRegistration. The
     * layout's binding tags are cleared, and setRootTag links the root to this binding. The
     * callbacks are created before invalidateAll schedules the first pass that attaches them.
     */
    public MenuItemsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 5, (MenuSubSectionView) bindings[9], (MenuSectionView) bindings[2], (MenuSectionView) bindings[4],
                (MenuSectionView) bindings[3], (MenuSectionView) bindings[5], (MenuSubSectionView) bindings[8],
                (MenuSubSectionView) bindings[6], (MenuSubSectionView) bindings[7], (MenuSubscriptionSectionView) bindings[1]);
        primarySubSection.setTag(null);
        firstSection.setTag(null);
        thirdSection.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        secondSection.setTag(null);
        fourthSection.setTag(null);
        secondarySubSection.setTag(null);
        tertiarySubSection.setTag(null);
        primarySubSection.setTag(null);
        subscriptionSection.setTag(null);
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback9 = new PositionClickListener(this, 9);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback10 = new PositionClickListener(this, 10);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback8 = new PositionClickListener(this, 8);
        mCallback4 = new PositionClickListener(this, 4);
        invalidateAll();
    }

    /**
     * Generic entry for variables: 70 sets the section listener and 146 the view data. Any other
     * id is ignored and reported with false, telling the caller it is not a variable of this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setSectionListener((MenuItemsView.MenuItemsListener) variable);
        }
        else if (146 == variableId) {
            setItemsListener((MenuItemsView.MenuItemsViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
