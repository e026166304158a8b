/*
 * Represents an album record as an immutable protocol-buffer message encoded and decoded with the
 * Wire runtime, nesting a stat message, a repeated list of track messages and an image message.
 * Instances come from the constructors, from `Builder.build()`, or from the nested adapter's
 * `decode`, which fills a `Builder` tag by tag and then builds. `newBuilder()` copies a message
 * back into a mutable `Builder`, and `redact` uses it to rebuild a copy. Tags the adapter does not
 * recognise are kept as raw unknown-field bytes and written back on encode, so they survive a
 * decode/encode round trip. The adapter's `encodedSize`, `encode` and `decode` must list the same
 * tags with the same adapters.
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

public final class AlbumProto extends Message<AlbumProto, AlbumProto.Builder> {
  /**
   * Single adapter through which all encoding, decoding and redaction of this type runs; the
   * constructor hands it to `Message` as well.
   */
  public static final ProtoAdapter<AlbumProto> ADAPTER = new ProtoAdapter_AlbumProto();

  private static final long serialVersionUID = 0L;

  /**
   * Absent fields stay null: neither the constructor nor `decode` substitutes these `DEFAULT_`
   * values, so they only apply where a reader applies them itself.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_ARTISTID = "";

  public static final String DEFAULT_UPC = "";

  public static final Boolean DEFAULT_ISEXPLICIT = false;

  public static final Long DEFAULT_CACHEDAT = 0L;

  public static final Long DEFAULT_RELEASEDAT = 0L;

  public static final Long DEFAULT_UPDATEDAT = 0L;

  public static final Boolean DEFAULT_ISDELETED = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String artistId;

  @WireField(
      tag = 4,
      adapter = "fm.awa.data.proto.AlbumStatProto#ADAPTER"
  )
  public final AlbumStatProto stat;

  /**
   * Repeated field: after construction it holds an immutable copy and is never null, unlike the
   * other fields, so `equals`, `hashCode` and `toString` use it without null checks.
   */
  @WireField(
      tag = 5,
      adapter = "fm.awa.data.proto.AlbumTrackProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AlbumTrackProto> tracks;

  @WireField(
      tag = 6,
      adapter = "fm.awa.data.proto.AlbumImageProto#ADAPTER"
  )
  public final AlbumImageProto image;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String upc;

  /**
   * Tags jump from 7 to 11, so an incoming field with tag 8, 9 or 10 is not matched by `decode`
   * and ends up in the unknown-field bytes.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isExplicit;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long cachedAt;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long releasedAt;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updatedAt;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isDeleted;

  public AlbumProto(String id, String name, String artistId, AlbumStatProto stat,
      List<AlbumTrackProto> tracks, AlbumImageProto image, String upc, Boolean isExplicit,
      Long cachedAt, Long releasedAt, Long updatedAt, Boolean isDeleted) {
    // Uses `ByteString.EMPTY`, so a message built this way carries no unknown fields.
    this(id, name, artistId, stat, tracks, image, upc, isExplicit, cachedAt, releasedAt, updatedAt, isDeleted, ByteString.EMPTY);
  }

  public AlbumProto(String id, String name, String artistId, AlbumStatProto stat,
      List<AlbumTrackProto> tracks, AlbumImageProto image, String upc, Boolean isExplicit,
      Long cachedAt, Long releasedAt, Long updatedAt, Boolean isDeleted, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.artistId = artistId;
    this.stat = stat;
    // Copies `tracks` into an immutable list and fails on a null list, so later changes to the
    // caller's or the builder's list cannot reach this message.
    this.tracks = Internal.immutableCopyOf("tracks", tracks);
    this.image = image;
    this.upc = upc;
    this.isExplicit = isExplicit;
    this.cachedAt = cachedAt;
    this.releasedAt = releasedAt;
    this.updatedAt = updatedAt;
    this.isDeleted = isDeleted;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.artistId = artistId;
    builder.stat = stat;
    // Gives the builder its own mutable copy, because the message's list is immutable and the
    // builder must be able to add to it.
    builder.tracks = Internal.copyOf(tracks);
    builder.image = image;
    builder.upc = upc;
    builder.isExplicit = isExplicit;
    builder.cachedAt = cachedAt;
    builder.releasedAt = releasedAt;
    builder.updatedAt = updatedAt;
    builder.isDeleted = isDeleted;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AlbumProto)) return false;
    AlbumProto o = (AlbumProto) other;
    // Unknown-field bytes take part in equality, so two messages with the same declared fields but
    // different unrecognised data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(artistId, o.artistId)
        && Internal.equals(stat, o.stat)
        && tracks.equals(o.tracks)
        && Internal.equals(image, o.image)
        && Internal.equals(upc, o.upc)
        && Internal.equals(isExplicit, o.isExplicit)
        && Internal.equals(cachedAt, o.cachedAt)
        && Internal.equals(releasedAt, o.releasedAt)
        && Internal.equals(updatedAt, o.updatedAt)
        && Internal.equals(isDeleted, o.isDeleted);
  }

  @Override
  public int hashCode() {
    // `hashCode` is a cache field inherited from `Message`; 0 means not yet computed. A message
    // whose real hash is 0 is therefore recomputed on every call, which is harmless because the
    // fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (artistId != null ? artistId.hashCode() : 0);
      result = result * 37 + (stat != null ? stat.hashCode() : 0);
      result = result * 37 + tracks.hashCode();
      result = result * 37 + (image != null ? image.hashCode() : 0);
      result = result * 37 + (upc != null ? upc.hashCode() : 0);
      result = result * 37 + (isExplicit != null ? isExplicit.hashCode() : 0);
      result = result * 37 + (cachedAt != null ? cachedAt.hashCode() : 0);
      result = result * 37 + (releasedAt != null ? releasedAt.hashCode() : 0);
      result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
      result = result * 37 + (isDeleted != null ? isDeleted.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // String fields go through `Internal.sanitize` before being appended, while numbers, booleans
    // and nested messages are appended as they are.
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    if (artistId != null) builder.append(", artistId=").append(Internal.sanitize(artistId));
    if (stat != null) builder.append(", stat=").append(stat);
    if (!tracks.isEmpty()) builder.append(", tracks=").append(tracks);
    if (image != null) builder.append(", image=").append(image);
    if (upc != null) builder.append(", upc=").append(Internal.sanitize(upc));
    if (isExplicit != null) builder.append(", isExplicit=").append(isExplicit);
    if (cachedAt != null) builder.append(", cachedAt=").append(cachedAt);
    if (releasedAt != null) builder.append(", releasedAt=").append(releasedAt);
    if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
    if (isDeleted != null) builder.append(", isDeleted=").append(isDeleted);
    // Each part starts with ", ", and `replace(0, 2, ...)` swaps the first separator for the
    // prefix: with only `id` set to `a1` the result is `AlbumProto{id=a1}`. With nothing set the
    // builder is empty, `replace` clamps the end to length 0, and the result is `AlbumProto{}`.
    return builder.replace(0, 2, "AlbumProto{").append('}').toString();
  }

  public static final class ProtoAdapter_AlbumProto extends ProtoAdapter<AlbumProto> {
    public ProtoAdapter_AlbumProto() {
      // `LENGTH_DELIMITED` makes an embedded `AlbumProto` length-prefixed on the wire; the type
      // URL is the name used when the message is packed into a `google.protobuf.Any`.
      super(FieldEncoding.LENGTH_DELIMITED, AlbumProto.class, "type.googleapis.com/proto.AlbumProto");
    }

    @Override
    public int encodedSize(AlbumProto value) {
      // Has to give exactly the byte count that `encode` writes. A null field adds 0, so only set
      // fields count: with only `isExplicit` true, tag 11 needs a one-byte key (11 << 3 = 88) plus
      // one value byte, which is 2 bytes plus the unknown-field length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.artistId)
          + AlbumStatProto.ADAPTER.encodedSizeWithTag(4, value.stat)
          + AlbumTrackProto.ADAPTER.asRepeated().encodedSizeWithTag(5, value.tracks)
          + AlbumImageProto.ADAPTER.encodedSizeWithTag(6, value.image)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.upc)
          + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.isExplicit)
          + ProtoAdapter.INT64.encodedSizeWithTag(12, value.cachedAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(13, value.releasedAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(14, value.updatedAt)
          + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.isDeleted)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AlbumProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.artistId);
      AlbumStatProto.ADAPTER.encodeWithTag(writer, 4, value.stat);
      // Each track is written as its own tag-5 entry, in list order; an empty list writes nothing.
      AlbumTrackProto.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.tracks);
      AlbumImageProto.ADAPTER.encodeWithTag(writer, 6, value.image);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.upc);
      ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.isExplicit);
      ProtoAdapter.INT64.encodeWithTag(writer, 12, value.cachedAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 13, value.releasedAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 14, value.updatedAt);
      ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.isDeleted);
      // Unknown fields are appended after all declared fields, carrying forward whatever `decode`
      // could not match.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AlbumProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // `nextTag()` returns -1 at the end of this message. A singular tag that occurs more than
      // once keeps its last value, while every tag-5 entry is appended to `tracks`.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.name(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.artistId(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 4: {
            builder.stat(AlbumStatProto.ADAPTER.decode(reader));
            break;
          }
          case 5: {
            builder.tracks.add(AlbumTrackProto.ADAPTER.decode(reader));
            break;
          }
          case 6: {
            builder.image(AlbumImageProto.ADAPTER.decode(reader));
            break;
          }
          case 7: {
            builder.upc(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 11: {
            builder.isExplicit(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 12: {
            builder.cachedAt(ProtoAdapter.INT64.decode(reader));
            break;
          }
          case 13: {
            builder.releasedAt(ProtoAdapter.INT64.decode(reader));
            break;
          }
          case 14: {
            builder.updatedAt(ProtoAdapter.INT64.decode(reader));
            break;
          }
          case 15: {
            builder.isDeleted(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          default: {
            // Reads past an unmatched field and buffers it for `endMessageAndGetUnknownFields`.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from `beginMessage` must be passed back here to close this nested read; the
      // buffered unknown fields go into the builder before `build()`.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AlbumProto redact(AlbumProto value) {
      // Starts from a copy, redacts the nested stat, each track and the image through their own
      // adapters, and drops unknown fields. The scalar fields of this message are kept as they
      // are.
      Builder builder = value.newBuilder();
      if (builder.stat != null) builder.stat = AlbumStatProto.ADAPTER.redact(builder.stat);
      Internal.redactElements(builder.tracks, AlbumTrackProto.ADAPTER);
      if (builder.image != null) builder.image = AlbumImageProto.ADAPTER.redact(builder.image);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AlbumProto, Builder> {
    public String id;

    public String name;

    public String artistId;

    public AlbumStatProto stat;

    public List<AlbumTrackProto> tracks;

    public AlbumImageProto image;

    public String upc;

    public Boolean isExplicit;

    public Long cachedAt;

    public Long releasedAt;

    public Long updatedAt;

    public Boolean isDeleted;

    public Builder() {
      // Starts `tracks` as an empty mutable list, so `decode` can append without a null check.
      tracks = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder artistId(String artistId) {
      this.artistId = artistId;
      return this;
    }

    public Builder stat(AlbumStatProto stat) {
      this.stat = stat;
      return this;
    }

    /**
     * Sets {@code AlbumProto.tracks}.
     */
    public Builder tracks(List<AlbumTrackProto> tracks) {
      // Rejects null elements but keeps the caller's list by reference; the copy only happens when
      // `build()` runs the constructor.
      Internal.checkElementsNotNull(tracks);
      this.tracks = tracks;
      return this;
    }

    public Builder image(AlbumImageProto image) {
      this.image = image;
      return this;
    }

    public Builder upc(String upc) {
      this.upc = upc;
      return this;
    }

    public Builder isExplicit(Boolean isExplicit) {
      this.isExplicit = isExplicit;
      return this;
    }

    public Builder cachedAt(Long cachedAt) {
      this.cachedAt = cachedAt;
      return this;
    }

    public Builder releasedAt(Long releasedAt) {
      this.releasedAt = releasedAt;
      return this;
    }

    public Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    public Builder isDeleted(Boolean isDeleted) {
      this.isDeleted = isDeleted;
      return this;
    }

    @Override
    public AlbumProto build() {
      // Turns the unknown fields gathered in the builder into bytes; the constructor then copies
      // `tracks`, so the builder can be reused afterwards.
      return new AlbumProto(id, name, artistId, stat, tracks, image, upc, isExplicit, cachedAt, releasedAt, updatedAt, isDeleted, super.buildUnknownFields());
    }
  }
}
