/*
 * Holds one immutable message with a Boolean ok flag and three optional strings, commit, buildDate
 * and goVersion, and converts it to and from the protobuf wire format through the Wire library.
 * The constructors and Builder.build create instances, while decode reads tags into a Builder and
 * builds at the end of the message. encodedSize and encode must stay in step: both cover tags 1 to
 * 4 in ascending order and then the kept unknown-field bytes. newBuilder reverses construction so
 * a message can be edited, and redact relies on it to strip unknown fields while keeping the four
 * known ones.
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


public final class LiveProto extends Message<LiveProto, LiveProto.Builder> {
    /**
     * A shared codec, built once at class initialisation and handed to the superclass by every
     * constructor.
     */
    public static final ProtoAdapter<LiveProto> ADAPTER = new ProtoAdapter_LiveProto();
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_BUILDDATE = "";
    public static final String DEFAULT_COMMIT = "";
    public static final Boolean DEFAULT_OK = Boolean.valueOf(false);
    public static final String DEFAULT_GOVERSION = "";

    /**
     * On the wire ok is tag 1 as a varint bool, commit is 2, buildDate is 3 and goVersion is 4;
     * the order of field declaration has no effect on encoding.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String buildDate;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String commit;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String goVersion;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
    public final Boolean ok;

    /**
     * Setters only store and return this for chaining; no value is checked, and nulls are kept as
     * null through build.
     */
    public static final class Builder extends Message.Builder<LiveProto, Builder> {
        public String buildDate;
        public String commit;
        public String goVersion;
        public Boolean ok;

        public Builder ok(Boolean ok) {
            this.ok = ok;
            return this;
        }

        public Builder buildDate(String buildDate) {
            this.buildDate = buildDate;
            return this;
        }

        public Builder goVersion(String goVersion) {
            this.goVersion = goVersion;
            return this;
        }

        public Builder commit(String commit) {
            this.commit = commit;
            return this;
        }

        public LiveProto build() {
            // The constructor order is ok, commit, buildDate, goVersion, which follows the tags;
            // the three String arguments could be swapped without a compile error.
            return new LiveProto(this.ok, this.commit, this.buildDate, this.goVersion, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_LiveProto extends ProtoAdapter<LiveProto> {
        public ProtoAdapter_LiveProto() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveProto.class, "type.googleapis.com/proto.LiveProto");
        }

        /**
         * Adds the tagged size of each field and the unknown-field byte count; this total has to
         * equal what encode writes, so both methods change together.
         */
        public int encodedSize(LiveProto liveProto) {
            return (((ProtoAdapter.BOOL.encodedSizeWithTag(1, liveProto.ok) + ProtoAdapter.STRING.encodedSizeWithTag(2, liveProto.commit)) + ProtoAdapter.STRING.encodedSizeWithTag(3, liveProto.buildDate)) + ProtoAdapter.STRING.encodedSizeWithTag(4, liveProto.goVersion)) + liveProto.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, LiveProto liveProto) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 1, liveProto.ok);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, liveProto.commit);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, liveProto.buildDate);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, liveProto.goVersion);
            // The raw unknown bytes are appended after the known fields, which lets tags unknown
            // to this class round-trip through decode and encode.
            protoWriter.writeBytes(liveProto.unknownFields());
        }

        public LiveProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 ends the message. The unknown bytes collected so far are attached to the
                // builder before building, and fields may come in any order, with the last
                // occurrence of a tag winning.
                if (nextTag == -1) {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.ok(ProtoAdapter.BOOL.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.commit(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 3) {
                    builder.buildDate(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 4) {
                    protoReader.readUnknownField(nextTag);
                } else {
                    builder.goVersion(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        /**
         * Only the unknown-field bytes are removed; ok, commit, buildDate and goVersion are copied
         * unchanged.
         */
        public LiveProto redact(LiveProto liveProto) {
            Builder newBuilder = liveProto.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public LiveProto(Boolean ok, String commit, String buildDate, String goVersion) {
        this(ok, commit, buildDate, goVersion, ByteString.EMPTY);
    }

    /**
     * The unknown-field bytes go to the Message superclass, which returns them from
     * unknownFields().
     */
    public LiveProto(Boolean ok, String commit, String buildDate, String goVersion, ByteString byteString) {
        super(ADAPTER, byteString);
        this.ok = ok;
        this.commit = commit;
        this.buildDate = buildDate;
        this.goVersion = goVersion;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ok = this.ok;
        builder.commit = this.commit;
        builder.buildDate = this.buildDate;
        builder.goVersion = this.goVersion;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LiveProto)) {
            return false;
        }
        LiveProto liveProto = (LiveProto) obj;
        // All four known fields and the unknown bytes must match; a null field equals only another
        // null.
        if (!(unknownFields().equals(liveProto.unknownFields()) && Internal.equals(this.ok, liveProto.ok) && Internal.equals(this.commit, liveProto.commit) && Internal.equals(this.buildDate, liveProto.buildDate) && Internal.equals(this.goVersion, liveProto.goVersion))) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        // Zero marks an uncomputed hash, so the cached value is reused only when the hash is
        // non-zero.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // The fold is (((u*37 + h(ok))*37 + h(commit))*37 + h(buildDate))*37 + h(goVersion), with
        // null counting as 0. For example, with u=0, ok=true (Boolean hash 1231) and the strings
        // null, it gives 1231*50653 = 62353843.
        int hashCode = ((unknownFields().hashCode() * 37) + (this.ok != null ? this.ok.hashCode() : 0)) * 37;
        String value = this.commit;
        int result = 0;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 37;
        value = this.buildDate;
        hashCode += value != null ? value.hashCode() : 0;
        hashCode *= 37;
        String goVersion = this.goVersion;
        if (goVersion != null) {
            result = goVersion.hashCode();
        }
        result += hashCode;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // ok is appended as plain true or false; only the string fields pass through
        // Internal.sanitize.
        if (this.ok != null) {
            stringBuilder.append(", ok=");
            stringBuilder.append(this.ok);
        }
        if (this.commit != null) {
            stringBuilder.append(", commit=");
            stringBuilder.append(Internal.sanitize(this.commit));
        }
        if (this.buildDate != null) {
            stringBuilder.append(", buildDate=");
            stringBuilder.append(Internal.sanitize(this.buildDate));
        }
        if (this.goVersion != null) {
            stringBuilder.append(", goVersion=");
            stringBuilder.append(Internal.sanitize(this.goVersion));
        }
        // Swaps the leading ", " of the first present field for "LiveProto{"; with no fields
        // present the builder is empty and the result is "LiveProto{}".
        StringBuilder replace = stringBuilder.replace(0, 2, "LiveProto{");
        replace.append('}');
        return replace.toString();
    }
}
