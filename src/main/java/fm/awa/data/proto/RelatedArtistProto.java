/*
 * Defines an immutable protobuf message with a single string id under tag 1, together with its
 * builder and its Wire codec. decode reads into a Builder and calls build. encode writes the id
 * followed by any unknown bytes kept from decoding, and encodedSize must add up the same parts.
 * Those unknown bytes count in equals and hashCode, and redact drops only them.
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


public final class RelatedArtistProto
extends Message<RelatedArtistProto, RelatedArtistProto.Builder>
{
  private static final long serialVersionUID = 0L;

  /**
   * This default is not applied on build or on decode, so an absent id stays null.
   */
  public static final String DEFAULT_ID
  = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String id;

  public static final ProtoAdapter<RelatedArtistProto> ADAPTER
  = new ProtoAdapter_RelatedArtistProto();

  public RelatedArtistProto(final String id)
  {
    this(id, ByteString.EMPTY);
  }

  public RelatedArtistProto(final String id, final ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.id = id;
  }

  public RelatedArtistProto.Builder newBuilder()
  {
    final RelatedArtistProto.Builder builder = new RelatedArtistProto.Builder();
    builder.id = this.id;
    // Keeping the unknown bytes lets a rebuilt copy re-encode them.
    builder.addUnknownFields(this.unknownFields());
    return builder;
  }

  public boolean equals(final Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof RelatedArtistProto))
      return false;
    RelatedArtistProto o = (RelatedArtistProto) other;
    // Internal.equals treats two null ids as equal, while differing unknown bytes alone make two
    // messages unequal.
    return
        (
            this.unknownFields().equals(o.unknownFields())
            && Internal.equals(this.id, o.id)
        );
  }

  public int hashCode()
  {
    // 0 in the cached field means not yet computed, so a result of 0 is recomputed on each call.
    int result = this.hashCode;
    if (result == 0)
    {
      result = this.unknownFields().hashCode();
      result = result * 37 + ((id != null) ? id.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public String toString()
  {
    final StringBuilder s = new StringBuilder();
    if (id != null)
      s.append(", id=").append(Internal.sanitize(id));
    // With a null id nothing is appended, and replacing the first two characters of the empty
    // buffer gives "RelatedArtistProto{}".
    return s.replace(0, 2, "RelatedArtistProto{").append('}').toString();
  }

  public static final class ProtoAdapter_RelatedArtistProto
  extends ProtoAdapter<RelatedArtistProto>
  {
    public ProtoAdapter_RelatedArtistProto()
    {
      super(FieldEncoding.LENGTH_DELIMITED, RelatedArtistProto.class, "type.googleapis.com/proto.RelatedArtistProto");
    }

    public int encodedSize(final RelatedArtistProto value)
    {
      // A null id adds no bytes, which leaves only the unknown bytes.
      return
          ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + value.unknownFields().size();
    }

    public void encode(final ProtoWriter writer, final RelatedArtistProto value)
    throws IOException
    {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      writer.writeBytes(value.unknownFields());
    }

    public RelatedArtistProto decode(final ProtoReader reader)
    throws IOException
    {
      final RelatedArtistProto.Builder builder = new RelatedArtistProto.Builder();
      final long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1)
      {
        switch (tag)
        {
          case 1:
          {
            // A later occurrence of tag 1 replaces an earlier one.
            builder.id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default:
          {
            // Any other tag is skipped here, and the reader gathers it for
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    public RelatedArtistProto redact(final RelatedArtistProto value)
    {
      // RelatedArtistsProto's redact calls this for each artist element; it returns a message with
      // the same id and no unknown bytes.
      final RelatedArtistProto.Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder
  extends Message.Builder<RelatedArtistProto, RelatedArtistProto.Builder>
  {
    public String id;

    public RelatedArtistProto.Builder id(final String id)
    {
      this.id = id;
      return this;
    }

    public RelatedArtistProto build()
    {
      return new RelatedArtistProto(id, super.buildUnknownFields());
    }
  }
}
