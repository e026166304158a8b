/*
 * Defines an immutable protobuf message tree on the Wire runtime, where each type is read and
 * written through its own static ADAPTER. The root holds an ordered list of Row values. Each Row
 * carries scalar fields, two Body values and a Thumbs block. Body nests Lead, Texts and Tail,
 * which share the Link and ImageLink types declared under Row. Decoding walks tags with a
 * ProtoReader, fills a mutable Builder and calls build; encoding writes fields in tag order and
 * then appends any kept unknown bytes. Every message caches its hash, and every redact rebuilds a
 * copy with nested messages redacted and unknown bytes dropped.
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

/**
 * Root message: its only declared field is the ordered rows list, and anything else it holds is
 * the unknown-field bytes kept from decoding. All declared fields are final, which is what lets
 * hashCode cache its result.
 */
public final class NotificationsV4Proto extends Message<NotificationsV4Proto, NotificationsV4Proto.Builder> {
  /**
   * One adapter instance handles encoding, decoding and redaction of this type. Both constructors
   * pass it to the Message superclass, so calls made through the base class reach this adapter.
   */
  public static final ProtoAdapter<NotificationsV4Proto> ADAPTER = new ProtoAdapter_NotificationsV4Proto();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1, repeated: each element is written as its own tag-1 record holding one length-delimited
   * Row. Decode appends the records in the order they arrive, so list order survives a round trip.
   */
  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.NotificationsV4Proto$Row#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Row> rows;

  /**
   * Convenience form for messages built in code: it supplies ByteString.EMPTY as the unknown
   * bytes, so nothing extra is appended when the message is encoded.
   */
  public NotificationsV4Proto(List<Row> rows) {
    this(rows, ByteString.EMPTY);
  }

  /**
   * Stores rows through Internal.immutableCopyOf, labelled "rows", instead of keeping the caller's
   * list. equals, hashCode, toString and the adapter all call methods on this.rows with no null
   * check, so the stored list must be non-null.
   */
  public NotificationsV4Proto(List<Row> rows, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rows = Internal.immutableCopyOf("rows", rows);
  }

  /**
   * Returns a Builder seeded from this message. The builder's list comes from Internal.copyOf, and
   * the unknown bytes are added too, so a rebuilt message encodes them again.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rows = Internal.copyOf(this.rows);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equality needs the unknown bytes to match as well as the rows, so a message decoded with extra
   * fields differs from the same rows built in code. List equality is positional, so the same rows
   * in another order are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NotificationsV4Proto)) return false;
    NotificationsV4Proto o = (NotificationsV4Proto) other;
    return unknownFields().equals(o.unknownFields())
        && rows.equals(o.rows);
  }

  /**
   * Caches the hash in the inherited hashCode field, with 0 meaning not yet computed; this holds
   * because every field is final. With u the unknown-bytes hash and r the list hash, the result is
   * u * 37 + r, wrapping on int overflow. A true hash of 0 is just recomputed on each call, and
   * threads racing here all store the same number.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + rows.hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present part is appended with a leading ", ", and replace(0, 2, ...) then swaps those two
   * characters for the type name and brace. An empty rows list appends nothing; replace clamps its
   * end to the empty length, so the result is "NotificationsV4Proto{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!rows.isEmpty()) builder.append(", rows=").append(rows);
    return builder.replace(0, 2, "NotificationsV4Proto{").append('}').toString();
  }

  /**
   * Adapter for the root type. LENGTH_DELIMITED marks it as a message that travels with a length
   * prefix when nested, and the last argument is the type URL tied to this type.
   */
  public static final class ProtoAdapter_NotificationsV4Proto extends ProtoAdapter<NotificationsV4Proto> {
    public ProtoAdapter_NotificationsV4Proto() {
      super(FieldEncoding.LENGTH_DELIMITED, NotificationsV4Proto.class, "type.googleapis.com/proto.NotificationsV4Proto");
    }

    /**
     * Must agree byte for byte with encode, since a parent writing this message as a field uses
     * this number as the length prefix. Each row adds its tag, length and body through the
     * repeated adapter, and the unknown bytes are counted raw because encode writes them raw.
     */
    @Override
    public int encodedSize(NotificationsV4Proto value) {
      return Row.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rows)
          + value.unknownFields().size();
    }

    /**
     * Writes every row under tag 1 in list order, then the kept unknown bytes unchanged. A field
     * added to the message has to be added here and in encodedSize with the same tag.
     */
    @Override
    public void encode(ProtoWriter writer, NotificationsV4Proto value) throws IOException {
      Row.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rows);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads one message from the reader's current position into a fresh Builder and then builds
     * it, so an IOException partway through leaves no partial message behind.
     */
    @Override
    public NotificationsV4Proto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the end of this message's bytes is reached, which ends the loop;
      // any other value is the field number of the next record.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tag 1 is repeated, so each occurrence decodes one nested Row and appends it. This
          // relies on the Builder constructor having created a mutable list.
          case 1: builder.rows.add(Row.ADAPTER.decode(reader)); break;
          default: {
            // Any tag other than 1 is consumed here so the reader moves past it. Its bytes are
            // collected for endMessageAndGetUnknownFields instead of being lost.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage closes this nesting level. The returned bytes become the
      // message's unknown fields, so they are written back out if the message is re-encoded.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Produces a copy in which each row has been passed through Row.ADAPTER.redact and the unknown
     * bytes are dropped. No field of this type is marked redacted, so nothing is removed at this
     * level.
     */
    @Override
    public NotificationsV4Proto redact(NotificationsV4Proto value) {
      Builder builder = value.newBuilder();
      // Works on the builder's list, obtained from Internal.copyOf in newBuilder, rather than on
      // the list of the message passed in.
      Internal.redactElements(builder.rows, Row.ADAPTER);
      // Unknown bytes are dropped, so the redacted copy encodes only the rows.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable assembly point used both by callers and by decode. Its fields are public, and build
   * hands them to the constructor without checks of its own.
   */
  public static final class Builder extends Message.Builder<NotificationsV4Proto, Builder> {
    /**
     * Public, and written to directly by decode through add, so it must be a list that accepts
     * additions whenever decode fills this builder.
     */
    public List<Row> rows;

    public Builder() {
      // Starts with an empty mutable list so decode can append without calling the setter first.
      // An untouched builder then builds a message with no rows rather than a null list.
      rows = Internal.newMutableList();
    }

    /**
     * Checks the elements with Internal.checkElementsNotNull and then keeps the caller's list
     * object itself. Changes the caller makes to that list before build still show up in the built
     * message.
     */
    public Builder rows(List<Row> rows) {
      Internal.checkElementsNotNull(rows);
      this.rows = rows;
      return this;
    }

    /**
     * Combines the current rows with the unknown bytes gathered through addUnknownFields. Calling
     * it twice gives two separate messages from the same state.
     */
    @Override
    public NotificationsV4Proto build() {
      return new NotificationsV4Proto(rows, super.buildUnknownFields());
    }
  }

  /**
   * One entry of the root list: scalar id, type, layout, hasModal and createdAt, two Body values
   * under tags 4 and 5, and a Thumbs block under tag 6. Any field may be null, meaning the tag was
   * absent when decoded or never set when built.
   */
  public static final class Row extends Message<Row, Row.Builder> {
    /**
     * The root type's rows annotation names this field by its binary class name followed by
     * #ADAPTER, so renaming or moving it breaks that reference.
     */
    public static final ProtoAdapter<Row> ADAPTER = new ProtoAdapter_Row();

    private static final long serialVersionUID = 0L;

    /**
     * Empty-string default for id. Decode does not apply it, so an id absent from the bytes stays
     * null, and callers wanting the default must substitute it.
     */
    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_TYPE = "";

    /**
     * Zero default for layout. The constructors store whatever they are given, null included,
     * rather than this value.
     */
    public static final Integer DEFAULT_LAYOUT = 0;

    public static final Boolean DEFAULT_HASMODAL = false;

    /**
     * Default createdAt is the Long 0L, so a decoded createdAt of 0 and an absent one are
     * different values here: 0L and null.
     */
    public static final Long DEFAULT_CREATEDAT = 0L;

    /**
     * Tag 1, written as a length-delimited string and left out of the output entirely when null.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    /**
     * Tag 2 string. It shares its name with Icon.type and ImageLink.type but is a separate field
     * of Row.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String type;

    /**
     * Tag 3, an INT32 varint. Small non-negative values take one byte after the tag, while a
     * negative value such as -1 is sign-extended and takes ten bytes.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer layout;

    /**
     * Tag 4 holds a nested Body message, decoded through Body.ADAPTER and left null when the tag
     * is absent.
     */
    @WireField(
        tag = 4,
        adapter = "fm.awa.data.proto.NotificationsV4Proto$Row$Body#ADAPTER"
    )
    public final Body ja;

    /**
     * Tag 5 uses the same Body type as tag 4, so both fields hold identical structures and only
     * the tag tells them apart on the wire.
     */
    @WireField(
        tag = 5,
        adapter = "fm.awa.data.proto.NotificationsV4Proto$Row$Body#ADAPTER"
    )
    public final Body en;

    /**
     * Tag 6 holds the Thumbs block, with its repeated Thumb list and optional ThumbMore.
     */
    @WireField(
        tag = 6,
        adapter = "fm.awa.data.proto.NotificationsV4Proto$Row$Thumbs#ADAPTER"
    )
    public final Thumbs thumbs;

    /**
     * Tag 7 BOOL, one varint byte when present. false and null are distinct here, since null means
     * the tag was not seen.
     */
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hasModal;

    /**
     * Tag 10 INT64. Row declares no tag 8 or 9, so records carrying them go to the unknown bytes
     * during decode and are written back after this field on encode.
     */
    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long createdAt;

    /**
     * Builds a Row with no unknown bytes; every argument may be null.
     */
    public Row(String id, String type, Integer layout, Body ja, Body en, Thumbs thumbs,
        Boolean hasModal, Long createdAt) {
      this(id, type, layout, ja, en, thumbs, hasModal, createdAt, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, with no copying or null checks. Nested Body and Thumbs values
     * can be shared between rows because all their fields are final.
     */
    public Row(String id, String type, Integer layout, Body ja, Body en, Thumbs thumbs,
        Boolean hasModal, Long createdAt, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.type = type;
      this.layout = layout;
      this.ja = ja;
      this.en = en;
      this.thumbs = thumbs;
      this.hasModal = hasModal;
      this.createdAt = createdAt;
    }

    /**
     * Seeds a builder with the same field values and unknown bytes. Nested messages are passed by
     * reference, which works because their fields cannot be changed in place.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.type = type;
      builder.layout = layout;
      builder.ja = ja;
      builder.en = en;
      builder.thumbs = thumbs;
      builder.hasModal = hasModal;
      builder.createdAt = createdAt;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Compares field by field, treating two nulls as equal through Internal.equals, and also
     * requires the unknown bytes to match. A row whose hasModal is false does not equal one where
     * it is null.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Row)) return false;
      Row o = (Row) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(id, o.id)
          && Internal.equals(type, o.type)
          && Internal.equals(layout, o.layout)
          && Internal.equals(ja, o.ja)
          && Internal.equals(en, o.en)
          && Internal.equals(thumbs, o.thumbs)
          && Internal.equals(hasModal, o.hasModal)
          && Internal.equals(createdAt, o.createdAt);
    }

    /**
     * Folds in the unknown-bytes hash, then each field in declaration order, multiplying by 37
     * before each addition and using 0 for a null field. Order matters: with unknown hash u and
     * only ja and en set, to hashes a and b, the value after the en step is (u*37^4 + a)*37 + b,
     * so swapping ja and en normally changes the result.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (id != null ? id.hashCode() : 0);
        result = result * 37 + (type != null ? type.hashCode() : 0);
        result = result * 37 + (layout != null ? layout.hashCode() : 0);
        result = result * 37 + (ja != null ? ja.hashCode() : 0);
        result = result * 37 + (en != null ? en.hashCode() : 0);
        result = result * 37 + (thumbs != null ? thumbs.hashCode() : 0);
        result = result * 37 + (hasModal != null ? hasModal.hashCode() : 0);
        result = result * 37 + (createdAt != null ? createdAt.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Lists only non-null fields. Strings pass through Internal.sanitize, while numbers, booleans
     * and nested messages print as they are. A row with only layout 2 and createdAt 5 prints as
     * "Row{layout=2, createdAt=5}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (id != null) builder.append(", id=").append(Internal.sanitize(id));
      if (type != null) builder.append(", type=").append(Internal.sanitize(type));
      if (layout != null) builder.append(", layout=").append(layout);
      if (ja != null) builder.append(", ja=").append(ja);
      if (en != null) builder.append(", en=").append(en);
      if (thumbs != null) builder.append(", thumbs=").append(thumbs);
      if (hasModal != null) builder.append(", hasModal=").append(hasModal);
      if (createdAt != null) builder.append(", createdAt=").append(createdAt);
      return builder.replace(0, 2, "Row{").append('}').toString();
    }

    /**
     * Adapter for Row, used for the root's repeated tag-1 records. The type URL names the nested
     * path.
     */
    public static final class ProtoAdapter_Row extends ProtoAdapter<Row> {
      public ProtoAdapter_Row() {
        super(FieldEncoding.LENGTH_DELIMITED, Row.class, "type.googleapis.com/proto.NotificationsV4Proto.Row");
      }

      /**
       * Sums each field's tagged size plus the raw unknown bytes; a null field adds nothing, so
       * absent fields cost no space. It must list the same adapters and tags as encode, or a
       * parent's length prefix will not match the bytes written.
       */
      @Override
      public int encodedSize(Row value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
            + ProtoAdapter.INT32.encodedSizeWithTag(3, value.layout)
            + Body.ADAPTER.encodedSizeWithTag(4, value.ja)
            + Body.ADAPTER.encodedSizeWithTag(5, value.en)
            + Thumbs.ADAPTER.encodedSizeWithTag(6, value.thumbs)
            + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.hasModal)
            + ProtoAdapter.INT64.encodedSizeWithTag(10, value.createdAt)
            + value.unknownFields().size();
      }

      /**
       * Fields are written in ascending tag order, 1 through 7 and then 10, with unknown bytes
       * last. Readers accept any order, but this list and encodedSize must stay in step when a
       * field is added.
       */
      @Override
      public void encode(ProtoWriter writer, Row value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.layout);
        Body.ADAPTER.encodeWithTag(writer, 4, value.ja);
        Body.ADAPTER.encodeWithTag(writer, 5, value.en);
        Thumbs.ADAPTER.encodeWithTag(writer, 6, value.thumbs);
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.hasModal);
        ProtoAdapter.INT64.encodeWithTag(writer, 10, value.createdAt);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Each tag calls the matching setter, so a repeated scalar tag keeps the last value read. An
       * embedded message repeated under one tag, say two tag-4 records, is replaced by the second
       * rather than merged with the first.
       */
      @Override
      public Row decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.type(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.layout(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.ja(Body.ADAPTER.decode(reader)); break;
            case 5: builder.en(Body.ADAPTER.decode(reader)); break;
            case 6: builder.thumbs(Thumbs.ADAPTER.decode(reader)); break;
            case 7: builder.hasModal(ProtoAdapter.BOOL.decode(reader)); break;
            case 10: builder.createdAt(ProtoAdapter.INT64.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Keeps every scalar field and replaces ja, en and thumbs with their redacted copies. The
       * null checks skip absent parts, so no adapter's redact is called with null.
       */
      @Override
      public Row redact(Row value) {
        Builder builder = value.newBuilder();
        if (builder.ja != null) builder.ja = Body.ADAPTER.redact(builder.ja);
        if (builder.en != null) builder.en = Body.ADAPTER.redact(builder.en);
        if (builder.thumbs != null) builder.thumbs = Thumbs.ADAPTER.redact(builder.thumbs);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Holds Row fields while they are assembled. Each setter stores its argument and returns this
     * for chaining, and nothing is validated, so build succeeds even with every field null.
     */
    public static final class Builder extends Message.Builder<Row, Builder> {
      public String id;

      public String type;

      public Integer layout;

      public Body ja;

      public Body en;

      public Thumbs thumbs;

      public Boolean hasModal;

      public Long createdAt;

      public Builder() {
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder type(String type) {
        this.type = type;
        return this;
      }

      public Builder layout(Integer layout) {
        this.layout = layout;
        return this;
      }

      public Builder ja(Body ja) {
        this.ja = ja;
        return this;
      }

      public Builder en(Body en) {
        this.en = en;
        return this;
      }

      public Builder thumbs(Thumbs thumbs) {
        this.thumbs = thumbs;
        return this;
      }

      public Builder hasModal(Boolean hasModal) {
        this.hasModal = hasModal;
        return this;
      }

      public Builder createdAt(Long createdAt) {
        this.createdAt = createdAt;
        return this;
      }

      /**
       * Passes the collected fields and the unknown bytes from addUnknownFields to the full
       * constructor.
       */
      @Override
      public Row build() {
        return new Row(id, type, layout, ja, en, thumbs, hasModal, createdAt, super.buildUnknownFields());
      }
    }

    /**
     * Three-part block of Row: an optional Lead, an optional Texts under the field name text, and
     * an optional Tail. Row refers to it twice, under tags 4 and 5, so any change here affects
     * both.
     */
    public static final class Body extends Message<Body, Body.Builder> {
      public static final ProtoAdapter<Body> ADAPTER = new ProtoAdapter_Body();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1, an embedded Lead message.
       */
      @WireField(
          tag = 1,
          adapter = "fm.awa.data.proto.NotificationsV4Proto$Row$Body$Lead#ADAPTER"
      )
      public final Lead lead;

      /**
       * Tag 2; the field is named text but holds a Texts message, which itself contains a list
       * named texts, so builder.text and Texts.texts are different levels.
       */
      @WireField(
          tag = 2,
          adapter = "fm.awa.data.proto.NotificationsV4Proto$Row$Body$Texts#ADAPTER"
      )
      public final Texts text;

      /**
       * Tag 3, an embedded Tail whose only field is an ImageLink.
       */
      @WireField(
          tag = 3,
          adapter = "fm.awa.data.proto.NotificationsV4Proto$Row$Body$Tail#ADAPTER"
      )
      public final Tail tail;

      /**
       * Convenience constructor with empty unknown bytes; any of the three parts may be null.
       */
      public Body(Lead lead, Texts text, Tail tail) {
        this(lead, text, tail, ByteString.EMPTY);
      }

      public Body(Lead lead, Texts text, Tail tail, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.lead = lead;
        this.text = text;
        this.tail = tail;
      }

      /**
       * Copies the three references and the unknown bytes into a new builder.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.lead = lead;
        builder.text = text;
        builder.tail = tail;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Equal only when all three parts and the unknown bytes match, with null equal to null.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Body)) return false;
        Body o = (Body) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(lead, o.lead)
            && Internal.equals(text, o.text)
            && Internal.equals(tail, o.tail);
      }

      /**
       * With u the unknown-bytes hash and only text set, to hash t, the result is (u*37*37 +
       * t)*37, since lead and tail each add 0.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (lead != null ? lead.hashCode() : 0);
          result = result * 37 + (text != null ? text.hashCode() : 0);
          result = result * 37 + (tail != null ? tail.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * Prints nested parts through their own toString, so a Body holding only a Tail with no
       * image prints as "Body{tail=Tail{}}".
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (lead != null) builder.append(", lead=").append(lead);
        if (text != null) builder.append(", text=").append(text);
        if (tail != null) builder.append(", tail=").append(tail);
        return builder.replace(0, 2, "Body{").append('}').toString();
      }

      /**
       * Adapter used for both of Row's Body fields; the type URL names Body under Row.
       */
      public static final class ProtoAdapter_Body extends ProtoAdapter<Body> {
        public ProtoAdapter_Body() {
          super(FieldEncoding.LENGTH_DELIMITED, Body.class, "type.googleapis.com/proto.NotificationsV4Proto.Row.Body");
        }

        /**
         * Adds the tagged sizes of lead, text and tail to the unknown bytes, matching what encode
         * writes.
         */
        @Override
        public int encodedSize(Body value) {
          return Lead.ADAPTER.encodedSizeWithTag(1, value.lead)
              + Texts.ADAPTER.encodedSizeWithTag(2, value.text)
              + Tail.ADAPTER.encodedSizeWithTag(3, value.tail)
              + value.unknownFields().size();
        }

        /**
         * Writes lead, text and tail under tags 1, 2 and 3, followed by the unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, Body value) throws IOException {
          Lead.ADAPTER.encodeWithTag(writer, 1, value.lead);
          Texts.ADAPTER.encodeWithTag(writer, 2, value.text);
          Tail.ADAPTER.encodeWithTag(writer, 3, value.tail);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Tags 1 to 3 decode the nested messages. A second record under one of those tags replaces
         * the first, and any other tag is kept as unknown bytes.
         */
        @Override
        public Body decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.lead(Lead.ADAPTER.decode(reader)); break;
              case 2: builder.text(Texts.ADAPTER.decode(reader)); break;
              case 3: builder.tail(Tail.ADAPTER.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Redacts each present part through its own adapter and drops the unknown bytes, leaving a
         * Body of the same shape.
         */
        @Override
        public Body redact(Body value) {
          Builder builder = value.newBuilder();
          if (builder.lead != null) builder.lead = Lead.ADAPTER.redact(builder.lead);
          if (builder.text != null) builder.text = Texts.ADAPTER.redact(builder.text);
          if (builder.tail != null) builder.tail = Tail.ADAPTER.redact(builder.tail);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * Assembly state for Body; the three public fields start null.
       */
      public static final class Builder extends Message.Builder<Body, Builder> {
        public Lead lead;

        public Texts text;

        public Tail tail;

        public Builder() {
        }

        public Builder lead(Lead lead) {
          this.lead = lead;
          return this;
        }

        public Builder text(Texts text) {
          this.text = text;
          return this;
        }

        public Builder tail(Tail tail) {
          this.tail = tail;
          return this;
        }

        /**
         * Builds a Body from whatever parts were set, null ones included.
         */
        @Override
        public Body build() {
          return new Body(lead, text, tail, super.buildUnknownFields());
        }
      }

      /**
       * Leading part of a Body: a repeated list of Icon messages, an optional Link and an optional
       * badge string. Its list is handled like the root rows list: stored through
       * Internal.immutableCopyOf and filled by decode through add.
       */
      public static final class Lead extends Message<Lead, Lead.Builder> {
        public static final ProtoAdapter<Lead> ADAPTER = new ProtoAdapter_Lead();

        private static final long serialVersionUID = 0L;

        /**
         * Empty-string default for badge; an absent badge still decodes to null.
         */
        public static final String DEFAULT_BADGE = "";

        /**
         * Tag 1, repeated Icon: each icon is its own tag-1 record, and decode appends them in
         * arrival order.
         */
        @WireField(
            tag = 1,
            adapter = "fm.awa.data.proto.NotificationsV4Proto$Row$Body$Lead$Icon#ADAPTER",
            label = WireField.Label.REPEATED
        )
        public final List<Icon> icons;

        /**
         * Tag 2 reuses Row.Link, the same type that Texts, Text and ImageLink use for their links.
         */
        @WireField(
            tag = 2,
            adapter = "fm.awa.data.proto.NotificationsV4Proto$Row$Link#ADAPTER"
        )
        public final Link link;

        /**
         * Tag 3 string, printed through Internal.sanitize in toString.
         */
        @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String badge;

        /**
         * Builds a Lead with no unknown bytes. icons must be a list, while link and badge may be
         * null.
         */
        public Lead(List<Icon> icons, Link link, String badge) {
          this(icons, link, badge, ByteString.EMPTY);
        }

        /**
         * icons is stored through Internal.immutableCopyOf, labelled "icons"; link and badge are
         * kept as given.
         */
        public Lead(List<Icon> icons, Link link, String badge, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.icons = Internal.immutableCopyOf("icons", icons);
          this.link = link;
          this.badge = badge;
        }

        /**
         * The builder's icons list comes from Internal.copyOf, so icons added to the builder go
         * after this message's entries.
         */
        @Override
        public Builder newBuilder() {
          Builder builder = new Builder();
          builder.icons = Internal.copyOf(this.icons);
          builder.link = link;
          builder.badge = badge;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        /**
         * icons is compared with List.equals, so the same icons in a different order make two
         * Leads unequal.
         */
        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof Lead)) return false;
          Lead o = (Lead) other;
          return unknownFields().equals(o.unknownFields())
              && icons.equals(o.icons)
              && Internal.equals(link, o.link)
              && Internal.equals(badge, o.badge);
        }

        /**
         * icons.hashCode is taken with no null check, matching the non-null list the constructor
         * stores; link and badge add 0 when null.
         */
        @Override
        public int hashCode() {
          int result = hashCode;
          if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + icons.hashCode();
            result = result * 37 + (link != null ? link.hashCode() : 0);
            result = result * 37 + (badge != null ? badge.hashCode() : 0);
            hashCode = result;
          }
          return result;
        }

        /**
         * An empty icon list is left out just like a null field, so a Lead with no icons, no link
         * and no badge prints as "Lead{}".
         */
        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          if (!icons.isEmpty()) builder.append(", icons=").append(icons);
          if (link != null) builder.append(", link=").append(link);
          if (badge != null) builder.append(", badge=").append(Internal.sanitize(badge));
          return builder.replace(0, 2, "Lead{").append('}').toString();
        }

        /**
         * Adapter for Lead, used by Body for its tag-1 field.
         */
        public static final class ProtoAdapter_Lead extends ProtoAdapter<Lead> {
          public ProtoAdapter_Lead() {
            super(FieldEncoding.LENGTH_DELIMITED, Lead.class, "type.googleapis.com/proto.NotificationsV4Proto.Row.Body.Lead");
          }

          /**
           * Combines the repeated icon sizes, each with its own tag and length, with link, badge
           * and the unknown bytes.
           */
          @Override
          public int encodedSize(Lead value) {
            return Icon.ADAPTER.asRepeated().encodedSizeWithTag(1, value.icons)
                + Link.ADAPTER.encodedSizeWithTag(2, value.link)
                + ProtoAdapter.STRING.encodedSizeWithTag(3, value.badge)
                + value.unknownFields().size();
          }

          /**
           * Icons go first under tag 1 in list order, then link, badge and the unknown bytes.
           */
          @Override
          public void encode(ProtoWriter writer, Lead value) throws IOException {
            Icon.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.icons);
            Link.ADAPTER.encodeWithTag(writer, 2, value.link);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.badge);
            writer.writeBytes(value.unknownFields());
          }

          /**
           * Reads until the end of this Lead's bytes: tag 1 appends an Icon, tags 2 and 3 set link
           * and badge, and other tags become unknown bytes.
           */
          @Override
          public Lead decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                // Appends straight to builder.icons, which the Builder constructor made mutable.
                case 1: builder.icons.add(Icon.ADAPTER.decode(reader)); break;
                case 2: builder.link(Link.ADAPTER.decode(reader)); break;
                case 3: builder.badge(ProtoAdapter.STRING.decode(reader)); break;
                default: {
                  reader.readUnknownField(tag);
                }
              }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          /**
           * Redacts every icon in the builder's list and the link when present, keeps badge, and
           * drops the unknown bytes.
           */
          @Override
          public Lead redact(Lead value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.icons, Icon.ADAPTER);
            if (builder.link != null) builder.link = Link.ADAPTER.redact(builder.link);
            builder.clearUnknownFields();
            return builder.build();
          }
        }

        /**
         * One entry of Lead.icons, with type, id and version fields and two color strings. Its
         * tags 1 to 3 match ImageLink's, but its colors sit at tags 4 and 5, where ImageLink has
         * link at 4 and colors at 5 and 6. Bytes of one type read as the other therefore put
         * values in the wrong fields or fail to parse.
         */
        public static final class Icon extends Message<Icon, Icon.Builder> {
          public static final ProtoAdapter<Icon> ADAPTER = new ProtoAdapter_Icon();

          private static final long serialVersionUID = 0L;

          public static final String DEFAULT_TYPE = "";

          public static final String DEFAULT_ID = "";

          /**
           * Zero default for version as a Long; decode does not apply it.
           */
          public static final Long DEFAULT_VERSION = 0L;

          public static final String DEFAULT_DOMINANTCOLOR = "";

          public static final String DEFAULT_VIBRANTCOLOR = "";

          /**
           * Tag 1 string. All five Icon fields are optional, and decode leaves any missing one
           * null.
           */
          @WireField(
              tag = 1,
              adapter = "com.squareup.wire.ProtoAdapter#STRING"
          )
          public final String type;

          @WireField(
              tag = 2,
              adapter = "com.squareup.wire.ProtoAdapter#STRING"
          )
          public final String id;

          /**
           * Tag 3 INT64 varint: a version of 300 takes two bytes after the tag, and any negative
           * value takes ten.
           */
          @WireField(
              tag = 3,
              adapter = "com.squareup.wire.ProtoAdapter#INT64"
          )
          public final Long version;

          /**
           * Tag 4 string; ImageLink keeps its dominantColor at tag 5 instead.
           */
          @WireField(
              tag = 4,
              adapter = "com.squareup.wire.ProtoAdapter#STRING"
          )
          public final String dominantColor;

          /**
           * Tag 5 string, the last tag Icon declares; higher tags decode as unknown bytes.
           */
          @WireField(
              tag = 5,
              adapter = "com.squareup.wire.ProtoAdapter#STRING"
          )
          public final String vibrantColor;

          /**
           * Builds an Icon with empty unknown bytes; all five values may be null.
           */
          public Icon(String type, String id, Long version, String dominantColor,
              String vibrantColor) {
            this(type, id, version, dominantColor, vibrantColor, ByteString.EMPTY);
          }

          /**
           * Stores the five values as given; there is no list field here, so nothing passes
           * through Internal.
           */
          public Icon(String type, String id, Long version, String dominantColor, String vibrantColor,
              ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.type = type;
            this.id = id;
            this.version = version;
            this.dominantColor = dominantColor;
            this.vibrantColor = vibrantColor;
          }

          /**
           * Gives the builder the same five values and unknown bytes, ready for edits and build.
           */
          @Override
          public Builder newBuilder() {
            Builder builder = new Builder();
            builder.type = type;
            builder.id = id;
            builder.version = version;
            builder.dominantColor = dominantColor;
            builder.vibrantColor = vibrantColor;
            builder.addUnknownFields(unknownFields());
            return builder;
          }

          /**
           * Compares all five fields and the unknown bytes, so two Icons with the same id but
           * different versions are unequal.
           */
          @Override
          public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Icon)) return false;
            Icon o = (Icon) other;
            return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(id, o.id)
                && Internal.equals(version, o.version)
                && Internal.equals(dominantColor, o.dominantColor)
                && Internal.equals(vibrantColor, o.vibrantColor);
          }

          /**
           * Folds in the unknown bytes, then type, id, version, dominantColor and vibrantColor,
           * multiplying by 37 at each step. With only id set, to hash h, and unknown hash u, the
           * result is (u*37*37 + h)*37*37*37.
           */
          @Override
          public int hashCode() {
            int result = hashCode;
            if (result == 0) {
              result = unknownFields().hashCode();
              result = result * 37 + (type != null ? type.hashCode() : 0);
              result = result * 37 + (id != null ? id.hashCode() : 0);
              result = result * 37 + (version != null ? version.hashCode() : 0);
              result = result * 37 + (dominantColor != null ? dominantColor.hashCode() : 0);
              result = result * 37 + (vibrantColor != null ? vibrantColor.hashCode() : 0);
              hashCode = result;
            }
            return result;
          }

          /**
           * String fields go through Internal.sanitize and version prints as a number, so an Icon
           * with only version 3 prints "Icon{version=3}".
           */
          @Override
          public String toString() {
            StringBuilder builder = new StringBuilder();
            if (type != null) builder.append(", type=").append(Internal.sanitize(type));
            if (id != null) builder.append(", id=").append(Internal.sanitize(id));
            if (version != null) builder.append(", version=").append(version);
            if (dominantColor != null) builder.append(", dominantColor=").append(Internal.sanitize(dominantColor));
            if (vibrantColor != null) builder.append(", vibrantColor=").append(Internal.sanitize(vibrantColor));
            return builder.replace(0, 2, "Icon{").append('}').toString();
          }

          /**
           * Adapter for Icon, referenced by name from Lead's repeated icons annotation.
           */
          public static final class ProtoAdapter_Icon extends ProtoAdapter<Icon> {
            public ProtoAdapter_Icon() {
              super(FieldEncoding.LENGTH_DELIMITED, Icon.class, "type.googleapis.com/proto.NotificationsV4Proto.Row.Body.Lead.Icon");
            }

            /**
             * Five tagged sizes plus the unknown bytes, listing the same tags as encode.
             */
            @Override
            public int encodedSize(Icon value) {
              return ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
                  + ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
                  + ProtoAdapter.INT64.encodedSizeWithTag(3, value.version)
                  + ProtoAdapter.STRING.encodedSizeWithTag(4, value.dominantColor)
                  + ProtoAdapter.STRING.encodedSizeWithTag(5, value.vibrantColor)
                  + value.unknownFields().size();
            }

            /**
             * Writes tags 1 to 5 in order, then the unknown bytes.
             */
            @Override
            public void encode(ProtoWriter writer, Icon value) throws IOException {
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type);
              ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
              ProtoAdapter.INT64.encodeWithTag(writer, 3, value.version);
              ProtoAdapter.STRING.encodeWithTag(writer, 4, value.dominantColor);
              ProtoAdapter.STRING.encodeWithTag(writer, 5, value.vibrantColor);
              writer.writeBytes(value.unknownFields());
            }

            /**
             * Setters cover tags 1 to 5. A repeated tag keeps its last value, and other tags are
             * saved as unknown bytes.
             */
            @Override
            public Icon decode(ProtoReader reader) throws IOException {
              Builder builder = new Builder();
              long token = reader.beginMessage();
              for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                  case 1: builder.type(ProtoAdapter.STRING.decode(reader)); break;
                  case 2: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                  case 3: builder.version(ProtoAdapter.INT64.decode(reader)); break;
                  case 4: builder.dominantColor(ProtoAdapter.STRING.decode(reader)); break;
                  case 5: builder.vibrantColor(ProtoAdapter.STRING.decode(reader)); break;
                  default: {
                    reader.readUnknownField(tag);
                  }
                }
              }
              builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
              return builder.build();
            }

            /**
             * Icon has no nested messages and no field marked redacted, so redaction only drops
             * the unknown bytes and keeps all five values.
             */
            @Override
            public Icon redact(Icon value) {
              Builder builder = value.newBuilder();
              builder.clearUnknownFields();
              return builder.build();
            }
          }

          /**
           * Assembly state for Icon; the five public fields start null.
           */
          public static final class Builder extends Message.Builder<Icon, Builder> {
            public String type;

            public String id;

            public Long version;

            public String dominantColor;

            public String vibrantColor;

            public Builder() {
            }

            public Builder type(String type) {
              this.type = type;
              return this;
            }

            public Builder id(String id) {
              this.id = id;
              return this;
            }

            public Builder version(Long version) {
              this.version = version;
              return this;
            }

            public Builder dominantColor(String dominantColor) {
              this.dominantColor = dominantColor;
              return this;
            }

            public Builder vibrantColor(String vibrantColor) {
              this.vibrantColor = vibrantColor;
              return this;
            }

            /**
             * Creates the Icon from the current values and the gathered unknown bytes.
             */
            @Override
            public Icon build() {
              return new Icon(type, id, version, dominantColor, vibrantColor, super.buildUnknownFields());
            }
          }
        }

        /**
         * Assembly state for Lead, used by decode and by callers alike.
         */
        public static final class Builder extends Message.Builder<Lead, Builder> {
          public List<Icon> icons;

          public Link link;

          public String badge;

          public Builder() {
            // A mutable empty list from the start lets decode call icons.add directly, and makes
            // an untouched builder build a Lead with no icons.
            icons = Internal.newMutableList();
          }

          /**
           * Checks the elements, then keeps the caller's own list, so changes to that list before
           * build are reflected.
           */
          public Builder icons(List<Icon> icons) {
            Internal.checkElementsNotNull(icons);
            this.icons = icons;
            return this;
          }

          public Builder link(Link link) {
            this.link = link;
            return this;
          }

          public Builder badge(String badge) {
            this.badge = badge;
            return this;
          }

          /**
           * Passes icons, link, badge and the unknown bytes to the full constructor, where icons
           * goes through Internal.immutableCopyOf.
           */
          @Override
          public Lead build() {
            return new Lead(icons, link, badge, super.buildUnknownFields());
          }
        }
      }

      /**
       * Middle part of a Body: an ordered list of Text entries under tag 1 and an optional Link
       * under tag 2. Each Text can carry its own Link too, so a link may appear both on the whole
       * Texts and on single entries.
       */
      public static final class Texts extends Message<Texts, Texts.Builder> {
        public static final ProtoAdapter<Texts> ADAPTER = new ProtoAdapter_Texts();

        private static final long serialVersionUID = 0L;

        /**
         * Tag 1, repeated; the order of Text entries is kept through decode and encode.
         */
        @WireField(
            tag = 1,
            adapter = "fm.awa.data.proto.NotificationsV4Proto$Row$Body$Texts$Text#ADAPTER",
            label = WireField.Label.REPEATED
        )
        public final List<Text> texts;

        /**
         * Tag 2, a Link for the Texts as a whole, separate from any Link inside an entry.
         */
        @WireField(
            tag = 2,
            adapter = "fm.awa.data.proto.NotificationsV4Proto$Row$Link#ADAPTER"
        )
        public final Link link;

        public Texts(List<Text> texts, Link link) {
          this(texts, link, ByteString.EMPTY);
        }

        /**
         * texts goes through Internal.immutableCopyOf, labelled "texts"; link is kept as given.
         */
        public Texts(List<Text> texts, Link link, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.texts = Internal.immutableCopyOf("texts", texts);
          this.link = link;
        }

        /**
         * The builder receives a list from Internal.copyOf, plus the same link and unknown bytes.
         */
        @Override
        public Builder newBuilder() {
          Builder builder = new Builder();
          builder.texts = Internal.copyOf(this.texts);
          builder.link = link;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        /**
         * Entries are compared in order, and the link and unknown bytes must match too.
         */
        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof Texts)) return false;
          Texts o = (Texts) other;
          return unknownFields().equals(o.unknownFields())
              && texts.equals(o.texts)
              && Internal.equals(link, o.link);
        }

        /**
         * With unknown hash u, list hash t and no link, the result is (u*37 + t)*37.
         */
        @Override
        public int hashCode() {
          int result = hashCode;
          if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + texts.hashCode();
            result = result * 37 + (link != null ? link.hashCode() : 0);
            hashCode = result;
          }
          return result;
        }

        /**
         * Skips an empty entry list and a null link, so an empty Texts prints "Texts{}".
         */
        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          if (!texts.isEmpty()) builder.append(", texts=").append(texts);
          if (link != null) builder.append(", link=").append(link);
          return builder.replace(0, 2, "Texts{").append('}').toString();
        }

        /**
         * One entry of Texts, with a string, a bold flag, an optional Link and an isBadge flag.
         * Both flags are Boolean objects, so each can be true, false or null.
         */
        public static final class Text extends Message<Text, Text.Builder> {
          public static final ProtoAdapter<Text> ADAPTER = new ProtoAdapter_Text();

          private static final long serialVersionUID = 0L;

          /**
           * Empty default for text; decode leaves text null when tag 1 is absent.
           */
          public static final String DEFAULT_TEXT = "";

          /**
           * Default for bold. An absent bold stays null, so code that unboxes it into a boolean
           * throws NullPointerException unless it checks for null first.
           */
          public static final Boolean DEFAULT_BOLD = false;

          public static final Boolean DEFAULT_ISBADGE = false;

          /**
           * Tag 1 string holding the entry's content, printed through Internal.sanitize.
           */
          @WireField(
              tag = 1,
              adapter = "com.squareup.wire.ProtoAdapter#STRING"
          )
          public final String text;

          /**
           * Tag 2 BOOL, one varint byte when present.
           */
          @WireField(
              tag = 2,
              adapter = "com.squareup.wire.ProtoAdapter#BOOL"
          )
          public final Boolean bold;

          /**
           * Tag 3, an optional per-entry Link.
           */
          @WireField(
              tag = 3,
              adapter = "fm.awa.data.proto.NotificationsV4Proto$Row$Link#ADAPTER"
          )
          public final Link link;

          /**
           * Tag 4 BOOL; like bold, a Boolean that may be null.
           */
          @WireField(
              tag = 4,
              adapter = "com.squareup.wire.ProtoAdapter#BOOL"
          )
          public final Boolean isBadge;

          /**
           * Convenience constructor with empty unknown bytes.
           */
          public Text(String text, Boolean bold, Link link, Boolean isBadge) {
            this(text, bold, link, isBadge, ByteString.EMPTY);
          }

          /**
           * Stores all four values as given.
           */
          public Text(String text, Boolean bold, Link link, Boolean isBadge, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.text = text;
            this.bold = bold;
            this.link = link;
            this.isBadge = isBadge;
          }

          /**
           * Copies the four values and the unknown bytes into a new builder.
           */
          @Override
          public Builder newBuilder() {
            Builder builder = new Builder();
            builder.text = text;
            builder.bold = bold;
            builder.link = link;
            builder.isBadge = isBadge;
            builder.addUnknownFields(unknownFields());
            return builder;
          }

          /**
           * Entries are equal only when text, both flags, link and unknown bytes all match; bold
           * false and bold null differ.
           */
          @Override
          public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Text)) return false;
            Text o = (Text) other;
            return unknownFields().equals(o.unknownFields())
                && Internal.equals(text, o.text)
                && Internal.equals(bold, o.bold)
                && Internal.equals(link, o.link)
                && Internal.equals(isBadge, o.isBadge);
          }

          /**
           * Hashes in declaration order: text, bold, link, isBadge. With every field null and
           * unknown hash u, the result is u*37*37*37*37.
           */
          @Override
          public int hashCode() {
            int result = hashCode;
            if (result == 0) {
              result = unknownFields().hashCode();
              result = result * 37 + (text != null ? text.hashCode() : 0);
              result = result * 37 + (bold != null ? bold.hashCode() : 0);
              result = result * 37 + (link != null ? link.hashCode() : 0);
              result = result * 37 + (isBadge != null ? isBadge.hashCode() : 0);
              hashCode = result;
            }
            return result;
          }

          /**
           * An entry with only bold true and isBadge false prints "Text{bold=true,
           * isBadge=false}".
           */
          @Override
          public String toString() {
            StringBuilder builder = new StringBuilder();
            if (text != null) builder.append(", text=").append(Internal.sanitize(text));
            if (bold != null) builder.append(", bold=").append(bold);
            if (link != null) builder.append(", link=").append(link);
            if (isBadge != null) builder.append(", isBadge=").append(isBadge);
            return builder.replace(0, 2, "Text{").append('}').toString();
          }

          /**
           * Adapter for Text, referenced by name from the repeated texts annotation of Texts.
           */
          public static final class ProtoAdapter_Text extends ProtoAdapter<Text> {
            public ProtoAdapter_Text() {
              super(FieldEncoding.LENGTH_DELIMITED, Text.class, "type.googleapis.com/proto.NotificationsV4Proto.Row.Body.Texts.Text");
            }

            /**
             * Sizes of the four tagged fields, with the link counted along with its nested length,
             * plus the unknown bytes.
             */
            @Override
            public int encodedSize(Text value) {
              return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
                  + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.bold)
                  + Link.ADAPTER.encodedSizeWithTag(3, value.link)
                  + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isBadge)
                  + value.unknownFields().size();
            }

            /**
             * Writes text, bold, link and isBadge under tags 1 to 4, then the unknown bytes.
             */
            @Override
            public void encode(ProtoWriter writer, Text value) throws IOException {
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
              ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.bold);
              Link.ADAPTER.encodeWithTag(writer, 3, value.link);
              ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isBadge);
              writer.writeBytes(value.unknownFields());
            }

            /**
             * Tags 1 to 4 go to their setters, with later records overwriting earlier ones; other
             * tags are kept as unknown bytes.
             */
            @Override
            public Text decode(ProtoReader reader) throws IOException {
              Builder builder = new Builder();
              long token = reader.beginMessage();
              for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                  case 1: builder.text(ProtoAdapter.STRING.decode(reader)); break;
                  case 2: builder.bold(ProtoAdapter.BOOL.decode(reader)); break;
                  case 3: builder.link(Link.ADAPTER.decode(reader)); break;
                  case 4: builder.isBadge(ProtoAdapter.BOOL.decode(reader)); break;
                  default: {
                    reader.readUnknownField(tag);
                  }
                }
              }
              builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
              return builder.build();
            }

            /**
             * Only the link has a nested adapter, so it is redacted when present; text and both
             * flags are kept, and the unknown bytes are dropped.
             */
            @Override
            public Text redact(Text value) {
              Builder builder = value.newBuilder();
              if (builder.link != null) builder.link = Link.ADAPTER.redact(builder.link);
              builder.clearUnknownFields();
              return builder.build();
            }
          }

          /**
           * Assembly state for Text; all four fields start null.
           */
          public static final class Builder extends Message.Builder<Text, Builder> {
            public String text;

            public Boolean bold;

            public Link link;

            public Boolean isBadge;

            public Builder() {
            }

            public Builder text(String text) {
              this.text = text;
              return this;
            }

            public Builder bold(Boolean bold) {
              this.bold = bold;
              return this;
            }

            public Builder link(Link link) {
              this.link = link;
              return this;
            }

            public Builder isBadge(Boolean isBadge) {
              this.isBadge = isBadge;
              return this;
            }

            /**
             * Creates the Text from the current values and the gathered unknown bytes.
             */
            @Override
            public Text build() {
              return new Text(text, bold, link, isBadge, super.buildUnknownFields());
            }
          }
        }

        /**
         * Adapter for Texts, declared after the nested Text type whose adapter it calls.
         */
        public static final class ProtoAdapter_Texts extends ProtoAdapter<Texts> {
          public ProtoAdapter_Texts() {
            super(FieldEncoding.LENGTH_DELIMITED, Texts.class, "type.googleapis.com/proto.NotificationsV4Proto.Row.Body.Texts");
          }

          /**
           * Repeated Text sizes plus the optional link and the unknown bytes.
           */
          @Override
          public int encodedSize(Texts value) {
            return Text.ADAPTER.asRepeated().encodedSizeWithTag(1, value.texts)
                + Link.ADAPTER.encodedSizeWithTag(2, value.link)
                + value.unknownFields().size();
          }

          /**
           * Entries go first under tag 1 in list order, then the link under tag 2, then the
           * unknown bytes.
           */
          @Override
          public void encode(ProtoWriter writer, Texts value) throws IOException {
            Text.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.texts);
            Link.ADAPTER.encodeWithTag(writer, 2, value.link);
            writer.writeBytes(value.unknownFields());
          }

          /**
           * Tag 1 appends a Text to the builder's list, tag 2 sets the link, and other tags become
           * unknown bytes.
           */
          @Override
          public Texts decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                case 1: builder.texts.add(Text.ADAPTER.decode(reader)); break;
                case 2: builder.link(Link.ADAPTER.decode(reader)); break;
                default: {
                  reader.readUnknownField(tag);
                }
              }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          /**
           * Redacts each entry in the builder's list and the outer link when present, and drops
           * the unknown bytes.
           */
          @Override
          public Texts redact(Texts value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.texts, Text.ADAPTER);
            if (builder.link != null) builder.link = Link.ADAPTER.redact(builder.link);
            builder.clearUnknownFields();
            return builder.build();
          }
        }

        /**
         * Assembly state for Texts, filled by decode or by callers.
         */
        public static final class Builder extends Message.Builder<Texts, Builder> {
          public List<Text> texts;

          public Link link;

          public Builder() {
            // A mutable empty list, so decode can append and an untouched builder builds a Texts
            // with no entries.
            texts = Internal.newMutableList();
          }

          /**
           * Validates the elements and keeps the caller's list object.
           */
          public Builder texts(List<Text> texts) {
            Internal.checkElementsNotNull(texts);
            this.texts = texts;
            return this;
          }

          public Builder link(Link link) {
            this.link = link;
            return this;
          }

          @Override
          public Texts build() {
            // Builds from the entry list, the link and the unknown bytes.
            return new Texts(texts, link, super.buildUnknownFields());
          }
        }
      }

      /**
       * Last part of a Body, with a single ImageLink field at tag 2. It declares no tag 1, so a
       * tag-1 record read here is kept only as unknown bytes.
       */
      public static final class Tail extends Message<Tail, Tail.Builder> {
        public static final ProtoAdapter<Tail> ADAPTER = new ProtoAdapter_Tail();

        private static final long serialVersionUID = 0L;

        /**
         * Tag 2, an embedded ImageLink.
         */
        @WireField(
            tag = 2,
            adapter = "fm.awa.data.proto.NotificationsV4Proto$Row$ImageLink#ADAPTER"
        )
        public final ImageLink image;

        public Tail(ImageLink image) {
          this(image, ByteString.EMPTY);
        }

        /**
         * Stores the image as given, with the unknown bytes.
         */
        public Tail(ImageLink image, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.image = image;
        }

        /**
         * Seeds a builder with the image and unknown bytes.
         */
        @Override
        public Builder newBuilder() {
          Builder builder = new Builder();
          builder.image = image;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        /**
         * Equal when the images and unknown bytes match.
         */
        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof Tail)) return false;
          Tail o = (Tail) other;
          return unknownFields().equals(o.unknownFields())
              && Internal.equals(image, o.image);
        }

        /**
         * With unknown hash u and image hash i, the result is u*37 + i, or u*37 when image is
         * null.
         */
        @Override
        public int hashCode() {
          int result = hashCode;
          if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (image != null ? image.hashCode() : 0);
            hashCode = result;
          }
          return result;
        }

        /**
         * A Tail without an image prints "Tail{}".
         */
        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          if (image != null) builder.append(", image=").append(image);
          return builder.replace(0, 2, "Tail{").append('}').toString();
        }

        /**
         * Adapter for Tail, used by Body's tag-3 field.
         */
        public static final class ProtoAdapter_Tail extends ProtoAdapter<Tail> {
          public ProtoAdapter_Tail() {
            super(FieldEncoding.LENGTH_DELIMITED, Tail.class, "type.googleapis.com/proto.NotificationsV4Proto.Row.Body.Tail");
          }

          /**
           * Size of the tag-2 image, if any, plus the unknown bytes.
           */
          @Override
          public int encodedSize(Tail value) {
            return ImageLink.ADAPTER.encodedSizeWithTag(2, value.image)
                + value.unknownFields().size();
          }

          /**
           * Writes the image under tag 2, then the unknown bytes.
           */
          @Override
          public void encode(ProtoWriter writer, Tail value) throws IOException {
            ImageLink.ADAPTER.encodeWithTag(writer, 2, value.image);
            writer.writeBytes(value.unknownFields());
          }

          /**
           * Only tag 2 is recognised; every other tag, 1 included, goes into the unknown bytes.
           */
          @Override
          public Tail decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                case 2: builder.image(ImageLink.ADAPTER.decode(reader)); break;
                default: {
                  reader.readUnknownField(tag);
                }
              }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          /**
           * Redacts the image when present and drops the unknown bytes.
           */
          @Override
          public Tail redact(Tail value) {
            Builder builder = value.newBuilder();
            if (builder.image != null) builder.image = ImageLink.ADAPTER.redact(builder.image);
            builder.clearUnknownFields();
            return builder.build();
          }
        }

        /**
         * Assembly state for Tail.
         */
        public static final class Builder extends Message.Builder<Tail, Builder> {
          public ImageLink image;

          public Builder() {
          }

          public Builder image(ImageLink image) {
            this.image = image;
            return this;
          }

          /**
           * Builds the Tail from the image and unknown bytes.
           */
          @Override
          public Tail build() {
            return new Tail(image, super.buildUnknownFields());
          }
        }
      }
    }

    /**
     * A single deeplink string under tag 1, shared by Lead, Texts, Text and ImageLink through
     * Link.ADAPTER. As a leaf type, it has nothing nested to redact.
     */
    public static final class Link extends Message<Link, Link.Builder> {
      public static final ProtoAdapter<Link> ADAPTER = new ProtoAdapter_Link();

      private static final long serialVersionUID = 0L;

      /**
       * Empty default for deeplink; decode does not apply it and leaves an absent deeplink null.
       */
      public static final String DEFAULT_DEEPLINK = "";

      /**
       * Tag 1 string, the only declared field.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String deeplink;

      /**
       * Builds a Link with no unknown bytes; deeplink may be null.
       */
      public Link(String deeplink) {
        this(deeplink, ByteString.EMPTY);
      }

      public Link(String deeplink, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.deeplink = deeplink;
      }

      /**
       * Copies the deeplink and unknown bytes into a new builder.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.deeplink = deeplink;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Equal when deeplink and unknown bytes match; two Links with null deeplinks and no unknown
       * bytes are equal.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Link)) return false;
        Link o = (Link) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(deeplink, o.deeplink);
      }

      /**
       * The result is u*37 plus the deeplink's String hash, or u*37 when it is null, where u is
       * the unknown-bytes hash.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (deeplink != null ? deeplink.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * deeplink is printed through Internal.sanitize; a Link without one prints "Link{}".
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (deeplink != null) builder.append(", deeplink=").append(Internal.sanitize(deeplink));
        return builder.replace(0, 2, "Link{").append('}').toString();
      }

      /**
       * Adapter for Link. The type URL places Link directly under Row, even though Row itself has
       * no Link field.
       */
      public static final class ProtoAdapter_Link extends ProtoAdapter<Link> {
        public ProtoAdapter_Link() {
          super(FieldEncoding.LENGTH_DELIMITED, Link.class, "type.googleapis.com/proto.NotificationsV4Proto.Row.Link");
        }

        /**
         * Size of the tagged deeplink string, zero when null, plus the unknown bytes.
         */
        @Override
        public int encodedSize(Link value) {
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.deeplink)
              + value.unknownFields().size();
        }

        /**
         * Writes deeplink under tag 1 and then the unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, Link value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deeplink);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Tag 1 sets deeplink, with a later tag-1 record replacing it; other tags are kept as
         * unknown bytes.
         */
        @Override
        public Link decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.deeplink(ProtoAdapter.STRING.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * With no nested messages and no redacted field, redaction keeps deeplink and only drops
         * the unknown bytes.
         */
        @Override
        public Link redact(Link value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * Assembly state for Link.
       */
      public static final class Builder extends Message.Builder<Link, Builder> {
        public String deeplink;

        public Builder() {
        }

        public Builder deeplink(String deeplink) {
          this.deeplink = deeplink;
          return this;
        }

        /**
         * Builds the Link from deeplink and the gathered unknown bytes.
         */
        @Override
        public Link build() {
          return new Link(deeplink, super.buildUnknownFields());
        }
      }
    }

    /**
     * Image reference with type, id and version, an optional Link at tag 4, and two color strings
     * at tags 5 and 6. Tail, ThumbMore and Thumb each embed it, so a change here reaches all
     * three.
     */
    public static final class ImageLink extends Message<ImageLink, ImageLink.Builder> {
      public static final ProtoAdapter<ImageLink> ADAPTER = new ProtoAdapter_ImageLink();

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_TYPE = "";

      public static final String DEFAULT_ID = "";

      /**
       * Zero default for version; an ImageLink decoded without tag 3 has version null.
       */
      public static final Long DEFAULT_VERSION = 0L;

      public static final String DEFAULT_DOMINANTCOLOR = "";

      public static final String DEFAULT_VIBRANTCOLOR = "";

      /**
       * Tag 1 string; every field of ImageLink is optional.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String type;

      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String id;

      /**
       * Tag 3 INT64 varint, the same tag and type as Icon's version.
       */
      @WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long version;

      /**
       * Tag 4, a nested Link: the only nested message in ImageLink and the only part redact
       * touches.
       */
      @WireField(
          tag = 4,
          adapter = "fm.awa.data.proto.NotificationsV4Proto$Row$Link#ADAPTER"
      )
      public final Link link;

      /**
       * Tag 5 string, one tag higher than Icon's dominantColor.
       */
      @WireField(
          tag = 5,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String dominantColor;

      /**
       * Tag 6 string, the highest tag declared here.
       */
      @WireField(
          tag = 6,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String vibrantColor;

      /**
       * Convenience constructor with empty unknown bytes.
       */
      public ImageLink(String type, String id, Long version, Link link, String dominantColor,
          String vibrantColor) {
        this(type, id, version, link, dominantColor, vibrantColor, ByteString.EMPTY);
      }

      /**
       * Stores all six values as given.
       */
      public ImageLink(String type, String id, Long version, Link link, String dominantColor,
          String vibrantColor, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.id = id;
        this.version = version;
        this.link = link;
        this.dominantColor = dominantColor;
        this.vibrantColor = vibrantColor;
      }

      /**
       * Seeds a builder with the six values and unknown bytes.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.id = id;
        builder.version = version;
        builder.link = link;
        builder.dominantColor = dominantColor;
        builder.vibrantColor = vibrantColor;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * All six fields and the unknown bytes must match, with null equal to null.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ImageLink)) return false;
        ImageLink o = (ImageLink) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(type, o.type)
            && Internal.equals(id, o.id)
            && Internal.equals(version, o.version)
            && Internal.equals(link, o.link)
            && Internal.equals(dominantColor, o.dominantColor)
            && Internal.equals(vibrantColor, o.vibrantColor);
      }

      /**
       * Hashes the unknown bytes, then type, id, version, link, dominantColor and vibrantColor.
       * With only link set, to hash k, the result is (u*37*37*37*37 + k)*37*37.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (type != null ? type.hashCode() : 0);
          result = result * 37 + (id != null ? id.hashCode() : 0);
          result = result * 37 + (version != null ? version.hashCode() : 0);
          result = result * 37 + (link != null ? link.hashCode() : 0);
          result = result * 37 + (dominantColor != null ? dominantColor.hashCode() : 0);
          result = result * 37 + (vibrantColor != null ? vibrantColor.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * Prints only set fields, with the link through its own toString; an ImageLink with version
       * 7 and an empty Link prints "ImageLink{version=7, link=Link{}}".
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(Internal.sanitize(type));
        if (id != null) builder.append(", id=").append(Internal.sanitize(id));
        if (version != null) builder.append(", version=").append(version);
        if (link != null) builder.append(", link=").append(link);
        if (dominantColor != null) builder.append(", dominantColor=").append(Internal.sanitize(dominantColor));
        if (vibrantColor != null) builder.append(", vibrantColor=").append(Internal.sanitize(vibrantColor));
        return builder.replace(0, 2, "ImageLink{").append('}').toString();
      }

      /**
       * Adapter for ImageLink, referenced by name from Tail, ThumbMore and Thumb.
       */
      public static final class ProtoAdapter_ImageLink extends ProtoAdapter<ImageLink> {
        public ProtoAdapter_ImageLink() {
          super(FieldEncoding.LENGTH_DELIMITED, ImageLink.class, "type.googleapis.com/proto.NotificationsV4Proto.Row.ImageLink");
        }

        /**
         * Six tagged sizes, with the link counted along with its nested length prefix, plus the
         * unknown bytes.
         */
        @Override
        public int encodedSize(ImageLink value) {
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
              + ProtoAdapter.INT64.encodedSizeWithTag(3, value.version)
              + Link.ADAPTER.encodedSizeWithTag(4, value.link)
              + ProtoAdapter.STRING.encodedSizeWithTag(5, value.dominantColor)
              + ProtoAdapter.STRING.encodedSizeWithTag(6, value.vibrantColor)
              + value.unknownFields().size();
        }

        /**
         * Writes tags 1 to 6 in order and then the unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, ImageLink value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.version);
          Link.ADAPTER.encodeWithTag(writer, 4, value.link);
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.dominantColor);
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.vibrantColor);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Tags 1 to 6 go to their setters, with later duplicates overwriting; other tags are saved
         * as unknown bytes.
         */
        @Override
        public ImageLink decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.type(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.id(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.version(ProtoAdapter.INT64.decode(reader)); break;
              case 4: builder.link(Link.ADAPTER.decode(reader)); break;
              case 5: builder.dominantColor(ProtoAdapter.STRING.decode(reader)); break;
              case 6: builder.vibrantColor(ProtoAdapter.STRING.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Redacts the link when present, keeps the five scalar fields, and drops the unknown
         * bytes.
         */
        @Override
        public ImageLink redact(ImageLink value) {
          Builder builder = value.newBuilder();
          if (builder.link != null) builder.link = Link.ADAPTER.redact(builder.link);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * Assembly state for ImageLink; all six fields start null.
       */
      public static final class Builder extends Message.Builder<ImageLink, Builder> {
        public String type;

        public String id;

        public Long version;

        public Link link;

        public String dominantColor;

        public String vibrantColor;

        public Builder() {
        }

        public Builder type(String type) {
          this.type = type;
          return this;
        }

        public Builder id(String id) {
          this.id = id;
          return this;
        }

        public Builder version(Long version) {
          this.version = version;
          return this;
        }

        public Builder link(Link link) {
          this.link = link;
          return this;
        }

        public Builder dominantColor(String dominantColor) {
          this.dominantColor = dominantColor;
          return this;
        }

        public Builder vibrantColor(String vibrantColor) {
          this.vibrantColor = vibrantColor;
          return this;
        }

        /**
         * Builds the ImageLink from the current values and unknown bytes.
         */
        @Override
        public ImageLink build() {
          return new ImageLink(type, id, version, link, dominantColor, vibrantColor, super.buildUnknownFields());
        }
      }
    }

    /**
     * Tag-6 block of Row: an ordered list of Thumb entries plus an optional ThumbMore holding a
     * count and an image. The list follows the same pattern as the other repeated fields: filled
     * through add during decode and stored through Internal.immutableCopyOf.
     */
    public static final class Thumbs extends Message<Thumbs, Thumbs.Builder> {
      public static final ProtoAdapter<Thumbs> ADAPTER = new ProtoAdapter_Thumbs();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1, repeated Thumb; entry order survives a round trip.
       */
      @WireField(
          tag = 1,
          adapter = "fm.awa.data.proto.NotificationsV4Proto$Row$Thumbs$Thumb#ADAPTER",
          label = WireField.Label.REPEATED
      )
      public final List<Thumb> thumbs;

      /**
       * Tag 2, a single ThumbMore.
       */
      @WireField(
          tag = 2,
          adapter = "fm.awa.data.proto.NotificationsV4Proto$Row$Thumbs$ThumbMore#ADAPTER"
      )
      public final ThumbMore more;

      public Thumbs(List<Thumb> thumbs, ThumbMore more) {
        this(thumbs, more, ByteString.EMPTY);
      }

      /**
       * thumbs is stored through Internal.immutableCopyOf, labelled "thumbs"; more is kept as
       * given.
       */
      public Thumbs(List<Thumb> thumbs, ThumbMore more, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.thumbs = Internal.immutableCopyOf("thumbs", thumbs);
        this.more = more;
      }

      /**
       * The builder gets a list from Internal.copyOf, plus the same more value and unknown bytes.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.thumbs = Internal.copyOf(this.thumbs);
        builder.more = more;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Positional list equality, plus matching more and unknown bytes.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Thumbs)) return false;
        Thumbs o = (Thumbs) other;
        return unknownFields().equals(o.unknownFields())
            && thumbs.equals(o.thumbs)
            && Internal.equals(more, o.more);
      }

      /**
       * With unknown hash u, list hash t and more hash m, the result is (u*37 + t)*37 + m.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + thumbs.hashCode();
          result = result * 37 + (more != null ? more.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * An empty thumbs list and a null more both print nothing, giving "Thumbs{}".
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!thumbs.isEmpty()) builder.append(", thumbs=").append(thumbs);
        if (more != null) builder.append(", more=").append(more);
        return builder.replace(0, 2, "Thumbs{").append('}').toString();
      }

      /**
       * Adapter for Thumbs, used by Row's tag-6 field.
       */
      public static final class ProtoAdapter_Thumbs extends ProtoAdapter<Thumbs> {
        public ProtoAdapter_Thumbs() {
          super(FieldEncoding.LENGTH_DELIMITED, Thumbs.class, "type.googleapis.com/proto.NotificationsV4Proto.Row.Thumbs");
        }

        /**
         * Repeated Thumb sizes plus the optional more and the unknown bytes.
         */
        @Override
        public int encodedSize(Thumbs value) {
          return Thumb.ADAPTER.asRepeated().encodedSizeWithTag(1, value.thumbs)
              + ThumbMore.ADAPTER.encodedSizeWithTag(2, value.more)
              + value.unknownFields().size();
        }

        /**
         * Thumb entries go first under tag 1, then more under tag 2, then the unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, Thumbs value) throws IOException {
          Thumb.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.thumbs);
          ThumbMore.ADAPTER.encodeWithTag(writer, 2, value.more);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Tag 1 appends a Thumb, tag 2 sets more, and other tags are kept as unknown bytes.
         */
        @Override
        public Thumbs decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.thumbs.add(Thumb.ADAPTER.decode(reader)); break;
              case 2: builder.more(ThumbMore.ADAPTER.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Redacts each Thumb in the builder's list and more when present, and drops the unknown
         * bytes.
         */
        @Override
        public Thumbs redact(Thumbs value) {
          Builder builder = value.newBuilder();
          Internal.redactElements(builder.thumbs, Thumb.ADAPTER);
          if (builder.more != null) builder.more = ThumbMore.ADAPTER.redact(builder.more);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * Assembly state for Thumbs.
       */
      public static final class Builder extends Message.Builder<Thumbs, Builder> {
        public List<Thumb> thumbs;

        public ThumbMore more;

        public Builder() {
          // A mutable empty list, so decode can append and an untouched builder gives no thumbs.
          thumbs = Internal.newMutableList();
        }

        /**
         * Validates the elements and keeps the caller's list object.
         */
        public Builder thumbs(List<Thumb> thumbs) {
          Internal.checkElementsNotNull(thumbs);
          this.thumbs = thumbs;
          return this;
        }

        public Builder more(ThumbMore more) {
          this.more = more;
          return this;
        }

        /**
         * Builds Thumbs from the list, more and the unknown bytes.
         */
        @Override
        public Thumbs build() {
          return new Thumbs(thumbs, more, super.buildUnknownFields());
        }
      }

      /**
       * Pairs an INT32 count with an ImageLink, and is held in Thumbs under tag 2.
       */
      public static final class ThumbMore extends Message<ThumbMore, ThumbMore.Builder> {
        public static final ProtoAdapter<ThumbMore> ADAPTER = new ProtoAdapter_ThumbMore();

        private static final long serialVersionUID = 0L;

        /**
         * Zero default for count; an absent count decodes to null, not 0.
         */
        public static final Integer DEFAULT_COUNT = 0;

        /**
         * Tag 1 INT32 varint: a count of 150 takes two bytes after the tag, and a negative count
         * takes ten.
         */
        @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        public final Integer count;

        /**
         * Tag 2, an embedded ImageLink.
         */
        @WireField(
            tag = 2,
            adapter = "fm.awa.data.proto.NotificationsV4Proto$Row$ImageLink#ADAPTER"
        )
        public final ImageLink image;

        public ThumbMore(Integer count, ImageLink image) {
          this(count, image, ByteString.EMPTY);
        }

        /**
         * Stores count and image as given.
         */
        public ThumbMore(Integer count, ImageLink image, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.count = count;
          this.image = image;
        }

        /**
         * Seeds a builder with count, image and unknown bytes.
         */
        @Override
        public Builder newBuilder() {
          Builder builder = new Builder();
          builder.count = count;
          builder.image = image;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        /**
         * Equal when count, image and unknown bytes match.
         */
        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof ThumbMore)) return false;
          ThumbMore o = (ThumbMore) other;
          return unknownFields().equals(o.unknownFields())
              && Internal.equals(count, o.count)
              && Internal.equals(image, o.image);
        }

        /**
         * With unknown hash u, only count 4 set and no image, the result is (u*37 + 4)*37, since
         * Integer.hashCode of 4 is 4.
         */
        @Override
        public int hashCode() {
          int result = hashCode;
          if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (count != null ? count.hashCode() : 0);
            result = result * 37 + (image != null ? image.hashCode() : 0);
            hashCode = result;
          }
          return result;
        }

        /**
         * With count 4 and no image it prints "ThumbMore{count=4}".
         */
        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          if (count != null) builder.append(", count=").append(count);
          if (image != null) builder.append(", image=").append(image);
          return builder.replace(0, 2, "ThumbMore{").append('}').toString();
        }

        /**
         * Adapter for ThumbMore, used by the tag-2 field of Thumbs.
         */
        public static final class ProtoAdapter_ThumbMore extends ProtoAdapter<ThumbMore> {
          public ProtoAdapter_ThumbMore() {
            super(FieldEncoding.LENGTH_DELIMITED, ThumbMore.class, "type.googleapis.com/proto.NotificationsV4Proto.Row.Thumbs.ThumbMore");
          }

          /**
           * Tagged count size plus the image's nested size and the unknown bytes.
           */
          @Override
          public int encodedSize(ThumbMore value) {
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.count)
                + ImageLink.ADAPTER.encodedSizeWithTag(2, value.image)
                + value.unknownFields().size();
          }

          /**
           * Writes count, then image, then the unknown bytes.
           */
          @Override
          public void encode(ProtoWriter writer, ThumbMore value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.count);
            ImageLink.ADAPTER.encodeWithTag(writer, 2, value.image);
            writer.writeBytes(value.unknownFields());
          }

          /**
           * Tag 1 sets count and tag 2 sets image, with later duplicates overwriting; other tags
           * go to the unknown bytes.
           */
          @Override
          public ThumbMore decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                case 1: builder.count(ProtoAdapter.INT32.decode(reader)); break;
                case 2: builder.image(ImageLink.ADAPTER.decode(reader)); break;
                default: {
                  reader.readUnknownField(tag);
                }
              }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          /**
           * Redacts the image when present, keeps count, and drops the unknown bytes.
           */
          @Override
          public ThumbMore redact(ThumbMore value) {
            Builder builder = value.newBuilder();
            if (builder.image != null) builder.image = ImageLink.ADAPTER.redact(builder.image);
            builder.clearUnknownFields();
            return builder.build();
          }
        }

        /**
         * Assembly state for ThumbMore.
         */
        public static final class Builder extends Message.Builder<ThumbMore, Builder> {
          public Integer count;

          public ImageLink image;

          public Builder() {
          }

          public Builder count(Integer count) {
            this.count = count;
            return this;
          }

          public Builder image(ImageLink image) {
            this.image = image;
            return this;
          }

          /**
           * Builds ThumbMore from count, image and the unknown bytes.
           */
          @Override
          public ThumbMore build() {
            return new ThumbMore(count, image, super.buildUnknownFields());
          }
        }
      }

      /**
       * One entry of Thumbs.thumbs, wrapping a single ImageLink at tag 1. Tail keeps its ImageLink
       * at tag 2, so the bytes of the two types are not interchangeable.
       */
      public static final class Thumb extends Message<Thumb, Thumb.Builder> {
        public static final ProtoAdapter<Thumb> ADAPTER = new ProtoAdapter_Thumb();

        private static final long serialVersionUID = 0L;

        /**
         * Tag 1, the embedded ImageLink.
         */
        @WireField(
            tag = 1,
            adapter = "fm.awa.data.proto.NotificationsV4Proto$Row$ImageLink#ADAPTER"
        )
        public final ImageLink image;

        public Thumb(ImageLink image) {
          this(image, ByteString.EMPTY);
        }

        /**
         * Stores the image as given, along with the unknown bytes.
         */
        public Thumb(ImageLink image, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.image = image;
        }

        /**
         * Seeds a builder with the image and unknown bytes.
         */
        @Override
        public Builder newBuilder() {
          Builder builder = new Builder();
          builder.image = image;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        /**
         * Equal when the images and unknown bytes match.
         */
        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof Thumb)) return false;
          Thumb o = (Thumb) other;
          return unknownFields().equals(o.unknownFields())
              && Internal.equals(image, o.image);
        }

        /**
         * With unknown hash u and image hash i, the result is u*37 + i.
         */
        @Override
        public int hashCode() {
          int result = hashCode;
          if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (image != null ? image.hashCode() : 0);
            hashCode = result;
          }
          return result;
        }

        /**
         * A Thumb without an image prints "Thumb{}".
         */
        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          if (image != null) builder.append(", image=").append(image);
          return builder.replace(0, 2, "Thumb{").append('}').toString();
        }

        /**
         * Adapter for Thumb, referenced by name from the repeated thumbs annotation.
         */
        public static final class ProtoAdapter_Thumb extends ProtoAdapter<Thumb> {
          public ProtoAdapter_Thumb() {
            super(FieldEncoding.LENGTH_DELIMITED, Thumb.class, "type.googleapis.com/proto.NotificationsV4Proto.Row.Thumbs.Thumb");
          }

          /**
           * Tagged image size plus the unknown bytes.
           */
          @Override
          public int encodedSize(Thumb value) {
            return ImageLink.ADAPTER.encodedSizeWithTag(1, value.image)
                + value.unknownFields().size();
          }

          /**
           * Writes the image under tag 1, then the unknown bytes.
           */
          @Override
          public void encode(ProtoWriter writer, Thumb value) throws IOException {
            ImageLink.ADAPTER.encodeWithTag(writer, 1, value.image);
            writer.writeBytes(value.unknownFields());
          }

          /**
           * Only tag 1 is recognised; a tag-2 record, where Tail keeps its image, becomes unknown
           * bytes here.
           */
          @Override
          public Thumb decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                case 1: builder.image(ImageLink.ADAPTER.decode(reader)); break;
                default: {
                  reader.readUnknownField(tag);
                }
              }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          /**
           * Redacts the image when present and drops the unknown bytes.
           */
          @Override
          public Thumb redact(Thumb value) {
            Builder builder = value.newBuilder();
            if (builder.image != null) builder.image = ImageLink.ADAPTER.redact(builder.image);
            builder.clearUnknownFields();
            return builder.build();
          }
        }

        /**
         * Assembly state for Thumb.
         */
        public static final class Builder extends Message.Builder<Thumb, Builder> {
          public ImageLink image;

          public Builder() {
          }

          public Builder image(ImageLink image) {
            this.image = image;
            return this;
          }

          /**
           * Builds the Thumb from the image and unknown bytes.
           */
          @Override
          public Thumb build() {
            return new Thumb(image, super.buildUnknownFields());
          }
        }
      }
    }
  }
}
