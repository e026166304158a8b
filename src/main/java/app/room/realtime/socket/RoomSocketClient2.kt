/*
 * Keeps one Socket.IO connection to the room server and joins one room at a time. User actions are
 * sent as protos serialized to JSON, and incoming socket events become RoomRealtimeEvent values on
 * a PublishProcessor. connect decides through getOrCreateSocket whether to reuse the held socket
 * or build one in createSocket, which attaches lifecycle handlers and one listener per incoming
 * event name; payload listeners parse the first argument, convert it and post an event stamped
 * with the current roomId and clock time. roomId is the shared state: send methods drop calls for
 * any other room, listeners post nothing while it is null, and disconnect clears it with the
 * socket and the cached messages.
 */
package app.room.realtime.socket

import android.content.Context
import app.Clock
import app.R
import app.module.data.network.SocketFactory
import app.room.converter.RoomEventConverter
import app.room.socket.event.ReceiveEvent
import app.room.socket.event.RoomSocketSendType
import app.room.socket.event.SendEvent
import app.room.socket.event.SocketEvent
import app.room.socket.event.SocketReceiveEvent
import app.room.socket.event.sendEvent
import app.stringOrEmpty
import fm.awa.common.extension.orFalse
import fm.awa.data.exception.RoomRealtimeException
import fm.awa.data.proto.RoomEventProto
import fm.awa.data.proto.RoomEventTypeQueue
import fm.awa.data.proto.RoomRequestQueueMoveRowRequestProto
import fm.awa.data.proto.RoomRequestQueueRemoveRowRequestProto
import fm.awa.data.proto.RoomRequestQueueRemoveRowResponseProto
import fm.awa.data.proto.RoomRequestQueueResponseProto
import fm.awa.data.proto.RoomSendRegisterQueueEventProto
import fm.awa.data.proto.RoomSocketErrorProto
import fm.awa.data.proto.RoomSocketReceiveGetMessageHistoriesProto
import fm.awa.data.proto.RoomSocketReceiveMessageProto
import fm.awa.data.proto.RoomSocketReceiveReactionProto
import fm.awa.data.proto.RoomSocketReceiveSystemMessageProto
import fm.awa.data.proto.RoomSocketSendMessageProto
import fm.awa.data.proto.RoomSocketSendReactionProto
import fm.awa.data.proto.RoomSocketSendUserJoinedProto
import fm.awa.data.room.dto.RoomMessage
import fm.awa.data.room.dto.RoomReaction
import fm.awa.data.room.dto.RoomRealtimeEvent
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.core.BackpressureOverflowStrategy
import io.reactivex.rxjava3.core.Flowable
import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONObject
import timber.log.Timber
import java.net.URISyntaxException

/**
 * The constructor arguments are only copied into the private fields below; listeners reach the
 * converter and clock through the client reference they hold.
 */
internal class RoomSocketClient2(
    context: Context,
    socketClientFactory: SocketFactory,
    roomRealtimeEventDataConverter: RoomEventConverter,
    clock: Clock,
) : RoomSocketClient {

    private val socketFactory = socketClientFactory
    private val converter = roomRealtimeEventDataConverter
    private val clock = clock
    /**
     * The server address is read from resources once, at construction, and reused for every socket
     * createSocket opens.
     */
    private val socketUri = context.getString(R.string.room_socket_server_uri)
    /**
     * A PublishProcessor keeps no history, so a subscriber sees only events posted after it
     * subscribes; events posted with no subscriber are lost.
     */
    private val eventProcessor = PublishProcessor.create<RoomRealtimeEvent>()

    private var socket: Socket? = null
    private var roomId: String? = null
    /**
     * Counts reconnection failures since the last connect, reconnect or disconnect event, and is
     * used to throttle error reports in the EVENT_RECONNECT_ERROR handler.
     */
    private var reconnectCount = 0

    /**
     * Newest message first, at most 10, filled only by MessageListener; null until a message
     * arrives, and reset to null by disconnect but not by connect.
     */
    private var messages: List<RoomMessage>? = null

    /**
     * For example, a call for room B while room A is held on a connected socket with forceNew
     * false reuses that socket and sends UserJoined for B at once; no leave event is emitted for
     * A.
     */
    @Synchronized
    @Throws(URISyntaxException::class)
    override fun connect(
        roomId: String,
        token: String?,
        forceNew: Boolean,
    ) {
        // Returns early only when the same room is requested, connected() reports true and forceNew is
        // false. Any other case goes on to join, even for the room already held.
        if (this.roomId == roomId && socket?.connected().orFalse() && !forceNew) {
            Timber.i("Room is already connected. roomId = $roomId")
            return
        }

        // If createSocket throws URISyntaxException, it does so before any field is touched, so
        // socket and roomId stay as they were.
        val newSocket = getOrCreateSocket(token, forceNew)
        // Compared by identity, so only a freshly created socket causes the previous one to be
        // disconnected; this path does not emit the leave event that disconnect() sends.
        if (newSocket !== socket) socket?.disconnect()
        // Set before the socket connects so the reconnect handler and the listeners on the new
        // socket already stamp events with the new room.
        this.roomId = roomId

        if (newSocket.connected()) {
            joinRoom(newSocket, roomId)
        } else {
            // When connected() is false, the join is deferred to EVENT_CONNECT. The handler is attached
            // before connect() is called.
            newSocket.once(Socket.EVENT_CONNECT) {
                joinRoom(newSocket, roomId)
            }
            newSocket.connect()
        }

        // Assigned last, so joinRoom gets the socket as a parameter instead of reading this field,
        // which still holds the old socket at that point.
        socket = newSocket
    }

    /**
     * Once roomId is null, every send method returns early, because no room id passed in can equal
     * null.
     */
    @Synchronized
    override fun disconnect() {
        socket?.run {
            // Runs only when a socket is held. The leave event is emitted before disconnect() is called on
            // it.
            sendEvent(SendEvent.SendUserLeaveEvent)
            disconnect()
        }

        roomId = null
        socket = null

        // Cleared so getMessages returns an empty list until a message for the next room arrives.
        messages = null
    }

    override fun getRoomId(): String? = roomId

    /**
     * Returns the cached list of up to 10 messages, newest first, or an empty list when none
     * arrived since the last disconnect.
     */
    override fun getMessages(): List<RoomMessage> = messages ?: emptyList()

    /**
     * Each read builds a new Flowable; each subscriber buffers up to 1000 events and drops the
     * oldest when full, with no overflow callback. serialize() makes the downstream signals
     * sequential, since postEvent is called from socket callbacks.
     */
    override val realtimeEvents: Flowable<RoomRealtimeEvent> get() = eventProcessor
        .onBackpressureBuffer(1000L, null, BackpressureOverflowStrategy.DROP_OLDEST)
        .serialize()

    override fun sendPosition(
        roomId: String,
        message: String,
        xRate: Float,
        yRate: Float,
    ) {
        // Calls for a room other than the one held are dropped without notice, as in every send
        // method below; nothing is sent either when no socket is held.
        if (roomId != this.roomId) return

        val proto = RoomSocketSendMessageProto.Builder()
            .message(message)
            .x(xRate)
            .y(yRate)
            .build()
        socket?.sendProto(RoomSocketSendType.SendMessage, proto)
    }

    override fun postReaction(
        roomId: String,
        reaction: RoomReaction.Type,
        xRate: Float,
        yRate: Float,
    ) {
        if (roomId != this.roomId) return

        // The reaction type is mapped to its proto value through protoReaction; the x and y rates
        // are passed through unchanged.
        val proto = RoomSocketSendReactionProto.Builder()
            .reaction(reaction.protoReaction)
            .x(xRate)
            .y(yRate)
            .build()
        socket?.sendProto(RoomSocketSendType.Reaction, proto)
    }

    /**
     * Wraps all trackIds, in the given order, as media tracks of a single ADD_INDEX queue event
     * with seek position 0, created by userId; lastId travels beside the event list unchanged.
     */
    override fun requestTracks(
        roomId: String,
        trackIds: List<String>,
        userId: String,
        clientId: String,
        lastId: String,
    ) {
        if (roomId != this.roomId) return

        val proto = RoomSendRegisterQueueEventProto.Builder()
            .events(
                listOf(
                    RoomSendRegisterQueueEventProto.Event.Builder()
                        .action(RoomEventTypeQueue.ROOM_EVENT_TYPE_QUEUE_ADD_INDEX)
                        .clientId(clientId)
                        .seekPosition(0.0)
                        .mediaTracks(trackIds.map {
                            RoomSendRegisterQueueEventProto.Event.MediaTrack.Builder()
                                .trackId(it)
                                .build()
                        })
                        .createdBy(
                            RoomEventProto.UserInfo.Builder()
                                .id(userId)
                                .build()
                        )
                        .build()
                )
            )
            .lastId(lastId)
            .build()
        socket?.sendProto(RoomSocketSendType.RegisterQueueEvent, proto)
    }

    /**
     * Uses the same queue-event envelope as requestTracks, but with REMOVE_INDEX and a single
     * mediaTrackId, and with no seek position set.
     */
    override fun removeTrack(
        roomId: String,
        mediaTrackId: String,
        userId: String,
        clientId: String,
        lastId: String,
    ) {
        if (roomId != this.roomId) return

        val proto = RoomSendRegisterQueueEventProto.Builder()
            .events(
                listOf(
                    RoomSendRegisterQueueEventProto.Event.Builder()
                        .action(RoomEventTypeQueue.ROOM_EVENT_TYPE_QUEUE_REMOVE_INDEX)
                        .clientId(clientId)
                        .mediaTrackId(mediaTrackId)
                        .createdBy(
                            RoomEventProto.UserInfo.Builder()
                                .id(userId)
                                .build()
                        )
                        .build()
                )
            )
            .lastId(lastId)
            .build()
        socket?.sendProto(RoomSocketSendType.RegisterQueueEvent, proto)
    }

    /**
     * Unlike the queue-event methods, this one identifies the row by requestId and sends it under
     * the MoveRequestQueueRow event type.
     */
    override fun moveRequestToQueue(
        roomId: String,
        requestId: String,
        lastId: String,
    ) {
        if (roomId != this.roomId) return

        val proto = RoomRequestQueueMoveRowRequestProto.Builder()
            .requestId(requestId)
            .lastId(lastId)
            .build()
        socket?.sendProto(RoomSocketSendType.MoveRequestQueueRow, proto)
    }

    /**
     * Same envelope as removeTrack with the MOVE action, naming both the track to move and the
     * destination track id.
     */
    override fun moveTrack(
        roomId: String,
        mediaTrackId: String,
        destinationMediaTrackId: String,
        userId: String,
        clientId: String,
        lastId: String,
    ) {
        if (roomId != this.roomId) return

        val proto = RoomSendRegisterQueueEventProto.Builder()
            .events(
                listOf(
                    RoomSendRegisterQueueEventProto.Event.Builder()
                        .action(RoomEventTypeQueue.ROOM_EVENT_TYPE_QUEUE_MOVE)
                        .clientId(clientId)
                        .mediaTrackId(mediaTrackId)
                        .destinationMediaTrackId(destinationMediaTrackId)
                        .createdBy(
                            RoomEventProto.UserInfo.Builder()
                                .id(userId)
                                .build()
                        )
                        .build()
                )
            )
            .lastId(lastId)
            .build()
        socket?.sendProto(RoomSocketSendType.RegisterQueueEvent, proto)
    }

    /**
     * Mirrors moveRequestToQueue with the RemoveRequestQueueRow event type.
     */
    override fun removeRequest(roomId: String, requestId: String, lastId: String) {
        if (roomId != this.roomId) return

        val proto = RoomRequestQueueRemoveRowRequestProto.Builder()
            .requestId(requestId)
            .lastId(lastId)
            .build()
        socket?.sendProto(RoomSocketSendType.RemoveRequestQueueRow, proto)
    }

    /**
     * Takes the socket explicitly because connect calls it before the socket field is updated, and
     * the reconnect handler calls it with the socket it was registered on.
     */
    private fun joinRoom(socket: Socket, roomId: String) {
        val proto = RoomSocketSendUserJoinedProto.Builder()
            .roomId(roomId)
            .build()
        socket.sendProto(RoomSocketSendType.UserJoined, proto)
    }

    // Serializes the proto to JSON and emits it under the event's name; nothing is sent if serialization fails.
    private inline fun <reified T : Any> Socket.sendProto(event: SocketEvent, proto: T) {
        val json = try {
            Timber.d("Send socket: $proto")
            // Because T is reified, the Moshi adapter is looked up for the static type at the call
            // site.
            RoomSocketSendType.moshi.adapter(T::class.java).toJson(proto)
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
        if (json != null) {
            // The event name is the first emit argument, and the JSON string is the only payload.
            emit(event.name, json)
        }
    }

    /**
     * Errors raised while no room is set are dropped, because the event needs a room id.
     */
    private fun postError(t: RoomRealtimeException) {
        roomId?.run {
            postEvent(RoomRealtimeEvent.ForError(this, clock.millis(), t))
        }
    }

    private fun postEvent(v: RoomRealtimeEvent) {
        eventProcessor.onNext(v)
    }

    /**
     * Opens a websocket-only socket with the token in the query string; a null token is written as
     * the text "null". Every handler below is registered before the socket is returned, so none
     * can miss an event after connect() is called.
     */
    @Throws(URISyntaxException::class)
    private fun createSocket(token: String?): Socket {
        val new = socketFactory.openSocket(socketUri, IO.Options().apply {
            transports = arrayOf("websocket")
            query = "token=$token"
        })

        // The counter resets on connect, reconnect and disconnect, so the count of failures starts
        // again from zero.
        new.on(Socket.EVENT_CONNECT) {
            Timber.i("Room-socket event [${Socket.EVENT_CONNECT}] : $it")
            reconnectCount = 0
        }

        // roomId is read when the handler fires, so after connect switches rooms on a reused
        // socket, the rejoin targets the newest room.
        new.io().on(Manager.EVENT_RECONNECT) {
            Timber.i("Room-socket event [${Manager.EVENT_RECONNECT}] : $it")
            reconnectCount = 0
            // Join the room again after reconnecting.
            roomId?.run {
                joinRoom(new, this)
            }
        }

        new.on(Socket.EVENT_DISCONNECT) {
            Timber.i("Room-socket event [${Socket.EVENT_DISCONNECT}] : $it")
            reconnectCount = 0
        }

        new.on(SocketReceiveEvent.ErrorEvent.name, SocketErrorListener(SocketReceiveEvent.ErrorEvent, this))

        // Initial connection errors are only logged: they neither advance reconnectCount nor post
        // an error event.
        new.on(Socket.EVENT_CONNECT_ERROR) {
            Timber.e("Room-socket event [${Manager.EVENT_RECONNECT_ERROR}] : $it")
        }

        new.io().on(Manager.EVENT_RECONNECT_ERROR) {
            Timber.e("Room-socket event [${Manager.EVENT_RECONNECT_ERROR}] : $it")
            // Worked count: failures 1 to 4 post nothing, the 5th and the 10th each post
            // Reconnection; a reconnect, connect or disconnect in between restarts the numbering.
            reconnectCount += 1
            // Only every fifth failed reconnection is reported.
            if (reconnectCount % 5 == 0) {
                postError(RoomRealtimeException.Reconnection)
            }
        }

        // Each listener gets a reference to this client so it can read roomId, the converter and
        // the clock, and call postEvent when its event arrives.
        new.on(ReceiveEvent.ForceLeaveEvent.name, UserForceLeaveListener(ReceiveEvent.ForceLeaveEvent, this))
        new.on(SocketReceiveEvent.UserJoinedEvent.name, UserJoinedListener(SocketReceiveEvent.UserJoinedEvent, this))
        new.on(SocketReceiveEvent.UserLeaveEvent.name, UserLeaveListener(SocketReceiveEvent.UserLeaveEvent, this))
        new.on(SocketReceiveEvent.MessageEvent.name, MessageListener(SocketReceiveEvent.MessageEvent, this))
        new.on(SocketReceiveEvent.SystemMessageEvent.name, SystemMessageListener(SocketReceiveEvent.SystemMessageEvent, this))
        new.on(SocketReceiveEvent.ReactionEvent.name, ReactionListener(SocketReceiveEvent.ReactionEvent, this))
        new.on(SocketReceiveEvent.MessageHistoriesEvent.name, MessageHistoriesListener(SocketReceiveEvent.MessageHistoriesEvent, this))
        new.on(ReceiveEvent.QueueUpdateEvent.name, QueueUpdatedListener(ReceiveEvent.QueueUpdateEvent, this))
        new.on(ReceiveEvent.RoomMetaUpdateEvent.name, MetaUpdatedListener(ReceiveEvent.RoomMetaUpdateEvent, this))
        new.on(SocketReceiveEvent.RequestQueueAddEvent.name, RequestQueueAddListener(SocketReceiveEvent.RequestQueueAddEvent, this))
        new.on(SocketReceiveEvent.RequestQueueRemoveEvent.name, RequestQueueRemoveListener(SocketReceiveEvent.RequestQueueRemoveEvent, this))

        return new
    }

    @Throws(URISyntaxException::class)
    private fun getOrCreateSocket(token: String?, forceNew: Boolean): Socket {
        // A held socket is reused unless forceNew is true; with no socket held, or with forceNew,
        // a new socket is created even for the same room.
        return socket?.takeIf { !forceNew } ?: createSocket(token)
    }

    /**
     * Parsed errors go through postError, so they are dropped while no room is set.
     */
    private class SocketErrorListener(
        private val event: SocketReceiveEvent<*>,
        private val client: RoomSocketClient2
    ) : Emitter.Listener {
        /**
         * Accepts the first argument as a JSON string or as a JSONObject turned into a string; any
         * other type, no arguments, a parse exception or a null parse result ends the call without
         * posting anything. The payload listeners below follow the same pattern.
         */
        override fun call(vararg args: Any?) {
            (args.firstOrNull() as? String ?: (args.firstOrNull() as? JSONObject)?.toString())?.run {
                val proto = try {
                    SocketReceiveEvent.moshi.adapter(RoomSocketErrorProto::class.java).fromJson(this)
                } catch (e: Exception) {
                    Timber.d(e)
                    null
                } ?: return

                Timber.e("Room-socket event [${Manager.EVENT_ERROR}] : $proto")
                // The converter maps the error proto to the domain error wrapped in SocketError.
                client.postError(RoomRealtimeException.SocketError(client.converter.convertError(proto)))
            }
        }
    }

    /**
     * The arguments are not read; the event only tells the current room that this user was
     * removed.
     */
    private class UserForceLeaveListener(
        private val event: ReceiveEvent,
        private val client: RoomSocketClient2
    ) : Emitter.Listener {
        override fun call(vararg args: Any?) {
            Timber.v("Room-socket event [${event.name}] received")

            client.roomId?.run {
                client.postEvent(RoomRealtimeEvent.ForUserForceLeave(this, client.clock.millis()))
            }
        }
    }

    /**
     * The joining user is parsed as RoomEventProto.User and converted with convertEventUser.
     */
    private class UserJoinedListener(
        private val event: SocketReceiveEvent<*>,
        private val client: RoomSocketClient2
    ) : Emitter.Listener {
        override fun call(vararg args: Any?) {
            (args.firstOrNull() as? String ?: (args.firstOrNull() as? JSONObject)?.toString())?.run {
                val proto = try {
                    SocketReceiveEvent.moshi.adapter(RoomEventProto.User::class.java).fromJson(this)
                } catch (e: Exception) {
                    Timber.d(e)
                    null
                } ?: return

                client.roomId?.run {
                    client.postEvent(
                        RoomRealtimeEvent.ForUserJoined(
                            this,
                            client.clock.millis(),
                            client.converter.convertEventUser(proto),
                        )
                    )
                }
            }
        }
    }

    /**
     * Uses the same User proto and converter as UserJoinedListener but posts ForUserLeave.
     */
    private class UserLeaveListener(
        private val event: SocketReceiveEvent<*>,
        private val client: RoomSocketClient2
    ) : Emitter.Listener {
        override fun call(vararg args: Any?) {
            (args.firstOrNull() as? String ?: (args.firstOrNull() as? JSONObject)?.toString())?.run {
                val proto = try {
                    SocketReceiveEvent.moshi.adapter(RoomEventProto.User::class.java).fromJson(this)
                } catch (e: Exception) {
                    Timber.d(e)
                    null
                } ?: return

                client.roomId?.run {
                    client.postEvent(RoomRealtimeEvent.ForUserLeave(this, client.clock.millis(), client.converter.convertEventUser(proto))
                    )
                }
            }
        }
    }

    /**
     * The event is posted before the cache is updated, so a subscriber that reacts by calling
     * getMessages may not yet see this message.
     */
    private class MessageListener(
        private val event: SocketReceiveEvent<*>,
        private val client: RoomSocketClient2
    ) : Emitter.Listener {
        override fun call(vararg args: Any?) {
            (args.firstOrNull() as? String ?: (args.firstOrNull() as? JSONObject)?.toString())?.run {
                val proto = try {
                    SocketReceiveEvent.moshi.adapter(RoomSocketReceiveMessageProto::class.java).fromJson(this)
                } catch (e: Exception) {
                    Timber.d(e)
                    null
                } ?: return

                client.roomId?.run {
                    val message = client.converter.convertMessage(proto)
                    client.postEvent(
                        RoomRealtimeEvent.ForMessage(
                            this,
                            client.clock.millis(),
                            message,
                        )
                    )
                    // Locks the same monitor as connect and disconnect, and rechecks the room
                    // inside the lock, so a message that arrives during a room change or a
                    // disconnect is not cached for the wrong room.
                    synchronized(client) {
                        if (client.roomId == this) {
                            // Example: with ten cached messages m9..m0 (newest first), m10 is
                            // prepended to give eleven, and take(10) drops m0; when the cache is
                            // null, the result is just listOf(m10).
                            client.messages = client.messages
                                ?.toMutableList()
                                ?.apply { add(0, message) }
                                ?.take(10)
                                ?: listOf(message)
                        }
                    }
                }
            }
        }
    }

    /**
     * System messages are posted only; they are not added to the messages cache.
     */
    private class SystemMessageListener(
        private val event: SocketReceiveEvent<*>,
        private val client: RoomSocketClient2
    ) : Emitter.Listener {
        override fun call(vararg args: Any?) {
            (args.firstOrNull() as? String ?: (args.firstOrNull() as? JSONObject)?.toString())?.run {
                val proto = try {
                    SocketReceiveEvent.moshi.adapter(RoomSocketReceiveSystemMessageProto::class.java).fromJson(this)
                } catch (e: Exception) {
                    Timber.d(e)
                    null
                } ?: return

                client.roomId?.run {
                    client.postEvent(
                        RoomRealtimeEvent.ForSystemMessage(
                            this,
                            client.clock.millis(),
                            client.converter.convertSystemMessage(proto),
                        )
                    )
                }
            }
        }
    }

    /**
     * Parsed as RoomSocketReceiveReactionProto and converted with convertReaction.
     */
    private class ReactionListener(
        private val event: SocketReceiveEvent<*>,
        private val client: RoomSocketClient2
    ) : Emitter.Listener {
        override fun call(vararg args: Any?) {
            (args.firstOrNull() as? String ?: (args.firstOrNull() as? JSONObject)?.toString())?.run {
                val proto = try {
                    SocketReceiveEvent.moshi.adapter(RoomSocketReceiveReactionProto::class.java).fromJson(this)
                } catch (e: Exception) {
                    Timber.d(e)
                    null
                } ?: return

                client.roomId?.run {
                    client.postEvent(
                        RoomRealtimeEvent.ForReaction(
                            this,
                            client.clock.millis(),
                            client.converter.convertReaction(proto),
                        )
                    )
                }
            }
        }
    }

    /**
     * The history is posted as a single event and is not merged into the messages cache.
     */
    private class MessageHistoriesListener(
        private val event: SocketReceiveEvent<*>,
        private val client: RoomSocketClient2
    ) : Emitter.Listener {
        override fun call(vararg args: Any?) {
            (args.firstOrNull() as? String ?: (args.firstOrNull() as? JSONObject)?.toString())?.run {
                val proto = try {
                    SocketReceiveEvent.moshi.adapter(RoomSocketReceiveGetMessageHistoriesProto::class.java).fromJson(this)
                } catch (e: Exception) {
                    Timber.d(e)
                    null
                } ?: return

                client.roomId?.run {
                    client.postEvent(
                        RoomRealtimeEvent.ForMessageHistories(
                            this,
                            client.clock.millis(),
                            client.converter.convertMessageHistories(proto),
                        )
                    )
                }
            }
        }
    }

    /**
     * Only announces that the queue changed; any payload is ignored.
     */
    private class QueueUpdatedListener(
        private val event: ReceiveEvent,
        private val client: RoomSocketClient2
    ) : Emitter.Listener {
        override fun call(vararg args: Any?) {
            Timber.v("Room-socket event [${event.name}] received")

            client.roomId?.run {
                client.postEvent(RoomRealtimeEvent.ForQueueUpdated(this, client.clock.millis()))
            }
        }
    }

    /**
     * Same as QueueUpdatedListener, but for room metadata changes.
     */
    private class MetaUpdatedListener(
        private val event: ReceiveEvent,
        private val client: RoomSocketClient2
    ) : Emitter.Listener {
        override fun call(vararg args: Any?) {
            Timber.v("Room-socket event [${event.name}] received")

            client.roomId?.run {
                client.postEvent(RoomRealtimeEvent.ForRoomMetaUpdated(this, client.clock.millis()))
            }
        }
    }

    /**
     * proto.lastId passes through stringOrEmpty before posting, while the request tracks go
     * through convertRequestTracks.
     */
    private class RequestQueueAddListener(
        private val event: SocketReceiveEvent<*>,
        private val client: RoomSocketClient2
    ) : Emitter.Listener {
        override fun call(vararg args: Any?) {
            (args.firstOrNull() as? String ?: (args.firstOrNull() as? JSONObject)?.toString())?.run {
                val proto = try {
                    SocketReceiveEvent.moshi.adapter(RoomRequestQueueResponseProto::class.java)
                        .fromJson(this)
                } catch (e: Exception) {
                    Timber.d(e)
                    null
                } ?: return

                client.roomId?.run {
                    client.postEvent(
                        RoomRealtimeEvent.ForRequestQueueAdd(
                            this,
                            client.clock.millis(),
                            client.converter.convertRequestTracks(proto),
                            proto.lastId.stringOrEmpty(),
                        )
                    )
                }
            }
        }
    }

    /**
     * requestId and lastId are passed from the proto unchanged, without the stringOrEmpty step
     * that RequestQueueAddListener applies.
     */
    private class RequestQueueRemoveListener(
        private val event: SocketReceiveEvent<*>,
        private val client: RoomSocketClient2
    ) : Emitter.Listener {
        override fun call(vararg args: Any?) {
            (args.firstOrNull() as? String ?: (args.firstOrNull() as? JSONObject)?.toString())?.run {
                val proto = try {
                    SocketReceiveEvent.moshi.adapter(RoomRequestQueueRemoveRowResponseProto::class.java).fromJson(this)
                } catch (e: Exception) {
                    Timber.d(e)
                    null
                } ?: return

                client.roomId?.run {
                    client.postEvent(
                        RoomRealtimeEvent.ForRequestQueueRemove(
                            this,
                            client.clock.millis(),
                            proto.requestId,
                            proto.lastId,
                        )
                    )
                }
            }
        }
    }
}
