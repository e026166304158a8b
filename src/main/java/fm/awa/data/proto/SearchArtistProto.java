/*
 * Holds one artist search result as an immutable Wire message and converts it to and from protobuf
 * bytes. The outer class stores the seven declared fields plus any unknown bytes. Builder is the
 * only path the adapter uses to construct values while decoding. ADAPTER's encodedSize and encode
 * walk the fields in tag order and append unknown bytes last. decode fills a Builder tag by tag,
 * and redact rebuilds a copy through newBuilder.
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

public final class SearchArtistProto extends Message<SearchArtistProto, SearchArtistProto.Builder> {
  public static final ProtoAdapter<SearchArtistProto> ADAPTER = new ProtoAdapter_SearchArtistProto();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never substituted by the constructors or by decode, so a field absent from
   * the wire stays null on the message.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final Integer DEFAULT_FAVORITED = 0;

  public static final Integer DEFAULT_TRACKS = 0;

  public static final Long DEFAULT_UPDATEDAT = 0L;

  public static final Boolean DEFAULT_ISDECLINED = false;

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
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer favorited;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer tracks;

  @WireField(
      tag = 5,
      adapter = "fm.awa.data.proto.ArtistImageProto#ADAPTER"
  )
  public final ArtistImageProto image;

  /**
   * Tags jump from 5 to 14; both 14 and 15 still fit a one-byte protobuf key, since tags up to 15
   * need only one byte.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updatedAt;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isDeclined;

  /**
   * Equivalent to the full constructor with ByteString.EMPTY, so messages built this way carry no
   * unknown fields.
   */
  public SearchArtistProto(String id, String name, Integer favorited, Integer tracks,
      ArtistImageProto image, Long updatedAt, Boolean isDeclined) {
    this(id, name, favorited, tracks, image, updatedAt, isDeclined, ByteString.EMPTY);
  }

  /**
   * Values are stored exactly as passed, nulls included; unknownFields is handed to Message and is
   * what encode appends after the declared fields.
   */
  public SearchArtistProto(String id, String name, Integer favorited, Integer tracks,
      ArtistImageProto image, Long updatedAt, Boolean isDeclined, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.favorited = favorited;
    this.tracks = tracks;
    this.image = image;
    this.updatedAt = updatedAt;
    this.isDeclined = isDeclined;
  }

  /**
   * Copies every field reference and the unknown bytes, so build() on an untouched result yields a
   * message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.favorited = favorited;
    builder.tracks = tracks;
    builder.image = image;
    builder.updatedAt = updatedAt;
    builder.isDeclined = isDeclined;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchArtistProto)) return false;
    SearchArtistProto o = (SearchArtistProto) other;
    // Unknown fields are compared too, so two messages with identical declared fields but
    // different unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(favorited, o.favorited)
        && Internal.equals(tracks, o.tracks)
        && Internal.equals(image, o.image)
        && Internal.equals(updatedAt, o.updatedAt)
        && Internal.equals(isDeclined, o.isDeclined);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field; a computed result of exactly 0 is not
    // remembered and gets recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (favorited != null ? favorited.hashCode() : 0);
      result = result * 37 + (tracks != null ? tracks.hashCode() : 0);
      result = result * 37 + (image != null ? image.hashCode() : 0);
      result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
      result = result * 37 + (isDeclined != null ? isDeclined.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    if (favorited != null) builder.append(", favorited=").append(favorited);
    if (tracks != null) builder.append(", tracks=").append(tracks);
    if (image != null) builder.append(", image=").append(image);
    if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
    if (isDeclined != null) builder.append(", isDeclined=").append(isDeclined);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // class name; with every field null the buffer is empty, replace clamps its end, and the
    // result is "SearchArtistProto{}".
    return builder.replace(0, 2, "SearchArtistProto{").append('}').toString();
  }

  /**
   * Public mutable fields let decode and redact set values directly; nothing is checked, so any
   * combination of nulls builds.
   */
  public static final class Builder extends Message.Builder<SearchArtistProto, Builder> {
    public String id;

    public String name;

    public Integer favorited;

    public Integer tracks;

    public ArtistImageProto image;

    public Long updatedAt;

    public Boolean isDeclined;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder favorited(Integer favorited) {
      this.favorited = favorited;
      return this;
    }

    public Builder tracks(Integer tracks) {
      this.tracks = tracks;
      return this;
    }

    public Builder image(ArtistImageProto image) {
      this.image = image;
      return this;
    }

    public Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    public Builder isDeclined(Boolean isDeclined) {
      this.isDeclined = isDeclined;
      return this;
    }

    /**
     * Pulls the unknown fields collected through addUnknownFields into the new immutable message.
     */
    @Override
    public SearchArtistProto build() {
      return new SearchArtistProto(id, name, favorited, tracks, image, updatedAt, isDeclined, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SearchArtistProto extends ProtoAdapter<SearchArtistProto> {
    public ProtoAdapter_SearchArtistProto() {
      // LENGTH_DELIMITED is how this message travels when nested inside another message; the third
      // argument is the type URL used when it is packed into an Any.
      super(FieldEncoding.LENGTH_DELIMITED, SearchArtistProto.class, "type.googleapis.com/proto.SearchArtistProto");
    }

    @Override
    public int encodedSize(SearchArtistProto value) {
      // Null fields add 0 to the size; this sum must match exactly what encode writes, because a
      // length prefix written from it would otherwise misframe a nested message.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.favorited)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.tracks)
          + ArtistImageProto.ADAPTER.encodedSizeWithTag(5, value.image)
          + ProtoAdapter.INT64.encodedSizeWithTag(14, value.updatedAt)
          + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.isDeclined)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchArtistProto value) throws IOException {
      // Null fields are skipped by encodeWithTag, so only set fields reach the wire, in ascending
      // tag order.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.favorited);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.tracks);
      ArtistImageProto.ADAPTER.encodeWithTag(writer, 5, value.image);
      ProtoAdapter.INT64.encodeWithTag(writer, 14, value.updatedAt);
      ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.isDeclined);
      // Unknown bytes are written back verbatim after the known fields, preserving data from newer
      // schemas across a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchArtistProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields after the
      // loop, which closes this message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag that appears twice simply replaces
      // the earlier value through the setter, including image.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.favorited(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.tracks(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.image(ArtistImageProto.ADAPTER.decode(reader)); break;
          case 14: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
          case 15: builder.isDeclined(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags are buffered by the reader instead of dropped, so they can be
            // attached below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Keeps all scalar fields, redacts the nested image through its own adapter when present, and
     * drops every unknown field.
     */
    @Override
    public SearchArtistProto redact(SearchArtistProto value) {
      Builder builder = value.newBuilder();
      if (builder.image != null) builder.image = ArtistImageProto.ADAPTER.redact(builder.image);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
