/*
 * Turns each kind of log content into a LogActionValuesProto message and returns it as a Base64
 * string. Every encode method starts a fresh builder, copies the fields the given content carries,
 * builds the message and passes it to encodeProto, so all results share one serialization and text
 * form. Content types with subtypes are matched with when, one branch per subtype. Click and view
 * content are instead copied field by field, skipping nulls. The class has no fields, and each
 * call works on its own builder.
 */
package app.analytics.logging.bundle

import android.util.Base64
import app.analytics.screen.PlaybackPhase
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.AppLaunchLogContent
import fm.awa.data.logging.dto.AppOpenLogContent
import fm.awa.data.logging.dto.MeasureLogContent
import fm.awa.data.logging.dto.NotificationReceiveLogContent
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.proto.LogActionValuesProto
import fm.awa.logging.constant.ClickFactorContent
import fm.awa.logging.constant.ViewFactorContent

class ProtoLogActionEncoder : LogActionValuesEncoder {

    /**
     * The match has one branch, ForPush, which writes the referrer, the notification id and the
     * notification type into referrer, notificationId and pushNotificationType. These are the same
     * three fields that encodeAppOpen writes for its own ForPush case.
     */
    override fun encodeNotificationReceive(content: NotificationReceiveLogContent): String {
        val builder = LogActionValuesProto.Builder()
        // when を式として評価し、分岐の網羅性を保証する
        when (content) {
            is NotificationReceiveLogContent.ForPush -> {
                builder.referrer(content.referrer)
                builder.notificationId(content.notificationId)
                builder.pushNotificationType(content.notificationType)
            }
        }.confirmEnumerated()
        return encodeProto(builder.build())
    }

    /**
     * Each screen subtype sets only the fields named in its branch, and every other proto field
     * stays unset. Genre and mood are written as the id inside their wrapper, while dialog type
     * and each rating reason are written as their value.
     */
    override fun encodeScreen(content: ScreenLogContent): String {
        return LogActionValuesProto.Builder()
            .apply {
                when (content) {
                    is ScreenLogContent.ForPlaylist -> playlistId(content.playlistId)
                    is ScreenLogContent.ForAlbum -> albumId(content.albumId)
                    is ScreenLogContent.ForArtist -> artistId(content.artistId)
                    is ScreenLogContent.ForTrack -> trackId(content.trackId)
                    is ScreenLogContent.ForUser -> userId(content.userId)
                    is ScreenLogContent.ForComment -> commentId(content.commentId)
                    is ScreenLogContent.ForTag -> tagId(content.tagId)
                    is ScreenLogContent.ForGenre -> genre(content.genreId.id)
                    is ScreenLogContent.ForMood -> mood(content.moodId.id)
                    is ScreenLogContent.ForNotification -> notificationId(content.notificationId)
                    is ScreenLogContent.ForUrl -> url(content.url)
                    is ScreenLogContent.ForGalraTro -> {
                        // acrId is always written for this screen; trackId is added only when the
                        // content has one.
                        acrId(content.acrId)
                        content.trackId?.let { trackId(it) }
                    }
                    is ScreenLogContent.ForSearch ->
                        content.keyword?.let { keyword(it) }
                    is ScreenLogContent.ForDialog -> dialogType(content.dialogType.value)
                    is ScreenLogContent.ForInterstitial -> interstitialId(content.interstitialId)
                    is ScreenLogContent.ForRatingDialog -> reasons(content.reasons.map { it.value })
                    is ScreenLogContent.ForRoom -> roomId(content.roomId)
                    is ScreenLogContent.ForRoomRequest -> {
                        // roomId is required for a room request. The keyword and the other ids are
                        // written only when non-null, so with all of them null the message carries
                        // only roomId.
                        roomId(content.roomId)
                        content.keyword?.let { keyword(it) }
                        content.albumId?.let { albumId(it) }
                        content.artistId?.let { artistId(it) }
                        content.playlistId?.let { playlistId(it) }
                        content.trackId?.let { trackId(it) }
                        content.userId?.let { userId(it) }
                        content.tagId?.let { tagId(it) }
                    }
                    is ScreenLogContent.ForRoomAdd -> {
                        // Unlike ForRoomRequest, even roomId is optional here, so content with
                        // every field null builds a message with no fields set.
                        content.roomId?.let { roomId(it) }
                        content.artistId?.let { artistId(it) }
                        content.playlistId?.let { playlistId(it) }
                        content.albumId?.let { albumId(it) }
                        content.trackId?.let { trackId(it) }
                        content.userId?.let { userId(it) }
                        content.tagId?.let { tagId(it) }
                        content.keyword?.let { keyword(it) }
                    }
                }.confirmEnumerated()
            }
            .build()
            .let { encodeProto(it) }
    }

    /**
     * Copies the same 30 optional fields, in the same order, as encodeView, skipping each null. A
     * field added to one content type therefore needs a matching line in the other method before
     * both payloads can carry it.
     */
    override fun encodeClick(content: ClickFactorContent): String {
        return LogActionValuesProto.Builder()
            .apply {
                content.playlistId?.let { playlistId(it) }
                content.trackId?.let { trackId(it) }
                content.albumId?.let { albumId(it) }
                content.artistId?.let { artistId(it) }
                content.userId?.let { userId(it) }
                content.tagId?.let { tagId(it) }
                content.stationId?.let { stationId(it) }
                content.notificationId?.let { notificationId(it) }
                content.pushNotificationType?.let { pushNotificationType(it) }
                content.keyword?.let { keyword(it) }
                content.url?.let { url(it) }
                content.referrer?.let { referrer(it) }
                content.genre?.let { genre(it) }
                content.mood?.let { mood(it) }
                content.dialogType?.let { dialogType(it) }
                content.acrId?.let { acrId(it) }
                content.interstitialId?.let { interstitialId(it) }
                content.bannerId?.let { bannerId(it) }
                // reasons and the plural id lists are passed through as given, whereas
                // encodeScreen's rating dialog branch first maps each reason to its value.
                content.reasons?.let { reasons(it) }
                content.packageId?.let { packageId(it) }
                content.attentionId?.let { attentionId(it) }
                content.commentId?.let { commentId(it) }
                content.replyId?.let { replyId(it) }
                content.popId?.let { popId(it) }
                content.playlistIds?.let { playlistIds(it) }
                content.albumIds?.let { albumIds(it) }
                content.artistIds?.let { artistIds(it) }
                content.trackIds?.let { trackIds(it) }
                content.roomId?.let { roomId(it) }
                content.roomIds?.let { roomIds(it) }
            }
            .build()
            .let { encodeProto(it) }
    }

    /**
     * Each non-null field of the view content is written to the proto field of the same name.
     * Null fields leave that field unset.
     */
    override fun encodeView(content: ViewFactorContent): String {
        return LogActionValuesProto.Builder()
            .apply {
                content.playlistId?.let { playlistId(it) }
                content.trackId?.let { trackId(it) }
                content.albumId?.let { albumId(it) }
                content.artistId?.let { artistId(it) }
                content.userId?.let { userId(it) }
                content.tagId?.let { tagId(it) }
                content.stationId?.let { stationId(it) }
                content.notificationId?.let { notificationId(it) }
                content.pushNotificationType?.let { pushNotificationType(it) }
                content.keyword?.let { keyword(it) }
                content.url?.let { url(it) }
                content.referrer?.let { referrer(it) }
                content.genre?.let { genre(it) }
                content.mood?.let { mood(it) }
                content.dialogType?.let { dialogType(it) }
                content.acrId?.let { acrId(it) }
                content.interstitialId?.let { interstitialId(it) }
                content.bannerId?.let { bannerId(it) }
                content.reasons?.let { reasons(it) }
                content.packageId?.let { packageId(it) }
                content.attentionId?.let { attentionId(it) }
                content.commentId?.let { commentId(it) }
                content.replyId?.let { replyId(it) }
                content.popId?.let { popId(it) }
                content.playlistIds?.let { playlistIds(it) }
                content.albumIds?.let { albumIds(it) }
                content.artistIds?.let { artistIds(it) }
                content.trackIds?.let { trackIds(it) }
                content.roomId?.let { roomId(it) }
                content.roomIds?.let { roomIds(it) }
            }
            .build()
            .let { encodeProto(it) }
    }

    /**
     * Both subtypes write one nested Measure message and differ only in its type. ForLaunch uses
     * PlaybackPhase.LAUNCH.value and ForPreparePlayback uses PlaybackPhase.PREPARE_PLAYBACK.value.
     * In both cases the content's elapsedTimeMicros becomes microseconds.
     */
    override fun encodeMeasure(content: MeasureLogContent): String {
        return LogActionValuesProto.Builder()
            .apply {
                when (content) {
                    is MeasureLogContent.ForLaunch -> {
                        measure(
                            LogActionValuesProto.Measure.Builder()
                                .type(PlaybackPhase.LAUNCH.value)
                                .microseconds(content.elapsedTimeMicros)
                                .build()
                        )
                    }
                    is MeasureLogContent.ForPreparePlayback -> {
                        measure(
                            LogActionValuesProto.Measure.Builder()
                                .type(PlaybackPhase.PREPARE_PLAYBACK.value)
                                .microseconds(content.elapsedTimeMicros)
                                .build()
                        )
                    }
                }.confirmEnumerated()
            }
            .build()
            .let { encodeProto(it) }
    }

    /**
     * ForLink always writes the referrer and adds the nested Link message only when awaLink is
     * non-null, so a link open without it carries just the referrer.
     */
    override fun encodeAppOpen(content: AppOpenLogContent): String {
        return LogActionValuesProto.Builder()
            .apply {
                when (content) {
                    is AppOpenLogContent.ForLink -> {
                        referrer(content.referrer)
                        content.awaLink
                            ?.let { awaLink ->
                                link(
                                    LogActionValuesProto.Link.Builder()
                                        .apply {
                                            // These four values go into the nested Link message.
                                            // awaLink.userId therefore lands in Link's own userId,
                                            // not in the top-level userId that the screen and
                                            // click encoders set.
                                            path(awaLink.path)
                                            id(awaLink.linkId)
                                            userId(awaLink.userId)
                                            clickId(awaLink.clickId)
                                        }
                                        .build()
                                )
                            }
                    }
                    is AppOpenLogContent.ForPush -> {
                        referrer(content.referrer)
                        notificationId(content.notificationId)
                        pushNotificationType(content.notificationType)
                    }
                }.confirmEnumerated()
            }
            .build()
            .let { encodeProto(it) }
    }

    /**
     * The app launch message carries only the isFirst flag.
     */
    override fun encodeAppLaunch(content: AppLaunchLogContent): String {
        return LogActionValuesProto.Builder()
            .isFirst(content.isFirst)
            .build()
            .let { encodeProto(it) }
    }

    /**
     * Every encoder ends here. The message is serialized to bytes, then Base64-encoded with
     * NO_WRAP, which leaves out line breaks so the result stays on one line. Padding is kept, so a
     * 3-byte message becomes 4 characters and a 4-byte message becomes 8.
     */
    fun encodeProto(proto: LogActionValuesProto): String {
        return Base64.encodeToString(proto.encode(), Base64.NO_WRAP)
    }
}
