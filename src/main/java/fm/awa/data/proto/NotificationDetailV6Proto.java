/*
 * Defines an immutable protobuf message for the Wire runtime that holds an id string, two Lang
 * sub-messages named ja and en, and five repeated lists of Artist, Album, Track, Playlist and User
 * entries, each a nested message type of its own. Every message type pairs public final fields
 * with a Builder that gathers values and a ProtoAdapter that sizes, writes, reads and redacts it
 * by numeric field tag. Decoding runs inside an adapter: it fills a fresh Builder tag by tag,
 * keeps tags it has no case for as unknown-field bytes, and then calls build. The outer adapter
 * passes tags 2 to 8 to the nested types' ADAPTER instances, while newBuilder goes the other way
 * and copies a built message back into a Builder so an altered copy can be made.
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

/**
 * Top-level message type; its fields are public and final, so any change goes through newBuilder,
 * the Builder setters and build, which always produces a new instance rather than altering this
 * one.
 */
public final class NotificationDetailV6Proto extends Message<NotificationDetailV6Proto, NotificationDetailV6Proto.Builder> {
    /**
     * Single adapter instance shared by every instance of the message; each constructor passes it
     * to Message together with the unknown-field bytes, and it is the entry point for encoding and
     * decoding the whole tree.
     */
    public static final ProtoAdapter<NotificationDetailV6Proto> ADAPTER = new ProtoAdapter_NotificationDetailV6Proto();
    public static final String DEFAULT_ID = "";
    private static final long serialVersionUID = 0L;

    /**
     * Fields are declared out of tag order; the tag in each WireField annotation, not the position
     * in the class, decides where the value goes in the encoded bytes, so changing a tag number
     * breaks reading of data already written.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    /**
     * Repeated field at tag 5; each tag-5 record in the input appends one Album, so list order
     * follows the order of records in the bytes.
     */
    @WireField(adapter = "fm.awa.data.proto.NotificationDetailV6Proto$Album#ADAPTER", label = WireField.Label.REPEATED, tag = 5)
    public final List<Album> albums;
    @WireField(adapter = "fm.awa.data.proto.NotificationDetailV6Proto$Artist#ADAPTER", label = WireField.Label.REPEATED, tag = 4)
    public final List<Artist> artists;
    /**
     * en and ja are both Lang messages at tags 3 and 2; either may be null, which toString and
     * hashCode check for and which the adapter treats as an absent field.
     */
    @WireField(adapter = "fm.awa.data.proto.NotificationDetailV6Proto$Lang#ADAPTER", tag = 3)
    public final Lang en;
    @WireField(adapter = "fm.awa.data.proto.NotificationDetailV6Proto$Lang#ADAPTER", tag = 2)
    public final Lang ja;
    @WireField(adapter = "fm.awa.data.proto.NotificationDetailV6Proto$Playlist#ADAPTER", label = WireField.Label.REPEATED, tag = 7)
    public final List<Playlist> playlists;
    @WireField(adapter = "fm.awa.data.proto.NotificationDetailV6Proto$Track#ADAPTER", label = WireField.Label.REPEATED, tag = 6)
    public final List<Track> tracks;
    /**
     * Repeated field at tag 8, the highest tag the outer decoder has a case for; any higher tag is
     * kept among the unknown fields.
     */
    @WireField(adapter = "fm.awa.data.proto.NotificationDetailV6Proto$User#ADAPTER", label = WireField.Label.REPEATED, tag = 8)
    public final List<User> users;

    /**
     * Nested message with string fields id, name, userName, dominantColor and vibrantColor plus
     * two INT64 fields publishedAt and updatedAt; tag 5 has no field here, so a tag-5 record in
     * the input is stored with the unknown fields.
     */
    public static final class Playlist extends Message<Playlist, Playlist.Builder> {
        public static final ProtoAdapter<Playlist> ADAPTER = new ProtoAdapter_Playlist();
        private static final long serialVersionUID = 0L;
        public static final Long DEFAULT_PUBLISHEDAT = 0L;
        public static final String DEFAULT_DOMINANTCOLOR = "";
        public static final String DEFAULT_ID = "";
        public static final String DEFAULT_NAME = "";
        /**
         * DEFAULT_UPDATEDAT is set from DEFAULT_PUBLISHEDAT, so both hold 0L; neither the
         * constructors nor decode copy these defaults into the fields, which stay null whenever a
         * value is not supplied.
         */
        public static final Long DEFAULT_UPDATEDAT = DEFAULT_PUBLISHEDAT;
        public static final String DEFAULT_USERNAME = "";
        public static final String DEFAULT_VIBRANTCOLOR = "";
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
        public final String dominantColor;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String id;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String name;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 4)
        public final Long publishedAt;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 6)
        public final Long updatedAt;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
        public final String userName;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
        public final String vibrantColor;

        /**
         * Convenience constructor for callers with no unknown fields to carry; it passes
         * ByteString.EMPTY to the full constructor below.
         */
        public Playlist(String id, String name, String userName, Long publishedAt, Long updatedAt, String dominantColor, String vibrantColor) {
            this(id, name, userName, publishedAt, updatedAt, dominantColor, vibrantColor, ByteString.EMPTY);
        }

        /**
         * Full constructor used by Builder.build; it stores each value as given, null included,
         * and hands the unknown-field bytes to Message so encode can write them back out later.
         */
        public Playlist(String id, String name, String userName, Long publishedAt, Long updatedAt, String dominantColor, String vibrantColor, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
            this.name = name;
            this.userName = userName;
            this.publishedAt = publishedAt;
            this.updatedAt = updatedAt;
            this.dominantColor = dominantColor;
            this.vibrantColor = vibrantColor;
        }

        @Override // com.squareup.wire.Message
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = this.id;
            builder.name = this.name;
            builder.userName = this.userName;
            builder.publishedAt = this.publishedAt;
            builder.updatedAt = this.updatedAt;
            builder.dominantColor = this.dominantColor;
            builder.vibrantColor = this.vibrantColor;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override // com.squareup.wire.Message
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Playlist)) {
                return false;
            }
            Playlist o = (Playlist) other;
            return unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.name, o.name) && Internal.equals(this.userName, o.userName) && Internal.equals(this.publishedAt, o.publishedAt) && Internal.equals(this.updatedAt, o.updatedAt) && Internal.equals(this.dominantColor, o.dominantColor) && Internal.equals(this.vibrantColor, o.vibrantColor);
        }

        @Override // com.squareup.wire.Message
        public int hashCode() {
            // Message keeps the computed hash in its hashCode field, where zero means not yet
            // computed; a message whose real hash is zero is recomputed on each call, always with
            // the same result.
            int hashCode = this.hashCode;
            if (hashCode != 0) {
                return hashCode;
            }
            // Folds the unknown-field hash and then each field in constructor order, multiplying
            // by 37 after each step and counting null as 0; with unknown hash 1 and only id set
            // with hash 2, the first steps give 37 and then (37 + 2) * 37 = 1443, and int overflow
            // on later steps wraps silently.
            int result = unknownFields().hashCode() * 37;
            result = (result + (this.id != null ? this.id.hashCode() : 0)) * 37;
            result = (result + (this.name != null ? this.name.hashCode() : 0)) * 37;
            result = (result + (this.userName != null ? this.userName.hashCode() : 0)) * 37;
            result = (result + (this.publishedAt != null ? this.publishedAt.hashCode() : 0)) * 37;
            result = (result + (this.updatedAt != null ? this.updatedAt.hashCode() : 0)) * 37;
            result = (result + (this.dominantColor != null ? this.dominantColor.hashCode() : 0)) * 37;
            // The last field is added without a final multiply, so the cached value is the running
            // total plus the vibrantColor hash.
            result = result + (this.vibrantColor != null ? this.vibrantColor.hashCode() : 0);
            this.hashCode = result;
            return result;
        }

        @Override // com.squareup.wire.Message
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.id != null) {
                builder.append(", id=");
                // String fields pass through Internal.sanitize, while the two Long fields below
                // are appended as they are.
                builder.append(Internal.sanitize(this.id));
            }
            if (this.name != null) {
                builder.append(", name=");
                builder.append(Internal.sanitize(this.name));
            }
            if (this.userName != null) {
                builder.append(", userName=");
                builder.append(Internal.sanitize(this.userName));
            }
            if (this.publishedAt != null) {
                builder.append(", publishedAt=");
                builder.append(this.publishedAt);
            }
            if (this.updatedAt != null) {
                builder.append(", updatedAt=");
                builder.append(this.updatedAt);
            }
            if (this.dominantColor != null) {
                builder.append(", dominantColor=");
                builder.append(Internal.sanitize(this.dominantColor));
            }
            if (this.vibrantColor != null) {
                builder.append(", vibrantColor=");
                builder.append(Internal.sanitize(this.vibrantColor));
            }
            return builder.replace(0, 2, "Playlist{").append('}').toString();
        }

        /**
         * Mutable holder whose public fields can be assigned directly or through the chained
         * setters; build can be called more than once, and each call yields a new Playlist from
         * the values held at that moment.
         */
        public static final class Builder extends Message.Builder<Playlist, Builder> {
            public String dominantColor;
            public String id;
            public String name;
            public Long publishedAt;
            public Long updatedAt;
            public String userName;
            public String vibrantColor;

            /**
             * Each setter stores its argument unchanged, null included, and returns the builder
             * for chaining; when a field is set twice the later call wins, which is also how
             * decode treats a repeated tag.
             */
            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder userName(String userName) {
                this.userName = userName;
                return this;
            }

            public Builder publishedAt(Long publishedAt) {
                this.publishedAt = publishedAt;
                return this;
            }

            public Builder updatedAt(Long updatedAt) {
                this.updatedAt = updatedAt;
                return this;
            }

            public Builder dominantColor(String dominantColor) {
                this.dominantColor = dominantColor;
                return this;
            }

            public Builder vibrantColor(String vibrantColor) {
                this.vibrantColor = vibrantColor;
                return this;
            }

            @Override // com.squareup.wire.Message.Builder
            public Playlist build() {
                // super.buildUnknownFields returns the bytes gathered through addUnknownFields,
                // which decode fills from the reader and newBuilder copies from an existing
                // message.
                return new Playlist(this.id, this.name, this.userName, this.publishedAt, this.updatedAt, this.dominantColor, this.vibrantColor, super.buildUnknownFields());
            }
        }

        /**
         * Adapter for Playlist; FieldEncoding.LENGTH_DELIMITED means a Playlist inside a parent
         * message is written as a length prefix followed by its own bytes, and the last
         * constructor argument is the type URL the message is known by.
         */
        public static final class ProtoAdapter_Playlist extends ProtoAdapter<Playlist> {
            public ProtoAdapter_Playlist() {
                super(FieldEncoding.LENGTH_DELIMITED, Playlist.class, "type.googleapis.com/proto.NotificationDetailV6Proto.Playlist");
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(Playlist value) {
                int i;
                int i2 = 0;
                if (value.id != null) {
                    i = ProtoAdapter.STRING.encodedSizeWithTag(1, value.id);
                } else {
                    i = 0;
                }
                int encodedSizeWithTag = i + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.userName) + ProtoAdapter.INT64.encodedSizeWithTag(4, value.publishedAt) + ProtoAdapter.INT64.encodedSizeWithTag(6, value.updatedAt) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.dominantColor);
                if (value.vibrantColor != null) {
                    i2 = ProtoAdapter.STRING.encodedSizeWithTag(8, value.vibrantColor);
                }
                return encodedSizeWithTag + i2 + value.unknownFields().size();
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter writer, Playlist value) throws IOException {
                if (value.id != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
                }
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.userName);
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.publishedAt);
                ProtoAdapter.INT64.encodeWithTag(writer, 6, value.updatedAt);
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.dominantColor);
                if (value.vibrantColor != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.vibrantColor);
                }
                writer.writeBytes(value.unknownFields());
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Playlist decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    // When a tag appears more than once, the later value overwrites the earlier
                    // one through the setter, so the last occurrence in the input wins.
                    if (tag != -1) {
                        switch (tag) {
                            case 1:
                                builder.id(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 2:
                                builder.name(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 3:
                                builder.userName(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 4:
                                builder.publishedAt(ProtoAdapter.INT64.decode(reader));
                                break;
                            case 6:
                                builder.updatedAt(ProtoAdapter.INT64.decode(reader));
                                break;
                            case 7:
                                builder.dominantColor(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 8:
                                builder.vibrantColor(ProtoAdapter.STRING.decode(reader));
                                break;
                            // Tags with no case here, tag 5 among them, are read through
                            // readUnknownField and kept rather than dropped, so they reappear in
                            // the bytes when the result is encoded.
                            default:
                                reader.readUnknownField(tag);
                                break;
                        }
                    } else {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    }
                }
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Playlist redact(Playlist value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Nested message with strings id, name and artistName, an INT32 trackNum, an INT64 releasedAt,
     * strings dominantColor and vibrantColor, and a BOOL isExplicit, at tags 1 to 8 in that order.
     */
    public static final class Album extends Message<Album, Album.Builder> {
        public static final ProtoAdapter<Album> ADAPTER = new ProtoAdapter_Album();
        private static final long serialVersionUID = 0L;
        public static final String DEFAULT_ARTISTNAME = "";
        public static final String DEFAULT_DOMINANTCOLOR = "";
        public static final String DEFAULT_ID = "";
        public static final Boolean DEFAULT_ISEXPLICIT = false;
        public static final String DEFAULT_NAME = "";
        public static final Long DEFAULT_RELEASEDAT = 0L;
        public static final Integer DEFAULT_TRACKNUM = 0;
        public static final String DEFAULT_VIBRANTCOLOR = "";
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
        public final String artistName;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 8)
        public final Boolean isExplicit;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
        public final String dominantColor;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String id;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String name;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 5)
        public final Long releasedAt;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 4)
        public final Integer trackNum;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
        public final String vibrantColor;

        /**
         * Convenience constructor that supplies ByteString.EMPTY as the unknown fields.
         */
        public Album(String id, String name, String artistName, Integer trackNum, Long releasedAt, String dominantColor, String vibrantColor, Boolean isExplicit) {
            this(id, name, artistName, trackNum, releasedAt, dominantColor, vibrantColor, isExplicit, ByteString.EMPTY);
        }

        /**
         * Full constructor used by build and decode; values are stored unchanged and may be null.
         */
        public Album(String id, String name, String artistName, Integer trackNum, Long releasedAt, String dominantColor, String vibrantColor, Boolean isExplicit, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
            this.name = name;
            this.artistName = artistName;
            this.trackNum = trackNum;
            this.releasedAt = releasedAt;
            this.dominantColor = dominantColor;
            this.vibrantColor = vibrantColor;
            this.isExplicit = isExplicit;
        }

        @Override // com.squareup.wire.Message
        public Builder newBuilder() {
            // Copies all eight fields and the unknown-field bytes into a new Builder so a changed
            // copy can be built without touching this instance.
            Builder builder = new Builder();
            builder.id = this.id;
            builder.name = this.name;
            builder.artistName = this.artistName;
            builder.trackNum = this.trackNum;
            builder.releasedAt = this.releasedAt;
            builder.dominantColor = this.dominantColor;
            builder.vibrantColor = this.vibrantColor;
            builder.isExplicit = this.isExplicit;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override // com.squareup.wire.Message
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Album)) {
                return false;
            }
            Album o = (Album) other;
            return unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.name, o.name) && Internal.equals(this.artistName, o.artistName) && Internal.equals(this.trackNum, o.trackNum) && Internal.equals(this.releasedAt, o.releasedAt) && Internal.equals(this.dominantColor, o.dominantColor) && Internal.equals(this.vibrantColor, o.vibrantColor) && Internal.equals(this.isExplicit, o.isExplicit);
        }

        @Override // com.squareup.wire.Message
        public int hashCode() {
            int hashCode = this.hashCode;
            if (hashCode != 0) {
                return hashCode;
            }
            // Same fold as Playlist over eight fields: multiply by 37 after each of the first
            // seven and add isExplicit last; Boolean.hashCode adds 1231 for true and 1237 for
            // false, while null adds 0, so true, false and unset all hash differently.
            int result = unknownFields().hashCode() * 37;
            result = (result + (this.id != null ? this.id.hashCode() : 0)) * 37;
            result = (result + (this.name != null ? this.name.hashCode() : 0)) * 37;
            result = (result + (this.artistName != null ? this.artistName.hashCode() : 0)) * 37;
            result = (result + (this.trackNum != null ? this.trackNum.hashCode() : 0)) * 37;
            result = (result + (this.releasedAt != null ? this.releasedAt.hashCode() : 0)) * 37;
            result = (result + (this.dominantColor != null ? this.dominantColor.hashCode() : 0)) * 37;
            result = (result + (this.vibrantColor != null ? this.vibrantColor.hashCode() : 0)) * 37;
            result = result + (this.isExplicit != null ? this.isExplicit.hashCode() : 0);
            this.hashCode = result;
            return result;
        }

        @Override // com.squareup.wire.Message
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.id != null) {
                builder.append(", id=");
                builder.append(Internal.sanitize(this.id));
            }
            if (this.name != null) {
                builder.append(", name=");
                builder.append(Internal.sanitize(this.name));
            }
            if (this.artistName != null) {
                builder.append(", artistName=");
                builder.append(Internal.sanitize(this.artistName));
            }
            if (this.trackNum != null) {
                builder.append(", trackNum=");
                builder.append(this.trackNum);
            }
            if (this.releasedAt != null) {
                builder.append(", releasedAt=");
                builder.append(this.releasedAt);
            }
            if (this.dominantColor != null) {
                builder.append(", dominantColor=");
                builder.append(Internal.sanitize(this.dominantColor));
            }
            if (this.vibrantColor != null) {
                builder.append(", vibrantColor=");
                builder.append(Internal.sanitize(this.vibrantColor));
            }
            if (this.isExplicit != null) {
                builder.append(", isExplicit=");
                builder.append(this.isExplicit);
            }
            return builder.replace(0, 2, "Album{").append('}').toString();
        }

        /**
         * Mutable counterpart of Album; decode fills it through the setters below and build turns
         * it into an immutable Album along with any unknown fields collected.
         */
        public static final class Builder extends Message.Builder<Album, Builder> {
            public String artistName;
            public String dominantColor;
            public String id;
            public Boolean isExplicit;
            public String name;
            public Long releasedAt;
            public Integer trackNum;
            public String vibrantColor;

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder artistName(String artistName) {
                this.artistName = artistName;
                return this;
            }

            public Builder trackNum(Integer trackNum) {
                this.trackNum = trackNum;
                return this;
            }

            public Builder releasedAt(Long releasedAt) {
                this.releasedAt = releasedAt;
                return this;
            }

            public Builder dominantColor(String dominantColor) {
                this.dominantColor = dominantColor;
                return this;
            }

            public Builder vibrantColor(String vibrantColor) {
                this.vibrantColor = vibrantColor;
                return this;
            }

            public Builder isExplicit(Boolean isExplicit) {
                this.isExplicit = isExplicit;
                return this;
            }

            @Override // com.squareup.wire.Message.Builder
            public Album build() {
                // Passes the eight fields in constructor order; adding a field to Album means
                // changing this call, the constructors, newBuilder, equals, hashCode, toString and
                // every adapter method together.
                return new Album(this.id, this.name, this.artistName, this.trackNum, this.releasedAt, this.dominantColor, this.vibrantColor, this.isExplicit, super.buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_Album extends ProtoAdapter<Album> {
            public ProtoAdapter_Album() {
                super(FieldEncoding.LENGTH_DELIMITED, Album.class, "type.googleapis.com/proto.NotificationDetailV6Proto.Album");
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(Album value) {
                int i;
                int i2 = 0;
                if (value.id != null) {
                    i = ProtoAdapter.STRING.encodedSizeWithTag(1, value.id);
                } else {
                    i = 0;
                }
                int encodedSizeWithTag = i + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name);
                if (value.artistName != null) {
                    i2 = ProtoAdapter.STRING.encodedSizeWithTag(3, value.artistName);
                }
                return encodedSizeWithTag + i2 + ProtoAdapter.INT32.encodedSizeWithTag(4, value.trackNum) + ProtoAdapter.INT64.encodedSizeWithTag(5, value.releasedAt) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.dominantColor) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.vibrantColor) + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.isExplicit) + value.unknownFields().size();
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter writer, Album value) throws IOException {
                if (value.id != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
                }
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
                if (value.artistName != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.artistName);
                }
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.trackNum);
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.releasedAt);
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.dominantColor);
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.vibrantColor);
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.isExplicit);
                writer.writeBytes(value.unknownFields());
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Album decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    if (tag != -1) {
                        switch (tag) {
                            case 1:
                                builder.id(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 2:
                                builder.name(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 3:
                                builder.artistName(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 4:
                                builder.trackNum(ProtoAdapter.INT32.decode(reader));
                                break;
                            case 5:
                                builder.releasedAt(ProtoAdapter.INT64.decode(reader));
                                break;
                            case 6:
                                builder.dominantColor(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 7:
                                builder.vibrantColor(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 8:
                                builder.isExplicit(ProtoAdapter.BOOL.decode(reader));
                                break;
                            // Any tag outside 1 to 8 is kept as an unknown field so that
                            // re-encoding the Album reproduces it.
                            default:
                                reader.readUnknownField(tag);
                                break;
                        }
                    } else {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    }
                }
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Album redact(Album value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * The smallest of the list entry messages: id and name strings at tags 1 and 2 and a BOOL
     * isExplicit at tag 3.
     */
    public static final class Track extends Message<Track, Track.Builder> {
        public static final ProtoAdapter<Track> ADAPTER = new ProtoAdapter_Track();
        private static final long serialVersionUID = 0L;
        public static final Boolean DEFAULT_ISEXPLICIT = false;
        public static final String DEFAULT_ID = "";
        public static final String DEFAULT_NAME = "";
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
        public final Boolean isExplicit;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String id;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String name;

        public Track(String id, String name, Boolean isExplicit) {
            this(id, name, isExplicit, ByteString.EMPTY);
        }

        /**
         * Full constructor used by build; a null isExplicit is kept as null rather than turned
         * into false.
         */
        public Track(String id, String name, Boolean isExplicit, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
            this.name = name;
            this.isExplicit = isExplicit;
        }

        @Override // com.squareup.wire.Message
        public Builder newBuilder() {
            // Copies id, name, isExplicit and the unknown-field bytes into a new Builder.
            Builder builder = new Builder();
            builder.id = this.id;
            builder.name = this.name;
            builder.isExplicit = this.isExplicit;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override // com.squareup.wire.Message
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Track)) {
                return false;
            }
            Track o = (Track) other;
            // Unknown-field bytes take part in equality, so the same three fields decoded from
            // inputs with different extra tags give unequal tracks.
            return unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.name, o.name) && Internal.equals(this.isExplicit, o.isExplicit);
        }

        @Override // com.squareup.wire.Message
        public int hashCode() {
            int hashCode = this.hashCode;
            if (hashCode != 0) {
                return hashCode;
            }
            // Same fold over three fields: with unknown hash U, id hash A, name hash N and
            // isExplicit true, the result is ((U * 37 + A) * 37 + N) * 37 + 1231.
            int hashCode2 = ((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37;
            String str = this.name;
            int result = (hashCode2 + (str != null ? str.hashCode() : 0)) * 37;
            Boolean bool = this.isExplicit;
            int result2 = result + (bool != null ? bool.hashCode() : 0);
            this.hashCode = result2;
            return result2;
        }

        @Override // com.squareup.wire.Message
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.id != null) {
                builder.append(", id=");
                builder.append(Internal.sanitize(this.id));
            }
            if (this.name != null) {
                builder.append(", name=");
                builder.append(Internal.sanitize(this.name));
            }
            if (this.isExplicit != null) {
                builder.append(", isExplicit=");
                builder.append(this.isExplicit);
            }
            // Replaces the leading ", " with "Track{"; with only name "x" set the result is
            // "Track{name=x}".
            return builder.replace(0, 2, "Track{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<Track, Builder> {
            public Boolean isExplicit;
            public String id;
            public String name;

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder isExplicit(Boolean isExplicit) {
                this.isExplicit = isExplicit;
                return this;
            }

            @Override // com.squareup.wire.Message.Builder
            public Track build() {
                // Builds a Track from the current values and the unknown fields gathered so far;
                // the builder stays usable afterwards.
                return new Track(this.id, this.name, this.isExplicit, super.buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_Track extends ProtoAdapter<Track> {
            public ProtoAdapter_Track() {
                // Registers Track as a length-delimited message under its type URL, which is how a
                // Track inside the outer tracks list is framed.
                super(FieldEncoding.LENGTH_DELIMITED, Track.class, "type.googleapis.com/proto.NotificationDetailV6Proto.Track");
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(Track value) {
                int encodedSizeWithTag;
                int i = 0;
                if (value.id != null) {
                    encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, value.id);
                } else {
                    encodedSizeWithTag = 0;
                }
                int encodedSizeWithTag2 = encodedSizeWithTag + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name);
                if (value.isExplicit != null) {
                    i = ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isExplicit);
                }
                return encodedSizeWithTag2 + i + value.unknownFields().size();
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter writer, Track value) throws IOException {
                if (value.id != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
                }
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
                if (value.isExplicit != null) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isExplicit);
                }
                writer.writeBytes(value.unknownFields());
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Track decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    } else if (tag == 1) {
                        builder.id(ProtoAdapter.STRING.decode(reader));
                    } else if (tag == 2) {
                        builder.name(ProtoAdapter.STRING.decode(reader));
                    } else if (tag != 3) {
                        reader.readUnknownField(tag);
                    } else {
                        builder.isExplicit(ProtoAdapter.BOOL.decode(reader));
                    }
                }
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Track redact(Track value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Nested message holding strings id, name, dominantColor and vibrantColor at tags 1 to 4.
     */
    public static final class Artist extends Message<Artist, Artist.Builder> {
        public static final ProtoAdapter<Artist> ADAPTER = new ProtoAdapter_Artist();
        private static final long serialVersionUID = 0L;
        public static final String DEFAULT_DOMINANTCOLOR = "";
        public static final String DEFAULT_ID = "";
        public static final String DEFAULT_NAME = "";
        public static final String DEFAULT_VIBRANTCOLOR = "";
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
        public final String dominantColor;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String id;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String name;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
        public final String vibrantColor;

        public Artist(String id, String name, String dominantColor, String vibrantColor) {
            this(id, name, dominantColor, vibrantColor, ByteString.EMPTY);
        }

        /**
         * Full constructor used by build; stores the four strings unchanged, null included.
         */
        public Artist(String id, String name, String dominantColor, String vibrantColor, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
            this.name = name;
            this.dominantColor = dominantColor;
            this.vibrantColor = vibrantColor;
        }

        @Override // com.squareup.wire.Message
        public Builder newBuilder() {
            // Copies the four strings and the unknown-field bytes into a new Builder.
            Builder builder = new Builder();
            builder.id = this.id;
            builder.name = this.name;
            builder.dominantColor = this.dominantColor;
            builder.vibrantColor = this.vibrantColor;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override // com.squareup.wire.Message
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Artist)) {
                return false;
            }
            Artist o = (Artist) other;
            // Equal only when the unknown-field bytes and all four strings match, with null
            // matching null.
            return unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.name, o.name) && Internal.equals(this.dominantColor, o.dominantColor) && Internal.equals(this.vibrantColor, o.vibrantColor);
        }

        @Override // com.squareup.wire.Message
        public int hashCode() {
            int hashCode = this.hashCode;
            if (hashCode != 0) {
                return hashCode;
            }
            // For unknown hash 1 and all four fields null, the steps give 37, 1369, 50653 and then
            // 1874161, which is 37 to the fourth power, and the last field adds 0 with no further
            // multiply.
            int result = unknownFields().hashCode() * 37;
            result = (result + (this.id != null ? this.id.hashCode() : 0)) * 37;
            result = (result + (this.name != null ? this.name.hashCode() : 0)) * 37;
            result = (result + (this.dominantColor != null ? this.dominantColor.hashCode() : 0)) * 37;
            result = result + (this.vibrantColor != null ? this.vibrantColor.hashCode() : 0);
            this.hashCode = result;
            return result;
        }

        @Override // com.squareup.wire.Message
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.id != null) {
                builder.append(", id=");
                builder.append(Internal.sanitize(this.id));
            }
            if (this.name != null) {
                builder.append(", name=");
                builder.append(Internal.sanitize(this.name));
            }
            if (this.dominantColor != null) {
                builder.append(", dominantColor=");
                builder.append(Internal.sanitize(this.dominantColor));
            }
            if (this.vibrantColor != null) {
                builder.append(", vibrantColor=");
                builder.append(Internal.sanitize(this.vibrantColor));
            }
            // Swaps the leading ", " for "Artist{"; an Artist with no fields set prints as
            // "Artist{}".
            return builder.replace(0, 2, "Artist{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<Artist, Builder> {
            public String dominantColor;
            public String id;
            public String name;
            public String vibrantColor;

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder dominantColor(String dominantColor) {
                this.dominantColor = dominantColor;
                return this;
            }

            public Builder vibrantColor(String vibrantColor) {
                this.vibrantColor = vibrantColor;
                return this;
            }

            @Override // com.squareup.wire.Message.Builder
            public Artist build() {
                // Builds an Artist from the four current values and the unknown fields collected
                // by addUnknownFields.
                return new Artist(this.id, this.name, this.dominantColor, this.vibrantColor, super.buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_Artist extends ProtoAdapter<Artist> {
            public ProtoAdapter_Artist() {
                super(FieldEncoding.LENGTH_DELIMITED, Artist.class, "type.googleapis.com/proto.NotificationDetailV6Proto.Artist");
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(Artist value) {
                int i;
                int i2 = 0;
                if (value.id != null) {
                    i = ProtoAdapter.STRING.encodedSizeWithTag(1, value.id);
                } else {
                    i = 0;
                }
                int encodedSizeWithTag = i + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.dominantColor);
                if (value.vibrantColor != null) {
                    i2 = ProtoAdapter.STRING.encodedSizeWithTag(4, value.vibrantColor);
                }
                return encodedSizeWithTag + i2 + value.unknownFields().size();
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter writer, Artist value) throws IOException {
                if (value.id != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
                }
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.dominantColor);
                if (value.vibrantColor != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.vibrantColor);
                }
                writer.writeBytes(value.unknownFields());
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Artist decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    } else if (tag == 1) {
                        builder.id(ProtoAdapter.STRING.decode(reader));
                    } else if (tag == 2) {
                        builder.name(ProtoAdapter.STRING.decode(reader));
                    } else if (tag == 3) {
                        builder.dominantColor(ProtoAdapter.STRING.decode(reader));
                    } else if (tag != 4) {
                        reader.readUnknownField(tag);
                    } else {
                        builder.vibrantColor(ProtoAdapter.STRING.decode(reader));
                    }
                }
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Artist redact(Artist value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Nested message with strings id, name and description, an INT32 playlistNum, a BOOL
     * isOfficial, and strings dominantColor, badge and vibrantColor at tags 6, 7 and 8.
     */
    public static final class User extends Message<User, User.Builder> {
        public static final ProtoAdapter<User> ADAPTER = new ProtoAdapter_User();
        private static final long serialVersionUID = 0L;
        public static final String DEFAULT_BADGE = "";
        public static final String DEFAULT_DESCRIPTION = "";
        public static final String DEFAULT_DOMINANTCOLOR = "";
        public static final String DEFAULT_ID = "";
        public static final Boolean DEFAULT_ISOFFICIAL = false;
        public static final String DEFAULT_NAME = "";
        public static final Integer DEFAULT_PLAYLISTNUM = 0;
        public static final String DEFAULT_VIBRANTCOLOR = "";
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
        public final String badge;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
        public final String description;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
        public final String dominantColor;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String id;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
        public final Boolean isOfficial;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String name;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 4)
        public final Integer playlistNum;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
        public final String vibrantColor;

        public User(String id, String name, String description, Integer playlistNum, Boolean isOfficial, String dominantColor, String vibrantColor, String badge) {
            this(id, name, description, playlistNum, isOfficial, dominantColor, vibrantColor, badge, ByteString.EMPTY);
        }

        /**
         * Full constructor used by build; the parameter order puts badge after vibrantColor, which
         * does not follow the tag numbers, so positional callers must follow this list and not the
         * tags.
         */
        public User(String id, String name, String description, Integer playlistNum, Boolean isOfficial, String dominantColor, String vibrantColor, String badge, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
            this.name = name;
            this.description = description;
            this.playlistNum = playlistNum;
            this.isOfficial = isOfficial;
            this.dominantColor = dominantColor;
            this.vibrantColor = vibrantColor;
            this.badge = badge;
        }

        @Override // com.squareup.wire.Message
        public Builder newBuilder() {
            // Copies all eight fields and the unknown-field bytes into a new Builder.
            Builder builder = new Builder();
            builder.id = this.id;
            builder.name = this.name;
            builder.description = this.description;
            builder.playlistNum = this.playlistNum;
            builder.isOfficial = this.isOfficial;
            builder.dominantColor = this.dominantColor;
            builder.vibrantColor = this.vibrantColor;
            builder.badge = this.badge;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override // com.squareup.wire.Message
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof User)) {
                return false;
            }
            User o = (User) other;
            // Compares the unknown-field bytes and then the eight fields in constructor order,
            // stopping at the first difference.
            return unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.name, o.name) && Internal.equals(this.description, o.description) && Internal.equals(this.playlistNum, o.playlistNum) && Internal.equals(this.isOfficial, o.isOfficial) && Internal.equals(this.dominantColor, o.dominantColor) && Internal.equals(this.vibrantColor, o.vibrantColor) && Internal.equals(this.badge, o.badge);
        }

        @Override // com.squareup.wire.Message
        public int hashCode() {
            int hashCode = this.hashCode;
            if (hashCode != 0) {
                return hashCode;
            }
            // Folds in constructor order, with badge last and added without a final multiply;
            // playlistNum contributes its Integer value as its hash and isOfficial 1231 or 1237.
            int result = unknownFields().hashCode() * 37;
            result = (result + (this.id != null ? this.id.hashCode() : 0)) * 37;
            result = (result + (this.name != null ? this.name.hashCode() : 0)) * 37;
            result = (result + (this.description != null ? this.description.hashCode() : 0)) * 37;
            result = (result + (this.playlistNum != null ? this.playlistNum.hashCode() : 0)) * 37;
            result = (result + (this.isOfficial != null ? this.isOfficial.hashCode() : 0)) * 37;
            result = (result + (this.dominantColor != null ? this.dominantColor.hashCode() : 0)) * 37;
            result = (result + (this.vibrantColor != null ? this.vibrantColor.hashCode() : 0)) * 37;
            result = result + (this.badge != null ? this.badge.hashCode() : 0);
            this.hashCode = result;
            return result;
        }

        @Override // com.squareup.wire.Message
        public String toString() {
            // Numeric and boolean fields are appended as they are and the six strings through
            // Internal.sanitize; with only isOfficial true the output is "User{isOfficial=true}".
            StringBuilder builder = new StringBuilder();
            if (this.id != null) {
                builder.append(", id=");
                builder.append(Internal.sanitize(this.id));
            }
            if (this.name != null) {
                builder.append(", name=");
                builder.append(Internal.sanitize(this.name));
            }
            if (this.description != null) {
                builder.append(", description=");
                builder.append(Internal.sanitize(this.description));
            }
            if (this.playlistNum != null) {
                builder.append(", playlistNum=");
                builder.append(this.playlistNum);
            }
            if (this.isOfficial != null) {
                builder.append(", isOfficial=");
                builder.append(this.isOfficial);
            }
            if (this.dominantColor != null) {
                builder.append(", dominantColor=");
                builder.append(Internal.sanitize(this.dominantColor));
            }
            if (this.vibrantColor != null) {
                builder.append(", vibrantColor=");
                builder.append(Internal.sanitize(this.vibrantColor));
            }
            if (this.badge != null) {
                builder.append(", badge=");
                builder.append(Internal.sanitize(this.badge));
            }
            return builder.replace(0, 2, "User{").append('}').toString();
        }

        /**
         * Mutable counterpart of User; its eight public fields start as null, and build passes
         * them on without filling in any defaults.
         */
        public static final class Builder extends Message.Builder<User, Builder> {
            public String badge;
            public String description;
            public String dominantColor;
            public String id;
            public Boolean isOfficial;
            public String name;
            public Integer playlistNum;
            public String vibrantColor;

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder description(String description) {
                this.description = description;
                return this;
            }

            public Builder playlistNum(Integer playlistNum) {
                this.playlistNum = playlistNum;
                return this;
            }

            public Builder isOfficial(Boolean isOfficial) {
                this.isOfficial = isOfficial;
                return this;
            }

            public Builder dominantColor(String dominantColor) {
                this.dominantColor = dominantColor;
                return this;
            }

            public Builder vibrantColor(String vibrantColor) {
                this.vibrantColor = vibrantColor;
                return this;
            }

            public Builder badge(String badge) {
                this.badge = badge;
                return this;
            }

            @Override // com.squareup.wire.Message.Builder
            public User build() {
                // Passes badge after vibrantColor to match the constructor's parameter order.
                return new User(this.id, this.name, this.description, this.playlistNum, this.isOfficial, this.dominantColor, this.vibrantColor, this.badge, super.buildUnknownFields());
            }
        }

        /**
         * Registers User as a length-delimited message under its type URL so each element of the
         * outer users list is framed with its own length.
         */
        public static final class ProtoAdapter_User extends ProtoAdapter<User> {
            public ProtoAdapter_User() {
                super(FieldEncoding.LENGTH_DELIMITED, User.class, "type.googleapis.com/proto.NotificationDetailV6Proto.User");
            }

            /**
             * Adds vibrantColor at tag 8 inside the main sum and badge at tag 7 afterwards; the
             * order of terms does not change the total, which must equal the bytes encode writes.
             */
            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(User value) {
                int i;
                int i2 = 0;
                if (value.id != null) {
                    i = ProtoAdapter.STRING.encodedSizeWithTag(1, value.id);
                } else {
                    i = 0;
                }
                int encodedSizeWithTag = i + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.description) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.playlistNum) + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isOfficial) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.dominantColor) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.vibrantColor);
                if (value.badge != null) {
                    i2 = ProtoAdapter.STRING.encodedSizeWithTag(7, value.badge);
                }
                return encodedSizeWithTag + i2 + value.unknownFields().size();
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter writer, User value) throws IOException {
                if (value.id != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
                }
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description);
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.playlistNum);
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isOfficial);
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.dominantColor);
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.vibrantColor);
                if (value.badge != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.badge);
                }
                writer.writeBytes(value.unknownFields());
            }

            @Override // com.squareup.wire.ProtoAdapter
            public User decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    if (tag != -1) {
                        switch (tag) {
                            case 1:
                                builder.id(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 2:
                                builder.name(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 3:
                                builder.description(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 4:
                                builder.playlistNum(ProtoAdapter.INT32.decode(reader));
                                break;
                            case 5:
                                builder.isOfficial(ProtoAdapter.BOOL.decode(reader));
                                break;
                            case 6:
                                builder.dominantColor(ProtoAdapter.STRING.decode(reader));
                                break;
                            // Tag 7 is badge and tag 8 is vibrantColor, matching the WireField
                            // annotations even though encode writes them in the other order.
                            case 7:
                                builder.badge(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 8:
                                builder.vibrantColor(ProtoAdapter.STRING.decode(reader));
                                break;
                            default:
                                reader.readUnknownField(tag);
                                break;
                        }
                    } else {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    }
                }
            }

            @Override // com.squareup.wire.ProtoAdapter
            public User redact(User value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Single-field message carrying a title string at tag 1; the outer message holds two of these
     * in ja and en.
     */
    public static final class Lang extends Message<Lang, Lang.Builder> {
        public static final ProtoAdapter<Lang> ADAPTER = new ProtoAdapter_Lang();
        private static final long serialVersionUID = 0L;
        public static final String DEFAULT_TITLE = "";
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String title;

        public Lang(String title) {
            this(title, ByteString.EMPTY);
        }

        /**
         * Full constructor used by build; a null title is stored as null.
         */
        public Lang(String title, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.title = title;
        }

        @Override // com.squareup.wire.Message
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.title = this.title;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override // com.squareup.wire.Message
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Lang)) {
                return false;
            }
            Lang o = (Lang) other;
            // Equal when both the unknown-field bytes and the title match.
            return unknownFields().equals(o.unknownFields()) && Internal.equals(this.title, o.title);
        }

        @Override // com.squareup.wire.Message
        public int hashCode() {
            int hashCode = this.hashCode;
            if (hashCode != 0) {
                return hashCode;
            }
            int hashCode2 = unknownFields().hashCode() * 37;
            String str = this.title;
            // With unknown hash U and title hash T the cached value is U * 37 + T; for U = 1 and T
            // = 2 that is 39, and a null title gives just U * 37.
            int result = hashCode2 + (str != null ? str.hashCode() : 0);
            this.hashCode = result;
            return result;
        }

        @Override // com.squareup.wire.Message
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.title != null) {
                builder.append(", title=");
                builder.append(Internal.sanitize(this.title));
            }
            // Produces "Lang{title=...}" when a title is set and "Lang{}" when it is not.
            return builder.replace(0, 2, "Lang{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<Lang, Builder> {
            public String title;

            public Builder title(String title) {
                this.title = title;
                return this;
            }

            @Override // com.squareup.wire.Message.Builder
            public Lang build() {
                return new Lang(this.title, super.buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_Lang extends ProtoAdapter<Lang> {
            public ProtoAdapter_Lang() {
                super(FieldEncoding.LENGTH_DELIMITED, Lang.class, "type.googleapis.com/proto.NotificationDetailV6Proto.Lang");
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(Lang value) {
                // No null check is needed here because encodedSizeWithTag returns 0 for a null
                // title; a Lang with no title is sized as its unknown-field bytes alone.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.title) + value.unknownFields().size();
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter writer, Lang value) throws IOException {
                // encodeWithTag writes nothing for a null title, keeping encode consistent with
                // encodedSize.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
                writer.writeBytes(value.unknownFields());
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Lang decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    } else if (tag != 1) {
                        reader.readUnknownField(tag);
                    } else {
                        builder.title(ProtoAdapter.STRING.decode(reader));
                    }
                }
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Lang redact(Lang value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Convenience constructor for callers with no unknown fields; it supplies ByteString.EMPTY.
     */
    public NotificationDetailV6Proto(String id, Lang ja, Lang en, List<Artist> artists, List<Album> albums, List<Track> tracks, List<Playlist> playlists, List<User> users) {
        this(id, ja, en, artists, albums, tracks, playlists, users, ByteString.EMPTY);
    }

    /**
     * Each list is passed with its field name to Internal.immutableCopyOf, while id, ja and en are
     * stored as given and may be null; equals, hashCode and toString call methods on the stored
     * lists without null checks.
     */
    public NotificationDetailV6Proto(String id, Lang ja, Lang en, List<Artist> artists, List<Album> albums, List<Track> tracks, List<Playlist> playlists, List<User> users, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.ja = ja;
        this.en = en;
        this.artists = Internal.immutableCopyOf("artists", artists);
        this.albums = Internal.immutableCopyOf("albums", albums);
        this.tracks = Internal.immutableCopyOf("tracks", tracks);
        this.playlists = Internal.immutableCopyOf("playlists", playlists);
        this.users = Internal.immutableCopyOf("users", users);
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.ja = this.ja;
        builder.en = this.en;
        builder.artists = Internal.copyOf(this.artists);
        builder.albums = Internal.copyOf(this.albums);
        builder.tracks = Internal.copyOf(this.tracks);
        builder.playlists = Internal.copyOf(this.playlists);
        builder.users = Internal.copyOf(this.users);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // com.squareup.wire.Message
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof NotificationDetailV6Proto)) {
            return false;
        }
        NotificationDetailV6Proto o = (NotificationDetailV6Proto) other;
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.ja, o.ja) && Internal.equals(this.en, o.en) && this.artists.equals(o.artists) && this.albums.equals(o.albums) && this.tracks.equals(o.tracks) && this.playlists.equals(o.playlists) && this.users.equals(o.users);
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        // Folds unknown fields, id, ja and en null-safely, then each list's hashCode; an empty
        // list still contributes its List.hashCode, which is 1 for an empty list.
        int result = unknownFields().hashCode() * 37;
        result = (result + (this.id != null ? this.id.hashCode() : 0)) * 37;
        result = (result + (this.ja != null ? this.ja.hashCode() : 0)) * 37;
        // This line multiplies the running value by 37 after adding en and then adds the artists
        // hash, so every list after it is joined as result * 37 plus its hash.
        result = (result + (this.en != null ? this.en.hashCode() : 0)) * 37 + this.artists.hashCode();
        result = result * 37 + this.albums.hashCode();
        result = result * 37 + this.tracks.hashCode();
        result = result * 37 + this.playlists.hashCode();
        result = result * 37 + this.users.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            builder.append(", id=");
            builder.append(Internal.sanitize(this.id));
        }
        if (this.ja != null) {
            builder.append(", ja=");
            builder.append(this.ja);
        }
        if (this.en != null) {
            builder.append(", en=");
            builder.append(this.en);
        }
        if (!this.artists.isEmpty()) {
            builder.append(", artists=");
            builder.append(this.artists);
        }
        if (!this.albums.isEmpty()) {
            builder.append(", albums=");
            builder.append(this.albums);
        }
        if (!this.tracks.isEmpty()) {
            builder.append(", tracks=");
            builder.append(this.tracks);
        }
        if (!this.playlists.isEmpty()) {
            builder.append(", playlists=");
            builder.append(this.playlists);
        }
        if (!this.users.isEmpty()) {
            builder.append(", users=");
            builder.append(this.users);
        }
        // With id "n" and a single Track whose name is "t", the result is
        // "NotificationDetailV6Proto{id=n, tracks=[Track{name=t}]}".
        return builder.replace(0, 2, "NotificationDetailV6Proto{").append('}').toString();
    }

    /**
     * Lists start as empty mutable lists from Internal.newMutableList, so decode can append to
     * them with add without ever calling a list setter.
     */
    public static final class Builder extends Message.Builder<NotificationDetailV6Proto, Builder> {
        public List<Album> albums = Internal.newMutableList();
        public List<Artist> artists = Internal.newMutableList();
        public Lang en;
        public String id;
        public Lang ja;
        public List<Playlist> playlists = Internal.newMutableList();
        public List<Track> tracks = Internal.newMutableList();
        public List<User> users = Internal.newMutableList();

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder ja(Lang ja) {
            this.ja = ja;
            return this;
        }

        public Builder en(Lang en) {
            this.en = en;
            return this;
        }

        public Builder artists(List<Artist> artists) {
            // Each list setter first passes the list to Internal.checkElementsNotNull and then
            // stores the caller's list object itself, so changes the caller makes to that list
            // before build are seen by build.
            Internal.checkElementsNotNull(artists);
            this.artists = artists;
            return this;
        }

        public Builder albums(List<Album> albums) {
            Internal.checkElementsNotNull(albums);
            this.albums = albums;
            return this;
        }

        public Builder tracks(List<Track> tracks) {
            Internal.checkElementsNotNull(tracks);
            this.tracks = tracks;
            return this;
        }

        public Builder playlists(List<Playlist> playlists) {
            Internal.checkElementsNotNull(playlists);
            this.playlists = playlists;
            return this;
        }

        public Builder users(List<User> users) {
            Internal.checkElementsNotNull(users);
            this.users = users;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public NotificationDetailV6Proto build() {
            // The constructor receives the builder's lists and passes them through
            // Internal.immutableCopyOf, so the built message stores the result of that call rather
            // than the builder's own list fields.
            return new NotificationDetailV6Proto(this.id, this.ja, this.en, this.artists, this.albums, this.tracks, this.playlists, this.users, super.buildUnknownFields());
        }
    }

    /**
     * Adapter for the top-level message; it delegates each nested field to the nested type's
     * ADAPTER and uses asRepeated for the five list fields.
     */
    public static final class ProtoAdapter_NotificationDetailV6Proto extends ProtoAdapter<NotificationDetailV6Proto> {
        public ProtoAdapter_NotificationDetailV6Proto() {
            super(FieldEncoding.LENGTH_DELIMITED, NotificationDetailV6Proto.class, "type.googleapis.com/proto.NotificationDetailV6Proto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(NotificationDetailV6Proto value) {
            int i;
            if (value.id != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(1, value.id);
            } else {
                i = 0;
            }
            int encodedSizeWithTag = i + Lang.ADAPTER.encodedSizeWithTag(2, value.ja) + Lang.ADAPTER.encodedSizeWithTag(3, value.en) + Artist.ADAPTER.asRepeated().encodedSizeWithTag(4, value.artists) + Album.ADAPTER.asRepeated().encodedSizeWithTag(5, value.albums) + Track.ADAPTER.asRepeated().encodedSizeWithTag(6, value.tracks) + Playlist.ADAPTER.asRepeated().encodedSizeWithTag(7, value.playlists) + User.ADAPTER.asRepeated().encodedSizeWithTag(8, value.users);
            return encodedSizeWithTag + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, NotificationDetailV6Proto value) throws IOException {
            if (value.id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            }
            Lang.ADAPTER.encodeWithTag(writer, 2, value.ja);
            Lang.ADAPTER.encodeWithTag(writer, 3, value.en);
            Artist.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.artists);
            Album.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.albums);
            Track.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.tracks);
            Playlist.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.playlists);
            User.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.users);
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public NotificationDetailV6Proto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            // A second tag-2 record replaces the earlier Lang through the setter
                            // rather than being merged into it; tag 3 behaves the same way.
                            builder.ja(Lang.ADAPTER.decode(reader));
                            break;
                        case 3:
                            builder.en(Lang.ADAPTER.decode(reader));
                            break;
                        case 4:
                            builder.artists.add(Artist.ADAPTER.decode(reader));
                            break;
                        case 5:
                            builder.albums.add(Album.ADAPTER.decode(reader));
                            break;
                        case 6:
                            builder.tracks.add(Track.ADAPTER.decode(reader));
                            break;
                        case 7:
                            builder.playlists.add(Playlist.ADAPTER.decode(reader));
                            break;
                        case 8:
                            builder.users.add(User.ADAPTER.decode(reader));
                            break;
                        default:
                            // Unknown top-level tags are kept at this level only; unknown tags
                            // inside a nested record were already collected by that nested type's
                            // decode.
                            reader.readUnknownField(tag);
                            break;
                    }
                } else {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public NotificationDetailV6Proto redact(NotificationDetailV6Proto value) {
            Builder builder = value.newBuilder();
            if (builder.ja != null) {
                builder.ja = Lang.ADAPTER.redact(builder.ja);
            }
            if (builder.en != null) {
                builder.en = Lang.ADAPTER.redact(builder.en);
            }
            Internal.redactElements(builder.artists, Artist.ADAPTER);
            Internal.redactElements(builder.albums, Album.ADAPTER);
            Internal.redactElements(builder.tracks, Track.ADAPTER);
            Internal.redactElements(builder.playlists, Playlist.ADAPTER);
            Internal.redactElements(builder.users, User.ADAPTER);
            // Clearing the top-level unknown fields comes last so that the redacted copy built
            // next carries no extra tags from the original input.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
