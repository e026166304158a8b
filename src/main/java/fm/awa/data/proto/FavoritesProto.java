/*
 * Immutable protobuf message holding one optional flag under tag 1, together with any unrecognized
 * bytes. The adapter decodes by filling a Builder and calling build, and encodes the flag, when it
 * is set, followed by the unknown bytes. Redaction strips only those unknown bytes. An absent flag
 * stays null, so callers see three states: true, false and null.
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

public final class FavoritesProto extends Message<FavoritesProto, FavoritesProto.Builder> {
  public static final ProtoAdapter<FavoritesProto> ADAPTER = new ProtoAdapter_FavoritesProto();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build nor decode applies this constant, so a missing tag yields null, not false.
   */
  public static final Boolean DEFAULT_FAVORITES = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean favorites;

  public FavoritesProto(Boolean favorites) {
    // ByteString.EMPTY keeps unknownFields non-null for the size and equality calls made on it
    // later.
    this(favorites, ByteString.EMPTY);
  }

  public FavoritesProto(Boolean favorites, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.favorites = favorites;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.favorites = favorites;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FavoritesProto)) return false;
    FavoritesProto o = (FavoritesProto) other;
    // Extra unknown bytes make two otherwise equal flags compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(favorites, o.favorites);
  }

  @Override
  public int hashCode() {
    // The hash is cached once it is computed, with 0 meaning not yet computed, so a message whose
    // hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (favorites != null ? favorites.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An unset flag prints as "FavoritesProto{}" and true prints as
    // "FavoritesProto{favorites=true}".
    if (favorites != null) builder.append(", favorites=").append(favorites);
    return builder.replace(0, 2, "FavoritesProto{").append('}').toString();
  }

  public static final class ProtoAdapter_FavoritesProto extends ProtoAdapter<FavoritesProto> {
    public ProtoAdapter_FavoritesProto() {
      super(FieldEncoding.LENGTH_DELIMITED, FavoritesProto.class, "type.googleapis.com/proto.FavoritesProto");
    }

    @Override
    public int encodedSize(FavoritesProto value) {
      // A set flag costs two bytes, one for the tag and one for the value, while null adds
      // nothing; unknown bytes are counted as they are.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.favorites)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FavoritesProto value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.favorites);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FavoritesProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // Reads until nextTag reports -1 at the end of this message; a repeated tag 1 overwrites, so
      // the last value wins.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.favorites(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public FavoritesProto redact(FavoritesProto value) {
      // The flag is kept and only the unknown bytes are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<FavoritesProto, Builder> {
    public Boolean favorites;

    public Builder() {
    }

    public Builder favorites(Boolean favorites) {
      this.favorites = favorites;
      return this;
    }

    @Override
    public FavoritesProto build() {
      // Attaches any unknown bytes that were added to the builder, such as those collected by
      // decode.
      return new FavoritesProto(favorites, super.buildUnknownFields());
    }
  }
}
