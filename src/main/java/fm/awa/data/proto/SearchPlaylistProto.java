/*
 * Defines a search-result playlist that maps no protobuf fields at all, together with its adapter.
 * Decoding sends every tag to the unknown-field store, encoding writes those bytes back, and
 * equality, hashing and the builder copy only that store.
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

/**
 * A playlist in the old search results; no field of it is read here, and what the server sends is kept as unknown fields.
 */
public final class SearchPlaylistProto extends Message<SearchPlaylistProto, SearchPlaylistProto.Builder> {
  public static final ProtoAdapter<SearchPlaylistProto> ADAPTER = new ProtoAdapter_SearchPlaylistProto();

  private static final long serialVersionUID = 0L;


  /**
   * Gives a message with no stored bytes, which encodes to zero bytes.
   */
  public SearchPlaylistProto() {
    this(ByteString.EMPTY);
  }

  public SearchPlaylistProto(ByteString unknownFields) {
    super(ADAPTER, unknownFields);

  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();

    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchPlaylistProto)) return false;
    SearchPlaylistProto o = (SearchPlaylistProto) other;
    // Equality rests entirely on the unknown bytes, so two playlists match only when the server
    // sent identical content in identical order.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();

      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();

    // The buffer is always empty, so this always returns "SearchPlaylistProto{}" whatever bytes
    // are stored.
    return builder.replace(0, 2, "SearchPlaylistProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchPlaylistProto, Builder> {


    public Builder() {

    }



    @Override
    public SearchPlaylistProto build() {
      return new SearchPlaylistProto(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchPlaylistProto extends ProtoAdapter<SearchPlaylistProto> {
    ProtoAdapter_SearchPlaylistProto() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchPlaylistProto.class, "type.googleapis.com/proto.SearchPlaylistProto");
    }

    @Override
    public int encodedSize(SearchPlaylistProto value) {
      // Size is just the length of the stored bytes, matching encode, which writes them unchanged.
      return 0
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchPlaylistProto value) throws IOException {

      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchPlaylistProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag falls to the default branch, so the whole message body ends up in the unknown
      // fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {

          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchPlaylistProto redact(SearchPlaylistProto value) {
      Builder builder = value.newBuilder();

      // Clearing the unknown fields leaves nothing, so the redacted copy always equals a new
      // SearchPlaylistProto().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
