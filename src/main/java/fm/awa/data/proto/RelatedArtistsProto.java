/*
 * Defines an immutable protobuf message holding a repeated list of RelatedArtistProto entries (tag
 * 1) and one nested DataSetProto (tag 2), together with its builder and its Wire codec. Each
 * element and the nested message go through their own ADAPTER, so this class only puts them in
 * order. decode appends one artist for each tag 1 and keeps the last tag 2, and encode writes all
 * artists, then dataSet, then the retained unknown bytes. The builder holds a list that build
 * hands to the constructor, which passes it through Internal.immutableCopyOf.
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


public final class RelatedArtistsProto
extends Message<RelatedArtistsProto, RelatedArtistsProto.Builder>
{
  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "fm.awa.data.proto.RelatedArtistProto#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 1
  )
  public final List<RelatedArtistProto> artists;

  @WireField(
      adapter = "fm.awa.data.proto.DataSetProto#ADAPTER",
      tag = 2
  )
  public final DataSetProto dataSet;

  public static final ProtoAdapter<RelatedArtistsProto> ADAPTER
  = new ProtoAdapter_RelatedArtistsProto();

  public RelatedArtistsProto(final List<RelatedArtistProto> artists, final DataSetProto dataSet)
  {
    this(artists, dataSet, ByteString.EMPTY);
  }

  public RelatedArtistsProto(final List<RelatedArtistProto> artists, final DataSetProto dataSet, final ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.artists = Internal.immutableCopyOf("artists", artists);
    this.dataSet = dataSet;
  }

  public RelatedArtistsProto.Builder newBuilder()
  {
    final RelatedArtistsProto.Builder builder = new RelatedArtistsProto.Builder();
    builder.artists = Internal.copyOf(this.artists);
    builder.dataSet = this.dataSet;
    builder.addUnknownFields(this.unknownFields());
    return builder;
  }

  public boolean equals(final Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof RelatedArtistsProto))
      return false;
    RelatedArtistsProto o = (RelatedArtistsProto) other;
    // artists is compared with List.equals, so element order matters, as does each artist's
    // equality, including its unknown bytes.
    return
        (
            this.unknownFields().equals(o.unknownFields())
            && this.artists.equals(o.artists)
            && Internal.equals(this.dataSet, o.dataSet)
        );
  }

  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      result = this.unknownFields().hashCode();
      // The list hash depends on element order and on each artist's hash.
      result = result * 37 + this.artists.hashCode();
      result = result * 37 + ((dataSet != null) ? dataSet.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public String toString()
  {
    final StringBuilder s = new StringBuilder();
    // An empty artist list is left out of the text, just as a null dataSet is; with both absent
    // the result is "RelatedArtistsProto{}".
    if (!this.artists.isEmpty())
      s.append(", artists=").append(this.artists);
    if (dataSet != null)
      s.append(", dataSet=").append(dataSet);
    return s.replace(0, 2, "RelatedArtistsProto{").append('}').toString();
  }

  public static final class ProtoAdapter_RelatedArtistsProto
  extends ProtoAdapter<RelatedArtistsProto>
  {
    public ProtoAdapter_RelatedArtistsProto()
    {
      super(FieldEncoding.LENGTH_DELIMITED, RelatedArtistsProto.class, "type.googleapis.com/proto.RelatedArtistsProto");
    }

    public int encodedSize(final RelatedArtistsProto value)
    {
      // asRepeated sizes each artist as its own tag 1 entry, and neither an empty list nor a null
      // dataSet adds any bytes.
      return
          RelatedArtistProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.artists)
          + DataSetProto.ADAPTER.encodedSizeWithTag(2, value.dataSet)
          + value.unknownFields().size();
    }

    public void encode(final ProtoWriter writer, final RelatedArtistsProto value)
    throws IOException
    {
      RelatedArtistProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.artists);
      DataSetProto.ADAPTER.encodeWithTag(writer, 2, value.dataSet);
      writer.writeBytes(value.unknownFields());
    }

    public RelatedArtistsProto decode(final ProtoReader reader)
    throws IOException
    {
      final RelatedArtistsProto.Builder builder = new RelatedArtistsProto.Builder();
      final long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1)
      {
        switch (tag)
        {
          case 1:
          {
            // Each artist is appended straight into the list that the Builder constructor created,
            // so three tag 1 entries yield three artists in wire order.
            builder.artists.add(RelatedArtistProto.ADAPTER.decode(reader));
            break;
          }
          case 2:
          {
            // If tag 2 appears more than once, the last decoded dataSet is kept.
            builder.dataSet(DataSetProto.ADAPTER.decode(reader));
            break;
          }
          default:
          {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    public RelatedArtistsProto redact(final RelatedArtistsProto value)
    {
      final RelatedArtistsProto.Builder builder = value.newBuilder();
      // Each artist is replaced by its redacted form, which for RelatedArtistProto drops only its
      // unknown bytes. dataSet is redacted by its own adapter only when it is present, and after
      // that this message's unknown bytes are cleared.
      Internal.redactElements(builder.artists, RelatedArtistProto.ADAPTER);
      if (builder.dataSet != null)
        builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder
  extends Message.Builder<RelatedArtistsProto, RelatedArtistsProto.Builder>
  {
    public List<RelatedArtistProto> artists;

    public DataSetProto dataSet;

    public Builder()
    {
      // The list starts non-null so that decode can call add without assigning a list first.
      this.artists = Internal.newMutableList();
    }

    public RelatedArtistsProto.Builder artists(final List<RelatedArtistProto> artists)
    {
      // A list holding null elements is rejected before it is stored; an accepted list is kept by
      // reference until build.
      Internal.checkElementsNotNull(artists);
      this.artists = artists;
      return this;
    }

    public RelatedArtistsProto.Builder dataSet(final DataSetProto dataSet)
    {
      this.dataSet = dataSet;
      return this;
    }

    public RelatedArtistsProto build()
    {
      // build uses whichever list is current: the initial one, the one passed to artists, or the
      // one newBuilder set.
      return new RelatedArtistsProto(artists, dataSet, super.buildUnknownFields());
    }
  }
}
