/*
 * Holds one immutable message of seven optional fields, an int type, five strings and a long
 * createdAt, and moves it to and from the protobuf wire format through the Wire library. The
 * constructors or Builder.build create a message. decode walks the input tag by tag into a
 * Builder, keeping unrecognised tags as raw unknown bytes, and builds at the end of the message.
 * encodedSize and encode visit the same tags, 1 to 6 and then 15, in the same order, followed by
 * those unknown bytes. newBuilder copies a message back into a Builder, and redact uses it to drop
 * the unknown bytes.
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


public final class LogProto extends Message<LogProto, LogProto.Builder> {
    /**
     * A shared codec, initialised with the class and passed to Message by every constructor.
     */
    public static final ProtoAdapter<LogProto> ADAPTER = new ProtoAdapter_LogProto();
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_APPVERSION = "";
    public static final Long DEFAULT_CREATEDAT = Long.valueOf(0);
    public static final String DEFAULT_CONTENT = "";
    public static final String DEFAULT_OSVERSION = "";
    public static final String DEFAULT_GROUPS = "";
    public static final Integer DEFAULT_TYPE = Integer.valueOf(0);
    public static final String DEFAULT_USERID = "";

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String appVersion;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String content;
    /**
     * createdAt uses tag 15, and its key still fits one byte: (15<<3)|0 = 120 is under 128, while
     * tag 16 would need a two-byte key.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 15)
    public final Long createdAt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String groups;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String osVersion;
    /**
     * type is a protobuf int32 varint; a negative value such as -1 is sign-extended and costs 10
     * bytes plus its key.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String userId;

    /**
     * Each setter stores its value unchecked and returns this; nothing is validated, and unset
     * fields reach the message as null.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<LogProto, Builder> {
        public String appVersion;
        public String content;
        public Long createdAt;
        public String groups;
        public String osVersion;
        public Integer type;
        public String userId;

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public Builder osVersion(String osVersion) {
            this.osVersion = osVersion;
            return this;
        }

        public Builder appVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder groups(String groups) {
            this.groups = groups;
            return this;
        }

        public Builder createdAt(Long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public LogProto build() {
            // The constructor takes type, osVersion, appVersion, userId, content, groups and
            // createdAt in that order. Five consecutive String arguments mean a transposition
            // compiles and silently misfiles data.
            return new LogProto(this.type, this.osVersion, this.appVersion, this.userId, this.content, this.groups, this.createdAt, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_LogProto extends ProtoAdapter<LogProto> {
        public ProtoAdapter_LogProto() {
            super(FieldEncoding.LENGTH_DELIMITED, LogProto.class, "type.googleapis.com/proto.LogProto");
        }

        /**
         * The sum of seven tagged field sizes and the unknown-byte count must match encode
         * exactly; a field added to only one method makes the length prefix disagree with the
         * bytes written.
         */
        public int encodedSize(LogProto logProto) {
            return ((((((ProtoAdapter.INT32.encodedSizeWithTag(1, logProto.type) + ProtoAdapter.STRING.encodedSizeWithTag(2, logProto.osVersion)) + ProtoAdapter.STRING.encodedSizeWithTag(3, logProto.appVersion)) + ProtoAdapter.STRING.encodedSizeWithTag(4, logProto.userId)) + ProtoAdapter.STRING.encodedSizeWithTag(5, logProto.content)) + ProtoAdapter.STRING.encodedSizeWithTag(6, logProto.groups)) + ProtoAdapter.INT64.encodedSizeWithTag(15, logProto.createdAt)) + logProto.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, LogProto logProto) throws IOException {
            // Fields are written in ascending tag order, 1 to 6 and then 15, with the unknown
            // bytes last.
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, logProto.type);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, logProto.osVersion);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, logProto.appVersion);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, logProto.userId);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, logProto.content);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 6, logProto.groups);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 15, logProto.createdAt);
            // Writing the kept unknown bytes here lets tags such as 7 to 14, which this class does
            // not read, survive a decode and re-encode.
            protoWriter.writeBytes(logProto.unknownFields());
        }

        public LogProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is required by endMessageAndGetUnknownFields to close
            // this message and collect the skipped bytes.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 means the message is exhausted; the collected unknown bytes are attached to
                // the builder before building.
                if (nextTag == -1) {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                }
                // Tags may arrive in any order. A tag seen twice calls its setter twice, so the
                // later value replaces the earlier one.
                switch (nextTag) {
                    case 1:
                        builder.type(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 2:
                        builder.osVersion(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 3:
                        builder.appVersion(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 4:
                        builder.userId(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 5:
                        builder.content(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 6:
                        builder.groups(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    // Tags 1 to 6 are handled above; here only 15 becomes createdAt, and every
                    // other tag, 7 to 14 included, is read as an unknown field.
                    default:
                        if (nextTag != 15) {
                            protoReader.readUnknownField(nextTag);
                            break;
                        }
                        builder.createdAt(ProtoAdapter.INT64.decode(protoReader));
                        break;
                }
            }
        }

        /**
         * Keeps all seven known fields and strips only the unknown bytes.
         */
        public LogProto redact(LogProto logProto) {
            Builder newBuilder = logProto.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Equivalent to the eight-argument constructor with no unknown bytes.
     */
    public LogProto(Integer type, String osVersion, String appVersion, String userId, String content, String groups, Long createdAt) {
        this(type, osVersion, appVersion, userId, content, groups, createdAt, ByteString.EMPTY);
    }

    public LogProto(Integer type, String osVersion, String appVersion, String userId, String content, String groups, Long createdAt, ByteString byteString) {
        super(ADAPTER, byteString);
        this.type = type;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.userId = userId;
        this.content = content;
        this.groups = groups;
        this.createdAt = createdAt;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = this.type;
        builder.osVersion = this.osVersion;
        builder.appVersion = this.appVersion;
        builder.userId = this.userId;
        builder.content = this.content;
        builder.groups = this.groups;
        builder.createdAt = this.createdAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LogProto)) {
            return false;
        }
        LogProto logProto = (LogProto) obj;
        // All seven known fields and the unknown bytes must be equal, with two nulls counting as a
        // match.
        if (!(unknownFields().equals(logProto.unknownFields()) && Internal.equals(this.type, logProto.type) && Internal.equals(this.osVersion, logProto.osVersion) && Internal.equals(this.appVersion, logProto.appVersion) && Internal.equals(this.userId, logProto.userId) && Internal.equals(this.content, logProto.content) && Internal.equals(this.groups, logProto.groups) && Internal.equals(this.createdAt, logProto.createdAt))) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        // A cached value of 0 is treated as "not computed", so a real hash of 0 is recomputed on
        // every call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Each step multiplies by 37 before adding the next field's hash, with null counting as 0.
        // With eight terms the running product passes the int range by 37^6 = 2565726409 and wraps
        // as Java int arithmetic does; the wrapped value is what is cached.
        int hashCode = ((unknownFields().hashCode() * 37) + (this.type != null ? this.type.hashCode() : 0)) * 37;
        String value = this.osVersion;
        int result = 0;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 37;
        value = this.appVersion;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 37;
        value = this.userId;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 37;
        value = this.content;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 37;
        value = this.groups;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 37;
        Long createdAt = this.createdAt;
        // Long.hashCode folds the high and low 32 bits together, so createdAt=5 adds 5 to the
        // final sum.
        if (createdAt != null) {
            result = createdAt.hashCode();
        }
        result += hashCode;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // type is appended as a number without Internal.sanitize, and so is createdAt below; only
        // the string fields are sanitized.
        if (this.type != null) {
            stringBuilder.append(", type=");
            stringBuilder.append(this.type);
        }
        if (this.osVersion != null) {
            stringBuilder.append(", osVersion=");
            stringBuilder.append(Internal.sanitize(this.osVersion));
        }
        if (this.appVersion != null) {
            stringBuilder.append(", appVersion=");
            stringBuilder.append(Internal.sanitize(this.appVersion));
        }
        if (this.userId != null) {
            stringBuilder.append(", userId=");
            stringBuilder.append(Internal.sanitize(this.userId));
        }
        if (this.content != null) {
            stringBuilder.append(", content=");
            stringBuilder.append(Internal.sanitize(this.content));
        }
        if (this.groups != null) {
            stringBuilder.append(", groups=");
            stringBuilder.append(Internal.sanitize(this.groups));
        }
        if (this.createdAt != null) {
            stringBuilder.append(", createdAt=");
            stringBuilder.append(this.createdAt);
        }
        // The first present field's leading ", " becomes "LogProto{", so ", type=1" turns into
        // "LogProto{type=1"; with every field null the output is "LogProto{}".
        StringBuilder replace = stringBuilder.replace(0, 2, "LogProto{");
        replace.append('}');
        return replace.toString();
    }
}
