/*
 * Defines an immutable protobuf message, built on the Wire runtime, that holds a repeated list of
 * nested Event messages plus two optional strings, next and id. Each Event carries a queue action
 * enum, repeated target contents and several optional track, position, identifier and timestamp
 * fields. Both types follow the same flow: the adapter's decode reads tagged fields into a mutable
 * Builder, Builder.build passes them to the constructor, which freezes lists into immutable
 * copies, and encode and encodedSize write them back in tag order. Unrecognised tags and
 * unrecognised enum numbers are kept as unknown-field bytes, so a decode then encode keeps them.
 * newBuilder reverses construction, copying every field and the unknown bytes into a fresh builder
 * for edits.
 */
package fm.awa.data.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RoomReceiveQueueEventGetProto extends Message<RoomReceiveQueueEventGetProto, RoomReceiveQueueEventGetProto.Builder> {
    /**
     * The single codec for the outer message; the constructor hands it to Message, and the
     * annotation on events names the nested Event ADAPTER by a string, so class and field names
     * must stay in step with that string.
     */
    public static final ProtoAdapter<RoomReceiveQueueEventGetProto> ADAPTER = new ProtoAdapter_RoomReceiveQueueEventGetProto();
    /**
     * These defaults are not applied by the builder or decoder in this class; a field absent from
     * the input stays null in the built message.
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_NEXT = "";
    private static final long serialVersionUID = 0;

    /**
     * Tags do not follow declaration order: events is tag 1, next is tag 2 and id is tag 3, and
     * both constructors take their arguments in that tag order.
     */
    @WireField(adapter = "fm.awa.data.proto.RoomReceiveQueueEventGetProto$Event#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<Event> events;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String next;

    /**
     * Nested message for one queue event; its tags run 1 to 8 in constructor argument order
     * (action, targetContents, mediaTrackId, destinationMediaTrackId, seekPosition, id, clientId,
     * createdAt), which differs from the alphabetical field declarations below.
     */
    public static final class Event extends Message<Event, Event.Builder> {
        public static final ProtoAdapter<Event> ADAPTER = new ProtoAdapter_Event();
        public static final RoomEventTypeQueue DEFAULT_ACTION = RoomEventTypeQueue.ROOM_EVENT_TYPE_QUEUE_UNKNOWN;
        public static final String DEFAULT_CLIENTID = "";
        public static final Long DEFAULT_CREATEDAT = 0L;
        public static final String DEFAULT_DESTINATIONMEDIATRACKID = "";
        public static final String DEFAULT_ID = "";
        public static final String DEFAULT_MEDIATRACKID = "";
        public static final Double DEFAULT_SEEKPOSITION = Double.valueOf(0.0d);
        private static final long serialVersionUID = 0;

        @WireField(adapter = "fm.awa.data.proto.RoomEventTypeQueue#ADAPTER", tag = 1)
        public final RoomEventTypeQueue action;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
        public final String clientId;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 8)
        public final Long createdAt;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
        public final String destinationMediaTrackId;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
        public final String id;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
        public final String mediaTrackId;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 5)
        public final Double seekPosition;
        @WireField(adapter = "fm.awa.data.proto.RoomEventProto$Queue$TargetContent#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
        public final List<RoomEventProto.Queue.TargetContent> targetContents;

        /**
         * Mutable accumulator used by decode and newBuilder; scalar fields start null and
         * targetContents starts as an empty mutable list so decode can append to it directly.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<Event, Builder> {
            public RoomEventTypeQueue action;
            public String clientId;
            public Long createdAt;
            public String destinationMediaTrackId;
            public String id;
            public String mediaTrackId;
            public Double seekPosition;
            public List<RoomEventProto.Queue.TargetContent> targetContents = Internal.newMutableList();

            public Builder action(RoomEventTypeQueue action) {
                this.action = action;
                return this;
            }

            @Override
            public Event build() {
                // Arguments must follow the constructor's tag order; several are Strings, so
                // swapping two of them would still compile but would silently move a value, for
                // example mediaTrackId into destinationMediaTrackId.
                return new Event(this.action, this.targetContents, this.mediaTrackId, this.destinationMediaTrackId, this.seekPosition, this.id, this.clientId, this.createdAt, super.buildUnknownFields());
            }

            public Builder clientId(String clientId) {
                this.clientId = clientId;
                return this;
            }

            public Builder createdAt(Long createdAt) {
                this.createdAt = createdAt;
                return this;
            }

            public Builder destinationMediaTrackId(String destinationMediaTrackId) {
                this.destinationMediaTrackId = destinationMediaTrackId;
                return this;
            }

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder mediaTrackId(String mediaTrackId) {
                this.mediaTrackId = mediaTrackId;
                return this;
            }

            public Builder seekPosition(Double seekPosition) {
                this.seekPosition = seekPosition;
                return this;
            }

            /**
             * Rejects null elements up front, then keeps the caller's list itself rather than a
             * copy, so later changes to that list show up in the builder until build takes its
             * immutable copy.
             */
            public Builder targetContents(List<RoomEventProto.Queue.TargetContent> targetContents) {
                Internal.checkElementsNotNull(targetContents);
                this.targetContents = targetContents;
                return this;
            }
        }

        public static final class ProtoAdapter_Event extends ProtoAdapter<Event> {
            public ProtoAdapter_Event() {
                // Length-delimited encoding because an Event is embedded as a nested message; the
                // string is the type URL naming the protobuf type.
                super(FieldEncoding.LENGTH_DELIMITED, Event.class, "type.googleapis.com/proto.RoomReceiveQueueEventGetProto.Event");
            }

            /**
             * Loops until nextTag reports -1 at the end of this message; a scalar tag seen twice
             * keeps its last value because the setter overwrites, while each tag 2 occurrence
             * appends one more target content.
             */
            public Event decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    if (nextTag != -1) {
                        switch (nextTag) {
                            case 1:
                                try {
                                    builder.action(RoomEventTypeQueue.ADAPTER.decode(reader));
                                    break;
                                } catch (EnumConstantNotFoundException e) {
                                    // An action number the enum does not know is not dropped: it
                                    // is stored as a VARINT unknown field under tag 1, so encode
                                    // writes it back unchanged while action itself stays null.
                                    builder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                                    break;
                                }
                            case 2:
                                builder.targetContents.add(RoomEventProto.Queue.TargetContent.ADAPTER.decode(reader));
                                break;
                            case 3:
                                builder.mediaTrackId(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 4:
                                builder.destinationMediaTrackId(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 5:
                                builder.seekPosition(ProtoAdapter.DOUBLE.decode(reader));
                                break;
                            case 6:
                                builder.id(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 7:
                                builder.clientId(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 8:
                                builder.createdAt(ProtoAdapter.INT64.decode(reader));
                                break;
                            default:
                                // Unrecognised tags are consumed and buffered by the reader, then
                                // collected as unknown bytes when the message ends.
                                reader.readUnknownField(nextTag);
                                break;
                        }
                    } else {
                        // The token from beginMessage marks where this Event started, so when it
                        // is nested inside the outer message the reader stops at the Event's own
                        // boundary and returns only its unknown bytes.
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    }
                }
            }

            public int encodedSize(Event value) {
                // Must add up exactly what encode writes, with the same adapters and tags, plus
                // the raw unknown bytes, because the writer uses this size as the length prefix
                // when the Event is nested.
                return (((((((RoomEventTypeQueue.ADAPTER.encodedSizeWithTag(1, value.action) + RoomEventProto.Queue.TargetContent.ADAPTER.asRepeated().encodedSizeWithTag(2, value.targetContents)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.mediaTrackId)) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.destinationMediaTrackId)) + ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.seekPosition)) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.id)) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.clientId)) + ProtoAdapter.INT64.encodedSizeWithTag(8, value.createdAt)) + value.unknownFields().size();
            }

            /**
             * Redaction only reaches into each target content through its own adapter and drops
             * unknown bytes; every scalar field of the Event passes through unchanged.
             */
            public Event redact(Event value) {
                Builder builder = value.newBuilder();
                Internal.redactElements(builder.targetContents, RoomEventProto.Queue.TargetContent.ADAPTER);
                builder.clearUnknownFields();
                return builder.build();
            }

            /**
             * Writes fields in ascending tag order and appends the preserved unknown bytes last,
             * so a decoded and re-encoded message keeps its unknown data, though after the known
             * fields rather than at its first position.
             */
            public void encode(ProtoWriter writer, Event value) throws IOException {
                RoomEventTypeQueue.ADAPTER.encodeWithTag(writer, 1, value.action);
                RoomEventProto.Queue.TargetContent.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.targetContents);
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mediaTrackId);
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.destinationMediaTrackId);
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.seekPosition);
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.id);
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.clientId);
                ProtoAdapter.INT64.encodeWithTag(writer, 8, value.createdAt);
                writer.writeBytes(value.unknownFields());
            }
        }

        /**
         * Convenience constructor for code that builds an Event directly; the result carries no
         * unknown fields.
         */
        public Event(RoomEventTypeQueue action, List<RoomEventProto.Queue.TargetContent> targetContents, String mediaTrackId, String destinationMediaTrackId, Double seekPosition, String id, String clientId, Long createdAt) {
            this(action, targetContents, mediaTrackId, destinationMediaTrackId, seekPosition, id, clientId, createdAt, ByteString.EMPTY);
        }

        public Event(RoomEventTypeQueue action, List<RoomEventProto.Queue.TargetContent> targetContents, String mediaTrackId, String destinationMediaTrackId, Double seekPosition, String id, String clientId, Long createdAt, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.action = action;
            // Freezes the list into an immutable copy, so the caller's list can no longer change
            // the message; equals, hashCode and toString call methods on this list without a null
            // check, relying on this copy.
            this.targetContents = Internal.immutableCopyOf("targetContents", targetContents);
            this.mediaTrackId = mediaTrackId;
            this.destinationMediaTrackId = destinationMediaTrackId;
            this.seekPosition = seekPosition;
            this.id = id;
            this.clientId = clientId;
            this.createdAt = createdAt;
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.action = this.action;
            // Copies into a mutable list so adding to the builder's targetContents leaves this
            // message's immutable list untouched.
            builder.targetContents = Internal.copyOf(this.targetContents);
            builder.mediaTrackId = this.mediaTrackId;
            builder.destinationMediaTrackId = this.destinationMediaTrackId;
            builder.seekPosition = this.seekPosition;
            builder.id = this.id;
            builder.clientId = this.clientId;
            builder.createdAt = this.createdAt;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public boolean equals(Object other) {
            boolean z = false;
            if (other == this) {
                return true;
            }
            if (!(other instanceof Event)) {
                return false;
            }
            Event o = (Event) other;
            // Unknown bytes take part in equality, so two events with identical known fields but
            // different preserved unknown data are not equal; Internal.equals treats two nulls as
            // equal.
            if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.action, o.action) && this.targetContents.equals(o.targetContents) && Internal.equals(this.mediaTrackId, o.mediaTrackId) && Internal.equals(this.destinationMediaTrackId, o.destinationMediaTrackId) && Internal.equals(this.seekPosition, o.seekPosition) && Internal.equals(this.id, o.id) && Internal.equals(this.clientId, o.clientId) && Internal.equals(this.createdAt, o.createdAt)) {
                z = true;
            }
            return z;
        }

        public int hashCode() {
            // The hash is cached in the Message hashCode field, with 0 meaning not yet computed; a
            // message whose real hash is 0 is simply recomputed each call, giving the same value
            // since every field is final.
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            // Each step multiplies the running value by 37 before adding the next field, null
            // counting as 0; with unknown hash U, action hash A and an empty list (hash 1), the
            // first two lines give (U*37+A)*37 and then ((U*37+A)*37+1)*37.
            int hashCode = ((unknownFields().hashCode() * 37) + (this.action != null ? this.action.hashCode() : 0)) * 37;
            hashCode = (hashCode + this.targetContents.hashCode()) * 37;
            hashCode = (hashCode + (this.mediaTrackId != null ? this.mediaTrackId.hashCode() : 0)) * 37;
            hashCode = (hashCode + (this.destinationMediaTrackId != null ? this.destinationMediaTrackId.hashCode() : 0)) * 37;
            hashCode = (hashCode + (this.seekPosition != null ? this.seekPosition.hashCode() : 0)) * 37;
            hashCode = (hashCode + (this.id != null ? this.id.hashCode() : 0)) * 37;
            hashCode = (hashCode + (this.clientId != null ? this.clientId.hashCode() : 0)) * 37;
            hashCode += this.createdAt != null ? this.createdAt.hashCode() : 0;
            this.hashCode = hashCode;
            return hashCode;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.action != null) {
                builder.append(", action=").append(this.action);
            }
            if (!this.targetContents.isEmpty()) {
                builder.append(", targetContents=").append(this.targetContents);
            }
            if (this.mediaTrackId != null) {
                // String values pass through Internal.sanitize before printing, unlike the numeric
                // and enum fields.
                builder.append(", mediaTrackId=").append(Internal.sanitize(this.mediaTrackId));
            }
            if (this.destinationMediaTrackId != null) {
                builder.append(", destinationMediaTrackId=").append(Internal.sanitize(this.destinationMediaTrackId));
            }
            if (this.seekPosition != null) {
                builder.append(", seekPosition=").append(this.seekPosition);
            }
            if (this.id != null) {
                builder.append(", id=").append(Internal.sanitize(this.id));
            }
            if (this.clientId != null) {
                builder.append(", clientId=").append(Internal.sanitize(this.clientId));
            }
            if (this.createdAt != null) {
                builder.append(", createdAt=").append(this.createdAt);
            }
            // Every appended part starts with a comma and space, and replace swaps the first such
            // pair for the type name: only createdAt=5 gives ", createdAt=5" and then
            // "Event{createdAt=5}"; with nothing set, replace clamps its end to the empty length
            // and the result is "Event{}".
            return builder.replace(0, 2, "Event{").append('}').toString();
        }
    }

    /**
     * Same pattern as the Event builder: events starts as an empty mutable list that decode
     * appends to, while id and next stay null until set.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<RoomReceiveQueueEventGetProto, Builder> {
        public String id;
        public String next;
        public List<Event> events = Internal.newMutableList();

        public Builder events(List<Event> events) {
            Internal.checkElementsNotNull(events);
            this.events = events;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder next(String next) {
            this.next = next;
            return this;
        }

        @Override
        public RoomReceiveQueueEventGetProto build() {
            // Argument order events, next, id matches the constructor; next and id are both
            // Strings, so swapping them would compile and silently exchange the values.
            return new RoomReceiveQueueEventGetProto(this.events, this.next, this.id, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_RoomReceiveQueueEventGetProto extends ProtoAdapter<RoomReceiveQueueEventGetProto> {
        public ProtoAdapter_RoomReceiveQueueEventGetProto() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomReceiveQueueEventGetProto.class, "type.googleapis.com/proto.RoomReceiveQueueEventGetProto");
        }

        /**
         * Each tag 1 decodes one nested Event through its adapter and appends it, so events keep
         * the order they arrived in; tags 2 and 3 overwrite on repeats, and anything else is
         * buffered as unknown bytes.
         */
        public RoomReceiveQueueEventGetProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.events.add(Event.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.next(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.id(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            reader.readUnknownField(nextTag);
                            break;
                    }
                } else {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        public int encodedSize(RoomReceiveQueueEventGetProto value) {
            // Mirror of encode: the repeated size for tag 1 covers every Event, each measured
            // through Event.ADAPTER, plus the two strings and the unknown bytes.
            return ((Event.ADAPTER.asRepeated().encodedSizeWithTag(1, value.events) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.next)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.id)) + value.unknownFields().size();
        }

        /**
         * Redacts each nested Event with Event.ADAPTER, which in turn redacts its target contents
         * and clears its unknown bytes, then drops the outer unknown bytes; next and id are kept.
         */
        public RoomReceiveQueueEventGetProto redact(RoomReceiveQueueEventGetProto value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.events, Event.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }

        public void encode(ProtoWriter writer, RoomReceiveQueueEventGetProto value) throws IOException {
            // Writes events first, then next, then id, following tag order rather than field
            // declaration order, with unknown bytes last.
            Event.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.events);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.next);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.id);
            writer.writeBytes(value.unknownFields());
        }
    }

    public RoomReceiveQueueEventGetProto(List<Event> events, String next, String id) {
        this(events, next, id, ByteString.EMPTY);
    }

    public RoomReceiveQueueEventGetProto(List<Event> events, String next, String id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The immutable copy taken here is what lets equals, hashCode and toString call methods on
        // events without a null check.
        this.events = Internal.immutableCopyOf("events", events);
        this.next = next;
        this.id = id;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.events = Internal.copyOf(this.events);
        builder.next = this.next;
        builder.id = this.id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        // z starts true and is cleared if any of the four comparisons differs; unknown bytes
        // count, as in Event.equals.
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof RoomReceiveQueueEventGetProto)) {
            return false;
        }
        RoomReceiveQueueEventGetProto o = (RoomReceiveQueueEventGetProto) other;
        if (!unknownFields().equals(o.unknownFields()) || !this.events.equals(o.events) || !Internal.equals(this.next, o.next) || !Internal.equals(this.id, o.id)) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            int hashCode2;
            // With unknown hash U, events hash E and both strings null, the result is
            // ((U*37+E)*37+0)*37+0; the local hashCode doubles as the id slot, and it is 0 on
            // entering this branch, so a null id adds 0.
            int hashCode3 = ((unknownFields().hashCode() * 37) + this.events.hashCode()) * 37;
            if (this.next != null) {
                hashCode2 = this.next.hashCode();
            } else {
                hashCode2 = 0;
            }
            hashCode2 = (hashCode3 + hashCode2) * 37;
            if (this.id != null) {
                hashCode = this.id.hashCode();
            }
            hashCode += hashCode2;
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.events.isEmpty()) {
            builder.append(", events=").append(this.events);
        }
        if (this.next != null) {
            builder.append(", next=").append(Internal.sanitize(this.next));
        }
        if (this.id != null) {
            builder.append(", id=").append(Internal.sanitize(this.id));
        }
        // Same leading-comma replacement as in Event.toString; with no events and both strings
        // null the result is "RoomReceiveQueueEventGetProto{}", and nested events print through
        // their own toString.
        return builder.replace(0, 2, "RoomReceiveQueueEventGetProto{").append('}').toString();
    }
}
