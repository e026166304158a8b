package app.inject.widget

import android.content.Context
import app.injection.FieldInjectors
import app.launch.FragmentNavigator
import app.launch.MainLauncher
import app.launch.v1.SplashViewModel
import app.requestpermission.RequestPermissionFragment
import app.widget.base.WidgetUpdater
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication_MembersInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import fm.awa.liverpool.App
import fm.awa.liverpool.ui.activity.SplashActivity
import fm.awa.liverpool.ui.entry.EntryActivity
import fm.awa.liverpool.ui.music_recognition.widget.GalraTroWidgetProvider
import fm.awa.liverpool.ui.player.widget.WidgetPlayerProvider
import fm.awa.liverpool.ui.quick_play.QuickPlayWidgetProvider
import fm.awa.liverpool.ui.search.widget.SearchWidgetProvider
import javax.inject.Provider

/**
 * The program's root. It creates the app's classes (each once, on first use) and hands them to
 * [App], to the activities and fragments through the dispatching injector, and to the widgets.
 *
 * A screen joins by one entry in [injectorFactories] and one small injector class below that sets
 * its fields; a class joins by one provider line in the list at the end.
 */
class WidgetInjectorFactory private constructor(private val app: App) : WidgetInjector() {

    companion object {
        fun factory(): WidgetInjector.Factory = Factory()
    }

    private class Factory : WidgetInjector.Factory {
        override fun create(instance: App): WidgetInjector = WidgetInjectorFactory(instance)
    }

    private val context: Context = app

    private val dispatchingAndroidInjector: DispatchingAndroidInjector<Any> by lazy {
        DispatchingAndroidInjector_Factory.newInstance<Any>(injectorFactories(), emptyMap())
    }

    /**
     * One entry per activity, fragment, service and receiver that dagger.android injects.
     */
    private fun injectorFactories(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf(
        SplashActivity::class.java to Provider { AndroidInjector.Factory<SplashActivity> { SplashInjector(it) } },
        EntryActivity::class.java to Provider { AndroidInjector.Factory<EntryActivity> { EntryInjector(it) } },
        RequestPermissionFragment::class.java to Provider { AndroidInjector.Factory<RequestPermissionFragment> { RequestPermissionInjector(it) } },
    )

    override fun inject(instance: App) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
        FieldInjectors.injectCrashLogHandler(instance, crashHandlerInstaller)
        FieldInjectors.injectInitAppMeasure(instance, launchTimeAction)
        FieldInjectors.injectLordeRoTree(instance, lordeRoSource)
        FieldInjectors.injectTwitterConsumerProvider(instance, twitterConsumerSource)
        FieldInjectors.injectInitializeNotificationChannel(instance, notificationChannelProvider)
        FieldInjectors.injectMigrateApp(instance, appMigrationAction)
        FieldInjectors.injectLoggingOkHttpClientProvider(instance, Provider { okHttpClient })
        FieldInjectors.injectDomainInjectorProvider(instance, Provider { workerInjector })
        FieldInjectors.injectDownloadInjectorProvider(instance, Provider { downloadWorkerInjector })
        instance.appLifecycleObserver = appLifecycleObserver
        instance.widgetInjectorProvider = Provider { this }
        instance.commentCacheProvider = Provider { textCache }
    }

    override fun inject(widget: WidgetPlayerProvider) {
        widget.widgetPlayerViewModel = widgetPlayerActions
    }

    override fun inject(widget: QuickPlayWidgetProvider) {
        widget.quickPlayWidgetViewModel = quickPlayWidgetPresenter
    }

    override fun inject(widget: SearchWidgetProvider) {
        widget.searchWidgetViewModel = widgetLogSink
    }

    override fun inject(widget: GalraTroWidgetProvider) {
        widget.galraTroWidgetViewModel = appWidgetLogger
    }

    /**
     * Per-activity objects live as long as the activity's injector, created for each activity.
     */
    private inner class SplashInjector(private val activity: SplashActivity) : AndroidInjector<SplashActivity> {
        override fun inject(instance: SplashActivity) {
            instance.viewModel = splashViewModel
            instance.mainLauncher = MainLauncher(activity, activity)
        }
    }

    private inner class EntryInjector(private val activity: EntryActivity) : AndroidInjector<EntryActivity> {
        private val fragmentNavigator = FragmentNavigator(activity)

        override fun inject(instance: EntryActivity) {
            instance.contentNavigator = fragmentNavigator
            instance.maintenanceViewModel = maintenanceViewModel
            instance.updateRequiredViewModel = updateRequiredViewModel
            instance.emergencyViewModel = emergencyEntryViewModel
            instance.loadingSpinnerViewModel = loadingViewModel
            instance.snackbarViewModel = feedbackViewModel
            instance.logoutViewModel = screenViewModel
        }
    }

    private inner class RequestPermissionInjector(private val fragment: RequestPermissionFragment) : AndroidInjector<RequestPermissionFragment> {
        override fun inject(instance: RequestPermissionFragment) {
            val activity = fragment.requireActivity() as EntryActivity
            instance.screenNavigator = MainLauncher(activity, activity)
            instance.contentNavigator = activity.contentNavigator
        }
    }

    // The app's classes, each created once on first use. Drafted from the constructors; each
    // interface is bound to its implementation class.
    // Context: no class found
    private val cacheOnLaunchCleaner: CacheOnLaunchCleaner by lazy { CacheOnLaunchCleanerImpl() }
    private val awaDatabase: AwaDatabase by lazy { AwaDatabase() }
    private val offlineDatabase: OfflineDatabase by lazy { OfflineDatabase() }
    private val appDatabaseMigrator: AppDatabaseMigrator by lazy { AppDatabaseMigratorImpl(awaDatabase, offlineDatabase) }
    private val migrationCommandProvider: MigrationCommandProvider by lazy { MigrationCommandProviderImpl(appDatabaseMigrator) }
    private val checkExistsScheduler: CheckExistsScheduler by lazy { CheckExistsSchedulerImpl(context) }
    private val allDownloadFilesCheck: AllDownloadFilesCheck by lazy { AllDownloadFilesCheckAdapter(checkExistsScheduler) }
    private val periodicWorkScheduler: PeriodicWorkScheduler by lazy { SupportKeyRefreshScheduler() }
    private val supportKeyRefreshScheduler: SupportKeyRefreshScheduler by lazy { SupportKeyRefreshSchedulerImpl(periodicWorkScheduler) }
    // AdvertisingIdAction2: no class found
    // FirebaseAnalytics: no class found
    private val logActionValuesEncoder: LogActionValuesEncoder by lazy { LogActionValuesEncoder() }
    private val clock: Clock by lazy { Clock() }
    private val logBundleFactory: LogBundleFactory by lazy { AnalyticsBundleBuilder(logActionValuesEncoder, clock) }
    private val analyticsLogger: AnalyticsLogger by lazy { FirebaseAnalyticsLogger(firebaseAnalytics, logBundleFactory) }
    private val crashReporter: CrashReporter by lazy { CrashReporter() }
    private val parameterStore: ParameterStore by lazy { ParameterStore() }
    private val subscriptionAnalyticsLogger: SubscriptionAnalyticsLogger by lazy { AnalyticsUserPropertiesUpdater(analyticsLogger, crashReporter, parameterStore) }
    // String: no class found
    private val filer: Filer by lazy { Filer(context, string) }
    // Moshi: no class found
    private val deviceConfigFileClient: DeviceConfigFileClient by lazy { DeviceConfigFileClient(context, filer, moshi) }
    private val deviceConfigJsonRepository: DeviceConfigJsonRepository by lazy { DeviceConfigJsonRepository() }
    private val deviceConfigConverter: DeviceConfigConverter by lazy { DeviceConfigConverterImpl(moshi) }
    private val deviceConfigPrefsClient: DeviceConfigPrefsClient by lazy { DeviceConfigPrefsClient(deviceConfigJsonRepository, deviceConfigConverter) }
    private val deviceConfigMemoryClient: DeviceConfigMemoryClient by lazy { DeviceConfigMemoryClient() }
    private val deviceConfigRepository: DeviceConfigRepository by lazy { DeviceConfigRepositoryImpl(deviceConfigFileClient, deviceConfigPrefsClient, deviceConfigMemoryClient) }
    private val deviceConfigProvider: DeviceConfigProvider by lazy { DeviceConfigProviderImpl(deviceConfigRepository) }
    private val deviceIdProvider: DeviceIdProvider by lazy { AndroidDeviceIdRepository(context) }
    private val deviceInfoProvider: DeviceInfoProvider by lazy { DeviceInfoProviderImpl(deviceIdProvider) }
    private val subscriptionApi: SubscriptionApi by lazy { PurchaseApiClient() }
    // RealmConfiguration: no class found
    private val valueHolder: ValueHolder by lazy { ValueHolder() }
    private val realmUtil: RealmUtil by lazy { RealmUtil(realmConfiguration, valueHolder) }
    private val subscriptionStatusRealmClient: SubscriptionStatusRealmClient by lazy { SubscriptionStatusRealmClient(realmUtil) }
    private val subscriptionStatusMemoryClient: SubscriptionStatusMemoryClient by lazy { SubscriptionStatusMemoryClient() }
    private val artistPackConverter: ArtistPackConverter by lazy { ArtistPackConverter() }
    private val planConverter: PlanConverter by lazy { DefaultPlanConverter(artistPackConverter) }
    private val trialDetailConverter: TrialDetailConverter by lazy { TrialDetailConverter() }
    private val statusConverter: StatusConverter by lazy { DefaultStatusConverter(planConverter, trialDetailConverter) }
    private val subscriptionStatusRepository: SubscriptionStatusRepository by lazy { SubscriptionStatusRepositoryImpl(subscriptionStatusRealmClient, subscriptionStatusMemoryClient, statusConverter) }
    private val subscriptionStatusSource: SubscriptionStatusSource by lazy { PurchaseRestorer(subscriptionApi, subscriptionStatusRepository) }  // also: RealSubscriptionStatusSource
    private val networkStateSource: NetworkStateSource by lazy { NetworkConnectivityProvider(context) }
    private val networkStateProvider: NetworkStateProvider by lazy { NetworkStateObserver(networkStateSource) }
    private val syncAction: SyncAction by lazy { SyncActionImpl(subscriptionAnalyticsLogger, deviceConfigProvider, deviceInfoProvider, subscriptionStatusSource, networkStateProvider) }
    private val subscriptionStatusQueryProvider: SubscriptionStatusQueryProvider by lazy { SubscriptionStatusQueryProviderImpl(subscriptionStatusSource) }
    private val mediaQueueProvider: MediaQueueProvider by lazy { MediaQueueProvider(mediaQueueObservables) }
    private val mediaQueueObservables: MediaQueueObservables by lazy { MediaQueueProviderImpl(mediaQueueProvider) }
    private val playerControllerProvider: PlayerControllerProvider by lazy { PlayerServiceConnection(context) }
    private val rxPlayerController: RxPlayerController by lazy { RxPlayerControllerImpl(playerControllerProvider) }
    private val previewPlayerInfoRepository: PreviewPlayerInfoRepository by lazy { PreviewPlayerInfoRepositoryImpl() }
    private val playerFacade: PlayerFacade by lazy { PlayerFacadeImpl(playerControllerProvider) }
    private val playerControllerFacade: PlayerControllerFacade by lazy { PreviewAwarePlayerController(rxPlayerController, previewPlayerInfoRepository, playerFacade, analyticsLogger) }
    private val playbackModeSetter: PlaybackModeSetter by lazy { PlaybackModeSetter2(subscriptionStatusSource, mediaQueueObservables, playerControllerFacade) }
    private val appStateAction: AppStateAction by lazy { AppStateActionImpl(subscriptionAnalyticsLogger) }
    private val deviceApi: DeviceApi by lazy { DeviceApi() }
    private val deviceTokenRegistration: DeviceTokenRegistration by lazy { DeviceTokenRegistrationImpl(deviceApi) }
    private val firebaseMessagingApi: FirebaseMessagingApi by lazy { FirebaseMessagingApi() }
    private val deviceTokenSource: DeviceTokenSource by lazy { DeviceTokenSourceImpl(firebaseMessagingApi) }
    private val registerDeviceTokenAction: RegisterDeviceTokenAction by lazy { RegisterDeviceTokenActionImpl(deviceTokenRegistration, deviceTokenSource) }
    // Service: no class found
    private val userProfileApi: UserProfileApi by lazy { LoginApiClient(context, service) }
    private val signUpApi: SignUpApi by lazy { SignUpApi() }
    private val userApi: UserApi by lazy { AuthorizeApiClient(context, service) }  // also: UserApiClient
    private val logoutApi: LogoutApi by lazy { LogoutApiClient(context, service) }  // also: LogoutApiClient
    private val userRepository: UserRepository by lazy { UserRepository() }
    private val myRolesRepository: MyRolesRepository by lazy { MyRolesRepository() }
    private val optionHolder: OptionHolder by lazy { OptionHolder() }
    private val itemHolder: ItemHolder by lazy { ItemHolder() }
    private val userTokenMapper: UserTokenMapper by lazy { UserTokenMapperImpl(clock) }
    private val settingsHolder: SettingsHolder by lazy { SettingsHolder() }
    private val lastLoginUserMapper: LastLoginUserMapper by lazy { LastLoginUserMapper() }
    private val adjustApi: AdjustApi by lazy { AdjustApi() }
    private val authManager: AuthManager by lazy { AuthManagerImpl(userProfileApi, signUpApi, userApi, logoutApi, userRepository, deviceConfigRepository, myRolesRepository, optionHolder, itemHolder, userTokenMapper, deviceInfoProvider, settingsHolder, lastLoginUserMapper, crashReporter, adjustApi) }
    // UserTokenRepository: no class found
    // UserAuthStateConfigRepository: no class found
    // LastLoginUserRepository: no class found
    private val authStateStore: AuthStateStore by lazy { LoginStateRepository(userTokenRepository, deviceConfigRepository, userAuthStateConfigRepository, lastLoginUserRepository, clock) }
    private val refreshAccessToken: RefreshAccessToken by lazy { RefreshAccessTokenAction(authManager, authStateStore) }
    private val firebaseAnalyticsLogger: FirebaseAnalyticsLogger by lazy { FirebaseAnalyticsLogger(firebaseAnalytics, logBundleFactory) }
    private val notificationReceiveLogger: NotificationReceiveLogger by lazy { NotificationReceiveLogger() }
    private val recentScreenLogStore: RecentScreenLogStore by lazy { RecentScreenLogStore() }
    private val advertisingIdStore: AdvertisingIdStore by lazy { AdvertisingIdStore() }
    private val measureStore: MeasureStore by lazy { MeasureStore() }
    private val screenLogFactory: ScreenLogFactory by lazy { DefaultScreenLogFactory(logActionValuesEncoder) }
    private val appAnalyticsLogger: AppAnalyticsLogger by lazy { AnalyticsLogger(firebaseAnalyticsLogger, notificationReceiveLogger, parameterStore, recentScreenLogStore, advertisingIdStore, deviceConfigRepository, subscriptionStatusRepository, measureStore, screenLogFactory, realmUtil) }
    private val appLaunchMeasureAction: AppLaunchMeasureAction by lazy { AppLaunchMeasureActionImpl(appAnalyticsLogger) }
    private val extraStore: ExtraStore by lazy { ExtraStore() }
    private val appLaunchSettingProvider: AppLaunchSettingProvider by lazy { AppLaunchSettingProviderImpl(extraStore) }
    private val appLaunchSettingWriter: AppLaunchSettingWriter by lazy { AppLaunchSettingWriterImpl(extraStore) }
    private val syncStatusAction: SyncStatusAction by lazy { AppLaunchLogUseCase(appLaunchSettingProvider, appLaunchSettingWriter, appAnalyticsLogger) }
    // ConnectionPool: no class found
    private val connectionCache: ConnectionCache by lazy { OkHttpConnectionCache(connectionPool) }
    private val clearableCache: ClearableCache by lazy { ConnectionPoolCache(connectionPool, connectionCache) }
    private val connectionPoolResetAction: ConnectionPoolResetAction by lazy { ConnectionPoolResetActionImpl(networkStateProvider, clearableCache) }
    // DownloadStorageQuery: no class found
    // MoveDownloadFilesPrevToCurrentWorkerController: no class found
    private val moveDownloadFilesScheduler: MoveDownloadFilesScheduler by lazy { MoveDownloadFilesSchedulerImpl(downloadStorageQuery, moveDownloadFilesPrevToCurrentWorkerController) }
    // b_2: no class found
    private val castSessionManager: CastSessionManager by lazy { CastSessionManagerImpl(b_2) }
    // CastContext: no class found
    private val castingStateProvider: CastingStateProvider by lazy { CastingStateProviderImpl(castContext) }  // also: CastingStateProviderImpl
    private val castMediaController: CastMediaController by lazy { CastMediaController2(moshi) }
    private val castDataSource: CastDataSource by lazy { CastDataSourceImpl(castSessionManager, castingStateProvider, castMediaController) }
    private val castQueueStatusProvider: CastQueueStatusProvider by lazy { CastQueueStatusProviderImpl(castDataSource) }
    private val connectAction: ConnectAction by lazy { ConnectPlayback(playerControllerFacade) }
    private val appLifecycleObserver: AppLifecycleObserver by lazy { AppLifecycleObserver(context, cacheOnLaunchCleaner, migrationCommandProvider, allDownloadFilesCheck, supportKeyRefreshScheduler, advertisingIdAction2, syncAction, subscriptionStatusQueryProvider, playbackModeSetter, appStateAction, registerDeviceTokenAction, refreshAccessToken, appLaunchMeasureAction, syncStatusAction, connectionPoolResetAction, moveDownloadFilesScheduler, castQueueStatusProvider, connectAction) }
    private val crashLogRepository: CrashLogRepository by lazy { CrashLogRepository() }
    private val crashLogWriter: CrashLogWriter by lazy { CrashLogRecorder(crashLogRepository) }
    private val crashNotifier: CrashNotifier by lazy { CrashLogNotifier(clock, crashLogWriter) }
    private val crashHandlerInstaller: CrashHandlerInstaller by lazy { CrashHandlerInstaller(crashNotifier) }
    private val appLaunchMeasureLogger: AppLaunchMeasureLogger by lazy { AppLaunchMeasureTracker(measureStore, clock) }
    private val launchTimeAction: LaunchTimeAction by lazy { LaunchTimeActionImpl(appLaunchMeasureLogger) }
    private val crypter: Crypter by lazy { Crypter() }
    private val logExport: LogExport by lazy { LogExporter(context, filer, crypter) }
    private val lordeRoSource: LordeRoSource by lazy { LordeRoSourceImpl(logExport) }
    private val decryptor: Decryptor by lazy { CryptoDecryptor(crypter) }
    private val twitterConsumerSource: TwitterConsumerSource by lazy { TwitterConsumerSourceImpl(decryptor) }
    // NotificationChannelCommand: no class found
    private val notificationChannelProvider: NotificationChannelProvider by lazy { NotificationChannelProviderImpl(notificationChannelCommand) }
    private val appVersionRepository: AppVersionRepository by lazy { AppVersionRepository() }
    private val versionCodeProvider: VersionCodeProvider by lazy { VersionCodeProviderImpl(context, appVersionRepository) }
    private val appVersionUpdater: AppVersionUpdater by lazy { AppVersionUpdaterImpl(appVersionRepository) }
    private val migrationStep2To3: MigrationStep2To3 by lazy { MoveOldDownloadsStep(context, filer) }
    private val trialDisplayConfigRepository: TrialDisplayConfigRepository by lazy { TrialDisplayConfigRepository() }
    private val trialDisplayActions: TrialDisplayActions by lazy { TrialDisplayActionsImpl(trialDisplayConfigRepository, clock) }
    private val migrationStep3To4: MigrationStep3To4 by lazy { TrialDisplayMigrationStep(trialDisplayActions) }
    private val deviceIdListener: DeviceIdListener by lazy { DeviceIdListener() }
    private val deviceSessionReset: DeviceSessionReset by lazy { DeviceSessionResetImpl(deviceIdProvider, deviceIdListener) }
    private val deviceIdResetSource: DeviceIdResetSource by lazy { DeviceIdResetProvider(deviceSessionReset) }
    private val albumStatConverter: AlbumStatConverter by lazy { AlbumStatConverter() }
    private val albumImageConverter: AlbumImageConverter by lazy { AlbumImageConverter() }
    private val albumConverter: AlbumConverter by lazy { AlbumConverterImpl(albumStatConverter, albumImageConverter) }
    private val artistStatConverter: ArtistStatConverter by lazy { ArtistStatConverter() }
    private val artistImageConverter: ArtistImageConverter by lazy { ArtistImageConverter() }
    private val artistConverter: ArtistConverter by lazy { ArtistConverterImpl(artistStatConverter, artistImageConverter) }
    private val playlistThumbnailConverter: PlaylistThumbnailConverter by lazy { PlaylistThumbnailConverter() }
    private val playlistStatConverter: PlaylistStatConverter by lazy { PlaylistStatConverter() }
    private val playlistImageConverter: PlaylistImageConverter by lazy { PlaylistImageConverter() }
    private val playlistRankingConverter: PlaylistRankingConverter by lazy { PlaylistRankingConverter() }
    private val playlistEntityConverter: PlaylistEntityConverter by lazy { PlaylistConverterImpl(playlistThumbnailConverter, playlistStatConverter, playlistImageConverter, playlistRankingConverter) }
    private val trackStatConverter: TrackStatConverter by lazy { TrackStatConverter() }
    private val trackConditionsConverter: TrackConditionsConverter by lazy { TrackConditionsConverter() }
    private val trackPlaybackRangesConverter: TrackPlaybackRangesConverter by lazy { TrackPlaybackRangesConverter() }
    private val trackAuthorConverter: TrackAuthorConverter by lazy { TrackAuthorConverter() }
    private val distributorConverter: DistributorConverter by lazy { DistributorConverter() }
    private val trackConverter: TrackConverter by lazy { TrackConverterImpl(trackStatConverter, trackConditionsConverter, trackPlaybackRangesConverter, trackAuthorConverter, distributorConverter) }
    private val userFavoriteStatConverter: UserFavoriteStatConverter by lazy { UserFavoriteStatConverter() }
    private val userPlaylistStatConverter: UserPlaylistStatConverter by lazy { UserPlaylistStatConverter() }
    private val userStatConverter: UserStatConverter by lazy { UserStatMapper(userFavoriteStatConverter, userPlaylistStatConverter) }
    private val userImageConverter: UserImageConverter by lazy { UserImageConverter() }
    private val userDetailConverter: UserDetailConverter by lazy { UserDetailConverterImpl(userStatConverter, userImageConverter) }
    private val dataSetConverter: DataSetConverter by lazy { OfflineDataSetConverter(albumConverter, artistConverter, playlistEntityConverter, trackConverter, userDetailConverter, offlineDatabase) }
    private val offlineTrackRepository: OfflineTrackRepository by lazy { RealmOfflineTrackRepository(realmUtil, clock, dataSetConverter) }
    private val lSEVersion: LSEVersion by lazy { LSEVersion() }
    private val trackApi: TrackApi by lazy { TrackApiClient(context, service, lSEVersion) }
    private val settingHolder: SettingHolder by lazy { SettingHolder() }
    private val trackDownloadApi: TrackDownloadApi by lazy { TrackDownloadApiClient(context, service) }
    private val downloadStoragePathPrefsClient: DownloadStoragePathPrefsClient by lazy { DownloadStoragePathPrefsClient() }
    private val downloadStorageManager: DownloadStorageManager by lazy { FileDownloadStorageManager(string, downloadStoragePathPrefsClient, filer) }
    private val trackFileStore: TrackFileStore by lazy { TrackFileStore() }
    private val downloadTrackFactory: DownloadTrackFactory by lazy { DefaultDownloadTrackFactory(clock) }
    private val roomDownloadTrackStore: RoomDownloadTrackStore by lazy { OfflineDownloadTrackStore(offlineDatabase, downloadTrackFactory) }
    private val downloadTrackRepository: DownloadTrackRepository by lazy { DownloadTrackRepositoryImpl(trackFileStore, roomDownloadTrackStore) }
    // DownloadTrackProgressRepository: no class found
    private val sortFilterInfoFactory: SortFilterInfoFactory by lazy { SortFilterInfoFactory() }
    private val trackSummaryModelFactory: TrackSummaryModelFactory by lazy { TrackRecordMapper(sortFilterInfoFactory) }
    private val downloadedTrackStore2: DownloadedTrackStore2 by lazy { RealmDownloadedTrackStore(realmUtil, clock, trackSummaryModelFactory) }
    private val downloadQueueWriter: DownloadQueueWriter by lazy { TrackDownloadRepository(clock, realmUtil, offlineTrackRepository, trackApi, settingHolder, trackDownloadApi, downloadStorageManager, downloadTrackRepository, downloadTrackProgressRepository, downloadedTrackStore2) }
    private val trackSupportKeyRefresher: TrackSupportKeyRefresher by lazy { TrackSupportKeyRefresherImpl(downloadQueueWriter, periodicWorkScheduler) }
    private val appLaunchSettingAction: AppLaunchSettingAction by lazy { AppLaunchSettingActionImpl(appLaunchSettingWriter) }
    private val migrationStep4To5: MigrationStep4To5 by lazy { RefreshDeviceAndKeysMigrationStep(context, deviceIdResetSource, trackSupportKeyRefresher, appLaunchSettingAction) }
    private val favoriteAlbumMapper: FavoriteAlbumMapper by lazy { FavoriteAlbumMapperImpl(sortFilterInfoFactory) }
    private val favoriteAlbumRepository: FavoriteAlbumRepository by lazy { FavoriteAlbumRepositoryImpl(realmUtil, clock, favoriteAlbumMapper, dataSetConverter) }
    private val favoriteAlbumQuery: FavoriteAlbumQuery by lazy { FavoriteAlbumQueryImpl(favoriteAlbumRepository) }
    private val favoriteApi: FavoriteApi by lazy { FavoriteApiClient(context, service) }
    private val mainApi: MainApi by lazy { MeApiClient(context, service) }
    private val dataSetApi: DataSetApi by lazy { DataSetApi() }
    private val favoriteArtistMapper: FavoriteArtistMapper by lazy { FavoriteArtistMapperImpl(sortFilterInfoFactory) }
    private val favoritePlaylistMapper: FavoritePlaylistMapper by lazy { FavoritePlaylistMapperImpl(sortFilterInfoFactory) }
    private val favoriteTrackMapper: FavoriteTrackMapper by lazy { FavoriteTrackMapperImpl(sortFilterInfoFactory) }
    private val favoriteUserMapper: FavoriteUserMapper by lazy { FavoriteUserMapperImpl(sortFilterInfoFactory) }
    private val syncLiteHandler: SyncLiteHandler by lazy { FavoriteSyncWriter(realmUtil, clock, favoriteAlbumMapper, favoriteArtistMapper, favoritePlaylistMapper, favoriteTrackMapper, favoriteUserMapper, dataSetConverter) }
    private val syncTimestampStore: SyncTimestampStore by lazy { RealmSyncTimestampStore(realmUtil) }
    private val syncStateStore: SyncStateStore by lazy { SyncStateStore() }
    private val syncLiteRequests: SyncLiteRequests by lazy { FavoriteAlbumSyncer(favoriteApi, mainApi, dataSetApi, favoriteAlbumRepository, syncLiteHandler, syncTimestampStore, syncStateStore) }
    private val favoriteTrackRepository: FavoriteTrackRepository by lazy { RealmFavoriteTrackRepository(realmUtil, clock, favoriteTrackMapper, dataSetConverter) }
    private val favoriteTrackQuery: FavoriteTrackQuery by lazy { FavoriteTrackQueryImpl(favoriteTrackRepository) }
    private val favoriteArtistOperations: FavoriteArtistOperations by lazy { FavoriteArtistOperations() }
    private val migrationStep5To6: MigrationStep5To6 by lazy { FavoriteSyncMigrationStep(realmUtil, favoriteAlbumQuery, syncLiteRequests, favoriteTrackQuery, favoriteArtistOperations) }
    private val migrationStep6To7: MigrationStep6To7 by lazy { MigrationStep6To7() }
    private val appMigrationAction: AppMigrationAction by lazy { AppMigrationActionImpl(versionCodeProvider, appVersionUpdater, migrationStep2To3, migrationStep3To4, migrationStep4To5, migrationStep5To6, migrationStep6To7) }
    private val textCache: TextCache by lazy { TextCache() }
    private val galreRelEventChannel: GalreRelEventChannel by lazy { GalreRelEventChannel() }
    private val galreRelStream: GalreRelStream by lazy { GalreRelStreamImpl(galreRelEventChannel) }
    private val galreRelEventSource: GalreRelEventSource by lazy { GalreRelEventSourceImpl(galreRelStream) }
    private val restrictionViewModel: RestrictionViewModel by lazy { RestrictionViewModel(galreRelEventSource, subscriptionStatusQueryProvider) }
    private val feedbackViewModel: FeedbackViewModel by lazy { FeedbackViewModel() }
    private val serverNotifications: ServerNotifications by lazy { JsonApiClient(context, clock, service) }
    private val noticeSource: NoticeSource by lazy { NoticeRemoteSource(serverNotifications) }
    private val maintenanceInfoSource: MaintenanceInfoSource by lazy { MaintenanceInfoRepository(context, noticeSource) }
    private val completableInvoker: CompletableInvoker by lazy { StopPlayerAction(playerControllerFacade) }
    private val maintenanceViewModel: MaintenanceViewModel by lazy { MaintenanceViewModel(feedbackViewModel, maintenanceInfoSource, completableInvoker) }
    // Int: no class found
    private val buildVersion: BuildVersion by lazy { BuildVersion(int, string) }
    private val updateTargetSource: UpdateTargetSource by lazy { UpdateTargetChecker(noticeSource, buildVersion) }
    private val updateRequiredViewModel: UpdateRequiredViewModel by lazy { UpdateRequiredViewModel(updateTargetSource) }
    // DownloadedTrackRepository: no class found
    private val downloadedTrackQuery: DownloadedTrackQuery by lazy { DownloadedTrackQueryImpl(downloadedTrackRepository) }
    private val hasDownloadedTracks: HasDownloadedTracks by lazy { RealHasDownloadedTracks(realmUtil, downloadedTrackQuery) }
    private val dataClearViewModel: DataClearViewModel by lazy { DataClearViewModel(realmUtil, hasDownloadedTracks) }
    private val downloadSyncStatusStore: DownloadSyncStatusStore by lazy { RealmDownloadSyncStatusStore(realmUtil) }
    private val downloadStateProvider: DownloadStateProvider by lazy { DownloadStateProviderImpl(downloadSyncStatusStore) }
    private val downloadStateSource: DownloadStateSource by lazy { DownloadStateSourceImpl(downloadStateProvider) }
    private val downloadStorageViewModel: DownloadStorageViewModel by lazy { DownloadStorageViewModel(downloadStateSource) }
    private val errorViewModel: ErrorViewModel by lazy { ErrorViewModel(restrictionViewModel, feedbackViewModel, maintenanceViewModel, updateRequiredViewModel, dataClearViewModel, downloadStorageViewModel) }
    private val screenViewModel: ScreenViewModel by lazy { ScreenViewModel() }
    private val refreshTokenSource: RefreshTokenSource by lazy { LoginRefreshTokenSource(authStateStore) }
    private val loginStateProvider: LoginStateProvider by lazy { LoginQueryStateProvider(authStateStore) }  // also: LoginStateChecker
    private val refreshLoginToken: RefreshLoginToken by lazy { RefreshLoginTokenAction(authManager, authStateStore) }
    private val loginCheck: LoginCheck by lazy { LoginCheckAction(authManager) }
    private val alarmScheduler: AlarmScheduler by lazy { AndroidAlarmScheduler(context) }
    private val roomHolder: RoomHolder by lazy { RoomHolder() }
    private val messageScheduler: MessageScheduler by lazy { DefaultMessageScheduler(alarmScheduler, roomHolder) }
    private val localMessageIntentFactory: LocalMessageIntentFactory by lazy { LocalMessageIntentFactoryImpl(context) }
    private val welcomeMessageAction: WelcomeMessageAction by lazy { WelcomeMessageActionImpl(authStateStore, messageScheduler, localMessageIntentFactory) }
    private val resetDateProvider: ResetDateProvider by lazy { ResetDateProviderImpl(roomHolder) }
    private val freePlayTimeMessageAction: FreePlayTimeMessageAction by lazy { FreePlayTimeMessageActionImpl(messageScheduler, resetDateProvider, subscriptionStatusSource, localMessageIntentFactory, realmUtil, clock) }
    private val requestedImageSaver: RequestedImageSaver by lazy { RequestedImageSaver() }
    private val photoSearchSource: PhotoSearchSource by lazy { PhotoSearchQuery(requestedImageSaver) }  // also: PhotoSearchResultRepository
    private val photoSearchRepository: PhotoSearchRepository by lazy { PhotoSearchRepository() }
    private val photoUriSource: PhotoUriSource by lazy { PhotoUriRepository(photoSearchRepository) }
    // OkHttpClient: no class found
    private val socketFactory: SocketFactory by lazy { SocketFactory(okHttpClient) }
    private val roomRequestTrackConverter: RoomRequestTrackConverter by lazy { RoomRequestTrackConverter() }
    private val roomEventConverter: RoomEventConverter by lazy { RoomEventConverterImpl(roomRequestTrackConverter) }
    private val roomSocketClient: RoomSocketClient by lazy { RoomSocketClient2(context, socketFactory, roomEventConverter, clock) }
    private val roomRealtimeSource: RoomRealtimeSource by lazy { RoomRealtimeSourceImpl(roomSocketClient) }
    private val roomRealtimeIdSource: RoomRealtimeIdSource by lazy { RoomRealtimeIdProvider(roomRealtimeSource) }
    private val appOpenLogSender: AppOpenLogSender by lazy { AppOpenLogSenderImpl(appAnalyticsLogger) }
    private val screenAction: ScreenAction by lazy { ScreenActionImpl(appAnalyticsLogger) }
    private val appLaunchMeasurePlaybackAction: AppLaunchMeasurePlaybackAction by lazy { AppLaunchMeasurePlaybackActionImpl(appLaunchMeasureLogger) }
    private val splashViewModel: SplashViewModel by lazy { SplashViewModel(errorViewModel, screenViewModel, refreshTokenSource, loginStateProvider, refreshLoginToken, loginCheck, welcomeMessageAction, freePlayTimeMessageAction, photoSearchSource, photoUriSource, roomRealtimeIdSource, appOpenLogSender, screenAction, appLaunchMeasurePlaybackAction) }
    // AppCompatActivity: no class found
    private val uriProvider: UriProvider by lazy { UriProvider() }
    private val mainLauncher: MainLauncher by lazy { MainLauncher(appCompatActivity, uriProvider) }
    private val loadingViewModel: LoadingViewModel by lazy { LoadingViewModel() }
    private val loginAndTrialDisplay: LoginAndTrialDisplay by lazy { LoginAndTrialDisplayImpl(authManager, trialDisplayActions) }
    private val subscriptionActions: SubscriptionActions by lazy { PurchaseStatusManager(realmUtil, subscriptionApi, subscriptionStatusRepository) }
    private val unsentPurchaseRepository: UnsentPurchaseRepository by lazy { RoomUnsentPurchaseRepository(awaDatabase) }
    private val purchaseSync: PurchaseSync by lazy { PurchaseSyncService(unsentPurchaseRepository, subscriptionApi, subscriptionStatusRepository) }
    private val subscriptionSyncer: SubscriptionSyncer by lazy { SubscriptionPurchaseSyncer(subscriptionActions, purchaseSync) }
    private val purchaseTracker: PurchaseTracker by lazy { AdjustPurchaseTracker(adjustApi, deviceConfigRepository, deviceInfoProvider) }
    private val purchaseSyncer: PurchaseSyncer by lazy { AdjustPurchaseSyncer(purchaseTracker) }
    private val billingGateway: BillingGateway by lazy { GooglePlayBilling(context, subscriptionSyncer, purchaseSyncer) }
    private val purchaseFacade: PurchaseFacade by lazy { PurchaseManager(realmUtil, billingGateway, subscriptionStatusSource, subscriptionActions, deviceConfigProvider) }
    private val restorableAwaAuthIdSource: RestorableAwaAuthIdSource by lazy { RestorableAwaAuthIdSourceImpl(subscriptionStatusSource, purchaseFacade) }
    private val loginAction: LoginAction by lazy { LoginActionImpl(authManager, subscriptionActions) }
    private val subscriptionSyncProvider: SubscriptionSyncProvider by lazy { SubscriptionSyncProviderImpl(purchaseSync, subscriptionActions, appLaunchMeasureLogger) }
    private val startupPresenter: StartupPresenter by lazy { StartupPresenter(loadingViewModel, feedbackViewModel, screenViewModel, errorViewModel, refreshTokenSource, loginAndTrialDisplay, refreshLoginToken, loginCheck, restorableAwaAuthIdSource, loginAction, deviceIdResetSource, subscriptionSyncProvider) }
}
