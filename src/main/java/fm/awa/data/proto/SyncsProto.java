/*
 * Groups the result of one sync into nested messages for favorites, playlists, user stat, offline
 * items, campaigns and a data set, each under its own tag, plus any unrecognised wire bytes.
 * ADAPTER decodes by filling a fresh Builder field by field and calling build. It encodes each
 * non-null field in ascending tag order, followed by the unknown bytes. newBuilder copies the
 * references into a Builder for edits, and redact builds a new message from such a copy with each
 * nested message redacted and unknown fields removed. Every field may be null, and each method
 * treats null as absent.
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


public final class SyncsProto extends Message<SyncsProto, SyncsProto.Builder> {
  /**
   * Single shared codec for this type; encoding, decoding, size calculation and redaction all go
   * through this instance.
   */
  public static final ProtoAdapter<SyncsProto> ADAPTER = new ProtoAdapter_SyncsProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.SyncFavoriteAllProto#ADAPTER"
  )
  public final SyncFavoriteAllProto favorites;

  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.SyncMyPlaylistsProto#ADAPTER"
  )
  public final SyncMyPlaylistsProto playlists;

  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.UserStatProto#ADAPTER"
  )
  public final UserStatProto stat;

  @WireField(
      tag = 4,
      adapter = "fm.awa.data.proto.SyncOfflineAllProto#ADAPTER"
  )
  public final SyncOfflineAllProto offlines;

  @WireField(
      tag = 5,
      adapter = "fm.awa.data.proto.SyncCampaignAllProto#ADAPTER"
  )
  public final SyncCampaignAllProto campaigns;

  @WireField(
      tag = 10,
      adapter = "fm.awa.data.proto.DataSetProto#ADAPTER"
  )
  public final DataSetProto dataSet;

  public SyncsProto(SyncFavoriteAllProto favorites, SyncMyPlaylistsProto playlists, UserStatProto stat, SyncOfflineAllProto offlines, SyncCampaignAllProto campaigns, DataSetProto dataSet) {
    this(favorites, playlists, stat, offlines, campaigns, dataSet, ByteString.EMPTY);
  }

  public SyncsProto(SyncFavoriteAllProto favorites, SyncMyPlaylistsProto playlists, UserStatProto stat, SyncOfflineAllProto offlines, SyncCampaignAllProto campaigns, DataSetProto dataSet, ByteString unknownFields) {
    // The superclass keeps the unknown bytes; unknownFields(), equals, hashCode and encode all
    // read them from there.
    super(ADAPTER, unknownFields);
    this.favorites = favorites;
    this.playlists = playlists;
    this.stat = stat;
    this.offlines = offlines;
    this.campaigns = campaigns;
    this.dataSet = dataSet;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.favorites = favorites;
    // Nested messages are shared by reference with the Builder; setting a Builder field only swaps
    // its reference and never changes this message.
    builder.playlists = playlists;
    builder.stat = stat;
    builder.offlines = offlines;
    builder.campaigns = campaigns;
    builder.dataSet = dataSet;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SyncsProto)) return false;
    SyncsProto o = (SyncsProto) other;
    // Internal.equals treats two nulls as equal, so a field absent on both sides matches. Unknown
    // bytes must match as well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(favorites, o.favorites)
        && Internal.equals(playlists, o.playlists)
        && Internal.equals(stat, o.stat)
        && Internal.equals(offlines, o.offlines)
        && Internal.equals(campaigns, o.campaigns)
        && Internal.equals(dataSet, o.dataSet);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, where 0 means not yet computed. Each step
    // multiplies by 37 and adds the next field's hash, with null counted as 0. With all six fields
    // null and unknown-field hash u, the result is u*37^6 = u*2565726409, wrapped to int.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (favorites != null ? favorites.hashCode() : 0);
      result = result * 37 + (playlists != null ? playlists.hashCode() : 0);
      result = result * 37 + (stat != null ? stat.hashCode() : 0);
      result = result * 37 + (offlines != null ? offlines.hashCode() : 0);
      result = result * 37 + (campaigns != null ? campaigns.hashCode() : 0);
      result = result * 37 + (dataSet != null ? dataSet.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (favorites != null) builder.append(", favorites=").append(favorites);
    if (playlists != null) builder.append(", playlists=").append(playlists);
    if (stat != null) builder.append(", stat=").append(stat);
    if (offlines != null) builder.append(", offlines=").append(offlines);
    if (campaigns != null) builder.append(", campaigns=").append(campaigns);
    if (dataSet != null) builder.append(", dataSet=").append(dataSet);
    // Each present field adds a leading ", ", which the replace swaps for the type prefix. With
    // every field null the buffer is empty, replace clamps to length 0, and the result is
    // SyncsProto{}.
    return builder.replace(0, 2, "SyncsProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SyncsProto, Builder> {
    public SyncFavoriteAllProto favorites;

    public SyncMyPlaylistsProto playlists;

    public UserStatProto stat;

    public SyncOfflineAllProto offlines;

    public SyncCampaignAllProto campaigns;

    public DataSetProto dataSet;

    /**
     * All six fields start null, which build and encode treat as absent.
     */
    public Builder() {
    }

    public Builder favorites(SyncFavoriteAllProto favorites) {
      this.favorites = favorites;
      return this;
    }

    public Builder playlists(SyncMyPlaylistsProto playlists) {
      this.playlists = playlists;
      return this;
    }

    public Builder stat(UserStatProto stat) {
      this.stat = stat;
      return this;
    }

    public Builder offlines(SyncOfflineAllProto offlines) {
      this.offlines = offlines;
      return this;
    }

    public Builder campaigns(SyncCampaignAllProto campaigns) {
      this.campaigns = campaigns;
      return this;
    }

    public Builder dataSet(DataSetProto dataSet) {
      this.dataSet = dataSet;
      return this;
    }

    @Override
    public SyncsProto build() {
      // buildUnknownFields returns the bytes collected through addUnknownFields, for example by
      // decode or newBuilder.
      return new SyncsProto(favorites, playlists, stat, offlines, campaigns, dataSet, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SyncsProto extends ProtoAdapter<SyncsProto> {
    public ProtoAdapter_SyncsProto() {
      // Instances are length-delimited when nested inside another message; the string is this
      // message's type URL.
      super(FieldEncoding.LENGTH_DELIMITED, SyncsProto.class, "type.googleapis.com/proto.SyncsProto");
    }

    @Override
    public int encodedSize(SyncsProto value) {
      // Each null field contributes 0, because the tag-aware size call skips absent values.
      // Unknown bytes add their raw length because encode writes them unchanged.
      return SyncFavoriteAllProto.ADAPTER.encodedSizeWithTag(1, value.favorites)
          + SyncMyPlaylistsProto.ADAPTER.encodedSizeWithTag(2, value.playlists)
          + UserStatProto.ADAPTER.encodedSizeWithTag(3, value.stat)
          + SyncOfflineAllProto.ADAPTER.encodedSizeWithTag(4, value.offlines)
          + SyncCampaignAllProto.ADAPTER.encodedSizeWithTag(5, value.campaigns)
          + DataSetProto.ADAPTER.encodedSizeWithTag(10, value.dataSet)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SyncsProto value) throws IOException {
      // Fields are written in ascending tag order, and null ones are skipped.
      SyncFavoriteAllProto.ADAPTER.encodeWithTag(writer, 1, value.favorites);
      SyncMyPlaylistsProto.ADAPTER.encodeWithTag(writer, 2, value.playlists);
      UserStatProto.ADAPTER.encodeWithTag(writer, 3, value.stat);
      SyncOfflineAllProto.ADAPTER.encodeWithTag(writer, 4, value.offlines);
      SyncCampaignAllProto.ADAPTER.encodeWithTag(writer, 5, value.campaigns);
      DataSetProto.ADAPTER.encodeWithTag(writer, 10, value.dataSet);
      // Writing the kept unknown bytes last lets fields this code does not know survive a
      // decode-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SyncsProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed to endMessageAndGetUnknownFields below to close this message and
      // collect the fields that were skipped.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag occurs twice, the later decoded value replaces the earlier one.
          case 1: builder.favorites(SyncFavoriteAllProto.ADAPTER.decode(reader)); break;
          case 2: builder.playlists(SyncMyPlaylistsProto.ADAPTER.decode(reader)); break;
          case 3: builder.stat(UserStatProto.ADAPTER.decode(reader)); break;
          case 4: builder.offlines(SyncOfflineAllProto.ADAPTER.decode(reader)); break;
          case 5: builder.campaigns(SyncCampaignAllProto.ADAPTER.decode(reader)); break;
          case 10: builder.dataSet(DataSetProto.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag, such as 6 or 11, is skipped here but buffered by the reader, so it
            // ends up in unknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SyncsProto redact(SyncsProto value) {
      // Works on a Builder copy so the input message is unchanged. Each non-null nested message is
      // replaced by its own adapter's redacted form.
      Builder builder = value.newBuilder();
      if (builder.favorites != null) builder.favorites = SyncFavoriteAllProto.ADAPTER.redact(builder.favorites);
      if (builder.playlists != null) builder.playlists = SyncMyPlaylistsProto.ADAPTER.redact(builder.playlists);
      if (builder.stat != null) builder.stat = UserStatProto.ADAPTER.redact(builder.stat);
      if (builder.offlines != null) builder.offlines = SyncOfflineAllProto.ADAPTER.redact(builder.offlines);
      if (builder.campaigns != null) builder.campaigns = SyncCampaignAllProto.ADAPTER.redact(builder.campaigns);
      if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
      // Dropping unknown fields ensures the redacted output carries no bytes that bypassed
      // redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
