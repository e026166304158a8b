/*
 * Defines immutable Wire protobuf messages for a nested payload. The top level holds an id, a
 * repeated list of playlist entries and two int64 timestamps. Each playlist entry has an optional
 * reason, and each reason holds two text blocks and a deep link string. Each message type pairs a
 * mutable Builder, which collects field values and unknown fields, with a ProtoAdapter that
 * encodes fields in tag order, decodes by looping over tags into a fresh Builder, and redacts by
 * rebuilding without unknown fields. The adapters call down the nesting chain, so encoding or
 * decoding the outer message drives the PlaylistProto, ReasonProto and TextProto adapters in turn.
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
 * Top-level message. Every constructor passes the shared ADAPTER to the Message superclass, which
 * is how the base class finds the codec for this type.
 */
public final class SiteDiscoveryV4Proto extends Message<SiteDiscoveryV4Proto, SiteDiscoveryV4Proto.Builder> {
    public static final ProtoAdapter<SiteDiscoveryV4Proto> ADAPTER = new ProtoAdapter_SiteDiscoveryV4Proto();
    public static final String DEFAULT_ID = "";
    public static final Long DEFAULT_UPDATEDAT = 0L;
    public static final Long DEFAULT_CACHEDAT = 0L;
    private static final long serialVersionUID = 0;

    /**
     * Field tags (1, 2, 14, 15) are each field's identity on the wire. They must stay identical to
     * the numbers used in the adapter's encode, decode and encodedSize, or data written by one
     * side will be misread by the other.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    /**
     * Repeated field: each tag-2 record on the wire becomes one list element, in the order it was
     * read.
     */
    @WireField(adapter = "fm.awa.data.proto.SiteDiscoveryV4Proto$PlaylistProto#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<PlaylistProto> playlists;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 14)
    public final Long updatedAt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 15)
    public final Long cachedAt;

    /**
     * Convenience constructor for callers with no unknown fields to carry; it delegates with an
     * empty ByteString.
     */
    public SiteDiscoveryV4Proto(String id, List<PlaylistProto> playlists, Long updatedAt, Long cachedAt) {
        this(id, playlists, updatedAt, cachedAt, ByteString.EMPTY);
    }

    /**
     * Canonical constructor, used by Builder.build and therefore by decode. unknownFields holds
     * the raw bytes of tags this class does not recognize, so they survive a decode-then-encode
     * round trip.
     */
    public SiteDiscoveryV4Proto(String id, List<PlaylistProto> playlists, Long updatedAt, Long cachedAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        // Unlike the scalar fields, the list is passed through Internal.immutableCopyOf rather
        // than stored as given. equals, hashCode and toString then call playlists methods
        // directly, with no null check.
        this.playlists = Internal.immutableCopyOf("playlists", playlists);
        this.updatedAt = updatedAt;
        this.cachedAt = cachedAt;
    }

    /**
     * Returns a Builder preloaded with this message's values and unknown fields, so calling
     * build() on an untouched builder yields an equal message. Every redact method below also
     * starts from this builder.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        // The builder's list is taken through Internal.copyOf, and redact later rewrites
        // builder.playlists element by element before building.
        builder.playlists = Internal.copyOf(this.playlists);
        builder.updatedAt = this.updatedAt;
        builder.cachedAt = this.cachedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equal only for another instance of this final class with identical unknown-field bytes and
     * equal fields. Internal.equals treats two nulls as equal, and playlists compares element by
     * element in order.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SiteDiscoveryV4Proto)) {
            return false;
        }
        SiteDiscoveryV4Proto o = (SiteDiscoveryV4Proto) other;
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && this.playlists.equals(o.playlists) && Internal.equals(this.updatedAt, o.updatedAt) && Internal.equals(this.cachedAt, o.cachedAt);
    }

    /**
     * Computes the hash lazily and caches it in the hashCode field inherited from Message. Zero
     * means "not yet computed", so a message whose hash really is 0 recomputes it on every call;
     * the result is still stable because all fields are final.
     */
    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int i2 = 0;
        // Fold with multiplier 37: (((u*37 + id)*37 + playlists)*37 + updatedAt)*37 + cachedAt,
        // where a null field contributes 0. Example with u=1, id=2, playlists=3, updatedAt null
        // and cachedAt=5: ((39*37+3)*37+0)*37+5 = 53502*37+5 = 1979579. The int arithmetic wraps
        // on overflow.
        int result = (((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37) + this.playlists.hashCode();
        int result2 = (result * 37) + (this.updatedAt != null ? this.updatedAt.hashCode() : 0);
        int result3 = result2 * 37;
        if (this.cachedAt != null) {
            i2 = this.cachedAt.hashCode();
        }
        int result4 = result3 + i2;
        this.hashCode = result4;
        return result4;
    }

    /**
     * Appends a ", name=value" piece for each set field, then swaps the leading ", " for the class
     * name and an opening brace. Strings pass through Internal.sanitize, while the list prints
     * through its own toString.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            builder.append(", id=");
            builder.append(Internal.sanitize(this.id));
        }
        // An empty playlist list is left out, the same way a null scalar is.
        if (!this.playlists.isEmpty()) {
            builder.append(", playlists=");
            builder.append(this.playlists);
        }
        if (this.updatedAt != null) {
            builder.append(", updatedAt=");
            builder.append(this.updatedAt);
        }
        if (this.cachedAt != null) {
            builder.append(", cachedAt=");
            builder.append(this.cachedAt);
        }
        // When no field is set the buffer is empty. StringBuilder.replace clamps the end index to
        // the length, so replace(0, 2, ...) just inserts the prefix and the result is
        // "SiteDiscoveryV4Proto{}".
        StringBuilder replace = builder.replace(0, 2, "SiteDiscoveryV4Proto{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Nested message for one playlist entry: a string id under tag 1 and an optional ReasonProto
     * under tag 2. It has no list field, so its constructor stores both values as given.
     */
    public static final class PlaylistProto extends Message<PlaylistProto, PlaylistProto.Builder> {
        public static final ProtoAdapter<PlaylistProto> ADAPTER = new ProtoAdapter_PlaylistProto();
        public static final String DEFAULT_ID = "";
        private static final long serialVersionUID = 0;

        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String id;
        @WireField(adapter = "fm.awa.data.proto.SiteDiscoveryV4Proto$PlaylistProto$ReasonProto#ADAPTER", tag = 2)
        public final ReasonProto reason;

        public PlaylistProto(String id, ReasonProto reason) {
            this(id, reason, ByteString.EMPTY);
        }

        public PlaylistProto(String id, ReasonProto reason, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
            this.reason = reason;
        }

        /**
         * Copies both fields and the unknown bytes. The reason reference is assigned directly, and
         * ReasonProto's fields are all final.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = this.id;
            builder.reason = this.reason;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof PlaylistProto)) {
                return false;
            }
            PlaylistProto o = (PlaylistProto) other;
            return unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.reason, o.reason);
        }

        /**
         * Same cached, 37-based fold as the outer message, over unknown fields, id and reason. A
         * null reason adds 0, and reason.hashCode() uses ReasonProto's own cached hash.
         */
        public int hashCode() {
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            int result = (((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37) + (this.reason != null ? this.reason.hashCode() : 0);
            this.hashCode = result;
            return result;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.id != null) {
                builder.append(", id=");
                builder.append(Internal.sanitize(this.id));
            }
            if (this.reason != null) {
                builder.append(", reason=");
                builder.append(this.reason);
            }
            // Same prefix swap as the outer toString; with both fields null the output is
            // "PlaylistProto{}".
            StringBuilder replace = builder.replace(0, 2, "PlaylistProto{");
            replace.append('}');
            return replace.toString();
        }

        /**
         * Holds a type string, an id string, two TextProto blocks named ja and en, and a deepLink
         * string. Tag order (type 1, id 2, ja 3, en 4, deepLink 5), not declaration order, governs
         * the wire format and the constructor's argument order.
         */
        public static final class ReasonProto extends Message<ReasonProto, ReasonProto.Builder> {
            public static final ProtoAdapter<ReasonProto> ADAPTER = new ProtoAdapter_ReasonProto();
            public static final String DEFAULT_DEEPLINK = "";
            public static final String DEFAULT_ID = "";
            public static final String DEFAULT_TYPE = "";
            private static final long serialVersionUID = 0;

            @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
            public final String deepLink;
            @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
            public final String id;
            @WireField(adapter = "fm.awa.data.proto.SiteDiscoveryV4Proto$PlaylistProto$ReasonProto$TextProto#ADAPTER", tag = 4)
            public final TextProto en;
            @WireField(adapter = "fm.awa.data.proto.SiteDiscoveryV4Proto$PlaylistProto$ReasonProto$TextProto#ADAPTER", tag = 3)
            public final TextProto ja;
            @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
            public final String type;

            /**
             * Arguments follow tag order. Because ja and en share a type, swapping them in a call
             * compiles and silently exchanges the two blocks.
             */
            public ReasonProto(String type2, String id2, TextProto ja2, TextProto en2, String deepLink2) {
                this(type2, id2, ja2, en2, deepLink2, ByteString.EMPTY);
            }

            public ReasonProto(String type2, String id2, TextProto ja2, TextProto en2, String deepLink2, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.type = type2;
                this.id = id2;
                this.ja = ja2;
                this.en = en2;
                this.deepLink = deepLink2;
            }

            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.type = this.type;
                builder.id = this.id;
                builder.ja = this.ja;
                builder.en = this.en;
                builder.deepLink = this.deepLink;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                if (!(other instanceof ReasonProto)) {
                    return false;
                }
                ReasonProto o = (ReasonProto) other;
                return unknownFields().equals(o.unknownFields()) && Internal.equals(this.type, o.type) && Internal.equals(this.id, o.id) && Internal.equals(this.ja, o.ja) && Internal.equals(this.en, o.en) && Internal.equals(this.deepLink, o.deepLink);
            }

            public int hashCode() {
                int i = this.hashCode;
                if (i != 0) {
                    return i;
                }
                int i2 = 0;
                // Hash fold over the unknown fields, then type, id, ja, en and deepLink in tag
                // order. The nested TextProto values contribute their own cached hashes, and null
                // fields add 0.
                int result = (((unknownFields().hashCode() * 37) + (this.type != null ? this.type.hashCode() : 0)) * 37) + (this.id != null ? this.id.hashCode() : 0);
                int result2 = (result * 37) + (this.ja != null ? this.ja.hashCode() : 0);
                int result3 = (result2 * 37) + (this.en != null ? this.en.hashCode() : 0);
                int result4 = result3 * 37;
                if (this.deepLink != null) {
                    i2 = this.deepLink.hashCode();
                }
                int result5 = result4 + i2;
                this.hashCode = result5;
                return result5;
            }

            /**
             * deepLink is a string, so it is sanitized, while ja and en are messages printed
             * through their own toString. A reason with every field null prints "ReasonProto{}".
             */
            public String toString() {
                StringBuilder builder = new StringBuilder();
                if (this.type != null) {
                    builder.append(", type=");
                    builder.append(Internal.sanitize(this.type));
                }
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
                if (this.deepLink != null) {
                    builder.append(", deepLink=");
                    builder.append(Internal.sanitize(this.deepLink));
                }
                StringBuilder replace = builder.replace(0, 2, "ReasonProto{");
                replace.append('}');
                return replace.toString();
            }

            /**
             * Leaf message of three strings: text under tag 1, prefix under tag 2 and suffix under
             * tag 3. It has no nested messages, so its adapter's redact has nothing to recurse
             * into.
             */
            public static final class TextProto extends Message<TextProto, TextProto.Builder> {
                public static final ProtoAdapter<TextProto> ADAPTER = new ProtoAdapter_TextProto();
                public static final String DEFAULT_PREFIX = "";
                public static final String DEFAULT_SUFFIX = "";
                public static final String DEFAULT_TEXT = "";
                private static final long serialVersionUID = 0;

                @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
                public final String prefix;
                @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
                public final String suffix;
                @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
                public final String text;

                /**
                 * Argument order is text, prefix, suffix to match tags 1 to 3. All three are
                 * Strings, so the compiler cannot catch a misordered call.
                 */
                public TextProto(String text2, String prefix2, String suffix2) {
                    this(text2, prefix2, suffix2, ByteString.EMPTY);
                }

                public TextProto(String text2, String prefix2, String suffix2, ByteString unknownFields) {
                    super(ADAPTER, unknownFields);
                    this.text = text2;
                    this.prefix = prefix2;
                    this.suffix = suffix2;
                }

                public Builder newBuilder() {
                    Builder builder = new Builder();
                    builder.text = this.text;
                    builder.prefix = this.prefix;
                    builder.suffix = this.suffix;
                    builder.addUnknownFields(unknownFields());
                    return builder;
                }

                public boolean equals(Object other) {
                    if (other == this) {
                        return true;
                    }
                    if (!(other instanceof TextProto)) {
                        return false;
                    }
                    TextProto o = (TextProto) other;
                    return unknownFields().equals(o.unknownFields()) && Internal.equals(this.text, o.text) && Internal.equals(this.prefix, o.prefix) && Internal.equals(this.suffix, o.suffix);
                }

                public int hashCode() {
                    int i = this.hashCode;
                    if (i != 0) {
                        return i;
                    }
                    int i2 = 0;
                    // Example with unknown-field hash u=1, text hash 2, prefix null and suffix
                    // hash 3: ((1*37+2)*37+0)*37+3 = 1443*37+3 = 53394.
                    int result = (((unknownFields().hashCode() * 37) + (this.text != null ? this.text.hashCode() : 0)) * 37) + (this.prefix != null ? this.prefix.hashCode() : 0);
                    int result2 = result * 37;
                    if (this.suffix != null) {
                        i2 = this.suffix.hashCode();
                    }
                    int result3 = result2 + i2;
                    this.hashCode = result3;
                    return result3;
                }

                /**
                 * Prints text, prefix and suffix in tag order rather than declaration order, and
                 * skips null fields. An all-null instance prints "TextProto{}".
                 */
                public String toString() {
                    StringBuilder builder = new StringBuilder();
                    if (this.text != null) {
                        builder.append(", text=");
                        builder.append(Internal.sanitize(this.text));
                    }
                    if (this.prefix != null) {
                        builder.append(", prefix=");
                        builder.append(Internal.sanitize(this.prefix));
                    }
                    if (this.suffix != null) {
                        builder.append(", suffix=");
                        builder.append(Internal.sanitize(this.suffix));
                    }
                    StringBuilder replace = builder.replace(0, 2, "TextProto{");
                    replace.append('}');
                    return replace.toString();
                }

                /**
                 * Mutable accumulator used by decode and by callers. Its fields start null, and
                 * build() passes them through unchanged together with the unknown fields collected
                 * so far.
                 */
                public static final class Builder extends Message.Builder<TextProto, Builder> {
                    public String prefix;
                    public String suffix;
                    public String text;

                    public Builder text(String text2) {
                        this.text = text2;
                        return this;
                    }

                    public Builder prefix(String prefix2) {
                        this.prefix = prefix2;
                        return this;
                    }

                    public Builder suffix(String suffix2) {
                        this.suffix = suffix2;
                        return this;
                    }

                    /**
                     * buildUnknownFields returns the bytes added through addUnknownFields, which
                     * is how unknown data seen during decode reaches the built message.
                     */
                    public TextProto build() {
                        return new TextProto(this.text, this.prefix, this.suffix, super.buildUnknownFields());
                    }
                }

                /**
                 * Codec for TextProto. It is declared LENGTH_DELIMITED because an embedded message
                 * is written as a length-prefixed byte block, and the string argument is the type
                 * URL for this message.
                 */
                public static final class ProtoAdapter_TextProto extends ProtoAdapter<TextProto> {
                    public ProtoAdapter_TextProto() {
                        super(FieldEncoding.LENGTH_DELIMITED, TextProto.class, "type.googleapis.com/proto.SiteDiscoveryV4Proto.PlaylistProto.ReasonProto.TextProto");
                    }

                    /**
                     * Must equal exactly what encode writes: the three tagged strings plus the raw
                     * unknown-field bytes. An enclosing adapter writes this value as the length
                     * prefix of the embedded block, so any mismatch corrupts the surrounding data.
                     */
                    public int encodedSize(TextProto value) {
                        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
                        int size = protoAdapter.encodedSizeWithTag(1, value.text);
                        ProtoAdapter<String> protoAdapter2 = ProtoAdapter.STRING;
                        ProtoAdapter<String> protoAdapter3 = ProtoAdapter.STRING;
                        return size + protoAdapter2.encodedSizeWithTag(2, value.prefix) + protoAdapter3.encodedSizeWithTag(3, value.suffix) + value.unknownFields().size();
                    }

                    /**
                     * Writes the known fields in tag order, then appends the preserved unknown
                     * bytes unchanged, so a decoded message re-encodes without losing them.
                     */
                    public void encode(ProtoWriter writer, TextProto value) throws IOException {
                        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
                        ProtoAdapter<String> protoAdapter2 = ProtoAdapter.STRING;
                        ProtoAdapter<String> protoAdapter3 = ProtoAdapter.STRING;
                        protoAdapter.encodeWithTag(writer, 1, value.text);
                        protoAdapter2.encodeWithTag(writer, 2, value.prefix);
                        protoAdapter3.encodeWithTag(writer, 3, value.suffix);
                        writer.writeBytes(value.unknownFields());
                    }

                    /**
                     * Reads tag by tag into a fresh Builder until nextTag returns -1, the end of
                     * this message. Unrecognized tags go to readUnknownField.
                     * endMessageAndGetUnknownFields then uses the token from beginMessage to
                     * return those bytes for the result.
                     */
                    public TextProto decode(ProtoReader reader) throws IOException {
                        Builder builder = new Builder();
                        long token = reader.beginMessage();
                        while (true) {
                            int nextTag = reader.nextTag();
                            int tag = nextTag;
                            if (nextTag == -1) {
                                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                                return builder.build();
                            } else if (tag == 1) {
                                // A field that appears more than once overwrites its earlier
                                // value, so the last occurrence wins.
                                builder.text(ProtoAdapter.STRING.decode(reader));
                            } else if (tag == 2) {
                                builder.prefix(ProtoAdapter.STRING.decode(reader));
                            } else if (tag != 3) {
                                reader.readUnknownField(tag);
                            } else {
                                builder.suffix(ProtoAdapter.STRING.decode(reader));
                            }
                        }
                    }

                    /**
                     * The strings are kept as they are; the only change is that the unknown fields
                     * are cleared.
                     */
                    public TextProto redact(TextProto value) {
                        Builder builder = value.newBuilder();
                        builder.clearUnknownFields();
                        return builder.build();
                    }
                }
            }

            /**
             * Setters return this so calls can be chained. Nothing is validated, so any field may
             * be left null.
             */
            public static final class Builder extends Message.Builder<ReasonProto, Builder> {
                public String deepLink;
                public TextProto en;
                public String id;
                public TextProto ja;
                public String type;

                public Builder type(String type2) {
                    this.type = type2;
                    return this;
                }

                public Builder id(String id2) {
                    this.id = id2;
                    return this;
                }

                public Builder ja(TextProto ja2) {
                    this.ja = ja2;
                    return this;
                }

                public Builder en(TextProto en2) {
                    this.en = en2;
                    return this;
                }

                public Builder deepLink(String deepLink2) {
                    this.deepLink = deepLink2;
                    return this;
                }

                public ReasonProto build() {
                    return new ReasonProto(this.type, this.id, this.ja, this.en, this.deepLink, super.buildUnknownFields());
                }
            }

            /**
             * Codec for ReasonProto. Its ja and en fields go through TextProto.ADAPTER, which
             * writes each one as a length-prefixed block under tags 3 and 4.
             */
            public static final class ProtoAdapter_ReasonProto extends ProtoAdapter<ReasonProto> {
                public ProtoAdapter_ReasonProto() {
                    super(FieldEncoding.LENGTH_DELIMITED, ReasonProto.class, "type.googleapis.com/proto.SiteDiscoveryV4Proto.PlaylistProto.ReasonProto");
                }

                /**
                 * Sum of the tagged sizes for tags 1 to 5 plus the unknown bytes. It must stay in
                 * step with encode below, because PlaylistProto's adapter writes this size as the
                 * length prefix of the reason.
                 */
                public int encodedSize(ReasonProto value) {
                    ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
                    int size = protoAdapter.encodedSizeWithTag(1, value.type);
                    ProtoAdapter<String> protoAdapter2 = ProtoAdapter.STRING;
                    ProtoAdapter<TextProto> protoAdapter3 = TextProto.ADAPTER;
                    ProtoAdapter<TextProto> protoAdapter4 = TextProto.ADAPTER;
                    return size + protoAdapter2.encodedSizeWithTag(2, value.id) + protoAdapter3.encodedSizeWithTag(3, value.ja) + protoAdapter4.encodedSizeWithTag(4, value.en) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.deepLink) + value.unknownFields().size();
                }

                public void encode(ProtoWriter writer, ReasonProto value) throws IOException {
                    ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
                    ProtoAdapter<String> protoAdapter2 = ProtoAdapter.STRING;
                    ProtoAdapter<TextProto> protoAdapter3 = TextProto.ADAPTER;
                    ProtoAdapter<TextProto> protoAdapter4 = TextProto.ADAPTER;
                    protoAdapter.encodeWithTag(writer, 1, value.type);
                    protoAdapter2.encodeWithTag(writer, 2, value.id);
                    protoAdapter3.encodeWithTag(writer, 3, value.ja);
                    protoAdapter4.encodeWithTag(writer, 4, value.en);
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.deepLink);
                    writer.writeBytes(value.unknownFields());
                }

                /**
                 * Maps tags 1 to 5 to setters. Tags 3 and 4 call TextProto.ADAPTER.decode, which
                 * reads its whole nested block before control returns to this loop.
                 */
                public ReasonProto decode(ProtoReader reader) throws IOException {
                    Builder builder = new Builder();
                    long token = reader.beginMessage();
                    while (true) {
                        int nextTag = reader.nextTag();
                        int tag = nextTag;
                        if (nextTag == -1) {
                            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                            return builder.build();
                        } else if (tag == 1) {
                            builder.type(ProtoAdapter.STRING.decode(reader));
                        } else if (tag == 2) {
                            builder.id(ProtoAdapter.STRING.decode(reader));
                        } else if (tag == 3) {
                            builder.ja(TextProto.ADAPTER.decode(reader));
                        } else if (tag == 4) {
                            builder.en(TextProto.ADAPTER.decode(reader));
                        } else if (tag != 5) {
                            reader.readUnknownField(tag);
                        } else {
                            builder.deepLink(ProtoAdapter.STRING.decode(reader));
                        }
                    }
                }

                /**
                 * Rebuilds the reason with each non-null text block redacted through TextProto's
                 * adapter and with unknown fields cleared. The null checks leave an absent block
                 * absent.
                 */
                public ReasonProto redact(ReasonProto value) {
                    Builder builder = value.newBuilder();
                    if (builder.ja != null) {
                        builder.ja = TextProto.ADAPTER.redact(builder.ja);
                    }
                    if (builder.en != null) {
                        builder.en = TextProto.ADAPTER.redact(builder.en);
                    }
                    builder.clearUnknownFields();
                    return builder.build();
                }
            }
        }

        /**
         * Builder for PlaylistProto; both fields start null and the setters chain.
         */
        public static final class Builder extends Message.Builder<PlaylistProto, Builder> {
            public String id;
            public ReasonProto reason;

            public Builder id(String id2) {
                this.id = id2;
                return this;
            }

            public Builder reason(ReasonProto reason2) {
                this.reason = reason2;
                return this;
            }

            public PlaylistProto build() {
                return new PlaylistProto(this.id, this.reason, super.buildUnknownFields());
            }
        }

        /**
         * Codec for PlaylistProto; reason is written as a nested ReasonProto block under tag 2.
         */
        public static final class ProtoAdapter_PlaylistProto extends ProtoAdapter<PlaylistProto> {
            public ProtoAdapter_PlaylistProto() {
                super(FieldEncoding.LENGTH_DELIMITED, PlaylistProto.class, "type.googleapis.com/proto.SiteDiscoveryV4Proto.PlaylistProto");
            }

            public int encodedSize(PlaylistProto value) {
                // Tagged id, plus the tagged size of the nested reason, plus the unknown bytes,
                // which is exactly what encode writes.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + ReasonProto.ADAPTER.encodedSizeWithTag(2, value.reason) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, PlaylistProto value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
                ReasonProto.ADAPTER.encodeWithTag(writer, 2, value.reason);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Same tag loop as the other decoders. Tag 2 descends into ReasonProto.ADAPTER.decode,
             * and any tag other than 1 and 2 is kept as unknown.
             */
            public PlaylistProto decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    int tag = nextTag;
                    if (nextTag == -1) {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    } else if (tag == 1) {
                        builder.id(ProtoAdapter.STRING.decode(reader));
                    } else if (tag != 2) {
                        reader.readUnknownField(tag);
                    } else {
                        builder.reason(ReasonProto.ADAPTER.decode(reader));
                    }
                }
            }

            /**
             * Redacts the nested reason when it is present and drops unknown fields, leaving id
             * untouched.
             */
            public PlaylistProto redact(PlaylistProto value) {
                Builder builder = value.newBuilder();
                if (builder.reason != null) {
                    builder.reason = ReasonProto.ADAPTER.redact(builder.reason);
                }
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Accumulator for the top-level message. playlists starts as an empty mutable list so that
     * decode can append to it directly without calling the setter.
     */
    public static final class Builder extends Message.Builder<SiteDiscoveryV4Proto, Builder> {
        public Long cachedAt;
        public String id;
        public List<PlaylistProto> playlists = Internal.newMutableList();
        public Long updatedAt;

        public Builder id(String id2) {
            this.id = id2;
            return this;
        }

        /**
         * Replaces the whole list after Internal.checkElementsNotNull vets its elements. The list
         * is stored as given, and the message constructor later passes it through immutableCopyOf.
         */
        public Builder playlists(List<PlaylistProto> playlists2) {
            Internal.checkElementsNotNull(playlists2);
            this.playlists = playlists2;
            return this;
        }

        public Builder updatedAt(Long updatedAt2) {
            this.updatedAt = updatedAt2;
            return this;
        }

        public Builder cachedAt(Long cachedAt2) {
            this.cachedAt = cachedAt2;
            return this;
        }

        public SiteDiscoveryV4Proto build() {
            return new SiteDiscoveryV4Proto(this.id, this.playlists, this.updatedAt, this.cachedAt, super.buildUnknownFields());
        }
    }

    /**
     * Codec for the top-level message and the entry point for reading or writing a whole payload.
     */
    public static final class ProtoAdapter_SiteDiscoveryV4Proto extends ProtoAdapter<SiteDiscoveryV4Proto> {
        public ProtoAdapter_SiteDiscoveryV4Proto() {
            super(FieldEncoding.LENGTH_DELIMITED, SiteDiscoveryV4Proto.class, "type.googleapis.com/proto.SiteDiscoveryV4Proto");
        }

        public int encodedSize(SiteDiscoveryV4Proto value) {
            // The repeated field's size comes from the asRepeated adapter, which adds up one
            // tagged, length-prefixed entry per playlist. The two timestamps use INT64 varint
            // encoding under tags 14 and 15.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + PlaylistProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.playlists) + ProtoAdapter.INT64.encodedSizeWithTag(14, value.updatedAt) + ProtoAdapter.INT64.encodedSizeWithTag(15, value.cachedAt) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SiteDiscoveryV4Proto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            // Each playlist is written as its own tag-2 record in list order, and decode rebuilds
            // the list in that same order.
            PlaylistProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.playlists);
            ProtoAdapter.INT64.encodeWithTag(writer, 14, value.updatedAt);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, value.cachedAt);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Top-level read loop: tag 1 sets id, each tag 2 appends one decoded PlaylistProto, tags
         * 14 and 15 set the timestamps, and anything else is kept as unknown bytes.
         */
        public SiteDiscoveryV4Proto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (tag == 1) {
                    builder.id(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 2) {
                    // Appends rather than sets, so three tag-2 records produce a three-element
                    // list. This relies on Builder.playlists starting as a mutable list.
                    builder.playlists.add(PlaylistProto.ADAPTER.decode(reader));
                } else if (tag == 14) {
                    builder.updatedAt(ProtoAdapter.INT64.decode(reader));
                } else if (tag != 15) {
                    reader.readUnknownField(tag);
                } else {
                    builder.cachedAt(ProtoAdapter.INT64.decode(reader));
                }
            }
        }

        /**
         * Redacts every playlist in the builder's list through PlaylistProto's adapter, which
         * reaches ReasonProto and TextProto in turn. It then clears this level's unknown fields
         * before building.
         */
        public SiteDiscoveryV4Proto redact(SiteDiscoveryV4Proto value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.playlists, PlaylistProto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
