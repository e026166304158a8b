/*
 * Holds two 64-bit counts, joined and reactions (tags 1 and 2), as an immutable Wire message and
 * converts it to and from protobuf bytes. Values are set through Builder, whose build hands them
 * plus any kept unknown fields to the full constructor, while newBuilder goes the other way for
 * edits. The nested adapter, published as ADAPTER, does the byte work: decode fills a Builder tag
 * by tag, and encode writes the fields in tag order followed by the unknown bytes it kept.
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


public final class RoomStatProto extends Message<RoomStatProto, RoomStatProto.Builder> {
  public static final ProtoAdapter<RoomStatProto> ADAPTER = new ProtoAdapter_RoomStatProto();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_JOINED = 0L;

  public static final Long DEFAULT_REACTIONS = 0L;

  /**
   * 参加人数
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 1
  )
  public final Long joined;

  /**
   * リアクション数
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 2
  )
  public final Long reactions;

  public RoomStatProto(Long joined, Long reactions) {
    this(joined, reactions, ByteString.EMPTY);
  }

  public RoomStatProto(Long joined, Long reactions, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.joined = joined;
    this.reactions = reactions;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.joined = joined;
    builder.reactions = reactions;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomStatProto)) return false;
    RoomStatProto o = (RoomStatProto) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(joined, o.joined)
        && Internal.equals(reactions, o.reactions);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache in Message where 0 means not yet computed; with unknown fields hashing
    // to u, joined 1 and reactions 2 give (u*37+1)*37+2, and a result of exactly 0 is recomputed
    // on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (joined != null ? joined.hashCode() : 0);
      result = result * 37 + (reactions != null ? reactions.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (joined != null) builder.append(", joined=").append(joined);
    if (reactions != null) builder.append(", reactions=").append(reactions);
    // Each present field adds a leading ", " which replace(0, 2, ...) swaps for the class prefix;
    // with both fields null the buffer is empty, the end index clamps to 0, and the result is
    // RoomStatProto{}.
    return builder.replace(0, 2, "RoomStatProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomStatProto, Builder> {
    public Long joined;

    public Long reactions;

    public Builder() {
    }

    /**
     * 参加人数
     */
    public Builder joined(Long joined) {
      this.joined = joined;
      return this;
    }

    /**
     * リアクション数
     */
    public Builder reactions(Long reactions) {
      this.reactions = reactions;
      return this;
    }

    @Override
    public RoomStatProto build() {
      return new RoomStatProto(joined, reactions, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RoomStatProto extends ProtoAdapter<RoomStatProto> {
    public ProtoAdapter_RoomStatProto() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomStatProto.class, "type.googleapis.com/proto.RoomStatProto");
    }

    @Override
    public int encodedSize(RoomStatProto value) {
      // Must match encode byte for byte, since an enclosing message writes this as the length
      // prefix; INT64 is a varint, so joined 1 costs 2 bytes (key plus value), reactions 300 costs
      // 3, and a negative count takes 11.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.joined)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.reactions)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomStatProto value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.joined);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.reactions);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomStatProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag 1 or 2 overwrites the
      // earlier value, and any other tag is read and kept by the reader.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.joined(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.reactions(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must follow the loop, since the token from beginMessage closes this message and hands back
      // the unknown fields collected during it.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RoomStatProto redact(RoomStatProto value) {
      // No field here is marked redacted, so redaction keeps both counts and only strips unknown
      // fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
