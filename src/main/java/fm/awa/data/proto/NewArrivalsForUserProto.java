/*
 * Holds an immutable Wire protobuf message with repeated artist and album entries (tags 1 and 2),
 * an optional DataSetProto (tag 3) and an optional 64-bit updatedAt (tag 15). Edits go through
 * newBuilder(), which copies the lists into mutable ones, and build(), which freezes them again
 * through the constructor. The nested adapter writes the fields in tag order followed by any
 * preserved unknown bytes. Its decode fills a fresh Builder field by field, so unrecognized tags
 * survive a decode–encode round trip.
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
import java.util.List;


public final class NewArrivalsForUserProto extends Message<NewArrivalsForUserProto, NewArrivalsForUserProto.Builder> {
  /**
   * Single codec shared by every instance; each constructor hands it to the superclass, which uses
   * it for encoding and serialization.
   */
  public static final ProtoAdapter<NewArrivalsForUserProto> ADAPTER = new ProtoAdapter_NewArrivalsForUserProto();

  private static final long serialVersionUID = 0L;

  /**
   * Default constant only; the updatedAt field stays null when tag 15 is absent, so readers must
   * handle null.
   */
  public static final Long DEFAULT_UPDATEDAT = 0L;

  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.NewArrivalArtistProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<NewArrivalArtistProto> artists;

  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.NewArrivalAlbumProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<NewArrivalAlbumProto> albums;

  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.DataSetProto#ADAPTER"
  )
  public final DataSetProto dataSet;

  /**
   * Written as a varint INT64 under tag 15; a null value writes nothing and adds nothing to
   * encodedSize.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updatedAt;

  public NewArrivalsForUserProto(List<NewArrivalArtistProto> artists,
      List<NewArrivalAlbumProto> albums, DataSetProto dataSet, Long updatedAt) {
    this(artists, albums, dataSet, updatedAt, ByteString.EMPTY);
  }

  /**
   * Wire's immutableCopyOf throws if a list or any of its elements is null, naming the field.
   * Later changes to the caller's lists do not reach this message.
   */
  public NewArrivalsForUserProto(List<NewArrivalArtistProto> artists,
      List<NewArrivalAlbumProto> albums, DataSetProto dataSet, Long updatedAt,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.artists = Internal.immutableCopyOf("artists", artists);
    this.albums = Internal.immutableCopyOf("albums", albums);
    this.dataSet = dataSet;
    this.updatedAt = updatedAt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies are taken so that mutating the builder's lists cannot alter this message.
    builder.artists = Internal.copyOf(artists);
    builder.albums = Internal.copyOf(albums);
    builder.dataSet = dataSet;
    builder.updatedAt = updatedAt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NewArrivalsForUserProto)) return false;
    NewArrivalsForUserProto o = (NewArrivalsForUserProto) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unrecognized bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && artists.equals(o.artists)
        && albums.equals(o.albums)
        && Internal.equals(dataSet, o.dataSet)
        && Internal.equals(updatedAt, o.updatedAt);
  }

  @Override
  public int hashCode() {
    // A cached 0 means "not yet computed"; a message whose real hash is 0 is recomputed on every
    // call, and a racing recomputation stores the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + artists.hashCode();
      result = result * 37 + albums.hashCode();
      result = result * 37 + (dataSet != null ? dataSet.hashCode() : 0);
      result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!artists.isEmpty()) builder.append(", artists=").append(artists);
    if (!albums.isEmpty()) builder.append(", albums=").append(albums);
    if (dataSet != null) builder.append(", dataSet=").append(dataSet);
    if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
    // Each field appends a leading ", " that is then replaced by the class prefix; with every
    // field empty or null, replace on the empty buffer yields "NewArrivalsForUserProto{}".
    return builder.replace(0, 2, "NewArrivalsForUserProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NewArrivalsForUserProto, Builder> {
    public List<NewArrivalArtistProto> artists;

    public List<NewArrivalAlbumProto> albums;

    public DataSetProto dataSet;

    public Long updatedAt;

    /**
     * The lists start empty and mutable because decode appends to them directly instead of going
     * through the setters.
     */
    public Builder() {
      artists = Internal.newMutableList();
      albums = Internal.newMutableList();
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so later changes to that list
     * before build() are included; build() makes the immutable copy.
     */
    public Builder artists(List<NewArrivalArtistProto> artists) {
      Internal.checkElementsNotNull(artists);
      this.artists = artists;
      return this;
    }

    public Builder albums(List<NewArrivalAlbumProto> albums) {
      Internal.checkElementsNotNull(albums);
      this.albums = albums;
      return this;
    }

    public Builder dataSet(DataSetProto dataSet) {
      this.dataSet = dataSet;
      return this;
    }

    public Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    @Override
    public NewArrivalsForUserProto build() {
      return new NewArrivalsForUserProto(artists, albums, dataSet, updatedAt, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_NewArrivalsForUserProto extends ProtoAdapter<NewArrivalsForUserProto> {
    public ProtoAdapter_NewArrivalsForUserProto() {
      super(FieldEncoding.LENGTH_DELIMITED, NewArrivalsForUserProto.class, "type.googleapis.com/proto.NewArrivalsForUserProto");
    }

    @Override
    public int encodedSize(NewArrivalsForUserProto value) {
      // Must count exactly the bytes encode writes: the four fields by tag plus the raw
      // unknown-field bytes.
      return NewArrivalArtistProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.artists)
          + NewArrivalAlbumProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.albums)
          + DataSetProto.ADAPTER.encodedSizeWithTag(3, value.dataSet)
          + ProtoAdapter.INT64.encodedSizeWithTag(15, value.updatedAt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NewArrivalsForUserProto value) throws IOException {
      NewArrivalArtistProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.artists);
      NewArrivalAlbumProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.albums);
      DataSetProto.ADAPTER.encodeWithTag(writer, 3, value.dataSet);
      ProtoAdapter.INT64.encodeWithTag(writer, 15, value.updatedAt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NewArrivalsForUserProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds opened by beginMessage are exhausted.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 or tag 2 occurrence appends one element, so wire order becomes list order.
          case 1: builder.artists.add(NewArrivalArtistProto.ADAPTER.decode(reader)); break;
          case 2: builder.albums.add(NewArrivalAlbumProto.ADAPTER.decode(reader)); break;
          // Singular fields use the setter, so if a tag appears twice the later value replaces the
          // earlier one.
          case 3: builder.dataSet(DataSetProto.ADAPTER.decode(reader)); break;
          case 15: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
          // Skipped fields are buffered by the reader and returned by
          // endMessageAndGetUnknownFields.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public NewArrivalsForUserProto redact(NewArrivalsForUserProto value) {
      // Starts from a copy, redacts each nested artist, album and the data set through their own
      // adapters, and drops unknown fields. updatedAt is kept as is.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.artists, NewArrivalArtistProto.ADAPTER);
      Internal.redactElements(builder.albums, NewArrivalAlbumProto.ADAPTER);
      if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
