/*
 * Immutable protobuf message carrying a list of playlist entries (each holding just an id string,
 * tag 1), an optional nested DataSetProto (tag 14), a string under tag 15, and any unrecognized
 * bytes. ADAPTER reads wire bytes by feeding each decoded field into a Builder and calling build,
 * and writes an instance back out field by field. newBuilder goes the other way, copying an
 * instance into a mutable Builder. Equality and hashing include the unknown bytes, so two messages
 * with the same fields but different extra data are not equal.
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

public final class EssentialsV6Proto extends Message<EssentialsV6Proto, EssentialsV6Proto.Builder> {
  public static final ProtoAdapter<EssentialsV6Proto> ADAPTER = new ProtoAdapter_EssentialsV6Proto();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors, build and decode never read this constant, so a missing tag 15 leaves next
   * null rather than empty.
   */
  public static final String DEFAULT_NEXT = "";

  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.EssentialsV6Proto$Playlist#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Playlist> playlists;

  @WireField(
      tag = 14,
      adapter = "fm.awa.data.proto.DataSetProto#ADAPTER"
  )
  public final DataSetProto dataSet;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String next;

  public EssentialsV6Proto(List<Playlist> playlists, DataSetProto dataSet, String next) {
    // ByteString.EMPTY keeps unknownFields non-null, which encodedSize, encode and equals rely on
    // when they call methods on it.
    this(playlists, dataSet, next, ByteString.EMPTY);
  }

  public EssentialsV6Proto(List<Playlist> playlists, DataSetProto dataSet, String next,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so later changes to the builder's or the caller's list cannot
    // reach this message.
    this.playlists = Internal.immutableCopyOf("playlists", playlists);
    this.dataSet = dataSet;
    this.next = next;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a mutable copy because decode and callers append to builder.playlists
    // directly, while the message's own list is immutable.
    builder.playlists = Internal.copyOf(this.playlists);
    builder.dataSet = dataSet;
    builder.next = next;
    // Carries the unknown bytes over, so a message rebuilt from this builder re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EssentialsV6Proto)) return false;
    EssentialsV6Proto o = (EssentialsV6Proto) other;
    // Internal.equals treats two nulls as equal, so an unset dataSet or next matches another unset
    // one.
    return unknownFields().equals(o.unknownFields())
        && playlists.equals(o.playlists)
        && Internal.equals(dataSet, o.dataSet)
        && Internal.equals(next, o.next);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really is 0 recomputes it on every call; each field is folded in as
    // result*37 plus its hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + playlists.hashCode();
      result = result * 37 + (dataSet != null ? dataSet.hashCode() : 0);
      result = result * 37 + (next != null ? next.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!playlists.isEmpty()) builder.append(", playlists=").append(playlists);
    if (dataSet != null) builder.append(", dataSet=").append(dataSet);
    if (next != null) builder.append(", next=").append(Internal.sanitize(next));
    // Each present field adds a leading ", " and replace swaps the first two characters for the
    // prefix: with only next = "x" set, ", next=x" becomes "EssentialsV6Proto{next=x}", and with
    // nothing set the empty builder becomes "EssentialsV6Proto{}".
    return builder.replace(0, 2, "EssentialsV6Proto{").append('}').toString();
  }

  public static final class ProtoAdapter_EssentialsV6Proto extends ProtoAdapter<EssentialsV6Proto> {
    public ProtoAdapter_EssentialsV6Proto() {
      super(FieldEncoding.LENGTH_DELIMITED, EssentialsV6Proto.class, "type.googleapis.com/proto.EssentialsV6Proto");
    }

    @Override
    public int encodedSize(EssentialsV6Proto value) {
      // The repeated adapter sums one tagged, length-prefixed entry per playlist; a null dataSet
      // or next adds 0 and is not written by encode.
      return Playlist.ADAPTER.asRepeated().encodedSizeWithTag(1, value.playlists)
          + DataSetProto.ADAPTER.encodedSizeWithTag(14, value.dataSet)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.next)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EssentialsV6Proto value) throws IOException {
      Playlist.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.playlists);
      DataSetProto.ADAPTER.encodeWithTag(writer, 14, value.dataSet);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.next);
      // Unknown bytes are written last, after the known fields, so they survive a decode/encode
      // round trip, though not in their original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EssentialsV6Proto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // nextTag returns -1 once this message's bytes are used up, ending the loop.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // Every occurrence of tag 1 appends one more Playlist, so wire order becomes list order;
          // tags 14 and 15 replace any earlier value, so the last occurrence wins.
          case 1: builder.playlists.add(Playlist.ADAPTER.decode(reader)); break;
          case 14: builder.dataSet(DataSetProto.ADAPTER.decode(reader)); break;
          case 15: builder.next(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are skipped here but kept by the reader, then attached through
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public EssentialsV6Proto redact(EssentialsV6Proto value) {
      Builder builder = value.newBuilder();
      // Replaces each playlist with its redacted form and does the same for the nested dataSet;
      // next is kept unchanged.
      Internal.redactElements(builder.playlists, Playlist.ADAPTER);
      if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One entry of the playlists list, holding only an id string under tag 1 plus unknown bytes,
   * with the same constructor, builder and adapter layout as the outer message.
   */
  public static final class Playlist extends Message<Playlist, Playlist.Builder> {
    public static final ProtoAdapter<Playlist> ADAPTER = new ProtoAdapter_Playlist();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    public Playlist(String id) {
      this(id, ByteString.EMPTY);
    }

    public Playlist(String id, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Playlist)) return false;
      Playlist o = (Playlist) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(id, o.id);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (id != null ? id.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // An entry with a null id prints as "Playlist{}".
      if (id != null) builder.append(", id=").append(Internal.sanitize(id));
      return builder.replace(0, 2, "Playlist{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Playlist, Builder> {
      public String id;

      public Builder() {
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      @Override
      public Playlist build() {
        return new Playlist(id, super.buildUnknownFields());
      }
    }

    public static final class ProtoAdapter_Playlist extends ProtoAdapter<Playlist> {
      public ProtoAdapter_Playlist() {
        super(FieldEncoding.LENGTH_DELIMITED, Playlist.class, "type.googleapis.com/proto.EssentialsV6Proto.Playlist");
      }

      @Override
      public int encodedSize(Playlist value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Playlist value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Playlist decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        int tag;
        while ((tag = reader.nextTag()) != -1) {
          switch (tag) {
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Playlist redact(Playlist value) {
        Builder builder = value.newBuilder();
        // No field of an entry is removed here; redaction only drops its unknown bytes.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class Builder extends Message.Builder<EssentialsV6Proto, Builder> {
    /**
     * Starts as an empty mutable list, not null, because decode calls add on it directly.
     */
    public List<Playlist> playlists;

    public DataSetProto dataSet;

    public String next;

    public Builder() {
      playlists = Internal.newMutableList();
    }

    public Builder playlists(List<Playlist> playlists) {
      // Rejects a list that contains a null element; the list itself is stored without a copy, so
      // edits the caller makes before build still show up.
      Internal.checkElementsNotNull(playlists);
      this.playlists = playlists;
      return this;
    }

    public Builder dataSet(DataSetProto dataSet) {
      this.dataSet = dataSet;
      return this;
    }

    public Builder next(String next) {
      this.next = next;
      return this;
    }

    @Override
    public EssentialsV6Proto build() {
      // build makes its own immutable copy of playlists, so the builder can go on being edited or
      // reused afterwards.
      return new EssentialsV6Proto(playlists, dataSet, next, super.buildUnknownFields());
    }
  }
}
