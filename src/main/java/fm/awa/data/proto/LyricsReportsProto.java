/*
 * Defines the Wire protobuf message that carries a list of lyrics report records. It also defines
 * the nested Report record, which has nine optional string and enum fields, and that record's two
 * enums. Each message type pairs an immutable value class with a mutable Builder and a
 * ProtoAdapter. Decode walks the tags into a Builder and calls build, encode writes each field
 * under its tag, and newBuilder copies a value back into a Builder for edits. Unrecognised tags
 * and unrecognised enum numbers are kept as unknown fields, so a decode-then-encode round trip
 * writes them back out. The outer adapter hands every list element to Report.ADAPTER, so Report's
 * encoding rules apply inside the outer message.
 */
package fm.awa.data.proto;

import okio.ByteString;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;


/**
 * Top-level message whose only known field is the repeated reports list at tag 1. Equality and
 * hashing also include the preserved unknown bytes, so two values with the same reports but
 * different unknown bytes are not equal.
 */
public final class LyricsReportsProto extends Message<LyricsReportsProto, LyricsReportsProto.Builder> {
    public static final ProtoAdapter<LyricsReportsProto> ADAPTER = new ProtoAdapter_LyricsReportsProto();
    private static final long serialVersionUID = 0;
    /**
     * Repeated tag 1: each Report is written as its own length-delimited tag-1 record, in list
     * order. An empty list writes no tag-1 records at all.
     */
    @WireField(adapter = "fm.awa.data.proto.LyricsReportsProto$Report#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<Report> reports;

    /**
     * Convenience constructor for values that carry no preserved unknown fields.
     */
    public LyricsReportsProto(List<Report> reports2) {
        this(reports2, ByteString.EMPTY);
    }

    public LyricsReportsProto(List<Report> reports2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Snapshots the caller's list into an unmodifiable copy, so later changes to a Builder's
        // list cannot alter this value.
        this.reports = Internal.immutableCopyOf("reports", reports2);
    }

    @Override // Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Hands the Builder a mutable copy rather than the shared unmodifiable list, so Builder
        // edits such as add work and leave this value untouched.
        builder.reports = Internal.copyOf(this.reports);
        // Carries the preserved unknown fields over, so a message rebuilt from this Builder
        // re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when their report lists match element by element (via
     * Report.equals) and their unknown bytes match.
     */
    @Override // Object
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LyricsReportsProto)) {
            return false;
        }
        LyricsReportsProto o = (LyricsReportsProto) other;
        if (unknownFields().equals(o.unknownFields()) && this.reports.equals(o.reports)) {
            return true;
        }
        return false;
    }

    @Override // Object
    public int hashCode() {
        // this.hashCode is the cache field inherited from Message, and 0 means not yet computed. A
        // value whose real hash is 0 is therefore recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Example: with unknown-field hash u and an empty list (List.hashCode is 1), the result is
        // u*37 + 1. Integer overflow simply wraps.
        int result2 = (unknownFields().hashCode() * 37) + this.reports.hashCode();
        this.hashCode = result2;
        return result2;
    }

    @Override // Object
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only a non-empty list is printed. Each printed field is appended with a leading ", "
        // separator.
        if (!this.reports.isEmpty()) {
            builder.append(", reports=");
            builder.append(this.reports);
        }
        // replace(0, 2, ...) swaps the first leading ", " for the type name. When nothing was
        // appended, StringBuilder clamps the end index to 0 and just inserts the name, giving
        // LyricsReportsProto{}. With one report the output looks like
        // LyricsReportsProto{reports=[Report{...}]}.
        return builder.replace(0, 2, "LyricsReportsProto{").append('}').toString();
    }

    /**
     * Mutable accumulator used by decode and newBuilder. build can be called more than once, and
     * each call produces a new immutable value.
     */
    public static final class Builder extends Message.Builder<LyricsReportsProto, Builder> {

        /**
         * Starts as an empty mutable list, so decode can add elements directly without calling the
         * setter.
         */
        public List<Report> reports = Internal.newMutableList();

        public Builder reports(List<Report> reports2) {
            // Checks that every element is non-null, then stores the caller's list itself rather
            // than a copy. Caller changes made before build are visible, and build then snapshots
            // the list through the constructor.
            Internal.checkElementsNotNull(reports2);
            this.reports = reports2;
            return this;
        }

        @Override
        public LyricsReportsProto build() {
            // buildUnknownFields gathers everything added through addUnknownFields into one
            // ByteString for the new value.
            return new LyricsReportsProto(this.reports, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_LyricsReportsProto extends ProtoAdapter<LyricsReportsProto> {
        public ProtoAdapter_LyricsReportsProto() {
            // LENGTH_DELIMITED because the message nests as a length-prefixed byte blob. The type
            // URL names the message when it is packed inside google.protobuf.Any.
            super(FieldEncoding.LENGTH_DELIMITED, LyricsReportsProto.class, "type.googleapis.com/proto.LyricsReportsProto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(LyricsReportsProto value) {
            // Must agree byte for byte with encode: the tagged size of every tag-1 entry plus the
            // raw unknown bytes. A mismatch gives wrong length prefixes when this message is
            // nested in another.
            return Report.ADAPTER.asRepeated().encodedSizeWithTag(1, value.reports) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, LyricsReportsProto value) throws IOException {
            // Known fields are written first, then the preserved unknown bytes are appended
            // verbatim, which is the same order the size is counted in.
            Report.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.reports);
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public LyricsReportsProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that must be passed back to
            // endMessageAndGetUnknownFields to close this nesting level.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 at the end of this message's bytes. Only then are the unknown
                // fields attached and the value built.
                if (tag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (tag != 1) {
                    // Unrecognised tags are skipped but buffered by the reader. They come back
                    // from endMessageAndGetUnknownFields and so survive re-encoding.
                    reader.readUnknownField(tag);
                } else {
                    // Each tag-1 occurrence appends one Report, so the list keeps wire order and
                    // keeps duplicates.
                    builder.reports.add(Report.ADAPTER.decode(reader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public LyricsReportsProto redact(LyricsReportsProto value) {
            Builder builder = value.newBuilder();
            // Runs Report's own redaction on every element, then drops the unknown fields, since
            // they are opaque bytes that cannot be redacted field by field.
            Internal.redactElements(builder.reports, Report.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * One report record. All nine fields are optional and may be null, both when built and after a
     * decode in which the tag was absent.
     */
    public static final class Report extends Message<Report, Report.Builder> {
        public static final ProtoAdapter<Report> ADAPTER = new ProtoAdapter_Report();
        /**
         * The DEFAULT_ constants are not applied by the Builder or by decode here. A missing field
         * stays null rather than taking these values.
         */
        public static final Origin DEFAULT_ORIGIN = Origin.ORIGIN_UNKNOWN;
        public static final String DEFAULT_GROUPS = "";
        public static final String DEFAULT_INTERACTIONID = "";
        public static final String DEFAULT_LOCALTRACKID = "";
        public static final String DEFAULT_LYRICSID = "";
        public static final String DEFAULT_MOTION = "";
        public static final String DEFAULT_TRACKID = "";
        public static final String DEFAULT_USERID = "";
        public static final ViewType DEFAULT_VIEWTYPE = ViewType.TYPE_UNKNOWN;
        private static final long serialVersionUID = 0;
        /**
         * Fields are declared alphabetically, but tags run 1 to 9 in this order: userId, groups,
         * trackId, interactionId, viewType, origin, motion, lyricsId, localTrackId. The
         * constructors, encode and decode follow tag order.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String groups;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
        public final String interactionId;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
        public final String localTrackId;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
        public final String lyricsId;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
        public final String motion;
        @WireField(adapter = "fm.awa.data.proto.LyricsReportsProto$Report$Origin#ADAPTER", tag = 6)
        public final Origin origin;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
        public final String trackId;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String userId;
        @WireField(adapter = "fm.awa.data.proto.LyricsReportsProto$Report$ViewType#ADAPTER", tag = 5)
        public final ViewType viewType;

        /**
         * Parameters follow tag order, not declaration order. Seven of them are Strings, so
         * swapped arguments still compile without complaint.
         */
        public Report(String userId2, String groups2, String trackId2, String interactionId2, ViewType viewType2, Origin origin2, String motion2, String lyricsId2, String localTrackId2) {
            this(userId2, groups2, trackId2, interactionId2, viewType2, origin2, motion2, lyricsId2, localTrackId2, ByteString.EMPTY);
        }

        /**
         * Stores every value as given, with no null checks and no defaults substituted.
         */
        public Report(String userId2, String groups2, String trackId2, String interactionId2, ViewType viewType2, Origin origin2, String motion2, String lyricsId2, String localTrackId2, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.userId = userId2;
            this.groups = groups2;
            this.trackId = trackId2;
            this.interactionId = interactionId2;
            this.viewType = viewType2;
            this.origin = origin2;
            this.motion = motion2;
            this.lyricsId = lyricsId2;
            this.localTrackId = localTrackId2;
        }

        @Override // Message
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.userId = this.userId;
            builder.groups = this.groups;
            builder.trackId = this.trackId;
            builder.interactionId = this.interactionId;
            builder.viewType = this.viewType;
            builder.origin = this.origin;
            builder.motion = this.motion;
            builder.lyricsId = this.lyricsId;
            builder.localTrackId = this.localTrackId;
            // Preserved unknown fields travel with the copy, so an edited and rebuilt Report still
            // re-encodes them.
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override // Object
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Report)) {
                return false;
            }
            Report o = (Report) other;
            // Compares every field null-safely with Internal.equals, plus the unknown bytes. Any
            // difference, including one side null and the other an empty string, makes the reports
            // unequal.
            if (!(unknownFields().equals(o.unknownFields()) && Internal.equals(this.userId, o.userId) && Internal.equals(this.groups, o.groups) && Internal.equals(this.trackId, o.trackId) && Internal.equals(this.interactionId, o.interactionId) && Internal.equals(this.viewType, o.viewType) && Internal.equals(this.origin, o.origin) && Internal.equals(this.motion, o.motion) && Internal.equals(this.lyricsId, o.lyricsId) && Internal.equals(this.localTrackId, o.localTrackId))) {
                return false;
            }
            return true;
        }

        @Override // Object
        public int hashCode() {
            // Same cache rule as the outer message: 0 means not yet computed.
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // Folds the fields in tag order as result = (result + fieldHash) * 37, with null
            // counting as 0. Example: unknown hash u and userId hash a start as (u*37 + a)*37.
            // Reordering the steps changes every hash.
            int result2 = unknownFields().hashCode() * 37;
            String str = this.userId;
            int result3 = 0;
            int result4 = (result2 + (str != null ? str.hashCode() : 0)) * 37;
            String str2 = this.groups;
            int result5 = (result4 + (str2 != null ? str2.hashCode() : 0)) * 37;
            String str3 = this.trackId;
            int result6 = (result5 + (str3 != null ? str3.hashCode() : 0)) * 37;
            String str4 = this.interactionId;
            int result7 = (result6 + (str4 != null ? str4.hashCode() : 0)) * 37;
            ViewType viewType2 = this.viewType;
            int result8 = (result7 + (viewType2 != null ? viewType2.hashCode() : 0)) * 37;
            Origin origin2 = this.origin;
            int result9 = (result8 + (origin2 != null ? origin2.hashCode() : 0)) * 37;
            String str5 = this.motion;
            int result10 = (result9 + (str5 != null ? str5.hashCode() : 0)) * 37;
            String str6 = this.lyricsId;
            int result11 = (result10 + (str6 != null ? str6.hashCode() : 0)) * 37;
            String str7 = this.localTrackId;
            // The last field is added without the final multiply by 37, so result3 stays 0 when
            // localTrackId is null.
            if (str7 != null) {
                result3 = str7.hashCode();
            }
            int result12 = result11 + result3;
            this.hashCode = result12;
            return result12;
        }

        @Override // Object
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Only non-null fields are printed. Strings pass through Internal.sanitize before
            // appending, while enums print by their constant name.
            if (this.userId != null) {
                builder.append(", userId=");
                builder.append(Internal.sanitize(this.userId));
            }
            if (this.groups != null) {
                builder.append(", groups=");
                builder.append(Internal.sanitize(this.groups));
            }
            if (this.trackId != null) {
                builder.append(", trackId=");
                builder.append(Internal.sanitize(this.trackId));
            }
            if (this.interactionId != null) {
                builder.append(", interactionId=");
                builder.append(Internal.sanitize(this.interactionId));
            }
            if (this.viewType != null) {
                builder.append(", viewType=");
                builder.append(this.viewType);
            }
            if (this.origin != null) {
                builder.append(", origin=");
                builder.append(this.origin);
            }
            if (this.motion != null) {
                builder.append(", motion=");
                builder.append(Internal.sanitize(this.motion));
            }
            if (this.lyricsId != null) {
                builder.append(", lyricsId=");
                builder.append(Internal.sanitize(this.lyricsId));
            }
            if (this.localTrackId != null) {
                builder.append(", localTrackId=");
                builder.append(Internal.sanitize(this.localTrackId));
            }
            // Uses the same leading-", " replacement as the outer toString, so a report with every
            // field null prints Report{}.
            return builder.replace(0, 2, "Report{").append('}').toString();
        }

        /**
         * The setters only assign, with no validation, and build accepts any mix of null fields.
         */
        public static final class Builder extends Message.Builder<Report, Builder> {
            public String groups;
            public String interactionId;
            public String localTrackId;
            public String lyricsId;
            public String motion;
            public Origin origin;
            public String trackId;
            public String userId;
            public ViewType viewType;

            public Builder userId(String userId2) {
                this.userId = userId2;
                return this;
            }

            public Builder groups(String groups2) {
                this.groups = groups2;
                return this;
            }

            public Builder trackId(String trackId2) {
                this.trackId = trackId2;
                return this;
            }

            public Builder interactionId(String interactionId2) {
                this.interactionId = interactionId2;
                return this;
            }

            public Builder viewType(ViewType viewType2) {
                this.viewType = viewType2;
                return this;
            }

            public Builder origin(Origin origin2) {
                this.origin = origin2;
                return this;
            }

            public Builder motion(String motion2) {
                this.motion = motion2;
                return this;
            }

            public Builder lyricsId(String lyricsId2) {
                this.lyricsId = lyricsId2;
                return this;
            }

            public Builder localTrackId(String localTrackId2) {
                this.localTrackId = localTrackId2;
                return this;
            }

            @Override
            public Report build() {
                // Argument order here must match the constructor's tag order, not the order of the
                // Builder fields above.
                return new Report(this.userId, this.groups, this.trackId, this.interactionId, this.viewType, this.origin, this.motion, this.lyricsId, this.localTrackId, super.buildUnknownFields());
            }
        }

        /**
         * The numbers in parentheses are the varint values on the wire. Changing one misreads data
         * that was already encoded.
         */
        public enum Origin implements WireEnum {
            ORIGIN_UNKNOWN(0),
            ORIGIN_PLAYER(1),
            ORIGIN_PLAYER_LYRIC(2),
            ORIGIN_TRACK_LYRIC(3),
            ORIGIN_FOR_YOU(4),
            ORIGIN_ROOM(5);
            
            public static final ProtoAdapter<Origin> ADAPTER = new ProtoAdapter_Origin();
            private final int value;

            private Origin(int value2) {
                this.value = value2;
            }

            @Override // com.squareup.wire.WireEnum
            public int getValue() {
                return this.value;
            }

            /**
             * Maps a wire number back to its constant, and any other number, negative or above 5,
             * returns null. Example: 3 gives ORIGIN_TRACK_LYRIC and 7 gives null.
             */
            public static Origin fromValue(int value2) {
                if (value2 == 0) {
                    return ORIGIN_UNKNOWN;
                }
                if (value2 == 1) {
                    return ORIGIN_PLAYER;
                }
                if (value2 == 2) {
                    return ORIGIN_PLAYER_LYRIC;
                }
                if (value2 == 3) {
                    return ORIGIN_TRACK_LYRIC;
                }
                if (value2 == 4) {
                    return ORIGIN_FOR_YOU;
                }
                if (value2 != 5) {
                    return null;
                }
                return ORIGIN_ROOM;
            }

            public static final class ProtoAdapter_Origin extends EnumAdapter<Origin> {
                public ProtoAdapter_Origin() {
                    super(Origin.class);
                }

                @Override
                public Origin fromValue(int value) {
                    // EnumAdapter reads the varint and calls this method. A null result makes it
                    // throw EnumConstantNotFoundException, which ProtoAdapter_Report.decode
                    // catches.
                    return Origin.fromValue(value);
                }
            }
        }

        /**
         * Wire numbers 0 to 2. As with Origin, changing a number misreads existing encoded data.
         */
        public enum ViewType implements WireEnum {
            TYPE_UNKNOWN(0),
            TYPE_NORMAL(1),
            TYPE_LSE(2);
            
            public static final ProtoAdapter<ViewType> ADAPTER = new ProtoAdapter_ViewType();
            private final int value;

            private ViewType(int value2) {
                this.value = value2;
            }

            @Override // com.squareup.wire.WireEnum
            public int getValue() {
                return this.value;
            }

            /**
             * 0 to 2 map to constants and anything else returns null. Example: 5 gives null.
             */
            public static ViewType fromValue(int value2) {
                if (value2 == 0) {
                    return TYPE_UNKNOWN;
                }
                if (value2 == 1) {
                    return TYPE_NORMAL;
                }
                if (value2 != 2) {
                    return null;
                }
                return TYPE_LSE;
            }

            public static final class ProtoAdapter_ViewType extends EnumAdapter<ViewType> {
                public ProtoAdapter_ViewType() {
                    super(ViewType.class);
                }

                @Override
                public ViewType fromValue(int value) {
                    // A null result from here surfaces as EnumConstantNotFoundException from the
                    // adapter.
                    return ViewType.fromValue(value);
                }
            }
        }

        public static final class ProtoAdapter_Report extends ProtoAdapter<Report> {
            public ProtoAdapter_Report() {
                // The type URL names this nested message when it is packed inside
                // google.protobuf.Any.
                super(FieldEncoding.LENGTH_DELIMITED, Report.class, "type.googleapis.com/proto.LyricsReportsProto.Report");
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(Report value) {
                ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
                // Sum of each field's tagged size in tag order, plus the unknown bytes. The
                // standard adapters count 0 for a null field, so absent fields cost nothing. This
                // must stay in step with encode.
                return protoAdapter.encodedSizeWithTag(1, value.userId) + protoAdapter.encodedSizeWithTag(2, value.groups) + protoAdapter.encodedSizeWithTag(3, value.trackId) + protoAdapter.encodedSizeWithTag(4, value.interactionId) + ViewType.ADAPTER.encodedSizeWithTag(5, value.viewType) + Origin.ADAPTER.encodedSizeWithTag(6, value.origin) + protoAdapter.encodedSizeWithTag(7, value.motion) + protoAdapter.encodedSizeWithTag(8, value.lyricsId) + protoAdapter.encodedSizeWithTag(9, value.localTrackId) + value.unknownFields().size();
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter writer, Report value) throws IOException {
                ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
                // Writes fields in tag order, and null fields are skipped by encodeWithTag. The
                // unknown bytes are then appended verbatim.
                protoAdapter.encodeWithTag(writer, 1, value.userId);
                protoAdapter.encodeWithTag(writer, 2, value.groups);
                protoAdapter.encodeWithTag(writer, 3, value.trackId);
                protoAdapter.encodeWithTag(writer, 4, value.interactionId);
                ViewType.ADAPTER.encodeWithTag(writer, 5, value.viewType);
                Origin.ADAPTER.encodeWithTag(writer, 6, value.origin);
                protoAdapter.encodeWithTag(writer, 7, value.motion);
                protoAdapter.encodeWithTag(writer, 8, value.lyricsId);
                protoAdapter.encodeWithTag(writer, 9, value.localTrackId);
                writer.writeBytes(value.unknownFields());
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Report decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    // End of this Report's bytes: attach the buffered unknown fields and build.
                    if (tag == -1) {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    } else if (tag == 1) {
                        builder.userId(ProtoAdapter.STRING.decode(reader));
                    } else if (tag == 2) {
                        builder.groups(ProtoAdapter.STRING.decode(reader));
                    } else if (tag == 3) {
                        builder.trackId(ProtoAdapter.STRING.decode(reader));
                    } else if (tag == 4) {
                        builder.interactionId(ProtoAdapter.STRING.decode(reader));
                    } else if (tag == 5) {
                        try {
                            builder.viewType(ViewType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number unknown to ViewType is not dropped. It is recorded as
                            // an unknown varint under the same tag, so re-encoding writes it back.
                            // Example: wire value 9 leaves viewType null and keeps tag 5 with
                            // value 9 among the unknown fields.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                    } else if (tag == 6) {
                        try {
                            builder.origin(Origin.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
                            // Same preservation for Origin. Wire value 7 leaves origin null and
                            // keeps tag 6 with value 7 among the unknown fields.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e2.value);
                        }
                    } else if (tag == 7) {
                        builder.motion(ProtoAdapter.STRING.decode(reader));
                    } else if (tag == 8) {
                        builder.lyricsId(ProtoAdapter.STRING.decode(reader));
                    } else if (tag != 9) {
                        // Tags above 9, or any other unhandled number, are buffered by the reader
                        // as unknown fields.
                        reader.readUnknownField(tag);
                    } else {
                        builder.localTrackId(ProtoAdapter.STRING.decode(reader));
                    }
                }
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Report redact(Report value) {
                // No Report field is marked redacted, so redaction only drops the unknown fields.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
