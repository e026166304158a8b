/*
 * Injects MainActivity's dependencies one field at a time: each static method takes the activity
 * and one object and assigns that object to a single field, with no null check, copy or return
 * value. The methods share no state and do not call each other, so they can run in any order.
 * Calling the same setter twice overwrites the earlier value, and a null argument simply stores
 * null. This class is in a different package from MainActivity, so every field it writes must be
 * public for these assignments to compile.
 */
package app.deeplink;

import fm.awa.liverpool.ui.comment.cache.CommentCacheInvalidator;
import fm.awa.liverpool.ui.main.MainActivity;
import fm.awa.liverpool.ui.menu.MenuViewModel;
import fm.awa.liverpool.util.RealmLifecycleObserver;
import ui.popup.DismissablePopUp;
import ui.popup.PopUpManager;
import app.ui.screenevent.ScreenEventListener;
import app.ui.screenevent.ScreenViewModel;
import f.a.g.p.maintenance.MaintenanceNavigator;
import f.a.g.p.maintenance.MaintenanceViewModel;
import f.a.g.p.restriction.RestrictionNavigationHandler;
import f.a.g.p.restriction.RestrictionViewModel;
import app.menu.MenuPresenter;
import app.download.popup.DownloadStateViewModel;
import app.download.popup.DownloadStorageEventListener;
import app.emergency2.EmergencyEntryViewModel;
import app.emergency2.EmergencyNavigator;
import f.a.g.p.network.NetworkDialogEventHandler;
import f.a.g.p.network.OfflineExpiryViewModel;
import app.feedback.FeedbackEventHandler;
import app.feedback.FeedbackViewModel;
import app.feedback.SnackbarPresenter;
import app.player.binder.z1.ToolbarViewModel;
import app.auth.apple.TwitterAccountManager;
import app.auth.apple.AppleAuthController;
import app.auth.apple.FacebookLoginController;
import app.auth.apple.GoogleAuthCoordinator;
import app.update.required.UpdateRequiredNavigator;
import app.update.required.UpdateRequiredViewModel;
import app.billing.dialog.BillingDialogEventHandler;
import app.billing.dialog.BillingDialogViewModel;
import app.billing.restore.RestoreEventListener;
import app.billing.restore.BillingRestoreViewModel;
import app.launch.FragmentNavigator;
import app.launch.AppStoreNavigator;
import data.clear.DataClearEventListener;
import data.clear.DataClearViewModel;
import app.deeplink2.DeepLinkNavigator;
import app.download.dialog.DownloadStorageDialogHandler;
import app.download.dialog.DownloadStorageViewModel;
import app.player.binder.d.FavoriteToastRouter;
import app.player.binder.d.FavoriteToastViewModel;
import app.guide2.GuideHost;
import app.ui.review.ReviewFlow;
import app.loading.LoadingViewModel;
import app.appupdate.AppUpdateNavigator;

/**
 * Has only static methods and no fields, so nothing is kept between calls and each setter stands
 * alone.
 */
public final class MainActivityFieldSetter {

    public static void setToolbarViewModel(MainActivity mainActivity, ToolbarViewModel toolbarViewModel) {
        mainActivity.toolbarViewModel = toolbarViewModel;
    }

    /**
     * Takes a DismissablePopUp although the field is named popUpLifecycleObserver; the assignment
     * compiles only while that field's declared type accepts a DismissablePopUp.
     */
    public static void setPopUpLifecycleObserver(MainActivity mainActivity, DismissablePopUp popUpLifecycleObserver) {
        mainActivity.popUpLifecycleObserver = popUpLifecycleObserver;
    }

    public static void setUpdateRequiredNavigator(MainActivity mainActivity, UpdateRequiredNavigator updateRequiredNavigator) {
        mainActivity.updateRequiredNavigator = updateRequiredNavigator;
    }

    /**
     * MainViewModel is not imported, so it resolves from this package; it is the type
     * DeepLinkHandlerFactory.create returns, but this setter only stores the object and never
     * calls that factory.
     */
    public static void setViewModel(MainActivity mainActivity, MainViewModel viewModel) {
        mainActivity.viewModel = viewModel;
    }

    /**
     * Writes dataClearDialogViewModel rather than a field named after the setter, so searching
     * MainActivity for dataClearViewModel will not find the target.
     */
    public static void setDataClearViewModel(MainActivity mainActivity, DataClearViewModel dataClearViewModel) {
        mainActivity.dataClearDialogViewModel = dataClearViewModel;
    }

    /**
     * A ReviewFlow is stored in inAppReviewNavigator; the field name does not follow the parameter
     * type.
     */
    public static void setReviewFlow(MainActivity mainActivity, ReviewFlow reviewFlow) {
        mainActivity.inAppReviewNavigator = reviewFlow;
    }

    public static void setFavoriteToastViewModel(MainActivity mainActivity, FavoriteToastViewModel favoriteToastViewModel) {
        mainActivity.favoriteToastViewModel = favoriteToastViewModel;
    }

    /**
     * AppLinkRouter resolves from this package because it is not imported, and it is written to
     * appLinkNavigator rather than a field named appLinkRouter.
     */
    public static void setAppLinkRouter(MainActivity mainActivity, AppLinkRouter appLinkRouter) {
        mainActivity.appLinkNavigator = appLinkRouter;
    }

    /**
     * Stores the VolumeFadeViewModel type that StatusBarControllerFactory.create returns; the two
     * are linked only by that type, not by any call here.
     */
    public static void setVolumeFadeViewModel(MainActivity mainActivity, VolumeFadeViewModel volumeFadeViewModel) {
        mainActivity.volumeFadeViewModel = volumeFadeViewModel;
    }

    /**
     * Writes emergencyViewModel, a separate field from emergencyNavigator, which
     * setEmergencyNavigator fills.
     */
    public static void setEmergencyEntryViewModel(MainActivity mainActivity, EmergencyEntryViewModel emergencyEntryViewModel) {
        mainActivity.emergencyViewModel = emergencyEntryViewModel;
    }

    public static void setDownloadStorageViewModel(MainActivity mainActivity, DownloadStorageViewModel downloadStorageViewModel) {
        mainActivity.downloadStorageViewModel = downloadStorageViewModel;
    }

    /**
     * Despite the setter's name, the value is a DownloadStorageEventListener and it goes into
     * supportKeyDialogDelegate.
     */
    public static void setSupportKeyDelegate(MainActivity mainActivity, DownloadStorageEventListener delegate) {
        mainActivity.supportKeyDialogDelegate = delegate;
    }

    public static void setRestrictionViewModel(MainActivity mainActivity, RestrictionViewModel restrictionViewModel) {
        mainActivity.restrictionViewModel = restrictionViewModel;
    }

    /**
     * An AppStoreNavigator is stored as externalNavigator, so the setter, field and type names all
     * differ.
     */
    public static void setExternalNavigator(MainActivity mainActivity, AppStoreNavigator appStoreNavigator) {
        mainActivity.externalNavigator = appStoreNavigator;
    }

    /**
     * Writes an OfflineExpiryViewModel into networkViewModel.
     */
    public static void setNetworkViewModel(MainActivity mainActivity, OfflineExpiryViewModel offlineExpiryViewModel) {
        mainActivity.networkViewModel = offlineExpiryViewModel;
    }

    /**
     * Stores a GuideHost in guideViewRequestDelegate.
     */
    public static void setGuideViewRequestDelegate(MainActivity mainActivity, GuideHost guideHost) {
        mainActivity.guideViewRequestDelegate = guideHost;
    }

    public static void setBillingDelegate(MainActivity mainActivity, BillingDialogEventHandler billingDialogEventHandler) {
        mainActivity.billingDialogDelegate = billingDialogEventHandler;
    }

    public static void setBillingViewModel(MainActivity mainActivity, BillingDialogViewModel billingViewModel) {
        mainActivity.billingViewModel = billingViewModel;
    }

    /**
     * The menuNavigator field receives a GoogleAuthCoordinator; setMenuNavigatorHolder writes a
     * different field, menuNavigatorHolder, with a MenuPresenter.
     */
    public static void setMenuNavigator(MainActivity mainActivity, GoogleAuthCoordinator menuNavigator){
        mainActivity.menuNavigator = menuNavigator;
    }

    /**
     * A FeedbackEventHandler is written to snackbarActionEventDelegate; neither the setter name
     * nor the parameter name matches that field.
     */
    public static void setImportStandardDelegate(MainActivity mainActivity, FeedbackEventHandler importStandardDelegate) {
        mainActivity.snackbarActionEventDelegate = importStandardDelegate;
    }

    /**
     * The parameter is named userDeletedEventDelegate but is stored in logoutEventDelegate;
     * setLogoutViewModel follows the same pattern for logoutViewModel.
     */
    public static void setLogoutEventDelegate(MainActivity mainActivity, ScreenEventListener userDeletedEventDelegate) {
        mainActivity.logoutEventDelegate = userDeletedEventDelegate;
    }

    public static void setLogoutViewModel(MainActivity mainActivity, ScreenViewModel userDeletedViewModel) {
        mainActivity.logoutViewModel = userDeletedViewModel;
    }

    public static void setSnackbarViewModel(MainActivity mainActivity, FeedbackViewModel snackbarViewModel) {
        mainActivity.snackbarViewModel = snackbarViewModel;
    }

    public static void setMaintenanceViewModel(MainActivity mainActivity, MaintenanceViewModel maintenanceViewModel) {
        mainActivity.maintenanceViewModel = maintenanceViewModel;
    }

    public static void setMaintenanceNavigator(MainActivity mainActivity, MaintenanceNavigator maintenanceNavigator) {
        mainActivity.maintenanceNavigator = maintenanceNavigator;
    }

    public static void setMenuViewModel(MainActivity mainActivity, MenuViewModel menuViewModel) {
        mainActivity.menuViewModel = menuViewModel;
    }

    /**
     * A PopUpManager is stored in popUpNavigator, a separate field from popUpLifecycleObserver,
     * which setPopUpLifecycleObserver writes.
     */
    public static void setPopUpNavigator(MainActivity mainActivity, PopUpManager manager) {
        mainActivity.popUpNavigator = manager;
    }

    /**
     * Stores the same kind of ViewModelProvider.Factory that this package's create methods take as
     * input, but the setter does not use or check it.
     */
    public static void setViewModelFactory(MainActivity mainActivity, androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
        mainActivity.viewModelFactory = viewModelFactory;
    }

    public static void setSnackbarNavigator(MainActivity mainActivity, SnackbarPresenter snackbarNavigator) {
        mainActivity.snackbarNavigator = snackbarNavigator;
    }

    /**
     * Writes loadingSpinnerViewModel rather than a field named loadingViewModel.
     */
    public static void setLoadingViewModel(MainActivity mainActivity, LoadingViewModel loadingViewModel) {
        mainActivity.loadingSpinnerViewModel = loadingViewModel;
    }

    public static void setTwitterAuthNavigator(MainActivity mainActivity, TwitterAccountManager twitterAuthNavigator) {
        mainActivity.twitterAuthNavigator = twitterAuthNavigator;
    }

    public static void setContentNavigator(MainActivity mainActivity, FragmentNavigator contentNavigator) {
        mainActivity.contentNavigator = contentNavigator;
    }

    public static void setMenuNavigatorHolder(MainActivity mainActivity, MenuPresenter menuNavigatorHolder) {
        mainActivity.menuNavigatorHolder = menuNavigatorHolder;
    }

    /**
     * Stores a RestrictionNavigationHandler in restrictionDialogDelegate; restrictionViewModel is
     * filled separately by setRestrictionViewModel.
     */
    public static void setRestrictionNavigationHandler(MainActivity mainActivity, RestrictionNavigationHandler restrictionDialogDelegate) {
        mainActivity.restrictionDialogDelegate = restrictionDialogDelegate;
    }

    public static void setNetworkDialogDelegate(MainActivity mainActivity, NetworkDialogEventHandler networkDialogDelegate) {
        mainActivity.networkDialogDelegate = networkDialogDelegate;
    }

    public static void setFavoriteToastDelegate(MainActivity mainActivity, FavoriteToastRouter favoriteToastDelegate) {
        mainActivity.favoriteToastDelegate = favoriteToastDelegate;
    }

    public static void setFacebookAuthNavigator(MainActivity mainActivity, FacebookLoginController facebookAuthNavigator) {
        mainActivity.facebookAuthNavigator = facebookAuthNavigator;
    }

    public static void setAppleAuthNavigator(MainActivity mainActivity, AppleAuthController appleAuthNavigator) {
        mainActivity.appleAuthNavigator = appleAuthNavigator;
    }

    public static void setDeepLinkNavigator(MainActivity mainActivity, DeepLinkNavigator deepLinkNavigator) {
        mainActivity.deepLinkNavigator = deepLinkNavigator;
    }

    public static void setDownloadStorageDialogDelegate(MainActivity mainActivity, DownloadStorageDialogHandler downloadStorageDialogDelegate) {
        mainActivity.downloadStorageDialogDelegate = downloadStorageDialogDelegate;
    }

    /**
     * Despite the setter's name, a DownloadStateViewModel is stored here in supportKeyViewModel.
     */
    public static void setSupportKeyViewModel(MainActivity mainActivity, DownloadStateViewModel supportKeyViewModel) {
        mainActivity.supportKeyViewModel = supportKeyViewModel;
    }

    public static void setAppUpdateNavigator(MainActivity mainActivity, AppUpdateNavigator appUpdateNavigator) {
        mainActivity.appUpdateNavigator = appUpdateNavigator;
    }

    public static void setUpdateRequiredViewModel(MainActivity mainActivity, UpdateRequiredViewModel updateRequiredViewModel) {
        mainActivity.updateRequiredViewModel = updateRequiredViewModel;
    }

    public static void setBillingRestoreDelegate(MainActivity mainActivity, RestoreEventListener billingRestoreDelegate) {
        mainActivity.billingRestoreDelegate = billingRestoreDelegate;
    }

    public static void setBillingRestoreViewModel(MainActivity mainActivity, BillingRestoreViewModel billingRestoreViewModel) {
        mainActivity.billingRestoreViewModel = billingRestoreViewModel;
    }

    public static void setEmergencyNavigator(MainActivity mainActivity, EmergencyNavigator emergencyNavigator) {
        mainActivity.emergencyNavigator = emergencyNavigator;
    }

    public static void setDataClearDialogDelegate(MainActivity mainActivity, DataClearEventListener dataClearDialogDelegate) {
        mainActivity.dataClearDialogDelegate = dataClearDialogDelegate;
    }

    public static void setCommentCacheInvalidator(MainActivity mainActivity, CommentCacheInvalidator commentCacheInvalidator) {
        mainActivity.commentCacheInvalidator = commentCacheInvalidator;
    }

    /**
     * Like every other setter, this only assigns realmLifecycleObserver; it does not attach the
     * observer to any lifecycle.
     */
    public static void setRealmLifecycleObserver(MainActivity mainActivity, RealmLifecycleObserver realmLifecycleObserver) {
        mainActivity.realmLifecycleObserver = realmLifecycleObserver;
    }

}
