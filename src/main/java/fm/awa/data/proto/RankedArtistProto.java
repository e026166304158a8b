/*
 * Defines an immutable protobuf message that holds an artist id (tag 1) and a name (tag 2) as
 * strings, together with its builder and its Wire codec. decode reads tags into a Builder and
 * calls build. encode writes id, then name, then any retained unknown bytes, and encodedSize adds
 * up the same three parts. Tags other than 1 and 2 are kept as unknown bytes, and these also count
 * in equals and hashCode.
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


public final class RankedArtistProto
extends Message<RankedArtistProto, RankedArtistProto.Builder>
{
  private static final long serialVersionUID = 0L;

  /**
   * Neither default is filled in by the builder or the decoder, so an absent id or name stays
   * null.
   */
  public static final String DEFAULT_ID
  = "";

  public static final String DEFAULT_NAME
  = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String name;

  public static final ProtoAdapter<RankedArtistProto> ADAPTER
  = new ProtoAdapter_RankedArtistProto();

  public RankedArtistProto(final String id, final String name)
  {
    this(id, name, ByteString.EMPTY);
  }

  public RankedArtistProto(final String id, final String name, final ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
  }

  public RankedArtistProto.Builder newBuilder()
  {
    final RankedArtistProto.Builder builder = new RankedArtistProto.Builder();
    builder.id = this.id;
    builder.name = this.name;
    // Copying the unknown bytes lets a rebuilt message re-encode any unrecognized fields it was
    // decoded with.
    builder.addUnknownFields(this.unknownFields());
    return builder;
  }

  public boolean equals(final Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof RankedArtistProto))
      return false;
    RankedArtistProto o = (RankedArtistProto) other;
    // Two messages are equal only when id, name and the unknown bytes all match; Internal.equals
    // treats two nulls as equal.
    return
        (
            this.unknownFields().equals(o.unknownFields())
            && Internal.equals(this.id, o.id)
            && Internal.equals(this.name, o.name)
        );
  }

  public int hashCode()
  {
    // A cached value of 0 means not yet computed, and each null field adds 0 after the multiply by
    // 37.
    int result = this.hashCode;
    if (result == 0)
    {
      result = this.unknownFields().hashCode();
      result = result * 37 + ((id != null) ? id.hashCode() : 0);
      result = result * 37 + ((name != null) ? name.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public String toString()
  {
    final StringBuilder s = new StringBuilder();
    if (id != null)
      s.append(", id=").append(Internal.sanitize(id));
    if (name != null)
      s.append(", name=").append(Internal.sanitize(name));
    // The first ", " separator is replaced by the class prefix, so a message with only an id reads
    // "RankedArtistProto{id=...}" with the sanitized id.
    return s.replace(0, 2, "RankedArtistProto{").append('}').toString();
  }

  public static final class ProtoAdapter_RankedArtistProto
  extends ProtoAdapter<RankedArtistProto>
  {
    public ProtoAdapter_RankedArtistProto()
    {
      super(FieldEncoding.LENGTH_DELIMITED, RankedArtistProto.class, "type.googleapis.com/proto.RankedArtistProto");
    }

    public int encodedSize(final RankedArtistProto value)
    {
      // A null id or name adds no bytes, which keeps this sum in step with encode.
      return
          ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + value.unknownFields().size();
    }

    public void encode(final ProtoWriter writer, final RankedArtistProto value)
    throws IOException
    {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      writer.writeBytes(value.unknownFields());
    }

    public RankedArtistProto decode(final ProtoReader reader)
    throws IOException
    {
      final RankedArtistProto.Builder builder = new RankedArtistProto.Builder();
      final long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1)
      {
        switch (tag)
        {
          case 1:
          {
            // If tag 1 or tag 2 repeats, the later value overwrites the one read earlier.
            builder.id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2:
          {
            builder.name(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default:
          {
            // The reader collects skipped fields, and they are attached once the loop ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    public RankedArtistProto redact(final RankedArtistProto value)
    {
      // No field is marked redacted, so only the unknown bytes are removed.
      final RankedArtistProto.Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder
  extends Message.Builder<RankedArtistProto, RankedArtistProto.Builder>
  {
    public String id;

    public String name;

    public RankedArtistProto.Builder id(final String id)
    {
      this.id = id;
      return this;
    }

    public RankedArtistProto.Builder name(final String name)
    {
      this.name = name;
      return this;
    }

    public RankedArtistProto build()
    {
      return new RankedArtistProto(id, name, super.buildUnknownFields());
    }
  }
}
