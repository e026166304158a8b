/*
 * Defines an immutable protobuf message that carries a report category (kind, tag 1) and a
 * free-text detail (tag 2), together with its builder and its Wire codec. Decoding goes through
 * ProtoAdapter_ProblemReportProto.decode, which fills a Builder tag by tag and then calls build.
 * Encoding writes the two fields and then the retained unknown bytes. Fields this class does not
 * model, including kind numbers outside the enum, are kept as unknown bytes, so a decode followed
 * by an encode still carries them. Instances are compared and hashed by both fields and by those
 * unknown bytes.
 */
package fm.awa.data.proto;

import okio.ByteString;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;


public final class ProblemReportProto
extends Message<ProblemReportProto, ProblemReportProto.Builder>
{
  private static final long serialVersionUID = 0L;

  /**
   * Neither the builder nor the decoder applies these defaults, so a field absent from the input
   * stays null in the built message.
   */
  public static final Kind DEFAULT_KIND
  = Kind.KIND_UNKNOWN;

  public static final String DEFAULT_DETAIL
  = "";

  @WireField(
      adapter = "fm.awa.data.proto.ProblemReportProto$Kind#ADAPTER",
      tag = 1
  )
  public final Kind kind;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String detail;

  public static final ProtoAdapter<ProblemReportProto> ADAPTER
  = new ProtoAdapter_ProblemReportProto();

  public ProblemReportProto(final Kind kind, final String detail)
  {
    // A message built here carries no unknown bytes.
    this(kind, detail, ByteString.EMPTY);
  }

  public ProblemReportProto(final Kind kind, final String detail, final ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.kind = kind;
    this.detail = detail;
  }

  public ProblemReportProto.Builder newBuilder()
  {
    final ProblemReportProto.Builder builder = new ProblemReportProto.Builder();
    builder.kind = this.kind;
    builder.detail = this.detail;
    // Carrying the unknown bytes over lets a message rebuilt from this builder re-encode them
    // unchanged.
    builder.addUnknownFields(this.unknownFields());
    return builder;
  }

  public boolean equals(final Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof ProblemReportProto))
      return false;
    ProblemReportProto o = (ProblemReportProto) other;
    // Unknown bytes take part in equality, so two reports with the same kind and detail differ if
    // only one was decoded with extra unrecognized data.
    return
        (
            this.unknownFields().equals(o.unknownFields())
            && Internal.equals(this.kind, o.kind)
            && Internal.equals(this.detail, o.detail)
        );
  }

  public int hashCode()
  {
    // The cached value lives in Message's hashCode field, where 0 means not yet computed, so a
    // hash that itself works out to 0 is recomputed on every call.
    int result = this.hashCode;
    if (result == 0)
    {
      result = this.unknownFields().hashCode();
      result = result * 37 + ((kind != null) ? kind.hashCode() : 0);
      result = result * 37 + ((detail != null) ? detail.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public String toString()
  {
    final StringBuilder s = new StringBuilder();
    if (kind != null)
      s.append(", kind=").append(kind);
    if (detail != null)
      s.append(", detail=").append(Internal.sanitize(detail));
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // swaps that separator for the class prefix. For example, kind SPAM alone gives
    // "ProblemReportProto{kind=SPAM}", and with both fields null the empty buffer yields
    // "ProblemReportProto{}".
    return s.replace(0, 2, "ProblemReportProto{").append('}').toString();
  }

  public enum Kind
  implements WireEnum
  {
    KIND_UNKNOWN(0),
    HARASSMENT(1),
    DISCRIMINATION(2),
    INFRINGEMENT_OR_PRIVACY(3),
    OBSCENE(4),
    SPAM(5),
    FALSEHOOD(6),
    HATE(7);

    public static final ProtoAdapter<ProblemReportProto.Kind> ADAPTER = new ProtoAdapter_Kind();

    private final int value;

    private Kind(final int value)
    {
      this.value = value;
    }

    /**
     * Any number outside 0 to 7 returns null, which makes EnumAdapter raise the
     * EnumConstantNotFoundException that decode catches below.
     */
    public static ProblemReportProto.Kind fromValue(final int value)
    {
      switch (value)
      {
        case 0:
          return KIND_UNKNOWN;
        case 1:
          return HARASSMENT;
        case 2:
          return DISCRIMINATION;
        case 3:
          return INFRINGEMENT_OR_PRIVACY;
        case 4:
          return OBSCENE;
        case 5:
          return SPAM;
        case 6:
          return FALSEHOOD;
        case 7:
          return HATE;
        default:
          return null;
      }
    }

    public int getValue()
    {
      return this.value;
    }

    public static final class ProtoAdapter_Kind
    extends EnumAdapter<ProblemReportProto.Kind>
    {
      public ProtoAdapter_Kind()
      {
        super(ProblemReportProto.Kind.class);
      }

      public ProblemReportProto.Kind fromValue(final int value)
      {
        return ProblemReportProto.Kind.fromValue(value);
      }
    }
  }

  public static final class ProtoAdapter_ProblemReportProto
  extends ProtoAdapter<ProblemReportProto>
  {
    public ProtoAdapter_ProblemReportProto()
    {
      super(FieldEncoding.LENGTH_DELIMITED, ProblemReportProto.class, "type.googleapis.com/proto.ProblemReportProto");
    }

    /**
     * The size must match what encode writes byte for byte; a null field adds nothing, so an empty
     * report sizes to just its unknown bytes.
     */
    public int encodedSize(final ProblemReportProto value)
    {
      return
          ProblemReportProto.Kind.ADAPTER.encodedSizeWithTag(1, value.kind)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.detail)
          + value.unknownFields().size();
    }

    public void encode(final ProtoWriter writer, final ProblemReportProto value)
    throws IOException
    {
      ProblemReportProto.Kind.ADAPTER.encodeWithTag(writer, 1, value.kind);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.detail);
      // Unknown bytes go after the known fields, so data this class does not model survives
      // re-encoding.
      writer.writeBytes(value.unknownFields());
    }

    public ProblemReportProto decode(final ProtoReader reader)
    throws IOException
    {
      final ProblemReportProto.Builder builder = new ProblemReportProto.Builder();
      // The token pairs beginMessage with endMessageAndGetUnknownFields, and every field skipped
      // by readUnknownField in between is returned at that end call.
      final long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1)
      {
        switch (tag)
        {
          case 1:
          {
            try
            {
              // If tag 1 occurs twice, the later value overwrites the earlier one.
              builder.kind(ProblemReportProto.Kind.ADAPTER.decode(reader));
            }
            catch (ProtoAdapter.EnumConstantNotFoundException e)
            {
              // For example, a kind of 9 makes fromValue return null and the adapter throw, so 9
              // is stored as an unknown varint under tag 1. Kind keeps its earlier value (null if
              // unset), and re-encoding emits the 9 again.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2:
          {
            builder.detail(ProtoAdapter.STRING.decode(reader));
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

    public ProblemReportProto redact(final ProblemReportProto value)
    {
      // No field here is marked redacted, so redaction keeps kind and detail and drops only the
      // unknown bytes.
      final ProblemReportProto.Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder
  extends Message.Builder<ProblemReportProto, ProblemReportProto.Builder>
  {
    /**
     * Both fields start null and are public so that newBuilder can set them directly; the setters
     * assign and return the builder for chaining.
     */
    public String detail;

    public Kind kind;

    public ProblemReportProto.Builder detail(final String detail)
    {
      this.detail = detail;
      return this;
    }

    public ProblemReportProto.Builder kind(final Kind kind)
    {
      this.kind = kind;
      return this;
    }

    public ProblemReportProto build()
    {
      return new ProblemReportProto(kind, detail, super.buildUnknownFields());
    }
  }
}
