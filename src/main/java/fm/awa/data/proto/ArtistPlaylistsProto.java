/*
 * Holds an immutable protobuf message with a repeated list of IdProto playlist entries and one
 * nested DataSetProto, and converts it to and from the wire format through ADAPTER. Both fields
 * are encoded, decoded and redacted by handing them to the nested types' own ADAPTERs, so their
 * layout is defined in those types. Decoding goes through a Builder, and unknown tags are kept and
 * written back after the known fields.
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

/**
 * A page of an artist's playlists: their ids and the data set holding them.
 */
public final class ArtistPlaylistsProto extends Message<ArtistPlaylistsProto, ArtistPlaylistsProto.Builder> {
  public static final ProtoAdapter<ArtistPlaylistsProto> ADAPTER = new ProtoAdapter_ArtistPlaylistsProto();

  private static final long serialVersionUID = 0L;

  /**
   * Each IdProto on the wire arrives as its own tag 1 entry and is appended in the order read.
   */
  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.IdProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<IdProto> playlists;

  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.DataSetProto#ADAPTER"
  )
  public final DataSetProto dataSet;

  public ArtistPlaylistsProto(List<IdProto> playlists, DataSetProto dataSet) {
    this(playlists, dataSet, ByteString.EMPTY);
  }

  public ArtistPlaylistsProto(List<IdProto> playlists, DataSetProto dataSet, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.playlists = Internal.immutableCopyOf("playlists", playlists);
    this.dataSet = dataSet;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.playlists = Internal.copyOf(playlists);
    builder.dataSet = dataSet;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ArtistPlaylistsProto)) return false;
    ArtistPlaylistsProto o = (ArtistPlaylistsProto) other;
    return unknownFields().equals(o.unknownFields())
        && playlists.equals(o.playlists)
        && Internal.equals(dataSet, o.dataSet);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed. The list hash
    // combines its elements' hashes, and a null dataSet adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + playlists.hashCode();
      result = result * 37 + (dataSet != null ? dataSet.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nested values are printed through their own toString, not through Internal.sanitize as the
    // string fields of ArtistPackProto are.
    if (!playlists.isEmpty()) builder.append(", playlists=").append(playlists);
    if (dataSet != null) builder.append(", dataSet=").append(dataSet);
    return builder.replace(0, 2, "ArtistPlaylistsProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ArtistPlaylistsProto, Builder> {
    public List<IdProto> playlists;

    public DataSetProto dataSet;

    public Builder() {
      // Begins empty so that decode can append each playlist entry as it is read.
      playlists = Internal.newMutableList();
    }

    public Builder playlists(List<IdProto> playlists) {
      Internal.checkElementsNotNull(playlists);
      this.playlists = playlists;
      return this;
    }

    public Builder dataSet(DataSetProto dataSet) {
      this.dataSet = dataSet;
      return this;
    }

    @Override
    public ArtistPlaylistsProto build() {
      return new ArtistPlaylistsProto(playlists, dataSet, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ArtistPlaylistsProto extends ProtoAdapter<ArtistPlaylistsProto> {
    ProtoAdapter_ArtistPlaylistsProto() {
      super(FieldEncoding.LENGTH_DELIMITED, ArtistPlaylistsProto.class, "type.googleapis.com/proto.ArtistPlaylistsProto");
    }

    @Override
    public int encodedSize(ArtistPlaylistsProto value) {
      // Stays in step with encode: tag 1 for each IdProto, tag 2 for dataSet, then the unknown
      // bytes.
      return IdProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.playlists)
          + DataSetProto.ADAPTER.encodedSizeWithTag(2, value.dataSet)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ArtistPlaylistsProto value) throws IOException {
      IdProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.playlists);
      DataSetProto.ADAPTER.encodeWithTag(writer, 2, value.dataSet);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ArtistPlaylistsProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each entry is decoded as a whole nested message by IdProto.ADAPTER before it is
          // appended. If tag 2 repeats, the later dataSet replaces the earlier one.
          case 1: builder.playlists.add(IdProto.ADAPTER.decode(reader)); break;
          case 2: builder.dataSet(DataSetProto.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ArtistPlaylistsProto redact(ArtistPlaylistsProto value) {
      Builder builder = value.newBuilder();
      // Redaction reaches into the nested messages: each playlist entry and the dataSet pass
      // through their own adapters' redact, so whatever those types redact is removed here too.
      Internal.redactElements(builder.playlists, IdProto.ADAPTER);
      if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
