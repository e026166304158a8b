/*
 * Defines a protobuf message holding a list of Event entries plus a lastId string, along with the
 * Wire adapters that turn it to and from bytes. Each Event holds an action enum, a list of
 * MediaTrack entries, several id strings, an optional seek position and a RoomEventProto.UserInfo.
 * All three message types share one shape: an immutable value class, a ProtoAdapter that sizes,
 * encodes, decodes and redacts it, and a mutable Builder that decode fills and build() freezes.
 * Encoding and decoding walk down from the outer adapter through Event.ADAPTER to
 * MediaTrack.ADAPTER, and fields with unrecognised tags are carried along as unknown fields.
 */
package fm.awa.data.proto;

import okio.ByteString;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;


public final class RoomSendRegisterQueueEventProto extends Message<RoomSendRegisterQueueEventProto, RoomSendRegisterQueueEventProto.Builder> {
    public static final ProtoAdapter<RoomSendRegisterQueueEventProto> ADAPTER = new ProtoAdapter_RoomSendRegisterQueueEventProto();
    public static final String DEFAULT_LASTID = "";
    private static final long serialVersionUID = 0;
    /**
     * Repeated field tag 1: each Event is written as its own tag-1 record, and decode appends them
     * back in wire order.
     */
    @WireField(adapter = "fm.awa.data.proto.RoomSendRegisterQueueEventProto$Event#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<Event> events;
    /**
     * Optional string, tag 2; null means absent and is neither sized nor written.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String lastId;

    /**
     * Convenience form for messages built in code, which have no unknown fields to carry.
     */
    public RoomSendRegisterQueueEventProto(List<Event> events, String lastId) {
        this(events, lastId, ByteString.EMPTY);
    }

    /**
     * Main constructor that build() and decode reach; unknownFields holds raw bytes of tags this
     * class does not model, so they survive a decode and re-encode round trip.
     */
    public RoomSendRegisterQueueEventProto(List<Event> events, String lastId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list goes through Internal.immutableCopyOf, so the message does not keep the list
        // object it was given.
        this.events = Internal.immutableCopyOf("events", events);
        this.lastId = lastId;
    }

    /**
     * Seeds a builder with this message's values; the list goes through Internal.copyOf, so adding
     * events to the builder leaves this message alone.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.events = Internal.copyOf(this.events);
        builder.lastId = this.lastId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RoomSendRegisterQueueEventProto)) {
            return false;
        }
        RoomSendRegisterQueueEventProto o = (RoomSendRegisterQueueEventProto) other;
        // Two messages are equal only if their unknown-field bytes match too, so equal modelled
        // fields with different unknown tags still compare unequal.
        if (!unknownFields().equals(o.unknownFields()) || !this.events.equals(o.events) || !Internal.equals(this.lastId, o.lastId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hashCode field inherited from Message caches the result; 0 means not computed yet,
        // so a hash that really is 0 gets recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds each part in with a factor of 37, with null lastId adding 0; as with equals, the
        // unknown fields count toward the result.
        int hashCode = (((unknownFields().hashCode() * 37) + this.events.hashCode()) * 37) + (this.lastId != null ? this.lastId.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    /**
     * Lists only non-empty or non-null fields, each as a piece starting with ", ".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.events.isEmpty()) {
            builder.append(", events=");
            builder.append(this.events);
        }
        if (this.lastId != null) {
            builder.append(", lastId=");
            builder.append(Internal.sanitize(this.lastId));
        }
        // Swaps the first two characters, the leading ", ", for the class-name prefix; with events
        // empty and lastId null the builder is empty, replace clamps its end to length 0, and the
        // result is "RoomSendRegisterQueueEventProto{}".
        return builder.replace(0, 2, "RoomSendRegisterQueueEventProto{").append('}').toString();
    }

    public static final class ProtoAdapter_RoomSendRegisterQueueEventProto extends ProtoAdapter<RoomSendRegisterQueueEventProto> {
        public ProtoAdapter_RoomSendRegisterQueueEventProto() {
            // Length-delimited encoding, so when this message is nested its bytes are prefixed by
            // their length; the string is the type URL this adapter is registered under.
            super(FieldEncoding.LENGTH_DELIMITED, RoomSendRegisterQueueEventProto.class, "type.googleapis.com/proto.RoomSendRegisterQueueEventProto");
        }

        /**
         * Must equal the byte count encode writes, since that count becomes the length prefix for
         * nested messages; any field added to encode needs a matching term here.
         */
        public int encodedSize(RoomSendRegisterQueueEventProto value) {
            int lastIdSize;
            int eventsSize;
            if (value.events != null) {
                eventsSize = Event.ADAPTER.asRepeated().encodedSizeWithTag(1, value.events);
            } else {
                eventsSize = 0;
            }
            if (value.lastId != null) {
                lastIdSize = ProtoAdapter.STRING.encodedSizeWithTag(2, value.lastId);
            } else {
                lastIdSize = 0;
            }
            // Unknown fields count at their raw byte length, because encode copies those bytes out
            // unchanged.
            return eventsSize + lastIdSize + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RoomSendRegisterQueueEventProto value) throws IOException {
            // The repeated adapter writes one tagged, length-prefixed record per element, so an
            // empty list writes nothing.
            Event.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.events);
            if (value.lastId != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lastId);
            }
            // Unknown fields go last, after the modelled tags, as their original bytes.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tag by tag until nextTag returns -1 at the end of this message, filling a fresh
         * builder.
         */
        public RoomSendRegisterQueueEventProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // A tag seen again does not replace anything: each occurrence adds one
                        // more Event to the builder's list.
                        builder.events.add(Event.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // Last value wins: if tag 2 appears twice, the second call overwrites the
                        // first.
                        builder.lastId(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read and kept by the reader rather than dropped, to be
                        // returned by endMessageAndGetUnknownFields.
                        reader.readUnknownField(tag);
                        break;
                }
            }
            // The token from beginMessage must be passed back here to close this message's scope
            // and collect its unknown bytes.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        /**
         * Returns a copy with each Event redacted through Event.ADAPTER and all unknown fields
         * dropped; lastId is copied across unchanged.
         */
        public RoomSendRegisterQueueEventProto redact(RoomSendRegisterQueueEventProto value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.events, Event.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area; decode writes into its public fields directly, while callers normally
     * chain the setters and finish with build().
     */
    public static final class Builder extends Message.Builder<RoomSendRegisterQueueEventProto, Builder> {
        public String lastId;
        /**
         * Starts as an empty mutable list so decode can add to it without a setter call.
         */
        public List<Event> events = Internal.newMutableList();

        /**
         * Rejects null elements, then stores the given list itself rather than a copy, so changes
         * the caller makes to that list before build() still show up in the built message.
         */
        public Builder events(List<Event> events) {
            Internal.checkElementsNotNull(events);
            this.events = events;
            return this;
        }

        public Builder lastId(String lastId) {
            this.lastId = lastId;
            return this;
        }

        /**
         * Freezes the current values; buildUnknownFields collects whatever unknown fields were
         * added via decode or addUnknownFields.
         */
        public RoomSendRegisterQueueEventProto build() {
            return new RoomSendRegisterQueueEventProto(this.events, this.lastId, super.buildUnknownFields());
        }
    }

    /**
     * One entry of the outer events list, with its own adapter and builder following the same
     * pattern as the outer message.
     */
    public static final class Event extends Message<Event, Event.Builder> {
        public static final ProtoAdapter<Event> ADAPTER = new ProtoAdapter_Event();
        public static final RoomEventTypeQueue DEFAULT_ACTION = RoomEventTypeQueue.ROOM_EVENT_TYPE_QUEUE_UNKNOWN;
        public static final String DEFAULT_CLIENTID = "";
        public static final String DEFAULT_DESTINATIONMEDIATRACKID = "";
        public static final String DEFAULT_MEDIATRACKID = "";
        public static final Double DEFAULT_SEEKPOSITION = Double.valueOf(0.0d);
        private static final long serialVersionUID = 0;
        /**
         * Enum field, tag 1; a number on the wire that RoomEventTypeQueue does not define is
         * turned into an unknown field by decode instead of failing.
         */
        @WireField(adapter = "fm.awa.data.proto.RoomEventTypeQueue#ADAPTER", tag = 1)
        public final RoomEventTypeQueue action;
        /**
         * Nested message under tag 7; it is declared here before mediaTracks, but encode still
         * writes fields in tag order 1 to 7.
         */
        @WireField(adapter = "fm.awa.data.proto.RoomEventProto$UserInfo#ADAPTER", tag = 7)
        public final RoomEventProto.UserInfo createdBy;
        /**
         * Repeated nested message, tag 2, held immutably like the outer events list.
         */
        @WireField(adapter = "fm.awa.data.proto.RoomSendRegisterQueueEventProto$Event$MediaTrack#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
        public final List<MediaTrack> mediaTracks;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
        public final String mediaTrackId;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
        public final String clientId;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
        public final String destinationMediaTrackId;
        /**
         * Boxed so that null can mean absent; a present value is written as a 64-bit fixed double.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 5)
        public final Double seekPosition;

        public Event(RoomEventTypeQueue action, List<MediaTrack> mediaTracks, String mediaTrackId, String destinationMediaTrackId, Double seekPosition, String clientId, RoomEventProto.UserInfo createdBy) {
            this(action, mediaTracks, mediaTrackId, destinationMediaTrackId, seekPosition, clientId, createdBy, ByteString.EMPTY);
        }

        /**
         * Argument order follows tags 1 to 6 and then 7 (createdBy) rather than the order of the
         * field declarations; keep it in step with build() and the shorter constructor.
         */
        public Event(RoomEventTypeQueue action, List<MediaTrack> mediaTracks, String mediaTrackId, String destinationMediaTrackId, Double seekPosition, String clientId, RoomEventProto.UserInfo createdBy, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.action = action;
            this.mediaTracks = Internal.immutableCopyOf("mediaTracks", mediaTracks);
            this.mediaTrackId = mediaTrackId;
            this.destinationMediaTrackId = destinationMediaTrackId;
            this.seekPosition = seekPosition;
            this.clientId = clientId;
            this.createdBy = createdBy;
        }

        /**
         * Copies every field into a fresh builder; only the mediaTracks list is copied, and
         * createdBy is shared as the same object.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.action = this.action;
            builder.mediaTracks = Internal.copyOf(this.mediaTracks);
            builder.mediaTrackId = this.mediaTrackId;
            builder.destinationMediaTrackId = this.destinationMediaTrackId;
            builder.seekPosition = this.seekPosition;
            builder.clientId = this.clientId;
            builder.createdBy = this.createdBy;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Event)) {
                return false;
            }
            Event o = (Event) other;
            // Compares unknown fields first, then every modelled field, treating two nulls as
            // equal through Internal.equals.
            if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.action, o.action) || !this.mediaTracks.equals(o.mediaTracks) || !Internal.equals(this.mediaTrackId, o.mediaTrackId) || !Internal.equals(this.destinationMediaTrackId, o.destinationMediaTrackId) || !Internal.equals(this.seekPosition, o.seekPosition) || !Internal.equals(this.clientId, o.clientId) || !Internal.equals(this.createdBy, o.createdBy)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // Same 37-fold scheme as the outer class, in tag order 1, 2, 3, 4, 5, 6, 7 with a null
            // field adding 0; the cache rule with 0 applies here too.
            int hashCode = (((((((((((((unknownFields().hashCode() * 37) + (this.action != null ? this.action.hashCode() : 0)) * 37) + this.mediaTracks.hashCode()) * 37) + (this.mediaTrackId != null ? this.mediaTrackId.hashCode() : 0)) * 37) + (this.destinationMediaTrackId != null ? this.destinationMediaTrackId.hashCode() : 0)) * 37) + (this.seekPosition != null ? this.seekPosition.hashCode() : 0)) * 37) + (this.clientId != null ? this.clientId.hashCode() : 0)) * 37) + (this.createdBy != null ? this.createdBy.hashCode() : 0);
            this.hashCode = hashCode;
            return hashCode;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.action != null) {
                builder.append(", action=");
                builder.append(this.action);
            }
            if (!this.mediaTracks.isEmpty()) {
                builder.append(", mediaTracks=");
                builder.append(this.mediaTracks);
            }
            if (this.mediaTrackId != null) {
                builder.append(", mediaTrackId=");
                builder.append(Internal.sanitize(this.mediaTrackId));
            }
            if (this.destinationMediaTrackId != null) {
                builder.append(", destinationMediaTrackId=");
                builder.append(Internal.sanitize(this.destinationMediaTrackId));
            }
            if (this.seekPosition != null) {
                builder.append(", seekPosition=");
                builder.append(this.seekPosition);
            }
            if (this.clientId != null) {
                builder.append(", clientId=");
                builder.append(Internal.sanitize(this.clientId));
            }
            if (this.createdBy != null) {
                builder.append(", createdBy=");
                builder.append(this.createdBy);
            }
            // Same trick as the outer toString: the leading ", " becomes "Event{", so an Event
            // with no fields set prints as "Event{}".
            return builder.replace(0, 2, "Event{").append('}').toString();
        }

        public static final class ProtoAdapter_Event extends ProtoAdapter<Event> {
            public ProtoAdapter_Event() {
                super(FieldEncoding.LENGTH_DELIMITED, Event.class, "type.googleapis.com/proto.RoomSendRegisterQueueEventProto.Event");
            }

            /**
             * Adds up the tagged size of each field; e.g. mediaTrackId "abc" under tag 3 counts 1
             * tag byte, 1 length byte and 3 data bytes, 5 in all.
             */
            public int encodedSize(Event value) {
                int actionSize;
                int mediaTracksSize;
                int mediaTrackIdSize;
                int seekPositionSize = 0;
                if (value.action != null) {
                    actionSize = RoomEventTypeQueue.ADAPTER.encodedSizeWithTag(1, value.action);
                } else {
                    actionSize = 0;
                }
                if (value.mediaTracks != null) {
                    mediaTracksSize = MediaTrack.ADAPTER.asRepeated().encodedSizeWithTag(2, value.mediaTracks);
                } else {
                    mediaTracksSize = 0;
                }
                if (value.mediaTrackId != null) {
                    mediaTrackIdSize = ProtoAdapter.STRING.encodedSizeWithTag(3, value.mediaTrackId);
                } else {
                    mediaTrackIdSize = 0;
                }
                // Collects the size of tag 4 together with the first three fields; the remaining
                // tags are added below.
                int partialSize = ProtoAdapter.STRING.encodedSizeWithTag(4, value.destinationMediaTrackId) + actionSize + mediaTracksSize + mediaTrackIdSize;
                if (value.seekPosition != null) {
                    // A present double costs 1 tag byte plus 8 fixed bytes, so any seekPosition
                    // adds 9.
                    seekPositionSize = ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.seekPosition);
                }
                // Tags 6 and 7 and the raw unknown bytes complete the sum; the terms must match
                // encode step for step or nested length prefixes come out wrong.
                int total = partialSize + seekPositionSize + ProtoAdapter.STRING.encodedSizeWithTag(6, value.clientId) + RoomEventProto.UserInfo.ADAPTER.encodedSizeWithTag(7, value.createdBy) + value.unknownFields().size();
                return total;
            }

            /**
             * Writes fields strictly in ascending tag order, then appends the unknown bytes.
             */
            public void encode(ProtoWriter writer, Event value) throws IOException {
                if (value.action != null) {
                    RoomEventTypeQueue.ADAPTER.encodeWithTag(writer, 1, value.action);
                }
                if (value.mediaTracks != null) {
                    MediaTrack.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.mediaTracks);
                }
                if (value.mediaTrackId != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mediaTrackId);
                }
                // Tags 4, 6 and 7 are handed to their adapters without a null check here, unlike
                // tags 1, 3 and 5.
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.destinationMediaTrackId);
                if (value.seekPosition != null) {
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.seekPosition);
                }
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.clientId);
                RoomEventProto.UserInfo.ADAPTER.encodeWithTag(writer, 7, value.createdBy);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Same loop as the outer decode, except that it builds and returns from inside the
             * loop once nextTag gives -1.
             */
            public Event decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    int tag = nextTag;
                    if (nextTag == -1) {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    }
                    switch (tag) {
                        case 1:
                            try {
                                // The enum adapter throws EnumConstantNotFoundException for
                                // numbers it has no constant for.
                                builder.action(RoomEventTypeQueue.ADAPTER.decode(reader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // Keeps the raw number as a VARINT unknown field under tag 1, so a
                                // value such as 99 with no matching constant leaves action null
                                // but is written back unchanged on encode.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        case 2:
                            // Each tag-2 record is decoded as a whole MediaTrack and appended in
                            // wire order.
                            builder.mediaTracks.add(MediaTrack.ADAPTER.decode(reader));
                            break;
                        case 3:
                            builder.mediaTrackId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.destinationMediaTrackId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            // Reads the double from the fixed 64-bit payload; a repeated tag 5
                            // keeps the last value.
                            builder.seekPosition(ProtoAdapter.DOUBLE.decode(reader));
                            break;
                        case 6:
                            builder.clientId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 7:
                            builder.createdBy(RoomEventProto.UserInfo.ADAPTER.decode(reader));
                            break;
                        default:
                            // Unknown tags are buffered by the reader and collected in the -1
                            // branch above.
                            reader.readUnknownField(tag);
                            break;
                    }
                }
            }

            /**
             * Redacts each MediaTrack and the creator, then drops unknown fields; the action, the
             * id strings and seekPosition pass through unchanged.
             */
            public Event redact(Event value) {
                Builder builder = value.newBuilder();
                Internal.redactElements(builder.mediaTracks, MediaTrack.ADAPTER);
                // The null check matters because createdBy is optional and the UserInfo adapter is
                // called on the value directly.
                if (builder.createdBy != null) {
                    builder.createdBy = RoomEventProto.UserInfo.ADAPTER.redact(builder.createdBy);
                }
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Innermost message pairing two id strings; it has no nested messages of its own, which
         * keeps its adapter the simplest of the three.
         */
        public static final class MediaTrack extends Message<MediaTrack, MediaTrack.Builder> {
            public static final ProtoAdapter<MediaTrack> ADAPTER = new ProtoAdapter_MediaTrack();
            public static final String DEFAULT_MEDIATRACKID = "";
            public static final String DEFAULT_TRACKID = "";
            private static final long serialVersionUID = 0;
            @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
            public final String mediaTrackId;
            @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
            public final String trackId;

            public MediaTrack(String mediaTrackId, String trackId) {
                this(mediaTrackId, trackId, ByteString.EMPTY);
            }

            /**
             * Both strings are optional; null means the field is absent on the wire.
             */
            public MediaTrack(String mediaTrackId, String trackId, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.mediaTrackId = mediaTrackId;
                this.trackId = trackId;
            }

            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.mediaTrackId = this.mediaTrackId;
                builder.trackId = this.trackId;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                if (!(other instanceof MediaTrack)) {
                    return false;
                }
                MediaTrack o = (MediaTrack) other;
                if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.mediaTrackId, o.mediaTrackId) || !Internal.equals(this.trackId, o.trackId)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                int result = this.hashCode;
                if (result != 0) {
                    return result;
                }
                // Two-field version of the same cached hash: (unknownHash * 37 + mediaTrackIdHash)
                // * 37 + trackIdHash, with null fields counting as 0.
                int hashCode = (((unknownFields().hashCode() * 37) + (this.mediaTrackId != null ? this.mediaTrackId.hashCode() : 0)) * 37) + (this.trackId != null ? this.trackId.hashCode() : 0);
                this.hashCode = hashCode;
                return hashCode;
            }

            public String toString() {
                StringBuilder builder = new StringBuilder();
                if (this.mediaTrackId != null) {
                    builder.append(", mediaTrackId=");
                    builder.append(Internal.sanitize(this.mediaTrackId));
                }
                if (this.trackId != null) {
                    builder.append(", trackId=");
                    builder.append(Internal.sanitize(this.trackId));
                }
                // The leading ", " becomes "MediaTrack{", so a track with both ids null prints
                // "MediaTrack{}".
                return builder.replace(0, 2, "MediaTrack{").append('}').toString();
            }

            public static final class ProtoAdapter_MediaTrack extends ProtoAdapter<MediaTrack> {
                public ProtoAdapter_MediaTrack() {
                    super(FieldEncoding.LENGTH_DELIMITED, MediaTrack.class, "type.googleapis.com/proto.RoomSendRegisterQueueEventProto.Event.MediaTrack");
                }

                /**
                 * Tag 1 is sized only when present; tag 2 and the unknown bytes are always added.
                 */
                public int encodedSize(MediaTrack value) {
                    int mediaTrackIdSize;
                    if (value.mediaTrackId != null) {
                        mediaTrackIdSize = ProtoAdapter.STRING.encodedSizeWithTag(1, value.mediaTrackId);
                    } else {
                        mediaTrackIdSize = 0;
                    }
                    // Must stay equal to what encode writes, because Event's sizing of its
                    // mediaTracks list relies on this value for each element's length prefix.
                    return mediaTrackIdSize + ProtoAdapter.STRING.encodedSizeWithTag(2, value.trackId) + value.unknownFields().size();
                }

                /**
                 * Tag 1 is guarded by a null check while tag 2 is passed straight to the string
                 * adapter, mirroring the sizing above.
                 */
                public void encode(ProtoWriter writer, MediaTrack value) throws IOException {
                    if (value.mediaTrackId != null) {
                        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mediaTrackId);
                    }
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.trackId);
                    writer.writeBytes(value.unknownFields());
                }

                /**
                 * Reads tags 1 and 2 into the builder, keeps any other tag as unknown, and builds
                 * once nextTag returns -1.
                 */
                public MediaTrack decode(ProtoReader reader) throws IOException {
                    Builder builder = new Builder();
                    long token = reader.beginMessage();
                    while (true) {
                        int nextTag = reader.nextTag();
                        int tag = nextTag;
                        if (nextTag == -1) {
                            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                            return builder.build();
                        }
                        switch (tag) {
                            case 1:
                                builder.mediaTrackId(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 2:
                                builder.trackId(ProtoAdapter.STRING.decode(reader));
                                break;
                            default:
                                reader.readUnknownField(tag);
                                break;
                        }
                    }
                }

                /**
                 * Both fields are plain strings and are kept, so redacting only strips the unknown
                 * fields.
                 */
                public MediaTrack redact(MediaTrack value) {
                    Builder builder = value.newBuilder();
                    builder.clearUnknownFields();
                    return builder.build();
                }
            }

            /**
             * Setters only assign and return this for chaining; no checks are made until build().
             */
            public static final class Builder extends Message.Builder<MediaTrack, Builder> {
                public String mediaTrackId;
                public String trackId;

                public Builder mediaTrackId(String mediaTrackId) {
                    this.mediaTrackId = mediaTrackId;
                    return this;
                }

                public Builder trackId(String trackId) {
                    this.trackId = trackId;
                    return this;
                }

                public MediaTrack build() {
                    return new MediaTrack(this.mediaTrackId, this.trackId, super.buildUnknownFields());
                }
            }
        }

        /**
         * Builder for Event; decode fills it through the setters and adds list elements straight
         * into mediaTracks.
         */
        public static final class Builder extends Message.Builder<Event, Builder> {
            public RoomEventTypeQueue action;
            public String clientId;
            public RoomEventProto.UserInfo createdBy;
            public String destinationMediaTrackId;
            public String mediaTrackId;
            public Double seekPosition;
            /**
             * Starts empty and mutable so decode can append tag-2 tracks directly.
             */
            public List<MediaTrack> mediaTracks = Internal.newMutableList();

            public Builder action(RoomEventTypeQueue action) {
                this.action = action;
                return this;
            }

            /**
             * Checks the elements for null and then keeps the caller's list object as is; the copy
             * is made only when build() calls the constructor.
             */
            public Builder mediaTracks(List<MediaTrack> mediaTracks) {
                Internal.checkElementsNotNull(mediaTracks);
                this.mediaTracks = mediaTracks;
                return this;
            }

            public Builder mediaTrackId(String mediaTrackId) {
                this.mediaTrackId = mediaTrackId;
                return this;
            }

            public Builder destinationMediaTrackId(String destinationMediaTrackId) {
                this.destinationMediaTrackId = destinationMediaTrackId;
                return this;
            }

            public Builder seekPosition(Double seekPosition) {
                this.seekPosition = seekPosition;
                return this;
            }

            public Builder clientId(String clientId) {
                this.clientId = clientId;
                return this;
            }

            public Builder createdBy(RoomEventProto.UserInfo createdBy) {
                this.createdBy = createdBy;
                return this;
            }

            /**
             * Passes fields in constructor order, not declaration order; mixing up the string
             * arguments here would compile yet swap the tag 3, 4 and 6 values.
             */
            public Event build() {
                return new Event(this.action, this.mediaTracks, this.mediaTrackId, this.destinationMediaTrackId, this.seekPosition, this.clientId, this.createdBy, super.buildUnknownFields());
            }
        }
    }
}
