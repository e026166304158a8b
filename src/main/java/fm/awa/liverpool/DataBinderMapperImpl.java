package fm.awa.liverpool;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.AccountBindingImpl;
import app.ui.binding.AccountDetailBinding2;
import app.ui.binding.AccountEmailBinding;
import app.ui.binding.AccountFormBinding;
import app.ui.binding.AccountSettingBinding;
import app.ui.binding.ActionMenuItemBinding2;
import app.ui.binding.AddToPlaylistBinding;
import app.ui.binding.AlbumDescriptionBinding3;
import app.ui.binding.AlbumDescriptionBinding;
import app.ui.binding.AlbumLargeCardContentBinding3;
import app.ui.binding.AlbumLargeCardContentBinding;
import app.ui.binding.AlbumLineBinding3;
import app.ui.binding.AlbumLineBinding;
import app.ui.binding.AlbumLineItemBinding;
import app.ui.binding.AlbumMenuDialogBinding2;
import app.ui.binding.AlbumTrackBinding;
import app.ui.binding.ArrowItemBinding;
import app.ui.binding.ArrowUserCardBinding;
import app.ui.binding.ArtistAlbumsBinding;
import app.ui.binding.ArtistBiographyBinding3;
import app.ui.binding.ArtistBiographyBinding;
import app.ui.binding.ArtistCardBinding3;
import app.ui.binding.ArtistCardBinding;
import app.ui.binding.ArtistDetailBinding2;
import app.ui.binding.ArtistHeaderBinding;
import app.ui.binding.ArtistHeaderBindingImpl;
import app.ui.binding.ArtistImageBinding2;
import app.ui.binding.ArtistImageBinding3;
import app.ui.binding.ArtistImageBinding;
import app.ui.binding.ArtistImagePopBinding;
import app.ui.binding.ArtistItemBinding2;
import app.ui.binding.ArtistLargeCardBinding;
import app.ui.binding.ArtistLargeCardContentBinding2;
import app.ui.binding.ArtistLargeCardContentBinding3;
import app.ui.binding.ArtistLineBinding2;
import app.ui.binding.ArtistLineItemBinding2;
import app.ui.binding.ArtistLineViewBinding;
import app.ui.binding.ArtistMenuBinding2;
import app.ui.binding.ArtistMenuBinding;
import app.ui.binding.ArtistPlaylistsBindingImpl;
import app.ui.binding.ArtistProfileBinding;
import app.ui.binding.ArtistSortBindingImpl;
import app.ui.binding.ArtistTitleBinding;
import app.ui.binding.ArtistTracksBinding;
import app.ui.binding.ArtworkCardBinding;
import app.ui.binding.BackgroundFragmentBinding;
import app.ui.binding.BarcodeScannerBinding2;
import app.ui.binding.BirthDateInputBinding;
import app.ui.binding.BlurBackdropBinding;
import app.ui.binding.BottomAppBarBinding2;
import app.ui.binding.BottomAppBarBinding4;
import app.ui.binding.BottomAppBarBinding5;
import app.ui.binding.BottomAppBarBinding6;
import app.ui.binding.BottomAppBarBinding7;
import app.ui.binding.BottomAppBarBinding;
import app.ui.binding.BottomPlayerBinding;
import app.ui.binding.BralaVoBinding2;
import app.ui.binding.CardActionsBinding;
import app.ui.binding.CardArtworkBinding;
import app.ui.binding.CarouselBindingImpl;
import app.ui.binding.CarouselNotificationBinding;
import app.ui.binding.ChangeArtistPlanBinding;
import app.ui.binding.ChangeArtistPlanDialogBinding;
import app.ui.binding.ChatMessageBinding;
import app.ui.binding.ClickableFrameBinding;
import app.ui.binding.ClickableImageTextBinding;
import app.ui.binding.ClickableTextBinding2;
import app.ui.binding.ClickableTextBinding3;
import app.ui.binding.ClickableTextBinding;
import app.ui.binding.CollapsingTitleBinding2;
import app.ui.binding.CommentBinding2;
import app.ui.binding.CommentDetailBindingImpl;
import app.ui.binding.CommentDetailHeaderBinding;
import app.ui.binding.CommentEditBinding;
import app.ui.binding.CommentInputBinding2;
import app.ui.binding.CommentInputBinding4;
import app.ui.binding.CommentInputBinding6;
import app.ui.binding.CommentInputLeadBinding2;
import app.ui.binding.CommentInputLeadBinding3;
import app.ui.binding.CommentItemBinding2;
import app.ui.binding.CommentLikesUsersBinding2;
import app.ui.binding.CommentLineHeaderBinding2;
import app.ui.binding.CommentLineItemBinding;
import app.ui.binding.CommentMentionTargetBinding2;
import app.ui.binding.CommentMenuDialogBinding;
import app.ui.binding.CommentMenuDialogBindingImpl;
import app.ui.binding.CommentRankedArtistsBinding;
import app.ui.binding.CommentRankedTracksBinding;
import app.ui.binding.CommentReplyMenuDialogBinding;
import app.ui.binding.CommentsFragmentBinding;
import app.ui.binding.ConstraintBinding;
import app.ui.binding.ContainerBinding;
import app.ui.binding.ContentHeaderBinding;
import app.ui.binding.CountDownBinding;
import app.ui.binding.CountLabelBindingImpl;
import app.ui.binding.CreateRoomBinding;
import app.ui.binding.CustomFontTextBinding2;
import app.ui.binding.CustomFontToolbarBinding;
import app.ui.binding.DemographicGenderInputBinding;
import app.ui.binding.DemographicInputGenderDialogBinding;
import app.ui.binding.DeviceAuthSettingBinding;
import app.ui.binding.DialogButtonsBinding;
import app.ui.binding.DialogMenuBinding2;
import app.ui.binding.DialogMenuCheckBinding2;
import app.ui.binding.DialogMenuSwitchBinding2;
import app.ui.binding.DialogMenuSwitchBinding4;
import app.ui.binding.DialogMessageBinding;
import app.ui.binding.DownloadAppBarBinding;
import app.ui.binding.DownloadStatusBinding3;
import app.ui.binding.DownloadStatusItemBinding2;
import app.ui.binding.DownloadStatusItemBinding;
import app.ui.binding.DownloadStorageBinding;
import app.ui.binding.DownloadedAlbumBinding2;
import app.ui.binding.DownloadedAlbumDetailBinding;
import app.ui.binding.DownloadedArtistBinding2;
import app.ui.binding.DownloadedArtistDetailBinding2;
import app.ui.binding.DownloadedPlaylistBinding2;
import app.ui.binding.DownloadedPlaylistDetailBinding;
import app.ui.binding.DownloadedPlaylistMenuBinding2;
import app.ui.binding.DownloadedPlaylistMenuBinding;
import app.ui.binding.DownloadedTrackBinding2;
import app.ui.binding.EditDoneButtonBinding;
import app.ui.binding.EditPlaylistAddAlbumDetailBinding;
import app.ui.binding.EditPlaylistAddArtistBinding;
import app.ui.binding.EditPlaylistAddArtistTracksBinding;
import app.ui.binding.EditPlaylistAddBinding;
import app.ui.binding.EditPlaylistAddFromAlbumBinding;
import app.ui.binding.EditPlaylistAddFromArtistAlbumsBinding;
import app.ui.binding.EditPlaylistAddFromArtistDetailBinding;
import app.ui.binding.EditPlaylistAddFromPlaylistBinding2;
import app.ui.binding.EditPlaylistAddFromUserDetailBinding;
import app.ui.binding.EditPlaylistAddPlaybackHistoryBinding;
import app.ui.binding.EditPlaylistAddSearchSeeAllBinding;
import app.ui.binding.EditPlaylistAddTagDetailBinding;
import app.ui.binding.EditPlaylistAddTopBinding;
import app.ui.binding.EditPlaylistAddTrackBinding2;
import app.ui.binding.EditPlaylistAddTrackBinding;
import app.ui.binding.EditPlaylistAddTrackLineBinding2;
import app.ui.binding.EditPlaylistBinding2;
import app.ui.binding.EditPlaylistInputTagBinding;
import app.ui.binding.EditPlaylistInputTagBindingImpl;
import app.ui.binding.EditPlaylistSearchResultBinding;
import app.ui.binding.EditPlaylistSelectedTracksBinding2;
import app.ui.binding.EditRoomBackgroundBinding2;
import app.ui.binding.EditRoomBackgroundBinding4;
import app.ui.binding.EditSearchToolbarBinding2;
import app.ui.binding.EditSearchToolbarBinding4;
import app.ui.binding.EditToolbarBinding2;
import app.ui.binding.EllipsizeItemBinding;
import app.ui.binding.EmailAuthBinding;
import app.ui.binding.EmailInputBinding;
import app.ui.binding.EmailLoginBinding;
import app.ui.binding.EmergencyInfoBinding;
import app.ui.binding.EntityImageBinding3;
import app.ui.binding.EntityImageBinding4;
import app.ui.binding.EntityImageBinding5;
import app.ui.binding.EntityImageBinding;
import app.ui.binding.EntityImageCardBinding;
import app.ui.binding.EntityImageHeaderBinding2;
import app.ui.binding.EntityItemBinding;
import app.ui.binding.EqualizerBinding2;
import app.ui.binding.EqualizerBinding3;
import app.ui.binding.EqualizerBinding5;
import app.ui.binding.EqualizerFragmentBinding;
import app.ui.binding.EqualizerPresetBinding;
import app.ui.binding.ErrorBannerBinding;
import app.ui.binding.FavoriteAlbumsBinding;
import app.ui.binding.FavoriteTracksBinding3;
import app.ui.binding.FavoriteUsersBinding2;
import app.ui.binding.FavoritesHeaderBinding;
import app.ui.binding.FilterDialogMenuBinding;
import app.ui.binding.ForYouBinding;
import app.ui.binding.ForYouLineItemsBinding;
import app.ui.binding.ForYouReasonBinding3;
import app.ui.binding.ForYouReasonBinding;
import app.ui.binding.ForYouRecommendedRoomItemBindingImpl;
import app.ui.binding.FragmentContentBinding;
import app.ui.binding.FrameBinding2;
import app.ui.binding.FreeHighlightAlertBinding;
import app.ui.binding.GalraTroBinding2;
import app.ui.binding.GalraTroBinding4;
import app.ui.binding.GalraTroBinding6;
import app.ui.binding.GalraTroButtonBinding2;
import app.ui.binding.GalraTroHistoryBinding;
import app.ui.binding.GalraTroHummingBinding;
import app.ui.binding.GalraTroListeningBinding;
import app.ui.binding.GalraTroTrackRequestBinding;
import app.ui.binding.GarleRexBinding3;
import app.ui.binding.GarleRexBinding;
import app.ui.binding.GenreCommentsBindingImpl;
import app.ui.binding.GenreDetailBinding;
import app.ui.binding.GenreMoodEssentialsPlaylistsBindingImpl;
import app.ui.binding.GenreNewAlbumsBinding;
import app.ui.binding.GenreToolbarBinding;
import app.ui.binding.GradationRecyclerBinding;
import app.ui.binding.GuideBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.HomeTitleBinding2;
import app.ui.binding.HomeTitleBinding;
import app.ui.binding.IconLabelBinding2;
import app.ui.binding.IconTextBinding;
import app.ui.binding.IconTitleBadgeBinding;
import app.ui.binding.ImageBinding2;
import app.ui.binding.ImageBindingImpl;
import app.ui.binding.ImageClickItemBinding;
import app.ui.binding.ImageSelectBinding;
import app.ui.binding.ImageTextOverlayBinding;
import app.ui.binding.ImageTitleBinding;
import app.ui.binding.ImageTitleItemBinding;
import app.ui.binding.IndexScrollerBinding10;
import app.ui.binding.IndexScrollerBinding11;
import app.ui.binding.IndexScrollerBinding15;
import app.ui.binding.IndexScrollerBinding5;
import app.ui.binding.IndexScrollerBinding6;
import app.ui.binding.IndexScrollerBinding7;
import app.ui.binding.IndexScrollerBinding8;
import app.ui.binding.IndexScrollerBinding;
import app.ui.binding.IndexScrollerBindingImpl;
import app.ui.binding.IndexedListBinding;
import app.ui.binding.InfoAreaBinding;
import app.ui.binding.InterstitialDialogBinding;
import app.ui.binding.ItemActionBinding;
import app.ui.binding.ItemNumberTitleBinding;
import app.ui.binding.ItemRestoreBinding;
import app.ui.binding.LabeledSeekBarBinding2;
import app.ui.binding.LabeledSubViewBinding2;
import app.ui.binding.LabeledSwitchBindingImpl;
import app.ui.binding.LabeledValueBinding;
import app.ui.binding.LanmerixChartsBinding;
import app.ui.binding.LanmerixChartsDetailBinding2;
import app.ui.binding.LargeCardContentBinding;
import app.ui.binding.LargeCardFooterCommentBinding2;
import app.ui.binding.LinearLayoutBinding;
import app.ui.binding.LinearLayoutClickBinding;
import app.ui.binding.ListItemDeleteBinding;
import app.ui.binding.LoadingBindingImpl;
import app.ui.binding.LoadingIconBindingImpl;
import app.ui.binding.LoadingSpinnerBinding;
import app.ui.binding.LocalAlbumDetailBindingImpl;
import app.ui.binding.LocalArtistsToolbarBinding;
import app.ui.binding.LocalPlaylistDetailBinding;
import app.ui.binding.LocalPlaylistsToolbarBinding;
import app.ui.binding.LocalTracksBinding;
import app.ui.binding.LoginBinding2;
import app.ui.binding.LoginButtonBinding;
import app.ui.binding.LyricBinding;
import app.ui.binding.LyricsBinding4;
import app.ui.binding.LyricsLiveCardBinding;
import app.ui.binding.LyricsViewBinding;
import app.ui.binding.MaintenanceBinding2;
import app.ui.binding.MediaCardBinding;
import app.ui.binding.MediaTypeListBinding;
import app.ui.binding.MenuFragmentBinding;
import app.ui.binding.MenuGuideBinding;
import app.ui.binding.MenuItemsBinding;
import app.ui.binding.MessageActionsBinding;
import app.ui.binding.MessageBinding;
import app.ui.binding.MessageLineBinding2;
import app.ui.binding.MessageTextBinding;
import app.ui.binding.MiniPlayerBarBinding2;
import app.ui.binding.MiniPlayerBarBinding3;
import app.ui.binding.MiniPlayerBarBinding;
import app.ui.binding.MiniPlayerBarBindingImpl;
import app.ui.binding.MiniPlayerBinding10;
import app.ui.binding.MiniPlayerBinding11;
import app.ui.binding.MiniPlayerBinding13;
import app.ui.binding.MiniPlayerBinding14;
import app.ui.binding.MiniPlayerBinding15;
import app.ui.binding.MiniPlayerBinding20;
import app.ui.binding.MiniPlayerBinding21;
import app.ui.binding.MiniPlayerBinding22;
import app.ui.binding.MiniPlayerBinding23;
import app.ui.binding.MiniPlayerBinding25;
import app.ui.binding.MiniPlayerBinding27;
import app.ui.binding.MiniPlayerBinding29;
import app.ui.binding.MiniPlayerBinding2;
import app.ui.binding.MiniPlayerBinding30;
import app.ui.binding.MiniPlayerBinding31;
import app.ui.binding.MiniPlayerBinding32;
import app.ui.binding.MiniPlayerBinding35;
import app.ui.binding.MiniPlayerBinding36;
import app.ui.binding.MiniPlayerBinding38;
import app.ui.binding.MiniPlayerBinding39;
import app.ui.binding.MiniPlayerBinding3;
import app.ui.binding.MiniPlayerBinding43;
import app.ui.binding.MiniPlayerBinding44;
import app.ui.binding.MiniPlayerBinding6;
import app.ui.binding.MiniPlayerBinding8;
import app.ui.binding.MiniPlayerBinding;
import app.ui.binding.MiniPlayerBindingImpl2;
import app.ui.binding.MiniPlayerBindingImpl3;
import app.ui.binding.MiniPlayerBindingImpl4;
import app.ui.binding.MiniPlayerBindingImpl;
import app.ui.binding.MiniPlayerBottomBarBinding2;
import app.ui.binding.MiniPlayerBottomBarBinding3;
import app.ui.binding.MiniPlayerBottomBarBinding4;
import app.ui.binding.MiniPlayerBottomBarBinding5;
import app.ui.binding.MiniPlayerBottomBarBinding;
import app.ui.binding.MiniPlayerBottomBinding2;
import app.ui.binding.MiniPlayerBottomBindingImpl;
import app.ui.binding.MiniPlayerBottomPaddingBinding;
import app.ui.binding.MiniPlayerCardBinding;
import app.ui.binding.MiniPlayerCompactBinding;
import app.ui.binding.MiniPlayerFavoritePlaylistsBinding;
import app.ui.binding.MiniPlayerHeaderBinding2;
import app.ui.binding.MiniPlayerHeaderBinding3;
import app.ui.binding.MiniPlayerHeaderBinding;
import app.ui.binding.MiniPlayerIndexBinding;
import app.ui.binding.MiniPlayerMenuBinding2;
import app.ui.binding.MiniPlayerMenuBinding;
import app.ui.binding.MiniPlayerMotionBinding;
import app.ui.binding.MiniPlayerPaddingBinding2;
import app.ui.binding.MiniPlayerPaddingBinding;
import app.ui.binding.MiniPlayerPagerBinding;
import app.ui.binding.MiniPlayerSheetBinding;
import app.ui.binding.MiniPlayerSlimBinding;
import app.ui.binding.MiniPlayerStateBindingImpl;
import app.ui.binding.MoodDetailBinding2;
import app.ui.binding.MoodPlaylistsBinding;
import app.ui.binding.MultipleAlbumLineItemBinding;
import app.ui.binding.MultipleArtistReasonBinding;
import app.ui.binding.MultipleTrackLineBinding;
import app.ui.binding.MultipleTrackLineItemBinding;
import app.ui.binding.MyPlaylistDetailBinding2;
import app.ui.binding.MyPlaylistPublicationBinding;
import app.ui.binding.MyPlaylistsBinding;
import app.ui.binding.MyProfileBinding2;
import app.ui.binding.MyProfileEditBinding2;
import app.ui.binding.MyProfileMenuDialogBinding2;
import app.ui.binding.MyProfileMenuDialogBinding4;
import app.ui.binding.NavigatableMessageBinding;
import app.ui.binding.NewMusicBinding2;
import app.ui.binding.NotDownloadedAlbumBinding;
import app.ui.binding.NotDownloadedArtistBinding;
import app.ui.binding.NotDownloadedArtistDetailBinding;
import app.ui.binding.NotDownloadedPlaylistBinding;
import app.ui.binding.NotificationDetailBinding;
import app.ui.binding.NotificationLineContentBinding3;
import app.ui.binding.NotificationToolbarBinding;
import app.ui.binding.NowPlayingBackgroundBinding;
import app.ui.binding.NowPlayingControlsBinding;
import app.ui.binding.OverlayImageBinding;
import app.ui.binding.PagerBinding;
import app.ui.binding.ParallaxHeaderBinding;
import app.ui.binding.ParallaxImageBinding2;
import app.ui.binding.ParallaxImageBinding3;
import app.ui.binding.PasswordChangeBinding;
import app.ui.binding.PendingDownloadBinding;
import app.ui.binding.PendingDownloadsBinding;
import app.ui.binding.PhotoSearchFailureBinding2;
import app.ui.binding.PhotoSearchResultBindingImpl;
import app.ui.binding.PhotoSearchSuccessBinding;
import app.ui.binding.PlaceholderBinding;
import app.ui.binding.PlayPauseRowBinding;
import app.ui.binding.PlayShuffleBinding;
import app.ui.binding.PlaybackControlsBinding2;
import app.ui.binding.PlaybackHistoryToolbarBinding;
import app.ui.binding.PlaybackModeBinding;
import app.ui.binding.PlaybackSettingsBinding;
import app.ui.binding.PlaybackTooltipsBinding2;
import app.ui.binding.PlayerButtonsBinding;
import app.ui.binding.PlayerCameraBinding;
import app.ui.binding.PlayerControlsBinding3;
import app.ui.binding.PlayerControlsBinding4;
import app.ui.binding.PlayerControlsBinding;
import app.ui.binding.PlayerDetailBackgroundBinding;
import app.ui.binding.PlayerDetailBinding2;
import app.ui.binding.PlayerDetailBinding3;
import app.ui.binding.PlayerDetailBinding5;
import app.ui.binding.PlayerDetailFooterBinding2;
import app.ui.binding.PlayerDetailHeaderBinding2;
import app.ui.binding.PlayerDetailJacketBinding;
import app.ui.binding.PlayerDetailLyricsBinding;
import app.ui.binding.PlayerDetailTrackInfoBinding2;
import app.ui.binding.PlayerLyricsBinding;
import app.ui.binding.PlayerLyricsInternalBinding;
import app.ui.binding.PlayerMenuBinding;
import app.ui.binding.PlayerOptionBinding;
import app.ui.binding.PlayerOptionSleepTimerBinding;
import app.ui.binding.PlayerOptionToolbarBinding2;
import app.ui.binding.PlayerQueueBinding;
import app.ui.binding.PlayerToolbarBinding;
import app.ui.binding.PlaylistAddHistoryBinding;
import app.ui.binding.PlaylistAddTrackLineBindingImpl;
import app.ui.binding.PlaylistDescriptionBinding;
import app.ui.binding.PlaylistDetailBinding3;
import app.ui.binding.PlaylistDetailBinding5;
import app.ui.binding.PlaylistDetailBinding;
import app.ui.binding.PlaylistDetailBindingImpl;
import app.ui.binding.PlaylistEditBinding2;
import app.ui.binding.PlaylistImageBinding2;
import app.ui.binding.PlaylistImageBinding4;
import app.ui.binding.PlaylistInputTagBinding;
import app.ui.binding.PlaylistItemBinding;
import app.ui.binding.PlaylistItemViewBinding;
import app.ui.binding.PlaylistLargeCardBinding5;
import app.ui.binding.PlaylistLargeCardBinding;
import app.ui.binding.PlaylistLargeCardContentBinding3;
import app.ui.binding.PlaylistLineBinding2;
import app.ui.binding.PlaylistLineBinding4;
import app.ui.binding.PlaylistLineBinding6;
import app.ui.binding.PlaylistLineItemBinding2;
import app.ui.binding.PlaylistMenuBinding2;
import app.ui.binding.PlaylistMenuBinding3;
import app.ui.binding.PlaylistMenuBinding4;
import app.ui.binding.PlaylistMenuBinding;
import app.ui.binding.PlaylistPopBinding;
import app.ui.binding.PoolRecyclerBinding2;
import app.ui.binding.PopBinding;
import app.ui.binding.PopContentBinding;
import app.ui.binding.PopViewBinding2;
import app.ui.binding.PortAlbumDetailBinding;
import app.ui.binding.PortAlbumMenuDialogBinding;
import app.ui.binding.PortDemographicBirthDateBinding;
import app.ui.binding.PortEditRoomPagerBinding2;
import app.ui.binding.PortEqualizerBinding;
import app.ui.binding.PortFavoriteArtistsBinding;
import app.ui.binding.PortFocusBinding2;
import app.ui.binding.PortGalraTroRetryBinding;
import app.ui.binding.PortGalraTroTrackRequestBinding;
import app.ui.binding.PortGenreMoodBinding;
import app.ui.binding.PortInterstitialDialogBinding2;
import app.ui.binding.PortLibraryBinding;
import app.ui.binding.PortLocalFilesBinding;
import app.ui.binding.PortLoginBinding;
import app.ui.binding.PortPickPhotoBinding;
import app.ui.binding.PortPlayerFullScreenLyricsBinding;
import app.ui.binding.PortProblemCompleteBinding;
import app.ui.binding.PortRoomInputBinding;
import app.ui.binding.PortRoomRequestArtistDetailBinding;
import app.ui.binding.PortRoomRequestMyPlaylistDetailBinding;
import app.ui.binding.PortRoomRequestTopBinding2;
import app.ui.binding.PortRoomsBinding;
import app.ui.binding.PortSearchEntryBindingImpl;
import app.ui.binding.PortSettingAboutBinding;
import app.ui.binding.PortSettingAccountBlockingUsersBinding;
import app.ui.binding.PortSettingAccountLoginBinding;
import app.ui.binding.PortSettingDataManagementBinding2;
import app.ui.binding.PortSettingDataManagementBinding;
import app.ui.binding.PortSettingDeviceAuthQrBinding;
import app.ui.binding.PortSettingPlanBinding;
import app.ui.binding.PortSettingPlaybackBinding;
import app.ui.binding.PortSettingQualityBindingImpl;
import app.ui.binding.PortSettingStaffBindingImpl;
import app.ui.binding.PortSimpleSubscriptionModalBindingImpl;
import app.ui.binding.PortStartDiscoveryArtistsBindingImpl;
import app.ui.binding.PortTagDetailBinding;
import app.ui.binding.PortTrackDescriptionBinding;
import app.ui.binding.PrefectureJpDialogBinding3;
import app.ui.binding.PrefectureJpDialogBinding;
import app.ui.binding.PreviewPlayerItemBinding;
import app.ui.binding.PreviewPlayerLineBinding2;
import app.ui.binding.PreviewPlayerLineBinding5;
import app.ui.binding.ProblemReportBinding2;
import app.ui.binding.ProblemReportBinding4;
import app.ui.binding.ProblemReportBinding6;
import app.ui.binding.ProblemReportCompleteBinding2;
import app.ui.binding.ProblemReportDetailBinding2;
import app.ui.binding.ProblemReportMenuBinding;
import app.ui.binding.ProfileEditFormBinding;
import app.ui.binding.ProfileHeaderBindingImpl;
import app.ui.binding.ProgressBarBinding2;
import app.ui.binding.ProgressBinding;
import app.ui.binding.ProgressImageBinding2;
import app.ui.binding.PushSettingBinding;
import app.ui.binding.PushSettingViewBinding;
import app.ui.binding.QuaraTiaNotifyButtonBinding;
import app.ui.binding.QuickPlayWidgetConfigureBinding;
import app.ui.binding.QuotedCommentBinding;
import app.ui.binding.QuotedCommentItemBinding;
import app.ui.binding.QuotedCommentLineBinding2;
import app.ui.binding.QuotedCommentReplyLineBinding2;
import app.ui.binding.RankedPlaylistsBinding;
import app.ui.binding.RankingArrowItemBinding2;
import app.ui.binding.RankingArrowItemBinding;
import app.ui.binding.RankingItemBinding;
import app.ui.binding.ReasonIconBinding;
import app.ui.binding.RecyclerIndexScrollerBinding;
import app.ui.binding.RecyclerViewSeparatorBinding;
import app.ui.binding.ReplyMenuDialogBindingImpl;
import app.ui.binding.RequestPermissionBinding;
import app.ui.binding.ResetEmailDialogBinding2;
import app.ui.binding.RestrictTapToSeekBinding;
import app.ui.binding.RestrictionDialogBinding2;
import app.ui.binding.RestrictionDialogBinding;
import app.ui.binding.RoomActivityBinding2;
import app.ui.binding.RoomArtistAlbumsBinding;
import app.ui.binding.RoomArtistTracksBinding;
import app.ui.binding.RoomBlockBinding2;
import app.ui.binding.RoomDescriptionBinding2;
import app.ui.binding.RoomDescriptionBinding4;
import app.ui.binding.RoomDetailBinding2;
import app.ui.binding.RoomDetailPagerBinding2;
import app.ui.binding.RoomEditPortBindingImpl;
import app.ui.binding.RoomFavoritePlaylistsBinding;
import app.ui.binding.RoomFinishedBinding;
import app.ui.binding.RoomInputBinding2;
import app.ui.binding.RoomLayoutBinding;
import app.ui.binding.RoomMiniPlayerItemBinding;
import app.ui.binding.RoomMyPlaylistsBinding;
import app.ui.binding.RoomNetworkErrorBinding2;
import app.ui.binding.RoomPinnedMessageBinding;
import app.ui.binding.RoomPlaylistDetailBinding;
import app.ui.binding.RoomPreOpenToolbarBinding;
import app.ui.binding.RoomReasonBinding;
import app.ui.binding.RoomRequestAlbumDetailBinding;
import app.ui.binding.RoomRequestBinding2;
import app.ui.binding.RoomRequestFavoriteArtistsBinding2;
import app.ui.binding.RoomRequestSearchEntryBinding;
import app.ui.binding.RoomRequestSearchResultBinding;
import app.ui.binding.RoomRequestSearchSeeAllBinding;
import app.ui.binding.RoomRequestTagDetailBinding2;
import app.ui.binding.RoomSchedulesBinding;
import app.ui.binding.RoomSelectedContentsBinding;
import app.ui.binding.RoomSelectedTitleBindingImpl;
import app.ui.binding.RoomThumbnailBinding;
import app.ui.binding.RoomTitleCallBinding3;
import app.ui.binding.RoomToolbarBinding2;
import app.ui.binding.RoomUserDetailBinding3;
import app.ui.binding.RoomUserDetailBinding4;
import app.ui.binding.RoomUserDetailBinding;
import app.ui.binding.RoomWalkThroughBinding2;
import app.ui.binding.RoomsBinding;
import app.ui.binding.RoomsToolbarBinding2;
import app.ui.binding.RoundButtonBinding2;
import app.ui.binding.RoundFloatingButtonBinding2;
import app.ui.binding.RoundFloatingButtonBinding3;
import app.ui.binding.RoundedImageItemBinding;
import app.ui.binding.SearchBarBindingImpl;
import app.ui.binding.SearchBinding;
import app.ui.binding.SearchEntryBinding2;
import app.ui.binding.SearchFromPhotoBinding3;
import app.ui.binding.SearchFromPhotoResultBinding2;
import app.ui.binding.SearchFromPhotoResultBinding;
import app.ui.binding.SearchHintBinding;
import app.ui.binding.SearchItemBinding2;
import app.ui.binding.SearchPhotoAnalyzingBinding;
import app.ui.binding.SearchResultBinding;
import app.ui.binding.SearchResultThumbnailBinding;
import app.ui.binding.SearchToolbarBinding2;
import app.ui.binding.SearchToolbarBinding6;
import app.ui.binding.SearchWithAnotherButtonBinding;
import app.ui.binding.SearchWithCloseToolbarBinding2;
import app.ui.binding.SectionHeaderBinding2;
import app.ui.binding.SectionTitleBinding;
import app.ui.binding.SelectShareActionBinding;
import app.ui.binding.SettingEmailPasswordBindingImpl;
import app.ui.binding.SettingLicenseBinding;
import app.ui.binding.SettingTopBinding;
import app.ui.binding.ShapeBackgroundBinding;
import app.ui.binding.ShapeImageItemBinding;
import app.ui.binding.ShapeImageMessageBinding;
import app.ui.binding.ShareDialogBinding;
import app.ui.binding.SharedElementBinding;
import app.ui.binding.SharedPoolBinding2;
import app.ui.binding.SharedPoolBinding;
import app.ui.binding.SharedPoolGridBinding2;
import app.ui.binding.SharedPoolHeaderBinding2;
import app.ui.binding.SharedPoolListBinding2;
import app.ui.binding.SharedRecyclerBinding;
import app.ui.binding.SharedRecyclerImplBinding;
import app.ui.binding.SharedRoomListBinding;
import app.ui.binding.SharedViewPoolBinding10;
import app.ui.binding.SharedViewPoolBinding11;
import app.ui.binding.SharedViewPoolBinding13;
import app.ui.binding.SharedViewPoolBinding14;
import app.ui.binding.SharedViewPoolBinding15;
import app.ui.binding.SharedViewPoolBinding16;
import app.ui.binding.SharedViewPoolBinding18;
import app.ui.binding.SharedViewPoolBinding19;
import app.ui.binding.SharedViewPoolBinding20;
import app.ui.binding.SharedViewPoolBinding24;
import app.ui.binding.SharedViewPoolBinding3;
import app.ui.binding.SharedViewPoolBinding9;
import app.ui.binding.SharedViewPoolListBinding4;
import app.ui.binding.SharedViewPoolRecyclerBinding3;
import app.ui.binding.SharedViewPoolRecyclerBinding9;
import app.ui.binding.SharedViewPoolRecyclerOverlayBinding;
import app.ui.binding.ShimmerTitleBindingImpl;
import app.ui.binding.ShowMoreRepliesBinding;
import app.ui.binding.ShuffleAreaBinding;
import app.ui.binding.SimpleBannerContentBinding;
import app.ui.binding.SimpleRecyclerBinding;
import app.ui.binding.SimpleSubscriptionModalBinding2;
import app.ui.binding.SimpleSubscriptionModalBinding4;
import app.ui.binding.SimpleSubscriptionModalBinding6;
import app.ui.binding.SimpleSubscriptionModalBinding8;
import app.ui.binding.SimpleSubscriptionModalBinding;
import app.ui.binding.SingleImageBinding2;
import app.ui.binding.SingleImageBinding;
import app.ui.binding.SingleTextBinding3;
import app.ui.binding.SingleTextViewBinding;
import app.ui.binding.SleepTimerBinding2;
import app.ui.binding.SleepTimerBinding;
import app.ui.binding.SmallTrackLineBinding;
import app.ui.binding.SongItemBinding;
import app.ui.binding.SortFilterBinding3;
import app.ui.binding.SortFilterBinding5;
import app.ui.binding.SortFilterIndexBinding2;
import app.ui.binding.SortFilterIndexBinding3;
import app.ui.binding.SortFilterIndexBinding;
import app.ui.binding.StaffSettingBinding2;
import app.ui.binding.StartDiscoveryFailureBinding;
import app.ui.binding.StartDiscoveryPickupBinding;
import app.ui.binding.StationPlayingStateBindingImpl;
import app.ui.binding.SubTitleRecyclerBinding;
import app.ui.binding.SubTitleToolbarBinding;
import app.ui.binding.SubTitleWithCloseToolbarBinding5;
import app.ui.binding.SubscriptionAppealBinding2;
import app.ui.binding.SubscriptionAppealBinding4;
import app.ui.binding.SubscriptionArtistDetailBinding;
import app.ui.binding.SubscriptionArtistWelcomeDialogBinding2;
import app.ui.binding.SubscriptionBinding;
import app.ui.binding.SubscriptionModalBinding2;
import app.ui.binding.SubscriptionModalBinding3;
import app.ui.binding.SubscriptionModalBinding4;
import app.ui.binding.SubscriptionPlanButtonBinding;
import app.ui.binding.SubscriptionSectionBinding;
import app.ui.binding.SubscriptionWelcomeBinding;
import app.ui.binding.TagInputBinding;
import app.ui.binding.TeltaZaBinding2;
import app.ui.binding.TextInputBinding;
import app.ui.binding.TextItemBinding;
import app.ui.binding.TextLabelBinding;
import app.ui.binding.TextPairBinding;
import app.ui.binding.TitleDescriptionBindingImpl;
import app.ui.binding.TitleMessageBinding;
import app.ui.binding.TitleSubtitleBinding2;
import app.ui.binding.TitleToolbarBinding2;
import app.ui.binding.TitleWithCloseBinding;
import app.ui.binding.TitledActionBinding;
import app.ui.binding.TooltipsBinding2;
import app.ui.binding.TrackCardBindingImpl;
import app.ui.binding.TrackDescriptionBinding;
import app.ui.binding.TrackDetailBinding;
import app.ui.binding.TrackImageItemBinding;
import app.ui.binding.TrackInfoBinding;
import app.ui.binding.TrackItemBinding2;
import app.ui.binding.TrackItemBinding4;
import app.ui.binding.TrackLineCheckBinding;
import app.ui.binding.TrackSwipeBinding;
import app.ui.binding.TrackTagBinding;
import app.ui.binding.TriangleBadgeBinding2;
import app.ui.binding.TwoTextBinding3;
import app.ui.binding.UserAreaBinding;
import app.ui.binding.UserBadgeBinding;
import app.ui.binding.UserCardBinding;
import app.ui.binding.UserImageBinding2;
import app.ui.binding.UserImageCardBinding;
import app.ui.binding.UserInfoBinding;
import app.ui.binding.UserItemBinding;
import app.ui.binding.UserProfileBindingImpl;
import app.ui.binding.UserProfileHeaderBinding6;
import app.ui.binding.ViewPagerBinding3;
import app.ui.binding.ViewPagerBinding4;
import app.ui.binding.ViewPagerBinding5;
import app.ui.binding.ViewPagerBinding;
import app.ui.binding.ViewPoolRecyclerBinding3;
import app.ui.binding.WebContentBinding;
import app.ui.binding.WebViewBindingImpl;
import app.ui.binding.QuaraTiaAddMyPlaylistsViewBinding;

/**
 * Holds a single static table, LAYOUT_IDS, that turns a layout resource ID into a small integer.
 * Each layout gets its own value, and the values run from 501 to 794 in this method.
 */
/**
 * Maps a numeric layout id plus the root view's tag to a new binding for that layout. Each case
 * pairs one id with one tag string, and both must agree or creation fails, so an id and its tag
 * have to be changed together.
 */
/**
 * Maps a layout id plus the tag on the inflated root view to the binding class for that layout.
 * Only ids 101 to 150 are handled here. Every case either returns a new binding or throws, so no
 * case falls through into the next.
 */
/**
 * Maps layout ids 151 to 200 to their binding classes, with one fixed class per id. An id outside
 * that range is not handled here and yields null. A known id with a mismatched tag always throws.
 */
/**
 * Maps layout ids 201 to 250 onto binding classes, one case per id with no gaps. Each case holds
 * three values that must change together: the id, the expected tag string and the binding class.
 * The class names do not follow the layout names, so the case itself is the only record of which
 * class serves which layout.
 */
// Creates data binders for layouts. It matches each layout tag to the binding class for that
// layout and reports an error when the tag does not fit.
/**
 * Maps layout ids to binding classes for one block of ids. The ids here run in the alphabetical
 * order of the layout names in the tags, from lyrics_live_view at 301 to
 * my_profile_menu_dialog_view at 350. An id, its tag string and its binding class belong together
 * and must be changed together.
 */
/**
 * Maps a layout id and the tag found on an inflated root view to the binding class for that
 * layout. This file covers ids 351 to 400. Each id accepts exactly one tag string and produces
 * exactly one binding class.
 */
/**
 * Maps a layout id plus the root view's tag to one binding class. The id picks a case, and the tag
 * must then equal the exact string that case expects. If it does not, the method throws instead of
 * binding a class to a view it was not built for.
 */
/**
 * Maps each layout id to one generated binding class after checking the root view's tag. The
 * binding class name is not derived from the layout name. For example, 453
 * (problem_report_fragment) builds a ContainerBinding and 469 (request_permission_view) builds a
 * NowPlayingBackgroundBinding. When a case changes, its id, its tag string and its class have to
 * change together.
 */
/**
 * Maps layout ids 501 through 550 to their binding classes. Each id stands for one layout name and
 * one binding type, and the case label, the tag string and the constructed class must stay in
 * step. If one of them changes without the others, the wrong binding is built or valid views are
 * rejected.
 */
/**
 * Maps a layout id and the tag found on the inflated root view to a concrete ViewDataBinding. This
 * part handles ids 551 through 600. Each case builds exactly one binding class, and the id, tag
 * string and class must stay in step, because a mismatch only shows up at runtime as a wrong
 * binding or an exception.
 */
/**
 * Maps a layout id, plus the tag on the inflated root view, to the binding class for that layout.
 * This mapper covers the ids 601 to 650, one switch case per id.
 */
/**
 * Maps internal layout ids in the range 651 to 700 to their generated bindings. Each id is tied to
 * exactly one expected tag string and one binding class. If any one of the three is changed
 * without the other two, inflating that layout fails with the exception below.
 */
/**
 * Maps a layout id, together with the tag on that layout's root view, to the binding class
 * generated for it. Each id here is tied to exactly one expected tag string and one binding
 * constructor. The binding class names do not always follow the layout names, so the id and tag
 * decide which class is built. The three must change together, or binding that layout fails with
 * an IllegalArgumentException.
 */
/**
 * Subclass of DataBinderMapper that holds, in LayoutIds, the table from layout tag strings to R.layout ids.
 */
/**
 * Maps the tags that the androidx data binding library finds on inflated views to layout resource
 * ids. DataBinderMapper is the library hook through which those lookups are answered.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource to its numeric binding ID.
  /**
   * 794 is only the initial capacity; SparseIntArray grows if more entries are put.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(794);

  // Fills the entries 501 to 794 of the layout table.
  public static void initLayoutIds() {
    // Values start at 501 here and rise by exactly one per line, with no gaps. Anything below 501
    // is not set by this method. SparseIntArray keeps keys sorted and finds them by binary search,
    // so the order of these put calls does not affect lookups. It only affects how many array
    // shifts happen while the table is filled.
    LAYOUT_IDS.put(R.layout.room_pre_open_view, 501);
    LAYOUT_IDS.put(R.layout.room_queue_add_album_detail_fragment, 502);
    LAYOUT_IDS.put(R.layout.room_queue_add_album_detail_view, 503);
    LAYOUT_IDS.put(R.layout.room_queue_add_album_line_view, 504);
    LAYOUT_IDS.put(R.layout.room_queue_add_artist_albums_fragment, 505);
    LAYOUT_IDS.put(R.layout.room_queue_add_artist_albums_view, 506);
    LAYOUT_IDS.put(R.layout.room_queue_add_artist_detail_fragment, 507);
    LAYOUT_IDS.put(R.layout.room_queue_add_artist_detail_view, 508);
    LAYOUT_IDS.put(R.layout.room_queue_add_artist_tracks_fragment, 509);
    LAYOUT_IDS.put(R.layout.room_queue_add_artist_tracks_view, 510);
    LAYOUT_IDS.put(R.layout.room_queue_add_favorite_albums_fragment, 511);
    LAYOUT_IDS.put(R.layout.room_queue_add_favorite_albums_view, 512);
    LAYOUT_IDS.put(R.layout.room_queue_add_favorite_artists_fragment, 513);
    LAYOUT_IDS.put(R.layout.room_queue_add_favorite_artists_view, 514);
    LAYOUT_IDS.put(R.layout.room_queue_add_favorite_playlists_fragment, 515);
    LAYOUT_IDS.put(R.layout.room_queue_add_favorite_playlists_view, 516);
    LAYOUT_IDS.put(R.layout.room_queue_add_favorite_tracks_fragment, 517);
    LAYOUT_IDS.put(R.layout.room_queue_add_favorite_tracks_view, 518);
    LAYOUT_IDS.put(R.layout.room_queue_add_fragment, 519);
    LAYOUT_IDS.put(R.layout.room_queue_add_my_playlist_detail_fragment, 520);
    LAYOUT_IDS.put(R.layout.room_queue_add_my_playlist_detail_view, 521);
    LAYOUT_IDS.put(R.layout.room_queue_add_my_playlists_fragment, 522);
    LAYOUT_IDS.put(R.layout.room_queue_add_my_playlists_view, 523);
    LAYOUT_IDS.put(R.layout.room_queue_add_playlist_detail_fragment, 524);
    LAYOUT_IDS.put(R.layout.room_queue_add_playlist_detail_view, 525);
    LAYOUT_IDS.put(R.layout.room_queue_add_playlist_line_view, 526);
    LAYOUT_IDS.put(R.layout.room_queue_add_search_entry_fragment, 527);
    LAYOUT_IDS.put(R.layout.room_queue_add_search_entry_view, 528);
    LAYOUT_IDS.put(R.layout.room_queue_add_search_fragment, 529);
    LAYOUT_IDS.put(R.layout.room_queue_add_search_result_fragment, 530);
    LAYOUT_IDS.put(R.layout.room_queue_add_search_result_view, 531);
    LAYOUT_IDS.put(R.layout.room_queue_add_search_see_all_fragment, 532);
    LAYOUT_IDS.put(R.layout.room_queue_add_search_see_all_view, 533);
    LAYOUT_IDS.put(R.layout.room_queue_add_tag_detail_fragment, 534);
    LAYOUT_IDS.put(R.layout.room_queue_add_tag_detail_view, 535);
    LAYOUT_IDS.put(R.layout.room_queue_add_top_fragment, 536);
    LAYOUT_IDS.put(R.layout.room_queue_add_top_view, 537);
    LAYOUT_IDS.put(R.layout.room_queue_add_track_line_view, 538);
    LAYOUT_IDS.put(R.layout.room_queue_add_track_playback_history_fragment, 539);
    LAYOUT_IDS.put(R.layout.room_queue_add_track_playback_history_view, 540);
    LAYOUT_IDS.put(R.layout.room_queue_add_user_detail_fragment, 541);
    LAYOUT_IDS.put(R.layout.room_queue_add_user_detail_view, 542);
    LAYOUT_IDS.put(R.layout.room_queue_add_view, 543);
    LAYOUT_IDS.put(R.layout.room_queue_management_fragment, 544);
    LAYOUT_IDS.put(R.layout.room_queue_management_next_play_view, 545);
    LAYOUT_IDS.put(R.layout.room_queue_management_now_playing_view, 546);
    LAYOUT_IDS.put(R.layout.room_queue_management_section_title_view, 547);
    LAYOUT_IDS.put(R.layout.room_queue_management_toolbar_view, 548);
    LAYOUT_IDS.put(R.layout.room_queue_management_track_line_view, 549);
    LAYOUT_IDS.put(R.layout.room_queue_management_view, 550);
    LAYOUT_IDS.put(R.layout.room_queue_notify_new_request_button, 551);
    LAYOUT_IDS.put(R.layout.room_reaction_item_view, 552);
    LAYOUT_IDS.put(R.layout.room_request_album_detail_fragment, 553);
    LAYOUT_IDS.put(R.layout.room_request_album_detail_view, 554);
    LAYOUT_IDS.put(R.layout.room_request_artist_albums_fragment, 555);
    LAYOUT_IDS.put(R.layout.room_request_artist_albums_view, 556);
    LAYOUT_IDS.put(R.layout.room_request_artist_detail_fragment, 557);
    LAYOUT_IDS.put(R.layout.room_request_artist_detail_view, 558);
    LAYOUT_IDS.put(R.layout.room_request_artist_tracks_fragment, 559);
    LAYOUT_IDS.put(R.layout.room_request_artist_tracks_view, 560);
    LAYOUT_IDS.put(R.layout.room_request_favorite_albums_fragment, 561);
    LAYOUT_IDS.put(R.layout.room_request_favorite_albums_view, 562);
    LAYOUT_IDS.put(R.layout.room_request_favorite_artists_fragment, 563);
    LAYOUT_IDS.put(R.layout.room_request_favorite_artists_view, 564);
    LAYOUT_IDS.put(R.layout.room_request_favorite_playlists_fragment, 565);
    LAYOUT_IDS.put(R.layout.room_request_favorite_playlists_view, 566);
    LAYOUT_IDS.put(R.layout.room_request_favorite_tracks_fragment, 567);
    LAYOUT_IDS.put(R.layout.room_request_favorite_tracks_view, 568);
    LAYOUT_IDS.put(R.layout.room_request_fragment, 569);
    LAYOUT_IDS.put(R.layout.room_request_my_playlist_detail_fragment, 570);
    LAYOUT_IDS.put(R.layout.room_request_my_playlist_detail_view, 571);
    LAYOUT_IDS.put(R.layout.room_request_my_playlists_fragment, 572);
    LAYOUT_IDS.put(R.layout.room_request_my_playlists_view, 573);
    LAYOUT_IDS.put(R.layout.room_request_playlist_detail_fragment, 574);
    LAYOUT_IDS.put(R.layout.room_request_playlist_detail_view, 575);
    LAYOUT_IDS.put(R.layout.room_request_search_entry_fragment, 576);
    LAYOUT_IDS.put(R.layout.room_request_search_entry_view, 577);
    LAYOUT_IDS.put(R.layout.room_request_search_fragment, 578);
    LAYOUT_IDS.put(R.layout.room_request_search_result_fragment, 579);
    LAYOUT_IDS.put(R.layout.room_request_search_result_view, 580);
    LAYOUT_IDS.put(R.layout.room_request_search_see_all_fragment, 581);
    LAYOUT_IDS.put(R.layout.room_request_search_see_all_view, 582);
    LAYOUT_IDS.put(R.layout.room_request_suggested_track_line_view, 583);
    LAYOUT_IDS.put(R.layout.room_request_tag_detail_fragment, 584);
    LAYOUT_IDS.put(R.layout.room_request_tag_detail_view, 585);
    LAYOUT_IDS.put(R.layout.room_request_top_fragment, 586);
    LAYOUT_IDS.put(R.layout.room_request_top_view, 587);
    LAYOUT_IDS.put(R.layout.room_request_track_playback_history_fragment, 588);
    LAYOUT_IDS.put(R.layout.room_request_track_playback_history_view, 589);
    LAYOUT_IDS.put(R.layout.room_request_user_detail_fragment, 590);
    LAYOUT_IDS.put(R.layout.room_request_user_detail_view, 591);
    LAYOUT_IDS.put(R.layout.room_request_view, 592);
    LAYOUT_IDS.put(R.layout.room_schedule_line_view, 593);
    LAYOUT_IDS.put(R.layout.room_schedules_fragment, 594);
    LAYOUT_IDS.put(R.layout.room_schedules_view, 595);
    LAYOUT_IDS.put(R.layout.room_suggested_tracks_view, 596);
    LAYOUT_IDS.put(R.layout.room_title_call_view, 597);
    LAYOUT_IDS.put(R.layout.room_toolbar_view, 598);
    LAYOUT_IDS.put(R.layout.room_topic_message_line_view, 599);
    LAYOUT_IDS.put(R.layout.room_user_detail_fragment, 600);
    LAYOUT_IDS.put(R.layout.room_user_detail_view, 601);
    LAYOUT_IDS.put(R.layout.room_user_join_line_view, 602);
    LAYOUT_IDS.put(R.layout.room_user_message_line_view, 603);
    LAYOUT_IDS.put(R.layout.room_walk_through_fragment, 604);
    LAYOUT_IDS.put(R.layout.room_walk_through_item_view, 605);
    LAYOUT_IDS.put(R.layout.room_walk_through_view, 606);
    LAYOUT_IDS.put(R.layout.room_with_reason_card_view, 607);
    LAYOUT_IDS.put(R.layout.rooms_empty_view, 608);
    LAYOUT_IDS.put(R.layout.rooms_fragment, 609);
    LAYOUT_IDS.put(R.layout.rooms_toolbar_view, 610);
    LAYOUT_IDS.put(R.layout.rooms_view, 611);
    LAYOUT_IDS.put(R.layout.round_button, 612);
    LAYOUT_IDS.put(R.layout.round_floating_button, 613);
    LAYOUT_IDS.put(R.layout.sample_image_card_view, 614);
    LAYOUT_IDS.put(R.layout.search_enter_line_view, 615);
    LAYOUT_IDS.put(R.layout.search_entry_fragment, 616);
    LAYOUT_IDS.put(R.layout.search_entry_view, 617);
    LAYOUT_IDS.put(R.layout.search_fragment, 618);
    LAYOUT_IDS.put(R.layout.search_from_photo_analyzing_fragment, 619);
    LAYOUT_IDS.put(R.layout.search_from_photo_analyzing_view, 620);
    LAYOUT_IDS.put(R.layout.search_from_photo_failure_fragment, 621);
    LAYOUT_IDS.put(R.layout.search_from_photo_failure_view, 622);
    LAYOUT_IDS.put(R.layout.search_from_photo_fragment, 623);
    LAYOUT_IDS.put(R.layout.search_from_photo_result_header_image_view, 624);
    LAYOUT_IDS.put(R.layout.search_from_photo_result_seal_view, 625);
    LAYOUT_IDS.put(R.layout.search_from_photo_success_fragment, 626);
    LAYOUT_IDS.put(R.layout.search_from_photo_success_header_part, 627);
    LAYOUT_IDS.put(R.layout.search_from_photo_success_view, 628);
    LAYOUT_IDS.put(R.layout.search_result_fragment, 629);
    LAYOUT_IDS.put(R.layout.search_result_view, 630);
    LAYOUT_IDS.put(R.layout.search_section_header_view, 631);
    LAYOUT_IDS.put(R.layout.search_see_all_fragment, 632);
    LAYOUT_IDS.put(R.layout.search_see_all_section_header_view, 633);
    LAYOUT_IDS.put(R.layout.search_see_all_view, 634);
    LAYOUT_IDS.put(R.layout.search_toolbar_view, 635);
    LAYOUT_IDS.put(R.layout.search_trend_line_view, 636);
    LAYOUT_IDS.put(R.layout.search_with_another_button, 637);
    LAYOUT_IDS.put(R.layout.search_with_another_section_view, 638);
    LAYOUT_IDS.put(R.layout.search_with_close_toolbar_view, 639);
    LAYOUT_IDS.put(R.layout.section_header_view, 640);
    LAYOUT_IDS.put(R.layout.see_all_line_view, 641);
    LAYOUT_IDS.put(R.layout.select_plan_button, 642);
    LAYOUT_IDS.put(R.layout.select_share_action_dialog, 643);
    LAYOUT_IDS.put(R.layout.select_share_action_view, 644);
    LAYOUT_IDS.put(R.layout.setting_about_service_fragment, 645);
    LAYOUT_IDS.put(R.layout.setting_about_service_view, 646);
    LAYOUT_IDS.put(R.layout.setting_account_blocking_users_fragment, 647);
    LAYOUT_IDS.put(R.layout.setting_account_blocking_users_view, 648);
    LAYOUT_IDS.put(R.layout.setting_account_email_fragment, 649);
    LAYOUT_IDS.put(R.layout.setting_account_email_password_fragment, 650);
    LAYOUT_IDS.put(R.layout.setting_account_email_password_view, 651);
    LAYOUT_IDS.put(R.layout.setting_account_email_view, 652);
    LAYOUT_IDS.put(R.layout.setting_account_fragment, 653);
    LAYOUT_IDS.put(R.layout.setting_account_login_fragment, 654);
    LAYOUT_IDS.put(R.layout.setting_account_login_view, 655);
    LAYOUT_IDS.put(R.layout.setting_account_view, 656);
    LAYOUT_IDS.put(R.layout.setting_data_management_fragment, 657);
    LAYOUT_IDS.put(R.layout.setting_data_management_view, 658);
    LAYOUT_IDS.put(R.layout.setting_device_auth_fragment, 659);
    LAYOUT_IDS.put(R.layout.setting_device_auth_qr_fragment, 660);
    LAYOUT_IDS.put(R.layout.setting_device_auth_qr_view, 661);
    LAYOUT_IDS.put(R.layout.setting_device_auth_view, 662);
    LAYOUT_IDS.put(R.layout.setting_download_storage_fragment, 663);
    LAYOUT_IDS.put(R.layout.setting_download_storage_view, 664);
    LAYOUT_IDS.put(R.layout.setting_equalizer_fragment, 665);
    LAYOUT_IDS.put(R.layout.setting_license_fragment, 666);
    LAYOUT_IDS.put(R.layout.setting_license_line_view, 667);
    LAYOUT_IDS.put(R.layout.setting_license_view, 668);
    LAYOUT_IDS.put(R.layout.setting_playback_entry_fragment, 669);
    LAYOUT_IDS.put(R.layout.setting_playback_mode_view, 670);
    LAYOUT_IDS.put(R.layout.setting_playback_view, 671);
    LAYOUT_IDS.put(R.layout.setting_push_fragment, 672);
    LAYOUT_IDS.put(R.layout.setting_push_view, 673);
    LAYOUT_IDS.put(R.layout.setting_quality_fragment, 674);
    LAYOUT_IDS.put(R.layout.setting_quality_view, 675);
    LAYOUT_IDS.put(R.layout.setting_sleep_timer_fragment, 676);
    LAYOUT_IDS.put(R.layout.setting_staff_fragment, 677);
    LAYOUT_IDS.put(R.layout.setting_staff_view, 678);
    LAYOUT_IDS.put(R.layout.setting_top_fragment, 679);
    LAYOUT_IDS.put(R.layout.setting_top_view, 680);
    LAYOUT_IDS.put(R.layout.setting_web_fragment, 681);
    LAYOUT_IDS.put(R.layout.setting_web_view, 682);
    LAYOUT_IDS.put(R.layout.share_action_header_view, 683);
    LAYOUT_IDS.put(R.layout.share_action_line_view, 684);
    LAYOUT_IDS.put(R.layout.share_dialog, 685);
    LAYOUT_IDS.put(R.layout.share_dialog_view, 686);
    LAYOUT_IDS.put(R.layout.sign_in_with_apple_activity, 687);
    LAYOUT_IDS.put(R.layout.simple_subscription_modal_fragment, 688);
    // The five modal parts, type_a through type_e, take the five consecutive values 689 to 693.
    // The modal view that follows them takes 694.
    LAYOUT_IDS.put(R.layout.simple_subscription_modal_part_type_a, 689);
    LAYOUT_IDS.put(R.layout.simple_subscription_modal_part_type_b, 690);
    LAYOUT_IDS.put(R.layout.simple_subscription_modal_part_type_c, 691);
    LAYOUT_IDS.put(R.layout.simple_subscription_modal_part_type_d, 692);
    LAYOUT_IDS.put(R.layout.simple_subscription_modal_part_type_e, 693);
    LAYOUT_IDS.put(R.layout.simple_subscription_modal_view, 694);
    LAYOUT_IDS.put(R.layout.sleep_timer_view, 695);
    LAYOUT_IDS.put(R.layout.small_loading_view, 696);
    LAYOUT_IDS.put(R.layout.small_ranked_track_line_view, 697);
    LAYOUT_IDS.put(R.layout.small_track_line_view, 698);
    LAYOUT_IDS.put(R.layout.sort_filter_empty_view, 699);
    LAYOUT_IDS.put(R.layout.sort_filter_view, 700);
    LAYOUT_IDS.put(R.layout.staff_config_input_dialog, 701);
    LAYOUT_IDS.put(R.layout.start_discovery_artist_card_view, 702);
    LAYOUT_IDS.put(R.layout.start_discovery_artists_fragment, 703);
    LAYOUT_IDS.put(R.layout.start_discovery_artists_view, 704);
    LAYOUT_IDS.put(R.layout.start_discovery_failure_fragment, 705);
    LAYOUT_IDS.put(R.layout.start_discovery_failure_view, 706);
    LAYOUT_IDS.put(R.layout.start_discovery_fragment, 707);
    LAYOUT_IDS.put(R.layout.start_discovery_header_artists_view, 708);
    LAYOUT_IDS.put(R.layout.start_discovery_pickup_fragment, 709);
    LAYOUT_IDS.put(R.layout.start_discovery_pickup_loading_view, 710);
    LAYOUT_IDS.put(R.layout.start_discovery_pickup_view, 711);
    LAYOUT_IDS.put(R.layout.station_card_view, 712);
    LAYOUT_IDS.put(R.layout.station_playing_state_view, 713);
    LAYOUT_IDS.put(R.layout.sub_section_header_view, 714);
    LAYOUT_IDS.put(R.layout.sub_title_toolbar_view, 715);
    LAYOUT_IDS.put(R.layout.sub_title_with_close_toolbar_view, 716);
    LAYOUT_IDS.put(R.layout.subscription_appeal_view, 717);
    LAYOUT_IDS.put(R.layout.subscription_artist_detail_fragment, 718);
    LAYOUT_IDS.put(R.layout.subscription_artist_detail_view, 719);
    LAYOUT_IDS.put(R.layout.subscription_artist_packs_view, 720);
    // The key is the R field for the layout file name exactly as spelled, including "welcom". If
    // the file is renamed, this reference has to change with it, or the line no longer compiles.
    LAYOUT_IDS.put(R.layout.subscription_artist_welcom_dialog, 721);
    LAYOUT_IDS.put(R.layout.subscription_artist_welcom_dialog_view, 722);
    LAYOUT_IDS.put(R.layout.subscription_modal_fragment, 723);
    LAYOUT_IDS.put(R.layout.subscription_modal_header_view, 724);
    LAYOUT_IDS.put(R.layout.subscription_modal_section_view, 725);
    LAYOUT_IDS.put(R.layout.subscription_modal_view, 726);
    LAYOUT_IDS.put(R.layout.swipe_able_album_line_view, 727);
    LAYOUT_IDS.put(R.layout.swipe_able_artist_line_view, 728);
    LAYOUT_IDS.put(R.layout.swipe_able_dialog, 729);
    LAYOUT_IDS.put(R.layout.swipe_able_playlist_line_view, 730);
    LAYOUT_IDS.put(R.layout.swipe_able_search_history_line_view, 731);
    LAYOUT_IDS.put(R.layout.swipe_able_track_line_view, 732);
    LAYOUT_IDS.put(R.layout.tag_campaign_line_view, 733);
    LAYOUT_IDS.put(R.layout.tag_detail_fragment, 734);
    LAYOUT_IDS.put(R.layout.tag_detail_view, 735);
    LAYOUT_IDS.put(R.layout.tag_line_view, 736);
    LAYOUT_IDS.put(R.layout.tag_view, 737);
    LAYOUT_IDS.put(R.layout.terms_and_policy_view, 738);
    LAYOUT_IDS.put(R.layout.text_on_image_card_view, 739);
    LAYOUT_IDS.put(R.layout.text_on_image_header_view, 740);
    LAYOUT_IDS.put(R.layout.text_with_icon_line_view, 741);
    LAYOUT_IDS.put(R.layout.title_toolbar_view, 742);
    LAYOUT_IDS.put(R.layout.tooltips_view, 743);
    LAYOUT_IDS.put(R.layout.track_author_line_view, 744);
    LAYOUT_IDS.put(R.layout.track_credit_fragment, 745);
    LAYOUT_IDS.put(R.layout.track_credit_line_view, 746);
    LAYOUT_IDS.put(R.layout.track_credit_view, 747);
    LAYOUT_IDS.put(R.layout.track_description_fragment, 748);
    LAYOUT_IDS.put(R.layout.track_description_view, 749);
    LAYOUT_IDS.put(R.layout.track_detail_fragment, 750);
    LAYOUT_IDS.put(R.layout.track_detail_header_view, 751);
    LAYOUT_IDS.put(R.layout.track_detail_stat_view, 752);
    LAYOUT_IDS.put(R.layout.track_detail_view, 753);
    LAYOUT_IDS.put(R.layout.track_gallery_card_content_view, 754);
    LAYOUT_IDS.put(R.layout.track_history_navigation_view, 755);
    LAYOUT_IDS.put(R.layout.track_large_card_content_fixed_height_view, 756);
    LAYOUT_IDS.put(R.layout.track_large_card_content_view, 757);
    LAYOUT_IDS.put(R.layout.track_large_card_view, 758);
    LAYOUT_IDS.put(R.layout.track_line_view, 759);
    LAYOUT_IDS.put(R.layout.track_lyrics_fragment, 760);
    LAYOUT_IDS.put(R.layout.track_lyrics_view, 761);
    LAYOUT_IDS.put(R.layout.track_menu_dialog, 762);
    LAYOUT_IDS.put(R.layout.track_menu_dialog_view, 763);
    LAYOUT_IDS.put(R.layout.track_playback_history_fragment, 764);
    LAYOUT_IDS.put(R.layout.track_playback_history_view, 765);
    LAYOUT_IDS.put(R.layout.track_playlists_fragment, 766);
    LAYOUT_IDS.put(R.layout.track_playlists_view, 767);
    LAYOUT_IDS.put(R.layout.trends_comment_content_card_view, 768);
    LAYOUT_IDS.put(R.layout.trends_fragment, 769);
    LAYOUT_IDS.put(R.layout.trends_view, 770);
    LAYOUT_IDS.put(R.layout.trial_end_dialog, 771);
    LAYOUT_IDS.put(R.layout.trial_end_dialog_view, 772);
    LAYOUT_IDS.put(R.layout.triangle_badge_view, 773);
    LAYOUT_IDS.put(R.layout.update_required_activity, 774);
    LAYOUT_IDS.put(R.layout.user_biography_fragment, 775);
    LAYOUT_IDS.put(R.layout.user_biography_view, 776);
    LAYOUT_IDS.put(R.layout.user_block_action_menu_item_view, 777);
    LAYOUT_IDS.put(R.layout.user_card_view, 778);
    LAYOUT_IDS.put(R.layout.user_comments_fragment, 779);
    LAYOUT_IDS.put(R.layout.user_comments_view, 780);
    LAYOUT_IDS.put(R.layout.user_line_view, 781);
    LAYOUT_IDS.put(R.layout.user_playlists_fragment, 782);
    LAYOUT_IDS.put(R.layout.user_playlists_view, 783);
    LAYOUT_IDS.put(R.layout.user_profile_demographic_view, 784);
    LAYOUT_IDS.put(R.layout.user_profile_fragment, 785);
    LAYOUT_IDS.put(R.layout.user_profile_header_internal_view, 786);
    LAYOUT_IDS.put(R.layout.user_profile_header_view, 787);
    LAYOUT_IDS.put(R.layout.user_profile_menu_dialog, 788);
    LAYOUT_IDS.put(R.layout.user_profile_menu_dialog_view, 789);
    LAYOUT_IDS.put(R.layout.user_profile_message_view, 790);
    LAYOUT_IDS.put(R.layout.user_profile_playlist_view, 791);
    LAYOUT_IDS.put(R.layout.user_profile_view, 792);
    // This method adds 794 - 501 + 1 = 294 entries. The table was created with room for 794.
    // Pre-sizing lets SparseIntArray avoid growing its arrays while the total entry count stays at
    // or below that figure.
    LAYOUT_IDS.put(R.layout.web_modal_fragment, 793);
    // 794 is the highest value in the table and equals the capacity passed when LAYOUT_IDS was
    // created. A layout added after this line would need 795, and the table would then hold more
    // entries than the capacity it was created with.
    LAYOUT_IDS.put(R.layout.web_modal_view, 794);
  }

  static {
    initLayoutIds1To500();
    initLayoutIds();
  }

  // Fills the entries 1 to 500 of the layout table, in the same name order as the entries that
  // initLayoutIds fills.
  public static void initLayoutIds1To500() {
    LAYOUT_IDS.put(R.layout.action_menu_button_view, 1);
    LAYOUT_IDS.put(R.layout.action_menu_item_view, 2);
    LAYOUT_IDS.put(R.layout.add_to_playlist_fragment, 3);
    LAYOUT_IDS.put(R.layout.add_to_playlist_view, 4);
    LAYOUT_IDS.put(R.layout.album_card_view, 5);
    LAYOUT_IDS.put(R.layout.album_description_fragment, 6);
    LAYOUT_IDS.put(R.layout.album_description_view, 7);
    LAYOUT_IDS.put(R.layout.album_detail_fragment, 8);
    LAYOUT_IDS.put(R.layout.album_detail_header_view, 9);
    LAYOUT_IDS.put(R.layout.album_detail_stat_view, 10);
    LAYOUT_IDS.put(R.layout.album_detail_view, 11);
    LAYOUT_IDS.put(R.layout.album_large_card_content_fixed_height_view, 12);
    LAYOUT_IDS.put(R.layout.album_large_card_content_view, 13);
    LAYOUT_IDS.put(R.layout.album_large_card_view, 14);
    LAYOUT_IDS.put(R.layout.album_line_view, 15);
    LAYOUT_IDS.put(R.layout.album_menu_dialog, 16);
    LAYOUT_IDS.put(R.layout.album_menu_dialog_view, 17);
    LAYOUT_IDS.put(R.layout.all_dalrevan_fragment, 18);
    LAYOUT_IDS.put(R.layout.all_dalrevan_view, 19);
    LAYOUT_IDS.put(R.layout.artist_albums_fragment, 20);
    LAYOUT_IDS.put(R.layout.artist_albums_view, 21);
    LAYOUT_IDS.put(R.layout.artist_biography_fragment, 22);
    LAYOUT_IDS.put(R.layout.artist_biography_view, 23);
    LAYOUT_IDS.put(R.layout.artist_card_view, 24);
    LAYOUT_IDS.put(R.layout.artist_detail_fragment, 25);
    LAYOUT_IDS.put(R.layout.artist_detail_header_view, 26);
    LAYOUT_IDS.put(R.layout.artist_detail_view, 27);
    LAYOUT_IDS.put(R.layout.artist_large_card_content_fixed_height_view, 28);
    LAYOUT_IDS.put(R.layout.artist_large_card_content_view, 29);
    LAYOUT_IDS.put(R.layout.artist_large_card_view, 30);
    LAYOUT_IDS.put(R.layout.artist_line_view, 31);
    LAYOUT_IDS.put(R.layout.artist_menu_dialog, 32);
    LAYOUT_IDS.put(R.layout.artist_menu_dialog_view, 33);
    LAYOUT_IDS.put(R.layout.artist_playlists_fragment, 34);
    LAYOUT_IDS.put(R.layout.artist_playlists_view, 35);
    LAYOUT_IDS.put(R.layout.artist_tracks_fragment, 36);
    LAYOUT_IDS.put(R.layout.artist_tracks_view, 37);
    LAYOUT_IDS.put(R.layout.billing_after_cancel_dialog, 38);
    LAYOUT_IDS.put(R.layout.billing_involuntary_cancel_dialog, 39);
    LAYOUT_IDS.put(R.layout.billing_left_days_for_mobile_dialog, 40);
    LAYOUT_IDS.put(R.layout.billing_left_days_for_web_dialog, 41);
    LAYOUT_IDS.put(R.layout.blocking_user_line_view, 42);
    LAYOUT_IDS.put(R.layout.blurred_alert_dialog, 43);
    LAYOUT_IDS.put(R.layout.bottom_app_bar_view, 44);
    LAYOUT_IDS.put(R.layout.carousel_view, 45);
    LAYOUT_IDS.put(R.layout.change_artist_plan_dialog, 46);
    LAYOUT_IDS.put(R.layout.change_artist_plan_dialog_view, 47);
    LAYOUT_IDS.put(R.layout.collapsing_title_view, 48);
    LAYOUT_IDS.put(R.layout.comment_detail_fragment, 49);
    LAYOUT_IDS.put(R.layout.comment_detail_header_mini_view, 50);
    LAYOUT_IDS.put(R.layout.comment_detail_view, 51);
    LAYOUT_IDS.put(R.layout.comment_edit_view, 52);
    LAYOUT_IDS.put(R.layout.comment_input_fragment, 53);
    LAYOUT_IDS.put(R.layout.comment_input_lead_view, 54);
    LAYOUT_IDS.put(R.layout.comment_input_view, 55);
    LAYOUT_IDS.put(R.layout.comment_likes_users_fragment, 56);
    LAYOUT_IDS.put(R.layout.comment_likes_users_view, 57);
    LAYOUT_IDS.put(R.layout.comment_line_header_view, 58);
    LAYOUT_IDS.put(R.layout.comment_line_view, 59);
    LAYOUT_IDS.put(R.layout.comment_mention_target_view, 60);
    LAYOUT_IDS.put(R.layout.comment_menu_dialog, 61);
    LAYOUT_IDS.put(R.layout.comment_menu_dialog_view, 62);
    LAYOUT_IDS.put(R.layout.comment_ranked_artist_line_view, 63);
    LAYOUT_IDS.put(R.layout.comment_ranked_artists_fragment, 64);
    LAYOUT_IDS.put(R.layout.comment_ranked_artists_view, 65);
    LAYOUT_IDS.put(R.layout.comment_ranked_track_line_view, 66);
    LAYOUT_IDS.put(R.layout.comment_ranked_tracks_fragment, 67);
    LAYOUT_IDS.put(R.layout.comment_ranked_tracks_view, 68);
    LAYOUT_IDS.put(R.layout.comment_reply_line_view, 69);
    LAYOUT_IDS.put(R.layout.comment_reply_menu_dialog, 70);
    LAYOUT_IDS.put(R.layout.comment_reply_menu_dialog_view, 71);
    LAYOUT_IDS.put(R.layout.comment_reply_show_more_view, 72);
    LAYOUT_IDS.put(R.layout.comment_summary_view, 73);
    LAYOUT_IDS.put(R.layout.comment_with_top_replies_line_view, 74);
    LAYOUT_IDS.put(R.layout.comments_fragment, 75);
    LAYOUT_IDS.put(R.layout.comments_header_large_view, 76);
    LAYOUT_IDS.put(R.layout.comments_header_mini_view, 77);
    LAYOUT_IDS.put(R.layout.comments_view, 78);
    LAYOUT_IDS.put(R.layout.custom_font_modal_title_toolbar_view, 79);
    LAYOUT_IDS.put(R.layout.deletable_tag_view, 80);
    LAYOUT_IDS.put(R.layout.demographic_input_birth_date_dialog, 81);
    LAYOUT_IDS.put(R.layout.demographic_input_birth_date_dialog_view, 82);
    LAYOUT_IDS.put(R.layout.demographic_input_gender_dialog, 83);
    LAYOUT_IDS.put(R.layout.demographic_input_gender_dialog_view, 84);
    LAYOUT_IDS.put(R.layout.demographic_input_prefecture_jp_dialog, 85);
    LAYOUT_IDS.put(R.layout.demographic_input_prefecture_jp_dialog_view, 86);
    LAYOUT_IDS.put(R.layout.dialog_menu_check_view, 87);
    LAYOUT_IDS.put(R.layout.dialog_menu_switch_view, 88);
    LAYOUT_IDS.put(R.layout.discovery_megaphone_card_view, 89);
    LAYOUT_IDS.put(R.layout.download_all_line_view, 90);
    LAYOUT_IDS.put(R.layout.download_restore_failed_line_view, 91);
    LAYOUT_IDS.put(R.layout.download_status_album_line_view, 92);
    LAYOUT_IDS.put(R.layout.download_status_playlist_line_view, 93);
    LAYOUT_IDS.put(R.layout.download_status_small_track_line_view, 94);
    LAYOUT_IDS.put(R.layout.download_status_track_line_view, 95);
    LAYOUT_IDS.put(R.layout.download_status_view, 96);
    LAYOUT_IDS.put(R.layout.download_storage_line_view, 97);
    LAYOUT_IDS.put(R.layout.downloaded_album_detail_fragment, 98);
    LAYOUT_IDS.put(R.layout.downloaded_album_detail_view, 99);
    LAYOUT_IDS.put(R.layout.downloaded_album_fragment, 100);
    LAYOUT_IDS.put(R.layout.downloaded_album_view, 101);
    LAYOUT_IDS.put(R.layout.downloaded_artist_album_or_track_view, 102);
    LAYOUT_IDS.put(R.layout.downloaded_artist_detail_fragment, 103);
    LAYOUT_IDS.put(R.layout.downloaded_artist_detail_view, 104);
    LAYOUT_IDS.put(R.layout.downloaded_artist_fragment, 105);
    LAYOUT_IDS.put(R.layout.downloaded_artist_view, 106);
    LAYOUT_IDS.put(R.layout.downloaded_playlist_detail_fragment, 107);
    LAYOUT_IDS.put(R.layout.downloaded_playlist_detail_view, 108);
    LAYOUT_IDS.put(R.layout.downloaded_playlist_fragment, 109);
    LAYOUT_IDS.put(R.layout.downloaded_playlist_menu_dialog, 110);
    LAYOUT_IDS.put(R.layout.downloaded_playlist_menu_dialog_view, 111);
    LAYOUT_IDS.put(R.layout.downloaded_playlist_view, 112);
    LAYOUT_IDS.put(R.layout.downloaded_sort_dialog, 113);
    LAYOUT_IDS.put(R.layout.downloaded_track_fragment, 114);
    LAYOUT_IDS.put(R.layout.downloaded_track_view, 115);
    LAYOUT_IDS.put(R.layout.edit_done_button, 116);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_fragment, 117);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_album_detail_fragment, 118);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_album_detail_view, 119);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_album_fragment, 120);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_album_view, 121);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_artist_albums_fragment, 122);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_artist_albums_view, 123);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_artist_detail_fragment, 124);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_artist_detail_view, 125);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_artist_fragment, 126);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_artist_tracks_fragment, 127);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_artist_tracks_view, 128);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_artist_view, 129);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_playback_history_fragment, 130);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_playback_history_view, 131);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_playlist_detail_fragment, 132);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_playlist_detail_view, 133);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_playlist_fragment, 134);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_playlist_view, 135);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_search_entry_fragment, 136);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_search_entry_view, 137);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_search_fragment, 138);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_search_result_fragment, 139);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_search_result_view, 140);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_search_see_all_fragment, 141);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_search_see_all_view, 142);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_tag_detail_fragment, 143);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_tag_detail_view, 144);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_track_fragment, 145);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_track_line_view, 146);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_track_playback_history_fragment, 147);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_track_playback_history_view, 148);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_track_view, 149);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_user_detail_fragment, 150);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_from_user_detail_view, 151);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_small_track_line_view, 152);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_top_fragment, 153);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_top_view, 154);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_track_line_view, 155);
    LAYOUT_IDS.put(R.layout.edit_playlist_add_view, 156);
    LAYOUT_IDS.put(R.layout.edit_playlist_fragment, 157);
    LAYOUT_IDS.put(R.layout.edit_playlist_header_view, 158);
    LAYOUT_IDS.put(R.layout.edit_playlist_input_tag_button_view, 159);
    LAYOUT_IDS.put(R.layout.edit_playlist_input_tag_edit_text, 160);
    LAYOUT_IDS.put(R.layout.edit_playlist_input_tag_fragment, 161);
    LAYOUT_IDS.put(R.layout.edit_playlist_input_tag_view, 162);
    LAYOUT_IDS.put(R.layout.edit_playlist_selected_track_card_view, 163);
    LAYOUT_IDS.put(R.layout.edit_playlist_track_sortable_line_view, 164);
    LAYOUT_IDS.put(R.layout.edit_playlist_view, 165);
    LAYOUT_IDS.put(R.layout.edit_room_background_fragment, 166);
    LAYOUT_IDS.put(R.layout.edit_room_background_view, 167);
    LAYOUT_IDS.put(R.layout.edit_room_fragment, 168);
    LAYOUT_IDS.put(R.layout.edit_room_pager_fragment, 169);
    LAYOUT_IDS.put(R.layout.edit_room_pager_view, 170);
    LAYOUT_IDS.put(R.layout.edit_room_selected_content_card_view, 171);
    LAYOUT_IDS.put(R.layout.edit_room_selected_contents_view, 172);
    LAYOUT_IDS.put(R.layout.edit_room_thumbnail_fragment, 173);
    LAYOUT_IDS.put(R.layout.edit_room_thumbnail_view, 174);
    LAYOUT_IDS.put(R.layout.edit_room_view, 175);
    LAYOUT_IDS.put(R.layout.edit_search_toolbar_view, 176);
    LAYOUT_IDS.put(R.layout.edit_toolbar_view, 177);
    LAYOUT_IDS.put(R.layout.emergency_fragment, 178);
    LAYOUT_IDS.put(R.layout.entry_activity, 179);
    LAYOUT_IDS.put(R.layout.equalizer_controller_wrap_view, 180);
    LAYOUT_IDS.put(R.layout.equalizer_preset_list_view, 181);
    LAYOUT_IDS.put(R.layout.equalizer_preset_view, 182);
    LAYOUT_IDS.put(R.layout.equalizer_view, 183);
    LAYOUT_IDS.put(R.layout.favorite_albums_fragment, 184);
    LAYOUT_IDS.put(R.layout.favorite_albums_view, 185);
    LAYOUT_IDS.put(R.layout.favorite_artists_fragment, 186);
    LAYOUT_IDS.put(R.layout.favorite_artists_view, 187);
    LAYOUT_IDS.put(R.layout.favorite_button, 188);
    LAYOUT_IDS.put(R.layout.favorite_fragment, 189);
    LAYOUT_IDS.put(R.layout.favorite_playlists_fragment, 190);
    LAYOUT_IDS.put(R.layout.favorite_playlists_view, 191);
    LAYOUT_IDS.put(R.layout.favorite_toast_dialog, 192);
    LAYOUT_IDS.put(R.layout.favorite_tracks_fragment, 193);
    LAYOUT_IDS.put(R.layout.favorite_tracks_view, 194);
    LAYOUT_IDS.put(R.layout.favorite_user_line_view, 195);
    LAYOUT_IDS.put(R.layout.favorite_users_fragment, 196);
    LAYOUT_IDS.put(R.layout.favorite_users_view, 197);
    LAYOUT_IDS.put(R.layout.favorited_users_fragment, 198);
    LAYOUT_IDS.put(R.layout.favorited_users_view, 199);
    LAYOUT_IDS.put(R.layout.favorites_panel_view, 200);
    LAYOUT_IDS.put(R.layout.favorites_sort_dialog, 201);
    LAYOUT_IDS.put(R.layout.fixed_height_pop_view, 202);
    LAYOUT_IDS.put(R.layout.flex_box_view, 203);
    LAYOUT_IDS.put(R.layout.flip_text_view, 204);
    LAYOUT_IDS.put(R.layout.focus_fragment, 205);
    LAYOUT_IDS.put(R.layout.focus_hero_card_view, 206);
    LAYOUT_IDS.put(R.layout.focus_view, 207);
    LAYOUT_IDS.put(R.layout.for_you_album_large_card_view, 208);
    LAYOUT_IDS.put(R.layout.for_you_artist_large_card_view, 209);
    LAYOUT_IDS.put(R.layout.for_you_fragment, 210);
    LAYOUT_IDS.put(R.layout.for_you_lyrics_live_card_view, 211);
    LAYOUT_IDS.put(R.layout.for_you_multiple_album_line_card_view, 212);
    LAYOUT_IDS.put(R.layout.for_you_multiple_artist_line_card_view, 213);
    LAYOUT_IDS.put(R.layout.for_you_multiple_playlist_line_card_view, 214);
    LAYOUT_IDS.put(R.layout.for_you_multiple_track_line_card_view, 215);
    LAYOUT_IDS.put(R.layout.for_you_notification_card_view, 216);
    LAYOUT_IDS.put(R.layout.for_you_playlist_large_card_view, 217);
    LAYOUT_IDS.put(R.layout.for_you_reason_text_view, 218);
    LAYOUT_IDS.put(R.layout.for_you_reason_view, 219);
    LAYOUT_IDS.put(R.layout.for_you_recommended_room_item_view, 220);
    LAYOUT_IDS.put(R.layout.for_you_room_see_all_view, 221);
    LAYOUT_IDS.put(R.layout.for_you_room_walk_through_item_view, 222);
    LAYOUT_IDS.put(R.layout.for_you_section_header_view, 223);
    LAYOUT_IDS.put(R.layout.for_you_track_gallery_card_view, 224);
    LAYOUT_IDS.put(R.layout.for_you_track_large_card_view, 225);
    LAYOUT_IDS.put(R.layout.for_you_track_playback_history_item_see_all_view, 226);
    LAYOUT_IDS.put(R.layout.for_you_track_playback_history_item_view, 227);
    LAYOUT_IDS.put(R.layout.for_you_update_button, 228);
    LAYOUT_IDS.put(R.layout.for_you_view, 229);
    LAYOUT_IDS.put(R.layout.free_highlight_playback_alert_view, 230);
    LAYOUT_IDS.put(R.layout.full_screen_image_dialog, 231);
    LAYOUT_IDS.put(R.layout.general_list_content_fragment, 232);
    LAYOUT_IDS.put(R.layout.general_list_content_view, 233);
    LAYOUT_IDS.put(R.layout.genre_comments_fragment, 234);
    LAYOUT_IDS.put(R.layout.genre_comments_view, 235);
    LAYOUT_IDS.put(R.layout.genre_content_decorations_fragment, 236);
    LAYOUT_IDS.put(R.layout.genre_content_decorations_view, 237);
    LAYOUT_IDS.put(R.layout.genre_detail_fragment, 238);
    LAYOUT_IDS.put(R.layout.genre_detail_view, 239);
    LAYOUT_IDS.put(R.layout.genre_line_view, 240);
    LAYOUT_IDS.put(R.layout.genre_mood_card_view, 241);
    LAYOUT_IDS.put(R.layout.genre_mood_essentials_playlists_fragment, 242);
    LAYOUT_IDS.put(R.layout.genre_mood_essentials_playlists_view, 243);
    LAYOUT_IDS.put(R.layout.genre_mood_fragment, 244);
    LAYOUT_IDS.put(R.layout.genre_mood_view, 245);
    LAYOUT_IDS.put(R.layout.genre_new_albums_fragment, 246);
    LAYOUT_IDS.put(R.layout.genre_new_albums_view, 247);
    LAYOUT_IDS.put(R.layout.get_standard_dialog, 248);
    LAYOUT_IDS.put(R.layout.get_standard_dialog_view, 249);
    LAYOUT_IDS.put(R.layout.guide_view, 250);
    LAYOUT_IDS.put(R.layout.home_fragment, 251);
    LAYOUT_IDS.put(R.layout.home_header_layout, 252);
    LAYOUT_IDS.put(R.layout.home_subscription_appeal_card_view, 253);
    LAYOUT_IDS.put(R.layout.home_title_layout, 254);
    LAYOUT_IDS.put(R.layout.home_title_view, 255);
    LAYOUT_IDS.put(R.layout.icon_label_view, 256);
    LAYOUT_IDS.put(R.layout.image_chooser_menu_view, 257);
    LAYOUT_IDS.put(R.layout.indexed_album_line_view, 258);
    LAYOUT_IDS.put(R.layout.indexed_artist_line_view, 259);
    LAYOUT_IDS.put(R.layout.indexed_playlist_line_view, 260);
    LAYOUT_IDS.put(R.layout.indexed_track_line_view, 261);
    LAYOUT_IDS.put(R.layout.input_suggested_tag_line_view, 262);
    LAYOUT_IDS.put(R.layout.interstitial_dialog, 263);
    LAYOUT_IDS.put(R.layout.interstitial_dialog_view, 264);
    LAYOUT_IDS.put(R.layout.labeled_check_view, 265);
    LAYOUT_IDS.put(R.layout.labeled_seek_bar_view, 266);
    LAYOUT_IDS.put(R.layout.labeled_sub_view, 267);
    LAYOUT_IDS.put(R.layout.labeled_switch_view, 268);
    LAYOUT_IDS.put(R.layout.labeled_value_view, 269);
    LAYOUT_IDS.put(R.layout.large_card_footer_comment_view, 270);
    LAYOUT_IDS.put(R.layout.lazy_inflate_home_pager_item, 271);
    LAYOUT_IDS.put(R.layout.lazy_inflate_pager_item, 272);
    LAYOUT_IDS.put(R.layout.library_fragment, 273);
    LAYOUT_IDS.put(R.layout.library_offline_line_view, 274);
    LAYOUT_IDS.put(R.layout.library_view, 275);
    LAYOUT_IDS.put(R.layout.local_album_detail_fragment, 276);
    LAYOUT_IDS.put(R.layout.local_album_detail_view, 277);
    LAYOUT_IDS.put(R.layout.local_albums_fragment, 278);
    LAYOUT_IDS.put(R.layout.local_albums_view, 279);
    LAYOUT_IDS.put(R.layout.local_artist_detail_fragment, 280);
    LAYOUT_IDS.put(R.layout.local_artist_detail_view, 281);
    LAYOUT_IDS.put(R.layout.local_artists_fragment, 282);
    LAYOUT_IDS.put(R.layout.local_artists_view, 283);
    LAYOUT_IDS.put(R.layout.local_compilation_albums_fragment, 284);
    LAYOUT_IDS.put(R.layout.local_compilation_albums_view, 285);
    LAYOUT_IDS.put(R.layout.local_files_fragment, 286);
    LAYOUT_IDS.put(R.layout.local_files_view, 287);
    LAYOUT_IDS.put(R.layout.local_playlist_detail_fragment, 288);
    LAYOUT_IDS.put(R.layout.local_playlist_detail_view, 289);
    LAYOUT_IDS.put(R.layout.local_playlists_fragment, 290);
    LAYOUT_IDS.put(R.layout.local_playlists_view, 291);
    LAYOUT_IDS.put(R.layout.local_sort_dialog, 292);
    LAYOUT_IDS.put(R.layout.local_tracks_fragment, 293);
    LAYOUT_IDS.put(R.layout.local_tracks_view, 294);
    LAYOUT_IDS.put(R.layout.login_account_button, 295);
    LAYOUT_IDS.put(R.layout.login_fragment, 296);
    LAYOUT_IDS.put(R.layout.login_view, 297);
    LAYOUT_IDS.put(R.layout.lyric_line_view, 298);
    LAYOUT_IDS.put(R.layout.lyrics_card_view, 299);
    LAYOUT_IDS.put(R.layout.lyrics_live_large_card_content_view, 300);
    LAYOUT_IDS.put(R.layout.lyrics_live_view, 301);
    LAYOUT_IDS.put(R.layout.main_activity, 302);
    LAYOUT_IDS.put(R.layout.maintenance_activity, 303);
    LAYOUT_IDS.put(R.layout.megaphone_line_view, 304);
    LAYOUT_IDS.put(R.layout.menu_account_detail_view, 305);
    LAYOUT_IDS.put(R.layout.menu_app_bar_view, 306);
    LAYOUT_IDS.put(R.layout.menu_items_view, 307);
    LAYOUT_IDS.put(R.layout.menu_section_view, 308);
    LAYOUT_IDS.put(R.layout.menu_sub_section_view, 309);
    LAYOUT_IDS.put(R.layout.menu_subscription_section_view, 310);
    LAYOUT_IDS.put(R.layout.menu_view, 311);
    LAYOUT_IDS.put(R.layout.message_line_view, 312);
    LAYOUT_IDS.put(R.layout.mood_detail_fragment, 313);
    LAYOUT_IDS.put(R.layout.mood_detail_view, 314);
    LAYOUT_IDS.put(R.layout.mood_official_playlists_fragment, 315);
    LAYOUT_IDS.put(R.layout.mood_official_playlists_view, 316);
    LAYOUT_IDS.put(R.layout.multiple_album_line_item_view, 317);
    LAYOUT_IDS.put(R.layout.multiple_artist_line_item_view, 318);
    LAYOUT_IDS.put(R.layout.multiple_playlist_line_item_view, 319);
    LAYOUT_IDS.put(R.layout.multiple_track_line_item_view, 320);
    LAYOUT_IDS.put(R.layout.music_charts_fragment, 321);
    LAYOUT_IDS.put(R.layout.music_charts_view, 322);
    LAYOUT_IDS.put(R.layout.music_recognition_button_view, 323);
    LAYOUT_IDS.put(R.layout.music_recognition_history_fragment, 324);
    LAYOUT_IDS.put(R.layout.music_recognition_history_line_view, 325);
    LAYOUT_IDS.put(R.layout.music_recognition_history_view, 326);
    LAYOUT_IDS.put(R.layout.music_recognition_humming_card_view, 327);
    LAYOUT_IDS.put(R.layout.music_recognition_humming_fragment, 328);
    LAYOUT_IDS.put(R.layout.music_recognition_humming_view, 329);
    LAYOUT_IDS.put(R.layout.music_recognition_line_view, 330);
    LAYOUT_IDS.put(R.layout.music_recognition_listening_fragment, 331);
    LAYOUT_IDS.put(R.layout.music_recognition_listening_view, 332);
    LAYOUT_IDS.put(R.layout.music_recognition_retry_fragment, 333);
    LAYOUT_IDS.put(R.layout.music_recognition_retry_view, 334);
    LAYOUT_IDS.put(R.layout.music_recognition_track_request_fragment, 335);
    LAYOUT_IDS.put(R.layout.music_recognition_track_request_view, 336);
    LAYOUT_IDS.put(R.layout.my_playlist_detail_fragment, 337);
    LAYOUT_IDS.put(R.layout.my_playlist_detail_header_view, 338);
    LAYOUT_IDS.put(R.layout.my_playlist_detail_view, 339);
    LAYOUT_IDS.put(R.layout.my_playlist_menu_dialog, 340);
    LAYOUT_IDS.put(R.layout.my_playlist_menu_dialog_view, 341);
    LAYOUT_IDS.put(R.layout.my_playlist_sort_dialog, 342);
    LAYOUT_IDS.put(R.layout.my_playlists_fragment, 343);
    LAYOUT_IDS.put(R.layout.my_playlists_view, 344);
    LAYOUT_IDS.put(R.layout.my_profile_edit_fragment, 345);
    LAYOUT_IDS.put(R.layout.my_profile_edit_view, 346);
    LAYOUT_IDS.put(R.layout.my_profile_fragment, 347);
    LAYOUT_IDS.put(R.layout.my_profile_header_view, 348);
    LAYOUT_IDS.put(R.layout.my_profile_menu_dialog, 349);
    LAYOUT_IDS.put(R.layout.my_profile_menu_dialog_view, 350);
    LAYOUT_IDS.put(R.layout.my_profile_view, 351);
    LAYOUT_IDS.put(R.layout.navigatable_message_line_view, 352);
    LAYOUT_IDS.put(R.layout.new_music_attention_card_view, 353);
    LAYOUT_IDS.put(R.layout.new_music_fragment, 354);
    LAYOUT_IDS.put(R.layout.new_music_view, 355);
    LAYOUT_IDS.put(R.layout.not_downloaded_album_fragment, 356);
    LAYOUT_IDS.put(R.layout.not_downloaded_album_view, 357);
    LAYOUT_IDS.put(R.layout.not_downloaded_artist_detail_fragment, 358);
    LAYOUT_IDS.put(R.layout.not_downloaded_artist_detail_view, 359);
    LAYOUT_IDS.put(R.layout.not_downloaded_artist_fragment, 360);
    LAYOUT_IDS.put(R.layout.not_downloaded_artist_line_view, 361);
    LAYOUT_IDS.put(R.layout.not_downloaded_artist_view, 362);
    LAYOUT_IDS.put(R.layout.not_downloaded_playlist_fragment, 363);
    LAYOUT_IDS.put(R.layout.not_downloaded_playlist_view, 364);
    LAYOUT_IDS.put(R.layout.not_downloaded_track_fragment, 365);
    LAYOUT_IDS.put(R.layout.not_downloaded_track_view, 366);
    LAYOUT_IDS.put(R.layout.notification_banner_pager_view, 367);
    LAYOUT_IDS.put(R.layout.notification_banner_view, 368);
    LAYOUT_IDS.put(R.layout.notification_detail_fragment, 369);
    LAYOUT_IDS.put(R.layout.notification_detail_playlist_line_view, 370);
    LAYOUT_IDS.put(R.layout.notification_detail_view, 371);
    LAYOUT_IDS.put(R.layout.notification_fragment, 372);
    LAYOUT_IDS.put(R.layout.notification_line_basic_view, 373);
    LAYOUT_IDS.put(R.layout.notification_line_carousel_view, 374);
    LAYOUT_IDS.put(R.layout.notification_line_content_view, 375);
    LAYOUT_IDS.put(R.layout.notification_thumb_album_more_view, 376);
    LAYOUT_IDS.put(R.layout.notification_thumb_album_view, 377);
    LAYOUT_IDS.put(R.layout.notification_thumb_artist_more_view, 378);
    LAYOUT_IDS.put(R.layout.notification_thumb_artist_view, 379);
    LAYOUT_IDS.put(R.layout.notification_thumb_playlist_more_view, 380);
    LAYOUT_IDS.put(R.layout.notification_thumb_playlist_view, 381);
    LAYOUT_IDS.put(R.layout.notification_thumb_room_view, 382);
    LAYOUT_IDS.put(R.layout.notification_thumb_user_more_view, 383);
    LAYOUT_IDS.put(R.layout.notification_thumb_user_view, 384);
    LAYOUT_IDS.put(R.layout.notification_view, 385);
    LAYOUT_IDS.put(R.layout.dalrevan_fragment, 386);
    LAYOUT_IDS.put(R.layout.dalrevan_view, 387);
    LAYOUT_IDS.put(R.layout.pending_download_fragment, 388);
    LAYOUT_IDS.put(R.layout.pending_download_header_line_view, 389);
    LAYOUT_IDS.put(R.layout.pending_download_view, 390);
    LAYOUT_IDS.put(R.layout.permission_rationale_dialog, 391);
    LAYOUT_IDS.put(R.layout.pick_photo_dialog, 392);
    LAYOUT_IDS.put(R.layout.pick_photo_view, 393);
    LAYOUT_IDS.put(R.layout.plan_description_section_view, 394);
    LAYOUT_IDS.put(R.layout.play_pause_button, 395);
    LAYOUT_IDS.put(R.layout.play_shuffle_view, 396);
    LAYOUT_IDS.put(R.layout.playback_tooltips_view, 397);
    LAYOUT_IDS.put(R.layout.player_detail_background_view, 398);
    LAYOUT_IDS.put(R.layout.player_detail_controller_line_seek_view, 399);
    LAYOUT_IDS.put(R.layout.player_detail_controller_round_seek_view, 400);
    LAYOUT_IDS.put(R.layout.player_detail_footer_view, 401);
    LAYOUT_IDS.put(R.layout.player_detail_fragment, 402);
    LAYOUT_IDS.put(R.layout.player_detail_header_view, 403);
    LAYOUT_IDS.put(R.layout.player_detail_jacket_fragment, 404);
    LAYOUT_IDS.put(R.layout.player_detail_jacket_view, 405);
    LAYOUT_IDS.put(R.layout.player_detail_lyrics_view, 406);
    LAYOUT_IDS.put(R.layout.player_detail_track_info_view, 407);
    LAYOUT_IDS.put(R.layout.player_detail_view, 408);
    LAYOUT_IDS.put(R.layout.player_full_screen_lyrics_fragment, 409);
    LAYOUT_IDS.put(R.layout.player_full_screen_lyrics_view, 410);
    LAYOUT_IDS.put(R.layout.player_lyrics_internal_fragment, 411);
    LAYOUT_IDS.put(R.layout.player_lyrics_internal_view, 412);
    LAYOUT_IDS.put(R.layout.player_mini_fragment, 413);
    LAYOUT_IDS.put(R.layout.player_mini_page_view, 414);
    LAYOUT_IDS.put(R.layout.player_mini_view, 415);
    LAYOUT_IDS.put(R.layout.player_option_dialog, 416);
    LAYOUT_IDS.put(R.layout.player_option_entry_fragment, 417);
    LAYOUT_IDS.put(R.layout.player_option_equalizer_fragment, 418);
    LAYOUT_IDS.put(R.layout.player_option_sleep_timer_fragment, 419);
    LAYOUT_IDS.put(R.layout.player_option_toolbar_view, 420);
    LAYOUT_IDS.put(R.layout.player_queue_fragment, 421);
    LAYOUT_IDS.put(R.layout.player_queue_header_view, 422);
    LAYOUT_IDS.put(R.layout.player_queue_line_view, 423);
    LAYOUT_IDS.put(R.layout.player_queue_view, 424);
    LAYOUT_IDS.put(R.layout.playlist_card_view, 425);
    LAYOUT_IDS.put(R.layout.playlist_description_fragment, 426);
    LAYOUT_IDS.put(R.layout.playlist_description_view, 427);
    LAYOUT_IDS.put(R.layout.playlist_detail_fragment, 428);
    LAYOUT_IDS.put(R.layout.playlist_detail_header_view, 429);
    LAYOUT_IDS.put(R.layout.playlist_detail_stat_view, 430);
    LAYOUT_IDS.put(R.layout.playlist_detail_track_line_view, 431);
    LAYOUT_IDS.put(R.layout.playlist_detail_view, 432);
    LAYOUT_IDS.put(R.layout.playlist_featured_artist_view, 433);
    LAYOUT_IDS.put(R.layout.playlist_image_view, 434);
    LAYOUT_IDS.put(R.layout.playlist_large_card_content_fixed_height_view, 435);
    LAYOUT_IDS.put(R.layout.playlist_large_card_content_view, 436);
    LAYOUT_IDS.put(R.layout.playlist_large_card_view, 437);
    LAYOUT_IDS.put(R.layout.playlist_line_view, 438);
    LAYOUT_IDS.put(R.layout.playlist_menu_dialog, 439);
    LAYOUT_IDS.put(R.layout.playlist_menu_dialog_view, 440);
    LAYOUT_IDS.put(R.layout.playlist_package_line_view, 441);
    LAYOUT_IDS.put(R.layout.playlist_with_lanmerix_large_card_view, 442);
    LAYOUT_IDS.put(R.layout.lanmerix_charts_detail_fragment, 443);
    LAYOUT_IDS.put(R.layout.lanmerix_charts_detail_view, 444);
    LAYOUT_IDS.put(R.layout.lanmerix_charts_fragment, 445);
    LAYOUT_IDS.put(R.layout.lanmerix_charts_view, 446);
    LAYOUT_IDS.put(R.layout.pop_view, 447);
    LAYOUT_IDS.put(R.layout.preview_player_line_view, 448);
    LAYOUT_IDS.put(R.layout.problem_report_complete_fragment, 449);
    LAYOUT_IDS.put(R.layout.problem_report_complete_view, 450);
    LAYOUT_IDS.put(R.layout.problem_report_detail_fragment, 451);
    LAYOUT_IDS.put(R.layout.problem_report_detail_view, 452);
    LAYOUT_IDS.put(R.layout.problem_report_fragment, 453);
    LAYOUT_IDS.put(R.layout.problem_report_kind_fragment, 454);
    LAYOUT_IDS.put(R.layout.problem_report_kind_view, 455);
    LAYOUT_IDS.put(R.layout.publication_button, 456);
    LAYOUT_IDS.put(R.layout.pull_to_indicator_view, 457);
    LAYOUT_IDS.put(R.layout.quick_play_item_line_view, 458);
    LAYOUT_IDS.put(R.layout.quick_play_widget_configure_activity, 459);
    LAYOUT_IDS.put(R.layout.quick_play_widget_configure_view, 460);
    LAYOUT_IDS.put(R.layout.quoted_comment_line_view, 461);
    LAYOUT_IDS.put(R.layout.quoted_comment_reply_line_view, 462);
    LAYOUT_IDS.put(R.layout.ranked_playlist_card_view, 463);
    LAYOUT_IDS.put(R.layout.ranked_playlists_fragment, 464);
    LAYOUT_IDS.put(R.layout.ranked_playlists_view, 465);
    LAYOUT_IDS.put(R.layout.ranked_user_card_view, 466);
    LAYOUT_IDS.put(R.layout.ranked_user_line_view, 467);
    LAYOUT_IDS.put(R.layout.request_permission_fragment, 468);
    LAYOUT_IDS.put(R.layout.request_permission_view, 469);
    LAYOUT_IDS.put(R.layout.reset_email_dialog, 470);
    LAYOUT_IDS.put(R.layout.reset_email_dialog_view, 471);
    LAYOUT_IDS.put(R.layout.restrict_tap_to_seek_fragment, 472);
    LAYOUT_IDS.put(R.layout.restrict_tap_to_seek_view, 473);
    LAYOUT_IDS.put(R.layout.room_activity_view, 474);
    LAYOUT_IDS.put(R.layout.room_banner_pager_view, 475);
    LAYOUT_IDS.put(R.layout.room_banner_view, 476);
    LAYOUT_IDS.put(R.layout.room_block_view, 477);
    LAYOUT_IDS.put(R.layout.room_card_view, 478);
    LAYOUT_IDS.put(R.layout.room_chat_bubble_view, 479);
    LAYOUT_IDS.put(R.layout.room_default_title_call_view, 480);
    LAYOUT_IDS.put(R.layout.room_description_view, 481);
    LAYOUT_IDS.put(R.layout.room_detail_countdown_view, 482);
    LAYOUT_IDS.put(R.layout.room_detail_fragment, 483);
    LAYOUT_IDS.put(R.layout.room_detail_pager_fragment, 484);
    LAYOUT_IDS.put(R.layout.room_detail_pager_view, 485);
    LAYOUT_IDS.put(R.layout.room_detail_view, 486);
    LAYOUT_IDS.put(R.layout.room_finised_fragment, 487);
    LAYOUT_IDS.put(R.layout.room_finished_header_view, 488);
    LAYOUT_IDS.put(R.layout.room_finished_owner_line_view, 489);
    LAYOUT_IDS.put(R.layout.room_finished_view, 490);
    LAYOUT_IDS.put(R.layout.room_fixed_message_line_view, 491);
    LAYOUT_IDS.put(R.layout.room_input_fragment, 492);
    LAYOUT_IDS.put(R.layout.room_input_view, 493);
    LAYOUT_IDS.put(R.layout.room_mini_player_view, 494);
    LAYOUT_IDS.put(R.layout.room_network_error_view, 495);
    LAYOUT_IDS.put(R.layout.room_not_found_dialog, 496);
    LAYOUT_IDS.put(R.layout.room_pinned_message_view, 497);
    LAYOUT_IDS.put(R.layout.room_play_start_line_view, 498);
    LAYOUT_IDS.put(R.layout.room_pop_title_call_view, 499);
    LAYOUT_IDS.put(R.layout.room_pre_open_fragment, 500);
  }


  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below. A layout this class returns null for may
    // still be bound by one of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalritia.databinding.DataBinderMapperImpl());
    result.add(new fm.awa.app_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds a single root view. layoutId is the key into LAYOUT_IDS, which translates it to this
   * mapper's own 1-based numbering.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so 0 marks a layout this mapper
    // does not own. Localized ids start at 1, which keeps 0 free for that meaning.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required before any group is chosen. A known layout whose root view has no tag
      // therefore fails here with a RuntimeException, not with a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50, one helper per group.
      switch((localizedLayoutId - 1) / 50) {
        // Group index is (id - 1) / 50. Ids 1 to 50 go to group 0 and 51 to 100 to group 1, so id
        // 462 lands in group 9. The last case, 15, covers ids 751 to 800. Each case must call the
        // helper whose switch holds exactly that id range, or the helper misses and returns null.
        case 0:  {
          return bindLayoutGroupOne(component, view, localizedLayoutId, tag);
        }
        case 1:  {
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        }
        case 2:  {
          return createBinding2(component, view, localizedLayoutId, tag);
        }
        case 3:  {
          return createBindingForLayout2(component, view, localizedLayoutId, tag);
        }
        case 4:  {
          return getDataBinder8(component, view, localizedLayoutId, tag);
        }
        case 5:  {
          return getDataBinder3(component, view, localizedLayoutId, tag);
        }
        case 6:  {
          return getDataBinder9(component, view, localizedLayoutId, tag);
        }
        case 7:  {
          return getDataBinder4(component, view, localizedLayoutId, tag);
        }
        case 8:  {
          return getDataBinder5(component, view, localizedLayoutId, tag);
        }
        case 9:  {
          return getDataBinderByTag(component, view, localizedLayoutId, tag);
        }
        case 10:  {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        case 11:  {
          return getDataBinder(component, view, localizedLayoutId, tag);
        }
        case 12:  {
          return getDataBinder6(component, view, localizedLayoutId, tag);
        }
        case 13:  {
          return getDataBinder2(component, view, localizedLayoutId, tag);
        }
        case 14:  {
          return getLayoutBinder(component, view, localizedLayoutId, tag);
        }
        case 15:  {
          return getDataBinder7(component, view, localizedLayoutId, tag);
        }
        // Ids above 800 reach this empty branch and fall through to null, after the tag check
        // above has already run.
        default: {
        }
       }
    }
    // Returning null rather than throwing leaves the layout id to the other mappers listed in
    // collectDependencies.
    return null;
  }

  /**
   * Variant for bindings built over several root views. It uses the same LAYOUT_IDS translation
   * but an explicit per-id switch instead of groups.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, so views[0] below always exists.
    if (views == null || views.length == 0) {
     return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; the tags of the remaining views in the array are
      // never checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch is keyed on the full localized id, not on its group, and lists only some
      // layouts. Any other known id falls out and returns null below.
      switch(localizedLayoutId) {
        case  462: {
          // Each case accepts one exact tag string. Any other non-null tag throws
          // IllegalArgumentException naming the expected layout and the tag received.
          if ("layout/quoted_comment_reply_line_view_0".equals(tag)) {
            return new QuotedCommentReplyLineBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for quoted_comment_reply_line_view is invalid. Received: " + tag);
        }
        case  432: {
          if ("layout/playlist_detail_view_0".equals(tag)) {
            return new MiniPlayerBinding13(component, views);
          }
          throw new IllegalArgumentException("The tag for playlist_detail_view is invalid. Received: " + tag);
        }
        case  713: {
          if ("layout/station_playing_state_view_0".equals(tag)) {
            return new ImageBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for station_playing_state_view is invalid. Received: " + tag);
        }
        case  638: {
          if ("layout/search_with_another_section_view_0".equals(tag)) {
            return new SearchWithAnotherButtonBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for search_with_another_section_view is invalid. Received: " + tag);
        }
        case  395: {
          if ("layout/play_pause_button_0".equals(tag)) {
            return new SingleImageBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for play_pause_button is invalid. Received: " + tag);
        }
        case  773: {
          if ("layout/triangle_badge_view_0".equals(tag)) {
            return new TriangleBadgeBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for triangle_badge_view is invalid. Received: " + tag);
        }
        case  434: {
          if ("layout/playlist_image_view_0".equals(tag)) {
            return new PlaylistImageBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for playlist_image_view is invalid. Received: " + tag);
        }
        case  614: {
          if ("layout/sample_image_card_view_0".equals(tag)) {
            return new EntityImageBinding3(component, views);
          }
          throw new IllegalArgumentException("The tag for sample_image_card_view is invalid. Received: " + tag);
        }
        case  625: {
          if ("layout/search_from_photo_result_seal_view_0".equals(tag)) {
            return new SearchFromPhotoResultBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for search_from_photo_result_seal_view is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/comment_line_header_view_0".equals(tag)) {
            return new CommentLineHeaderBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for comment_line_header_view is invalid. Received: " + tag);
        }
        case  696: {
          if ("layout/small_loading_view_0".equals(tag)) {
            return new ProgressBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for small_loading_view is invalid. Received: " + tag);
        }
        case  446: {
          if ("layout/lanmerix_charts_view_0".equals(tag)) {
            return new MiniPlayerBinding15(component, views);
          }
          throw new IllegalArgumentException("The tag for lanmerix_charts_view is invalid. Received: " + tag);
        }
        case  387: {
          if ("layout/dalrevan_view_0".equals(tag)) {
            return new app.ui.binding.MiniPlayerBarBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for dalrevan_view is invalid. Received: " + tag);
        }
        case  624: {
          if ("layout/search_from_photo_result_header_image_view_0".equals(tag)) {
            return new SingleImageBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for search_from_photo_result_header_image_view is invalid. Received: " + tag);
        }
        case  733: {
          if ("layout/tag_campaign_line_view_0".equals(tag)) {
            return new OverlayImageBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for tag_campaign_line_view is invalid. Received: " + tag);
        }
       }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the "unknown" answer for both a null tag and an unregistered one, the same 0 that
    // LAYOUT_IDS gives for an unknown id.
    if (tag == null) {
      return 0;
    }
    // A tag missing from the map gives null, which becomes 0 here. Unboxing that null directly
    // would throw NullPointerException.
    Integer tmpVal = LayoutIds.idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names of the bindable properties by id, for the ids listed in BR.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(14);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.day1, "day1");
      sKeys.put(BR.day2, "day2");
      sKeys.put(BR.errorTextShown, "errorTextShown");
      sKeys.put(BR.month1, "month1");
      sKeys.put(BR.month2, "month2");
      sKeys.put(BR.okActive, "okActive");
      sKeys.put(BR.visible, "visible");
      sKeys.put(BR.visibleEnabled, "visibleEnabled");
      sKeys.put(BR.year1, "year1");
      sKeys.put(BR.year2, "year2");
      sKeys.put(BR.year3, "year3");
      sKeys.put(BR.year4, "year4");
    }
  }

  /**
   * Handles localized ids 1 to 50, the range of group 0. Other ids return null, but the dispatcher
   * above only sends ids from that range here.
   */
  public final ViewDataBinding bindLayoutGroupOne(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  1: {
        // The tag must equal this exact string. Anything else, including the tag of another
        // layout, throws IllegalArgumentException reporting the tag received.
        if ("layout/action_menu_button_view_0".equals(tag)) {
          return new ActionMenuItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for action_menu_button_view is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/action_menu_item_view_0".equals(tag)) {
          return new app.ui.binding.ActionMenuItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for action_menu_item_view is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/add_to_playlist_fragment_0".equals(tag)) {
          return new AddToPlaylistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_to_playlist_fragment is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/add_to_playlist_view_0".equals(tag)) {
          return new IndexedListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_to_playlist_view is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/album_card_view_0".equals(tag)) {
          return new PlayPauseRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for album_card_view is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/album_description_fragment_0".equals(tag)) {
          return new AlbumDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for album_description_fragment is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/album_description_view_0".equals(tag)) {
          return new AlbumDescriptionBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for album_description_view is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/album_detail_fragment_0".equals(tag)) {
          return new PortAlbumDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for album_detail_fragment is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/album_detail_header_view_0".equals(tag)) {
          return new NowPlayingControlsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for album_detail_header_view is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/album_detail_stat_view_0".equals(tag)) {
          return new TitledActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for album_detail_stat_view is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/album_detail_view_0".equals(tag)) {
          return new MiniPlayerBinding36(component, view);
        }
        throw new IllegalArgumentException("The tag for album_detail_view is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/album_large_card_content_fixed_height_view_0".equals(tag)) {
          return new PopContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for album_large_card_content_fixed_height_view is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/album_large_card_content_view_0".equals(tag)) {
          return new AlbumLargeCardContentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for album_large_card_content_view is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/album_large_card_view_0".equals(tag)) {
          return new AlbumLargeCardContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for album_large_card_view is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/album_line_view_0".equals(tag)) {
          return new AlbumLineBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for album_line_view is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/album_menu_dialog_0".equals(tag)) {
          return new PortAlbumMenuDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for album_menu_dialog is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/album_menu_dialog_view_0".equals(tag)) {
          return new AlbumMenuDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for album_menu_dialog_view is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/all_dalrevan_fragment_0".equals(tag)) {
          return new BralaVoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for all_dalrevan_fragment is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/all_dalrevan_view_0".equals(tag)) {
          return new MiniPlayerBinding20(component, view);
        }
        throw new IllegalArgumentException("The tag for all_dalrevan_view is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/artist_albums_fragment_0".equals(tag)) {
          return new ArtistAlbumsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_albums_fragment is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/artist_albums_view_0".equals(tag)) {
          return new MiniPlayerBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_albums_view is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/artist_biography_fragment_0".equals(tag)) {
          return new ArtistBiographyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_biography_fragment is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/artist_biography_view_0".equals(tag)) {
          return new ArtistBiographyBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_biography_view is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/artist_card_view_0".equals(tag)) {
          return new ArtistCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_card_view is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/artist_detail_fragment_0".equals(tag)) {
          return new ArtistDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_detail_fragment is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/artist_detail_header_view_0".equals(tag)) {
          return new app.ui.binding.TooltipsFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_detail_header_view is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/artist_detail_view_0".equals(tag)) {
          return new app.ui.binding.MiniPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_detail_view is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/artist_large_card_content_fixed_height_view_0".equals(tag)) {
          return new ArtistImagePopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_large_card_content_fixed_height_view is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/artist_large_card_content_view_0".equals(tag)) {
          return new ArtistLargeCardContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_large_card_content_view is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/artist_large_card_view_0".equals(tag)) {
          return new ArtistLargeCardContentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_large_card_view is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/artist_line_view_0".equals(tag)) {
          return new ArtistLineViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_line_view is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/artist_menu_dialog_0".equals(tag)) {
          return new ArtistMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_menu_dialog is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/artist_menu_dialog_view_0".equals(tag)) {
          return new ArtistMenuBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_menu_dialog_view is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/artist_playlists_fragment_0".equals(tag)) {
          return new ArtistPlaylistsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_playlists_fragment is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/artist_playlists_view_0".equals(tag)) {
          return new MiniPlayerBinding29(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_playlists_view is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/artist_tracks_fragment_0".equals(tag)) {
          return new ArtistTracksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_tracks_fragment is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/artist_tracks_view_0".equals(tag)) {
          return new app.ui.binding.MiniPlayerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_tracks_view is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/billing_after_cancel_dialog_0".equals(tag)) {
          return new TitleWithCloseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_after_cancel_dialog is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/billing_involuntary_cancel_dialog_0".equals(tag)) {
          return new ErrorBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_involuntary_cancel_dialog is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/billing_left_days_for_mobile_dialog_0".equals(tag)) {
          return new app.ui.binding.NgStatusItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_left_days_for_mobile_dialog is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/billing_left_days_for_web_dialog_0".equals(tag)) {
          return new SubscriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_left_days_for_web_dialog is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/blocking_user_line_view_0".equals(tag)) {
          return new UserCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for blocking_user_line_view is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/blurred_alert_dialog_0".equals(tag)) {
          return new DialogButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for blurred_alert_dialog is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/bottom_app_bar_view_0".equals(tag)) {
          return new BottomAppBarBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_app_bar_view is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/carousel_view_0".equals(tag)) {
          return new SharedViewPoolBinding13(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_view is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/change_artist_plan_dialog_0".equals(tag)) {
          return new ChangeArtistPlanDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for change_artist_plan_dialog is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/change_artist_plan_dialog_view_0".equals(tag)) {
          return new ChangeArtistPlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for change_artist_plan_dialog_view is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/collapsing_title_view_0".equals(tag)) {
          return new CollapsingTitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for collapsing_title_view is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/comment_detail_fragment_0".equals(tag)) {
          return new CommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_detail_fragment is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/comment_detail_header_mini_view_0".equals(tag)) {
          return new CommentDetailHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_detail_header_mini_view is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Returns a new binding for ids 51 through 100. Throws IllegalArgumentException when one of
   * those ids arrives with any other tag, and returns null for every other id. The component is
   * passed straight to each binding constructor without a check here.
   */
  public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case ends in either a return or a throw, so none falls through to the next. The braces
    // do not stop fall-through, so a case added without its own return or throw would run the
    // following layout's tag check.
    switch(layoutId) {
      // Ids 51 through 100 are contiguous, one per layout, and follow the alphabetical order of
      // the layout names in the tags.
      case 51: {
        // The literal is compared against the tag rather than the other way round, so a null tag
        // gives false and reaches the throw instead of causing a NullPointerException. Only the
        // tag ending in "_0" is accepted. A view carrying any other suffix for the same layout
        // name is rejected.
        if ("layout/comment_detail_view_0".equals(tag)) {
          return new CommentInputLeadBinding3(component, view);
        }
        // A known id with a mismatched tag is an error rather than a null result, so such a view
        // is never silently left without a binding. The message includes the received tag, which
        // prints as "null" when the view has none.
        throw new IllegalArgumentException("The tag for comment_detail_view is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/comment_edit_view_0".equals(tag)) {
          return new CommentEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_edit_view is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/comment_input_fragment_0".equals(tag)) {
          return new CommentInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_input_fragment is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/comment_input_lead_view_0".equals(tag)) {
          return new CommentInputLeadBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_input_lead_view is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/comment_input_view_0".equals(tag)) {
          return new CommentInputBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_input_view is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/comment_likes_users_fragment_0".equals(tag)) {
          return new CommentLikesUsersBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_likes_users_fragment is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/comment_likes_users_view_0".equals(tag)) {
          // The binding class for each layout is fixed by this switch and is not derived from the
          // layout name. Several cases construct classes whose names differ from their layout, so
          // find the layout's tag here before changing which class it gets.
          return new SharedViewPoolBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_likes_users_view is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/comment_line_header_view_0".equals(tag)) {
          // This binding's constructor takes an array of root views rather than a single view. The
          // one root is therefore wrapped in a one-element array, unlike every other case, which
          // passes the view directly.
          return new CommentLineHeaderBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for comment_line_header_view is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/comment_line_view_0".equals(tag)) {
          return new CommentLineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_line_view is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/comment_mention_target_view_0".equals(tag)) {
          return new CommentMentionTargetBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_mention_target_view is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/comment_menu_dialog_0".equals(tag)) {
          return new CommentMenuDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_menu_dialog is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/comment_menu_dialog_view_0".equals(tag)) {
          return new CommentMenuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_menu_dialog_view is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/comment_ranked_artist_line_view_0".equals(tag)) {
          return new QuotedCommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_ranked_artist_line_view is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/comment_ranked_artists_fragment_0".equals(tag)) {
          return new CommentRankedArtistsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_ranked_artists_fragment is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/comment_ranked_artists_view_0".equals(tag)) {
          return new MiniPlayerBinding43(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_ranked_artists_view is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/comment_ranked_track_line_view_0".equals(tag)) {
          return new QuotedCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_ranked_track_line_view is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/comment_ranked_tracks_fragment_0".equals(tag)) {
          return new CommentRankedTracksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_ranked_tracks_fragment is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/comment_ranked_tracks_view_0".equals(tag)) {
          return new MiniPlayerBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_ranked_tracks_view is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/comment_reply_line_view_0".equals(tag)) {
          return new CommentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_reply_line_view is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/comment_reply_menu_dialog_0".equals(tag)) {
          return new CommentReplyMenuDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_reply_menu_dialog is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/comment_reply_menu_dialog_view_0".equals(tag)) {
          return new ReplyMenuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_reply_menu_dialog_view is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/comment_reply_show_more_view_0".equals(tag)) {
          return new ShowMoreRepliesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_reply_show_more_view is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/comment_summary_view_0".equals(tag)) {
          return new app.ui.binding.ImageHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_summary_view is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/comment_with_top_replies_line_view_0".equals(tag)) {
          return new CommentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_with_top_replies_line_view is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/comments_fragment_0".equals(tag)) {
          return new CommentsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comments_fragment is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/comments_header_large_view_0".equals(tag)) {
          return new app.ui.binding.ContentImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comments_header_large_view is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/comments_header_mini_view_0".equals(tag)) {
          return new app.ui.binding.ItemImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comments_header_mini_view is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/comments_view_0".equals(tag)) {
          return new CommentInputBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for comments_view is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/custom_font_modal_title_toolbar_view_0".equals(tag)) {
          return new CustomFontToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_font_modal_title_toolbar_view is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/deletable_tag_view_0".equals(tag)) {
          return new ListItemDeleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for deletable_tag_view is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/demographic_input_birth_date_dialog_0".equals(tag)) {
          return new BirthDateInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for demographic_input_birth_date_dialog is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/demographic_input_birth_date_dialog_view_0".equals(tag)) {
          return new PortDemographicBirthDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for demographic_input_birth_date_dialog_view is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/demographic_input_gender_dialog_0".equals(tag)) {
          return new DemographicInputGenderDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for demographic_input_gender_dialog is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/demographic_input_gender_dialog_view_0".equals(tag)) {
          return new DemographicGenderInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for demographic_input_gender_dialog_view is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/demographic_input_prefecture_jp_dialog_0".equals(tag)) {
          return new PrefectureJpDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for demographic_input_prefecture_jp_dialog is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/demographic_input_prefecture_jp_dialog_view_0".equals(tag)) {
          return new PrefectureJpDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for demographic_input_prefecture_jp_dialog_view is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/dialog_menu_check_view_0".equals(tag)) {
          return new DialogMenuCheckBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_menu_check_view is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/dialog_menu_switch_view_0".equals(tag)) {
          return new DialogMenuSwitchBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_menu_switch_view is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/discovery_megaphone_card_view_0".equals(tag)) {
          return new ContentHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for discovery_megaphone_card_view is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/download_all_line_view_0".equals(tag)) {
          return new LinearLayoutClickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_all_line_view is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/download_restore_failed_line_view_0".equals(tag)) {
          return new ItemRestoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_restore_failed_line_view is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/download_status_album_line_view_0".equals(tag)) {
          return new DownloadStatusItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_status_album_line_view is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/download_status_playlist_line_view_0".equals(tag)) {
          return new PlaylistItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_status_playlist_line_view is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/download_status_small_track_line_view_0".equals(tag)) {
          return new TrackImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_status_small_track_line_view is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/download_status_track_line_view_0".equals(tag)) {
          return new DownloadStatusItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for download_status_track_line_view is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/download_status_view_0".equals(tag)) {
          return new DownloadStatusBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for download_status_view is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/download_storage_line_view_0".equals(tag)) {
          return new ItemActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_storage_line_view is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/downloaded_album_detail_fragment_0".equals(tag)) {
          return new DownloadedAlbumDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_album_detail_fragment is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/downloaded_album_detail_view_0".equals(tag)) {
          return new MiniPlayerBinding27(component, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_album_detail_view is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/downloaded_album_fragment_0".equals(tag)) {
          return new DownloadedAlbumBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_album_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100, including any id whose case is removed above.
    // Returning null here, instead of throwing, lets the caller treat the id as not handled by
    // this mapper.
    return null;
  }

  // Creates the binding for layout ids 101 to 150 after checking the view's layout tag.
  public final ViewDataBinding createBinding2(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Each case accepts exactly one tag string. The literal is the receiver of equals, so a null
    // tag never raises a NullPointerException. It fails the match, reaches the throw, and shows up
    // as "null" in the message.
    switch(layoutId) {
      case  101: {
        // The tag must equal the layout name with the "layout/" prefix and "_0" suffix, character
        // for character. A tag for the same layout with any other prefix or suffix does not match
        // and is rejected. It is not mapped to this binding.
        if ("layout/downloaded_album_view_0".equals(tag)) {
          // The binding class is chosen per case and does not follow the layout name. When a case
          // is added or renumbered, the id, the tag literal and the constructor have to stay
          // together in the same case.
          return new BottomAppBarBinding6(bindingComponent, view);
        }
        // A known id with a non-matching tag is treated as a caller error rather than returning
        // null. That way a view inflated from another layout is never wrapped by this binding. The
        // tag is typed Object, so a non-String tag also fails equals and is printed through its
        // toString here.
        throw new IllegalArgumentException("The tag for downloaded_album_view is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/downloaded_artist_album_or_track_view_0".equals(tag)) {
          return new AlbumTrackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_artist_album_or_track_view is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/downloaded_artist_detail_fragment_0".equals(tag)) {
          return new DownloadedArtistDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_artist_detail_fragment is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/downloaded_artist_detail_view_0".equals(tag)) {
          return new MiniPlayerBinding44(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_artist_detail_view is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/downloaded_artist_fragment_0".equals(tag)) {
          return new DownloadedArtistBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_artist_fragment is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/downloaded_artist_view_0".equals(tag)) {
          return new MiniPlayerBottomBarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_artist_view is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/downloaded_playlist_detail_fragment_0".equals(tag)) {
          return new DownloadedPlaylistDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_playlist_detail_fragment is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/downloaded_playlist_detail_view_0".equals(tag)) {
          return new MiniPlayerBinding14(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_playlist_detail_view is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/downloaded_playlist_fragment_0".equals(tag)) {
          return new DownloadedPlaylistBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_playlist_fragment is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/downloaded_playlist_menu_dialog_0".equals(tag)) {
          return new DownloadedPlaylistMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_playlist_menu_dialog is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/downloaded_playlist_menu_dialog_view_0".equals(tag)) {
          return new DownloadedPlaylistMenuBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_playlist_menu_dialog_view is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/downloaded_playlist_view_0".equals(tag)) {
          return new MiniPlayerIndexBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_playlist_view is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/downloaded_sort_dialog_0".equals(tag)) {
          return new app.ui.binding.ForYouSingleTrackRealmProxy(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_sort_dialog is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/downloaded_track_fragment_0".equals(tag)) {
          return new DownloadedTrackBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_track_fragment is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/downloaded_track_view_0".equals(tag)) {
          return new MiniPlayerSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_track_view is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/edit_done_button_0".equals(tag)) {
          return new EditDoneButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_done_button is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/edit_playlist_add_fragment_0".equals(tag)) {
          return new EditPlaylistAddTrackBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_fragment is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/edit_playlist_add_from_album_detail_fragment_0".equals(tag)) {
          return new EditPlaylistAddAlbumDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_album_detail_fragment is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/edit_playlist_add_from_album_detail_view_0".equals(tag)) {
          return new ProgressBarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_album_detail_view is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/edit_playlist_add_from_album_fragment_0".equals(tag)) {
          return new EditPlaylistAddFromAlbumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_album_fragment is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/edit_playlist_add_from_album_view_0".equals(tag)) {
          return new IndexScrollerBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_album_view is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/edit_playlist_add_from_artist_albums_fragment_0".equals(tag)) {
          return new EditPlaylistAddFromArtistAlbumsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_artist_albums_fragment is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/edit_playlist_add_from_artist_albums_view_0".equals(tag)) {
          return new SharedViewPoolListBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_artist_albums_view is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/edit_playlist_add_from_artist_detail_fragment_0".equals(tag)) {
          return new EditPlaylistAddFromArtistDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_artist_detail_fragment is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/edit_playlist_add_from_artist_detail_view_0".equals(tag)) {
          return new SharedViewPoolBinding18(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_artist_detail_view is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/edit_playlist_add_from_artist_fragment_0".equals(tag)) {
          return new EditPlaylistAddArtistBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_artist_fragment is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/edit_playlist_add_from_artist_tracks_fragment_0".equals(tag)) {
          return new EditPlaylistAddArtistTracksBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_artist_tracks_fragment is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/edit_playlist_add_from_artist_tracks_view_0".equals(tag)) {
          return new SharedPoolHeaderBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_artist_tracks_view is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/edit_playlist_add_from_artist_view_0".equals(tag)) {
          return new SortFilterBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_artist_view is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/edit_playlist_add_from_playback_history_fragment_0".equals(tag)) {
          return new EditPlaylistAddPlaybackHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_playback_history_fragment is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/edit_playlist_add_from_playback_history_view_0".equals(tag)) {
          return new SharedViewPoolRecyclerOverlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_playback_history_view is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/edit_playlist_add_from_playlist_detail_fragment_0".equals(tag)) {
          return new EditPlaylistAddBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_playlist_detail_fragment is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/edit_playlist_add_from_playlist_detail_view_0".equals(tag)) {
          return new SharedViewPoolRecyclerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_playlist_detail_view is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/edit_playlist_add_from_playlist_fragment_0".equals(tag)) {
          return new EditPlaylistAddFromPlaylistBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_playlist_fragment is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/edit_playlist_add_from_playlist_view_0".equals(tag)) {
          return new IndexScrollerBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_playlist_view is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/edit_playlist_add_from_search_entry_fragment_0".equals(tag)) {
          return new SearchEntryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_search_entry_fragment is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/edit_playlist_add_from_search_entry_view_0".equals(tag)) {
          return new SharedViewPoolBinding15(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_search_entry_view is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/edit_playlist_add_from_search_fragment_0".equals(tag)) {
          return new EditSearchToolbarBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_search_fragment is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/edit_playlist_add_from_search_result_fragment_0".equals(tag)) {
          return new EditPlaylistSearchResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_search_result_fragment is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/edit_playlist_add_from_search_result_view_0".equals(tag)) {
          return new SharedRoomListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_search_result_view is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/edit_playlist_add_from_search_see_all_fragment_0".equals(tag)) {
          return new EditPlaylistAddSearchSeeAllBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_search_see_all_fragment is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/edit_playlist_add_from_search_see_all_view_0".equals(tag)) {
          return new SimpleRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_search_see_all_view is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/edit_playlist_add_from_tag_detail_fragment_0".equals(tag)) {
          return new EditPlaylistAddTagDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_tag_detail_fragment is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/edit_playlist_add_from_tag_detail_view_0".equals(tag)) {
          return new MiniPlayerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_tag_detail_view is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/edit_playlist_add_from_track_fragment_0".equals(tag)) {
          return new EditPlaylistAddTrackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_track_fragment is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/edit_playlist_add_from_track_line_view_0".equals(tag)) {
          return new EditPlaylistAddTrackLineBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_track_line_view is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/edit_playlist_add_from_track_playback_history_fragment_0".equals(tag)) {
          return new PlaylistAddHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_track_playback_history_fragment is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/edit_playlist_add_from_track_playback_history_view_0".equals(tag)) {
          return new SharedViewPoolBinding11(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_track_playback_history_view is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/edit_playlist_add_from_track_view_0".equals(tag)) {
          return new IndexScrollerBinding11(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_track_view is invalid. Received: " + tag);
      }
      // This is the highest id in this method. An id one past it goes straight to the null return
      // below rather than to a tag check.
      case  150: {
        if ("layout/edit_playlist_add_from_user_detail_fragment_0".equals(tag)) {
          return new EditPlaylistAddFromUserDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_playlist_add_from_user_detail_fragment is invalid. Received: " + tag);
      }
    }
    // Only ids outside 101 to 150 reach this line. Returning null tells the caller this method
    // does not handle the id, which is a different outcome from the exception thrown for a known
    // id with a wrong tag.
    return null;
  }

  /**
   * First id of the block. The ids run consecutively up to 200 with no gaps, in ASCII order of the
   * layout names. Each constant is 151 plus its zero-based position in that sorted list:
   * edit_playlist_fragment is seventh, so it gets 157.
   */
  private static final int LAYOUT_EDITPLAYLISTADDFROMUSERDETAILVIEW = 151;

  private static final int LAYOUT_EDITPLAYLISTADDSMALLTRACKLINEVIEW = 152;

  private static final int LAYOUT_EDITPLAYLISTADDTOPFRAGMENT = 153;

  private static final int LAYOUT_EDITPLAYLISTADDTOPVIEW = 154;

  private static final int LAYOUT_EDITPLAYLISTADDTRACKLINEVIEW = 155;

  private static final int LAYOUT_EDITPLAYLISTADDVIEW = 156;

  private static final int LAYOUT_EDITPLAYLISTFRAGMENT = 157;

  private static final int LAYOUT_EDITPLAYLISTHEADERVIEW = 158;

  private static final int LAYOUT_EDITPLAYLISTINPUTTAGBUTTONVIEW = 159;

  private static final int LAYOUT_EDITPLAYLISTINPUTTAGEDITTEXT = 160;

  private static final int LAYOUT_EDITPLAYLISTINPUTTAGFRAGMENT = 161;

  private static final int LAYOUT_EDITPLAYLISTINPUTTAGVIEW = 162;

  private static final int LAYOUT_EDITPLAYLISTSELECTEDTRACKCARDVIEW = 163;

  private static final int LAYOUT_EDITPLAYLISTTRACKSORTABLELINEVIEW = 164;

  private static final int LAYOUT_EDITPLAYLISTVIEW = 165;

  private static final int LAYOUT_EDITROOMBACKGROUNDFRAGMENT = 166;

  private static final int LAYOUT_EDITROOMBACKGROUNDVIEW = 167;

  private static final int LAYOUT_EDITROOMFRAGMENT = 168;

  private static final int LAYOUT_EDITROOMPAGERFRAGMENT = 169;

  private static final int LAYOUT_EDITROOMPAGERVIEW = 170;

  private static final int LAYOUT_EDITROOMSELECTEDCONTENTCARDVIEW = 171;

  private static final int LAYOUT_EDITROOMSELECTEDCONTENTSVIEW = 172;

  private static final int LAYOUT_EDITROOMTHUMBNAILFRAGMENT = 173;

  private static final int LAYOUT_EDITROOMTHUMBNAILVIEW = 174;

  private static final int LAYOUT_EDITROOMVIEW = 175;

  private static final int LAYOUT_EDITSEARCHTOOLBARVIEW = 176;

  private static final int LAYOUT_EDITTOOLBARVIEW = 177;

  private static final int LAYOUT_EMERGENCYFRAGMENT = 178;

  private static final int LAYOUT_ENTRYACTIVITY = 179;

  private static final int LAYOUT_EQUALIZERCONTROLLERWRAPVIEW = 180;

  private static final int LAYOUT_EQUALIZERPRESETLISTVIEW = 181;

  private static final int LAYOUT_EQUALIZERPRESETVIEW = 182;

  private static final int LAYOUT_EQUALIZERVIEW = 183;

  private static final int LAYOUT_FAVORITEALBUMSFRAGMENT = 184;

  private static final int LAYOUT_FAVORITEALBUMSVIEW = 185;

  private static final int LAYOUT_FAVORITEARTISTSFRAGMENT = 186;

  private static final int LAYOUT_FAVORITEARTISTSVIEW = 187;

  private static final int LAYOUT_FAVORITEBUTTON = 188;

  private static final int LAYOUT_FAVORITEFRAGMENT = 189;

  private static final int LAYOUT_FAVORITEPLAYLISTSFRAGMENT = 190;

  private static final int LAYOUT_FAVORITEPLAYLISTSVIEW = 191;

  private static final int LAYOUT_FAVORITETOASTDIALOG = 192;

  private static final int LAYOUT_FAVORITETRACKSFRAGMENT = 193;

  private static final int LAYOUT_FAVORITETRACKSVIEW = 194;

  private static final int LAYOUT_FAVORITEUSERLINEVIEW = 195;

  private static final int LAYOUT_FAVORITEUSERSFRAGMENT = 196;

  private static final int LAYOUT_FAVORITEUSERSVIEW = 197;

  /**
   * favorite_users_* (195 to 197) sorts ahead of favorited_users_* (198 to 199) because '_' comes
   * before 'd' in ASCII. Names are compared character by character, not word by word.
   */
  private static final int LAYOUT_FAVORITEDUSERSFRAGMENT = 198;

  private static final int LAYOUT_FAVORITEDUSERSVIEW = 199;

  /**
   * Last id handled here. Any id above it skips every case and reaches the null return.
   */
  private static final int LAYOUT_FAVORITESPANELVIEW = 200;

  // Creates the binding for layout ids 151 through 200 after checking the view's tag.
  public final ViewDataBinding createBindingForLayout2(DataBindingComponent binderComponent,
      View view, int layoutId, Object tag) {
      // Every constant used as a case label must be distinct. Two equal values would form a
      // duplicate case label, which Java refuses to compile, so a clash shows up at build time
      // rather than one layout hiding another.
      switch(layoutId) {
        // Each case does the same two steps: it compares the tag to "layout/<name>_0", then builds
        // the paired binding or throws. The string literal sits on the left of equals, so a null
        // tag is just a mismatch and reaches the throw instead of raising a NullPointerException.
        case LAYOUT_EDITPLAYLISTADDFROMUSERDETAILVIEW: {
          // Only the _0 form of the tag is accepted. A tag for this same layout with any other
          // suffix throws, just like a tag that belongs to a different layout.
          if ("layout/edit_playlist_add_from_user_detail_view_0".equals(tag)) {
            // The binding class is tied to its layout by this case alone. Its name does not have
            // to echo the layout name, so the class name gives no clue which tag it expects.
            return new SharedViewPoolBinding19(binderComponent, view);
          }
          // The message includes the received tag, printed as "null" when it is null, so a
          // mismatched view shows what it actually held. Returning null here instead would make a
          // bad tag look the same as an unknown id.
          throw new IllegalArgumentException("The tag for edit_playlist_add_from_user_detail_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITPLAYLISTADDSMALLTRACKLINEVIEW: {
          if ("layout/edit_playlist_add_small_track_line_view_0".equals(tag)) {
            return new PreviewPlayerLineBinding5(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_playlist_add_small_track_line_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITPLAYLISTADDTOPFRAGMENT: {
          if ("layout/edit_playlist_add_top_fragment_0".equals(tag)) {
            return new EditPlaylistAddTopBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_playlist_add_top_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_EDITPLAYLISTADDTOPVIEW: {
          if ("layout/edit_playlist_add_top_view_0".equals(tag)) {
            return new SharedViewPoolBinding24(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_playlist_add_top_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITPLAYLISTADDTRACKLINEVIEW: {
          if ("layout/edit_playlist_add_track_line_view_0".equals(tag)) {
            return new PlaylistAddTrackLineBindingImpl(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_playlist_add_track_line_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITPLAYLISTADDVIEW: {
          if ("layout/edit_playlist_add_view_0".equals(tag)) {
            return new EditPlaylistSelectedTracksBinding2(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_playlist_add_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITPLAYLISTFRAGMENT: {
          if ("layout/edit_playlist_fragment_0".equals(tag)) {
            return new EditPlaylistBinding2(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_playlist_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_EDITPLAYLISTHEADERVIEW: {
          if ("layout/edit_playlist_header_view_0".equals(tag)) {
            return new PlaylistEditBinding2(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_playlist_header_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITPLAYLISTINPUTTAGBUTTONVIEW: {
          if ("layout/edit_playlist_input_tag_button_view_0".equals(tag)) {
            return new EditPlaylistInputTagBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_playlist_input_tag_button_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITPLAYLISTINPUTTAGEDITTEXT: {
          if ("layout/edit_playlist_input_tag_edit_text_0".equals(tag)) {
            return new TagInputBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_playlist_input_tag_edit_text is invalid. Received: " + tag);
        }
        case LAYOUT_EDITPLAYLISTINPUTTAGFRAGMENT: {
          if ("layout/edit_playlist_input_tag_fragment_0".equals(tag)) {
            return new PlaylistInputTagBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_playlist_input_tag_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_EDITPLAYLISTINPUTTAGVIEW: {
          if ("layout/edit_playlist_input_tag_view_0".equals(tag)) {
            return new EditPlaylistInputTagBindingImpl(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_playlist_input_tag_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITPLAYLISTSELECTEDTRACKCARDVIEW: {
          if ("layout/edit_playlist_selected_track_card_view_0".equals(tag)) {
            return new ItemNumberTitleBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_playlist_selected_track_card_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITPLAYLISTTRACKSORTABLELINEVIEW: {
          if ("layout/edit_playlist_track_sortable_line_view_0".equals(tag)) {
            return new PreviewPlayerItemBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_playlist_track_sortable_line_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITPLAYLISTVIEW: {
          if ("layout/edit_playlist_view_0".equals(tag)) {
            return new ViewPoolRecyclerBinding3(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_playlist_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITROOMBACKGROUNDFRAGMENT: {
          if ("layout/edit_room_background_fragment_0".equals(tag)) {
            return new EditRoomBackgroundBinding2(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_room_background_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_EDITROOMBACKGROUNDVIEW: {
          if ("layout/edit_room_background_view_0".equals(tag)) {
            return new EditRoomBackgroundBinding4(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_room_background_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITROOMFRAGMENT: {
          if ("layout/edit_room_fragment_0".equals(tag)) {
            return new RoomEditPortBindingImpl(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_room_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_EDITROOMPAGERFRAGMENT: {
          if ("layout/edit_room_pager_fragment_0".equals(tag)) {
            return new PortEditRoomPagerBinding2(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_room_pager_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_EDITROOMPAGERVIEW: {
          if ("layout/edit_room_pager_view_0".equals(tag)) {
            return new ViewPagerBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_room_pager_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITROOMSELECTEDCONTENTCARDVIEW: {
          if ("layout/edit_room_selected_content_card_view_0".equals(tag)) {
            return new EntityImageBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_room_selected_content_card_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITROOMSELECTEDCONTENTSVIEW: {
          if ("layout/edit_room_selected_contents_view_0".equals(tag)) {
            return new RoomSelectedContentsBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_room_selected_contents_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITROOMTHUMBNAILFRAGMENT: {
          if ("layout/edit_room_thumbnail_fragment_0".equals(tag)) {
            return new RoomThumbnailBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_room_thumbnail_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_EDITROOMTHUMBNAILVIEW: {
          if ("layout/edit_room_thumbnail_view_0".equals(tag)) {
            return new SearchResultThumbnailBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_room_thumbnail_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITROOMVIEW: {
          if ("layout/edit_room_view_0".equals(tag)) {
            return new CreateRoomBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_room_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITSEARCHTOOLBARVIEW: {
          if ("layout/edit_search_toolbar_view_0".equals(tag)) {
            return new EditSearchToolbarBinding2(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_search_toolbar_view is invalid. Received: " + tag);
        }
        case LAYOUT_EDITTOOLBARVIEW: {
          if ("layout/edit_toolbar_view_0".equals(tag)) {
            return new EditToolbarBinding2(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_toolbar_view is invalid. Received: " + tag);
        }
        case LAYOUT_EMERGENCYFRAGMENT: {
          if ("layout/emergency_fragment_0".equals(tag)) {
            return new EmergencyInfoBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for emergency_fragment is invalid. Received: " + tag);
        }
        // entry_activity is the only activity layout in this block. It goes through the same tag
        // check as the fragment, view and dialog layouts.
        case LAYOUT_ENTRYACTIVITY: {
          if ("layout/entry_activity_0".equals(tag)) {
            return new LoadingSpinnerBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for entry_activity is invalid. Received: " + tag);
        }
        case LAYOUT_EQUALIZERCONTROLLERWRAPVIEW: {
          if ("layout/equalizer_controller_wrap_view_0".equals(tag)) {
            return new EqualizerBinding5(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for equalizer_controller_wrap_view is invalid. Received: " + tag);
        }
        case LAYOUT_EQUALIZERPRESETLISTVIEW: {
          if ("layout/equalizer_preset_list_view_0".equals(tag)) {
            return new CarouselBindingImpl(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for equalizer_preset_list_view is invalid. Received: " + tag);
        }
        case LAYOUT_EQUALIZERPRESETVIEW: {
          if ("layout/equalizer_preset_view_0".equals(tag)) {
            return new EqualizerPresetBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for equalizer_preset_view is invalid. Received: " + tag);
        }
        case LAYOUT_EQUALIZERVIEW: {
          if ("layout/equalizer_view_0".equals(tag)) {
            return new EqualizerBinding2(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for equalizer_view is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITEALBUMSFRAGMENT: {
          if ("layout/favorite_albums_fragment_0".equals(tag)) {
            return new MiniPlayerBinding6(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_albums_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITEALBUMSVIEW: {
          if ("layout/favorite_albums_view_0".equals(tag)) {
            return new app.ui.binding.IndexScrollerListBindingImpl(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_albums_view is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITEARTISTSFRAGMENT: {
          if ("layout/favorite_artists_fragment_0".equals(tag)) {
            return new PortFavoriteArtistsBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_artists_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITEARTISTSVIEW: {
          if ("layout/favorite_artists_view_0".equals(tag)) {
            return new IndexScrollerBinding7(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_artists_view is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITEBUTTON: {
          if ("layout/favorite_button_0".equals(tag)) {
            return new ShapeBackgroundBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_button is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITEFRAGMENT: {
          if ("layout/favorite_fragment_0".equals(tag)) {
            return new FavoritesHeaderBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITEPLAYLISTSFRAGMENT: {
          if ("layout/favorite_playlists_fragment_0".equals(tag)) {
            return new MiniPlayerFavoritePlaylistsBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_playlists_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITEPLAYLISTSVIEW: {
          if ("layout/favorite_playlists_view_0".equals(tag)) {
            return new IndexScrollerBinding15(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_playlists_view is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITETOASTDIALOG: {
          if ("layout/favorite_toast_dialog_0".equals(tag)) {
            return new CustomFontTextBinding2(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_toast_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITETRACKSFRAGMENT: {
          if ("layout/favorite_tracks_fragment_0".equals(tag)) {
            return new FavoriteTracksBinding3(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_tracks_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITETRACKSVIEW: {
          if ("layout/favorite_tracks_view_0".equals(tag)) {
            return new SortFilterIndexBinding3(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_tracks_view is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITEUSERLINEVIEW: {
          if ("layout/favorite_user_line_view_0".equals(tag)) {
            return new ProfileHeaderBindingImpl(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_user_line_view is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITEUSERSFRAGMENT: {
          if ("layout/favorite_users_fragment_0".equals(tag)) {
            return new FavoriteUsersBinding2(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_users_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITEUSERSVIEW: {
          if ("layout/favorite_users_view_0".equals(tag)) {
            return new IndexScrollerBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_users_view is invalid. Received: " + tag);
        }
        // This tag differs from favorite_users_fragment_0 by a single letter. A view tagged for
        // the other layout lands in the throw below and is never routed to the neighbouring case.
        case LAYOUT_FAVORITEDUSERSFRAGMENT: {
          if ("layout/favorited_users_fragment_0".equals(tag)) {
            return new app.ui.binding.PortFavoritedUsersBindingImpl(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorited_users_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITEDUSERSVIEW: {
          if ("layout/favorited_users_view_0".equals(tag)) {
            return new SharedPoolBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorited_users_view is invalid. Received: " + tag);
        }
        // Final case. Falling past it means the id matched none of the 50 labels.
        case LAYOUT_FAVORITESPANELVIEW: {
          if ("layout/favorites_panel_view_0".equals(tag)) {
            return new MediaTypeListBinding(binderComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorites_panel_view is invalid. Received: " + tag);
        }
      }
    // Reached only when layoutId is not one of the 50 ids from 151 to 200. Every matched case
    // either returns a binding or throws, so a null result always means an unhandled id and never
    // a bad tag.
    return null;
  }

  // Creates the binding for layout ids 201 to 250, after checking that the tag matches the layout.
  public final ViewDataBinding getDataBinder8(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so control never falls through into the
    // next case. Any id outside 201 to 250 skips the switch and reaches the null return below.
    switch (layoutId) {
      case 201: {
        // The literal is the receiver of equals, so a null tag or a tag that is not a String
        // simply fails the match and reaches the throw, never a NullPointerException. Only the
        // exact "_0" form is accepted, so "layout/favorites_sort_dialog_1" throws just like a
        // wrong name.
        if ("layout/favorites_sort_dialog_0".equals(tag)) {
          // Layout favorites_sort_dialog is served by PlayerMenuBinding, not by a class named
          // after the layout. Renaming or swapping classes here changes which views a layout binds
          // to.
          return new PlayerMenuBinding(component, view);
        }
        // The tag goes into the message through string concatenation, so a null tag reads
        // "Received: null". A matching id with a wrong tag is always an error, unlike an unknown
        // id, which yields null.
        throw new IllegalArgumentException("The tag for favorites_sort_dialog is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/fixed_height_pop_view_0".equals(tag)) {
          return new PopViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fixed_height_pop_view is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/flex_box_view_0".equals(tag)) {
          return new SharedViewPoolBinding20(component, view);
        }
        throw new IllegalArgumentException("The tag for flex_box_view is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/flip_text_view_0".equals(tag)) {
          return new TwoTextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for flip_text_view is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/focus_fragment_0".equals(tag)) {
          return new PortFocusBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for focus_fragment is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/focus_hero_card_view_0".equals(tag)) {
          return new InfoAreaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for focus_hero_card_view is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/focus_view_0".equals(tag)) {
          return new MiniPlayerBottomBarBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for focus_view is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/for_you_album_large_card_view_0".equals(tag)) {
          return new app.ui.binding.ForYouAlbumCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_album_large_card_view is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/for_you_artist_large_card_view_0".equals(tag)) {
          return new ArtistLargeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_artist_large_card_view is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/for_you_fragment_0".equals(tag)) {
          return new ForYouBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_fragment is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/for_you_lyrics_live_card_view_0".equals(tag)) {
          return new app.ui.binding.LyricsLargeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_lyrics_live_card_view is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/for_you_multiple_album_line_card_view_0".equals(tag)) {
          return new MultipleAlbumLineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_multiple_album_line_card_view is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/for_you_multiple_artist_line_card_view_0".equals(tag)) {
          return new MultipleArtistReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_multiple_artist_line_card_view is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/for_you_multiple_playlist_line_card_view_0".equals(tag)) {
          return new ForYouLineItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_multiple_playlist_line_card_view is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/for_you_multiple_track_line_card_view_0".equals(tag)) {
          return new MultipleTrackLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_multiple_track_line_card_view is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/for_you_notification_card_view_0".equals(tag)) {
          return new ShapeImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_notification_card_view is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/for_you_playlist_large_card_view_0".equals(tag)) {
          return new app.ui.binding.LargeCardContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_playlist_large_card_view is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/for_you_reason_text_view_0".equals(tag)) {
          return new ForYouReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_reason_text_view is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/for_you_reason_view_0".equals(tag)) {
          return new ForYouReasonBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_reason_view is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/for_you_recommended_room_item_view_0".equals(tag)) {
          return new UserImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_recommended_room_item_view is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/for_you_room_see_all_view_0".equals(tag)) {
          return new app.ui.binding.ArtworkTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_room_see_all_view is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/for_you_room_walk_through_item_view_0".equals(tag)) {
          return new ArtworkCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_room_walk_through_item_view is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/for_you_section_header_view_0".equals(tag)) {
          return new TextLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_section_header_view is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/for_you_track_gallery_card_view_0".equals(tag)) {
          return new app.ui.binding.TrackGalleryCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_track_gallery_card_view is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/for_you_track_large_card_view_0".equals(tag)) {
          return new LargeCardContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_track_large_card_view is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/for_you_track_playback_history_item_see_all_view_0".equals(tag)) {
          return new ArrowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_track_playback_history_item_see_all_view is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/for_you_track_playback_history_item_view_0".equals(tag)) {
          return new EntityImageBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_track_playback_history_item_view is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/for_you_update_button_0".equals(tag)) {
          return new ClickableFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_update_button is invalid. Received: " + tag);
      }
      case 229: {
        // From here on, most layouts come in pairs, a "_fragment" layout and a "_view" layout,
        // each with its own id and class. Examples are 234/235, 236/237, 238/239, 242/243, 244/245
        // and 246/247. Keep both members of a pair in step when adding or moving ids.
        if ("layout/for_you_view_0".equals(tag)) {
          return new BottomAppBarBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_view is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/free_highlight_playback_alert_view_0".equals(tag)) {
          return new FreeHighlightAlertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for free_highlight_playback_alert_view is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/full_screen_image_dialog_0".equals(tag)) {
          return new PlaylistImageBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for full_screen_image_dialog is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/general_list_content_fragment_0".equals(tag)) {
          return new app.ui.binding.PlaylistContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for general_list_content_fragment is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/general_list_content_view_0".equals(tag)) {
          return new MiniPlayerCompactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for general_list_content_view is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/genre_comments_fragment_0".equals(tag)) {
          return new GenreCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_comments_fragment is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/genre_comments_view_0".equals(tag)) {
          return new MiniPlayerBottomBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_comments_view is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/genre_content_decorations_fragment_0".equals(tag)) {
          return new GenreToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_content_decorations_fragment is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/genre_content_decorations_view_0".equals(tag)) {
          return new MiniPlayerBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_content_decorations_view is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/genre_detail_fragment_0".equals(tag)) {
          return new GenreDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_detail_fragment is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/genre_detail_view_0".equals(tag)) {
          return new MiniPlayerHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_detail_view is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/genre_line_view_0".equals(tag)) {
          return new ClickableTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_line_view is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/genre_mood_card_view_0".equals(tag)) {
          return new ParallaxImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_mood_card_view is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/genre_mood_essentials_playlists_fragment_0".equals(tag)) {
          return new GenreMoodEssentialsPlaylistsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_mood_essentials_playlists_fragment is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/genre_mood_essentials_playlists_view_0".equals(tag)) {
          return new MiniPlayerBinding30(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_mood_essentials_playlists_view is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/genre_mood_fragment_0".equals(tag)) {
          return new PortGenreMoodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_mood_fragment is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/genre_mood_view_0".equals(tag)) {
          return new BottomAppBarBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_mood_view is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/genre_new_albums_fragment_0".equals(tag)) {
          return new GenreNewAlbumsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_new_albums_fragment is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/genre_new_albums_view_0".equals(tag)) {
          return new app.ui.binding.MiniPlayerBinding45(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_new_albums_view is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/get_standard_dialog_0".equals(tag)) {
          return new RestrictionDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for get_standard_dialog is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/get_standard_dialog_view_0".equals(tag)) {
          return new RestrictionDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for get_standard_dialog_view is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/guide_view_0".equals(tag)) {
          return new GuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_view is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId falls outside 201 to 250. Callers get null here, never an
    // IllegalArgumentException, so they must handle a missing binding on their own.
    return null;
  }

  /**
   * Builds the binding for one layout id in the range 251 to 300. The ids follow the alphabetical
   * order of the layout names, from home_fragment at 251 to lyrics_live_large_card_content_view at
   * 300. Each case pairs one id, one tag string and one binding class, so moving or adding an
   * entry means keeping all three together. For example, 275 must receive "layout/library_view_0"
   * and yields a MiniPlayerMotionBinding.
   */
  public final ViewDataBinding getDataBinder3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The id picks the case and the tag is then only checked against it. A view whose tag belongs
    // to another layout is rejected by this case instead of being routed to the right one.
    switch(internalId) {
      case  251: {
        // The literal is on the left of equals, so a null tag gives false instead of a
        // NullPointerException and ends in the throw below, with "Received: null" in the message.
        // The match is exact: a tag with any other prefix or suffix than "_0" is rejected, even if
        // the layout name is right.
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        // Each case fails loudly on a wrong tag instead of returning null. A null result is kept
        // for ids this method does not cover, so a bad tag for a known id never looks like an
        // unknown id. The message uses the bare layout name, without the "layout/" prefix or "_0"
        // suffix, and appends whatever tag was passed.
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/home_header_layout_0".equals(tag)) {
          return new HomeTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_layout is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/home_subscription_appeal_card_view_0".equals(tag)) {
          return new CardActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_subscription_appeal_card_view is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/home_title_layout_0".equals(tag)) {
          return new HomeTitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for home_title_layout is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/home_title_view_0".equals(tag)) {
          // The class name need not echo the layout name. The case decides the class, so
          // home_title_view builds a ShimmerTitleBindingImpl here, and renaming by the layout name
          // would break the pairing.
          return new ShimmerTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_title_view is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/icon_label_view_0".equals(tag)) {
          return new IconLabelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_label_view is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/image_chooser_menu_view_0".equals(tag)) {
          return new ImageSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image_chooser_menu_view is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/indexed_album_line_view_0".equals(tag)) {
          return new SongItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for indexed_album_line_view is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/indexed_artist_line_view_0".equals(tag)) {
          return new ArtistHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for indexed_artist_line_view is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/indexed_playlist_line_view_0".equals(tag)) {
          return new PlaylistLineBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for indexed_playlist_line_view is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/indexed_track_line_view_0".equals(tag)) {
          return new TrackCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for indexed_track_line_view is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/input_suggested_tag_line_view_0".equals(tag)) {
          return new TextPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for input_suggested_tag_line_view is invalid. Received: " + tag);
      }
      case  263: {
        // interstitial_dialog and interstitial_dialog_view are separate layouts with separate ids
        // and separate binding classes. A tag for one is rejected by the case of the other.
        if ("layout/interstitial_dialog_0".equals(tag)) {
          return new PortInterstitialDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for interstitial_dialog is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/interstitial_dialog_view_0".equals(tag)) {
          return new InterstitialDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for interstitial_dialog_view is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/labeled_check_view_0".equals(tag)) {
          return new TrackLineCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for labeled_check_view is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/labeled_seek_bar_view_0".equals(tag)) {
          return new LabeledSeekBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for labeled_seek_bar_view is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/labeled_sub_view_0".equals(tag)) {
          return new LabeledSubViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for labeled_sub_view is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/labeled_switch_view_0".equals(tag)) {
          return new LabeledSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for labeled_switch_view is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/labeled_value_view_0".equals(tag)) {
          return new LabeledValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for labeled_value_view is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/large_card_footer_comment_view_0".equals(tag)) {
          return new LargeCardFooterCommentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for large_card_footer_comment_view is invalid. Received: " + tag);
      }
      case  271: {
        // lazy_inflate_home_pager_item (271) and lazy_inflate_pager_item (272) differ only by
        // "home_", and each case accepts only its own full tag.
        if ("layout/lazy_inflate_home_pager_item_0".equals(tag)) {
          return new app.ui.binding.ViewStubBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lazy_inflate_home_pager_item is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/lazy_inflate_pager_item_0".equals(tag)) {
          return new LoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lazy_inflate_pager_item is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/library_fragment_0".equals(tag)) {
          return new PortLibraryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for library_fragment is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/library_offline_line_view_0".equals(tag)) {
          return new LoadingIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for library_offline_line_view is invalid. Received: " + tag);
      }
      case  275: {
        // library_fragment (273) and library_view (275) both start with "library_", yet they build
        // unrelated classes. Only the full tag string tells them apart.
        if ("layout/library_view_0".equals(tag)) {
          return new MiniPlayerMotionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for library_view is invalid. Received: " + tag);
      }
      case  276: {
        // Every local_* layout comes as a *_fragment and *_view pair on adjacent ids, for example
        // 276 and 277, each with its own class. Swapping the two tags inside a pair would make
        // both cases throw.
        if ("layout/local_album_detail_fragment_0".equals(tag)) {
          return new LocalAlbumDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for local_album_detail_fragment is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/local_album_detail_view_0".equals(tag)) {
          return new BottomAppBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for local_album_detail_view is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/local_albums_fragment_0".equals(tag)) {
          return new PlayerToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for local_albums_fragment is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/local_albums_view_0".equals(tag)) {
          return new MiniPlayerBinding21(component, view);
        }
        throw new IllegalArgumentException("The tag for local_albums_view is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/local_artist_detail_fragment_0".equals(tag)) {
          return new MiniPlayerBinding23(component, view);
        }
        throw new IllegalArgumentException("The tag for local_artist_detail_fragment is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/local_artist_detail_view_0".equals(tag)) {
          return new MiniPlayerBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for local_artist_detail_view is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/local_artists_fragment_0".equals(tag)) {
          return new LocalArtistsToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for local_artists_fragment is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/local_artists_view_0".equals(tag)) {
          return new MiniPlayerBinding31(component, view);
        }
        throw new IllegalArgumentException("The tag for local_artists_view is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/local_compilation_albums_fragment_0".equals(tag)) {
          return new MiniPlayerBinding38(component, view);
        }
        throw new IllegalArgumentException("The tag for local_compilation_albums_fragment is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/local_compilation_albums_view_0".equals(tag)) {
          return new MiniPlayerBindingImpl3(component, view);
        }
        throw new IllegalArgumentException("The tag for local_compilation_albums_view is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/local_files_fragment_0".equals(tag)) {
          return new PortLocalFilesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for local_files_fragment is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/local_files_view_0".equals(tag)) {
          return new MiniPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for local_files_view is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/local_playlist_detail_fragment_0".equals(tag)) {
          return new LocalPlaylistDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for local_playlist_detail_fragment is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/local_playlist_detail_view_0".equals(tag)) {
          return new MiniPlayerBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for local_playlist_detail_view is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/local_playlists_fragment_0".equals(tag)) {
          return new LocalPlaylistsToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for local_playlists_fragment is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/local_playlists_view_0".equals(tag)) {
          return new IndexScrollerBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for local_playlists_view is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/local_sort_dialog_0".equals(tag)) {
          return new DialogMenuSwitchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for local_sort_dialog is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/local_tracks_fragment_0".equals(tag)) {
          return new LocalTracksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for local_tracks_fragment is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/local_tracks_view_0".equals(tag)) {
          return new IndexScrollerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for local_tracks_view is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/login_account_button_0".equals(tag)) {
          return new LoginButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_account_button is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/login_fragment_0".equals(tag)) {
          return new PortLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/login_view_0".equals(tag)) {
          return new LoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for login_view is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/lyric_line_view_0".equals(tag)) {
          return new CountLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lyric_line_view is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/lyrics_card_view_0".equals(tag)) {
          return new LyricsBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for lyrics_card_view is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/lyrics_live_large_card_content_view_0".equals(tag)) {
          return new LyricsLiveCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lyrics_live_large_card_content_view is invalid. Received: " + tag);
      }
    }
    // Any id outside 251 to 300 falls through the switch and returns null rather than throwing, so
    // null here means only that this method has no case for the id.
    return null;
  }

  // Creates the binding for the internal layout ids 301 to 350 after checking the view's tag.
  public final ViewDataBinding getDataBinder9(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through to the next. An
    // id outside 301 to 350 matches no case and reaches the null return at the end.
    switch(layoutId) {
      case 301: {
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException. It then ends in the exception below, whose message reads
        // "Received: null". Only the "_0" suffix is accepted here; a tag with any other suffix for
        // the same layout also throws.
        if ("layout/lyrics_live_view_0".equals(tag)) {
          // The component and view go straight to the binding constructor; this method keeps no
          // reference to either.
          return new app.ui.binding.LyricsBinding2(component, view);
        }
        // A known id with a wrong tag throws, while an unknown id returns null. Callers see two
        // different outcomes for the two kinds of mismatch. The message names the layout without
        // the "layout/" prefix and the "_0" suffix.
        throw new IllegalArgumentException("The tag for lyrics_live_view is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/main_activity_0".equals(tag)) {
          // The class built here does not follow from the layout name: main_activity yields
          // MenuGuideBinding. The table in this switch is the only link between a layout and its
          // class, so a class cannot be found by its name alone.
          return new MenuGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/maintenance_activity_0".equals(tag)) {
          return new MaintenanceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for maintenance_activity is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/megaphone_line_view_0".equals(tag)) {
          // Another pairing not derivable from the name: megaphone_line_view yields
          // EntityImageCardBinding.
          return new EntityImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for megaphone_line_view is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/menu_account_detail_view_0".equals(tag)) {
          return new AccountDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_account_detail_view is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/menu_app_bar_view_0".equals(tag)) {
          return new DownloadAppBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_app_bar_view is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/menu_items_view_0".equals(tag)) {
          return new MenuItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_items_view is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/menu_section_view_0".equals(tag)) {
          return new app.ui.binding.TitleSyncBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_section_view is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/menu_sub_section_view_0".equals(tag)) {
          return new IconTitleBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_sub_section_view is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/menu_subscription_section_view_0".equals(tag)) {
          return new SubscriptionSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_subscription_section_view is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/menu_view_0".equals(tag)) {
          // menu_view yields MenuFragmentBinding, while the "menu_*_view" layouts at 305 to 310
          // each get their own class. A tag from one of those never matches here.
          return new MenuFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_view is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/message_line_view_0".equals(tag)) {
          return new MessageLineBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for message_line_view is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/mood_detail_fragment_0".equals(tag)) {
          // The fragment and view layouts of one screen have separate ids and classes (313 and 314
          // here). Their tags differ only in "fragment" versus "view", so passing the view's tag
          // with the fragment's id throws.
          return new MoodDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for mood_detail_fragment is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/mood_detail_view_0".equals(tag)) {
          return new EntityImageHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for mood_detail_view is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/mood_official_playlists_fragment_0".equals(tag)) {
          return new MoodPlaylistsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mood_official_playlists_fragment is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/mood_official_playlists_view_0".equals(tag)) {
          return new BottomAppBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for mood_official_playlists_view is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/multiple_album_line_item_view_0".equals(tag)) {
          return new AlbumLineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_album_line_item_view is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/multiple_artist_line_item_view_0".equals(tag)) {
          return new ArtistLineItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_artist_line_item_view is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/multiple_playlist_line_item_view_0".equals(tag)) {
          return new PlaylistLineItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_playlist_line_item_view is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/multiple_track_line_item_view_0".equals(tag)) {
          return new MultipleTrackLineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_track_line_item_view is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/music_charts_fragment_0".equals(tag)) {
          return new TeltaZaBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for music_charts_fragment is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/music_charts_view_0".equals(tag)) {
          // music_charts_view yields MiniPlayerBinding32, and my_playlist_detail_view at 339
          // yields MiniPlayerBinding3. Both class names differ only by a trailing digit, so
          // swapping them compiles but builds the wrong binding.
          return new MiniPlayerBinding32(component, view);
        }
        throw new IllegalArgumentException("The tag for music_charts_view is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/music_recognition_button_view_0".equals(tag)) {
          return new GalraTroButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for music_recognition_button_view is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/music_recognition_history_fragment_0".equals(tag)) {
          return new GalraTroHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for music_recognition_history_fragment is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/music_recognition_history_line_view_0".equals(tag)) {
          return new MediaCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for music_recognition_history_line_view is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/music_recognition_history_view_0".equals(tag)) {
          return new SharedRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for music_recognition_history_view is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/music_recognition_humming_card_view_0".equals(tag)) {
          return new TrackItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for music_recognition_humming_card_view is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/music_recognition_humming_fragment_0".equals(tag)) {
          return new GalraTroHummingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for music_recognition_humming_fragment is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/music_recognition_humming_view_0".equals(tag)) {
          return new MiniPlayerBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for music_recognition_humming_view is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/music_recognition_line_view_0".equals(tag)) {
          return new GalraTroBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for music_recognition_line_view is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/music_recognition_listening_fragment_0".equals(tag)) {
          return new GalraTroListeningBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for music_recognition_listening_fragment is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/music_recognition_listening_view_0".equals(tag)) {
          return new GalraTroBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for music_recognition_listening_view is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/music_recognition_retry_fragment_0".equals(tag)) {
          return new PortGalraTroRetryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for music_recognition_retry_fragment is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/music_recognition_retry_view_0".equals(tag)) {
          return new GalraTroBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for music_recognition_retry_view is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/music_recognition_track_request_fragment_0".equals(tag)) {
          return new GalraTroTrackRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for music_recognition_track_request_fragment is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/music_recognition_track_request_view_0".equals(tag)) {
          return new PortGalraTroTrackRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for music_recognition_track_request_view is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/my_playlist_detail_fragment_0".equals(tag)) {
          return new MyPlaylistDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for my_playlist_detail_fragment is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/my_playlist_detail_header_view_0".equals(tag)) {
          // This is the only case in the block that builds a class ending in "Impl". The others
          // here use the plain or numbered names.
          return new PlaylistDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_playlist_detail_header_view is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/my_playlist_detail_view_0".equals(tag)) {
          return new MiniPlayerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for my_playlist_detail_view is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/my_playlist_menu_dialog_0".equals(tag)) {
          // my_playlist_menu_dialog and my_playlist_menu_dialog_view (341) share a prefix. equals
          // is exact, so neither tag is accepted under the other's id.
          return new PlaylistMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_playlist_menu_dialog is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/my_playlist_menu_dialog_view_0".equals(tag)) {
          return new PlaylistMenuBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for my_playlist_menu_dialog_view is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/my_playlist_sort_dialog_0".equals(tag)) {
          // The same construction check applies to PlaylistMenuBinding and PlaylistMenuBinding2 at
          // 340 and 341: the names differ only by a digit.
          return new FilterDialogMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_playlist_sort_dialog is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/my_playlists_fragment_0".equals(tag)) {
          return new MyPlaylistsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_playlists_fragment is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/my_playlists_view_0".equals(tag)) {
          return new SortFilterBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for my_playlists_view is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/my_profile_edit_fragment_0".equals(tag)) {
          return new MyProfileEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for my_profile_edit_fragment is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/my_profile_edit_view_0".equals(tag)) {
          return new ProfileEditFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_profile_edit_view is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/my_profile_fragment_0".equals(tag)) {
          return new MyProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for my_profile_fragment is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/my_profile_header_view_0".equals(tag)) {
          return new UserProfileHeaderBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for my_profile_header_view is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/my_profile_menu_dialog_0".equals(tag)) {
          // Same shared-prefix case as 340 and 341: my_profile_menu_dialog and
          // my_profile_menu_dialog_view (350) are told apart only by the full tag string.
          return new MyProfileMenuDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for my_profile_menu_dialog is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout/my_profile_menu_dialog_view_0".equals(tag)) {
          return new MyProfileMenuDialogBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for my_profile_menu_dialog_view is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case in this block. The caller gets null instead of an
    // exception, unlike a listed id whose view carries the wrong tag.
    return null;
  }

  // Creates the binding for layout ids 351 to 400 after checking the root view's tag.
  public final ViewDataBinding getDataBinder4(DataBindingComponent component, View view, int viewId, Object tag) {
    // Stays null for the whole method. Every matched case either returns or throws, so this value
    // is returned only for ids outside 351 to 400.
    ViewDataBinding binding = null;
    // Every case follows the same rule. The id selects the expected tag "layout/<name>_0". A
    // matching tag returns a new binding built on the given component and view, and any other tag
    // throws. No case falls through to the next one.
    switch(viewId) {
      case 351:
        // The literal is the receiver of equals, so a null tag does not raise NullPointerException
        // here. It fails the comparison and reaches the throw below with "Received: null" in the
        // message. Only the "_0" suffix is accepted, so a tag with the same layout name and any
        // other suffix is rejected as well.
        if ("layout/my_profile_view_0".equals(tag)) {
          return new UserProfileBindingImpl(component, view);
        }
        // Throwing instead of returning null keeps two outcomes apart: a known id with a wrong or
        // missing tag fails here, while an unknown id yields null from the end of the method.
        throw new IllegalArgumentException("The tag for my_profile_view is invalid. Received: " + tag);
      case 352:
        if ("layout/navigatable_message_line_view_0".equals(tag)) {
          return new NavigatableMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for navigatable_message_line_view is invalid. Received: " + tag);
      case 353:
        if ("layout/new_music_attention_card_view_0".equals(tag)) {
          return new TrackInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_music_attention_card_view is invalid. Received: " + tag);
      case 354:
        if ("layout/new_music_fragment_0".equals(tag)) {
          return new NewMusicBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for new_music_fragment is invalid. Received: " + tag);
      case 355:
        if ("layout/new_music_view_0".equals(tag)) {
          // The binding class comes from this table, not from the layout name. Id 355 with tag
          // "layout/new_music_view_0" yields MiniPlayerHeaderBinding. When an entry changes, its
          // id, tag string, error text and class have to change together.
          return new MiniPlayerHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_music_view is invalid. Received: " + tag);
      case 356:
        if ("layout/not_downloaded_album_fragment_0".equals(tag)) {
          return new NotDownloadedAlbumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for not_downloaded_album_fragment is invalid. Received: " + tag);
      case 357:
        if ("layout/not_downloaded_album_view_0".equals(tag)) {
          return new MiniPlayerBottomBarBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for not_downloaded_album_view is invalid. Received: " + tag);
      case 358:
        if ("layout/not_downloaded_artist_detail_fragment_0".equals(tag)) {
          return new NotDownloadedArtistDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for not_downloaded_artist_detail_fragment is invalid. Received: " + tag);
      case 359:
        if ("layout/not_downloaded_artist_detail_view_0".equals(tag)) {
          return new BottomPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for not_downloaded_artist_detail_view is invalid. Received: " + tag);
      case 360:
        if ("layout/not_downloaded_artist_fragment_0".equals(tag)) {
          return new NotDownloadedArtistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for not_downloaded_artist_fragment is invalid. Received: " + tag);
      case 361:
        if ("layout/not_downloaded_artist_line_view_0".equals(tag)) {
          return new ArtistItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for not_downloaded_artist_line_view is invalid. Received: " + tag);
      case 362:
        if ("layout/not_downloaded_artist_view_0".equals(tag)) {
          return new MiniPlayerBarBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for not_downloaded_artist_view is invalid. Received: " + tag);
      case 363:
        if ("layout/not_downloaded_playlist_fragment_0".equals(tag)) {
          return new NotDownloadedPlaylistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for not_downloaded_playlist_fragment is invalid. Received: " + tag);
      case 364:
        if ("layout/not_downloaded_playlist_view_0".equals(tag)) {
          return new MiniPlayerBindingImpl4(component, view);
        }
        throw new IllegalArgumentException("The tag for not_downloaded_playlist_view is invalid. Received: " + tag);
      case 365:
        if ("layout/not_downloaded_track_fragment_0".equals(tag)) {
          return new PendingDownloadsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for not_downloaded_track_fragment is invalid. Received: " + tag);
      case 366:
        if ("layout/not_downloaded_track_view_0".equals(tag)) {
          return new MiniPlayerBottomBarBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for not_downloaded_track_view is invalid. Received: " + tag);
      case 367:
        if ("layout/notification_banner_pager_view_0".equals(tag)) {
          return new PagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_banner_pager_view is invalid. Received: " + tag);
      case 368:
        if ("layout/notification_banner_view_0".equals(tag)) {
          return new ImageClickItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_banner_view is invalid. Received: " + tag);
      case 369:
        if ("layout/notification_detail_fragment_0".equals(tag)) {
          return new NotificationDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_detail_fragment is invalid. Received: " + tag);
      case 370:
        if ("layout/notification_detail_playlist_line_view_0".equals(tag)) {
          return new EntityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_detail_playlist_line_view is invalid. Received: " + tag);
      case 371:
        if ("layout/notification_detail_view_0".equals(tag)) {
          return new SharedViewPoolBinding16(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_detail_view is invalid. Received: " + tag);
      case 372:
        if ("layout/notification_fragment_0".equals(tag)) {
          return new NotificationToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_fragment is invalid. Received: " + tag);
      case 373:
        if ("layout/notification_line_basic_view_0".equals(tag)) {
          return new app.ui.binding.NotificationLineContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_line_basic_view is invalid. Received: " + tag);
      case 374:
        if ("layout/notification_line_carousel_view_0".equals(tag)) {
          return new CarouselNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_line_carousel_view is invalid. Received: " + tag);
      case 375:
        if ("layout/notification_line_content_view_0".equals(tag)) {
          return new NotificationLineContentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_line_content_view is invalid. Received: " + tag);
      case 376:
        if ("layout/notification_thumb_album_more_view_0".equals(tag)) {
          return new app.ui.binding.ImageTitleItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_thumb_album_more_view is invalid. Received: " + tag);
      case 377:
        if ("layout/notification_thumb_album_view_0".equals(tag)) {
          return new app.ui.binding.ImageTextItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_thumb_album_view is invalid. Received: " + tag);
      case 378:
        if ("layout/notification_thumb_artist_more_view_0".equals(tag)) {
          return new ArtistHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_thumb_artist_more_view is invalid. Received: " + tag);
      case 379:
        if ("layout/notification_thumb_artist_view_0".equals(tag)) {
          return new ArtistImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_thumb_artist_view is invalid. Received: " + tag);
      case 380:
        if ("layout/notification_thumb_playlist_more_view_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_thumb_playlist_more_view is invalid. Received: " + tag);
      case 381:
        if ("layout/notification_thumb_playlist_view_0".equals(tag)) {
          return new RoundedImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_thumb_playlist_view is invalid. Received: " + tag);
      case 382:
        if ("layout/notification_thumb_room_view_0".equals(tag)) {
          return new EntityImageBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_thumb_room_view is invalid. Received: " + tag);
      case 383:
        if ("layout/notification_thumb_user_more_view_0".equals(tag)) {
          return new UserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_thumb_user_more_view is invalid. Received: " + tag);
      case 384:
        if ("layout/notification_thumb_user_view_0".equals(tag)) {
          return new UserImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_thumb_user_view is invalid. Received: " + tag);
      case 385:
        if ("layout/notification_view_0".equals(tag)) {
          return new app.ui.binding.BottomPlayerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_view is invalid. Received: " + tag);
      case 386:
        if ("layout/dalrevan_fragment_0".equals(tag)) {
          return new app.ui.binding.OfficialPlaylistersBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dalrevan_fragment is invalid. Received: " + tag);
      case 387:
        if ("layout/dalrevan_view_0".equals(tag)) {
          // Built from a one-element View array holding the root view instead of from the view
          // itself, as is the binding for id 395. The other cases in this range pass the view
          // directly.
          return new MiniPlayerBarBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for dalrevan_view is invalid. Received: " + tag);
      case 388:
        if ("layout/pending_download_fragment_0".equals(tag)) {
          return new PendingDownloadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pending_download_fragment is invalid. Received: " + tag);
      case 389:
        if ("layout/pending_download_header_line_view_0".equals(tag)) {
          return new PlaybackControlsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for pending_download_header_line_view is invalid. Received: " + tag);
      case 390:
        if ("layout/pending_download_view_0".equals(tag)) {
          return new MiniPlayerBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for pending_download_view is invalid. Received: " + tag);
      case 391:
        if ("layout/permission_rationale_dialog_0".equals(tag)) {
          return new MessageActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for permission_rationale_dialog is invalid. Received: " + tag);
      case 392:
        if ("layout/pick_photo_dialog_0".equals(tag)) {
          return new PortPickPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pick_photo_dialog is invalid. Received: " + tag);
      case 393:
        if ("layout/pick_photo_view_0".equals(tag)) {
          return new PlayerCameraBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pick_photo_view is invalid. Received: " + tag);
      case 394:
        if ("layout/plan_description_section_view_0".equals(tag)) {
          return new SectionTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_description_section_view is invalid. Received: " + tag);
      case 395:
        if ("layout/play_pause_button_0".equals(tag)) {
          // Second case in this range that wraps the root view in a one-element array; see id 387.
          return new SingleImageBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for play_pause_button is invalid. Received: " + tag);
      case 396:
        if ("layout/play_shuffle_view_0".equals(tag)) {
          return new PlayShuffleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for play_shuffle_view is invalid. Received: " + tag);
      case 397:
        if ("layout/playback_tooltips_view_0".equals(tag)) {
          return new PlaybackTooltipsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for playback_tooltips_view is invalid. Received: " + tag);
      case 398:
        if ("layout/player_detail_background_view_0".equals(tag)) {
          return new PlayerDetailBackgroundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for player_detail_background_view is invalid. Received: " + tag);
      case 399:
        if ("layout/player_detail_controller_line_seek_view_0".equals(tag)) {
          return new app.ui.binding.PlayerControlsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for player_detail_controller_line_seek_view is invalid. Received: " + tag);
      // Upper bound of this method's range. Id 401 or higher matches no case and returns null.
      case 400:
        if ("layout/player_detail_controller_round_seek_view_0".equals(tag)) {
          return new PlayerControlsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for player_detail_controller_round_seek_view is invalid. Received: " + tag);
    }
    // Reached only when viewId is outside 351 to 400. A caller has to treat null as "not handled
    // in this range" and cannot assume a non-null result.
    return binding;
  }

  /**
   * The ids in this block run from 401 to 450 with no gaps, fifty in all, and each one is a case
   * label below. They must stay distinct, since Java rejects duplicate case labels. A value
   * changed here must also change wherever callers get the id, or the call lands in a different
   * case or in none.
   */
  private static final int LAYOUT_PLAYERDETAILFOOTERVIEW = 401;

  private static final int LAYOUT_PLAYERDETAILFRAGMENT = 402;

  private static final int LAYOUT_PLAYERDETAILHEADERVIEW = 403;

  private static final int LAYOUT_PLAYERDETAILJACKETFRAGMENT = 404;

  private static final int LAYOUT_PLAYERDETAILJACKETVIEW = 405;

  private static final int LAYOUT_PLAYERDETAILLYRICSVIEW = 406;

  private static final int LAYOUT_PLAYERDETAILTRACKINFOVIEW = 407;

  private static final int LAYOUT_PLAYERDETAILVIEW = 408;

  private static final int LAYOUT_PLAYERFULLSCREENLYRICSFRAGMENT = 409;

  private static final int LAYOUT_PLAYERFULLSCREENLYRICSVIEW = 410;

  private static final int LAYOUT_PLAYERLYRICSINTERNALFRAGMENT = 411;

  private static final int LAYOUT_PLAYERLYRICSINTERNALVIEW = 412;

  private static final int LAYOUT_PLAYERMINIFRAGMENT = 413;

  private static final int LAYOUT_PLAYERMINIPAGEVIEW = 414;

  private static final int LAYOUT_PLAYERMINIVIEW = 415;

  private static final int LAYOUT_PLAYEROPTIONDIALOG = 416;

  private static final int LAYOUT_PLAYEROPTIONENTRYFRAGMENT = 417;

  private static final int LAYOUT_PLAYEROPTIONEQUALIZERFRAGMENT = 418;

  private static final int LAYOUT_PLAYEROPTIONSLEEPTIMERFRAGMENT = 419;

  private static final int LAYOUT_PLAYEROPTIONTOOLBARVIEW = 420;

  private static final int LAYOUT_PLAYERQUEUEFRAGMENT = 421;

  private static final int LAYOUT_PLAYERQUEUEHEADERVIEW = 422;

  private static final int LAYOUT_PLAYERQUEUELINEVIEW = 423;

  private static final int LAYOUT_PLAYERQUEUEVIEW = 424;

  private static final int LAYOUT_PLAYLISTCARDVIEW = 425;

  private static final int LAYOUT_PLAYLISTDESCRIPTIONFRAGMENT = 426;

  private static final int LAYOUT_PLAYLISTDESCRIPTIONVIEW = 427;

  private static final int LAYOUT_PLAYLISTDETAILFRAGMENT = 428;

  private static final int LAYOUT_PLAYLISTDETAILHEADERVIEW = 429;

  private static final int LAYOUT_PLAYLISTDETAILSTATVIEW = 430;

  private static final int LAYOUT_PLAYLISTDETAILTRACKLINEVIEW = 431;

  private static final int LAYOUT_PLAYLISTDETAILVIEW = 432;

  private static final int LAYOUT_PLAYLISTFEATUREDARTISTVIEW = 433;

  private static final int LAYOUT_PLAYLISTIMAGEVIEW = 434;

  private static final int LAYOUT_PLAYLISTLARGECARDCONTENTFIXEDHEIGHTVIEW = 435;

  private static final int LAYOUT_PLAYLISTLARGECARDCONTENTVIEW = 436;

  private static final int LAYOUT_PLAYLISTLARGECARDVIEW = 437;

  private static final int LAYOUT_PLAYLISTLINEVIEW = 438;

  private static final int LAYOUT_PLAYLISTMENUDIALOGFRAGMENT = 439;

  private static final int LAYOUT_PLAYLISTMENUDIALOGVIEW = 440;

  private static final int LAYOUT_PLAYLISTPACKAGELINEVIEW = 441;

  private static final int LAYOUT_PLAYLISTWITHPLAYLISTERLARGECARDVIEW = 442;

  private static final int LAYOUT_PLAYLISTERCHARTSDETAILFRAGMENT = 443;

  private static final int LAYOUT_PLAYLISTERCHARTSDETAILVIEW = 444;

  private static final int LAYOUT_PLAYLISTERCHARTSFRAGMENT = 445;

  private static final int LAYOUT_PLAYLISTERCHARTSVIEW = 446;

  private static final int LAYOUT_POPVIEW = 447;

  private static final int LAYOUT_PREVIEWPLAYERLINEVIEW = 448;

  private static final int LAYOUT_PROBLEMREPORTCOMPLETEFRAGMENT = 449;

  private static final int LAYOUT_PROBLEMREPORTCOMPLETEVIEW = 450;

  // Creates the binding for layout ids 401 to 450 after checking the root view's tag.
  public final ViewDataBinding getDataBinder5(DataBindingComponent bindingComponent,
      View view, final int layoutId, Object tag) {
    // An id outside the shown cases is not an error here. Control leaves the switch and the method
    // returns null, so a caller must read null as "no binding for this id".
    switch(layoutId) {
      // Every matching call builds a new binding from bindingComponent and the given view. Nothing
      // is cached, so two calls for the same view produce two separate binding objects.
      case  LAYOUT_PLAYERDETAILFOOTERVIEW: {
        // The literal is the receiver of equals, so a null tag just fails the test and reaches the
        // throw below instead of raising a NullPointerException. The comparison is exact and case
        // sensitive.
        if ("layout/player_detail_footer_view_0".equals(tag)) {
          return new PlayerDetailFooterBinding2(bindingComponent, view);
        }
        // A known id with an unexpected tag always throws. It never falls back to another case or
        // to null. The message shows the received tag, which reads "null" when the root view had
        // no tag.
        throw new IllegalArgumentException("The tag for player_detail_footer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERDETAILFRAGMENT: {
        if ("layout/player_detail_fragment_0".equals(tag)) {
          return new PlayerDetailBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERDETAILHEADERVIEW: {
        if ("layout/player_detail_header_view_0".equals(tag)) {
          return new PlayerDetailHeaderBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_detail_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERDETAILJACKETFRAGMENT: {
        if ("layout/player_detail_jacket_fragment_0".equals(tag)) {
          return new PlayerDetailJacketBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_detail_jacket_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERDETAILJACKETVIEW: {
        if ("layout/player_detail_jacket_view_0".equals(tag)) {
          return new PlayerDetailLyricsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_detail_jacket_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERDETAILLYRICSVIEW: {
        if ("layout/player_detail_lyrics_view_0".equals(tag)) {
          return new PlayerLyricsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_detail_lyrics_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERDETAILTRACKINFOVIEW: {
        if ("layout/player_detail_track_info_view_0".equals(tag)) {
          return new PlayerDetailTrackInfoBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_detail_track_info_view is invalid. Received: " + tag);
      }
      // This layout has two resource variants, and each variant's root carries its own tag, so
      // each maps to its own binding class. For id 408, tag "layout-h568dp/player_detail_view_0"
      // gives PlayerDetailBinding2, tag "layout/player_detail_view_0" gives PlayerDetailBinding3,
      // and any other tag throws. The two tags are distinct strings, so the order of the checks
      // does not change the result. Removing either check makes views from that variant throw.
      case  LAYOUT_PLAYERDETAILVIEW: {
        if ("layout-h568dp/player_detail_view_0".equals(tag)) {
          return new PlayerDetailBinding2(bindingComponent, view);
        }
        if ("layout/player_detail_view_0".equals(tag)) {
          return new PlayerDetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERFULLSCREENLYRICSFRAGMENT: {
        if ("layout/player_full_screen_lyrics_fragment_0".equals(tag)) {
          return new PortPlayerFullScreenLyricsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_full_screen_lyrics_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERFULLSCREENLYRICSVIEW: {
        if ("layout/player_full_screen_lyrics_view_0".equals(tag)) {
          return new PlayerControlsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_full_screen_lyrics_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERLYRICSINTERNALFRAGMENT: {
        if ("layout/player_lyrics_internal_fragment_0".equals(tag)) {
          return new PlayerLyricsInternalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_lyrics_internal_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERLYRICSINTERNALVIEW: {
        if ("layout/player_lyrics_internal_view_0".equals(tag)) {
          return new LyricsViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_lyrics_internal_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERMINIFRAGMENT: {
        if ("layout/player_mini_fragment_0".equals(tag)) {
          return new MiniPlayerBinding35(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_mini_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERMINIPAGEVIEW: {
        if ("layout/player_mini_page_view_0".equals(tag)) {
          return new PlayerControlsBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_mini_page_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERMINIVIEW: {
        if ("layout/player_mini_view_0".equals(tag)) {
          return new MiniPlayerPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_mini_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYEROPTIONDIALOG: {
        if ("layout/player_option_dialog_0".equals(tag)) {
          return new FragmentContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_option_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYEROPTIONENTRYFRAGMENT: {
        if ("layout/player_option_entry_fragment_0".equals(tag)) {
          return new PlayerOptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_option_entry_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYEROPTIONEQUALIZERFRAGMENT: {
        if ("layout/player_option_equalizer_fragment_0".equals(tag)) {
          return new EqualizerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_option_equalizer_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYEROPTIONSLEEPTIMERFRAGMENT: {
        if ("layout/player_option_sleep_timer_fragment_0".equals(tag)) {
          return new PlayerOptionSleepTimerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_option_sleep_timer_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYEROPTIONTOOLBARVIEW: {
        if ("layout/player_option_toolbar_view_0".equals(tag)) {
          return new PlayerOptionToolbarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_option_toolbar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERQUEUEFRAGMENT: {
        if ("layout/player_queue_fragment_0".equals(tag)) {
          return new PlayerQueueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_queue_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERQUEUEHEADERVIEW: {
        if ("layout/player_queue_header_view_0".equals(tag)) {
          return new app.ui.binding.TitleBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_queue_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERQUEUELINEVIEW: {
        if ("layout/player_queue_line_view_0".equals(tag)) {
          return new app.ui.binding.EntityImageCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_queue_line_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERQUEUEVIEW: {
        if ("layout/player_queue_view_0".equals(tag)) {
          return new PlaylistDetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_queue_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTCARDVIEW: {
        if ("layout/playlist_card_view_0".equals(tag)) {
          return new PlaylistItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTDESCRIPTIONFRAGMENT: {
        if ("layout/playlist_description_fragment_0".equals(tag)) {
          return new PlaylistDescriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_description_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTDESCRIPTIONVIEW: {
        if ("layout/playlist_description_view_0".equals(tag)) {
          return new app.ui.binding.PlaylistHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_description_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTDETAILFRAGMENT: {
        if ("layout/playlist_detail_fragment_0".equals(tag)) {
          return new PlaylistDetailBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTDETAILHEADERVIEW: {
        if ("layout/playlist_detail_header_view_0".equals(tag)) {
          return new PlaylistDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_detail_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTDETAILSTATVIEW: {
        if ("layout/playlist_detail_stat_view_0".equals(tag)) {
          return new UserInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_detail_stat_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTDETAILTRACKLINEVIEW: {
        if ("layout/playlist_detail_track_line_view_0".equals(tag)) {
          return new RankingArrowItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_detail_track_line_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTDETAILVIEW: {
        if ("layout/playlist_detail_view_0".equals(tag)) {
          // This binding's constructor takes an array of root views, so the single root is wrapped
          // in a one-element array. Ids 434 and 446 use the same pattern. The other cases pass the
          // view directly.
          return new MiniPlayerBinding13(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for playlist_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTFEATUREDARTISTVIEW: {
        if ("layout/playlist_featured_artist_view_0".equals(tag)) {
          return new ArtistImageBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_featured_artist_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTIMAGEVIEW: {
        if ("layout/playlist_image_view_0".equals(tag)) {
          return new PlaylistImageBinding2(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for playlist_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTLARGECARDCONTENTFIXEDHEIGHTVIEW: {
        if ("layout/playlist_large_card_content_fixed_height_view_0".equals(tag)) {
          return new PlaylistPopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_large_card_content_fixed_height_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTLARGECARDCONTENTVIEW: {
        if ("layout/playlist_large_card_content_view_0".equals(tag)) {
          return new app.ui.binding.PlaylistLargeCardBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_large_card_content_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTLARGECARDVIEW: {
        if ("layout/playlist_large_card_view_0".equals(tag)) {
          return new PlaylistLargeCardBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_large_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTLINEVIEW: {
        if ("layout/playlist_line_view_0".equals(tag)) {
          return new PlaylistLineBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_line_view is invalid. Received: " + tag);
      }
      // The tag checked here is "layout/playlist_menu_dialog_0". It is the tag string, not the
      // constant's name, that must match the view. This tag differs from the one id 440 expects,
      // so the two ids are not interchangeable.
      case  LAYOUT_PLAYLISTMENUDIALOGFRAGMENT: {
        if ("layout/playlist_menu_dialog_0".equals(tag)) {
          return new app.ui.binding.PlaylistMenuBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_menu_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTMENUDIALOGVIEW: {
        if ("layout/playlist_menu_dialog_view_0".equals(tag)) {
          return new app.ui.binding.PlaylistMenuBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_menu_dialog_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTPACKAGELINEVIEW: {
        if ("layout/playlist_package_line_view_0".equals(tag)) {
          return new ImageTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_package_line_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTWITHPLAYLISTERLARGECARDVIEW: {
        if ("layout/playlist_with_lanmerix_large_card_view_0".equals(tag)) {
          return new PlaylistLargeCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for playlist_with_lanmerix_large_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTERCHARTSDETAILFRAGMENT: {
        if ("layout/lanmerix_charts_detail_fragment_0".equals(tag)) {
          return new LanmerixChartsDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lanmerix_charts_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTERCHARTSDETAILVIEW: {
        if ("layout/lanmerix_charts_detail_view_0".equals(tag)) {
          return new MiniPlayerPaddingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lanmerix_charts_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTERCHARTSFRAGMENT: {
        if ("layout/lanmerix_charts_fragment_0".equals(tag)) {
          return new LanmerixChartsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lanmerix_charts_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTERCHARTSVIEW: {
        if ("layout/lanmerix_charts_view_0".equals(tag)) {
          return new MiniPlayerBinding15(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for lanmerix_charts_view is invalid. Received: " + tag);
      }
      case  LAYOUT_POPVIEW: {
        if ("layout/pop_view_0".equals(tag)) {
          return new PopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PREVIEWPLAYERLINEVIEW: {
        if ("layout/preview_player_line_view_0".equals(tag)) {
          return new PreviewPlayerLineBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for preview_player_line_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PROBLEMREPORTCOMPLETEFRAGMENT: {
        if ("layout/problem_report_complete_fragment_0".equals(tag)) {
          return new ProblemReportBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for problem_report_complete_fragment is invalid. Received: " + tag);
      }
      // Same two-variant rule as id 408. Tag "layout-ja/problem_report_complete_view_0" gives
      // ProblemReportCompleteBinding2, and the default "layout/problem_report_complete_view_0"
      // gives PortProblemCompleteBinding. A view inflated from either resource passes, and any
      // other tag throws.
      case  LAYOUT_PROBLEMREPORTCOMPLETEVIEW: {
        if ("layout-ja/problem_report_complete_view_0".equals(tag)) {
          return new ProblemReportCompleteBinding2(bindingComponent, view);
        }
        if ("layout/problem_report_complete_view_0".equals(tag)) {
          return new PortProblemCompleteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for problem_report_complete_view is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches none of the fifty cases, for example 400 or 451. Every
    // matching case either returns a binding or throws, so a known id never ends here.
    return null;
  }

  // Checks the view's tag for layout ids 451 to 500 and creates the matching binding.
  public final ViewDataBinding getDataBinderByTag(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each case accepts exactly one tag string and returns or throws, so no case falls through to
    // the next. The check calls equals on the string literal. A null tag therefore fails the check
    // and throws IllegalArgumentException with "Received: null", never a NullPointerException. A
    // wrong tag for a known id is reported as an error rather than as a null result, so a caller
    // can tell it apart from an id this method does not handle.
    switch(layoutId) {
      // The tag is the layout name with a "layout/" prefix and a "_0" suffix, and the error
      // message uses the bare name. For 451, the tag "layout/problem_report_detail_fragment_0" is
      // accepted, and any other value is reported against "problem_report_detail_fragment". A tag
      // for the same layout with a different suffix still throws here.
      case 451: {
        if ("layout/problem_report_detail_fragment_0".equals(tag)) {
          return new ProblemReportBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for problem_report_detail_fragment is invalid. Received: " + tag);
      }
      case 452: {
        if ("layout/problem_report_detail_view_0".equals(tag)) {
          return new ProblemReportDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for problem_report_detail_view is invalid. Received: " + tag);
      }
      case 453: {
        if ("layout/problem_report_fragment_0".equals(tag)) {
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for problem_report_fragment is invalid. Received: " + tag);
      }
      case 454: {
        if ("layout/problem_report_kind_fragment_0".equals(tag)) {
          return new ProblemReportBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for problem_report_kind_fragment is invalid. Received: " + tag);
      }
      case 455: {
        if ("layout/problem_report_kind_view_0".equals(tag)) {
          return new ProblemReportMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for problem_report_kind_view is invalid. Received: " + tag);
      }
      case 456: {
        if ("layout/publication_button_0".equals(tag)) {
          return new MyPlaylistPublicationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for publication_button is invalid. Received: " + tag);
      }
      case 457: {
        if ("layout/pull_to_indicator_view_0".equals(tag)) {
          return new app.ui.binding.LottieBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pull_to_indicator_view is invalid. Received: " + tag);
      }
      case 458: {
        if ("layout/quick_play_item_line_view_0".equals(tag)) {
          return new ShuffleAreaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_play_item_line_view is invalid. Received: " + tag);
      }
      case 459: {
        if ("layout/quick_play_widget_configure_activity_0".equals(tag)) {
          return new QuickPlayWidgetConfigureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_play_widget_configure_activity is invalid. Received: " + tag);
      }
      case 460: {
        if ("layout/quick_play_widget_configure_view_0".equals(tag)) {
          return new RecyclerViewSeparatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_play_widget_configure_view is invalid. Received: " + tag);
      }
      case 461: {
        if ("layout/quoted_comment_line_view_0".equals(tag)) {
          return new QuotedCommentLineBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for quoted_comment_line_view is invalid. Received: " + tag);
      }
      case 462: {
        if ("layout/quoted_comment_reply_line_view_0".equals(tag)) {
          // This is the only case that passes the view wrapped in a one-element View array; every
          // other case passes the view itself. The constructor here takes its root views as an
          // array, so passing the bare view would not match it.
          return new QuotedCommentReplyLineBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for quoted_comment_reply_line_view is invalid. Received: " + tag);
      }
      case 463: {
        if ("layout/ranked_playlist_card_view_0".equals(tag)) {
          return new PlaylistLargeCardContentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for ranked_playlist_card_view is invalid. Received: " + tag);
      }
      case 464: {
        if ("layout/ranked_playlists_fragment_0".equals(tag)) {
          return new RankedPlaylistsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ranked_playlists_fragment is invalid. Received: " + tag);
      }
      case 465: {
        if ("layout/ranked_playlists_view_0".equals(tag)) {
          return new MiniPlayerHeaderBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for ranked_playlists_view is invalid. Received: " + tag);
      }
      case 466: {
        if ("layout/ranked_user_card_view_0".equals(tag)) {
          return new ArrowUserCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ranked_user_card_view is invalid. Received: " + tag);
      }
      case 467: {
        if ("layout/ranked_user_line_view_0".equals(tag)) {
          return new RankingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ranked_user_line_view is invalid. Received: " + tag);
      }
      case 468: {
        if ("layout/request_permission_fragment_0".equals(tag)) {
          return new RequestPermissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for request_permission_fragment is invalid. Received: " + tag);
      }
      case 469: {
        if ("layout/request_permission_view_0".equals(tag)) {
          return new NowPlayingBackgroundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for request_permission_view is invalid. Received: " + tag);
      }
      case 470: {
        if ("layout/reset_email_dialog_0".equals(tag)) {
          return new ResetEmailDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for reset_email_dialog is invalid. Received: " + tag);
      }
      case 471: {
        if ("layout/reset_email_dialog_view_0".equals(tag)) {
          return new EmailInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reset_email_dialog_view is invalid. Received: " + tag);
      }
      case 472: {
        if ("layout/restrict_tap_to_seek_fragment_0".equals(tag)) {
          return new RestrictTapToSeekBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for restrict_tap_to_seek_fragment is invalid. Received: " + tag);
      }
      case 473: {
        if ("layout/restrict_tap_to_seek_view_0".equals(tag)) {
          return new SubscriptionAppealBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for restrict_tap_to_seek_view is invalid. Received: " + tag);
      }
      case 474: {
        if ("layout/room_activity_view_0".equals(tag)) {
          return new RoomActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for room_activity_view is invalid. Received: " + tag);
      }
      case 475: {
        if ("layout/room_banner_pager_view_0".equals(tag)) {
          return new ViewPagerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for room_banner_pager_view is invalid. Received: " + tag);
      }
      case 476: {
        if ("layout/room_banner_view_0".equals(tag)) {
          return new CardArtworkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_banner_view is invalid. Received: " + tag);
      }
      case 477: {
        if ("layout/room_block_view_0".equals(tag)) {
          return new RoomBlockBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for room_block_view is invalid. Received: " + tag);
      }
      case 478: {
        if ("layout/room_card_view_0".equals(tag)) {
          return new ArtistProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_card_view is invalid. Received: " + tag);
      }
      case 479: {
        if ("layout/room_chat_bubble_view_0".equals(tag)) {
          return new app.ui.binding.UserProfileBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for room_chat_bubble_view is invalid. Received: " + tag);
      }
      case 480: {
        if ("layout/room_default_title_call_view_0".equals(tag)) {
          return new RoomTitleCallBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for room_default_title_call_view is invalid. Received: " + tag);
      }
      case 481: {
        if ("layout/room_description_view_0".equals(tag)) {
          return new RoomDescriptionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for room_description_view is invalid. Received: " + tag);
      }
      case 482: {
        if ("layout/room_detail_countdown_view_0".equals(tag)) {
          return new CountDownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_detail_countdown_view is invalid. Received: " + tag);
      }
      case 483: {
        if ("layout/room_detail_fragment_0".equals(tag)) {
          return new RoomDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for room_detail_fragment is invalid. Received: " + tag);
      }
      case 484: {
        if ("layout/room_detail_pager_fragment_0".equals(tag)) {
          return new RoomDetailPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for room_detail_pager_fragment is invalid. Received: " + tag);
      }
      case 485: {
        if ("layout/room_detail_pager_view_0".equals(tag)) {
          return new ViewPagerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for room_detail_pager_view is invalid. Received: " + tag);
      }
      case 486: {
        if ("layout/room_detail_view_0".equals(tag)) {
          return new RoomLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_detail_view is invalid. Received: " + tag);
      }
      case 487: {
        if ("layout/room_finised_fragment_0".equals(tag)) {
          return new RoomFinishedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_finised_fragment is invalid. Received: " + tag);
      }
      case 488: {
        if ("layout/room_finished_header_view_0".equals(tag)) {
          return new TitleDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_finished_header_view is invalid. Received: " + tag);
      }
      case 489: {
        if ("layout/room_finished_owner_line_view_0".equals(tag)) {
          return new UserAreaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_finished_owner_line_view is invalid. Received: " + tag);
      }
      case 490: {
        if ("layout/room_finished_view_0".equals(tag)) {
          return new RoomDescriptionBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for room_finished_view is invalid. Received: " + tag);
      }
      case 491: {
        if ("layout/room_fixed_message_line_view_0".equals(tag)) {
          return new ArtistTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_fixed_message_line_view is invalid. Received: " + tag);
      }
      case 492: {
        if ("layout/room_input_fragment_0".equals(tag)) {
          return new PortRoomInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_input_fragment is invalid. Received: " + tag);
      }
      case 493: {
        if ("layout/room_input_view_0".equals(tag)) {
          return new RoomInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for room_input_view is invalid. Received: " + tag);
      }
      case 494: {
        if ("layout/room_mini_player_view_0".equals(tag)) {
          return new RoomMiniPlayerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_mini_player_view is invalid. Received: " + tag);
      }
      case 495: {
        if ("layout/room_network_error_view_0".equals(tag)) {
          return new RoomNetworkErrorBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for room_network_error_view is invalid. Received: " + tag);
      }
      case 496: {
        if ("layout/room_not_found_dialog_0".equals(tag)) {
          return new DialogMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_not_found_dialog is invalid. Received: " + tag);
      }
      case 497: {
        if ("layout/room_pinned_message_view_0".equals(tag)) {
          return new RoomPinnedMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_pinned_message_view is invalid. Received: " + tag);
      }
      case 498: {
        if ("layout/room_play_start_line_view_0".equals(tag)) {
          return new EllipsizeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_play_start_line_view is invalid. Received: " + tag);
      }
      case 499: {
        if ("layout/room_pop_title_call_view_0".equals(tag)) {
          return new app.ui.binding.TitleCallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_pop_title_call_view is invalid. Received: " + tag);
      }
      case 500: {
        if ("layout/room_pre_open_fragment_0".equals(tag)) {
          return new RoomPreOpenToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_pre_open_fragment is invalid. Received: " + tag);
      }
    }
    // Only layout ids outside 451 to 500 reach this line, because every case above either returns
    // a binding or throws. Null here means this method has no binding for the id, which is
    // different from a rejected tag.
    return null;
  }

  // Checks the view's layout tag against the layout id and creates the matching binding.
  public final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    // Every case block ends in either return or throw, so no case falls into the next one. The
    // only way out of the switch without a result is an id with no case.
    switch(layoutId) {
      // The ids run without gaps from 501 to 550. An id outside that range does not throw; it
      // skips every case and reaches the null return at the end.
      case  501: {
        // The literal is the receiver of equals, so a null tag gives false here instead of a
        // NullPointerException. It then reaches the throw below, and the message reads "Received:
        // null". The match is exact and case-sensitive, and the "_0" suffix is part of it, so a
        // tag such as "layout/room_pre_open_view_1" is also rejected.
        if ("layout/room_pre_open_view_0".equals(tag)) {
          return new app.ui.binding.RoomPreOpenBinding2(bindingComponent, view);
        }
        // A tag that differs from the expected string means the view does not carry the layout
        // this id names. Throwing here stops a binding class from being built over a view tree it
        // was not written for. For example, id 501 with tag "layout/room_queue_add_fragment_0"
        // fails with "The tag for room_pre_open_view is invalid. Received:
        // layout/room_queue_add_fragment_0".
        throw new IllegalArgumentException("The tag for room_pre_open_view is invalid. Received: " + tag);
      }
      case  502: {
        if ("layout/room_queue_add_album_detail_fragment_0".equals(tag)) {
          return new app.ui.binding.QuaraTiaAddAlbumDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_album_detail_fragment is invalid. Received: " + tag);
      }
      case  503: {
        if ("layout/room_queue_add_album_detail_view_0".equals(tag)) {
          return new app.ui.binding.RecyclerViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_album_detail_view is invalid. Received: " + tag);
      }
      case  504: {
        if ("layout/room_queue_add_album_line_view_0".equals(tag)) {
          return new app.ui.binding.EntityImageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_album_line_view is invalid. Received: " + tag);
      }
      case  505: {
        if ("layout/room_queue_add_artist_albums_fragment_0".equals(tag)) {
          return new app.ui.binding.PortQuaraTiaAddArtistAlbumsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_artist_albums_fragment is invalid. Received: " + tag);
      }
      case  506: {
        if ("layout/room_queue_add_artist_albums_view_0".equals(tag)) {
          return new app.ui.binding.SharedPoolBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_artist_albums_view is invalid. Received: " + tag);
      }
      case  507: {
        if ("layout/room_queue_add_artist_detail_fragment_0".equals(tag)) {
          return new app.ui.binding.QuaraTiaAddArtistBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_artist_detail_fragment is invalid. Received: " + tag);
      }
      case  508: {
        if ("layout/room_queue_add_artist_detail_view_0".equals(tag)) {
          return new app.ui.binding.SharedViewPoolBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_artist_detail_view is invalid. Received: " + tag);
      }
      case  509: {
        if ("layout/room_queue_add_artist_tracks_fragment_0".equals(tag)) {
          return new app.ui.binding.QuaraTiaAddArtistTracksBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_artist_tracks_fragment is invalid. Received: " + tag);
      }
      case  510: {
        if ("layout/room_queue_add_artist_tracks_view_0".equals(tag)) {
          return new app.ui.binding.SharedViewPoolBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_artist_tracks_view is invalid. Received: " + tag);
      }
      case  511: {
        if ("layout/room_queue_add_favorite_albums_fragment_0".equals(tag)) {
          return new app.ui.binding.QuaraTiaAddAlbumsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_favorite_albums_fragment is invalid. Received: " + tag);
      }
      case  512: {
        if ("layout/room_queue_add_favorite_albums_view_0".equals(tag)) {
          return new app.ui.binding.IndexScrollerBinding9(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_favorite_albums_view is invalid. Received: " + tag);
      }
      case  513: {
        if ("layout/room_queue_add_favorite_artists_fragment_0".equals(tag)) {
          return new app.ui.binding.QuaraTiaAddFavoriteArtistsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_favorite_artists_fragment is invalid. Received: " + tag);
      }
      case  514: {
        if ("layout/room_queue_add_favorite_artists_view_0".equals(tag)) {
          return new app.ui.binding.IndexScrollerBinding13(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_favorite_artists_view is invalid. Received: " + tag);
      }
      case  515: {
        if ("layout/room_queue_add_favorite_playlists_fragment_0".equals(tag)) {
          return new app.ui.binding.QuaraTiaAddFavoritePlaylistsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_favorite_playlists_fragment is invalid. Received: " + tag);
      }
      case  516: {
        if ("layout/room_queue_add_favorite_playlists_view_0".equals(tag)) {
          return new app.ui.binding.IndexScrollerBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_favorite_playlists_view is invalid. Received: " + tag);
      }
      case  517: {
        if ("layout/room_queue_add_favorite_tracks_fragment_0".equals(tag)) {
          return new app.ui.binding.FavoriteTracksQueueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_favorite_tracks_fragment is invalid. Received: " + tag);
      }
      case  518: {
        if ("layout/room_queue_add_favorite_tracks_view_0".equals(tag)) {
          return new app.ui.binding.IndexScrollerBinding17(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_favorite_tracks_view is invalid. Received: " + tag);
      }
      // For example, id 519 with tag "layout/room_queue_add_fragment_0" returns a
      // PortQuaraTiaAddViewBinding. The same id with tag "layout/room_queue_add_top_fragment_0"
      // throws, even though that tag is valid for id 536.
      case  519: {
        if ("layout/room_queue_add_fragment_0".equals(tag)) {
          return new app.ui.binding.PortQuaraTiaAddViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_fragment is invalid. Received: " + tag);
      }
      case  520: {
        if ("layout/room_queue_add_my_playlist_detail_fragment_0".equals(tag)) {
          return new app.ui.binding.MyPlaylistDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_my_playlist_detail_fragment is invalid. Received: " + tag);
      }
      case  521: {
        if ("layout/room_queue_add_my_playlist_detail_view_0".equals(tag)) {
          return new app.ui.binding.SharedViewPoolListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_my_playlist_detail_view is invalid. Received: " + tag);
      }
      case  522: {
        if ("layout/room_queue_add_my_playlists_fragment_0".equals(tag)) {
          return new app.ui.binding.QuaraTiaAddMyPlaylistsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_my_playlists_fragment is invalid. Received: " + tag);
      }
      case  523: {
        if ("layout/room_queue_add_my_playlists_view_0".equals(tag)) {
          return new QuaraTiaAddMyPlaylistsViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_my_playlists_view is invalid. Received: " + tag);
      }
      case  524: {
        if ("layout/room_queue_add_playlist_detail_fragment_0".equals(tag)) {
          return new app.ui.binding.QuaraTiaAddPlaylistDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_playlist_detail_fragment is invalid. Received: " + tag);
      }
      case  525: {
        if ("layout/room_queue_add_playlist_detail_view_0".equals(tag)) {
          return new app.ui.binding.SharedViewPoolAltBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_playlist_detail_view is invalid. Received: " + tag);
      }
      case  526: {
        if ("layout/room_queue_add_playlist_line_view_0".equals(tag)) {
          return new app.ui.binding.PlaylistTrackItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_playlist_line_view is invalid. Received: " + tag);
      }
      case  527: {
        if ("layout/room_queue_add_search_entry_fragment_0".equals(tag)) {
          return new app.ui.binding.QuaraTiaSearchEntryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_search_entry_fragment is invalid. Received: " + tag);
      }
      case  528: {
        if ("layout/room_queue_add_search_entry_view_0".equals(tag)) {
          return new app.ui.binding.SharedPoolRecyclerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_search_entry_view is invalid. Received: " + tag);
      }
      case  529: {
        if ("layout/room_queue_add_search_fragment_0".equals(tag)) {
          return new app.ui.binding.SearchToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_search_fragment is invalid. Received: " + tag);
      }
      case  530: {
        if ("layout/room_queue_add_search_result_fragment_0".equals(tag)) {
          return new app.ui.binding.SearchResultQueueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_search_result_fragment is invalid. Received: " + tag);
      }
      case  531: {
        if ("layout/room_queue_add_search_result_view_0".equals(tag)) {
          return new app.ui.binding.SharedViewPoolBinding22(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_search_result_view is invalid. Received: " + tag);
      }
      case  532: {
        if ("layout/room_queue_add_search_see_all_fragment_0".equals(tag)) {
          return new app.ui.binding.QuaraTiaAddSearchSeeAllBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_search_see_all_fragment is invalid. Received: " + tag);
      }
      case  533: {
        if ("layout/room_queue_add_search_see_all_view_0".equals(tag)) {
          return new app.ui.binding.SharedViewPoolBinding25(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_search_see_all_view is invalid. Received: " + tag);
      }
      case  534: {
        if ("layout/room_queue_add_tag_detail_fragment_0".equals(tag)) {
          return new app.ui.binding.QuaraTiaAddTagDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_tag_detail_fragment is invalid. Received: " + tag);
      }
      case  535: {
        if ("layout/room_queue_add_tag_detail_view_0".equals(tag)) {
          return new app.ui.binding.SharedViewPoolBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_tag_detail_view is invalid. Received: " + tag);
      }
      case  536: {
        if ("layout/room_queue_add_top_fragment_0".equals(tag)) {
          return new app.ui.binding.PortQuaraTiaAddTopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_top_fragment is invalid. Received: " + tag);
      }
      case  537: {
        if ("layout/room_queue_add_top_view_0".equals(tag)) {
          return new app.ui.binding.ViewPoolBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_top_view is invalid. Received: " + tag);
      }
      case  538: {
        if ("layout/room_queue_add_track_line_view_0".equals(tag)) {
          return new app.ui.binding.EntityImageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_track_line_view is invalid. Received: " + tag);
      }
      case  539: {
        if ("layout/room_queue_add_track_playback_history_fragment_0".equals(tag)) {
          return new app.ui.binding.QueueAddPlaybackHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_track_playback_history_fragment is invalid. Received: " + tag);
      }
      case  540: {
        if ("layout/room_queue_add_track_playback_history_view_0".equals(tag)) {
          return new app.ui.binding.SharedViewPoolBinding17(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_track_playback_history_view is invalid. Received: " + tag);
      }
      case  541: {
        if ("layout/room_queue_add_user_detail_fragment_0".equals(tag)) {
          return new app.ui.binding.QuaraTiaAddUserDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_user_detail_fragment is invalid. Received: " + tag);
      }
      case  542: {
        if ("layout/room_queue_add_user_detail_view_0".equals(tag)) {
          return new app.ui.binding.ViewPoolRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_user_detail_view is invalid. Received: " + tag);
      }
      // This binding class is imported from app.ui.binding, while every other class here comes
      // from app.ui.view.binding. A move or rename of either package has to update this import on
      // its own.
      case  543: {
        if ("layout/room_queue_add_view_0".equals(tag)) {
          return new app.ui.binding.RoomSelectedContentsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_add_view is invalid. Received: " + tag);
      }
      case  544: {
        if ("layout/room_queue_management_fragment_0".equals(tag)) {
          return new app.ui.binding.QuaraTiaManagementBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_management_fragment is invalid. Received: " + tag);
      }
      case  545: {
        if ("layout/room_queue_management_next_play_view_0".equals(tag)) {
          return new app.ui.binding.QuaraTiaManagementNextPlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_management_next_play_view is invalid. Received: " + tag);
      }
      case  546: {
        if ("layout/room_queue_management_now_playing_view_0".equals(tag)) {
          return new app.ui.binding.TrackItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_management_now_playing_view is invalid. Received: " + tag);
      }
      case  547: {
        if ("layout/room_queue_management_section_title_view_0".equals(tag)) {
          return new app.ui.binding.PlaylistSelectItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_management_section_title_view is invalid. Received: " + tag);
      }
      case  548: {
        if ("layout/room_queue_management_toolbar_view_0".equals(tag)) {
          return new app.ui.binding.QuaraTiaManagementToolbarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_management_toolbar_view is invalid. Received: " + tag);
      }
      case  549: {
        if ("layout/room_queue_management_track_line_view_0".equals(tag)) {
          return new app.ui.binding.TrackRowBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_management_track_line_view is invalid. Received: " + tag);
      }
      // This is the last id handled. A new layout needs its own case with the next id, its tag
      // string and its binding class. Without that case, calls with the new id get null instead of
      // a binding or an error.
      case  550: {
        if ("layout/room_queue_management_view_0".equals(tag)) {
          return new app.ui.binding.QuaraTiaManagementBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_queue_management_view is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case, because every matched case returns or throws.
    // Callers get null, never an exception, for an unknown id, so they have to check the result
    // before using it.
    return null;
  }

    // Creates the binding for the given layout id after checking the view's layout tag
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
        // Every id from 551 to 600 has its own case. Every case ends in either return or throw, so
        // no case falls through into the next. The cases follow the alphabetical order of the
        // layout names they check, from room_queue_notify_new_request_button to
        // room_user_detail_fragment, which makes a missing or shifted id easy to spot.
        switch (i) {
            case 551:
                // The tag is compared by calling String.equals on the literal, so a null or
                // non-String obj simply fails the match rather than throwing a
                // NullPointerException here. It then reaches the IllegalArgumentException below.
                // The match is exact, so both the "layout/" prefix and the "_0" suffix must be
                // present.
                if ("layout/room_queue_notify_new_request_button_0".equals(obj)) {
                    return new QuaraTiaNotifyButtonBinding(dataBindingComponent, view);
                }
                // A known id with an unexpected tag is treated as an error, never as "no binding":
                // unlike an unknown id, it does not yield null. The message joins obj by string
                // concatenation, so a null tag reads "Received: null". For example, id 551 with
                // tag "layout/room_reaction_item_view_0" throws here, because that tag belongs to
                // 552.
                throw new IllegalArgumentException("The tag for room_queue_notify_new_request_button is invalid. Received: " + obj);
            case 552:
                if ("layout/room_reaction_item_view_0".equals(obj)) {
                    return new app.ui.binding.EmojiTextBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_reaction_item_view is invalid. Received: " + obj);
            // Fragment and view layouts of the same screen take adjacent ids, fragment first, as
            // with 553 and 554 for album detail. Each gets its own binding class, and the two are
            // not interchangeable.
            case 553:
                if ("layout/room_request_album_detail_fragment_0".equals(obj)) {
                    return new RoomRequestAlbumDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_album_detail_fragment is invalid. Received: " + obj);
            case 554:
                if ("layout/room_request_album_detail_view_0".equals(obj)) {
                    return new app.ui.binding.ViewPoolRecyclerBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_album_detail_view is invalid. Received: " + obj);
            case 555:
                if ("layout/room_request_artist_albums_fragment_0".equals(obj)) {
                    return new RoomArtistAlbumsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_artist_albums_fragment is invalid. Received: " + obj);
            case 556:
                if ("layout/room_request_artist_albums_view_0".equals(obj)) {
                    // The class built for a case need not share the layout's name:
                    // room_request_artist_albums_view produces SharedPoolListBinding2. When
                    // changing one, find the class by its case, not by its name.
                    return new SharedPoolListBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_artist_albums_view is invalid. Received: " + obj);
            case 557:
                if ("layout/room_request_artist_detail_fragment_0".equals(obj)) {
                    return new PortRoomRequestArtistDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_artist_detail_fragment is invalid. Received: " + obj);
            case 558:
                if ("layout/room_request_artist_detail_view_0".equals(obj)) {
                    return new SharedViewPoolRecyclerBinding9(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_artist_detail_view is invalid. Received: " + obj);
            case 559:
                if ("layout/room_request_artist_tracks_fragment_0".equals(obj)) {
                    return new RoomArtistTracksBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_artist_tracks_fragment is invalid. Received: " + obj);
            case 560:
                if ("layout/room_request_artist_tracks_view_0".equals(obj)) {
                    return new SharedViewPoolBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_artist_tracks_view is invalid. Received: " + obj);
            case 561:
                if ("layout/room_request_favorite_albums_fragment_0".equals(obj)) {
                    return new FavoriteAlbumsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_favorite_albums_fragment is invalid. Received: " + obj);
            case 562:
                if ("layout/room_request_favorite_albums_view_0".equals(obj)) {
                    return new SortFilterIndexBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_favorite_albums_view is invalid. Received: " + obj);
            case 563:
                if ("layout/room_request_favorite_artists_fragment_0".equals(obj)) {
                    return new RoomRequestFavoriteArtistsBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_favorite_artists_fragment is invalid. Received: " + obj);
            case 564:
                if ("layout/room_request_favorite_artists_view_0".equals(obj)) {
                    return new IndexScrollerBinding10(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_favorite_artists_view is invalid. Received: " + obj);
            case 565:
                if ("layout/room_request_favorite_playlists_fragment_0".equals(obj)) {
                    return new RoomFavoritePlaylistsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_favorite_playlists_fragment is invalid. Received: " + obj);
            case 566:
                if ("layout/room_request_favorite_playlists_view_0".equals(obj)) {
                    return new SortFilterIndexBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_favorite_playlists_view is invalid. Received: " + obj);
            case 567:
                if ("layout/room_request_favorite_tracks_fragment_0".equals(obj)) {
                    return new app.ui.binding.RoomRequestFavoriteTracksBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_favorite_tracks_fragment is invalid. Received: " + obj);
            case 568:
                if ("layout/room_request_favorite_tracks_view_0".equals(obj)) {
                    return new RecyclerIndexScrollerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_favorite_tracks_view is invalid. Received: " + obj);
            case 569:
                // room_request_fragment (569) and room_request_view (592) are far apart because
                // alphabetical order places the other room_request_* layouts between them.
                if ("layout/room_request_fragment_0".equals(obj)) {
                    return new RoomRequestBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_fragment is invalid. Received: " + obj);
            case 570:
                if ("layout/room_request_my_playlist_detail_fragment_0".equals(obj)) {
                    return new PortRoomRequestMyPlaylistDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_my_playlist_detail_fragment is invalid. Received: " + obj);
            case 571:
                if ("layout/room_request_my_playlist_detail_view_0".equals(obj)) {
                    return new PlaceholderBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_my_playlist_detail_view is invalid. Received: " + obj);
            case 572:
                if ("layout/room_request_my_playlists_fragment_0".equals(obj)) {
                    return new RoomMyPlaylistsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_my_playlists_fragment is invalid. Received: " + obj);
            case 573:
                if ("layout/room_request_my_playlists_view_0".equals(obj)) {
                    return new MiniPlayerSlimBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_my_playlists_view is invalid. Received: " + obj);
            case 574:
                if ("layout/room_request_playlist_detail_fragment_0".equals(obj)) {
                    return new RoomPlaylistDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_playlist_detail_fragment is invalid. Received: " + obj);
            case 575:
                if ("layout/room_request_playlist_detail_view_0".equals(obj)) {
                    // Unlike the other bindings here, this class is imported from
                    // app.presentation.view.binding, so moving or renaming it also touches that
                    // import.
                    return new app.ui.binding.SharedRecyclerBinding6(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_playlist_detail_view is invalid. Received: " + obj);
            case 576:
                if ("layout/room_request_search_entry_fragment_0".equals(obj)) {
                    return new RoomRequestSearchEntryBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_search_entry_fragment is invalid. Received: " + obj);
            case 577:
                if ("layout/room_request_search_entry_view_0".equals(obj)) {
                    return new SharedViewPoolBinding14(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_search_entry_view is invalid. Received: " + obj);
            case 578:
                if ("layout/room_request_search_fragment_0".equals(obj)) {
                    return new SearchToolbarBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_search_fragment is invalid. Received: " + obj);
            case 579:
                if ("layout/room_request_search_result_fragment_0".equals(obj)) {
                    return new RoomRequestSearchResultBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_search_result_fragment is invalid. Received: " + obj);
            case 580:
                if ("layout/room_request_search_result_view_0".equals(obj)) {
                    return new app.ui.binding.SharedViewPoolBinding23(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_search_result_view is invalid. Received: " + obj);
            case 581:
                if ("layout/room_request_search_see_all_fragment_0".equals(obj)) {
                    return new RoomRequestSearchSeeAllBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_search_see_all_fragment is invalid. Received: " + obj);
            case 582:
                if ("layout/room_request_search_see_all_view_0".equals(obj)) {
                    return new SharedPoolGridBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_search_see_all_view is invalid. Received: " + obj);
            case 583:
                if ("layout/room_request_suggested_track_line_view_0".equals(obj)) {
                    return new TrackItemBinding4(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_suggested_track_line_view is invalid. Received: " + obj);
            case 584:
                if ("layout/room_request_tag_detail_fragment_0".equals(obj)) {
                    return new RoomRequestTagDetailBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_tag_detail_fragment is invalid. Received: " + obj);
            case 585:
                if ("layout/room_request_tag_detail_view_0".equals(obj)) {
                    return new app.ui.binding.SharedViewPoolRecyclerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_tag_detail_view is invalid. Received: " + obj);
            case 586:
                if ("layout/room_request_top_fragment_0".equals(obj)) {
                    return new PortRoomRequestTopBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_top_fragment is invalid. Received: " + obj);
            case 587:
                if ("layout/room_request_top_view_0".equals(obj)) {
                    return new SubTitleRecyclerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_top_view is invalid. Received: " + obj);
            case 588:
                if ("layout/room_request_track_playback_history_fragment_0".equals(obj)) {
                    return new PlaybackHistoryToolbarBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_track_playback_history_fragment is invalid. Received: " + obj);
            case 589:
                if ("layout/room_request_track_playback_history_view_0".equals(obj)) {
                    return new SharedViewPoolBinding10(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_track_playback_history_view is invalid. Received: " + obj);
            case 590:
                if ("layout/room_request_user_detail_fragment_0".equals(obj)) {
                    return new RoomUserDetailBinding4(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_user_detail_fragment is invalid. Received: " + obj);
            case 591:
                if ("layout/room_request_user_detail_view_0".equals(obj)) {
                    return new app.ui.binding.SharedViewPoolRecyclerBinding6(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_user_detail_view is invalid. Received: " + obj);
            case 592:
                if ("layout/room_request_view_0".equals(obj)) {
                    return new app.ui.binding.FrameLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_request_view is invalid. Received: " + obj);
            case 593:
                // room_schedule_line_view sorts before room_schedules_fragment because "_" comes
                // before "s" in character order, which is why the line view takes 593.
                if ("layout/room_schedule_line_view_0".equals(obj)) {
                    return new ImageTitleItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_schedule_line_view is invalid. Received: " + obj);
            case 594:
                if ("layout/room_schedules_fragment_0".equals(obj)) {
                    return new RoomSchedulesBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_schedules_fragment is invalid. Received: " + obj);
            case 595:
                if ("layout/room_schedules_view_0".equals(obj)) {
                    return new MiniPlayerPaddingBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_schedules_view is invalid. Received: " + obj);
            case 596:
                if ("layout/room_suggested_tracks_view_0".equals(obj)) {
                    return new PoolRecyclerBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_suggested_tracks_view is invalid. Received: " + obj);
            case 597:
                if ("layout/room_title_call_view_0".equals(obj)) {
                    return new app.ui.binding.RoomTitleCallBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_title_call_view is invalid. Received: " + obj);
            case 598:
                if ("layout/room_toolbar_view_0".equals(obj)) {
                    return new RoomToolbarBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_toolbar_view is invalid. Received: " + obj);
            case 599:
                if ("layout/room_topic_message_line_view_0".equals(obj)) {
                    return new ChatMessageBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_topic_message_line_view is invalid. Received: " + obj);
            case 600:
                if ("layout/room_user_detail_fragment_0".equals(obj)) {
                    return new RoomUserDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_user_detail_fragment is invalid. Received: " + obj);
            // Ids outside 551 to 600 return null instead of throwing, and obj is not examined for
            // them, so callers must check the result before using it.
            default:
                return null;
        }
    }

  /**
   * Returns a fresh binding for the view on each call, throws when the id is known but the tag is
   * not, and returns null when the id is not handled here. The component is passed through to the
   * binding unchanged.
   */
  public final ViewDataBinding getDataBinder6(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Case labels must equal the layout ids the caller passes in. Ids are contiguous, so a layout
    // is added by using the next free number and giving it its own case. Renumbering an existing
    // case sends that layout to the wrong binding class or to the null return.
    switch (layoutId) {
        case 601: {
          // The literal is the receiver of equals, so a null tag gives false instead of a
          // NullPointerException. It then reaches the throw below, and the message reads
          // "Received: null". Matching is exact and case-sensitive, with no prefix or partial
          // matching.
          if ("layout/room_user_detail_view_0".equals(tag)) {
            return new RoomUserDetailBinding3(component, view);
          }
          // A known layout id with an unexpected tag fails loudly instead of returning null. A
          // caller that gets null could not tell this mismatch apart from a layout this mapper
          // does not handle.
          throw new IllegalArgumentException("The tag for room_user_detail_view is invalid. Received: " + tag);
        }
        case 602: {
          if ("layout/room_user_join_line_view_0".equals(tag)) {
            return new SearchItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for room_user_join_line_view is invalid. Received: " + tag);
        }
        case 603: {
          if ("layout/room_user_message_line_view_0".equals(tag)) {
            return new UserBadgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for room_user_message_line_view is invalid. Received: " + tag);
        }
        case 604: {
          if ("layout/room_walk_through_fragment_0".equals(tag)) {
            return new RoomWalkThroughBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for room_walk_through_fragment is invalid. Received: " + tag);
        }
        case 605: {
          if ("layout/room_walk_through_item_view_0".equals(tag)) {
            return new ClickableImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for room_walk_through_item_view is invalid. Received: " + tag);
        }
        case 606: {
          if ("layout/room_walk_through_view_0".equals(tag)) {
            return new ViewPagerBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for room_walk_through_view is invalid. Received: " + tag);
        }
        case 607: {
          if ("layout/room_with_reason_card_view_0".equals(tag)) {
            return new RoomReasonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for room_with_reason_card_view is invalid. Received: " + tag);
        }
        case 608: {
          if ("layout/rooms_empty_view_0".equals(tag)) {
            return new ShapeImageMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rooms_empty_view is invalid. Received: " + tag);
        }
        case 609: {
          if ("layout/rooms_fragment_0".equals(tag)) {
            return new RoomsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rooms_fragment is invalid. Received: " + tag);
        }
        case 610: {
          if ("layout/rooms_toolbar_view_0".equals(tag)) {
            return new RoomsToolbarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for rooms_toolbar_view is invalid. Received: " + tag);
        }
        case 611: {
          if ("layout/rooms_view_0".equals(tag)) {
            return new PortRoomsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rooms_view is invalid. Received: " + tag);
        }
        case 612: {
          if ("layout/round_button_0".equals(tag)) {
            return new RoundButtonBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for round_button is invalid. Received: " + tag);
        }
        case 613: {
          if ("layout/round_floating_button_0".equals(tag)) {
            return new RoundFloatingButtonBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for round_floating_button is invalid. Received: " + tag);
        }
        case 614: {
          if ("layout/sample_image_card_view_0".equals(tag)) {
            // This binding takes an array of root views, so the single view is wrapped in a
            // one-element array. The same is done for ids 624, 625 and 638. Passing the bare view
            // here would not match the constructor this binding takes.
            return new EntityImageBinding3(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for sample_image_card_view is invalid. Received: " + tag);
        }
        case 615: {
          if ("layout/search_enter_line_view_0".equals(tag)) {
            return new SearchHintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_enter_line_view is invalid. Received: " + tag);
        }
        case 616: {
          if ("layout/search_entry_fragment_0".equals(tag)) {
            return new PortSearchEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_entry_fragment is invalid. Received: " + tag);
        }
        case 617: {
          if ("layout/search_entry_view_0".equals(tag)) {
            return new MiniPlayerBottomPaddingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_entry_view is invalid. Received: " + tag);
        }
        case 618: {
          if ("layout/search_fragment_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
        case 619: {
          if ("layout/search_from_photo_analyzing_fragment_0".equals(tag)) {
            return new SearchPhotoAnalyzingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_from_photo_analyzing_fragment is invalid. Received: " + tag);
        }
        case 620: {
          if ("layout/search_from_photo_analyzing_view_0".equals(tag)) {
            return new ProgressImageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for search_from_photo_analyzing_view is invalid. Received: " + tag);
        }
        case 621: {
          if ("layout/search_from_photo_failure_fragment_0".equals(tag)) {
            return new PhotoSearchFailureBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for search_from_photo_failure_fragment is invalid. Received: " + tag);
        }
        case 622: {
          if ("layout/search_from_photo_failure_view_0".equals(tag)) {
            return new PhotoSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_from_photo_failure_view is invalid. Received: " + tag);
        }
        case 623: {
          if ("layout/search_from_photo_fragment_0".equals(tag)) {
            return new SearchFromPhotoBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for search_from_photo_fragment is invalid. Received: " + tag);
        }
        case 624: {
          if ("layout/search_from_photo_result_header_image_view_0".equals(tag)) {
            // Same one-element array wrapping as in case 614, for a binding whose constructor
            // takes a view array.
            return new SingleImageBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for search_from_photo_result_header_image_view is invalid. Received: " + tag);
        }
        case 625: {
          if ("layout/search_from_photo_result_seal_view_0".equals(tag)) {
            // Wrapped in a one-element array, like cases 614, 624 and 638.
            return new SearchFromPhotoResultBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for search_from_photo_result_seal_view is invalid. Received: " + tag);
        }
        case 626: {
          if ("layout/search_from_photo_success_fragment_0".equals(tag)) {
            return new PhotoSearchSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_from_photo_success_fragment is invalid. Received: " + tag);
        }
        case 627: {
          // This layout id accepts two tags, and each maps to a different binding class. The
          // default "layout/" tag goes to one class, and the "layout-ja/" tag goes to the other.
          // Because equals is exact, a "layout-ja/" tag never matches this first check, so the
          // order of the two checks does not change which class is built.
          if ("layout/search_from_photo_success_header_part_0".equals(tag)) {
            return new MessageBinding(component, view);
          }
          // Only this case has a second, qualified tag. An extra variant of this layout must be
          // added here as another exact check, placed before the throw. Otherwise its tag falls
          // through to the exception.
          if ("layout-ja/search_from_photo_success_header_part_0".equals(tag)) {
            return new MessageTextBinding(component, view);
          }
          // Reached only when the tag matched neither the default variant nor the "layout-ja/"
          // variant.
          throw new IllegalArgumentException("The tag for search_from_photo_success_header_part is invalid. Received: " + tag);
        }
        case 628: {
          if ("layout/search_from_photo_success_view_0".equals(tag)) {
            return new SearchFromPhotoResultBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for search_from_photo_success_view is invalid. Received: " + tag);
        }
        case 629: {
          if ("layout/search_result_fragment_0".equals(tag)) {
            return new SearchResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_fragment is invalid. Received: " + tag);
        }
        case 630: {
          if ("layout/search_result_view_0".equals(tag)) {
            return new MiniPlayerBinding25(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_view is invalid. Received: " + tag);
        }
        case 631: {
          if ("layout/search_section_header_view_0".equals(tag)) {
            return new ClickableTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for search_section_header_view is invalid. Received: " + tag);
        }
        case 632: {
          if ("layout/search_see_all_fragment_0".equals(tag)) {
            return new app.ui.binding.SearchSeeAllBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for search_see_all_fragment is invalid. Received: " + tag);
        }
        case 633: {
          if ("layout/search_see_all_section_header_view_0".equals(tag)) {
            return new SingleTextBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for search_see_all_section_header_view is invalid. Received: " + tag);
        }
        case 634: {
          if ("layout/search_see_all_view_0".equals(tag)) {
            return new MiniPlayerBinding39(component, view);
          }
          throw new IllegalArgumentException("The tag for search_see_all_view is invalid. Received: " + tag);
        }
        case 635: {
          if ("layout/search_toolbar_view_0".equals(tag)) {
            return new SearchToolbarBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for search_toolbar_view is invalid. Received: " + tag);
        }
        case 636: {
          if ("layout/search_trend_line_view_0".equals(tag)) {
            return new ImageTextOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_trend_line_view is invalid. Received: " + tag);
        }
        case 637: {
          if ("layout/search_with_another_button_0".equals(tag)) {
            return new RoomSelectedTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_with_another_button is invalid. Received: " + tag);
        }
        case 638: {
          if ("layout/search_with_another_section_view_0".equals(tag)) {
            // Wrapped in a one-element array, like cases 614, 624 and 625.
            return new SearchWithAnotherButtonBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for search_with_another_section_view is invalid. Received: " + tag);
        }
        case 639: {
          if ("layout/search_with_close_toolbar_view_0".equals(tag)) {
            return new SearchWithCloseToolbarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for search_with_close_toolbar_view is invalid. Received: " + tag);
        }
        case 640: {
          if ("layout/section_header_view_0".equals(tag)) {
            return new SectionHeaderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for section_header_view is invalid. Received: " + tag);
        }
        case 641: {
          if ("layout/see_all_line_view_0".equals(tag)) {
            return new ConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for see_all_line_view is invalid. Received: " + tag);
        }
        case 642: {
          if ("layout/select_plan_button_0".equals(tag)) {
            return new SubscriptionPlanButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for select_plan_button is invalid. Received: " + tag);
        }
        case 643: {
          if ("layout/select_share_action_dialog_0".equals(tag)) {
            return new SelectShareActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for select_share_action_dialog is invalid. Received: " + tag);
        }
        case 644: {
          if ("layout/select_share_action_view_0".equals(tag)) {
            return new SharedRecyclerImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for select_share_action_view is invalid. Received: " + tag);
        }
        case 645: {
          if ("layout/setting_about_service_fragment_0".equals(tag)) {
            return new PortSettingAboutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_about_service_fragment is invalid. Received: " + tag);
        }
        case 646: {
          if ("layout/setting_about_service_view_0".equals(tag)) {
            return new MiniPlayerMenuBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_about_service_view is invalid. Received: " + tag);
        }
        case 647: {
          if ("layout/setting_account_blocking_users_fragment_0".equals(tag)) {
            return new PortSettingAccountBlockingUsersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_account_blocking_users_fragment is invalid. Received: " + tag);
        }
        case 648: {
          if ("layout/setting_account_blocking_users_view_0".equals(tag)) {
            return new MiniPlayerBottomBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_account_blocking_users_view is invalid. Received: " + tag);
        }
        case 649: {
          if ("layout/setting_account_email_fragment_0".equals(tag)) {
            return new AccountEmailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_account_email_fragment is invalid. Received: " + tag);
        }
        case 650: {
          if ("layout/setting_account_email_password_fragment_0".equals(tag)) {
            return new SettingEmailPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_account_email_password_fragment is invalid. Received: " + tag);
        }
    }
    // Any layout id with no case above, including ids below 601 or above 650, ends here. A null
    // return means "not handled by this mapper", and the tag is never inspected for such ids.
    return null;
  }

  /**
   * Turns an internal layout id (651 to 700) and its root view into the matching
   * generated binding for the settings, share and subscription screens, after
   * checking the view's layout tag. Returns null for ids outside this range.
   */
  public final ViewDataBinding getDataBinder2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids are contiguous from 651 to 700 and each case ends in a return or a throw, so no case
    // falls through to the next. A new case must also end in a return or a throw. Otherwise it
    // would drop into the following case, which checks the wrong tag and throws a misleading
    // message.
    switch(internalId) {
        case  651: {
          // Calling equals on the literal, not on the tag, means a null tag does not throw a
          // NullPointerException here. It fails the check and reaches the
          // IllegalArgumentException, whose message then reads "Received: null". Every case below
          // follows the same pattern.
          if ("layout/setting_account_email_password_view_0".equals(tag)) {
            return new PasswordChangeBinding(component, view);
          }
          // A tag mismatch is treated as an error rather than returning null. The view passed in
          // for this id did not come from the expected layout, and building the wrong binding on
          // it would bind against views that may not exist. The message names the layout without
          // the "layout/" prefix and the "_0" suffix, and it appends the tag actually received.
          throw new IllegalArgumentException("The tag for setting_account_email_password_view is invalid. Received: " + tag);
        }
        case  652: {
          if ("layout/setting_account_email_view_0".equals(tag)) {
            return new AccountFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_account_email_view is invalid. Received: " + tag);
        }
        case  653: {
          if ("layout/setting_account_fragment_0".equals(tag)) {
            return new AccountSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_account_fragment is invalid. Received: " + tag);
        }
        case  654: {
          if ("layout/setting_account_login_fragment_0".equals(tag)) {
            return new PortSettingAccountLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_account_login_fragment is invalid. Received: " + tag);
        }
        case  655: {
          if ("layout/setting_account_login_view_0".equals(tag)) {
            return new EmailLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_account_login_view is invalid. Received: " + tag);
        }
        case  656: {
          if ("layout/setting_account_view_0".equals(tag)) {
            return new AccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_account_view is invalid. Received: " + tag);
        }
        case  657: {
          if ("layout/setting_data_management_fragment_0".equals(tag)) {
            return new PortSettingDataManagementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_data_management_fragment is invalid. Received: " + tag);
        }
        case  658: {
          if ("layout/setting_data_management_view_0".equals(tag)) {
            return new PortSettingDataManagementBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_data_management_view is invalid. Received: " + tag);
        }
        case  659: {
          if ("layout/setting_device_auth_fragment_0".equals(tag)) {
            return new DeviceAuthSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_device_auth_fragment is invalid. Received: " + tag);
        }
        case  660: {
          if ("layout/setting_device_auth_qr_fragment_0".equals(tag)) {
            return new PortSettingDeviceAuthQrBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_device_auth_qr_fragment is invalid. Received: " + tag);
        }
        case  661: {
          if ("layout/setting_device_auth_qr_view_0".equals(tag)) {
            return new BarcodeScannerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_device_auth_qr_view is invalid. Received: " + tag);
        }
        case  662: {
          if ("layout/setting_device_auth_view_0".equals(tag)) {
            return new EmailAuthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_device_auth_view is invalid. Received: " + tag);
        }
        case  663: {
          if ("layout/setting_download_storage_fragment_0".equals(tag)) {
            return new DownloadStorageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_download_storage_fragment is invalid. Received: " + tag);
        }
        case  664: {
          if ("layout/setting_download_storage_view_0".equals(tag)) {
            // The binding class names here do not follow the layout names. For example,
            // setting_download_storage_view builds MiniPlayerBinding8 and share_dialog_view builds
            // ForYouRecommendedRoomItemBindingImpl. When tracing which class a layout uses, go by
            // this table, not by the names.
            return new MiniPlayerBinding8(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_download_storage_view is invalid. Received: " + tag);
        }
        case  665: {
          if ("layout/setting_equalizer_fragment_0".equals(tag)) {
            return new PortEqualizerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_equalizer_fragment is invalid. Received: " + tag);
        }
        case  666: {
          if ("layout/setting_license_fragment_0".equals(tag)) {
            return new SettingLicenseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_license_fragment is invalid. Received: " + tag);
        }
        case  667: {
          if ("layout/setting_license_line_view_0".equals(tag)) {
            return new DialogMenuBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_license_line_view is invalid. Received: " + tag);
        }
        case  668: {
          if ("layout/setting_license_view_0".equals(tag)) {
            return new MiniPlayerBinding22(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_license_view is invalid. Received: " + tag);
        }
        case  669: {
          if ("layout/setting_playback_entry_fragment_0".equals(tag)) {
            return new PortSettingPlaybackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_playback_entry_fragment is invalid. Received: " + tag);
        }
        case  670: {
          if ("layout/setting_playback_mode_view_0".equals(tag)) {
            return new PlaybackModeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_playback_mode_view is invalid. Received: " + tag);
        }
        case  671: {
          if ("layout/setting_playback_view_0".equals(tag)) {
            return new EqualizerFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_playback_view is invalid. Received: " + tag);
        }
        case  672: {
          if ("layout/setting_push_fragment_0".equals(tag)) {
            return new PushSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_push_fragment is invalid. Received: " + tag);
        }
        case  673: {
          if ("layout/setting_push_view_0".equals(tag)) {
            return new PushSettingViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_push_view is invalid. Received: " + tag);
        }
        case  674: {
          if ("layout/setting_quality_fragment_0".equals(tag)) {
            return new PortSettingQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_quality_fragment is invalid. Received: " + tag);
        }
        case  675: {
          if ("layout/setting_quality_view_0".equals(tag)) {
            return new PlaybackSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_quality_view is invalid. Received: " + tag);
        }
        case  676: {
          if ("layout/setting_sleep_timer_fragment_0".equals(tag)) {
            return new SleepTimerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_sleep_timer_fragment is invalid. Received: " + tag);
        }
        case  677: {
          if ("layout/setting_staff_fragment_0".equals(tag)) {
            return new PortSettingStaffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_staff_fragment is invalid. Received: " + tag);
        }
        case  678: {
          if ("layout/setting_staff_view_0".equals(tag)) {
            return new StaffSettingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_staff_view is invalid. Received: " + tag);
        }
        case  679: {
          if ("layout/setting_top_fragment_0".equals(tag)) {
            return new SettingTopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_top_fragment is invalid. Received: " + tag);
        }
        case  680: {
          if ("layout/setting_top_view_0".equals(tag)) {
            return new MiniPlayerMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_top_view is invalid. Received: " + tag);
        }
        case  681: {
          if ("layout/setting_web_fragment_0".equals(tag)) {
            return new PortSettingPlanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_web_fragment is invalid. Received: " + tag);
        }
        case  682: {
          if ("layout/setting_web_view_0".equals(tag)) {
            return new WebContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_web_view is invalid. Received: " + tag);
        }
        case  683: {
          if ("layout/share_action_header_view_0".equals(tag)) {
            return new app.ui.binding.SingleTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for share_action_header_view is invalid. Received: " + tag);
        }
        case  684: {
          if ("layout/share_action_line_view_0".equals(tag)) {
            return new ReasonIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for share_action_line_view is invalid. Received: " + tag);
        }
        case  685: {
          if ("layout/share_dialog_0".equals(tag)) {
            return new ShareDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for share_dialog is invalid. Received: " + tag);
        }
        case  686: {
          if ("layout/share_dialog_view_0".equals(tag)) {
            return new ForYouRecommendedRoomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_dialog_view is invalid. Received: " + tag);
        }
        case  687: {
          if ("layout/sign_in_with_apple_activity_0".equals(tag)) {
            // The tag string must match exactly, including the "layout/" prefix and the "_0"
            // suffix. A tag that differs only in its suffix still fails the check and throws.
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_in_with_apple_activity is invalid. Received: " + tag);
        }
        case  688: {
          if ("layout/simple_subscription_modal_fragment_0".equals(tag)) {
            return new SimpleSubscriptionModalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_subscription_modal_fragment is invalid. Received: " + tag);
        }
        case  689: {
          if ("layout/simple_subscription_modal_part_type_a_0".equals(tag)) {
            return new SimpleSubscriptionModalBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_subscription_modal_part_type_a is invalid. Received: " + tag);
        }
        case  690: {
          if ("layout/simple_subscription_modal_part_type_b_0".equals(tag)) {
            return new PortSimpleSubscriptionModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_subscription_modal_part_type_b is invalid. Received: " + tag);
        }
        case  691: {
          if ("layout/simple_subscription_modal_part_type_c_0".equals(tag)) {
            return new SimpleSubscriptionModalBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_subscription_modal_part_type_c is invalid. Received: " + tag);
        }
        case  692: {
          if ("layout/simple_subscription_modal_part_type_d_0".equals(tag)) {
            return new SimpleSubscriptionModalBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_subscription_modal_part_type_d is invalid. Received: " + tag);
        }
        case  693: {
          if ("layout/simple_subscription_modal_part_type_e_0".equals(tag)) {
            return new SubscriptionModalBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_subscription_modal_part_type_e is invalid. Received: " + tag);
        }
        case  694: {
          if ("layout/simple_subscription_modal_view_0".equals(tag)) {
            return new SimpleSubscriptionModalBinding8(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_subscription_modal_view is invalid. Received: " + tag);
        }
        case  695: {
          if ("layout/sleep_timer_view_0".equals(tag)) {
            return new SleepTimerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for sleep_timer_view is invalid. Received: " + tag);
        }
        case  696: {
          if ("layout/small_loading_view_0".equals(tag)) {
            // This is the only case that wraps the root in a one-element View array. The
            // ProgressBinding constructor takes its roots as an array rather than as a single
            // view, so this call must keep the array form when that binding is regenerated or
            // swapped.
            return new ProgressBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for small_loading_view is invalid. Received: " + tag);
        }
        case  697: {
          if ("layout/small_ranked_track_line_view_0".equals(tag)) {
            return new RankingArrowItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for small_ranked_track_line_view is invalid. Received: " + tag);
        }
        case  698: {
          if ("layout/small_track_line_view_0".equals(tag)) {
            return new SmallTrackLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for small_track_line_view is invalid. Received: " + tag);
        }
        case  699: {
          if ("layout/sort_filter_empty_view_0".equals(tag)) {
            return new MiniPlayerStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sort_filter_empty_view is invalid. Received: " + tag);
        }
        // 700 is the highest id handled here. An id above it falls out of the switch and returns
        // null rather than throwing, even if its tag is well formed.
        case  700: {
          if ("layout/sort_filter_view_0".equals(tag)) {
            return new SearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sort_filter_view is invalid. Received: " + tag);
        }
    }
    // Only an id outside 651 to 700 reaches this line, because every case above either returns or
    // throws. A null result therefore means "not handled here." An id inside the range whose tag
    // does not match never returns null; it throws instead.
    return null;
  }

    // Creates the binding for layout ids 701 to 750 after checking the root view's tag.
    public final ViewDataBinding getLayoutBinder(DataBindingComponent dataBindingComponent, View view, int layoutId, Object tag) {
        // Every case ends in either a return or a throw, so none can fall through into the next
        // even though no case has a break. A matching tag always yields a new binding, and a
        // mismatching tag, including null, always throws.
        switch (layoutId) {
            // Ids 701 to 750 are given one per layout, in alphabetical order of layout name from
            // staff_config_input_dialog to track_detail_fragment.
            case 701:
                // Expected tags have the form "layout/" + layout name + "_0", for example
                // "layout/staff_config_input_dialog_0" for id 701. The literal is the receiver of
                // equals, so a null tag compares false and reaches the throw rather than raising a
                // NullPointerException. The same holds for every case below.
                if ("layout/staff_config_input_dialog_0".equals(tag)) {
                    return new TextInputBinding(dataBindingComponent, view);
                }
                // The message names the layout without the "layout/" prefix and "_0" suffix and
                // appends the received tag as is. A missing tag therefore reads "Received: null",
                // and a tag from another layout shows its full string.
                throw new IllegalArgumentException("The tag for staff_config_input_dialog is invalid. Received: " + tag);
            case 702:
                if ("layout/start_discovery_artist_card_view_0".equals(tag)) {
                    return new ArtistImageBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for start_discovery_artist_card_view is invalid. Received: " + tag);
            case 703:
                if ("layout/start_discovery_artists_fragment_0".equals(tag)) {
                    // Tag and layout name are compared as plain strings, so a tag with different
                    // letter case or a suffix other than "_0" is rejected like any other mismatch.
                    return new PortStartDiscoveryArtistsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for start_discovery_artists_fragment is invalid. Received: " + tag);
            case 704:
                if ("layout/start_discovery_artists_view_0".equals(tag)) {
                    return new GradationRecyclerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for start_discovery_artists_view is invalid. Received: " + tag);
            case 705:
                if ("layout/start_discovery_failure_fragment_0".equals(tag)) {
                    return new StartDiscoveryFailureBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for start_discovery_failure_fragment is invalid. Received: " + tag);
            case 706:
                if ("layout/start_discovery_failure_view_0".equals(tag)) {
                    return new SimpleBannerContentBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for start_discovery_failure_view is invalid. Received: " + tag);
            case 707:
                if ("layout/start_discovery_fragment_0".equals(tag)) {
                    return new BackgroundFragmentBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for start_discovery_fragment is invalid. Received: " + tag);
            case 708:
                if ("layout/start_discovery_header_artists_view_0".equals(tag)) {
                    return new TitleMessageBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for start_discovery_header_artists_view is invalid. Received: " + tag);
            case 709:
                if ("layout/start_discovery_pickup_fragment_0".equals(tag)) {
                    return new StartDiscoveryPickupBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for start_discovery_pickup_fragment is invalid. Received: " + tag);
            case 710:
                if ("layout/start_discovery_pickup_loading_view_0".equals(tag)) {
                    return new LinearLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for start_discovery_pickup_loading_view is invalid. Received: " + tag);
            case 711:
                if ("layout/start_discovery_pickup_view_0".equals(tag)) {
                    return new FrameBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for start_discovery_pickup_view is invalid. Received: " + tag);
            case 712:
                if ("layout/station_card_view_0".equals(tag)) {
                    return new StationPlayingStateBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for station_card_view is invalid. Received: " + tag);
            case 713:
                if ("layout/station_playing_state_view_0".equals(tag)) {
                    // Unlike most cases, this constructor is given the root view wrapped in a
                    // one-element View array rather than the bare view. Keep the array form when
                    // editing this case.
                    return new ImageBindingImpl(dataBindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for station_playing_state_view is invalid. Received: " + tag);
            case 714:
                if ("layout/sub_section_header_view_0".equals(tag)) {
                    return new SingleTextViewBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sub_section_header_view is invalid. Received: " + tag);
            case 715:
                if ("layout/sub_title_toolbar_view_0".equals(tag)) {
                    return new SubTitleToolbarBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sub_title_toolbar_view is invalid. Received: " + tag);
            case 716:
                if ("layout/sub_title_with_close_toolbar_view_0".equals(tag)) {
                    return new SubTitleWithCloseToolbarBinding5(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sub_title_with_close_toolbar_view is invalid. Received: " + tag);
            case 717:
                if ("layout/subscription_appeal_view_0".equals(tag)) {
                    return new SubscriptionAppealBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for subscription_appeal_view is invalid. Received: " + tag);
            case 718:
                if ("layout/subscription_artist_detail_fragment_0".equals(tag)) {
                    return new SubscriptionArtistDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for subscription_artist_detail_fragment is invalid. Received: " + tag);
            case 719:
                if ("layout/subscription_artist_detail_view_0".equals(tag)) {
                    return new SharedPoolBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for subscription_artist_detail_view is invalid. Received: " + tag);
            case 720:
                if ("layout/subscription_artist_packs_view_0".equals(tag)) {
                    return new ArtistCardBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for subscription_artist_packs_view is invalid. Received: " + tag);
            case 721:
                if ("layout/subscription_artist_welcom_dialog_0".equals(tag)) {
                    return new SubscriptionWelcomeBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for subscription_artist_welcom_dialog is invalid. Received: " + tag);
            case 722:
                // This tag differs from the one for id 721 only by the "_view" part. Since the
                // comparison is exact, a root tagged "layout/subscription_artist_welcom_dialog_0"
                // is rejected here and accepted only under id 721.
                if ("layout/subscription_artist_welcom_dialog_view_0".equals(tag)) {
                    return new SubscriptionArtistWelcomeDialogBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for subscription_artist_welcom_dialog_view is invalid. Received: " + tag);
            case 723:
                if ("layout/subscription_modal_fragment_0".equals(tag)) {
                    return new SubscriptionModalBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for subscription_modal_fragment is invalid. Received: " + tag);
            case 724:
                if ("layout/subscription_modal_header_view_0".equals(tag)) {
                    return new ImageBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for subscription_modal_header_view is invalid. Received: " + tag);
            case 725:
                if ("layout/subscription_modal_section_view_0".equals(tag)) {
                    return new ArtistSortBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for subscription_modal_section_view is invalid. Received: " + tag);
            case 726:
                if ("layout/subscription_modal_view_0".equals(tag)) {
                    return new SubscriptionModalBinding4(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for subscription_modal_view is invalid. Received: " + tag);
            case 727:
                if ("layout/swipe_able_album_line_view_0".equals(tag)) {
                    return new AlbumLineBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for swipe_able_album_line_view is invalid. Received: " + tag);
            case 728:
                if ("layout/swipe_able_artist_line_view_0".equals(tag)) {
                    return new ArtistLineBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for swipe_able_artist_line_view is invalid. Received: " + tag);
            case 729:
                if ("layout/swipe_able_dialog_0".equals(tag)) {
                    return new BlurBackdropBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for swipe_able_dialog is invalid. Received: " + tag);
            case 730:
                if ("layout/swipe_able_playlist_line_view_0".equals(tag)) {
                    return new PlaylistLineBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for swipe_able_playlist_line_view is invalid. Received: " + tag);
            case 731:
                if ("layout/swipe_able_search_history_line_view_0".equals(tag)) {
                    // The class constructed here is fixed by this id and tag. Choosing a class by
                    // the layout's name alone would not reproduce this pairing.
                    return new MiniPlayerCardBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for swipe_able_search_history_line_view is invalid. Received: " + tag);
            case 732:
                if ("layout/swipe_able_track_line_view_0".equals(tag)) {
                    return new TrackSwipeBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for swipe_able_track_line_view is invalid. Received: " + tag);
            case 733:
                if ("layout/tag_campaign_line_view_0".equals(tag)) {
                    // As with id 713, the single root view is passed inside a one-element View
                    // array, not as a bare View.
                    return new OverlayImageBinding(dataBindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for tag_campaign_line_view is invalid. Received: " + tag);
            case 734:
                if ("layout/tag_detail_fragment_0".equals(tag)) {
                    return new PortTagDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for tag_detail_fragment is invalid. Received: " + tag);
            case 735:
                if ("layout/tag_detail_view_0".equals(tag)) {
                    return new RoundFloatingButtonBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for tag_detail_view is invalid. Received: " + tag);
            case 736:
                if ("layout/tag_line_view_0".equals(tag)) {
                    return new TrackTagBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for tag_line_view is invalid. Received: " + tag);
            case 737:
                if ("layout/tag_view_0".equals(tag)) {
                    return new ClickableTextBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for tag_view is invalid. Received: " + tag);
            case 738:
                if ("layout/terms_and_policy_view_0".equals(tag)) {
                    // As with id 731, the binding built for this layout is set by the id and tag
                    // pairing, not by any likeness between the class and layout names.
                    return new PlayerButtonsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for terms_and_policy_view is invalid. Received: " + tag);
            case 739:
                if ("layout/text_on_image_card_view_0".equals(tag)) {
                    return new ParallaxImageBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for text_on_image_card_view is invalid. Received: " + tag);
            case 740:
                if ("layout/text_on_image_header_view_0".equals(tag)) {
                    return new SharedElementBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for text_on_image_header_view is invalid. Received: " + tag);
            case 741:
                if ("layout/text_with_icon_line_view_0".equals(tag)) {
                    return new IconTextBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for text_with_icon_line_view is invalid. Received: " + tag);
            case 742:
                if ("layout/title_toolbar_view_0".equals(tag)) {
                    return new TitleToolbarBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for title_toolbar_view is invalid. Received: " + tag);
            case 743:
                if ("layout/tooltips_view_0".equals(tag)) {
                    return new TooltipsBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for tooltips_view is invalid. Received: " + tag);
            case 744:
                if ("layout/track_author_line_view_0".equals(tag)) {
                    return new LyricBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for track_author_line_view is invalid. Received: " + tag);
            case 745:
                if ("layout/track_credit_fragment_0".equals(tag)) {
                    return new GarleRexBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for track_credit_fragment is invalid. Received: " + tag);
            case 746:
                if ("layout/track_credit_line_view_0".equals(tag)) {
                    return new TitleSubtitleBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for track_credit_line_view is invalid. Received: " + tag);
            case 747:
                if ("layout/track_credit_view_0".equals(tag)) {
                    return new GarleRexBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for track_credit_view is invalid. Received: " + tag);
            case 748:
                if ("layout/track_description_fragment_0".equals(tag)) {
                    return new TrackDescriptionBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for track_description_fragment is invalid. Received: " + tag);
            case 749:
                if ("layout/track_description_view_0".equals(tag)) {
                    return new PortTrackDescriptionBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for track_description_view is invalid. Received: " + tag);
            case 750:
                // The last id handled by this method. Id 751 and above, like 700 and below, fall
                // to the default branch and yield null.
                if ("layout/track_detail_fragment_0".equals(tag)) {
                    return new TrackDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for track_detail_fragment is invalid. Received: " + tag);
            default:
                // Returns null instead of throwing when the id is outside 701 to 750. A null
                // result therefore means this method does not handle the id, while a handled id
                // with the wrong tag throws. A caller has to check for null before using the
                // result.
                return null;
        }
    }

  /**
   * Layout ids in this block run without gaps from 751 to 794, and the switch below has one case
   * for each. A new layout needs an id that no other layout uses, and it must match the id the
   * caller passes as internalId.
   */
  private static final int LAYOUT_TRACKDETAILHEADERVIEW = 751;

  private static final int LAYOUT_TRACKDETAILSTATVIEW = 752;

  private static final int LAYOUT_TRACKDETAILVIEW = 753;

  private static final int LAYOUT_TRACKGALLERYCARDCONTENTVIEW = 754;

  private static final int LAYOUT_TRACKHISTORYNAVIGATIONVIEW = 755;

  private static final int LAYOUT_TRACKLARGECARDCONTENTFIXEDHEIGHTVIEW = 756;

  private static final int LAYOUT_TRACKLARGECARDCONTENTVIEW = 757;

  private static final int LAYOUT_TRACKLARGECARDVIEW = 758;

  private static final int LAYOUT_TRACKLINEVIEW = 759;

  private static final int LAYOUT_TRACKLYRICSFRAGMENT = 760;

  private static final int LAYOUT_TRACKLYRICSVIEW = 761;

  private static final int LAYOUT_TRACKMENUDIALOG = 762;

  private static final int LAYOUT_TRACKMENUDIALOGVIEW = 763;

  private static final int LAYOUT_TRACKPLAYBACKHISTORYFRAGMENT = 764;

  private static final int LAYOUT_TRACKPLAYBACKHISTORYVIEW = 765;

  private static final int LAYOUT_TRACKPLAYLISTSFRAGMENT = 766;

  private static final int LAYOUT_TRACKPLAYLISTSVIEW = 767;

  private static final int LAYOUT_TRENDSCOMMENTCONTENTCARDVIEW = 768;

  private static final int LAYOUT_TRENDSFRAGMENT = 769;

  private static final int LAYOUT_TRENDSVIEW = 770;

  private static final int LAYOUT_TRIALENDDIALOG = 771;

  private static final int LAYOUT_TRIALENDDIALOGVIEW = 772;

  private static final int LAYOUT_TRIANGLEBADGEVIEW = 773;

  private static final int LAYOUT_UPDATEREQUIREDACTIVITY = 774;

  private static final int LAYOUT_USERBIOGRAPHYFRAGMENT = 775;

  private static final int LAYOUT_USERBIOGRAPHYVIEW = 776;

  private static final int LAYOUT_USERBLOCKACTIONMENUITEMVIEW = 777;

  private static final int LAYOUT_USERCARDVIEW = 778;

  private static final int LAYOUT_USERCOMMENTSFRAGMENT = 779;

  private static final int LAYOUT_USERCOMMENTSVIEW = 780;

  private static final int LAYOUT_USERLINEVIEW = 781;

  private static final int LAYOUT_USERPLAYLISTSFRAGMENT = 782;

  private static final int LAYOUT_USERPLAYLISTSVIEW = 783;

  private static final int LAYOUT_USERPROFILEDEMOGRAPHICVIEW = 784;

  private static final int LAYOUT_USERPROFILEFRAGMENT = 785;

  private static final int LAYOUT_USERPROFILEHEADERINTERNALVIEW = 786;

  private static final int LAYOUT_USERPROFILEHEADERVIEW = 787;

  private static final int LAYOUT_USERPROFILEMENUDIALOG = 788;

  private static final int LAYOUT_USERPROFILEMENUDIALOGVIEW = 789;

  private static final int LAYOUT_USERPROFILEMESSAGEVIEW = 790;

  private static final int LAYOUT_USERPROFILEPLAYLISTVIEW = 791;

  private static final int LAYOUT_USERPROFILEVIEW = 792;

  private static final int LAYOUT_WEBMODALFRAGMENT = 793;

  private static final int LAYOUT_WEBMODALVIEW = 794;

  // Creates the binding for layouts 751 to 794 once the view's tag matches the layout.
  public final ViewDataBinding getDataBinder7(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids from 751 to 794 are handled here. Any other id falls through to the null return at
    // the end of the method.
    switch(internalId) {
      case  LAYOUT_TRACKDETAILHEADERVIEW: {
        // The literal is the receiver of equals, so a null tag never throws a
        // NullPointerException. It just fails the match and reaches the IllegalArgumentException
        // below.
        if ("layout/track_detail_header_view_0".equals(tag)) {
          // The binding class name does not follow the layout name. This case alone ties
          // track_detail_header_view to PlayerControlBinding3, so the pairing cannot be worked out
          // from the names.
          return new app.ui.binding.PlayerControlBinding3(component, view);
        }
        // A known layout id with a tag that does not match means the inflated view does not come
        // from the expected layout file. It fails here instead of building a binding over the
        // wrong views. A null tag is reported as "Received: null".
        throw new IllegalArgumentException("The tag for track_detail_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKDETAILSTATVIEW: {
        if ("layout/track_detail_stat_view_0".equals(tag)) {
          return new app.ui.binding.ItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for track_detail_stat_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKDETAILVIEW: {
        if ("layout/track_detail_view_0".equals(tag)) {
          return new app.ui.binding.MiniPlayerVisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for track_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKGALLERYCARDCONTENTVIEW: {
        if ("layout/track_gallery_card_content_view_0".equals(tag)) {
          return new app.ui.binding.TrackGalleryCardContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for track_gallery_card_content_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKHISTORYNAVIGATIONVIEW: {
        if ("layout/track_history_navigation_view_0".equals(tag)) {
          return new app.ui.binding.TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for track_history_navigation_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKLARGECARDCONTENTFIXEDHEIGHTVIEW: {
        if ("layout/track_large_card_content_fixed_height_view_0".equals(tag)) {
          return new app.ui.binding.PlayerPopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for track_large_card_content_fixed_height_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKLARGECARDCONTENTVIEW: {
        if ("layout/track_large_card_content_view_0".equals(tag)) {
          return new app.ui.binding.TrackCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for track_large_card_content_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKLARGECARDVIEW: {
        if ("layout/track_large_card_view_0".equals(tag)) {
          return new app.ui.binding.LargeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for track_large_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKLINEVIEW: {
        if ("layout/track_line_view_0".equals(tag)) {
          return new app.ui.binding.TrackLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for track_line_view is invalid. Received: " + tag);
      }
      // track_lyrics_fragment and track_lyrics_view are separate layouts with separate ids and
      // separate binding classes. Editing one of them leaves the other's mapping unchanged.
      case  LAYOUT_TRACKLYRICSFRAGMENT: {
        if ("layout/track_lyrics_fragment_0".equals(tag)) {
          return new app.ui.binding.TrackLyricsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for track_lyrics_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKLYRICSVIEW: {
        if ("layout/track_lyrics_view_0".equals(tag)) {
          return new app.ui.binding.PortTrackLyricsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for track_lyrics_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKMENUDIALOG: {
        if ("layout/track_menu_dialog_0".equals(tag)) {
          return new app.ui.binding.TrackMenuDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for track_menu_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKMENUDIALOGVIEW: {
        if ("layout/track_menu_dialog_view_0".equals(tag)) {
          return new app.ui.binding.PortTrackMenuDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for track_menu_dialog_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKPLAYBACKHISTORYFRAGMENT: {
        if ("layout/track_playback_history_fragment_0".equals(tag)) {
          return new app.ui.binding.TrackPlaybackHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for track_playback_history_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKPLAYBACKHISTORYVIEW: {
        if ("layout/track_playback_history_view_0".equals(tag)) {
          return new app.ui.binding.MiniPlayerBottomBarBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for track_playback_history_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKPLAYLISTSFRAGMENT: {
        if ("layout/track_playlists_fragment_0".equals(tag)) {
          return new app.ui.binding.PlaylistToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for track_playlists_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKPLAYLISTSVIEW: {
        if ("layout/track_playlists_view_0".equals(tag)) {
          return new app.ui.binding.MiniPlayerBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for track_playlists_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRENDSCOMMENTCONTENTCARDVIEW: {
        if ("layout/trends_comment_content_card_view_0".equals(tag)) {
          return new app.ui.binding.EntityImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for trends_comment_content_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRENDSFRAGMENT: {
        if ("layout/trends_fragment_0".equals(tag)) {
          return new app.ui.binding.PortTrendsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for trends_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRENDSVIEW: {
        if ("layout/trends_view_0".equals(tag)) {
          return new app.ui.binding.MiniBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for trends_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIALENDDIALOG: {
        if ("layout/trial_end_dialog_0".equals(tag)) {
          return new app.ui.binding.TrialEndDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for trial_end_dialog is invalid. Received: " + tag);
      }
      // trial_end_dialog and trial_end_dialog_view map to different classes,
      // TrialEndDialogBinding2 and TrialEndDialogBinding4. Both tags must stay distinct so that
      // each layout reaches its own class.
      case  LAYOUT_TRIALENDDIALOGVIEW: {
        if ("layout/trial_end_dialog_view_0".equals(tag)) {
          return new app.ui.binding.TrialEndDialogBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for trial_end_dialog_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIANGLEBADGEVIEW: {
        if ("layout/triangle_badge_view_0".equals(tag)) {
          // This is the only case whose binding constructor takes an array of views. The single
          // view is therefore wrapped in a one-element array, for example {view}, and not passed
          // directly.
          return new app.ui.binding.TriangleBadgeBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for triangle_badge_view is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEREQUIREDACTIVITY: {
        if ("layout/update_required_activity_0".equals(tag)) {
          return new app.ui.binding.TitleUpdateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for update_required_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERBIOGRAPHYFRAGMENT: {
        if ("layout/user_biography_fragment_0".equals(tag)) {
          return new app.ui.binding.UserBiographyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_biography_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERBIOGRAPHYVIEW: {
        if ("layout/user_biography_view_0".equals(tag)) {
          return new app.ui.binding.UserBiographyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for user_biography_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERBLOCKACTIONMENUITEMVIEW: {
        // This layout id can be inflated from two resource folders, and the tag names the folder.
        // The "layout-ja" variant gets its own binding class, because its view hierarchy may
        // differ from the default layout's. The two tags are distinct strings, so the order of
        // these checks does not change the result.
        if ("layout-ja/user_block_action_menu_item_view_0".equals(tag)) {
          return new app.ui.binding.UserBlockActionMenuItemBinding3(component, view);
        }
        // This is the default-folder variant of the same layout. A tag that matches neither
        // variant, including null, falls through to the exception below.
        if ("layout/user_block_action_menu_item_view_0".equals(tag)) {
          return new app.ui.binding.UserBlockActionMenuItemBinding2(component, view);
        }
        // The error message names only the layout, not which variant was expected, because either
        // of the two tags above would have been accepted.
        throw new IllegalArgumentException("The tag for user_block_action_menu_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERCARDVIEW: {
        if ("layout/user_card_view_0".equals(tag)) {
          return new app.ui.binding.UserCardViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERCOMMENTSFRAGMENT: {
        if ("layout/user_comments_fragment_0".equals(tag)) {
          return new app.ui.binding.UserCommentsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for user_comments_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERCOMMENTSVIEW: {
        if ("layout/user_comments_view_0".equals(tag)) {
          return new app.ui.binding.SharedViewPoolBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for user_comments_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERLINEVIEW: {
        if ("layout/user_line_view_0".equals(tag)) {
          return new app.ui.binding.UserEntityImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_line_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPLAYLISTSFRAGMENT: {
        if ("layout/user_playlists_fragment_0".equals(tag)) {
          return new app.ui.binding.UserPlaylistsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for user_playlists_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPLAYLISTSVIEW: {
        if ("layout/user_playlists_view_0".equals(tag)) {
          // The tag must match the exact string, including the folder prefix and the "_0" suffix.
          // A layout placed in a different folder needs its own check with its own binding class,
          // like the "layout-ja" case above.
          return new app.ui.binding.SharedViewPoolBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for user_playlists_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILEDEMOGRAPHICVIEW: {
        if ("layout/user_profile_demographic_view_0".equals(tag)) {
          return new app.ui.binding.DemographicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_demographic_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILEFRAGMENT: {
        if ("layout/user_profile_fragment_0".equals(tag)) {
          return new app.ui.binding.UserProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILEHEADERINTERNALVIEW: {
        if ("layout/user_profile_header_internal_view_0".equals(tag)) {
          return new app.ui.binding.UserProfileHeaderBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_header_internal_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILEHEADERVIEW: {
        if ("layout/user_profile_header_view_0".equals(tag)) {
          return new app.ui.binding.FavoriteHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILEMENUDIALOG: {
        if ("layout/user_profile_menu_dialog_0".equals(tag)) {
          return new app.ui.binding.UserProfileMenuDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_menu_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILEMENUDIALOGVIEW: {
        if ("layout/user_profile_menu_dialog_view_0".equals(tag)) {
          return new app.ui.binding.PortUserProfileMenuDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_menu_dialog_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILEMESSAGEVIEW: {
        if ("layout/user_profile_message_view_0".equals(tag)) {
          return new app.ui.binding.UnblockMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_message_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILEPLAYLISTVIEW: {
        if ("layout/user_profile_playlist_view_0".equals(tag)) {
          return new app.ui.binding.RecyclerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_playlist_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILEVIEW: {
        if ("layout/user_profile_view_0".equals(tag)) {
          return new app.ui.binding.UserProfileHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBMODALFRAGMENT: {
        if ("layout/web_modal_fragment_0".equals(tag)) {
          return new app.ui.binding.WebModalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for web_modal_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBMODALVIEW: {
        if ("layout/web_modal_view_0".equals(tag)) {
          return new app.ui.binding.WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for web_modal_view is invalid. Received: " + tag);
      }
    }
    // Null means this method does not handle the given id. It is returned only for ids outside 751
    // to 794. Every id inside that range either returns a binding or throws.
    return null;
  }

  // Maps data binding layout tags to layout resource ids.
  /*
   * Table that maps layout resource tags to their layout ids.
   */
  // Layout ids by layout tag, filled on first use.
  public static class LayoutIds {
    /**
     * With HashMap's default load factor of 0.75, an initial capacity of 798 is rounded up to a
     * table of 1024. That table holds up to 768 entries before it resizes. If more tags than that
     * are added, the map grows once during class initialization.
     */
    /**
     * HashMap rounds the initial capacity of 798 up to a 1024-slot table. With the default
     * load factor of 0.75, the first resize comes only after 768 entries, so filling the map
     * never rehashes. The field is final, but the map it holds can still be changed, and any
     * code that can see this public field changes the one shared table.
     */
    /**
     * The initial capacity is sized for the whole tag table, not just the entries below. With
     * HashMap's default load factor of 0.75, a request for 798 is rounded up to 1024 buckets,
     * which resize to 2048 once more than 768 entries are stored. Lookups use exact,
     * case-sensitive string equality. A tag that was never put in the table gets null from get(),
     * so a caller that unboxes the result straight to int would throw.
     */
    public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(798);
    static {
      // The map is filled in the static initializer, so it is complete before any code can read
      // LayoutIds.idsByTag. Class initialization also runs only once, even when several threads
      // touch the class at the same time.
      populate();
      // populate runs before populate2. Any tag that both of them put into the map keeps the value
      // written by populate2, because HashMap.put replaces the existing value for an equal key.
      populate2();
    }

    /**
     * Puts one entry per tag into idsByTag and never clears the map first. The block below has
     * 500 puts with distinct keys, so one call leaves 500 entries that map to 498 distinct
     * ids. A second call puts the same pairs again, so the size stays at 500 and no value
     * changes. Before the first call the map is empty, and every get returns null.
     */
    public static void populate() {
      // Every key has the form "<resource directory>/<layout name>_0". The value is the
      // R.layout constant of the same layout name, autoboxed to Integer. A lookup must use
      // the exact string, case included; a tag not in the table makes get return null and
      // does not throw. The alphabetical order of the puts has no effect on lookups, since
      // HashMap keeps no insertion order.
      idsByTag.put("layout/action_menu_button_view_0", R.layout.action_menu_button_view);
      idsByTag.put("layout/action_menu_item_view_0", R.layout.action_menu_item_view);
      // A fragment layout and its view layout are separate resources with separate ids. Each
      // needs its own key, and registering one does not register the other.
      idsByTag.put("layout/add_to_playlist_fragment_0", R.layout.add_to_playlist_fragment);
      idsByTag.put("layout/add_to_playlist_view_0", R.layout.add_to_playlist_view);
      idsByTag.put("layout/album_card_view_0", R.layout.album_card_view);
      idsByTag.put("layout/album_description_fragment_0", R.layout.album_description_fragment);
      idsByTag.put("layout/album_description_view_0", R.layout.album_description_view);
      idsByTag.put("layout/album_detail_fragment_0", R.layout.album_detail_fragment);
      idsByTag.put("layout/album_detail_header_view_0", R.layout.album_detail_header_view);
      idsByTag.put("layout/album_detail_stat_view_0", R.layout.album_detail_stat_view);
      idsByTag.put("layout/album_detail_view_0", R.layout.album_detail_view);
      idsByTag.put("layout/album_large_card_content_fixed_height_view_0", R.layout.album_large_card_content_fixed_height_view);
      idsByTag.put("layout/album_large_card_content_view_0", R.layout.album_large_card_content_view);
      idsByTag.put("layout/album_large_card_view_0", R.layout.album_large_card_view);
      idsByTag.put("layout/album_line_view_0", R.layout.album_line_view);
      // Dialog layouts and their dialog_view layouts are also separate entries. A lookup
      // with the dialog tag never returns the dialog_view id.
      idsByTag.put("layout/album_menu_dialog_0", R.layout.album_menu_dialog);
      idsByTag.put("layout/album_menu_dialog_view_0", R.layout.album_menu_dialog_view);
      idsByTag.put("layout/all_dalrevan_fragment_0", R.layout.all_dalrevan_fragment);
      idsByTag.put("layout/all_dalrevan_view_0", R.layout.all_dalrevan_view);
      idsByTag.put("layout/artist_albums_fragment_0", R.layout.artist_albums_fragment);
      idsByTag.put("layout/artist_albums_view_0", R.layout.artist_albums_view);
      idsByTag.put("layout/artist_biography_fragment_0", R.layout.artist_biography_fragment);
      idsByTag.put("layout/artist_biography_view_0", R.layout.artist_biography_view);
      idsByTag.put("layout/artist_card_view_0", R.layout.artist_card_view);
      idsByTag.put("layout/artist_detail_fragment_0", R.layout.artist_detail_fragment);
      idsByTag.put("layout/artist_detail_header_view_0", R.layout.artist_detail_header_view);
      idsByTag.put("layout/artist_detail_view_0", R.layout.artist_detail_view);
      idsByTag.put("layout/artist_large_card_content_fixed_height_view_0", R.layout.artist_large_card_content_fixed_height_view);
      idsByTag.put("layout/artist_large_card_content_view_0", R.layout.artist_large_card_content_view);
      idsByTag.put("layout/artist_large_card_view_0", R.layout.artist_large_card_view);
      idsByTag.put("layout/artist_line_view_0", R.layout.artist_line_view);
      idsByTag.put("layout/artist_menu_dialog_0", R.layout.artist_menu_dialog);
      idsByTag.put("layout/artist_menu_dialog_view_0", R.layout.artist_menu_dialog_view);
      idsByTag.put("layout/artist_playlists_fragment_0", R.layout.artist_playlists_fragment);
      idsByTag.put("layout/artist_playlists_view_0", R.layout.artist_playlists_view);
      idsByTag.put("layout/artist_tracks_fragment_0", R.layout.artist_tracks_fragment);
      idsByTag.put("layout/artist_tracks_view_0", R.layout.artist_tracks_view);
      idsByTag.put("layout/billing_after_cancel_dialog_0", R.layout.billing_after_cancel_dialog);
      idsByTag.put("layout/billing_involuntary_cancel_dialog_0", R.layout.billing_involuntary_cancel_dialog);
      idsByTag.put("layout/billing_left_days_for_mobile_dialog_0", R.layout.billing_left_days_for_mobile_dialog);
      idsByTag.put("layout/billing_left_days_for_web_dialog_0", R.layout.billing_left_days_for_web_dialog);
      idsByTag.put("layout/blocking_user_line_view_0", R.layout.blocking_user_line_view);
      idsByTag.put("layout/blurred_alert_dialog_0", R.layout.blurred_alert_dialog);
      idsByTag.put("layout/bottom_app_bar_view_0", R.layout.bottom_app_bar_view);
      idsByTag.put("layout/carousel_view_0", R.layout.carousel_view);
      idsByTag.put("layout/change_artist_plan_dialog_0", R.layout.change_artist_plan_dialog);
      idsByTag.put("layout/change_artist_plan_dialog_view_0", R.layout.change_artist_plan_dialog_view);
      idsByTag.put("layout/collapsing_title_view_0", R.layout.collapsing_title_view);
      idsByTag.put("layout/comment_detail_fragment_0", R.layout.comment_detail_fragment);
      idsByTag.put("layout/comment_detail_header_mini_view_0", R.layout.comment_detail_header_mini_view);
      idsByTag.put("layout/comment_detail_view_0", R.layout.comment_detail_view);
      idsByTag.put("layout/comment_edit_view_0", R.layout.comment_edit_view);
      idsByTag.put("layout/comment_input_fragment_0", R.layout.comment_input_fragment);
      idsByTag.put("layout/comment_input_lead_view_0", R.layout.comment_input_lead_view);
      idsByTag.put("layout/comment_input_view_0", R.layout.comment_input_view);
      idsByTag.put("layout/comment_likes_users_fragment_0", R.layout.comment_likes_users_fragment);
      idsByTag.put("layout/comment_likes_users_view_0", R.layout.comment_likes_users_view);
      idsByTag.put("layout/comment_line_header_view_0", R.layout.comment_line_header_view);
      idsByTag.put("layout/comment_line_view_0", R.layout.comment_line_view);
      idsByTag.put("layout/comment_mention_target_view_0", R.layout.comment_mention_target_view);
      idsByTag.put("layout/comment_menu_dialog_0", R.layout.comment_menu_dialog);
      idsByTag.put("layout/comment_menu_dialog_view_0", R.layout.comment_menu_dialog_view);
      idsByTag.put("layout/comment_ranked_artist_line_view_0", R.layout.comment_ranked_artist_line_view);
      idsByTag.put("layout/comment_ranked_artists_fragment_0", R.layout.comment_ranked_artists_fragment);
      idsByTag.put("layout/comment_ranked_artists_view_0", R.layout.comment_ranked_artists_view);
      idsByTag.put("layout/comment_ranked_track_line_view_0", R.layout.comment_ranked_track_line_view);
      idsByTag.put("layout/comment_ranked_tracks_fragment_0", R.layout.comment_ranked_tracks_fragment);
      idsByTag.put("layout/comment_ranked_tracks_view_0", R.layout.comment_ranked_tracks_view);
      idsByTag.put("layout/comment_reply_line_view_0", R.layout.comment_reply_line_view);
      idsByTag.put("layout/comment_reply_menu_dialog_0", R.layout.comment_reply_menu_dialog);
      idsByTag.put("layout/comment_reply_menu_dialog_view_0", R.layout.comment_reply_menu_dialog_view);
      idsByTag.put("layout/comment_reply_show_more_view_0", R.layout.comment_reply_show_more_view);
      idsByTag.put("layout/comment_summary_view_0", R.layout.comment_summary_view);
      idsByTag.put("layout/comment_with_top_replies_line_view_0", R.layout.comment_with_top_replies_line_view);
      idsByTag.put("layout/comments_fragment_0", R.layout.comments_fragment);
      idsByTag.put("layout/comments_header_large_view_0", R.layout.comments_header_large_view);
      idsByTag.put("layout/comments_header_mini_view_0", R.layout.comments_header_mini_view);
      idsByTag.put("layout/comments_view_0", R.layout.comments_view);
      idsByTag.put("layout/custom_font_modal_title_toolbar_view_0", R.layout.custom_font_modal_title_toolbar_view);
      idsByTag.put("layout/deletable_tag_view_0", R.layout.deletable_tag_view);
      idsByTag.put("layout/demographic_input_birth_date_dialog_0", R.layout.demographic_input_birth_date_dialog);
      idsByTag.put("layout/demographic_input_birth_date_dialog_view_0", R.layout.demographic_input_birth_date_dialog_view);
      idsByTag.put("layout/demographic_input_gender_dialog_0", R.layout.demographic_input_gender_dialog);
      idsByTag.put("layout/demographic_input_gender_dialog_view_0", R.layout.demographic_input_gender_dialog_view);
      idsByTag.put("layout/demographic_input_prefecture_jp_dialog_0", R.layout.demographic_input_prefecture_jp_dialog);
      idsByTag.put("layout/demographic_input_prefecture_jp_dialog_view_0", R.layout.demographic_input_prefecture_jp_dialog_view);
      idsByTag.put("layout/dialog_menu_check_view_0", R.layout.dialog_menu_check_view);
      idsByTag.put("layout/dialog_menu_switch_view_0", R.layout.dialog_menu_switch_view);
      idsByTag.put("layout/discovery_megaphone_card_view_0", R.layout.discovery_megaphone_card_view);
      idsByTag.put("layout/download_all_line_view_0", R.layout.download_all_line_view);
      idsByTag.put("layout/download_restore_failed_line_view_0", R.layout.download_restore_failed_line_view);
      idsByTag.put("layout/download_status_album_line_view_0", R.layout.download_status_album_line_view);
      idsByTag.put("layout/download_status_playlist_line_view_0", R.layout.download_status_playlist_line_view);
      idsByTag.put("layout/download_status_small_track_line_view_0", R.layout.download_status_small_track_line_view);
      idsByTag.put("layout/download_status_track_line_view_0", R.layout.download_status_track_line_view);
      idsByTag.put("layout/download_status_view_0", R.layout.download_status_view);
      idsByTag.put("layout/download_storage_line_view_0", R.layout.download_storage_line_view);
      idsByTag.put("layout/downloaded_album_detail_fragment_0", R.layout.downloaded_album_detail_fragment);
      idsByTag.put("layout/downloaded_album_detail_view_0", R.layout.downloaded_album_detail_view);
      idsByTag.put("layout/downloaded_album_fragment_0", R.layout.downloaded_album_fragment);
      idsByTag.put("layout/downloaded_album_view_0", R.layout.downloaded_album_view);
      idsByTag.put("layout/downloaded_artist_album_or_track_view_0", R.layout.downloaded_artist_album_or_track_view);
      idsByTag.put("layout/downloaded_artist_detail_fragment_0", R.layout.downloaded_artist_detail_fragment);
      idsByTag.put("layout/downloaded_artist_detail_view_0", R.layout.downloaded_artist_detail_view);
      idsByTag.put("layout/downloaded_artist_fragment_0", R.layout.downloaded_artist_fragment);
      idsByTag.put("layout/downloaded_artist_view_0", R.layout.downloaded_artist_view);
      idsByTag.put("layout/downloaded_playlist_detail_fragment_0", R.layout.downloaded_playlist_detail_fragment);
      idsByTag.put("layout/downloaded_playlist_detail_view_0", R.layout.downloaded_playlist_detail_view);
      idsByTag.put("layout/downloaded_playlist_fragment_0", R.layout.downloaded_playlist_fragment);
      idsByTag.put("layout/downloaded_playlist_menu_dialog_0", R.layout.downloaded_playlist_menu_dialog);
      idsByTag.put("layout/downloaded_playlist_menu_dialog_view_0", R.layout.downloaded_playlist_menu_dialog_view);
      idsByTag.put("layout/downloaded_playlist_view_0", R.layout.downloaded_playlist_view);
      idsByTag.put("layout/downloaded_sort_dialog_0", R.layout.downloaded_sort_dialog);
      idsByTag.put("layout/downloaded_track_fragment_0", R.layout.downloaded_track_fragment);
      idsByTag.put("layout/downloaded_track_view_0", R.layout.downloaded_track_view);
      // Not every layout name ends in _view, _fragment, _dialog or _activity. The key is
      // built from the layout name as it stands, whatever the ending.
      idsByTag.put("layout/edit_done_button_0", R.layout.edit_done_button);
      idsByTag.put("layout/edit_playlist_add_fragment_0", R.layout.edit_playlist_add_fragment);
      idsByTag.put("layout/edit_playlist_add_from_album_detail_fragment_0", R.layout.edit_playlist_add_from_album_detail_fragment);
      idsByTag.put("layout/edit_playlist_add_from_album_detail_view_0", R.layout.edit_playlist_add_from_album_detail_view);
      idsByTag.put("layout/edit_playlist_add_from_album_fragment_0", R.layout.edit_playlist_add_from_album_fragment);
      idsByTag.put("layout/edit_playlist_add_from_album_view_0", R.layout.edit_playlist_add_from_album_view);
      idsByTag.put("layout/edit_playlist_add_from_artist_albums_fragment_0", R.layout.edit_playlist_add_from_artist_albums_fragment);
      idsByTag.put("layout/edit_playlist_add_from_artist_albums_view_0", R.layout.edit_playlist_add_from_artist_albums_view);
      idsByTag.put("layout/edit_playlist_add_from_artist_detail_fragment_0", R.layout.edit_playlist_add_from_artist_detail_fragment);
      idsByTag.put("layout/edit_playlist_add_from_artist_detail_view_0", R.layout.edit_playlist_add_from_artist_detail_view);
      idsByTag.put("layout/edit_playlist_add_from_artist_fragment_0", R.layout.edit_playlist_add_from_artist_fragment);
      idsByTag.put("layout/edit_playlist_add_from_artist_tracks_fragment_0", R.layout.edit_playlist_add_from_artist_tracks_fragment);
      idsByTag.put("layout/edit_playlist_add_from_artist_tracks_view_0", R.layout.edit_playlist_add_from_artist_tracks_view);
      idsByTag.put("layout/edit_playlist_add_from_artist_view_0", R.layout.edit_playlist_add_from_artist_view);
      idsByTag.put("layout/edit_playlist_add_from_playback_history_fragment_0", R.layout.edit_playlist_add_from_playback_history_fragment);
      idsByTag.put("layout/edit_playlist_add_from_playback_history_view_0", R.layout.edit_playlist_add_from_playback_history_view);
      idsByTag.put("layout/edit_playlist_add_from_playlist_detail_fragment_0", R.layout.edit_playlist_add_from_playlist_detail_fragment);
      idsByTag.put("layout/edit_playlist_add_from_playlist_detail_view_0", R.layout.edit_playlist_add_from_playlist_detail_view);
      idsByTag.put("layout/edit_playlist_add_from_playlist_fragment_0", R.layout.edit_playlist_add_from_playlist_fragment);
      idsByTag.put("layout/edit_playlist_add_from_playlist_view_0", R.layout.edit_playlist_add_from_playlist_view);
      idsByTag.put("layout/edit_playlist_add_from_search_entry_fragment_0", R.layout.edit_playlist_add_from_search_entry_fragment);
      idsByTag.put("layout/edit_playlist_add_from_search_entry_view_0", R.layout.edit_playlist_add_from_search_entry_view);
      idsByTag.put("layout/edit_playlist_add_from_search_fragment_0", R.layout.edit_playlist_add_from_search_fragment);
      idsByTag.put("layout/edit_playlist_add_from_search_result_fragment_0", R.layout.edit_playlist_add_from_search_result_fragment);
      idsByTag.put("layout/edit_playlist_add_from_search_result_view_0", R.layout.edit_playlist_add_from_search_result_view);
      idsByTag.put("layout/edit_playlist_add_from_search_see_all_fragment_0", R.layout.edit_playlist_add_from_search_see_all_fragment);
      idsByTag.put("layout/edit_playlist_add_from_search_see_all_view_0", R.layout.edit_playlist_add_from_search_see_all_view);
      idsByTag.put("layout/edit_playlist_add_from_tag_detail_fragment_0", R.layout.edit_playlist_add_from_tag_detail_fragment);
      idsByTag.put("layout/edit_playlist_add_from_tag_detail_view_0", R.layout.edit_playlist_add_from_tag_detail_view);
      idsByTag.put("layout/edit_playlist_add_from_track_fragment_0", R.layout.edit_playlist_add_from_track_fragment);
      idsByTag.put("layout/edit_playlist_add_from_track_line_view_0", R.layout.edit_playlist_add_from_track_line_view);
      idsByTag.put("layout/edit_playlist_add_from_track_playback_history_fragment_0", R.layout.edit_playlist_add_from_track_playback_history_fragment);
      idsByTag.put("layout/edit_playlist_add_from_track_playback_history_view_0", R.layout.edit_playlist_add_from_track_playback_history_view);
      idsByTag.put("layout/edit_playlist_add_from_track_view_0", R.layout.edit_playlist_add_from_track_view);
      idsByTag.put("layout/edit_playlist_add_from_user_detail_fragment_0", R.layout.edit_playlist_add_from_user_detail_fragment);
      idsByTag.put("layout/edit_playlist_add_from_user_detail_view_0", R.layout.edit_playlist_add_from_user_detail_view);
      idsByTag.put("layout/edit_playlist_add_small_track_line_view_0", R.layout.edit_playlist_add_small_track_line_view);
      idsByTag.put("layout/edit_playlist_add_top_fragment_0", R.layout.edit_playlist_add_top_fragment);
      idsByTag.put("layout/edit_playlist_add_top_view_0", R.layout.edit_playlist_add_top_view);
      idsByTag.put("layout/edit_playlist_add_track_line_view_0", R.layout.edit_playlist_add_track_line_view);
      idsByTag.put("layout/edit_playlist_add_view_0", R.layout.edit_playlist_add_view);
      idsByTag.put("layout/edit_playlist_fragment_0", R.layout.edit_playlist_fragment);
      idsByTag.put("layout/edit_playlist_header_view_0", R.layout.edit_playlist_header_view);
      idsByTag.put("layout/edit_playlist_input_tag_button_view_0", R.layout.edit_playlist_input_tag_button_view);
      idsByTag.put("layout/edit_playlist_input_tag_edit_text_0", R.layout.edit_playlist_input_tag_edit_text);
      idsByTag.put("layout/edit_playlist_input_tag_fragment_0", R.layout.edit_playlist_input_tag_fragment);
      idsByTag.put("layout/edit_playlist_input_tag_view_0", R.layout.edit_playlist_input_tag_view);
      idsByTag.put("layout/edit_playlist_selected_track_card_view_0", R.layout.edit_playlist_selected_track_card_view);
      idsByTag.put("layout/edit_playlist_track_sortable_line_view_0", R.layout.edit_playlist_track_sortable_line_view);
      idsByTag.put("layout/edit_playlist_view_0", R.layout.edit_playlist_view);
      idsByTag.put("layout/edit_room_background_fragment_0", R.layout.edit_room_background_fragment);
      idsByTag.put("layout/edit_room_background_view_0", R.layout.edit_room_background_view);
      idsByTag.put("layout/edit_room_fragment_0", R.layout.edit_room_fragment);
      idsByTag.put("layout/edit_room_pager_fragment_0", R.layout.edit_room_pager_fragment);
      idsByTag.put("layout/edit_room_pager_view_0", R.layout.edit_room_pager_view);
      idsByTag.put("layout/edit_room_selected_content_card_view_0", R.layout.edit_room_selected_content_card_view);
      idsByTag.put("layout/edit_room_selected_contents_view_0", R.layout.edit_room_selected_contents_view);
      idsByTag.put("layout/edit_room_thumbnail_fragment_0", R.layout.edit_room_thumbnail_fragment);
      idsByTag.put("layout/edit_room_thumbnail_view_0", R.layout.edit_room_thumbnail_view);
      idsByTag.put("layout/edit_room_view_0", R.layout.edit_room_view);
      idsByTag.put("layout/edit_search_toolbar_view_0", R.layout.edit_search_toolbar_view);
      idsByTag.put("layout/edit_toolbar_view_0", R.layout.edit_toolbar_view);
      idsByTag.put("layout/emergency_fragment_0", R.layout.emergency_fragment);
      // Activity layouts sit in the same table as fragment and view layouts. Nothing in the
      // key or the value marks what kind of layout it is.
      idsByTag.put("layout/entry_activity_0", R.layout.entry_activity);
      idsByTag.put("layout/equalizer_controller_wrap_view_0", R.layout.equalizer_controller_wrap_view);
      idsByTag.put("layout/equalizer_preset_list_view_0", R.layout.equalizer_preset_list_view);
      idsByTag.put("layout/equalizer_preset_view_0", R.layout.equalizer_preset_view);
      idsByTag.put("layout/equalizer_view_0", R.layout.equalizer_view);
      idsByTag.put("layout/favorite_albums_fragment_0", R.layout.favorite_albums_fragment);
      idsByTag.put("layout/favorite_albums_view_0", R.layout.favorite_albums_view);
      idsByTag.put("layout/favorite_artists_fragment_0", R.layout.favorite_artists_fragment);
      idsByTag.put("layout/favorite_artists_view_0", R.layout.favorite_artists_view);
      idsByTag.put("layout/favorite_button_0", R.layout.favorite_button);
      idsByTag.put("layout/favorite_fragment_0", R.layout.favorite_fragment);
      idsByTag.put("layout/favorite_playlists_fragment_0", R.layout.favorite_playlists_fragment);
      idsByTag.put("layout/favorite_playlists_view_0", R.layout.favorite_playlists_view);
      idsByTag.put("layout/favorite_toast_dialog_0", R.layout.favorite_toast_dialog);
      idsByTag.put("layout/favorite_tracks_fragment_0", R.layout.favorite_tracks_fragment);
      idsByTag.put("layout/favorite_tracks_view_0", R.layout.favorite_tracks_view);
      idsByTag.put("layout/favorite_user_line_view_0", R.layout.favorite_user_line_view);
      idsByTag.put("layout/favorite_users_fragment_0", R.layout.favorite_users_fragment);
      idsByTag.put("layout/favorite_users_view_0", R.layout.favorite_users_view);
      idsByTag.put("layout/favorited_users_fragment_0", R.layout.favorited_users_fragment);
      idsByTag.put("layout/favorited_users_view_0", R.layout.favorited_users_view);
      idsByTag.put("layout/favorites_panel_view_0", R.layout.favorites_panel_view);
      idsByTag.put("layout/favorites_sort_dialog_0", R.layout.favorites_sort_dialog);
      idsByTag.put("layout/fixed_height_pop_view_0", R.layout.fixed_height_pop_view);
      idsByTag.put("layout/flex_box_view_0", R.layout.flex_box_view);
      idsByTag.put("layout/flip_text_view_0", R.layout.flip_text_view);
      idsByTag.put("layout/focus_fragment_0", R.layout.focus_fragment);
      idsByTag.put("layout/focus_hero_card_view_0", R.layout.focus_hero_card_view);
      idsByTag.put("layout/focus_view_0", R.layout.focus_view);
      idsByTag.put("layout/for_you_album_large_card_view_0", R.layout.for_you_album_large_card_view);
      idsByTag.put("layout/for_you_artist_large_card_view_0", R.layout.for_you_artist_large_card_view);
      idsByTag.put("layout/for_you_fragment_0", R.layout.for_you_fragment);
      idsByTag.put("layout/for_you_lyrics_live_card_view_0", R.layout.for_you_lyrics_live_card_view);
      idsByTag.put("layout/for_you_multiple_album_line_card_view_0", R.layout.for_you_multiple_album_line_card_view);
      idsByTag.put("layout/for_you_multiple_artist_line_card_view_0", R.layout.for_you_multiple_artist_line_card_view);
      idsByTag.put("layout/for_you_multiple_playlist_line_card_view_0", R.layout.for_you_multiple_playlist_line_card_view);
      idsByTag.put("layout/for_you_multiple_track_line_card_view_0", R.layout.for_you_multiple_track_line_card_view);
      idsByTag.put("layout/for_you_notification_card_view_0", R.layout.for_you_notification_card_view);
      idsByTag.put("layout/for_you_playlist_large_card_view_0", R.layout.for_you_playlist_large_card_view);
      idsByTag.put("layout/for_you_reason_text_view_0", R.layout.for_you_reason_text_view);
      idsByTag.put("layout/for_you_reason_view_0", R.layout.for_you_reason_view);
      idsByTag.put("layout/for_you_recommended_room_item_view_0", R.layout.for_you_recommended_room_item_view);
      idsByTag.put("layout/for_you_room_see_all_view_0", R.layout.for_you_room_see_all_view);
      idsByTag.put("layout/for_you_room_walk_through_item_view_0", R.layout.for_you_room_walk_through_item_view);
      idsByTag.put("layout/for_you_section_header_view_0", R.layout.for_you_section_header_view);
      idsByTag.put("layout/for_you_track_gallery_card_view_0", R.layout.for_you_track_gallery_card_view);
      idsByTag.put("layout/for_you_track_large_card_view_0", R.layout.for_you_track_large_card_view);
      idsByTag.put("layout/for_you_track_playback_history_item_see_all_view_0", R.layout.for_you_track_playback_history_item_see_all_view);
      idsByTag.put("layout/for_you_track_playback_history_item_view_0", R.layout.for_you_track_playback_history_item_view);
      idsByTag.put("layout/for_you_update_button_0", R.layout.for_you_update_button);
      idsByTag.put("layout/for_you_view_0", R.layout.for_you_view);
      idsByTag.put("layout/free_highlight_playback_alert_view_0", R.layout.free_highlight_playback_alert_view);
      idsByTag.put("layout/full_screen_image_dialog_0", R.layout.full_screen_image_dialog);
      idsByTag.put("layout/general_list_content_fragment_0", R.layout.general_list_content_fragment);
      idsByTag.put("layout/general_list_content_view_0", R.layout.general_list_content_view);
      idsByTag.put("layout/genre_comments_fragment_0", R.layout.genre_comments_fragment);
      idsByTag.put("layout/genre_comments_view_0", R.layout.genre_comments_view);
      idsByTag.put("layout/genre_content_decorations_fragment_0", R.layout.genre_content_decorations_fragment);
      idsByTag.put("layout/genre_content_decorations_view_0", R.layout.genre_content_decorations_view);
      idsByTag.put("layout/genre_detail_fragment_0", R.layout.genre_detail_fragment);
      idsByTag.put("layout/genre_detail_view_0", R.layout.genre_detail_view);
      idsByTag.put("layout/genre_line_view_0", R.layout.genre_line_view);
      idsByTag.put("layout/genre_mood_card_view_0", R.layout.genre_mood_card_view);
      idsByTag.put("layout/genre_mood_essentials_playlists_fragment_0", R.layout.genre_mood_essentials_playlists_fragment);
      idsByTag.put("layout/genre_mood_essentials_playlists_view_0", R.layout.genre_mood_essentials_playlists_view);
      idsByTag.put("layout/genre_mood_fragment_0", R.layout.genre_mood_fragment);
      idsByTag.put("layout/genre_mood_view_0", R.layout.genre_mood_view);
      idsByTag.put("layout/genre_new_albums_fragment_0", R.layout.genre_new_albums_fragment);
      idsByTag.put("layout/genre_new_albums_view_0", R.layout.genre_new_albums_view);
      idsByTag.put("layout/get_standard_dialog_0", R.layout.get_standard_dialog);
      idsByTag.put("layout/get_standard_dialog_view_0", R.layout.get_standard_dialog_view);
      idsByTag.put("layout/guide_view_0", R.layout.guide_view);
      idsByTag.put("layout/home_fragment_0", R.layout.home_fragment);
      idsByTag.put("layout/home_header_layout_0", R.layout.home_header_layout);
      idsByTag.put("layout/home_subscription_appeal_card_view_0", R.layout.home_subscription_appeal_card_view);
      idsByTag.put("layout/home_title_layout_0", R.layout.home_title_layout);
      idsByTag.put("layout/home_title_view_0", R.layout.home_title_view);
      idsByTag.put("layout/icon_label_view_0", R.layout.icon_label_view);
      idsByTag.put("layout/image_chooser_menu_view_0", R.layout.image_chooser_menu_view);
      idsByTag.put("layout/indexed_album_line_view_0", R.layout.indexed_album_line_view);
      idsByTag.put("layout/indexed_artist_line_view_0", R.layout.indexed_artist_line_view);
      idsByTag.put("layout/indexed_playlist_line_view_0", R.layout.indexed_playlist_line_view);
      idsByTag.put("layout/indexed_track_line_view_0", R.layout.indexed_track_line_view);
      idsByTag.put("layout/input_suggested_tag_line_view_0", R.layout.input_suggested_tag_line_view);
      idsByTag.put("layout/interstitial_dialog_0", R.layout.interstitial_dialog);
      idsByTag.put("layout/interstitial_dialog_view_0", R.layout.interstitial_dialog_view);
      idsByTag.put("layout/labeled_check_view_0", R.layout.labeled_check_view);
      idsByTag.put("layout/labeled_seek_bar_view_0", R.layout.labeled_seek_bar_view);
      idsByTag.put("layout/labeled_sub_view_0", R.layout.labeled_sub_view);
      idsByTag.put("layout/labeled_switch_view_0", R.layout.labeled_switch_view);
      idsByTag.put("layout/labeled_value_view_0", R.layout.labeled_value_view);
      idsByTag.put("layout/large_card_footer_comment_view_0", R.layout.large_card_footer_comment_view);
      idsByTag.put("layout/lazy_inflate_home_pager_item_0", R.layout.lazy_inflate_home_pager_item);
      idsByTag.put("layout/lazy_inflate_pager_item_0", R.layout.lazy_inflate_pager_item);
      idsByTag.put("layout/library_fragment_0", R.layout.library_fragment);
      idsByTag.put("layout/library_offline_line_view_0", R.layout.library_offline_line_view);
      idsByTag.put("layout/library_view_0", R.layout.library_view);
      idsByTag.put("layout/local_album_detail_fragment_0", R.layout.local_album_detail_fragment);
      idsByTag.put("layout/local_album_detail_view_0", R.layout.local_album_detail_view);
      idsByTag.put("layout/local_albums_fragment_0", R.layout.local_albums_fragment);
      idsByTag.put("layout/local_albums_view_0", R.layout.local_albums_view);
      idsByTag.put("layout/local_artist_detail_fragment_0", R.layout.local_artist_detail_fragment);
      idsByTag.put("layout/local_artist_detail_view_0", R.layout.local_artist_detail_view);
      idsByTag.put("layout/local_artists_fragment_0", R.layout.local_artists_fragment);
      idsByTag.put("layout/local_artists_view_0", R.layout.local_artists_view);
      idsByTag.put("layout/local_compilation_albums_fragment_0", R.layout.local_compilation_albums_fragment);
      idsByTag.put("layout/local_compilation_albums_view_0", R.layout.local_compilation_albums_view);
      idsByTag.put("layout/local_files_fragment_0", R.layout.local_files_fragment);
      idsByTag.put("layout/local_files_view_0", R.layout.local_files_view);
      idsByTag.put("layout/local_playlist_detail_fragment_0", R.layout.local_playlist_detail_fragment);
      idsByTag.put("layout/local_playlist_detail_view_0", R.layout.local_playlist_detail_view);
      idsByTag.put("layout/local_playlists_fragment_0", R.layout.local_playlists_fragment);
      idsByTag.put("layout/local_playlists_view_0", R.layout.local_playlists_view);
      idsByTag.put("layout/local_sort_dialog_0", R.layout.local_sort_dialog);
      idsByTag.put("layout/local_tracks_fragment_0", R.layout.local_tracks_fragment);
      idsByTag.put("layout/local_tracks_view_0", R.layout.local_tracks_view);
      idsByTag.put("layout/login_account_button_0", R.layout.login_account_button);
      idsByTag.put("layout/login_fragment_0", R.layout.login_fragment);
      idsByTag.put("layout/login_view_0", R.layout.login_view);
      idsByTag.put("layout/lyric_line_view_0", R.layout.lyric_line_view);
      idsByTag.put("layout/lyrics_card_view_0", R.layout.lyrics_card_view);
      idsByTag.put("layout/lyrics_live_large_card_content_view_0", R.layout.lyrics_live_large_card_content_view);
      idsByTag.put("layout/lyrics_live_view_0", R.layout.lyrics_live_view);
      idsByTag.put("layout/main_activity_0", R.layout.main_activity);
      idsByTag.put("layout/maintenance_activity_0", R.layout.maintenance_activity);
      idsByTag.put("layout/megaphone_line_view_0", R.layout.megaphone_line_view);
      idsByTag.put("layout/menu_account_detail_view_0", R.layout.menu_account_detail_view);
      idsByTag.put("layout/menu_app_bar_view_0", R.layout.menu_app_bar_view);
      idsByTag.put("layout/menu_items_view_0", R.layout.menu_items_view);
      idsByTag.put("layout/menu_section_view_0", R.layout.menu_section_view);
      idsByTag.put("layout/menu_sub_section_view_0", R.layout.menu_sub_section_view);
      idsByTag.put("layout/menu_subscription_section_view_0", R.layout.menu_subscription_section_view);
      idsByTag.put("layout/menu_view_0", R.layout.menu_view);
      idsByTag.put("layout/message_line_view_0", R.layout.message_line_view);
      idsByTag.put("layout/mood_detail_fragment_0", R.layout.mood_detail_fragment);
      idsByTag.put("layout/mood_detail_view_0", R.layout.mood_detail_view);
      idsByTag.put("layout/mood_official_playlists_fragment_0", R.layout.mood_official_playlists_fragment);
      idsByTag.put("layout/mood_official_playlists_view_0", R.layout.mood_official_playlists_view);
      idsByTag.put("layout/multiple_album_line_item_view_0", R.layout.multiple_album_line_item_view);
      idsByTag.put("layout/multiple_artist_line_item_view_0", R.layout.multiple_artist_line_item_view);
      idsByTag.put("layout/multiple_playlist_line_item_view_0", R.layout.multiple_playlist_line_item_view);
      idsByTag.put("layout/multiple_track_line_item_view_0", R.layout.multiple_track_line_item_view);
      idsByTag.put("layout/music_charts_fragment_0", R.layout.music_charts_fragment);
      idsByTag.put("layout/music_charts_view_0", R.layout.music_charts_view);
      idsByTag.put("layout/music_recognition_button_view_0", R.layout.music_recognition_button_view);
      idsByTag.put("layout/music_recognition_history_fragment_0", R.layout.music_recognition_history_fragment);
      idsByTag.put("layout/music_recognition_history_line_view_0", R.layout.music_recognition_history_line_view);
      idsByTag.put("layout/music_recognition_history_view_0", R.layout.music_recognition_history_view);
      idsByTag.put("layout/music_recognition_humming_card_view_0", R.layout.music_recognition_humming_card_view);
      idsByTag.put("layout/music_recognition_humming_fragment_0", R.layout.music_recognition_humming_fragment);
      idsByTag.put("layout/music_recognition_humming_view_0", R.layout.music_recognition_humming_view);
      idsByTag.put("layout/music_recognition_line_view_0", R.layout.music_recognition_line_view);
      idsByTag.put("layout/music_recognition_listening_fragment_0", R.layout.music_recognition_listening_fragment);
      idsByTag.put("layout/music_recognition_listening_view_0", R.layout.music_recognition_listening_view);
      idsByTag.put("layout/music_recognition_retry_fragment_0", R.layout.music_recognition_retry_fragment);
      idsByTag.put("layout/music_recognition_retry_view_0", R.layout.music_recognition_retry_view);
      idsByTag.put("layout/music_recognition_track_request_fragment_0", R.layout.music_recognition_track_request_fragment);
      idsByTag.put("layout/music_recognition_track_request_view_0", R.layout.music_recognition_track_request_view);
      idsByTag.put("layout/my_playlist_detail_fragment_0", R.layout.my_playlist_detail_fragment);
      idsByTag.put("layout/my_playlist_detail_header_view_0", R.layout.my_playlist_detail_header_view);
      idsByTag.put("layout/my_playlist_detail_view_0", R.layout.my_playlist_detail_view);
      idsByTag.put("layout/my_playlist_menu_dialog_0", R.layout.my_playlist_menu_dialog);
      idsByTag.put("layout/my_playlist_menu_dialog_view_0", R.layout.my_playlist_menu_dialog_view);
      idsByTag.put("layout/my_playlist_sort_dialog_0", R.layout.my_playlist_sort_dialog);
      idsByTag.put("layout/my_playlists_fragment_0", R.layout.my_playlists_fragment);
      idsByTag.put("layout/my_playlists_view_0", R.layout.my_playlists_view);
      idsByTag.put("layout/my_profile_edit_fragment_0", R.layout.my_profile_edit_fragment);
      idsByTag.put("layout/my_profile_edit_view_0", R.layout.my_profile_edit_view);
      idsByTag.put("layout/my_profile_fragment_0", R.layout.my_profile_fragment);
      idsByTag.put("layout/my_profile_header_view_0", R.layout.my_profile_header_view);
      idsByTag.put("layout/my_profile_menu_dialog_0", R.layout.my_profile_menu_dialog);
      idsByTag.put("layout/my_profile_menu_dialog_view_0", R.layout.my_profile_menu_dialog_view);
      idsByTag.put("layout/my_profile_view_0", R.layout.my_profile_view);
      idsByTag.put("layout/navigatable_message_line_view_0", R.layout.navigatable_message_line_view);
      idsByTag.put("layout/new_music_attention_card_view_0", R.layout.new_music_attention_card_view);
      idsByTag.put("layout/new_music_fragment_0", R.layout.new_music_fragment);
      idsByTag.put("layout/new_music_view_0", R.layout.new_music_view);
      idsByTag.put("layout/not_downloaded_album_fragment_0", R.layout.not_downloaded_album_fragment);
      idsByTag.put("layout/not_downloaded_album_view_0", R.layout.not_downloaded_album_view);
      idsByTag.put("layout/not_downloaded_artist_detail_fragment_0", R.layout.not_downloaded_artist_detail_fragment);
      idsByTag.put("layout/not_downloaded_artist_detail_view_0", R.layout.not_downloaded_artist_detail_view);
      idsByTag.put("layout/not_downloaded_artist_fragment_0", R.layout.not_downloaded_artist_fragment);
      idsByTag.put("layout/not_downloaded_artist_line_view_0", R.layout.not_downloaded_artist_line_view);
      idsByTag.put("layout/not_downloaded_artist_view_0", R.layout.not_downloaded_artist_view);
      idsByTag.put("layout/not_downloaded_playlist_fragment_0", R.layout.not_downloaded_playlist_fragment);
      idsByTag.put("layout/not_downloaded_playlist_view_0", R.layout.not_downloaded_playlist_view);
      idsByTag.put("layout/not_downloaded_track_fragment_0", R.layout.not_downloaded_track_fragment);
      idsByTag.put("layout/not_downloaded_track_view_0", R.layout.not_downloaded_track_view);
      idsByTag.put("layout/notification_banner_pager_view_0", R.layout.notification_banner_pager_view);
      idsByTag.put("layout/notification_banner_view_0", R.layout.notification_banner_view);
      idsByTag.put("layout/notification_detail_fragment_0", R.layout.notification_detail_fragment);
      idsByTag.put("layout/notification_detail_playlist_line_view_0", R.layout.notification_detail_playlist_line_view);
      idsByTag.put("layout/notification_detail_view_0", R.layout.notification_detail_view);
      idsByTag.put("layout/notification_fragment_0", R.layout.notification_fragment);
      idsByTag.put("layout/notification_line_basic_view_0", R.layout.notification_line_basic_view);
      idsByTag.put("layout/notification_line_carousel_view_0", R.layout.notification_line_carousel_view);
      idsByTag.put("layout/notification_line_content_view_0", R.layout.notification_line_content_view);
      idsByTag.put("layout/notification_thumb_album_more_view_0", R.layout.notification_thumb_album_more_view);
      idsByTag.put("layout/notification_thumb_album_view_0", R.layout.notification_thumb_album_view);
      idsByTag.put("layout/notification_thumb_artist_more_view_0", R.layout.notification_thumb_artist_more_view);
      idsByTag.put("layout/notification_thumb_artist_view_0", R.layout.notification_thumb_artist_view);
      idsByTag.put("layout/notification_thumb_playlist_more_view_0", R.layout.notification_thumb_playlist_more_view);
      idsByTag.put("layout/notification_thumb_playlist_view_0", R.layout.notification_thumb_playlist_view);
      idsByTag.put("layout/notification_thumb_room_view_0", R.layout.notification_thumb_room_view);
      idsByTag.put("layout/notification_thumb_user_more_view_0", R.layout.notification_thumb_user_more_view);
      idsByTag.put("layout/notification_thumb_user_view_0", R.layout.notification_thumb_user_view);
      idsByTag.put("layout/notification_view_0", R.layout.notification_view);
      idsByTag.put("layout/dalrevan_fragment_0", R.layout.dalrevan_fragment);
      idsByTag.put("layout/dalrevan_view_0", R.layout.dalrevan_view);
      idsByTag.put("layout/pending_download_fragment_0", R.layout.pending_download_fragment);
      idsByTag.put("layout/pending_download_header_line_view_0", R.layout.pending_download_header_line_view);
      idsByTag.put("layout/pending_download_view_0", R.layout.pending_download_view);
      idsByTag.put("layout/permission_rationale_dialog_0", R.layout.permission_rationale_dialog);
      idsByTag.put("layout/pick_photo_dialog_0", R.layout.pick_photo_dialog);
      idsByTag.put("layout/pick_photo_view_0", R.layout.pick_photo_view);
      idsByTag.put("layout/plan_description_section_view_0", R.layout.plan_description_section_view);
      idsByTag.put("layout/play_pause_button_0", R.layout.play_pause_button);
      idsByTag.put("layout/play_shuffle_view_0", R.layout.play_shuffle_view);
      idsByTag.put("layout/playback_tooltips_view_0", R.layout.playback_tooltips_view);
      idsByTag.put("layout/player_detail_background_view_0", R.layout.player_detail_background_view);
      idsByTag.put("layout/player_detail_controller_line_seek_view_0", R.layout.player_detail_controller_line_seek_view);
      idsByTag.put("layout/player_detail_controller_round_seek_view_0", R.layout.player_detail_controller_round_seek_view);
      idsByTag.put("layout/player_detail_footer_view_0", R.layout.player_detail_footer_view);
      idsByTag.put("layout/player_detail_fragment_0", R.layout.player_detail_fragment);
      idsByTag.put("layout/player_detail_header_view_0", R.layout.player_detail_header_view);
      idsByTag.put("layout/player_detail_jacket_fragment_0", R.layout.player_detail_jacket_fragment);
      idsByTag.put("layout/player_detail_jacket_view_0", R.layout.player_detail_jacket_view);
      idsByTag.put("layout/player_detail_lyrics_view_0", R.layout.player_detail_lyrics_view);
      idsByTag.put("layout/player_detail_track_info_view_0", R.layout.player_detail_track_info_view);
      // This key and the plain "layout" key on the next line both map to
      // R.layout.player_detail_view. HashMap matches the whole string, so a tag with the
      // "layout-h568dp" directory finds nothing under the plain key, and the plain tag finds
      // nothing here. Because both values are the same id, going back from that id cannot
      // tell which directory the tag came from.
      idsByTag.put("layout-h568dp/player_detail_view_0", R.layout.player_detail_view);
      // Default-directory key for the layout on the line above. Removing either key leaves
      // that variant's tag unmapped, while the other still resolves to the same id.
      idsByTag.put("layout/player_detail_view_0", R.layout.player_detail_view);
      idsByTag.put("layout/player_full_screen_lyrics_fragment_0", R.layout.player_full_screen_lyrics_fragment);
      idsByTag.put("layout/player_full_screen_lyrics_view_0", R.layout.player_full_screen_lyrics_view);
      idsByTag.put("layout/player_lyrics_internal_fragment_0", R.layout.player_lyrics_internal_fragment);
      idsByTag.put("layout/player_lyrics_internal_view_0", R.layout.player_lyrics_internal_view);
      idsByTag.put("layout/player_mini_fragment_0", R.layout.player_mini_fragment);
      idsByTag.put("layout/player_mini_page_view_0", R.layout.player_mini_page_view);
      idsByTag.put("layout/player_mini_view_0", R.layout.player_mini_view);
      idsByTag.put("layout/player_option_dialog_0", R.layout.player_option_dialog);
      idsByTag.put("layout/player_option_entry_fragment_0", R.layout.player_option_entry_fragment);
      idsByTag.put("layout/player_option_equalizer_fragment_0", R.layout.player_option_equalizer_fragment);
      idsByTag.put("layout/player_option_sleep_timer_fragment_0", R.layout.player_option_sleep_timer_fragment);
      idsByTag.put("layout/player_option_toolbar_view_0", R.layout.player_option_toolbar_view);
      idsByTag.put("layout/player_queue_fragment_0", R.layout.player_queue_fragment);
      idsByTag.put("layout/player_queue_header_view_0", R.layout.player_queue_header_view);
      idsByTag.put("layout/player_queue_line_view_0", R.layout.player_queue_line_view);
      idsByTag.put("layout/player_queue_view_0", R.layout.player_queue_view);
      idsByTag.put("layout/playlist_card_view_0", R.layout.playlist_card_view);
      idsByTag.put("layout/playlist_description_fragment_0", R.layout.playlist_description_fragment);
      idsByTag.put("layout/playlist_description_view_0", R.layout.playlist_description_view);
      idsByTag.put("layout/playlist_detail_fragment_0", R.layout.playlist_detail_fragment);
      idsByTag.put("layout/playlist_detail_header_view_0", R.layout.playlist_detail_header_view);
      idsByTag.put("layout/playlist_detail_stat_view_0", R.layout.playlist_detail_stat_view);
      idsByTag.put("layout/playlist_detail_track_line_view_0", R.layout.playlist_detail_track_line_view);
      idsByTag.put("layout/playlist_detail_view_0", R.layout.playlist_detail_view);
      idsByTag.put("layout/playlist_featured_artist_view_0", R.layout.playlist_featured_artist_view);
      idsByTag.put("layout/playlist_image_view_0", R.layout.playlist_image_view);
      idsByTag.put("layout/playlist_large_card_content_fixed_height_view_0", R.layout.playlist_large_card_content_fixed_height_view);
      idsByTag.put("layout/playlist_large_card_content_view_0", R.layout.playlist_large_card_content_view);
      idsByTag.put("layout/playlist_large_card_view_0", R.layout.playlist_large_card_view);
      idsByTag.put("layout/playlist_line_view_0", R.layout.playlist_line_view);
      idsByTag.put("layout/playlist_menu_dialog_0", R.layout.playlist_menu_dialog);
      idsByTag.put("layout/playlist_menu_dialog_view_0", R.layout.playlist_menu_dialog_view);
      idsByTag.put("layout/playlist_package_line_view_0", R.layout.playlist_package_line_view);
      idsByTag.put("layout/playlist_with_lanmerix_large_card_view_0", R.layout.playlist_with_lanmerix_large_card_view);
      idsByTag.put("layout/lanmerix_charts_detail_fragment_0", R.layout.lanmerix_charts_detail_fragment);
      idsByTag.put("layout/lanmerix_charts_detail_view_0", R.layout.lanmerix_charts_detail_view);
      idsByTag.put("layout/lanmerix_charts_fragment_0", R.layout.lanmerix_charts_fragment);
      idsByTag.put("layout/lanmerix_charts_view_0", R.layout.lanmerix_charts_view);
      idsByTag.put("layout/pop_view_0", R.layout.pop_view);
      idsByTag.put("layout/preview_player_line_view_0", R.layout.preview_player_line_view);
      idsByTag.put("layout/problem_report_complete_fragment_0", R.layout.problem_report_complete_fragment);
      // Same pattern as player_detail_view: the "layout-ja" and "layout" tags both map to
      // R.layout.problem_report_complete_view. A new directory variant of an existing layout
      // needs its own key with the same value; it must not replace the existing key.
      idsByTag.put("layout-ja/problem_report_complete_view_0", R.layout.problem_report_complete_view);
      idsByTag.put("layout/problem_report_complete_view_0", R.layout.problem_report_complete_view);
      idsByTag.put("layout/problem_report_detail_fragment_0", R.layout.problem_report_detail_fragment);
      idsByTag.put("layout/problem_report_detail_view_0", R.layout.problem_report_detail_view);
      idsByTag.put("layout/problem_report_fragment_0", R.layout.problem_report_fragment);
      idsByTag.put("layout/problem_report_kind_fragment_0", R.layout.problem_report_kind_fragment);
      idsByTag.put("layout/problem_report_kind_view_0", R.layout.problem_report_kind_view);
      idsByTag.put("layout/publication_button_0", R.layout.publication_button);
      idsByTag.put("layout/pull_to_indicator_view_0", R.layout.pull_to_indicator_view);
      idsByTag.put("layout/quick_play_item_line_view_0", R.layout.quick_play_item_line_view);
      idsByTag.put("layout/quick_play_widget_configure_activity_0", R.layout.quick_play_widget_configure_activity);
      idsByTag.put("layout/quick_play_widget_configure_view_0", R.layout.quick_play_widget_configure_view);
      idsByTag.put("layout/quoted_comment_line_view_0", R.layout.quoted_comment_line_view);
      idsByTag.put("layout/quoted_comment_reply_line_view_0", R.layout.quoted_comment_reply_line_view);
      idsByTag.put("layout/ranked_playlist_card_view_0", R.layout.ranked_playlist_card_view);
      idsByTag.put("layout/ranked_playlists_fragment_0", R.layout.ranked_playlists_fragment);
      idsByTag.put("layout/ranked_playlists_view_0", R.layout.ranked_playlists_view);
      idsByTag.put("layout/ranked_user_card_view_0", R.layout.ranked_user_card_view);
      idsByTag.put("layout/ranked_user_line_view_0", R.layout.ranked_user_line_view);
      idsByTag.put("layout/request_permission_fragment_0", R.layout.request_permission_fragment);
      idsByTag.put("layout/request_permission_view_0", R.layout.request_permission_view);
      idsByTag.put("layout/reset_email_dialog_0", R.layout.reset_email_dialog);
      idsByTag.put("layout/reset_email_dialog_view_0", R.layout.reset_email_dialog_view);
      idsByTag.put("layout/restrict_tap_to_seek_fragment_0", R.layout.restrict_tap_to_seek_fragment);
      idsByTag.put("layout/restrict_tap_to_seek_view_0", R.layout.restrict_tap_to_seek_view);
      idsByTag.put("layout/room_activity_view_0", R.layout.room_activity_view);
      idsByTag.put("layout/room_banner_pager_view_0", R.layout.room_banner_pager_view);
      idsByTag.put("layout/room_banner_view_0", R.layout.room_banner_view);
      idsByTag.put("layout/room_block_view_0", R.layout.room_block_view);
      idsByTag.put("layout/room_card_view_0", R.layout.room_card_view);
      idsByTag.put("layout/room_chat_bubble_view_0", R.layout.room_chat_bubble_view);
      idsByTag.put("layout/room_default_title_call_view_0", R.layout.room_default_title_call_view);
      idsByTag.put("layout/room_description_view_0", R.layout.room_description_view);
      idsByTag.put("layout/room_detail_countdown_view_0", R.layout.room_detail_countdown_view);
      idsByTag.put("layout/room_detail_fragment_0", R.layout.room_detail_fragment);
      idsByTag.put("layout/room_detail_pager_fragment_0", R.layout.room_detail_pager_fragment);
      idsByTag.put("layout/room_detail_pager_view_0", R.layout.room_detail_pager_view);
      idsByTag.put("layout/room_detail_view_0", R.layout.room_detail_view);
      // Key and value both use the name room_finised_fragment exactly as written. If the
      // R.layout field is renamed and only the value is updated, the code still compiles,
      // but the old tag stays in the table and the new tag maps to nothing.
      idsByTag.put("layout/room_finised_fragment_0", R.layout.room_finised_fragment);
      // This key and the neighbouring room_finished entries use a different spelling from
      // the line above. Each key must match its tag exactly as spelled.
      idsByTag.put("layout/room_finished_header_view_0", R.layout.room_finished_header_view);
      idsByTag.put("layout/room_finished_owner_line_view_0", R.layout.room_finished_owner_line_view);
      idsByTag.put("layout/room_finished_view_0", R.layout.room_finished_view);
      idsByTag.put("layout/room_fixed_message_line_view_0", R.layout.room_fixed_message_line_view);
      idsByTag.put("layout/room_input_fragment_0", R.layout.room_input_fragment);
      idsByTag.put("layout/room_input_view_0", R.layout.room_input_view);
      idsByTag.put("layout/room_mini_player_view_0", R.layout.room_mini_player_view);
      idsByTag.put("layout/room_network_error_view_0", R.layout.room_network_error_view);
      idsByTag.put("layout/room_not_found_dialog_0", R.layout.room_not_found_dialog);
      idsByTag.put("layout/room_pinned_message_view_0", R.layout.room_pinned_message_view);
      // A new layout gets its own put in this block. HashMap.put silently replaces the value
      // of a key that is already present, so a repeated tag keeps only the id from the later
      // put.
      idsByTag.put("layout/room_play_start_line_view_0", R.layout.room_play_start_line_view);
    }

    /**
     * Adds the entries for this range of layout names to the shared static table. Every key here
     * is paired with the same id on each call, so running it twice leaves the table unchanged. The
     * method writes to a plain HashMap without locking, so it has to finish before other threads
     * read idsByTag.
     */
    public static void populate2() {
      // Each key is the resource folder name, a slash, the layout file name and the suffix "_0".
      // For example, "layout/room_pre_open_view_0" is folder "layout", file room_pre_open_view,
      // suffix "_0". If a layout file is renamed or removed, the R.layout reference stops
      // compiling. A mistyped key string still compiles, and that tag then quietly resolves to
      // null. Entries are listed in name order only for readability, since HashMap ignores
      // insertion order. If a key is repeated, put() keeps the last id given for it.
      idsByTag.put("layout/room_pop_title_call_view_0", R.layout.room_pop_title_call_view);
      idsByTag.put("layout/room_pre_open_fragment_0", R.layout.room_pre_open_fragment);
      idsByTag.put("layout/room_pre_open_view_0", R.layout.room_pre_open_view);
      idsByTag.put("layout/room_queue_add_album_detail_fragment_0", R.layout.room_queue_add_album_detail_fragment);
      idsByTag.put("layout/room_queue_add_album_detail_view_0", R.layout.room_queue_add_album_detail_view);
      idsByTag.put("layout/room_queue_add_album_line_view_0", R.layout.room_queue_add_album_line_view);
      idsByTag.put("layout/room_queue_add_artist_albums_fragment_0", R.layout.room_queue_add_artist_albums_fragment);
      idsByTag.put("layout/room_queue_add_artist_albums_view_0", R.layout.room_queue_add_artist_albums_view);
      idsByTag.put("layout/room_queue_add_artist_detail_fragment_0", R.layout.room_queue_add_artist_detail_fragment);
      idsByTag.put("layout/room_queue_add_artist_detail_view_0", R.layout.room_queue_add_artist_detail_view);
      idsByTag.put("layout/room_queue_add_artist_tracks_fragment_0", R.layout.room_queue_add_artist_tracks_fragment);
      idsByTag.put("layout/room_queue_add_artist_tracks_view_0", R.layout.room_queue_add_artist_tracks_view);
      idsByTag.put("layout/room_queue_add_favorite_albums_fragment_0", R.layout.room_queue_add_favorite_albums_fragment);
      idsByTag.put("layout/room_queue_add_favorite_albums_view_0", R.layout.room_queue_add_favorite_albums_view);
      idsByTag.put("layout/room_queue_add_favorite_artists_fragment_0", R.layout.room_queue_add_favorite_artists_fragment);
      idsByTag.put("layout/room_queue_add_favorite_artists_view_0", R.layout.room_queue_add_favorite_artists_view);
      idsByTag.put("layout/room_queue_add_favorite_playlists_fragment_0", R.layout.room_queue_add_favorite_playlists_fragment);
      idsByTag.put("layout/room_queue_add_favorite_playlists_view_0", R.layout.room_queue_add_favorite_playlists_view);
      idsByTag.put("layout/room_queue_add_favorite_tracks_fragment_0", R.layout.room_queue_add_favorite_tracks_fragment);
      idsByTag.put("layout/room_queue_add_favorite_tracks_view_0", R.layout.room_queue_add_favorite_tracks_view);
      idsByTag.put("layout/room_queue_add_fragment_0", R.layout.room_queue_add_fragment);
      idsByTag.put("layout/room_queue_add_my_playlist_detail_fragment_0", R.layout.room_queue_add_my_playlist_detail_fragment);
      idsByTag.put("layout/room_queue_add_my_playlist_detail_view_0", R.layout.room_queue_add_my_playlist_detail_view);
      idsByTag.put("layout/room_queue_add_my_playlists_fragment_0", R.layout.room_queue_add_my_playlists_fragment);
      idsByTag.put("layout/room_queue_add_my_playlists_view_0", R.layout.room_queue_add_my_playlists_view);
      idsByTag.put("layout/room_queue_add_playlist_detail_fragment_0", R.layout.room_queue_add_playlist_detail_fragment);
      idsByTag.put("layout/room_queue_add_playlist_detail_view_0", R.layout.room_queue_add_playlist_detail_view);
      idsByTag.put("layout/room_queue_add_playlist_line_view_0", R.layout.room_queue_add_playlist_line_view);
      idsByTag.put("layout/room_queue_add_search_entry_fragment_0", R.layout.room_queue_add_search_entry_fragment);
      idsByTag.put("layout/room_queue_add_search_entry_view_0", R.layout.room_queue_add_search_entry_view);
      idsByTag.put("layout/room_queue_add_search_fragment_0", R.layout.room_queue_add_search_fragment);
      idsByTag.put("layout/room_queue_add_search_result_fragment_0", R.layout.room_queue_add_search_result_fragment);
      idsByTag.put("layout/room_queue_add_search_result_view_0", R.layout.room_queue_add_search_result_view);
      idsByTag.put("layout/room_queue_add_search_see_all_fragment_0", R.layout.room_queue_add_search_see_all_fragment);
      idsByTag.put("layout/room_queue_add_search_see_all_view_0", R.layout.room_queue_add_search_see_all_view);
      idsByTag.put("layout/room_queue_add_tag_detail_fragment_0", R.layout.room_queue_add_tag_detail_fragment);
      idsByTag.put("layout/room_queue_add_tag_detail_view_0", R.layout.room_queue_add_tag_detail_view);
      idsByTag.put("layout/room_queue_add_top_fragment_0", R.layout.room_queue_add_top_fragment);
      idsByTag.put("layout/room_queue_add_top_view_0", R.layout.room_queue_add_top_view);
      idsByTag.put("layout/room_queue_add_track_line_view_0", R.layout.room_queue_add_track_line_view);
      idsByTag.put("layout/room_queue_add_track_playback_history_fragment_0", R.layout.room_queue_add_track_playback_history_fragment);
      idsByTag.put("layout/room_queue_add_track_playback_history_view_0", R.layout.room_queue_add_track_playback_history_view);
      idsByTag.put("layout/room_queue_add_user_detail_fragment_0", R.layout.room_queue_add_user_detail_fragment);
      idsByTag.put("layout/room_queue_add_user_detail_view_0", R.layout.room_queue_add_user_detail_view);
      idsByTag.put("layout/room_queue_add_view_0", R.layout.room_queue_add_view);
      idsByTag.put("layout/room_queue_management_fragment_0", R.layout.room_queue_management_fragment);
      idsByTag.put("layout/room_queue_management_next_play_view_0", R.layout.room_queue_management_next_play_view);
      idsByTag.put("layout/room_queue_management_now_playing_view_0", R.layout.room_queue_management_now_playing_view);
      idsByTag.put("layout/room_queue_management_section_title_view_0", R.layout.room_queue_management_section_title_view);
      idsByTag.put("layout/room_queue_management_toolbar_view_0", R.layout.room_queue_management_toolbar_view);
      idsByTag.put("layout/room_queue_management_track_line_view_0", R.layout.room_queue_management_track_line_view);
      idsByTag.put("layout/room_queue_management_view_0", R.layout.room_queue_management_view);
      idsByTag.put("layout/room_queue_notify_new_request_button_0", R.layout.room_queue_notify_new_request_button);
      idsByTag.put("layout/room_reaction_item_view_0", R.layout.room_reaction_item_view);
      idsByTag.put("layout/room_request_album_detail_fragment_0", R.layout.room_request_album_detail_fragment);
      idsByTag.put("layout/room_request_album_detail_view_0", R.layout.room_request_album_detail_view);
      idsByTag.put("layout/room_request_artist_albums_fragment_0", R.layout.room_request_artist_albums_fragment);
      idsByTag.put("layout/room_request_artist_albums_view_0", R.layout.room_request_artist_albums_view);
      idsByTag.put("layout/room_request_artist_detail_fragment_0", R.layout.room_request_artist_detail_fragment);
      idsByTag.put("layout/room_request_artist_detail_view_0", R.layout.room_request_artist_detail_view);
      idsByTag.put("layout/room_request_artist_tracks_fragment_0", R.layout.room_request_artist_tracks_fragment);
      idsByTag.put("layout/room_request_artist_tracks_view_0", R.layout.room_request_artist_tracks_view);
      idsByTag.put("layout/room_request_favorite_albums_fragment_0", R.layout.room_request_favorite_albums_fragment);
      idsByTag.put("layout/room_request_favorite_albums_view_0", R.layout.room_request_favorite_albums_view);
      idsByTag.put("layout/room_request_favorite_artists_fragment_0", R.layout.room_request_favorite_artists_fragment);
      idsByTag.put("layout/room_request_favorite_artists_view_0", R.layout.room_request_favorite_artists_view);
      idsByTag.put("layout/room_request_favorite_playlists_fragment_0", R.layout.room_request_favorite_playlists_fragment);
      idsByTag.put("layout/room_request_favorite_playlists_view_0", R.layout.room_request_favorite_playlists_view);
      idsByTag.put("layout/room_request_favorite_tracks_fragment_0", R.layout.room_request_favorite_tracks_fragment);
      idsByTag.put("layout/room_request_favorite_tracks_view_0", R.layout.room_request_favorite_tracks_view);
      idsByTag.put("layout/room_request_fragment_0", R.layout.room_request_fragment);
      idsByTag.put("layout/room_request_my_playlist_detail_fragment_0", R.layout.room_request_my_playlist_detail_fragment);
      idsByTag.put("layout/room_request_my_playlist_detail_view_0", R.layout.room_request_my_playlist_detail_view);
      idsByTag.put("layout/room_request_my_playlists_fragment_0", R.layout.room_request_my_playlists_fragment);
      idsByTag.put("layout/room_request_my_playlists_view_0", R.layout.room_request_my_playlists_view);
      idsByTag.put("layout/room_request_playlist_detail_fragment_0", R.layout.room_request_playlist_detail_fragment);
      idsByTag.put("layout/room_request_playlist_detail_view_0", R.layout.room_request_playlist_detail_view);
      idsByTag.put("layout/room_request_search_entry_fragment_0", R.layout.room_request_search_entry_fragment);
      idsByTag.put("layout/room_request_search_entry_view_0", R.layout.room_request_search_entry_view);
      idsByTag.put("layout/room_request_search_fragment_0", R.layout.room_request_search_fragment);
      idsByTag.put("layout/room_request_search_result_fragment_0", R.layout.room_request_search_result_fragment);
      idsByTag.put("layout/room_request_search_result_view_0", R.layout.room_request_search_result_view);
      idsByTag.put("layout/room_request_search_see_all_fragment_0", R.layout.room_request_search_see_all_fragment);
      idsByTag.put("layout/room_request_search_see_all_view_0", R.layout.room_request_search_see_all_view);
      idsByTag.put("layout/room_request_suggested_track_line_view_0", R.layout.room_request_suggested_track_line_view);
      idsByTag.put("layout/room_request_tag_detail_fragment_0", R.layout.room_request_tag_detail_fragment);
      idsByTag.put("layout/room_request_tag_detail_view_0", R.layout.room_request_tag_detail_view);
      idsByTag.put("layout/room_request_top_fragment_0", R.layout.room_request_top_fragment);
      idsByTag.put("layout/room_request_top_view_0", R.layout.room_request_top_view);
      idsByTag.put("layout/room_request_track_playback_history_fragment_0", R.layout.room_request_track_playback_history_fragment);
      idsByTag.put("layout/room_request_track_playback_history_view_0", R.layout.room_request_track_playback_history_view);
      idsByTag.put("layout/room_request_user_detail_fragment_0", R.layout.room_request_user_detail_fragment);
      idsByTag.put("layout/room_request_user_detail_view_0", R.layout.room_request_user_detail_view);
      idsByTag.put("layout/room_request_view_0", R.layout.room_request_view);
      idsByTag.put("layout/room_schedule_line_view_0", R.layout.room_schedule_line_view);
      idsByTag.put("layout/room_schedules_fragment_0", R.layout.room_schedules_fragment);
      idsByTag.put("layout/room_schedules_view_0", R.layout.room_schedules_view);
      idsByTag.put("layout/room_suggested_tracks_view_0", R.layout.room_suggested_tracks_view);
      idsByTag.put("layout/room_title_call_view_0", R.layout.room_title_call_view);
      idsByTag.put("layout/room_toolbar_view_0", R.layout.room_toolbar_view);
      idsByTag.put("layout/room_topic_message_line_view_0", R.layout.room_topic_message_line_view);
      idsByTag.put("layout/room_user_detail_fragment_0", R.layout.room_user_detail_fragment);
      idsByTag.put("layout/room_user_detail_view_0", R.layout.room_user_detail_view);
      idsByTag.put("layout/room_user_join_line_view_0", R.layout.room_user_join_line_view);
      idsByTag.put("layout/room_user_message_line_view_0", R.layout.room_user_message_line_view);
      idsByTag.put("layout/room_walk_through_fragment_0", R.layout.room_walk_through_fragment);
      idsByTag.put("layout/room_walk_through_item_view_0", R.layout.room_walk_through_item_view);
      idsByTag.put("layout/room_walk_through_view_0", R.layout.room_walk_through_view);
      idsByTag.put("layout/room_with_reason_card_view_0", R.layout.room_with_reason_card_view);
      idsByTag.put("layout/rooms_empty_view_0", R.layout.rooms_empty_view);
      idsByTag.put("layout/rooms_fragment_0", R.layout.rooms_fragment);
      idsByTag.put("layout/rooms_toolbar_view_0", R.layout.rooms_toolbar_view);
      idsByTag.put("layout/rooms_view_0", R.layout.rooms_view);
      idsByTag.put("layout/round_button_0", R.layout.round_button);
      idsByTag.put("layout/round_floating_button_0", R.layout.round_floating_button);
      idsByTag.put("layout/sample_image_card_view_0", R.layout.sample_image_card_view);
      idsByTag.put("layout/search_enter_line_view_0", R.layout.search_enter_line_view);
      idsByTag.put("layout/search_entry_fragment_0", R.layout.search_entry_fragment);
      idsByTag.put("layout/search_entry_view_0", R.layout.search_entry_view);
      idsByTag.put("layout/search_fragment_0", R.layout.search_fragment);
      idsByTag.put("layout/search_from_photo_analyzing_fragment_0", R.layout.search_from_photo_analyzing_fragment);
      idsByTag.put("layout/search_from_photo_analyzing_view_0", R.layout.search_from_photo_analyzing_view);
      idsByTag.put("layout/search_from_photo_failure_fragment_0", R.layout.search_from_photo_failure_fragment);
      idsByTag.put("layout/search_from_photo_failure_view_0", R.layout.search_from_photo_failure_view);
      idsByTag.put("layout/search_from_photo_fragment_0", R.layout.search_from_photo_fragment);
      idsByTag.put("layout/search_from_photo_result_header_image_view_0", R.layout.search_from_photo_result_header_image_view);
      idsByTag.put("layout/search_from_photo_result_seal_view_0", R.layout.search_from_photo_result_seal_view);
      idsByTag.put("layout/search_from_photo_success_fragment_0", R.layout.search_from_photo_success_fragment);
      // The default folder and its layout-ja variant share one resource id, because Android gives
      // every qualified alternative of a layout the same R.layout constant. Boxing the id once and
      // reusing it keeps both keys pointing at the identical Integer.
      Integer sTmp = R.layout.search_from_photo_success_header_part;
      idsByTag.put("layout/search_from_photo_success_header_part_0", sTmp);
      // A view inflated from the layout-ja variant carries "layout-ja" as the folder part of its
      // tag, so that tag needs a key of its own. Without this line, the variant's tag finds no id
      // even though the default tag does. Any other qualified folder of this layout would need its
      // own key in the same form.
      idsByTag.put("layout-ja/search_from_photo_success_header_part_0", sTmp);
      idsByTag.put("layout/search_from_photo_success_view_0", R.layout.search_from_photo_success_view);
      idsByTag.put("layout/search_result_fragment_0", R.layout.search_result_fragment);
      idsByTag.put("layout/search_result_view_0", R.layout.search_result_view);
      idsByTag.put("layout/search_section_header_view_0", R.layout.search_section_header_view);
      idsByTag.put("layout/search_see_all_fragment_0", R.layout.search_see_all_fragment);
      idsByTag.put("layout/search_see_all_section_header_view_0", R.layout.search_see_all_section_header_view);
      idsByTag.put("layout/search_see_all_view_0", R.layout.search_see_all_view);
      idsByTag.put("layout/search_toolbar_view_0", R.layout.search_toolbar_view);
      idsByTag.put("layout/search_trend_line_view_0", R.layout.search_trend_line_view);
      idsByTag.put("layout/search_with_another_button_0", R.layout.search_with_another_button);
      idsByTag.put("layout/search_with_another_section_view_0", R.layout.search_with_another_section_view);
      idsByTag.put("layout/search_with_close_toolbar_view_0", R.layout.search_with_close_toolbar_view);
      idsByTag.put("layout/section_header_view_0", R.layout.section_header_view);
      idsByTag.put("layout/see_all_line_view_0", R.layout.see_all_line_view);
      idsByTag.put("layout/select_plan_button_0", R.layout.select_plan_button);
      idsByTag.put("layout/select_share_action_dialog_0", R.layout.select_share_action_dialog);
      idsByTag.put("layout/select_share_action_view_0", R.layout.select_share_action_view);
      idsByTag.put("layout/setting_about_service_fragment_0", R.layout.setting_about_service_fragment);
      idsByTag.put("layout/setting_about_service_view_0", R.layout.setting_about_service_view);
      idsByTag.put("layout/setting_account_blocking_users_fragment_0", R.layout.setting_account_blocking_users_fragment);
      idsByTag.put("layout/setting_account_blocking_users_view_0", R.layout.setting_account_blocking_users_view);
      idsByTag.put("layout/setting_account_email_fragment_0", R.layout.setting_account_email_fragment);
      idsByTag.put("layout/setting_account_email_password_fragment_0", R.layout.setting_account_email_password_fragment);
      idsByTag.put("layout/setting_account_email_password_view_0", R.layout.setting_account_email_password_view);
      idsByTag.put("layout/setting_account_email_view_0", R.layout.setting_account_email_view);
      idsByTag.put("layout/setting_account_fragment_0", R.layout.setting_account_fragment);
      idsByTag.put("layout/setting_account_login_fragment_0", R.layout.setting_account_login_fragment);
      idsByTag.put("layout/setting_account_login_view_0", R.layout.setting_account_login_view);
      idsByTag.put("layout/setting_account_view_0", R.layout.setting_account_view);
      idsByTag.put("layout/setting_data_management_fragment_0", R.layout.setting_data_management_fragment);
      idsByTag.put("layout/setting_data_management_view_0", R.layout.setting_data_management_view);
      idsByTag.put("layout/setting_device_auth_fragment_0", R.layout.setting_device_auth_fragment);
      idsByTag.put("layout/setting_device_auth_qr_fragment_0", R.layout.setting_device_auth_qr_fragment);
      idsByTag.put("layout/setting_device_auth_qr_view_0", R.layout.setting_device_auth_qr_view);
      idsByTag.put("layout/setting_device_auth_view_0", R.layout.setting_device_auth_view);
      idsByTag.put("layout/setting_download_storage_fragment_0", R.layout.setting_download_storage_fragment);
      idsByTag.put("layout/setting_download_storage_view_0", R.layout.setting_download_storage_view);
      idsByTag.put("layout/setting_equalizer_fragment_0", R.layout.setting_equalizer_fragment);
      idsByTag.put("layout/setting_license_fragment_0", R.layout.setting_license_fragment);
      idsByTag.put("layout/setting_license_line_view_0", R.layout.setting_license_line_view);
      idsByTag.put("layout/setting_license_view_0", R.layout.setting_license_view);
      idsByTag.put("layout/setting_playback_entry_fragment_0", R.layout.setting_playback_entry_fragment);
      idsByTag.put("layout/setting_playback_mode_view_0", R.layout.setting_playback_mode_view);
      idsByTag.put("layout/setting_playback_view_0", R.layout.setting_playback_view);
      idsByTag.put("layout/setting_push_fragment_0", R.layout.setting_push_fragment);
      idsByTag.put("layout/setting_push_view_0", R.layout.setting_push_view);
      idsByTag.put("layout/setting_quality_fragment_0", R.layout.setting_quality_fragment);
      idsByTag.put("layout/setting_quality_view_0", R.layout.setting_quality_view);
      idsByTag.put("layout/setting_sleep_timer_fragment_0", R.layout.setting_sleep_timer_fragment);
      idsByTag.put("layout/setting_staff_fragment_0", R.layout.setting_staff_fragment);
      idsByTag.put("layout/setting_staff_view_0", R.layout.setting_staff_view);
      idsByTag.put("layout/setting_top_fragment_0", R.layout.setting_top_fragment);
      idsByTag.put("layout/setting_top_view_0", R.layout.setting_top_view);
      idsByTag.put("layout/setting_web_fragment_0", R.layout.setting_web_fragment);
      idsByTag.put("layout/setting_web_view_0", R.layout.setting_web_view);
      idsByTag.put("layout/share_action_header_view_0", R.layout.share_action_header_view);
      idsByTag.put("layout/share_action_line_view_0", R.layout.share_action_line_view);
      idsByTag.put("layout/share_dialog_0", R.layout.share_dialog);
      idsByTag.put("layout/share_dialog_view_0", R.layout.share_dialog_view);
      idsByTag.put("layout/sign_in_with_apple_activity_0", R.layout.sign_in_with_apple_activity);
      idsByTag.put("layout/simple_subscription_modal_fragment_0", R.layout.simple_subscription_modal_fragment);
      idsByTag.put("layout/simple_subscription_modal_part_type_a_0", R.layout.simple_subscription_modal_part_type_a);
      idsByTag.put("layout/simple_subscription_modal_part_type_b_0", R.layout.simple_subscription_modal_part_type_b);
      idsByTag.put("layout/simple_subscription_modal_part_type_c_0", R.layout.simple_subscription_modal_part_type_c);
      idsByTag.put("layout/simple_subscription_modal_part_type_d_0", R.layout.simple_subscription_modal_part_type_d);
      idsByTag.put("layout/simple_subscription_modal_part_type_e_0", R.layout.simple_subscription_modal_part_type_e);
      idsByTag.put("layout/simple_subscription_modal_view_0", R.layout.simple_subscription_modal_view);
      idsByTag.put("layout/sleep_timer_view_0", R.layout.sleep_timer_view);
      idsByTag.put("layout/small_loading_view_0", R.layout.small_loading_view);
      idsByTag.put("layout/small_ranked_track_line_view_0", R.layout.small_ranked_track_line_view);
      idsByTag.put("layout/small_track_line_view_0", R.layout.small_track_line_view);
      idsByTag.put("layout/sort_filter_empty_view_0", R.layout.sort_filter_empty_view);
      idsByTag.put("layout/sort_filter_view_0", R.layout.sort_filter_view);
      idsByTag.put("layout/staff_config_input_dialog_0", R.layout.staff_config_input_dialog);
      idsByTag.put("layout/start_discovery_artist_card_view_0", R.layout.start_discovery_artist_card_view);
      idsByTag.put("layout/start_discovery_artists_fragment_0", R.layout.start_discovery_artists_fragment);
      idsByTag.put("layout/start_discovery_artists_view_0", R.layout.start_discovery_artists_view);
      idsByTag.put("layout/start_discovery_failure_fragment_0", R.layout.start_discovery_failure_fragment);
      idsByTag.put("layout/start_discovery_failure_view_0", R.layout.start_discovery_failure_view);
      idsByTag.put("layout/start_discovery_fragment_0", R.layout.start_discovery_fragment);
      idsByTag.put("layout/start_discovery_header_artists_view_0", R.layout.start_discovery_header_artists_view);
      idsByTag.put("layout/start_discovery_pickup_fragment_0", R.layout.start_discovery_pickup_fragment);
      idsByTag.put("layout/start_discovery_pickup_loading_view_0", R.layout.start_discovery_pickup_loading_view);
      idsByTag.put("layout/start_discovery_pickup_view_0", R.layout.start_discovery_pickup_view);
      idsByTag.put("layout/station_card_view_0", R.layout.station_card_view);
      idsByTag.put("layout/station_playing_state_view_0", R.layout.station_playing_state_view);
      idsByTag.put("layout/sub_section_header_view_0", R.layout.sub_section_header_view);
      idsByTag.put("layout/sub_title_toolbar_view_0", R.layout.sub_title_toolbar_view);
      idsByTag.put("layout/sub_title_with_close_toolbar_view_0", R.layout.sub_title_with_close_toolbar_view);
      idsByTag.put("layout/subscription_appeal_view_0", R.layout.subscription_appeal_view);
      idsByTag.put("layout/subscription_artist_detail_fragment_0", R.layout.subscription_artist_detail_fragment);
      idsByTag.put("layout/subscription_artist_detail_view_0", R.layout.subscription_artist_detail_view);
      idsByTag.put("layout/subscription_artist_packs_view_0", R.layout.subscription_artist_packs_view);
      idsByTag.put("layout/subscription_artist_welcom_dialog_0", R.layout.subscription_artist_welcom_dialog);
      idsByTag.put("layout/subscription_artist_welcom_dialog_view_0", R.layout.subscription_artist_welcom_dialog_view);
      idsByTag.put("layout/subscription_modal_fragment_0", R.layout.subscription_modal_fragment);
      idsByTag.put("layout/subscription_modal_header_view_0", R.layout.subscription_modal_header_view);
      idsByTag.put("layout/subscription_modal_section_view_0", R.layout.subscription_modal_section_view);
      idsByTag.put("layout/subscription_modal_view_0", R.layout.subscription_modal_view);
      idsByTag.put("layout/swipe_able_album_line_view_0", R.layout.swipe_able_album_line_view);
      idsByTag.put("layout/swipe_able_artist_line_view_0", R.layout.swipe_able_artist_line_view);
      idsByTag.put("layout/swipe_able_dialog_0", R.layout.swipe_able_dialog);
      idsByTag.put("layout/swipe_able_playlist_line_view_0", R.layout.swipe_able_playlist_line_view);
      idsByTag.put("layout/swipe_able_search_history_line_view_0", R.layout.swipe_able_search_history_line_view);
      idsByTag.put("layout/swipe_able_track_line_view_0", R.layout.swipe_able_track_line_view);
      idsByTag.put("layout/tag_campaign_line_view_0", R.layout.tag_campaign_line_view);
      idsByTag.put("layout/tag_detail_fragment_0", R.layout.tag_detail_fragment);
      idsByTag.put("layout/tag_detail_view_0", R.layout.tag_detail_view);
      idsByTag.put("layout/tag_line_view_0", R.layout.tag_line_view);
      idsByTag.put("layout/tag_view_0", R.layout.tag_view);
      idsByTag.put("layout/terms_and_policy_view_0", R.layout.terms_and_policy_view);
      idsByTag.put("layout/text_on_image_card_view_0", R.layout.text_on_image_card_view);
      idsByTag.put("layout/text_on_image_header_view_0", R.layout.text_on_image_header_view);
      idsByTag.put("layout/text_with_icon_line_view_0", R.layout.text_with_icon_line_view);
      idsByTag.put("layout/title_toolbar_view_0", R.layout.title_toolbar_view);
      idsByTag.put("layout/tooltips_view_0", R.layout.tooltips_view);
      idsByTag.put("layout/track_author_line_view_0", R.layout.track_author_line_view);
      idsByTag.put("layout/track_credit_fragment_0", R.layout.track_credit_fragment);
      idsByTag.put("layout/track_credit_line_view_0", R.layout.track_credit_line_view);
      idsByTag.put("layout/track_credit_view_0", R.layout.track_credit_view);
      idsByTag.put("layout/track_description_fragment_0", R.layout.track_description_fragment);
      idsByTag.put("layout/track_description_view_0", R.layout.track_description_view);
      idsByTag.put("layout/track_detail_fragment_0", R.layout.track_detail_fragment);
      idsByTag.put("layout/track_detail_header_view_0", R.layout.track_detail_header_view);
      idsByTag.put("layout/track_detail_stat_view_0", R.layout.track_detail_stat_view);
      idsByTag.put("layout/track_detail_view_0", R.layout.track_detail_view);
      idsByTag.put("layout/track_gallery_card_content_view_0", R.layout.track_gallery_card_content_view);
      idsByTag.put("layout/track_history_navigation_view_0", R.layout.track_history_navigation_view);
      idsByTag.put("layout/track_large_card_content_fixed_height_view_0", R.layout.track_large_card_content_fixed_height_view);
      idsByTag.put("layout/track_large_card_content_view_0", R.layout.track_large_card_content_view);
      idsByTag.put("layout/track_large_card_view_0", R.layout.track_large_card_view);
      idsByTag.put("layout/track_line_view_0", R.layout.track_line_view);
      idsByTag.put("layout/track_lyrics_fragment_0", R.layout.track_lyrics_fragment);
      idsByTag.put("layout/track_lyrics_view_0", R.layout.track_lyrics_view);
      idsByTag.put("layout/track_menu_dialog_0", R.layout.track_menu_dialog);
      idsByTag.put("layout/track_menu_dialog_view_0", R.layout.track_menu_dialog_view);
      idsByTag.put("layout/track_playback_history_fragment_0", R.layout.track_playback_history_fragment);
      idsByTag.put("layout/track_playback_history_view_0", R.layout.track_playback_history_view);
      idsByTag.put("layout/track_playlists_fragment_0", R.layout.track_playlists_fragment);
      idsByTag.put("layout/track_playlists_view_0", R.layout.track_playlists_view);
      idsByTag.put("layout/trends_comment_content_card_view_0", R.layout.trends_comment_content_card_view);
      idsByTag.put("layout/trends_fragment_0", R.layout.trends_fragment);
      idsByTag.put("layout/trends_view_0", R.layout.trends_view);
      idsByTag.put("layout/trial_end_dialog_0", R.layout.trial_end_dialog);
      idsByTag.put("layout/trial_end_dialog_view_0", R.layout.trial_end_dialog_view);
      idsByTag.put("layout/triangle_badge_view_0", R.layout.triangle_badge_view);
      idsByTag.put("layout/update_required_activity_0", R.layout.update_required_activity);
      idsByTag.put("layout/user_biography_fragment_0", R.layout.user_biography_fragment);
      idsByTag.put("layout/user_biography_view_0", R.layout.user_biography_view);
      // The earlier value of sTmp is no longer needed after the lines above, so the variable is
      // reused for the next layout that has a layout-ja variant. The layout-ja key is put first
      // here, unlike above. That order has no effect, because the two keys differ and both get the
      // same id.
      sTmp = R.layout.user_block_action_menu_item_view;
      // Same pairing as search_from_photo_success_header_part: the qualified and default tags of
      // user_block_action_menu_item_view must resolve to one id.
      idsByTag.put("layout-ja/user_block_action_menu_item_view_0", sTmp);
      idsByTag.put("layout/user_block_action_menu_item_view_0", sTmp);
      idsByTag.put("layout/user_card_view_0", R.layout.user_card_view);
      idsByTag.put("layout/user_comments_fragment_0", R.layout.user_comments_fragment);
      idsByTag.put("layout/user_comments_view_0", R.layout.user_comments_view);
      idsByTag.put("layout/user_line_view_0", R.layout.user_line_view);
      idsByTag.put("layout/user_playlists_fragment_0", R.layout.user_playlists_fragment);
      idsByTag.put("layout/user_playlists_view_0", R.layout.user_playlists_view);
      idsByTag.put("layout/user_profile_demographic_view_0", R.layout.user_profile_demographic_view);
      idsByTag.put("layout/user_profile_fragment_0", R.layout.user_profile_fragment);
      idsByTag.put("layout/user_profile_header_internal_view_0", R.layout.user_profile_header_internal_view);
      idsByTag.put("layout/user_profile_header_view_0", R.layout.user_profile_header_view);
      idsByTag.put("layout/user_profile_menu_dialog_0", R.layout.user_profile_menu_dialog);
      idsByTag.put("layout/user_profile_menu_dialog_view_0", R.layout.user_profile_menu_dialog_view);
      idsByTag.put("layout/user_profile_message_view_0", R.layout.user_profile_message_view);
      idsByTag.put("layout/user_profile_playlist_view_0", R.layout.user_profile_playlist_view);
      idsByTag.put("layout/user_profile_view_0", R.layout.user_profile_view);
      idsByTag.put("layout/web_modal_fragment_0", R.layout.web_modal_fragment);
      // This is the last entry in this method. A layout added after web_modal_view in name order
      // goes here, with both its R.layout reference and its "_0" tag string.
      idsByTag.put("layout/web_modal_view_0", R.layout.web_modal_view);
    }
  }
}
