/*
 * Immutable protobuf message, built on the Wire runtime, holding an optional int64 updatedAt (tag
 * 1) and two optional nested messages, stat (tag 2) and dataSet (tag 3), plus unrecognized field
 * bytes. ADAPTER encodes and decodes instances, Builder assembles them, and newBuilder copies
 * every field back into a builder so a changed instance can be derived. Any field may be null,
 * both after decoding input that lacks it and after building without setting it, so readers must
 * check before use.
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


public final class UserDetailProto extends Message<UserDetailProto, UserDetailProto.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<UserDetailProto> ADAPTER = new ProtoAdapter_UserDetailProto();

  /**
   * The constructors do not apply this default, so an unset updatedAt stays null rather than
   * becoming 0.
   */
  public static final Long DEFAULT_UPDATEDAT = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updatedAt;

  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.UserStatProto#ADAPTER"
  )
  public final UserStatProto stat;

  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.DataSetProto#ADAPTER"
  )
  public final DataSetProto dataSet;

  public UserDetailProto(Long updatedAt, UserStatProto stat, DataSetProto dataSet) {
    this(updatedAt, stat, dataSet, ByteString.EMPTY);
  }

  public UserDetailProto(Long updatedAt, UserStatProto stat, DataSetProto dataSet, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.updatedAt = updatedAt;
    this.stat = stat;
    this.dataSet = dataSet;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.updatedAt = updatedAt;
    builder.stat = stat;
    builder.dataSet = dataSet;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserDetailProto)) return false;
    UserDetailProto o = (UserDetailProto) other;
    // Internal.equals treats two nulls as equal, so a missing field matches only another missing
    // field, and the unknown bytes must match too.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(updatedAt, o.updatedAt)
        && Internal.equals(stat, o.stat)
        && Internal.equals(dataSet, o.dataSet);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Null fields add 0 at their position: with only updatedAt set, result is ((u * 37 + h) * 37
      // + 0) * 37 + 0, where u is the unknown-fields hash and h the Long's hash.
      result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
      result = result * 37 + (stat != null ? stat.hashCode() : 0);
      result = result * 37 + (dataSet != null ? dataSet.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
    if (stat != null) builder.append(", stat=").append(stat);
    if (dataSet != null) builder.append(", dataSet=").append(dataSet);
    return builder.replace(0, 2, "UserDetailProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserDetailProto, Builder> {
    public Long updatedAt;

    public UserStatProto stat;

    public DataSetProto dataSet;

    public Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    public Builder stat(UserStatProto stat) {
      this.stat = stat;
      return this;
    }

    public Builder dataSet(DataSetProto dataSet) {
      this.dataSet = dataSet;
      return this;
    }

    @Override
    public UserDetailProto build() {
      return new UserDetailProto(updatedAt, stat, dataSet, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UserDetailProto extends ProtoAdapter<UserDetailProto> {
    public ProtoAdapter_UserDetailProto() {
      super(FieldEncoding.LENGTH_DELIMITED, UserDetailProto.class, "type.googleapis.com/proto.UserDetailProto");
    }

    @Override
    public int encodedSize(UserDetailProto value) {
      // A null field adds 0 bytes and encode skips it too, so unset fields never reach the wire;
      // INT64 is a plain varint, so any negative updatedAt takes ten bytes.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.updatedAt)
          + UserStatProto.ADAPTER.encodedSizeWithTag(2, value.stat)
          + DataSetProto.ADAPTER.encodedSizeWithTag(3, value.dataSet)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserDetailProto value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.updatedAt);
      UserStatProto.ADAPTER.encodeWithTag(writer, 2, value.stat);
      DataSetProto.ADAPTER.encodeWithTag(writer, 3, value.dataSet);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserDetailProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The setters overwrite, so if a tag repeats the last occurrence wins; a second stat or
          // dataSet replaces the first instead of merging with it.
          case 1: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.stat(UserStatProto.ADAPTER.decode(reader)); break;
          case 3: builder.dataSet(DataSetProto.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown tags skipped in the loop are collected by the reader and handed to the builder
      // here so a re-encode keeps them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserDetailProto redact(UserDetailProto value) {
      Builder builder = value.newBuilder();
      // Only non-null nested messages are passed to their adapters' redact; updatedAt is kept
      // unchanged and the unknown bytes are cleared.
      if (builder.stat != null) builder.stat = UserStatProto.ADAPTER.redact(builder.stat);
      if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
