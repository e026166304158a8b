/*
 * Holds a list of track information messages as an immutable protobuf message and converts it to
 * and from wire bytes. The nested Builder collects tracks in a mutable list, and build() freezes
 * that list into a new message. The nested adapter's decode fills a builder with one element per
 * tag-1 record, while encode and encodedSize walk the same list in the same order. Unrecognized
 * fields read during decoding are carried through the builder into the message and written back
 * after the tracks, so they survive a round trip.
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

public final class TrackInformationReportProto extends Message<TrackInformationReportProto, TrackInformationReportProto.Builder> {
  /**
   * This single adapter instance is passed to the superclass constructor, which is how every
   * message of this type knows how to serialize itself.
   */
  public static final ProtoAdapter<TrackInformationReportProto> ADAPTER = new ProtoAdapter_TrackInformationReportProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.TrackInformationProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TrackInformationProto> tracks;

  public TrackInformationReportProto(List<TrackInformationProto> tracks) {
    this(tracks, ByteString.EMPTY);
  }

  public TrackInformationReportProto(List<TrackInformationProto> tracks, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copying into an immutable list means later changes to the caller's or the builder's list
    // never reach this message.
    this.tracks = Internal.immutableCopyOf("tracks", tracks);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, so adding tracks to it leaves this message's
    // immutable list untouched.
    builder.tracks = Internal.copyOf(this.tracks);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TrackInformationReportProto)) return false;
    TrackInformationReportProto o = (TrackInformationReportProto) other;
    return unknownFields().equals(o.unknownFields())
        && tracks.equals(o.tracks);
  }

  @Override
  public int hashCode() {
    // Zero means the hash has not been computed yet; a value that really hashes to zero is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + tracks.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!tracks.isEmpty()) builder.append(", tracks=").append(tracks);
    // Each present field is prefixed with ", ", so replacing the first two characters swaps that
    // separator for the class name; with no tracks the builder is empty and the result is
    // "TrackInformationReportProto{}".
    return builder.replace(0, 2, "TrackInformationReportProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TrackInformationReportProto, Builder> {
    public List<TrackInformationProto> tracks;

    public Builder() {
      tracks = Internal.newMutableList();
    }

    /**
     * Stores the caller's list itself rather than a copy, so changes made to it before build() are
     * still seen; build() makes the final immutable copy.
     */
    public Builder tracks(List<TrackInformationProto> tracks) {
      Internal.checkElementsNotNull(tracks);
      this.tracks = tracks;
      return this;
    }

    @Override
    public TrackInformationReportProto build() {
      return new TrackInformationReportProto(tracks, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TrackInformationReportProto extends ProtoAdapter<TrackInformationReportProto> {
    public ProtoAdapter_TrackInformationReportProto() {
      super(FieldEncoding.LENGTH_DELIMITED, TrackInformationReportProto.class, "type.googleapis.com/proto.TrackInformationReportProto");
    }

    @Override
    public int encodedSize(TrackInformationReportProto value) {
      // Must add up to exactly the bytes encode writes, because this size becomes the length
      // prefix when the message is nested in another.
      return TrackInformationProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tracks)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TrackInformationReportProto value) throws IOException {
      TrackInformationProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tracks);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TrackInformationReportProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; each tag-1 record appends one
      // track, so repeated records become separate entries in arrival order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.tracks.add(TrackInformationProto.ADAPTER.decode(reader)); break;
          default: {
            // Skipped fields are buffered by the reader and handed back by
            // endMessageAndGetUnknownFields, which needs the token from beginMessage.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TrackInformationReportProto redact(TrackInformationReportProto value) {
      Builder builder = value.newBuilder();
      // Redacts each track through that track's own adapter, then drops the unknown bytes because
      // their contents cannot be inspected.
      Internal.redactElements(builder.tracks, TrackInformationProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
