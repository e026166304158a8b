/*
 * Draws the room's backdrop by keeping a RoomBackgroundState on the binding and updating it from
 * room metadata, playback state, the open child screen and the lyrics-live setting. Each of those
 * setters changes fields on that state, calls its update(), and then calls h() on the binding.
 * Position, album image, listener and mask calls skip the state and go straight to child views.
 * The state is created in init, but the setters still guard it with a null check and skip it when
 * it is absent.
 */
package fm.awa.liverpool.ui.room.detail

import app.room.model.RoomMeta
import runnable.ViewRunnable
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.room.dto.RoomBackgroundImageType
import album.AlbumImage
import roomdetail.BackgroundListener
import roomdetail.ChildScreenType
import roomdetail.PlayingState
import roomdetail.RoomBackgroundState
import lyricslive.LiveListenerAdapter
import databinding.RoomDetailBackgroundBinding
import app.playback.cause.PlayerPosition

class RoomDetailBackgroundView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    private val binding: RoomDetailBackgroundBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        val binding = RoomDetailBackgroundBinding.inflate(layoutInflater, this, true)
        binding.state = RoomBackgroundState(context)
        this.binding = binding
    }

    fun setRoomMeta(roomMeta: RoomMeta?) {
        binding.apply {
            state?.apply {
                // Blur mode is on only when the room has a background image whose key does not
                // resolve to DIVE; no meta or no image gives false.
                isBlurMode = roomMeta?.backgroundImage
                    ?.let { key -> RoomBackgroundImageType.findByKey(key.key) != RoomBackgroundImageType.DIVE }
                    .orFalse()

                // Must come after the isBlurMode assignment because the branch reads it: blur mode
                // uses a room-sized image fetched with bypassCache, otherwise defaultRequest is
                // used, and a null roomMeta sets null.
                request.set(
                    roomMeta
                        ?.let {
                            if (isBlurMode) {
                                EntityImageRequest.from(
                                    it, ImageSize.Type.ROOM_LARGE,
                                    imageSource, bypassCache = true
                                )
                            } else {
                                defaultRequest
                            }
                        }
                )
                update()
            }
            h()
        }
    }

    fun setCurrentAlbumImage(albumImage: AlbumImage?) {
        binding.albumImageView.setAlbumImage(albumImage)
    }

    fun setPlayingState(playingState: PlayingState?) {
        binding.apply {
            lyricsLiveView.setLyricsLive(playingState?.lyricsLive)
            // Animates only when lyrics live is visible and playback is playing; a null state or
            // either flag being null gives false.
            lyricsLiveView.shouldAnimation =
                playingState?.isLyricsLiveVisible.orFalse() && playingState?.detail?.isPlaying.orFalse()
            // Posts a ViewRunnable carrying playingState to run 2000 ms later on this view; every
            // call queues another one without cancelling earlier ones.
            postDelayed(ViewRunnable(this@RoomDetailBackgroundView, 17, playingState), 2000L)

            state?.apply {
                canShowAlbumArtwork = playingState?.isAlbumArtworkVisible.orFalse()
                canShowLyricsLive = playingState?.isLyricsLiveVisible.orFalse()
                update()
            }
            h()
        }
    }

    fun setChildScreenType(childScreenType: ChildScreenType?) {
        binding.apply {
            state?.apply {
                // INPUT_CHATTING picks one resource id; every other value, null included, picks
                // the other.
                val iconResId = when (childScreenType) {
                    ChildScreenType.INPUT_CHATTING -> 2131232098
                    else -> 2131232102
                }
                icon.set(iconResId)
            }
            h()
        }
    }

    fun setCanUseLyricsLive(canUseLyricsLive: Boolean) {
        binding.apply {
            state?.apply {
                this.canUseLyricsLive = canUseLyricsLive
                update()
            }
            h()
        }
    }

    fun setPlayerPosition(playerPosition: PlayerPosition?) {
        binding.apply {
            // A null position sends 0 ms to the lyrics view.
            lyricsLiveView.setCurrentPosition(playerPosition?.positionMillis ?: 0L)
        }
    }

    fun setListener(listener: BackgroundListener?) {
        binding.lyricsLiveView.setListener(LiveListenerAdapter(3, listener))
    }

    fun setMaskImageVisible(isVisible: Boolean) {
        binding.lyricsLiveView.setMaskImageVisible(isVisible)
    }
}
