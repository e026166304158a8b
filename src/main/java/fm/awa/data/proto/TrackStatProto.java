/*
 * Carries three optional counters in an immutable message: favorited and listed as 32-bit ints
 * under tags 1 and 2, and played as a 64-bit long under tag 3. Boxed types let each field be null,
 * so an absent tag is told apart from an explicit zero. The Builder or a constructor sets the
 * fields. The adapter encodes them in tag order, appends the unknown bytes, and on decode sets
 * only the tags that appear. equals, hashCode and toString cover all three counters and the
 * unknown fields.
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

public final class TrackStatProto extends Message<TrackStatProto, TrackStatProto.Builder> {
  public static final ProtoAdapter<TrackStatProto> ADAPTER = new ProtoAdapter_TrackStatProto();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are 0, but decode leaves a field null rather than applying them when its tag is
   * missing.
   */
  public static final Integer DEFAULT_FAVORITED = 0;

  public static final Integer DEFAULT_LISTED = 0;

  public static final Long DEFAULT_PLAYED = 0L;

  /**
   * INT32 is a varint, so a negative value sign-extends and takes ten bytes on the wire.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer favorited;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer listed;

  /**
   * INT64 lets played exceed Integer.MAX_VALUE (2147483647) without overflowing.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long played;

  public TrackStatProto(Integer favorited, Integer listed, Long played) {
    // Delegates with ByteString.EMPTY, so no unknown fields are attached.
    this(favorited, listed, played, ByteString.EMPTY);
  }

  public TrackStatProto(Integer favorited, Integer listed, Long played, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.favorited = favorited;
    this.listed = listed;
    this.played = played;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.favorited = favorited;
    builder.listed = listed;
    builder.played = played;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TrackStatProto)) return false;
    TrackStatProto o = (TrackStatProto) other;
    // Internal.equals treats null as equal only to null, so an unset counter differs from one set
    // to 0.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(favorited, o.favorited)
        && Internal.equals(listed, o.listed)
        && Internal.equals(played, o.played);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (favorited != null ? favorited.hashCode() : 0);
      result = result * 37 + (listed != null ? listed.hashCode() : 0);
      // With favorited=1, listed=2 and played=3L, and u the unknown-field hash, the result is
      // ((u*37+1)*37+2)*37+3, since Integer and Long hash small values to themselves. Null fields
      // add 0 at their step.
      result = result * 37 + (played != null ? played.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (favorited != null) builder.append(", favorited=").append(favorited);
    if (listed != null) builder.append(", listed=").append(listed);
    if (played != null) builder.append(", played=").append(played);
    // Only non-null fields are printed, so favorited=1 and played=5 give
    // "TrackStatProto{favorited=1, played=5}".
    return builder.replace(0, 2, "TrackStatProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TrackStatProto, Builder> {
    public Integer favorited;

    public Integer listed;

    public Long played;

    public Builder() {
    }

    public Builder favorited(Integer favorited) {
      this.favorited = favorited;
      return this;
    }

    public Builder listed(Integer listed) {
      this.listed = listed;
      return this;
    }

    public Builder played(Long played) {
      this.played = played;
      return this;
    }

    @Override
    public TrackStatProto build() {
      // The counters go through unchanged, including nulls, and the collected unknown fields are
      // attached.
      return new TrackStatProto(favorited, listed, played, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TrackStatProto extends ProtoAdapter<TrackStatProto> {
    public ProtoAdapter_TrackStatProto() {
      super(FieldEncoding.LENGTH_DELIMITED, TrackStatProto.class, "type.googleapis.com/proto.TrackStatProto");
    }

    @Override
    public int encodedSize(TrackStatProto value) {
      // A null counter contributes 0 bytes, so an empty message costs only its unknown-field
      // length.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.favorited)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.listed)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.played)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TrackStatProto value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.favorited);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.listed);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.played);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TrackStatProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.favorited(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.listed(ProtoAdapter.INT32.decode(reader)); break;
          // For a repeated tag, the last value read replaces earlier ones.
          case 3: builder.played(ProtoAdapter.INT64.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // This must follow the loop, once nextTag has returned -1, so that every unknown field read
      // inside it is collected.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TrackStatProto redact(TrackStatProto value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are stripped; all three counters survive redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
