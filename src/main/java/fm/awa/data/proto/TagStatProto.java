/*
 * Wraps a single 64-bit playlist count in an immutable message with a Builder. Its adapter writes
 * and reads that count as a varint under field number 1 and keeps unknown fields as raw bytes.
 * TagProto embeds it under its own field 3.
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


public final class TagStatProto extends Message<TagStatProto, TagStatProto.Builder> {
  public static final ProtoAdapter<TagStatProto> ADAPTER = new ProtoAdapter_TagStatProto();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and the Builder don't apply this default: a count that is never set stays
   * null, is left out when encoding and is omitted by toString.
   */
  public static final Long DEFAULT_PLAYLISTS = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long playlists;

  public TagStatProto(Long playlists) {
    this(playlists, ByteString.EMPTY);
  }

  public TagStatProto(Long playlists, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.playlists = playlists;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.playlists = playlists;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TagStatProto)) return false;
    TagStatProto o = (TagStatProto) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(playlists, o.playlists);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Long.hashCode folds the high and low 32 bits together (value ^ value >>> 32), so a count
      // of 5 contributes 5 after the multiplication by 37.
      result = result * 37 + (playlists != null ? playlists.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (playlists != null) builder.append(", playlists=").append(playlists);
    // With no count, the empty buffer becomes "TagStatProto{}". With a count of 12, it becomes
    // "TagStatProto{playlists=12}".
    return builder.replace(0, 2, "TagStatProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TagStatProto, Builder> {
    public Long playlists;

    public Builder() {
    }

    public Builder playlists(Long playlists) {
      this.playlists = playlists;
      return this;
    }

    @Override
    public TagStatProto build() {
      return new TagStatProto(playlists, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TagStatProto extends ProtoAdapter<TagStatProto> {
    public ProtoAdapter_TagStatProto() {
      super(FieldEncoding.LENGTH_DELIMITED, TagStatProto.class, "type.googleapis.com/proto.TagStatProto");
    }

    @Override
    public int encodedSize(TagStatProto value) {
      // INT64 is a plain varint. A count of 300 takes 1 key byte (1 << 3 | 0 = 8) plus 2 varint
      // bytes, 3 in all, while any negative count takes 10 varint bytes.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.playlists)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TagStatProto value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.playlists);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TagStatProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If field 1 appears more than once, the last count decoded is kept.
          case 1: builder.playlists(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TagStatProto redact(TagStatProto value) {
      Builder builder = value.newBuilder();
      // With no nested messages, redacting only strips the unknown bytes and keeps the count.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
