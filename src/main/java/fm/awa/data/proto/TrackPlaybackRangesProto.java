/*
 * Groups two optional playback ranges, stored under the names highlight30 and highlight90, into
 * one immutable protobuf message. Each range is a TrackPlaybackRangeProto, so sizing, encoding,
 * decoding and redaction here hand the nested values to that type's adapter and only add tags 1
 * and 2 around them. A Builder collects the two ranges, and build() snapshots them with any
 * unknown bytes into a new message; newBuilder() goes the other way. Either range may be null when
 * absent.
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

public final class TrackPlaybackRangesProto extends Message<TrackPlaybackRangesProto, TrackPlaybackRangesProto.Builder> {
  public static final ProtoAdapter<TrackPlaybackRangesProto> ADAPTER = new ProtoAdapter_TrackPlaybackRangesProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.TrackPlaybackRangeProto#ADAPTER"
  )
  public final TrackPlaybackRangeProto highlight30;

  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.TrackPlaybackRangeProto#ADAPTER"
  )
  public final TrackPlaybackRangeProto highlight90;

  public TrackPlaybackRangesProto(TrackPlaybackRangeProto highlight30, TrackPlaybackRangeProto highlight90) {
    this(highlight30, highlight90, ByteString.EMPTY);
  }

  /**
   * Nested ranges are kept by reference rather than copied, which works because the range class
   * has only final fields.
   */
  public TrackPlaybackRangesProto(TrackPlaybackRangeProto highlight30, TrackPlaybackRangeProto highlight90, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.highlight30 = highlight30;
    this.highlight90 = highlight90;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder shares the same nested range objects, but assigning a new range in the builder
    // does not change this message.
    builder.highlight30 = highlight30;
    builder.highlight90 = highlight90;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TrackPlaybackRangesProto)) return false;
    TrackPlaybackRangesProto o = (TrackPlaybackRangesProto) other;
    // Nested ranges are compared with their own equals, which also compares their bounds and
    // unknown bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(highlight30, o.highlight30)
        && Internal.equals(highlight90, o.highlight90);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A nested range's hash is cached inside that range, so rehashing this message after a reset
      // does not redo the nested work.
      result = result * 37 + (highlight30 != null ? highlight30.hashCode() : 0);
      result = result * 37 + (highlight90 != null ? highlight90.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (highlight30 != null) builder.append(", highlight30=").append(highlight30);
    // Nested ranges print with their own toString, giving output such as
    // "TrackPlaybackRangesProto{highlight30=TrackPlaybackRangeProto{start=0.0, end=30.0}}".
    if (highlight90 != null) builder.append(", highlight90=").append(highlight90);
    return builder.replace(0, 2, "TrackPlaybackRangesProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TrackPlaybackRangesProto, Builder> {
    public TrackPlaybackRangeProto highlight30;

    public TrackPlaybackRangeProto highlight90;

    public Builder() {
    }

    public Builder highlight30(TrackPlaybackRangeProto highlight30) {
      this.highlight30 = highlight30;
      return this;
    }

    public Builder highlight90(TrackPlaybackRangeProto highlight90) {
      this.highlight90 = highlight90;
      return this;
    }

    @Override
    public TrackPlaybackRangesProto build() {
      return new TrackPlaybackRangesProto(highlight30, highlight90, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TrackPlaybackRangesProto extends ProtoAdapter<TrackPlaybackRangesProto> {
    public ProtoAdapter_TrackPlaybackRangesProto() {
      super(FieldEncoding.LENGTH_DELIMITED, TrackPlaybackRangesProto.class, "type.googleapis.com/proto.TrackPlaybackRangesProto");
    }

    @Override
    public int encodedSize(TrackPlaybackRangesProto value) {
      // The range adapter sizes each nested range together with its tag and length prefix, so this
      // sum must match what encode writes.
      return TrackPlaybackRangeProto.ADAPTER.encodedSizeWithTag(1, value.highlight30)
          + TrackPlaybackRangeProto.ADAPTER.encodedSizeWithTag(2, value.highlight90)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TrackPlaybackRangesProto value) throws IOException {
      TrackPlaybackRangeProto.ADAPTER.encodeWithTag(writer, 1, value.highlight30);
      TrackPlaybackRangeProto.ADAPTER.encodeWithTag(writer, 2, value.highlight90);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TrackPlaybackRangesProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested decode reads exactly one length-delimited range; a repeated tag replaces
          // the earlier range through the setter.
          case 1: builder.highlight30(TrackPlaybackRangeProto.ADAPTER.decode(reader)); break;
          case 2: builder.highlight90(TrackPlaybackRangeProto.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TrackPlaybackRangesProto redact(TrackPlaybackRangesProto value) {
      Builder builder = value.newBuilder();
      // The null checks keep absent ranges null; each present range is redacted by its own
      // adapter, which also strips that range's unknown bytes.
      if (builder.highlight30 != null) builder.highlight30 = TrackPlaybackRangeProto.ADAPTER.redact(builder.highlight30);
      if (builder.highlight90 != null) builder.highlight90 = TrackPlaybackRangeProto.ADAPTER.redact(builder.highlight90);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
