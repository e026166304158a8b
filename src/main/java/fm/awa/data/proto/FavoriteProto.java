/*
 * Immutable protobuf message for one favorite record: two strings (tags 1 and 2), a 64-bit number
 * (tag 3) and a flag (tag 15), each of which may be null, plus unrecognized bytes. Its Builder is
 * filled either by the caller or by the adapter's decode loop, and build freezes the values into a
 * new instance; newBuilder reverses this. The adapter writes only the fields that are set, in tag
 * order, followed by the unknown bytes.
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

import okio.ByteString;

public final class FavoriteProto extends Message<FavoriteProto, FavoriteProto.Builder> {
  public static final ProtoAdapter<FavoriteProto> ADAPTER = new ProtoAdapter_FavoriteProto();

  private static final long serialVersionUID = 0L;

  /**
   * None of the four DEFAULT_ constants is applied by the constructors, build or decode, so a
   * field missing from the input is left null.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_TARGETID = "";

  public static final Long DEFAULT_UPDATED = 0L;

  public static final Boolean DEFAULT_ACTIVE = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String targetId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updated;

  /**
   * Tag 15 does not follow tag 3 directly; if tags 4 to 14 appear in the input, decode keeps them
   * as unknown fields.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean active;

  public FavoriteProto(String id, String targetId, Long updated, Boolean active) {
    this(id, targetId, updated, active, ByteString.EMPTY);
  }

  public FavoriteProto(String id, String targetId, Long updated, Boolean active,
      ByteString unknownFields) {
    // Values are stored as given, with no null or range checks.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.targetId = targetId;
    this.updated = updated;
    this.active = active;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.targetId = targetId;
    builder.updated = updated;
    builder.active = active;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FavoriteProto)) return false;
    FavoriteProto o = (FavoriteProto) other;
    // Because unknown bytes are compared as well, a record decoded from input with an extra tag is
    // not equal to one built with the same four values.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(targetId, o.targetId)
        && Internal.equals(updated, o.updated)
        && Internal.equals(active, o.active);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed, and each field
    // is folded in as result*37 plus its hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (targetId != null ? targetId.hashCode() : 0);
      result = result * 37 + (updated != null ? updated.hashCode() : 0);
      result = result * 37 + (active != null ? active.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (targetId != null) builder.append(", targetId=").append(Internal.sanitize(targetId));
    if (updated != null) builder.append(", updated=").append(updated);
    if (active != null) builder.append(", active=").append(active);
    // With only id = "a" and active = true set, the output is "FavoriteProto{id=a, active=true}".
    return builder.replace(0, 2, "FavoriteProto{").append('}').toString();
  }

  public static final class ProtoAdapter_FavoriteProto extends ProtoAdapter<FavoriteProto> {
    public ProtoAdapter_FavoriteProto() {
      super(FieldEncoding.LENGTH_DELIMITED, FavoriteProto.class, "type.googleapis.com/proto.FavoriteProto");
    }

    @Override
    public int encodedSize(FavoriteProto value) {
      // updated is sized as a varint: small non-negative numbers take few bytes and any negative
      // one takes ten; unset fields add 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.targetId)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.updated)
          + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.active)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FavoriteProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.targetId);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.updated);
      ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.active);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FavoriteProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // A tag that appears more than once overwrites the earlier value, so the last occurrence
          // wins.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.targetId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.updated(ProtoAdapter.INT64.decode(reader)); break;
          case 15: builder.active(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Collects the unknown tags skipped in the loop so build attaches them to the result.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public FavoriteProto redact(FavoriteProto value) {
      // No field is removed here; redaction only drops the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<FavoriteProto, Builder> {
    public String id;

    public String targetId;

    public Long updated;

    public Boolean active;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder targetId(String targetId) {
      this.targetId = targetId;
      return this;
    }

    public Builder updated(Long updated) {
      this.updated = updated;
      return this;
    }

    public Builder active(Boolean active) {
      this.active = active;
      return this;
    }

    @Override
    public FavoriteProto build() {
      // Fields that were never set reach the message as null.
      return new FavoriteProto(id, targetId, updated, active, super.buildUnknownFields());
    }
  }
}
