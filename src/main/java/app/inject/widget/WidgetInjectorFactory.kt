package app.inject.widget

import app.analytics.tracking.AdvertisingIdProvider
import app.analytics.tracking.GoogleAdvertisingIdProvider
import app.audio.SettingStreamProvider
import app.audio.SettingStreamProviderImpl
import app.download.pending.SyncDataSetStarter
import app.download.pending.SyncStarter
import app.notification.channel.manager.NotificationChannelApi
import app.notification.channel.manager.NotificationChannelApiImpl
import app.settings.relay.SettingRelay
import app.settings.relay.SettingRelayContract
import f.a.e.interstitial.InterstitialNewsConverter
import f.a.e.interstitial.InterstitialNewsMapper
import f.a.e.notification.mapping.ChannelSettingDecoder
import f.a.e.notification.mapping.NotificationSettingDecoder
import f.a.e.notification.mapping.NotificationSettingEncoder
import f.a.e.notification.mapping.ProtoSettingEncoder
import fm.awa.liverpool.messaging.CloudMessagingService
import fm.awa.liverpool.messaging.LocalMessageBroadcastReceiver
import fm.awa.liverpool.receiver.LocaleChangedReceiver
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.AppSignature
import app.Clock
import app.CommonProviders
import app.RandomSource
import app.album.detail.convert.AlbumConverter
import app.album.detail.convert.AlbumConverterImpl
import app.album.detail.convert.AlbumDetailListConverter
import app.album.detail.convert.AlbumDetailListConverterImpl
import app.album.detail.convert.AlbumImageConverter
import app.album.detail.convert.AlbumImageConverterImpl
import app.album.detail.convert.AlbumStatConverter
import app.album.detail.convert.AlbumStatConverterImpl
import app.analytics.core.AppLaunchSettingProvider
import app.analytics.core.AppLaunchSettingProviderImpl
import app.analytics.core.AppLaunchSettingWriter
import app.analytics.core.AppLaunchSettingWriterImpl
import app.analytics.factory.AppLaunchSettingAction
import app.analytics.factory.AppLaunchSettingActionImpl
import app.analytics.logging.bundle.DefaultScreenLogFactory
import app.analytics.logging.bundle.LogActionValuesEncoder
import app.analytics.logging.bundle.ProtoLogActionEncoder
import app.analytics.logging.bundle.ScreenLogFactory
import app.applink.AppLinkProvider
import app.applink.AppLinkProviderImpl
import app.blocking.convert.UserBlockStatusConverter
import app.blocking.convert.UserBlockStatusConverterImpl
import app.cache.repository.CacheSettingRepository
import app.cache.repository.CacheSettingsStore
import app.cast.remote.CastingStateProvider
import app.cast.remote.CastingStateProviderImpl
import app.comment.topreplies.cache.TextCache
import app.crash.handler.CrashHandlerInstaller
import app.crash.notify.CrashLogNotifier
import app.crash.notify.CrashNotifier
import app.crashlog.CrashLogModule
import app.crashlog.CrashLogRecorder
import app.crashlog.CrashLogWriter
import app.crashlog.store.CrashLogRepository
import app.deeplink.VolumeFadeViewModel
import app.demographics.api.DemographicsConverter
import app.demographics.api.ProtoDemographicsConverter
import app.device.DeviceInfoProvider
import app.device.DeviceInfoProviderImpl
import app.device.repository.AndroidDeviceIdRepository
import app.device.repository.DeviceIdProvider
import app.deviceconfig.repository.local.DeviceConfigMemoryClient
import app.diagnostics.AdvertisingIdHolder
import app.diagnostics.AdvertisingIdStore
import app.diagnostics.AppLaunchPrefs
import app.diagnostics.ExtraStore
import app.diagnostics.MeasureHolder
import app.diagnostics.MeasureStore
import app.diagnostics.RecentScreenLogStore
import app.diagnostics.RecentScreenLogs
import app.download.component.DownloadWorkerInjector
import app.download.mapper.DefaultDownloadTrackFactory
import app.download.mapper.DownloadTrackFactory
import app.download.store.StatProcessorStore
import app.download.store.StatStore
import app.download.store.TrackFileStore
import app.download.store.TrackFileStoreImpl
import app.emergency.LastShownIdProvider
import app.emergency.LastShownIdProviderImpl
import app.emergency.repository.EmergencyConfigStore
import app.emergency.repository.EmergencyStore
import app.error.ToastErrorHandler
import app.favorite.artist.SyncStateStore
import app.favorite.artist.SyncStateStoreImpl
import app.foryou.convert.ForYouArtistsConverter
import app.foryou.convert.ForYouArtistsConverterImpl
import app.foryou.convert.ForYouLyricsStatsConverter
import app.foryou.convert.ForYouLyricsStatsConverterImpl
import app.foryou.convert.ForYouNotificationConverter
import app.foryou.convert.ForYouNotificationConverterImpl
import app.foryou.convert.ForYouPlaylistsConverter
import app.foryou.convert.ForYouPlaylistsConverterImpl
import app.foryou.convert.ForYouTracksConverter
import app.foryou.convert.ForYouTracksConverterImpl
import app.foryou.repository.ForYouContentsSyncTriggerRelay
import app.foryou.repository.ForYouContentsSyncTriggerStream
import app.galrerel.source.GalreRelEventSource
import app.galrerel.source.GalreRelEventSourceImpl
import app.injection.FieldInjectors
import app.injection3.WorkerInjector
import app.library.mediastore.MediaStoreTrackSource
import app.library.mediastore.TrackSource
import app.link.AppLinkResolver
import app.link.AppLinkUriResolver
import app.link.convert.AppLinkConverter
import app.link.convert.UriAppLinkConverter
import app.loading.LoadingViewModel
import app.localmessage.DefaultMessageScheduler
import app.localmessage.DeviceTokenSource
import app.localmessage.DeviceTokenSourceImpl
import app.localmessage.MessageScheduler
import app.localmessage.ResetDateProvider
import app.localmessage.ResetDateProviderImpl
import app.localmessage.platform.AlarmScheduler
import app.localmessage.platform.AndroidAlarmScheduler
import app.localmessage.platform.FirebaseMessagingApi
import app.localmessage.platform.FirebaseMessagingApiImpl
import app.migration.step.MigrationStep2To3
import app.migration.step.MigrationStep3To4
import app.migration.step.MoveOldDownloadsStep
import app.migration.step.TrialDisplayMigrationStep
import app.myplaylist.sync2.SyncStateHolder
import app.myplaylist.sync2.SyncStateSource
import app.notification.store.NotificationPrefs
import app.notification.store.RoomHolder
import app.obrovo.converter.TextBlockConverter
import app.obrovo.converter.TextBlockConverterImpl
import app.plan.restriction.GalreRelEventChannel
import app.plan.restriction.GalreRelEventRelay
import app.playback.restriction.GalreRelStream
import app.playback.restriction.GalreRelStreamImpl
import app.player.binder.d.FavoriteToastViewModel
import app.player.binder.z1.ToolbarViewModel
import app.player2.ViewModelFactory
import app.playermode.store.LastTrackHolder
import app.playermode.store.LyricsModeConfigRepository
import app.playermode.store.LyricsModePrefs
import app.playermode.store.PlaybackModeConfigRepository
import app.playermode.store.PlaybackModePrefs
import app.playermode.store.PlaybackPositionRepository
import app.playermode.store.PlaybackPositionStore
import app.playermode.store.PlaybackSpectraRepository
import app.playermode.store.PlaybackSpectraStore
import app.playermode.store.PlayerJacketModeConfigRepository
import app.playermode.store.PlayerStatesRepository
import app.playermode.store.RepeatModeConfigRepository
import app.playermode.store.RepeatModePrefs
import app.playermode.store.SessionStateHolder
import app.playermode.store.ShuffleModeConfigRepository
import app.playermode.store.ShuffleModePrefs
import app.playlist.convert.PlaylistImageConverter
import app.playlist.convert.PlaylistImageConverterImpl
import app.playlist.convert.PlaylistStatConverter
import app.playlist.convert.PlaylistStatConverterImpl
import app.playlist.convert.PlaylistThumbnailConverter
import app.playlist.convert.PlaylistThumbnailConverterImpl
import app.preview.player.repository.PreviewPlayerInfoRepository
import app.preview.player.repository.PreviewPlayerInfoRepositoryImpl
import app.purchase.tracking.adjust.AdjustApi
import app.purchase.tracking.adjust.AdjustApiImpl
import app.room.converter.RoomRequestTrackConverter
import app.room.converter.RoomRequestTrackConverterImpl
import app.search.RequestedImageSaver
import app.search.RequestedImageSaverImpl
import app.search.query.PhotoSearchQuery
import app.search.query.PhotoSearchSource
import app.settings.realm.RealmSettingsStore
import app.settings.realm.ValueHolder
import app.sortfilter.info.DefaultSortFilterInfoFactory
import app.sortfilter.info.SortFilterInfoFactory
import app.subscription.TrialDisplayActions
import app.subscription.TrialDisplayActionsImpl
import app.subscription.convert.TrialDetailConverter
import app.subscription.convert.TrialDetailMapper
import app.subscription.store.LatestSubscriptionNotificationMemoryClient
import app.subscription.store.LatestSubscriptionNotificationMemoryClientImpl
import app.subscription.store.SubscriptionStatusMemoryClient
import app.subscription.store2.SubscriptionPlanPrefs
import app.subscription.store2.TrialDisplayConfigRepository
import app.ui.screenevent.ScreenViewModel
import app.user.group.UserGroupAdapterFactory
import app.user.linkedprovider.mapper.LastLoginUserMapper
import app.user.linkedprovider.mapper.LastLoginUserMapperImpl
import app.user.linkedprovider.mapper.UserTokenMapper
import app.user.linkedprovider.mapper.UserTokenMapperImpl
import app.user.profile.convert.UserImageConverter
import app.user.profile.convert.UserImageConverterImpl
import app.user.profile.convert.UserRoleConverter
import app.user.profile.convert.UserRoleConverterImpl
import app.user.profile.convert.UserRolesConverter
import app.user.profile.convert.UserRolesConverterImpl
import app.version.AppVersionUpdater
import app.version.AppVersionUpdaterImpl
import app.version.VersionCodeProvider
import app.version.VersionCodeProviderImpl
import app.version.prefs.AppVersionRepository
import app.version.prefs.VersionPrefsStore
import com.google.android.gms.cast.framework.CastContext
import confirmation.dialog.ConfirmationDialogViewModel
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication_MembersInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import f.a.e.favorite.sync.FavoriteAlbumMapper
import f.a.e.favorite.sync.FavoriteAlbumMapperImpl
import f.a.e.favorite.sync.FavoriteArtistMapper
import f.a.e.favorite.sync.FavoriteArtistMapperImpl
import f.a.e.favorite.sync.FavoritePlaylistMapper
import f.a.e.favorite.sync.FavoritePlaylistMapperImpl
import f.a.e.favorite.sync.FavoriteTrackMapper
import f.a.e.favorite.sync.FavoriteTrackMapperImpl
import f.a.e.favorite.sync.FavoriteUserMapper
import f.a.e.favorite.sync.FavoriteUserMapperImpl
import f.a.e.j1.localquery.TrackCursorMapper
import f.a.e.j1.localquery.TrackCursorMapperImpl
import f.a.e.j1.localquery.TrackInformationConverter
import f.a.e.j1.localquery.TrackInformationConverterImpl
import f.a.e.lyricsreport.converter.LseConverter
import f.a.e.lyricsreport.converter.LseConverterImpl
import f.a.e.o0.distributor.DistributorConverter
import f.a.e.o0.distributor.DistributorConverterImpl
import fm.awa.common.CommonModule
import fm.awa.common.util.Filer
import fm.awa.data.image.dto.ImageUtil
import fm.awa.liverpool.App
import javax.inject.Provider
import local.cache.LocalTrackStore
import local.cache.TrackStore
import search.store.FileImageCache
import search.store.ImageCache
import ui.popup.PopUpManager
import ui.popup.PopUpManagerImpl
import ui.popup.PopUpStore
import ui.popup.PopUpStoreImpl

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
        CloudMessagingService::class.java to Provider { AndroidInjector.Factory<CloudMessagingService> { CloudMessagingInjector() } },
        LocalMessageBroadcastReceiver::class.java to Provider { AndroidInjector.Factory<LocalMessageBroadcastReceiver> { LocalMessageInjector() } },
        LocaleChangedReceiver::class.java to Provider { AndroidInjector.Factory<LocaleChangedReceiver> { LocaleChangedInjector() } },
    )

    override fun inject(instance: App) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
        FieldInjectors.injectCrashLogHandler(instance, crashHandlerInstaller)
        FieldInjectors.injectDomainInjectorProvider(instance, Provider { workerInjector })
        FieldInjectors.injectDownloadInjectorProvider(instance, Provider { downloadWorkerInjector })
        instance.widgetInjectorProvider = Provider { this }
        instance.commentCacheProvider = Provider { textCache }
    }

    private inner class CloudMessagingInjector : AndroidInjector<CloudMessagingService> {
        override fun inject(instance: CloudMessagingService) {
        }
    }

    private inner class LocalMessageInjector : AndroidInjector<LocalMessageBroadcastReceiver> {
        override fun inject(instance: LocalMessageBroadcastReceiver) {
        }
    }

    private inner class LocaleChangedInjector : AndroidInjector<LocaleChangedReceiver> {
        override fun inject(instance: LocaleChangedReceiver) {
        }
    }

    /**
     * View models asked for through ViewModelProvider: each get creates a new one.
     */
    private val viewModelFactory: ViewModelProvider.Factory by lazy {
        ViewModelFactory(
            mapOf(
                ConfirmationDialogViewModel::class.java to Provider<ViewModel> { ConfirmationDialogViewModel() },
            )
        )
    }

    private val workerInjector: WorkerInjector by lazy {
        object : WorkerInjector() {

        }
    }

    private val downloadWorkerInjector: DownloadWorkerInjector by lazy {
        object : DownloadWorkerInjector() {

        }
    }

    private val commonModule = CommonModule()
    private val commonProviders = CommonProviders()
    private val valueHolder: ValueHolder by lazy { RealmSettingsStore(context) }
    private val filer: Filer by lazy { commonModule.provideFiler(context = context) }
    private val cacheSettingRepository: CacheSettingRepository by lazy { CacheSettingsStore(context) }
    private val clock: Clock by lazy { commonProviders.provideClock() }
    private val lseConverter: LseConverter by lazy { LseConverterImpl(clock = clock) }
    private val userGroupAdapterFactory: UserGroupAdapterFactory by lazy { UserGroupAdapterFactory() }
    private val deviceConfigMemoryClient: DeviceConfigMemoryClient by lazy { DeviceConfigMemoryClient() }
    private val logActionValuesEncoder: LogActionValuesEncoder by lazy { ProtoLogActionEncoder() }
    private val deviceIdProvider: DeviceIdProvider by lazy { AndroidDeviceIdRepository(context = context) }  // also: PseudoDeviceIdRepository
    private val deviceInfoProvider: DeviceInfoProvider by lazy { DeviceInfoProviderImpl(memoryClient = deviceIdProvider) }
    private val appSignature: AppSignature by lazy { AppSignature(context = context) }
    private val userImageConverter: UserImageConverter by lazy { UserImageConverterImpl() }
    private val userRoleConverter: UserRoleConverter by lazy { UserRoleConverterImpl() }
    private val userRolesConverter: UserRolesConverter by lazy { UserRolesConverterImpl(roleConverter = userRoleConverter) }
    private val userTokenMapper: UserTokenMapper by lazy { UserTokenMapperImpl(clock = clock) }
    private val subscriptionStatusMemoryClient: SubscriptionStatusMemoryClient by lazy { SubscriptionStatusMemoryClient() }
    private val trialDetailConverter: TrialDetailConverter by lazy { TrialDetailMapper() }
    private val previewPlayerInfoRepository: PreviewPlayerInfoRepository by lazy { PreviewPlayerInfoRepositoryImpl() }
    private val firebaseMessagingApi: FirebaseMessagingApi by lazy { FirebaseMessagingApiImpl() }
    private val deviceTokenSource: DeviceTokenSource by lazy { DeviceTokenSourceImpl(firebaseMessagingApi = firebaseMessagingApi) }
    private val lastLoginUserMapper: LastLoginUserMapper by lazy { LastLoginUserMapperImpl() }
    private val adjustApi: AdjustApi by lazy { AdjustApiImpl() }
    private val recentScreenLogStore: RecentScreenLogStore by lazy { RecentScreenLogs() }
    private val advertisingIdStore: AdvertisingIdStore by lazy { AdvertisingIdHolder() }
    private val measureStore: MeasureStore by lazy { MeasureHolder() }
    private val screenLogFactory: ScreenLogFactory by lazy { DefaultScreenLogFactory(logActionValuesConverter = logActionValuesEncoder) }
    private val extraStore: ExtraStore by lazy { AppLaunchPrefs(context) }
    private val appLaunchSettingProvider: AppLaunchSettingProvider by lazy { AppLaunchSettingProviderImpl(appLaunchSettingRepository = extraStore) }
    private val appLaunchSettingWriter: AppLaunchSettingWriter by lazy { AppLaunchSettingWriterImpl(appLaunchSettingRepository = extraStore) }
    private val castingStateProvider: CastingStateProvider by lazy { CastingStateProviderImpl(castContext = CastContext.getSharedInstance(context)) }
    private val crashLogRepository: CrashLogRepository by lazy { CrashLogModule.createCrashLogRepository(context = context) }
    private val crashLogWriter: CrashLogWriter by lazy { CrashLogRecorder(crashLogRepository = crashLogRepository) }
    private val crashNotifier: CrashNotifier by lazy { CrashLogNotifier(clock = clock, crashLogCommand = crashLogWriter) }
    private val crashHandlerInstaller: CrashHandlerInstaller by lazy { CrashHandlerInstaller(notifyCrashOccurred = crashNotifier) }
    private val appVersionRepository: AppVersionRepository by lazy { VersionPrefsStore(context) }
    private val versionCodeProvider: VersionCodeProvider by lazy { VersionCodeProviderImpl(context = context, repository = appVersionRepository) }
    private val appVersionUpdater: AppVersionUpdater by lazy { AppVersionUpdaterImpl(repository = appVersionRepository) }
    private val migrationStep2To3: MigrationStep2To3 by lazy { MoveOldDownloadsStep(context = context, filer = filer) }
    private val trialDisplayConfigRepository: TrialDisplayConfigRepository by lazy { SubscriptionPlanPrefs(context) }
    private val trialDisplayActions: TrialDisplayActions by lazy { TrialDisplayActionsImpl(trialDisplayConfigRepository = trialDisplayConfigRepository, clock = clock) }
    private val migrationStep3To4: MigrationStep3To4 by lazy { TrialDisplayMigrationStep(trialDisplayCommand = trialDisplayActions) }
    private val albumStatConverter: AlbumStatConverter by lazy { AlbumStatConverterImpl() }
    private val albumImageConverter: AlbumImageConverter by lazy { AlbumImageConverterImpl() }
    private val albumConverter: AlbumConverter by lazy { AlbumConverterImpl(albumStatConverter = albumStatConverter, albumImageConverter = albumImageConverter) }
    private val playlistThumbnailConverter: PlaylistThumbnailConverter by lazy { PlaylistThumbnailConverterImpl() }
    private val playlistStatConverter: PlaylistStatConverter by lazy { PlaylistStatConverterImpl() }
    private val playlistImageConverter: PlaylistImageConverter by lazy { PlaylistImageConverterImpl() }
    private val distributorConverter: DistributorConverter by lazy { DistributorConverterImpl() }
    private val trackFileStore: TrackFileStore by lazy { TrackFileStoreImpl() }
    private val downloadTrackFactory: DownloadTrackFactory by lazy { DefaultDownloadTrackFactory(clock = clock) }
    private val sortFilterInfoFactory: SortFilterInfoFactory by lazy { DefaultSortFilterInfoFactory() }
    private val appLaunchSettingAction: AppLaunchSettingAction by lazy { AppLaunchSettingActionImpl(appLaunchSettingCommand = appLaunchSettingWriter) }
    private val favoriteAlbumMapper: FavoriteAlbumMapper by lazy { FavoriteAlbumMapperImpl(sortFilterInfoConverter = sortFilterInfoFactory) }
    private val favoriteArtistMapper: FavoriteArtistMapper by lazy { FavoriteArtistMapperImpl(sortFilterInfoConverter = sortFilterInfoFactory) }
    private val favoritePlaylistMapper: FavoritePlaylistMapper by lazy { FavoritePlaylistMapperImpl(sortFilterInfoConverter = sortFilterInfoFactory) }
    private val favoriteTrackMapper: FavoriteTrackMapper by lazy { FavoriteTrackMapperImpl(sortFilterInfoConverter = sortFilterInfoFactory) }
    private val favoriteUserMapper: FavoriteUserMapper by lazy { FavoriteUserMapperImpl(sortFilterInfoConverter = sortFilterInfoFactory) }
    private val syncStateStore: SyncStateStore by lazy { SyncStateStoreImpl() }
    private val textCache: TextCache by lazy { TextCache() }
    private val galreRelEventChannel: GalreRelEventChannel by lazy { GalreRelEventRelay() }
    private val galreRelStream: GalreRelStream by lazy { GalreRelStreamImpl(galreRelEventRepository = galreRelEventChannel) }
    private val galreRelEventSource: GalreRelEventSource by lazy { GalreRelEventSourceImpl(galreRelEventQuery = galreRelStream) }
    private val screenViewModel: ScreenViewModel by lazy { ScreenViewModel() }
    private val alarmScheduler: AlarmScheduler by lazy { AndroidAlarmScheduler(context = context) }
    private val roomHolder: RoomHolder by lazy { NotificationPrefs(context) }
    private val messageScheduler: MessageScheduler by lazy { DefaultMessageScheduler(localMessageApi = alarmScheduler, localMessageStateRepository = roomHolder) }
    private val resetDateProvider: ResetDateProvider by lazy { ResetDateProviderImpl(localMessageStateRepository = roomHolder) }
    private val imageCache: ImageCache by lazy { FileImageCache(context = context, clock = clock, filer = filer) }
    private val requestedImageSaver: RequestedImageSaver by lazy { RequestedImageSaverImpl(photoSearchRequestedImageRepository = imageCache) }
    private val photoSearchSource: PhotoSearchSource by lazy { PhotoSearchQuery(photoSearchCommand = requestedImageSaver) }
    private val imageUtil: ImageUtil by lazy { ImageUtil(contentResolver = app.contentResolver) }
    private val roomRequestTrackConverter: RoomRequestTrackConverter by lazy { RoomRequestTrackConverterImpl() }
    private val loadingViewModel: LoadingViewModel by lazy { LoadingViewModel() }
    private val emergencyConfigStore: EmergencyConfigStore by lazy { EmergencyStore(context) }
    private val lastShownIdProvider: LastShownIdProvider by lazy { LastShownIdProviderImpl(repository = emergencyConfigStore) }
    private val playerStatesRepository: PlayerStatesRepository by lazy { LastTrackHolder() }
    private val playbackPositionRepository: PlaybackPositionRepository by lazy { PlaybackPositionStore() }
    private val shuffleModeConfigRepository: ShuffleModeConfigRepository by lazy { ShuffleModePrefs(context) }
    private val repeatModeConfigRepository: RepeatModeConfigRepository by lazy { RepeatModePrefs(context) }
    private val playbackModeConfigRepository: PlaybackModeConfigRepository by lazy { PlaybackModePrefs(context) }
    private val lyricsModeConfigRepository: LyricsModeConfigRepository by lazy { LyricsModePrefs(context) }
    private val playerJacketModeConfigRepository: PlayerJacketModeConfigRepository by lazy { SessionStateHolder() }
    private val playbackSpectraRepository: PlaybackSpectraRepository by lazy { PlaybackSpectraStore() }
    private val toastErrorHandler: ToastErrorHandler by lazy { ToastErrorHandler(context = context) }
    private val forYouNotificationConverter: ForYouNotificationConverter by lazy { ForYouNotificationConverterImpl() }
    private val forYouPlaylistsConverter: ForYouPlaylistsConverter by lazy { ForYouPlaylistsConverterImpl() }
    private val forYouArtistsConverter: ForYouArtistsConverter by lazy { ForYouArtistsConverterImpl() }
    private val forYouTracksConverter: ForYouTracksConverter by lazy { ForYouTracksConverterImpl() }
    private val userBlockStatusConverter: UserBlockStatusConverter by lazy { UserBlockStatusConverterImpl() }
    private val textBlockConverter: TextBlockConverter by lazy { TextBlockConverterImpl() }
    private val forYouLyricsStatsConverter: ForYouLyricsStatsConverter by lazy { ForYouLyricsStatsConverterImpl() }
    private val forYouContentsSyncTriggerStream: ForYouContentsSyncTriggerStream by lazy { ForYouContentsSyncTriggerRelay() }
    private val randomSource: RandomSource by lazy { commonProviders.provideRandom() }
    private val albumDetailListConverter: AlbumDetailListConverter by lazy { AlbumDetailListConverterImpl() }
    private val syncStateSource: SyncStateSource by lazy { SyncStateHolder() }
    private val trackCursorMapper: TrackCursorMapper by lazy { TrackCursorMapperImpl() }
    private val trackSource: TrackSource by lazy { MediaStoreTrackSource(context = context, trackConverter = trackCursorMapper) }
    private val trackStore: TrackStore by lazy { LocalTrackStore() }
    private val trackInformationConverter: TrackInformationConverter by lazy { TrackInformationConverterImpl() }
    private val popUpStore: PopUpStore by lazy { PopUpStoreImpl() }
    private val popUpManager: PopUpManager by lazy { PopUpManagerImpl(popUpStore = popUpStore) }
    private val volumeFadeViewModel: VolumeFadeViewModel by lazy { VolumeFadeViewModel() }
    private val toolbarViewModel: ToolbarViewModel by lazy { ToolbarViewModel() }
    private val statStore: StatStore by lazy { StatProcessorStore() }
    private val demographicsConverter: DemographicsConverter by lazy { ProtoDemographicsConverter() }
    private val latestSubscriptionNotificationMemoryClient: LatestSubscriptionNotificationMemoryClient by lazy { LatestSubscriptionNotificationMemoryClientImpl() }
    private val favoriteToastViewModel: FavoriteToastViewModel by lazy { FavoriteToastViewModel() }
    private val appLinkConverter: AppLinkConverter by lazy { UriAppLinkConverter(context = context) }
    private val appLinkResolver: AppLinkResolver by lazy { AppLinkUriResolver(appLinkConverter = appLinkConverter) }
    private val appLinkProvider: AppLinkProvider by lazy { AppLinkProviderImpl(appLinkQuery = appLinkResolver) }
    private val syncStarter: SyncStarter by lazy { SyncDataSetStarter(context = context) }
    private val interstitialNewsConverter: InterstitialNewsConverter by lazy { InterstitialNewsMapper(clock = clock) }
    // NotificationChannelQuery: no implementation found
    private val settingRelayContract: SettingRelayContract by lazy { SettingRelay() }
    private val settingStreamProvider: SettingStreamProvider by lazy { SettingStreamProviderImpl(repository = settingRelayContract) }
    private val notificationChannelApi: NotificationChannelApi by lazy { NotificationChannelApiImpl(context = context) }
    private val notificationSettingDecoder: NotificationSettingDecoder by lazy { ChannelSettingDecoder(context = context) }
    private val notificationSettingEncoder: NotificationSettingEncoder by lazy { ProtoSettingEncoder() }
    private val advertisingIdProvider: AdvertisingIdProvider by lazy { GoogleAdvertisingIdProvider(context = context) }
}

// Written by build/root/grow.py from build/root/WidgetInjectorFactory.kt.draft: 214 of the draft's
// 854 lines; the rest wait for 395 classes to compile (build/root/left-out.txt).
