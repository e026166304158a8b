/*
 * Defines protobuf messages for the outcome of a picture search, with Wire adapters that turn them
 * into wire bytes and back. The top message holds repeated keywords plus an optional success
 * result and an optional failure. A failure carries a Code and a list of cases, and each case
 * holds keywords, an image URL and playlists. Decoding runs each adapter's tag loop into a mutable
 * Builder, and build() then makes the message. Encoding writes the fields in tag order and then
 * appends any unknown fields kept from decoding. Nothing here stops success and fail from both
 * being set.
 */
package fm.awa.data.proto;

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

import okio.ByteString;

/**
 * Top-level search result; the failure types and the Code enum are nested inside it, and their
 * adapters are reached through the ADAPTER fields that the WireField annotations name.
 */
public final class SearchPictureResultProto extends Message<SearchPictureResultProto, SearchPictureResultProto.Builder> {
    /**
     * Single shared adapter, handed to Message by every constructor below, so encode, size and
     * redact all go through ProtoAdapter_SearchPictureResultProto.
     */
    public static final ProtoAdapter<SearchPictureResultProto> ADAPTER = new ProtoAdapter_SearchPictureResultProto();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, repeated; after construction this is never null, only possibly empty, so equals and
     * hashCode call it without null checks.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> keywords;

    /**
     * Tag 2, singular and nullable; null means the field was absent, and encoding then writes
     * nothing for it.
     */
    @WireField(
            tag = 2,
            adapter = "fm.awa.data.proto.SearchResultV4Proto#ADAPTER"
    )
    public final SearchResultV4Proto success;

    /**
     * Tag 3, singular and nullable, like success; the two are independent, and a decoded message
     * may carry both, one or neither.
     */
    @WireField(
            tag = 3,
            adapter = "fm.awa.data.proto.SearchPictureResultProto$FailureProto#ADAPTER"
    )
    public final FailureProto fail;

    /**
     * Convenience form for code that builds messages by hand; no unknown fields are attached.
     */
    public SearchPictureResultProto(List<String> keywords, SearchResultV4Proto success, FailureProto fail) {
        this(keywords, success, fail, ByteString.EMPTY);
    }

    /**
     * Used by build(), which passes the unknown fields collected during decode so that re-encoding
     * keeps tags this code does not know.
     */
    public SearchPictureResultProto(List<String> keywords, SearchResultV4Proto success, FailureProto fail, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.keywords = Internal.immutableCopyOf("keywords", keywords);
        this.success = success;
        this.fail = fail;
    }

    /**
     * Returns a builder primed with this message's values; the lists become mutable copies,
     * because decode and redact append to or edit the builder's lists in place.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.keywords = Internal.copyOf(this.keywords);
        builder.success = this.success;
        builder.fail = this.fail;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields count toward equality, so two messages with the same known fields but
     * different extra tags are not equal; Internal.equals lets either singular field be null.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SearchPictureResultProto)) return false;
        SearchPictureResultProto o = (SearchPictureResultProto) other;
        return unknownFields().equals(o.unknownFields())
                && keywords.equals(o.keywords)
                && Internal.equals(success, o.success)
                && Internal.equals(fail, o.fail);
    }

    /**
     * Caches the result in the inherited hashCode field, with 0 meaning not yet computed; a
     * message whose hash really comes out 0 is recomputed on every call, which is harmless because
     * fields are final.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + keywords.hashCode();
            result = result * 37 + (success != null ? success.hashCode() : 0);
            result = result * 37 + (fail != null ? fail.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each present field is prefixed with ", " and the first two characters are then overwritten
     * by the type name; for an empty message the replace on an empty buffer gives
     * "SearchPictureResultProto{}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!keywords.isEmpty()) builder.append(", keywords=").append(Internal.sanitize(keywords));
        if (success != null) builder.append(", success=").append(success);
        if (fail != null) builder.append(", fail=").append(fail);
        return builder.replace(0, 2, "SearchPictureResultProto{").append('}').toString();
    }

    /**
     * Mutable counterpart used by decode and by callers; setters return this for chaining, and
     * fields may also be assigned directly as redact does.
     */
    public static final class Builder extends Message.Builder<SearchPictureResultProto, Builder> {
        public List<String> keywords;

        public SearchResultV4Proto success;

        public FailureProto fail;

        /**
         * Starts with an empty mutable list because decode adds keywords one at a time without
         * calling the setter.
         */
        public Builder() {
            keywords = Internal.newMutableList();
        }

        /**
         * Rejects null elements up front, then stores the caller's list object itself; build()
         * later turns it into the message's list.
         */
        public Builder keywords(List<String> keywords) {
            Internal.checkElementsNotNull(keywords);
            this.keywords = keywords;
            return this;
        }

        public Builder success(SearchResultV4Proto success) {
            this.success = success;
            return this;
        }

        public Builder fail(FailureProto fail) {
            this.fail = fail;
            return this;
        }

        /**
         * Unset singular fields stay null; unknown fields come from whatever was added through
         * addUnknownFields.
         */
        @Override
        public SearchPictureResultProto build() {
            return new SearchPictureResultProto(keywords, success, fail, super.buildUnknownFields());
        }
    }

    /**
     * Failure reason sent in FailureProto tag 1 as its numeric value: UNKNOWN is 0, NOT_FOUND is
     * 1, BAD_IMAGE is 2.
     */
    public enum Code implements WireEnum {
        UNKNOWN(0),

        NOT_FOUND(1),

        BAD_IMAGE(2);

        public static final ProtoAdapter<Code> ADAPTER = new ProtoAdapter_Code();

        private final int value;

        private Code(int value) {
            this.value = value;
        }

        /**
         * Maps a wire number back to a constant and returns null for anything else; for example 2
         * gives BAD_IMAGE and 7 gives null, which the enum adapter treats as an unknown constant.
         */
        public static Code fromValue(int value) {
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return NOT_FOUND;
                case 2: return BAD_IMAGE;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }

        /**
         * Enum adapter that delegates lookup to Code.fromValue, so adding a constant means
         * updating both the enum list and that switch.
         */
        public static final class ProtoAdapter_Code extends EnumAdapter<Code> {
            public ProtoAdapter_Code() {
                super(Code.class);
            }

            @Override
            public Code fromValue(int value) {
                return Code.fromValue(value);
            }
        }
    }

    /**
     * One search case inside a failure: keywords, an image URL and the playlists tied to it.
     */
    public static final class CaseProto extends Message<CaseProto, CaseProto.Builder> {
        public static final ProtoAdapter<CaseProto> ADAPTER = new ProtoAdapter_CaseProto();

        public static final String DEFAULT_IMAGEURL = "";

        private static final long serialVersionUID = 0L;

        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.REPEATED
        )
        public final List<String> keywords;

        /**
         * Tag 2, singular string; nullable, and null is both skipped by encode and left out of
         * toString.
         */
        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String imageURL;

        /**
         * Tag 3, repeated nested messages; each element is its own length-delimited entry on the
         * wire.
         */
        @WireField(
                tag = 3,
                adapter = "fm.awa.data.proto.SearchPlaylistV4Proto#ADAPTER",
                label = WireField.Label.REPEATED
        )
        public final List<SearchPlaylistV4Proto> playlists;

        public CaseProto(List<String> keywords, String imageURL, List<SearchPlaylistV4Proto> playlists) {
            this(keywords, imageURL, playlists, ByteString.EMPTY);
        }

        /**
         * Both repeated fields go through Internal.immutableCopyOf, so the message's lists cannot
         * be changed after construction.
         */
        public CaseProto(List<String> keywords, String imageURL, List<SearchPlaylistV4Proto> playlists, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.keywords = Internal.immutableCopyOf("keywords", keywords);
            this.imageURL = imageURL;
            this.playlists = Internal.immutableCopyOf("playlists", playlists);
        }

        /**
         * Lists are copied into mutable form so redact can replace playlist elements in the
         * builder without touching this message.
         */
        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.keywords = Internal.copyOf(this.keywords);
            builder.imageURL = this.imageURL;
            builder.playlists = Internal.copyOf(this.playlists);
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof CaseProto)) return false;
            CaseProto o = (CaseProto) other;
            return unknownFields().equals(o.unknownFields())
                    && keywords.equals(o.keywords)
                    && Internal.equals(imageURL, o.imageURL)
                    && playlists.equals(o.playlists);
        }

        /**
         * Same caching scheme as the outer hashCode, folding keywords, imageURL and playlists in
         * that order with factor 37.
         */
        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + keywords.hashCode();
                result = result * 37 + (imageURL != null ? imageURL.hashCode() : 0);
                result = result * 37 + playlists.hashCode();
                hashCode = result;
            }
            return result;
        }

        /**
         * Keywords and imageURL pass through Internal.sanitize before printing, while playlists
         * print through their own toString.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (!keywords.isEmpty()) builder.append(", keywords=").append(Internal.sanitize(keywords));
            if (imageURL != null) builder.append(", imageURL=").append(Internal.sanitize(imageURL));
            if (!playlists.isEmpty()) builder.append(", playlists=").append(playlists);
            return builder.replace(0, 2, "CaseProto{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<CaseProto, Builder> {
            public List<String> keywords;

            public String imageURL;

            public List<SearchPlaylistV4Proto> playlists;

            /**
             * Both lists start empty and mutable because decode appends elements directly to them.
             */
            public Builder() {
                keywords = Internal.newMutableList();
                playlists = Internal.newMutableList();
            }

            public Builder keywords(List<String> keywords) {
                Internal.checkElementsNotNull(keywords);
                this.keywords = keywords;
                return this;
            }

            public Builder imageURL(String imageURL) {
                this.imageURL = imageURL;
                return this;
            }

            /**
             * Like keywords(), this keeps the caller's list object after the null-element check
             * rather than appending to the existing one.
             */
            public Builder playlists(List<SearchPlaylistV4Proto> playlists) {
                Internal.checkElementsNotNull(playlists);
                this.playlists = playlists;
                return this;
            }

            @Override
            public CaseProto build() {
                return new CaseProto(keywords, imageURL, playlists, super.buildUnknownFields());
            }
        }

        /**
         * Codec for CaseProto, registered as length-delimited so it can be nested under
         * FailureProto tag 2.
         */
        public static final class ProtoAdapter_CaseProto extends ProtoAdapter<CaseProto> {
            public ProtoAdapter_CaseProto() {
                super(FieldEncoding.LENGTH_DELIMITED, CaseProto.class, "type.googleapis.com/proto.SearchPictureResultProto.CaseProto");
            }

            /**
             * Must agree byte for byte with encode: a null imageURL and empty lists each add 0,
             * and the stored unknown bytes are counted as is.
             */
            @Override
            public int encodedSize(CaseProto value) {
                return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.keywords)
                        + ProtoAdapter.STRING.encodedSizeWithTag(2, value.imageURL)
                        + SearchPlaylistV4Proto.ADAPTER.asRepeated().encodedSizeWithTag(3, value.playlists)
                        + value.unknownFields().size();
            }

            /**
             * Writes tags 1, 2, 3 in order and then the raw unknown-field bytes, so a decoded
             * message round-trips with its unrecognised tags at the end.
             */
            @Override
            public void encode(ProtoWriter writer, CaseProto value) throws IOException {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.keywords);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.imageURL);
                SearchPlaylistV4Proto.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.playlists);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Reads fields until nextTag returns -1 at the end of this nested message;
             * beginMessage's token must be handed back to endMessageAndGetUnknownFields so the
             * reader closes the right scope.
             */
            @Override
            public CaseProto decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1: {
                            // Repeated string: each occurrence of tag 1 adds one element, so three
                            // tag-1 entries give a three-element list in wire order.
                            builder.keywords.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        case 2: {
                            // Singular field: if tag 2 appears twice, the second value replaces
                            // the first.
                            builder.imageURL(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        case 3: {
                            builder.playlists.add(SearchPlaylistV4Proto.ADAPTER.decode(reader));
                            break;
                        }
                        default: {
                            reader.readUnknownField(tag);
                        }
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            /**
             * Keeps keywords and imageURL, redacts each playlist through its own adapter, and
             * drops unknown fields, since their content cannot be inspected.
             */
            @Override
            public CaseProto redact(CaseProto value) {
                Builder builder = value.newBuilder();
                Internal.redactElements(builder.playlists, SearchPlaylistV4Proto.ADAPTER);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Failure details: the Code plus zero or more cases.
     */
    public static final class FailureProto extends Message<FailureProto, FailureProto.Builder> {
        public static final ProtoAdapter<FailureProto> ADAPTER = new ProtoAdapter_FailureProto();

        /**
         * Not applied by build(); a FailureProto decoded without tag 1 has a null code, so readers
         * that want UNKNOWN must substitute this themselves.
         */
        public static final Code DEFAULT_CODE = Code.UNKNOWN;

        private static final long serialVersionUID = 0L;

        @WireField(
                tag = 1,
                adapter = "fm.awa.data.proto.SearchPictureResultProto$Code#ADAPTER"
        )
        public final Code code;

        @WireField(
                tag = 2,
                adapter = "fm.awa.data.proto.SearchPictureResultProto$CaseProto#ADAPTER",
                label = WireField.Label.REPEATED
        )
        public final List<CaseProto> cases;

        public FailureProto(Code code, List<CaseProto> cases) {
            this(code, cases, ByteString.EMPTY);
        }

        /**
         * Code is stored as given and may be null; the cases list is made immutable like the other
         * repeated fields.
         */
        public FailureProto(Code code, List<CaseProto> cases, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.code = code;
            this.cases = Internal.immutableCopyOf("cases", cases);
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.code = this.code;
            builder.cases = Internal.copyOf(this.cases);
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof FailureProto)) return false;
            FailureProto o = (FailureProto) other;
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(code, o.code)
                    && cases.equals(o.cases);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (code != null ? code.hashCode() : 0);
                result = result * 37 + cases.hashCode();
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (code != null) builder.append(", code=").append(code);
            if (!cases.isEmpty()) builder.append(", cases=").append(cases);
            return builder.replace(0, 2, "FailureProto{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<FailureProto, Builder> {
            public Code code;

            public List<CaseProto> cases;

            /**
             * Only cases needs a starting list; code stays null until set or decoded.
             */
            public Builder() {
                cases = Internal.newMutableList();
            }

            public Builder code(Code code) {
                this.code = code;
                return this;
            }

            public Builder cases(List<CaseProto> cases) {
                Internal.checkElementsNotNull(cases);
                this.cases = cases;
                return this;
            }

            @Override
            public FailureProto build() {
                return new FailureProto(code, cases, super.buildUnknownFields());
            }
        }

        /**
         * Codec for FailureProto, nested under the top-level message at tag 3.
         */
        public static final class ProtoAdapter_FailureProto extends ProtoAdapter<FailureProto> {
            public ProtoAdapter_FailureProto() {
                super(FieldEncoding.LENGTH_DELIMITED, FailureProto.class, "type.googleapis.com/proto.SearchPictureResultProto.FailureProto");
            }

            /**
             * A null code adds 0 bytes, and each case is counted with its own tag and length
             * prefix through the repeated adapter.
             */
            @Override
            public int encodedSize(FailureProto value) {
                return Code.ADAPTER.encodedSizeWithTag(1, value.code)
                        + CaseProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.cases)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, FailureProto value) throws IOException {
                Code.ADAPTER.encodeWithTag(writer, 1, value.code);
                CaseProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.cases);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Same tag loop as CaseProto's decode, but tag 1 needs the enum handling below.
             */
            @Override
            public FailureProto decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1: {
                            // If the number is not one Code.fromValue knows, the enum adapter
                            // throws instead of returning a constant.
                            try {
                                builder.code(Code.ADAPTER.decode(reader));
                            } catch (EnumConstantNotFoundException e) {
                                // The unrecognised number is kept as an unknown varint under tag
                                // 1, so code stays null yet re-encoding writes the original value
                                // back; for example wire value 9 survives a decode and encode.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        }
                        case 2: {
                            // Each tag-2 entry is decoded as a full CaseProto, including its own
                            // unknown fields, and appended in order.
                            builder.cases.add(CaseProto.ADAPTER.decode(reader));
                            break;
                        }
                        default: {
                            reader.readUnknownField(tag);
                        }
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            /**
             * Keeps code, redacts every case through CaseProto's adapter and drops this level's
             * unknown fields.
             */
            @Override
            public FailureProto redact(FailureProto value) {
                Builder builder = value.newBuilder();
                Internal.redactElements(builder.cases, CaseProto.ADAPTER);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Entry point for the whole result; its decode drives the nested FailureProto and CaseProto
     * adapters.
     */
    public static final class ProtoAdapter_SearchPictureResultProto extends ProtoAdapter<SearchPictureResultProto> {
        public ProtoAdapter_SearchPictureResultProto() {
            super(FieldEncoding.LENGTH_DELIMITED, SearchPictureResultProto.class, "type.googleapis.com/proto.SearchPictureResultProto");
        }

        /**
         * Sums tag-prefixed sizes of the three fields plus unknown bytes; null success or fail
         * adds nothing, and an empty keywords list adds nothing.
         */
        @Override
        public int encodedSize(SearchPictureResultProto value) {
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.keywords)
                    + SearchResultV4Proto.ADAPTER.encodedSizeWithTag(2, value.success)
                    + FailureProto.ADAPTER.encodedSizeWithTag(3, value.fail)
                    + value.unknownFields().size();
        }

        /**
         * Field order here matches encodedSize; the unknown bytes must come last so callers that
         * size the buffer first get the same total.
         */
        @Override
        public void encode(ProtoWriter writer, SearchPictureResultProto value) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.keywords);
            SearchResultV4Proto.ADAPTER.encodeWithTag(writer, 2, value.success);
            FailureProto.ADAPTER.encodeWithTag(writer, 3, value.fail);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Fills a fresh Builder from the reader, with keywords appended per occurrence and success
         * and fail taking the last value seen.
         */
        @Override
        public SearchPictureResultProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        builder.keywords.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.success(SearchResultV4Proto.ADAPTER.decode(reader));
                        break;
                    }
                    case 3: {
                        // A repeated tag 3 replaces the earlier failure rather than merging with
                        // it.
                        builder.fail(FailureProto.ADAPTER.decode(reader));
                        break;
                    }
                    default: {
                        // Unknown top-level tags are preserved the same way as in the nested
                        // adapters.
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        /**
         * Redacts nested messages only when present, since a null field has nothing to redact;
         * keywords are left as is and unknown fields are dropped.
         */
        @Override
        public SearchPictureResultProto redact(SearchPictureResultProto value) {
            Builder builder = value.newBuilder();
            if (builder.success != null) builder.success = SearchResultV4Proto.ADAPTER.redact(builder.success);
            if (builder.fail != null) builder.fail = FailureProto.ADAPTER.redact(builder.fail);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
