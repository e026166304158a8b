/*
 * Holds one sync snapshot made of three optional nested messages (favorites, playlists and blocks)
 * and converts it to and from the protobuf wire format through the Wire library. The nested
 * ADAPTER decodes bytes into a mutable Builder and then an immutable instance, while newBuilder
 * goes the other way for edits. Each nested field is encoded, decoded and redacted by its own
 * type's ADAPTER. Tags the decoder does not recognise are kept as unknown fields and written back
 * after the known ones, so a round trip preserves them.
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

public final class SyncLitesProto extends Message<SyncLitesProto, SyncLitesProto.Builder> {
  /**
   * Single shared codec, handed to Message's constructor so the base class can serialize this
   * instance.
   */
  public static final ProtoAdapter<SyncLitesProto> ADAPTER = new ProtoAdapter_SyncLitesProto();

  private static final long serialVersionUID = 0L;

  /**
   * Each field is null when its tag was absent from the input; the tag here must match the number
   * used in encode, decode and encodedSize below.
   */
  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.SyncFavoriteLiteAllProto#ADAPTER"
  )
  public final SyncFavoriteLiteAllProto favorites;

  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.SyncMyPlaylistLitesProto#ADAPTER"
  )
  public final SyncMyPlaylistLitesProto playlists;

  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.SyncBlockLitesProto#ADAPTER"
  )
  public final SyncBlockLitesProto blocks;

  /**
   * Short form for callers with no unknown fields to carry.
   */
  public SyncLitesProto(SyncFavoriteLiteAllProto favorites, SyncMyPlaylistLitesProto playlists,
      SyncBlockLitesProto blocks) {
    this(favorites, playlists, blocks, ByteString.EMPTY);
  }

  public SyncLitesProto(SyncFavoriteLiteAllProto favorites, SyncMyPlaylistLitesProto playlists,
      SyncBlockLitesProto blocks, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.favorites = favorites;
    this.playlists = playlists;
    this.blocks = blocks;
  }

  /**
   * Copies the fields and unknown bytes into a fresh Builder, so edits there never touch this
   * instance; redact builds its copy this way.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.favorites = favorites;
    builder.playlists = playlists;
    builder.blocks = blocks;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so two values with the same known fields but different
   * preserved extra tags are not equal; Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SyncLitesProto)) return false;
    SyncLitesProto o = (SyncLitesProto) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(favorites, o.favorites)
        && Internal.equals(playlists, o.playlists)
        && Internal.equals(blocks, o.blocks);
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; the
   * fields are final, so the cached value stays valid. Each step is result*37 plus the field's
   * hash, and a null field adds 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (favorites != null ? favorites.hashCode() : 0);
      result = result * 37 + (playlists != null ? playlists.hashCode() : 0);
      result = result * 37 + (blocks != null ? blocks.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Every present field is appended with a leading ", ", and replace then swaps those first two
   * characters for the class name and brace. With only favorites set, ", favorites=F" becomes
   * "SyncLitesProto{favorites=F}"; with none set, the empty buffer gives "SyncLitesProto{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (favorites != null) builder.append(", favorites=").append(favorites);
    if (playlists != null) builder.append(", playlists=").append(playlists);
    if (blocks != null) builder.append(", blocks=").append(blocks);
    return builder.replace(0, 2, "SyncLitesProto{").append('}').toString();
  }

  /**
   * Mutable staging area filled by decode or by callers; build may be called more than once, and
   * each call yields a new immutable message.
   */
  public static final class Builder extends Message.Builder<SyncLitesProto, Builder> {
    public SyncFavoriteLiteAllProto favorites;

    public SyncMyPlaylistLitesProto playlists;

    public SyncBlockLitesProto blocks;

    public Builder favorites(SyncFavoriteLiteAllProto favorites) {
      this.favorites = favorites;
      return this;
    }

    public Builder playlists(SyncMyPlaylistLitesProto playlists) {
      this.playlists = playlists;
      return this;
    }

    public Builder blocks(SyncBlockLitesProto blocks) {
      this.blocks = blocks;
      return this;
    }

    @Override
    public SyncLitesProto build() {
      return new SyncLitesProto(favorites, playlists, blocks, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SyncLitesProto extends ProtoAdapter<SyncLitesProto> {
    public ProtoAdapter_SyncLitesProto() {
      // Length-delimited because the message is nested inside others; the string is the type URL
      // under which this type is known when packed into an Any.
      super(FieldEncoding.LENGTH_DELIMITED, SyncLitesProto.class, "type.googleapis.com/proto.SyncLitesProto");
    }

    /**
     * Must count exactly the bytes encode writes, because an enclosing message's length prefix is
     * taken from it; a null field counts as zero and is skipped by encode.
     */
    @Override
    public int encodedSize(SyncLitesProto value) {
      return SyncFavoriteLiteAllProto.ADAPTER.encodedSizeWithTag(1, value.favorites)
          + SyncMyPlaylistLitesProto.ADAPTER.encodedSizeWithTag(2, value.playlists)
          + SyncBlockLitesProto.ADAPTER.encodedSizeWithTag(3, value.blocks)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SyncLitesProto value) throws IOException {
      SyncFavoriteLiteAllProto.ADAPTER.encodeWithTag(writer, 1, value.favorites);
      SyncMyPlaylistLitesProto.ADAPTER.encodeWithTag(writer, 2, value.playlists);
      SyncBlockLitesProto.ADAPTER.encodeWithTag(writer, 3, value.blocks);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SyncLitesProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If a tag repeats, the later value
      // replaces the earlier one in the builder rather than merging with it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.favorites(SyncFavoriteLiteAllProto.ADAPTER.decode(reader)); break;
          case 2: builder.playlists(SyncMyPlaylistLitesProto.ADAPTER.decode(reader)); break;
          case 3: builder.blocks(SyncBlockLitesProto.ADAPTER.decode(reader)); break;
          default: {
            // The reader keeps the skipped field's bytes, so endMessageAndGetUnknownFields can
            // return them using the token from beginMessage.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SyncLitesProto redact(SyncLitesProto value) {
      // Each nested message is redacted by its own adapter, and the unknown fields are dropped
      // from the copy.
      Builder builder = value.newBuilder();
      if (builder.favorites != null) builder.favorites = SyncFavoriteLiteAllProto.ADAPTER.redact(builder.favorites);
      if (builder.playlists != null) builder.playlists = SyncMyPlaylistLitesProto.ADAPTER.redact(builder.playlists);
      if (builder.blocks != null) builder.blocks = SyncBlockLitesProto.ADAPTER.redact(builder.blocks);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
