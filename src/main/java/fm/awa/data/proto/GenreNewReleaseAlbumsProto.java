/*
 * Holds a protobuf message with a repeated list of nested Album entries under tag 1, an optional
 * DataSetProto under tag 14 and an optional string next under tag 15. Album is a message of its
 * own, with one string id under tag 1 and its own adapter. The outer adapter hands each tag-1
 * record to Album.ADAPTER for sizing, encoding, decoding and redaction. Both levels work the same
 * way: an adapter fills a mutable Builder while reading, and build() turns it into an immutable
 * message. Bytes under unrecognised tags are carried in unknownFields and written back on encode.
 * Equality, hashing and toString use the declared fields together with those unknown bytes.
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


public final class GenreNewReleaseAlbumsProto extends Message<GenreNewReleaseAlbumsProto, GenreNewReleaseAlbumsProto.Builder> {
    /**
     * Shared adapter for the outer message; Album keeps a separate one for its entries.
     */
    public static final ProtoAdapter<GenreNewReleaseAlbumsProto> ADAPTER = new ProtoAdapter_GenreNewReleaseAlbumsProto();
    public static final String DEFAULT_NEXT = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "fm.awa.data.proto.DataSetProto#ADAPTER", tag = 14)
    public final DataSetProto dataSet;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 15)
    public final String next;

    /**
     * Never null once built: it starts as an empty builder list and is copied by
     * Internal.immutableCopyOf in the constructor.
     */
    @WireField(adapter = "fm.awa.data.proto.GenreNewReleaseAlbumsProto$Album#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<Album> albums;

    /**
     * One list entry, holding only an optional string id. Each instance is written as one
     * length-delimited record under tag 1 of the outer message.
     */
    public static final class Album extends Message<Album, Album.Builder> {
        public static final ProtoAdapter<Album> ADAPTER = new ProtoAdapter_Album();
        public static final String DEFAULT_ID = "";
        private static final long serialVersionUID = 0;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String id;

        public static final class ProtoAdapter_Album extends ProtoAdapter<Album> {
            public ProtoAdapter_Album() {
                // The type URL names the nested type, with the outer message name as its prefix,
                // for use in google.protobuf.Any.
                super(FieldEncoding.LENGTH_DELIMITED, Album.class, "type.googleapis.com/proto.GenreNewReleaseAlbumsProto.Album");
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(Album value) {
                // A null id adds nothing, so an Album with no id and no unknown bytes has an
                // encoded size of 0.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + value.unknownFields().size();
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter writer, Album value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
                // Unknown bytes are appended after the id, in the same order that encodedSize
                // counts them.
                writer.writeBytes(value.unknownFields());
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Album decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                // The token must be passed back to endMessageAndGetUnknownFields to close this
                // nested message's bounds.
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    if (nextTag == -1) {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    } else if (nextTag != 1) {
                        reader.readUnknownField(nextTag);
                    } else {
                        // A repeated tag 1 overwrites the id, so the last one read wins.
                        builder.id(ProtoAdapter.STRING.decode(reader));
                    }
                }
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Album redact(Album value) {
                // Album has no nested messages, so redaction only drops the unknown bytes and
                // keeps the id.
                Builder newBuilder = value.newBuilder();
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }

        public Album(String id) {
            this(id, ByteString.EMPTY);
        }

        /**
         * A null id is allowed and is read as an absent field by encode, equals and toString.
         */
        public Album(String id, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
        }

        @Override // com.squareup.wire.Message
        public Builder newBuilder() {
            Builder builder = new Builder();
            // Strings are immutable, so sharing the reference with the builder is enough.
            builder.id = this.id;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public static final class Builder extends Message.Builder<Album, Builder> {
            public String id;

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            @Override // com.squareup.wire.Message.Builder
            public Album build() {
                return new Album(this.id, super.buildUnknownFields());
            }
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
            if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.id, o.id)) {
                return false;
            }
            return true;
        }

        @Override // com.squareup.wire.Message
        public int hashCode() {
            // The inherited cache field uses 0 to mean not yet computed.
            int cached = this.hashCode;
            if (cached != 0) {
                return cached;
            }
            // For example, with unknown bytes hashing to U and an id hashing to I, the result is
            // U*37 + I; a null id adds 0, which gives U*37.
            int hashCode = unknownFields().hashCode() * 37;
            String idValue = this.id;
            int result = hashCode + (idValue != null ? idValue.hashCode() : 0);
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
            // With a null id the builder is empty, and the result is Album{}.
            StringBuilder replace = builder.replace(0, 2, "Album{");
            replace.append('}');
            return replace.toString();
        }
    }

    public static final class ProtoAdapter_GenreNewReleaseAlbumsProto extends ProtoAdapter<GenreNewReleaseAlbumsProto> {
        public ProtoAdapter_GenreNewReleaseAlbumsProto() {
            super(FieldEncoding.LENGTH_DELIMITED, GenreNewReleaseAlbumsProto.class, "type.googleapis.com/proto.GenreNewReleaseAlbumsProto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(GenreNewReleaseAlbumsProto value) {
            // This must match exactly what encode writes. The repeated adapter sizes each Album
            // with its own tag and length prefix, and a null dataSet or next adds 0.
            return Album.ADAPTER.asRepeated().encodedSizeWithTag(1, value.albums) + DataSetProto.ADAPTER.encodedSizeWithTag(14, value.dataSet) + ProtoAdapter.STRING.encodedSizeWithTag(15, value.next) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, GenreNewReleaseAlbumsProto value) throws IOException {
            // Each Album is written as a separate tag-1 record, in list order.
            Album.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.albums);
            DataSetProto.ADAPTER.encodeWithTag(writer, 14, value.dataSet);
            ProtoAdapter.STRING.encodeWithTag(writer, 15, value.next);
            // Unknown bytes come last, after all the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public GenreNewReleaseAlbumsProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token is needed by endMessageAndGetUnknownFields to close this message.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (nextTag == 1) {
                    // Each tag-1 record is decoded as a full Album and appended, so the list keeps
                    // wire order.
                    builder.albums.add(Album.ADAPTER.decode(reader));
                } else if (nextTag == 14) {
                    // A repeated tag 14 replaces the earlier value through the setter.
                    builder.dataSet(DataSetProto.ADAPTER.decode(reader));
                } else if (nextTag != 15) {
                    // Bytes under unknown tags are held and returned when the message ends.
                    reader.readUnknownField(nextTag);
                } else {
                    builder.next(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public GenreNewReleaseAlbumsProto redact(GenreNewReleaseAlbumsProto value) {
            Builder newBuilder = value.newBuilder();
            // Redacts each Album in the builder's own list copy, which drops each entry's unknown
            // bytes.
            Internal.redactElements(newBuilder.albums, Album.ADAPTER);
            DataSetProto dataSetProto = newBuilder.dataSet;
            if (dataSetProto != null) {
                // Only redacted when present, since there is nothing to redact on null.
                newBuilder.dataSet = DataSetProto.ADAPTER.redact(dataSetProto);
            }
            // next is left as it is; only the unknown bytes are cleared at this level.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public GenreNewReleaseAlbumsProto(List<Album> albums, DataSetProto dataSet, String next) {
        this(albums, dataSet, next, ByteString.EMPTY);
    }

    public GenreNewReleaseAlbumsProto(List<Album> albums, DataSetProto dataSet, String next, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A mutable builder list is frozen here, so the message's list cannot change after
        // construction.
        this.albums = Internal.immutableCopyOf("albums", albums);
        this.dataSet = dataSet;
        this.next = next;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A fresh mutable copy keeps builder edits away from this message.
        builder.albums = Internal.copyOf(this.albums);
        builder.dataSet = this.dataSet;
        builder.next = this.next;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GenreNewReleaseAlbumsProto, Builder> {
        public DataSetProto dataSet;
        public String next;

        public List<Album> albums = Internal.newMutableList();

        public Builder albums(List<Album> albums) {
            Internal.checkElementsNotNull(albums);
            // Stores the caller's list as given, after a null-element check; the copy is taken
            // only when build() runs the constructor.
            this.albums = albums;
            return this;
        }

        public Builder dataSet(DataSetProto dataSet) {
            this.dataSet = dataSet;
            return this;
        }

        public Builder next(String next) {
            this.next = next;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public GenreNewReleaseAlbumsProto build() {
            return new GenreNewReleaseAlbumsProto(this.albums, this.dataSet, this.next, super.buildUnknownFields());
        }
    }

    @Override // com.squareup.wire.Message
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GenreNewReleaseAlbumsProto)) {
            return false;
        }
        GenreNewReleaseAlbumsProto o = (GenreNewReleaseAlbumsProto) other;
        if (!unknownFields().equals(o.unknownFields()) || !this.albums.equals(o.albums) || !Internal.equals(this.dataSet, o.dataSet) || !Internal.equals(this.next, o.next)) {
            return false;
        }
        return true;
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        // If the hash really works out to 0, it is just computed again on each call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        DataSetProto dataSetProto = this.dataSet;
        // For example, with unknown bytes hashing to U, albums to A and a null dataSet, this gives
        // (U*37 + A)*37, and a null next then adds 0 after the final *37.
        int hashCode = (((unknownFields().hashCode() * 37) + this.albums.hashCode()) * 37) + (dataSetProto != null ? dataSetProto.hashCode() : 0);
        int partial = hashCode * 37;
        String nextValue = this.next;
        int result = partial + (nextValue != null ? nextValue.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty albums list is left out, just like the null fields, so that the output only
        // shows fields that are set.
        if (!this.albums.isEmpty()) {
            builder.append(", albums=");
            builder.append(this.albums);
        }
        if (this.dataSet != null) {
            builder.append(", dataSet=");
            builder.append(this.dataSet);
        }
        if (this.next != null) {
            builder.append(", next=");
            builder.append(Internal.sanitize(this.next));
        }
        // Replaces the first ", " with the prefix. With nothing set, the builder is empty, the
        // replace end clamps to 0, and the result is GenreNewReleaseAlbumsProto{}.
        StringBuilder replace = builder.replace(0, 2, "GenreNewReleaseAlbumsProto{");
        replace.append('}');
        return replace.toString();
    }
}
