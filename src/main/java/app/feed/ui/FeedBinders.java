/*
 * Static setters that assign HomeFragment fields one at a time with no checks, so a null argument
 * is stored as null and a repeat call overwrites. Because they write the fields directly, each
 * target field must be visible from this package.
 */
package app.feed.ui;

import app.launch.AppStoreNavigator;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;
import app.ui.review.ReviewFlow;
import androidx.lifecycle.ViewModelProvider;

public final class FeedBinders {

    public static void setItems(HomeFragment instance, FragmentNavigator param) {
        instance.contentNavigator = param;
    }

    public static void setHeader(HomeFragment instance, AppStoreNavigator param) {
        instance.externalNavigator = param;
    }

    /**
     * setFooter fills inAppReviewNavigator with the ReviewFlow it is given.
     */
    public static void setFooter(HomeFragment instance, ReviewFlow param) {
        instance.inAppReviewNavigator = param;
    }

    public static void setDecorator(HomeFragment instance, PopUpManager param) {
        instance.popUpNavigator = param;
    }

    /**
     * setAdapter stores a ready HomeViewModel, separate from the factory that setLifecycle stores.
     */
    public static void setAdapter(HomeFragment instance, HomeViewModel param) {
        instance.viewModel = param;
    }

    public static void setLifecycle(HomeFragment instance, ViewModelProvider.Factory param) {
        instance.viewModelFactory = param;
    }

}
