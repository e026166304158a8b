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


public final class NewReleasesForUserProto extends Message<NewReleasesForUserProto, NewReleasesForUserProto.Builder> {
  /**
   * Shared codec passed to the superclass by each constructor and used for all encoding of this
   * type.
   */
  public static final ProtoAdapter<NewReleasesForUserProto> ADAPTER = new ProtoAdapter_NewReleasesForUserProto();

  private static final long serialVersionUID = 0L;

  /**
   * Default constant only; updatedAt is null whenever tag 15 was not present.
   */
  public static final Long DEFAULT_UPDATEDAT = 0L;

  /**
   * Each string is a separate tag-1 record on the wire, so a list of three strings costs three
   * tags plus their lengths.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> operations;

  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.NewReleaseAlbumProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<NewReleaseAlbumProto> albums;

  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.DataSetProto#ADAPTER"
  )
  public final DataSetProto dataSet;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updatedAt;

  public NewReleasesForUserProto(List<String> operations, List<NewReleaseAlbumProto> albums,
      DataSetProto dataSet, Long updatedAt) {
    this(operations, albums, dataSet, updatedAt, ByteString.EMPTY);
  }

  /**
   * The lists are copied into unmodifiable lists; Wire throws if either list or any element is
   * null, naming the field.
   */
  public NewReleasesForUserProto(List<String> operations, List<NewReleaseAlbumProto> albums,
      DataSetProto dataSet, Long updatedAt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.operations = Internal.immutableCopyOf("operations", operations);
    this.albums = Internal.immutableCopyOf("albums", albums);
    this.dataSet = dataSet;
    this.updatedAt = updatedAt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies keep builder edits from leaking into this immutable instance.
    builder.operations = Internal.copyOf(operations);
    builder.albums = Internal.copyOf(albums);
    builder.dataSet = dataSet;
    builder.updatedAt = updatedAt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NewReleasesForUserProto)) return false;
    NewReleasesForUserProto o = (NewReleasesForUserProto) other;
    // Equality includes unknown bytes and list order: the same albums in a different order compare
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && operations.equals(o.operations)
        && albums.equals(o.albums)
        && Internal.equals(dataSet, o.dataSet)
        && Internal.equals(updatedAt, o.updatedAt);
  }

  @Override
  public int hashCode() {
    // The hash is cached after first use; a computed value of 0 cannot be told from "not computed"
    // and is recalculated each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + operations.hashCode();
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
    // The strings pass through Wire's sanitize before appending. The replace(0, 2, ...) swaps the
    // first ", " for the class prefix, and with nothing set the output is
    // "NewReleasesForUserProto{}".
    if (!operations.isEmpty()) builder.append(", operations=").append(Internal.sanitize(operations));
    if (!albums.isEmpty()) builder.append(", albums=").append(albums);
    if (dataSet != null) builder.append(", dataSet=").append(dataSet);
    if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
    return builder.replace(0, 2, "NewReleasesForUserProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NewReleasesForUserProto, Builder> {
    public List<String> operations;

    public List<NewReleaseAlbumProto> albums;

    public DataSetProto dataSet;

    public Long updatedAt;

    /**
     * Starts with empty mutable lists because decode adds to them directly.
     */
    public Builder() {
      operations = Internal.newMutableList();
      albums = Internal.newMutableList();
    }

    /**
     * Stores the given list itself, not a copy, after rejecting null or any null element; build()
     * copies it.
     */
    public Builder operations(List<String> operations) {
      Internal.checkElementsNotNull(operations);
      this.operations = operations;
      return this;
    }

    public Builder albums(List<NewReleaseAlbumProto> albums) {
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
    public NewReleasesForUserProto build() {
      return new NewReleasesForUserProto(operations, albums, dataSet, updatedAt, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_NewReleasesForUserProto extends ProtoAdapter<NewReleasesForUserProto> {
    public ProtoAdapter_NewReleasesForUserProto() {
      super(FieldEncoding.LENGTH_DELIMITED, NewReleasesForUserProto.class, "type.googleapis.com/proto.NewReleasesForUserProto");
    }

    @Override
    public int encodedSize(NewReleasesForUserProto value) {
      // Must match encode byte for byte: repeated sizes for tags 1 and 2, optional sizes for tags
      // 3 and 15, plus unknown bytes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.operations)
          + NewReleaseAlbumProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.albums)
          + DataSetProto.ADAPTER.encodedSizeWithTag(3, value.dataSet)
          + ProtoAdapter.INT64.encodedSizeWithTag(15, value.updatedAt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NewReleasesForUserProto value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.operations);
      NewReleaseAlbumProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.albums);
      DataSetProto.ADAPTER.encodeWithTag(writer, 3, value.dataSet);
      ProtoAdapter.INT64.encodeWithTag(writer, 15, value.updatedAt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NewReleasesForUserProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message's bounds.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every occurrence appends, so duplicates are kept and wire order becomes list order.
          case 1: builder.operations.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.albums.add(NewReleaseAlbumProto.ADAPTER.decode(reader)); break;
          // Singular fields go through setters, so a repeated tag 3 or 15 keeps only its last
          // value.
          case 3: builder.dataSet(DataSetProto.ADAPTER.decode(reader)); break;
          case 15: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // Unknown tags skipped by readUnknownField are gathered here and attached so re-encoding
      // writes them back.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public NewReleasesForUserProto redact(NewReleasesForUserProto value) {
      // Redacts each album and the data set through their adapters and clears unknown fields. The
      // strings and updatedAt are copied unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.albums, NewReleaseAlbumProto.ADAPTER);
      if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
