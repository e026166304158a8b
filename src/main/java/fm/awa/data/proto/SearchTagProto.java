/*
 * Defines an immutable search-result tag with an id, a name and a playlist count, plus its Wire
 * ProtoAdapter. The adapter decodes tags 1 to 3 into the nested Builder, keeps any other tags as
 * unknown fields and calls build(); encoding writes the three fields in tag order followed by
 * those unknown bytes. newBuilder() and build() convert between the frozen value and the mutable
 * builder, and the hash is cached on the assumption that the final fields never change.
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
 * A tag in search results, with the number of playlists carrying it.
 */
public final class SearchTagProto extends Message<SearchTagProto, SearchTagProto.Builder> {
  public static final ProtoAdapter<SearchTagProto> ADAPTER = new ProtoAdapter_SearchTagProto();

  private static final long serialVersionUID = 0L;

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

  /**
   * Protobuf int64, so a null means the count was not sent, which is distinct from an explicit 0.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long playlists;

  /**
   * Attaches no unknown fields, so the encoding contains only tags 1 to 3.
   */
  public SearchTagProto(String id, String name, Long playlists) {
    this(id, name, playlists, ByteString.EMPTY);
  }

  public SearchTagProto(String id, String name, Long playlists, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.playlists = playlists;
  }

  /**
   * Copies the three fields and the unknown bytes, so a build() straight after gives an equal tag.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.playlists = playlists;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchTagProto)) return false;
    SearchTagProto o = (SearchTagProto) other;
    // Unknown fields count toward equality, so two tags with the same id, name and count can still
    // differ if the server sent extra fields to one of them.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(playlists, o.playlists);
  }

  /**
   * Cached after the first call; a result of exactly 0 is indistinguishable from "not computed"
   * and is recomputed every time.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // For example with id and name null and playlists 5, the id and name steps each multiply by
      // 37 and add 0 before the final step adds the hash of 5.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (playlists != null ? playlists.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    if (playlists != null) builder.append(", playlists=").append(playlists);
    // With only playlists 7 set the buffer is ", playlists=7", and removing its first two
    // characters gives "SearchTagProto{playlists=7}".
    return builder.replace(0, 2, "SearchTagProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchTagProto, Builder> {
    public String id;

    public String name;

    public Long playlists;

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

    public Builder playlists(Long playlists) {
      this.playlists = playlists;
      return this;
    }

    @Override
    public SearchTagProto build() {
      return new SearchTagProto(id, name, playlists, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchTagProto extends ProtoAdapter<SearchTagProto> {
    ProtoAdapter_SearchTagProto() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchTagProto.class, "type.googleapis.com/proto.SearchTagProto");
    }

    /**
     * Must equal the byte count encode writes, because a parent message uses it as the length
     * prefix; unset fields add nothing.
     */
    @Override
    public int encodedSize(SearchTagProto value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.playlists)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchTagProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.playlists);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchTagProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; a repeated tag overwrites the earlier value through its
      // setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.playlists(ProtoAdapter.INT64.decode(reader)); break;
          // Any tag besides 1, 2 and 3 is read and kept, and returned together by the call after
          // the loop.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * No field is marked for redaction, so id, name and count are kept unchanged and only the
     * unknown bytes are removed.
     */
    @Override
    public SearchTagProto redact(SearchTagProto value) {
      Builder builder = value.newBuilder();

      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
