/*
 * Models a notification feed as a tree of immutable protobuf messages: a top-level list of rows,
 * each with an id, a type, two Body blocks, thumbnail data and a timestamp, down to links, icons
 * and styled text runs. Each message type pairs with a Builder that gathers field values and a
 * ProtoAdapter that sizes, writes, reads and redacts it. Decoding walks down the tree: a parent
 * adapter calls the child's ADAPTER.decode for each embedded field, fills a fresh Builder and
 * finishes with build(). Encoding writes known fields in ascending tag order, then the
 * unknown-field bytes kept from decoding, so a decode-then-encode round trip carries them along.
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


/**
 * Root message of the tree; its only known field is the repeated list of rows, and everything else
 * in a payload is kept as unknown-field bytes.
 */
public final class NotificationsV6Proto extends Message<NotificationsV6Proto, NotificationsV6Proto.Builder> {
  /**
   * Entry point for turning a whole payload into a message and back; nested types are reached only
   * through this adapter's calls into Row.ADAPTER and below.
   */
  public static final ProtoAdapter<NotificationsV6Proto> ADAPTER = new ProtoAdapter_NotificationsV6Proto();

  private static final long serialVersionUID = 0L;

  /**
   * Repeated tag 1: on the wire each Row is its own tag-1 record, and decoding keeps them in
   * arrival order, duplicates included. The field itself is not null after construction, and an
   * empty list means no rows were sent.
   */
  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.NotificationsV6Proto$Row#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Row> rows;

  /**
   * Convenience constructor for messages built in code; it supplies ByteString.EMPTY so the
   * message carries no unknown-field bytes.
   */
  public NotificationsV6Proto(List<Row> rows) {
    this(rows, ByteString.EMPTY);
  }

  public NotificationsV6Proto(List<Row> rows, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list goes through Internal.immutableCopyOf with the field name, so the message holds a
    // read-only list and later edits to the caller's or builder's list do not change it.
    this.rows = Internal.immutableCopyOf("rows", rows);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, because the message's list is read-only and callers
    // of newBuilder() expect to add or remove rows.
    builder.rows = Internal.copyOf(rows);
    // Carrying the unknown fields over lets toBuilder-style edits keep bytes this code does not
    // understand; dropping this line would lose them on the next build().
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // The instanceof test also returns false for null, so no separate null check is needed.
    if (other instanceof NotificationsV6Proto == false) return false;
    NotificationsV6Proto o = (NotificationsV6Proto) other;
    // Unknown fields take part in equality: two messages with the same rows but different unknown
    // bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && rows.equals(o.rows);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result; 0 means "not yet computed", so a hash that
    // really works out to 0 is just recomputed on each call with the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Combines in the same order as equals compares, multiplying by 37 per step; int overflow
      // wraps without error. With unknown-field hash u and list hash r the result is u*37 + r.
      result = result * 37 + rows.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text entirely rather than shown as "rows=[]".
    if (!rows.isEmpty()) builder.append(", rows=").append(rows);
    // Each appended part starts with ", ", so replacing the first two characters turns ",
    // rows=[...]" into "NotificationsV6Proto{rows=[...]}". With nothing appended the buffer is
    // empty, replace just inserts the prefix, and the result is "NotificationsV6Proto{}".
    return builder.replace(0, 2, "NotificationsV6Proto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NotificationsV6Proto, Builder> {
    /**
     * Public and mutable so decode can append to it directly; it is read again only when build()
     * runs.
     */
    public List<Row> rows;

    public Builder() {
      // Starting with an empty mutable list is what lets decode call rows.add without first
      // calling the setter.
      rows = Internal.newMutableList();
    }

    public Builder rows(List<Row> rows) {
      // Rejects a list that holds null elements before it is stored.
      Internal.checkElementsNotNull(rows);
      // Keeps the caller's list object itself, not a copy, so changes the caller makes to it
      // before build() are seen by build().
      this.rows = rows;
      return this;
    }

    @Override
    public NotificationsV6Proto build() {
      // Passes the builder's list through the message constructor, which takes a read-only copy;
      // rows added to this builder afterwards do not reach the message already built.
      return new NotificationsV6Proto(rows, super.buildUnknownFields());
    }
  }

  /**
   * Codec for the root message; encodedSize and encode must agree byte for byte, since a parent
   * that embeds a message writes the size first and the bytes after.
   */
  public static final class ProtoAdapter_NotificationsV6Proto extends ProtoAdapter<NotificationsV6Proto> {
    public ProtoAdapter_NotificationsV6Proto() {
      // LENGTH_DELIMITED marks that this message is written as a length prefix plus bytes when
      // embedded; the type URL in the type.googleapis.com form identifies the type when it is
      // packed as an Any.
      super(FieldEncoding.LENGTH_DELIMITED, NotificationsV6Proto.class, "type.googleapis.com/proto.NotificationsV6Proto");
    }

    @Override
    public int encodedSize(NotificationsV6Proto value) {
      // Sums the tagged size of every row plus the raw unknown bytes. For two rows whose bodies
      // are 10 and 200 bytes: 1+1+10 plus 1+2+200 (a length of 200 needs a two-byte varint), 215
      // bytes before unknown fields.
      return Row.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rows)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NotificationsV6Proto value) throws IOException {
      // Writes one tag-1 record per row in list order; an empty list writes nothing.
      Row.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rows);
      // Unknown bytes go last, after all known fields, exactly as the size in encodedSize counts
      // them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NotificationsV6Proto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes end; it must be handed back to
      // endMessageAndGetUnknownFields after the loop.
      long token = reader.beginMessage();
      // nextTag returns -1 once the reader reaches the end of this message's bytes, which ends the
      // loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one decoded Row, so rows keep their wire order and repeated
          // records are all kept.
          case 1: builder.rows.add(Row.ADAPTER.decode(reader)); break;
          default: {
            // Tags other than 1 are not dropped; the reader records their bytes so they can be
            // attached to the message below.
            reader.readUnknownField(tag);
          }
        }
      }
      // Closes this message's span and collects whatever readUnknownField saved; skipping it would
      // leave the reader positioned inside this message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public NotificationsV6Proto redact(NotificationsV6Proto value) {
      // Starts from a builder that already holds a mutable copy of the rows, so redaction never
      // touches the original message.
      Builder builder = value.newBuilder();
      // Replaces each row in the builder's list with its redacted form, which in turn clears
      // unknown fields at every nested level.
      Internal.redactElements(builder.rows, Row.ADAPTER);
      // Unknown fields are removed at this level too; none of the fields carry a redaction marker,
      // so known values pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One notification entry: identity strings, two Body blocks on tags 4 and 5, thumbnail data and
   * a numeric timestamp.
   */
  public static final class Row extends Message<Row, Row.Builder> {
    public static final ProtoAdapter<Row> ADAPTER = new ProtoAdapter_Row();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_TYPE = "";

    public static final Long DEFAULT_CREATEDAT = 0L;

    /**
     * Tag 1 string; null when the tag never appeared while decoding, since decode only sets fields
     * it reads.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    /**
     * Tag 2 string; like every singular field here, absent on the wire means null, not the empty
     * DEFAULT value.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String type;

    /**
     * Body on tag 4. Tag 3 is not declared in Row, so a tag-3 record read by this adapter ends up
     * among the unknown fields.
     */
    @WireField(
        tag = 4,
        adapter = "fm.awa.data.proto.NotificationsV6Proto$Row$Body#ADAPTER"
    )
    public final Body ja;

    /**
     * A second Body on tag 5, with the same structure as ja; the two are told apart only by their
     * tag.
     */
    @WireField(
        tag = 5,
        adapter = "fm.awa.data.proto.NotificationsV6Proto$Row$Body#ADAPTER"
    )
    public final Body en;

    /**
     * Tag 6 embedded Thumbs; null when absent.
     */
    @WireField(
        tag = 6,
        adapter = "fm.awa.data.proto.NotificationsV6Proto$Row$Thumbs#ADAPTER"
    )
    public final Thumbs thumbs;

    /**
     * Tag 15 INT64. Its key is (15 << 3) | 0 = 120, which still fits in one varint byte; a tag of
     * 16 or more would need a two-byte key.
     */
    @WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long createdAt;

    /**
     * Builds a Row with no unknown-field bytes.
     */
    public Row(String id, String type, Body ja, Body en, Thumbs thumbs, Long createdAt) {
      this(id, type, ja, en, thumbs, createdAt, ByteString.EMPTY);
    }

    /**
     * No field is checked, so any of the six may be null; encode and encodedSize skip null fields.
     */
    public Row(String id, String type, Body ja, Body en, Thumbs thumbs, Long createdAt,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.type = type;
      this.ja = ja;
      this.en = en;
      this.thumbs = thumbs;
      this.createdAt = createdAt;
    }

    @Override
    public Builder newBuilder() {
      // Copies references, not deep copies, of the nested messages; that is enough because their
      // fields are final and their lists read-only.
      Builder builder = new Builder();
      builder.id = id;
      builder.type = type;
      builder.ja = ja;
      builder.en = en;
      builder.thumbs = thumbs;
      builder.createdAt = createdAt;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (other instanceof Row == false) return false;
      Row o = (Row) other;
      // Internal.equals compares field by field with nulls allowed, so a null field equals only
      // another null field.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(id, o.id)
          && Internal.equals(type, o.type)
          && Internal.equals(ja, o.ja)
          && Internal.equals(en, o.en)
          && Internal.equals(thumbs, o.thumbs)
          && Internal.equals(createdAt, o.createdAt);
    }

    @Override
    public int hashCode() {
      // Same caching scheme as the root: 0 means "not computed yet".
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // A null field adds 0 before the next multiply, so a missing id and an id whose hash is 0
        // hash alike; equals still tells them apart.
        result = result * 37 + (id != null ? id.hashCode() : 0);
        result = result * 37 + (type != null ? type.hashCode() : 0);
        result = result * 37 + (ja != null ? ja.hashCode() : 0);
        result = result * 37 + (en != null ? en.hashCode() : 0);
        result = result * 37 + (thumbs != null ? thumbs.hashCode() : 0);
        result = result * 37 + (createdAt != null ? createdAt.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Only the string fields go through Internal.sanitize; nested messages print through their
      // own toString.
      if (id != null) builder.append(", id=").append(Internal.sanitize(id));
      if (type != null) builder.append(", type=").append(Internal.sanitize(type));
      if (ja != null) builder.append(", ja=").append(ja);
      if (en != null) builder.append(", en=").append(en);
      if (thumbs != null) builder.append(", thumbs=").append(thumbs);
      if (createdAt != null) builder.append(", createdAt=").append(createdAt);
      // For a Row with only createdAt = 5 the buffer holds ", createdAt=5" and the result is
      // "Row{createdAt=5}".
      return builder.replace(0, 2, "Row{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Row, Builder> {
      /**
       * Builder fields start as null, which is also how decode leaves any field the input did not
       * contain.
       */
      public String id;

      public String type;

      public Body ja;

      public Body en;

      public Thumbs thumbs;

      public Long createdAt;

      public Builder() {
      }

      /**
       * Setters store the value as given, null included, and return this so calls can be chained.
       */
      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder type(String type) {
        this.type = type;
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

      public Builder createdAt(Long createdAt) {
        this.createdAt = createdAt;
        return this;
      }

      @Override
      public Row build() {
        // build() does no checks; a Row with every field null is allowed.
        return new Row(id, type, ja, en, thumbs, createdAt, super.buildUnknownFields());
      }
    }

    /**
     * Codec for one Row; its tag numbers in encodedSize, encode and decode must stay identical.
     */
    public static final class ProtoAdapter_Row extends ProtoAdapter<Row> {
      public ProtoAdapter_Row() {
        super(FieldEncoding.LENGTH_DELIMITED, Row.class, "type.googleapis.com/proto.NotificationsV6Proto.Row");
      }

      @Override
      public int encodedSize(Row value) {
        // Each field counts key, length prefix if any, and value; null fields count 0. For id
        // "abc": key 10 (one byte), length 3 (one byte) and 3 bytes of text make 5. createdAt =
        // 300 gives a one-byte key plus a two-byte varint, 3 bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
            + Body.ADAPTER.encodedSizeWithTag(4, value.ja)
            + Body.ADAPTER.encodedSizeWithTag(5, value.en)
            + Thumbs.ADAPTER.encodedSizeWithTag(6, value.thumbs)
            + ProtoAdapter.INT64.encodedSizeWithTag(15, value.createdAt)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Row value) throws IOException {
        // Fields are written in ascending tag order and must match what encodedSize added up.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type);
        Body.ADAPTER.encodeWithTag(writer, 4, value.ja);
        Body.ADAPTER.encodeWithTag(writer, 5, value.en);
        Thumbs.ADAPTER.encodeWithTag(writer, 6, value.thumbs);
        // INT64 values are plain varints, so a negative createdAt costs 10 bytes plus the key
        // instead of a few.
        ProtoAdapter.INT64.encodeWithTag(writer, 15, value.createdAt);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Row decode(ProtoReader reader) throws IOException {
        // A fresh builder leaves every field null until its tag is seen.
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // If a tag appears more than once, the later value replaces the earlier one; this
            // holds for the embedded messages on tags 4, 5 and 6 too, which are not merged.
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.type(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.ja(Body.ADAPTER.decode(reader)); break;
            case 5: builder.en(Body.ADAPTER.decode(reader)); break;
            case 6: builder.thumbs(Thumbs.ADAPTER.decode(reader)); break;
            // Reads the tag-15 varint into createdAt.
            case 15: builder.createdAt(ProtoAdapter.INT64.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // Attaches bytes of tags outside 1, 2, 4, 5, 6 and 15 so encode writes them back.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Row redact(Row value) {
        Builder builder = value.newBuilder();
        // Each nested message is redacted only when present; the null checks avoid passing null to
        // the child adapters.
        if (builder.ja != null) builder.ja = Body.ADAPTER.redact(builder.ja);
        if (builder.en != null) builder.en = Body.ADAPTER.redact(builder.en);
        if (builder.thumbs != null) builder.thumbs = Thumbs.ADAPTER.redact(builder.thumbs);
        // Drops Row's own unknown bytes; the strings and createdAt stay as they were.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * A single string deeplink; it is shared by ImageLink, Lead, Texts and Text, so a change here
     * affects all four.
     */
    public static final class Link extends Message<Link, Link.Builder> {
      public static final ProtoAdapter<Link> ADAPTER = new ProtoAdapter_Link();

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_DEEPLINK = "";

      /**
       * Tag 1 string; null when not sent.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String deeplink;

      public Link(String deeplink) {
        this(deeplink, ByteString.EMPTY);
      }

      /**
       * Stores the deeplink as given, without checks.
       */
      public Link(String deeplink, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.deeplink = deeplink;
      }

      @Override
      public Builder newBuilder() {
        // Builder copy that keeps the unknown bytes for round trips.
        Builder builder = new Builder();
        builder.deeplink = deeplink;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof Link == false) return false;
        Link o = (Link) other;
        // Equal only when both the deeplink and the unknown bytes match.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(deeplink, o.deeplink);
      }

      @Override
      public int hashCode() {
        // Cached hash: u*37 + hash of deeplink, or u*37 when deeplink is null.
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (deeplink != null ? deeplink.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (deeplink != null) builder.append(", deeplink=").append(Internal.sanitize(deeplink));
        // A Link with a null deeplink prints as "Link{}".
        return builder.replace(0, 2, "Link{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<Link, Builder> {
        public String deeplink;

        public Builder() {
        }

        /**
         * Chaining setter; null is accepted.
         */
        public Builder deeplink(String deeplink) {
          this.deeplink = deeplink;
          return this;
        }

        @Override
        public Link build() {
          // Builds with the unknown bytes gathered so far.
          return new Link(deeplink, super.buildUnknownFields());
        }
      }

      /**
       * Codec for Link, used by four parent adapters.
       */
      public static final class ProtoAdapter_Link extends ProtoAdapter<Link> {
        public ProtoAdapter_Link() {
          super(FieldEncoding.LENGTH_DELIMITED, Link.class, "type.googleapis.com/proto.NotificationsV6Proto.Row.Link");
        }

        @Override
        public int encodedSize(Link value) {
          // For deeplink "ab": 1-byte key, 1-byte length, 2 bytes, 4 in total; embedded in a
          // parent this becomes a key, a length byte 4 and those 4 bytes, 6 in total.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.deeplink)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Link value) throws IOException {
          // Writes tag 1 only when deeplink is non-null, then the unknown bytes.
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deeplink);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Link decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // A repeated tag 1 keeps the last deeplink read.
              case 1: builder.deeplink(ProtoAdapter.STRING.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          // Closes the span and keeps bytes of any tag other than 1.
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public Link redact(Link value) {
          // Link has no nested messages, so redaction only clears unknown bytes.
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Image reference with type, id, a version number, an optional Link and two color strings.
     */
    public static final class ImageLink extends Message<ImageLink, ImageLink.Builder> {
      public static final ProtoAdapter<ImageLink> ADAPTER = new ProtoAdapter_ImageLink();

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_TYPE = "";

      public static final String DEFAULT_ID = "";

      public static final Long DEFAULT_VERSION = 0L;

      public static final String DEFAULT_DOMINANTCOLOR = "";

      public static final String DEFAULT_VIBRANTCOLOR = "";

      /**
       * Tag 1 string.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String type;

      /**
       * Tag 2 string.
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String id;

      /**
       * Tag 3 INT64; null when absent, and a negative value encodes as a 10-byte varint.
       */
      @WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long version;

      /**
       * Tag 4 embedded Link; null when absent.
       */
      @WireField(
          tag = 4,
          adapter = "fm.awa.data.proto.NotificationsV6Proto$Row$Link#ADAPTER"
      )
      public final Link link;

      /**
       * Tag 5 string; note that Icon stores its dominantColor under tag 4, so the two types cannot
       * be read as each other.
       */
      @WireField(
          tag = 5,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String dominantColor;

      /**
       * Tag 6 string.
       */
      @WireField(
          tag = 6,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String vibrantColor;

      public ImageLink(String type, String id, Long version, Link link, String dominantColor,
          String vibrantColor) {
        this(type, id, version, link, dominantColor, vibrantColor, ByteString.EMPTY);
      }

      /**
       * All six values are stored as given, null included.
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

      @Override
      public Builder newBuilder() {
        // Copies field references and the unknown bytes into a new builder.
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

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof ImageLink == false) return false;
        ImageLink o = (ImageLink) other;
        // Compares unknown bytes first, then each field in declaration order, null-aware.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(type, o.type)
            && Internal.equals(id, o.id)
            && Internal.equals(version, o.version)
            && Internal.equals(link, o.link)
            && Internal.equals(dominantColor, o.dominantColor)
            && Internal.equals(vibrantColor, o.vibrantColor);
      }

      @Override
      public int hashCode() {
        // Cached hash over unknown bytes then six fields, 37 times the running value at each step.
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

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(Internal.sanitize(type));
        if (id != null) builder.append(", id=").append(Internal.sanitize(id));
        // version and link print as they are; only the strings are sanitized.
        if (version != null) builder.append(", version=").append(version);
        if (link != null) builder.append(", link=").append(link);
        if (dominantColor != null) builder.append(", dominantColor=").append(Internal.sanitize(dominantColor));
        if (vibrantColor != null) builder.append(", vibrantColor=").append(Internal.sanitize(vibrantColor));
        // With only version = 7 set the result is "ImageLink{version=7}".
        return builder.replace(0, 2, "ImageLink{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<ImageLink, Builder> {
        public String type;

        public String id;

        public Long version;

        public Link link;

        public String dominantColor;

        public String vibrantColor;

        public Builder() {
        }

        /**
         * Chaining setters, none of which reject null.
         */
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

        @Override
        public ImageLink build() {
          // Assembles the message without validation.
          return new ImageLink(type, id, version, link, dominantColor, vibrantColor, super.buildUnknownFields());
        }
      }

      /**
       * Codec for ImageLink, used by both Thumb and ThumbMore for their image field.
       */
      public static final class ProtoAdapter_ImageLink extends ProtoAdapter<ImageLink> {
        public ProtoAdapter_ImageLink() {
          super(FieldEncoding.LENGTH_DELIMITED, ImageLink.class, "type.googleapis.com/proto.NotificationsV6Proto.Row.ImageLink");
        }

        @Override
        public int encodedSize(ImageLink value) {
          // The embedded link adds its own size plus key and length prefix, e.g. 6 bytes for a
          // Link with deeplink "ab"; version = 1 adds 2 bytes.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
              + ProtoAdapter.INT64.encodedSizeWithTag(3, value.version)
              + Link.ADAPTER.encodedSizeWithTag(4, value.link)
              + ProtoAdapter.STRING.encodedSizeWithTag(5, value.dominantColor)
              + ProtoAdapter.STRING.encodedSizeWithTag(6, value.vibrantColor)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ImageLink value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
          // Tag order 1 to 6 here must match encodedSize and decode.
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.version);
          Link.ADAPTER.encodeWithTag(writer, 4, value.link);
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.dominantColor);
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.vibrantColor);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public ImageLink decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.type(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.id(ProtoAdapter.STRING.decode(reader)); break;
              // Reads the version varint; a repeated tag overwrites the previous value.
              case 3: builder.version(ProtoAdapter.INT64.decode(reader)); break;
              // A second tag-4 Link replaces the first rather than merging with it.
              case 4: builder.link(Link.ADAPTER.decode(reader)); break;
              case 5: builder.dominantColor(ProtoAdapter.STRING.decode(reader)); break;
              case 6: builder.vibrantColor(ProtoAdapter.STRING.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          // Bytes for tags outside 1 to 6 are kept.
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public ImageLink redact(ImageLink value) {
          Builder builder = value.newBuilder();
          // Only the nested Link needs recursion; the strings and version stay.
          if (builder.link != null) builder.link = Link.ADAPTER.redact(builder.link);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Thumbnail group: a list of Thumb entries, an optional ThumbMore and an optional Room.
     */
    public static final class Thumbs extends Message<Thumbs, Thumbs.Builder> {
      public static final ProtoAdapter<Thumbs> ADAPTER = new ProtoAdapter_Thumbs();

      private static final long serialVersionUID = 0L;

      /**
       * Repeated tag 1; each Thumb is its own record and order is kept.
       */
      @WireField(
          tag = 1,
          adapter = "fm.awa.data.proto.NotificationsV6Proto$Row$Thumbs$Thumb#ADAPTER",
          label = WireField.Label.REPEATED
      )
      public final List<Thumb> thumbs;

      /**
       * Tag 2 ThumbMore; null when absent.
       */
      @WireField(
          tag = 2,
          adapter = "fm.awa.data.proto.NotificationsV6Proto$Row$Thumbs$ThumbMore#ADAPTER"
      )
      public final ThumbMore more;

      /**
       * Tag 3 Room; null when absent.
       */
      @WireField(
          tag = 3,
          adapter = "fm.awa.data.proto.NotificationsV6Proto$Row$Thumbs$Room#ADAPTER"
      )
      public final Room room;

      public Thumbs(List<Thumb> thumbs, ThumbMore more, Room room) {
        this(thumbs, more, room, ByteString.EMPTY);
      }

      public Thumbs(List<Thumb> thumbs, ThumbMore more, Room room, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A null list throws here; otherwise the message keeps a read-only copy.
        this.thumbs = Internal.immutableCopyOf("thumbs", thumbs);
        this.more = more;
        this.room = room;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        // Mutable copy so the builder can change thumbs without touching this message.
        builder.thumbs = Internal.copyOf(thumbs);
        builder.more = more;
        builder.room = room;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof Thumbs == false) return false;
        Thumbs o = (Thumbs) other;
        // List equality is order-sensitive, so the same thumbs in another order make the messages
        // unequal.
        return unknownFields().equals(o.unknownFields())
            && thumbs.equals(o.thumbs)
            && Internal.equals(more, o.more)
            && Internal.equals(room, o.room);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          // The list's own hash is used directly because the field is never null after
          // construction.
          result = result * 37 + thumbs.hashCode();
          result = result * 37 + (more != null ? more.hashCode() : 0);
          result = result * 37 + (room != null ? room.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty thumbs list is omitted from the text, like null singular fields.
        if (!thumbs.isEmpty()) builder.append(", thumbs=").append(thumbs);
        if (more != null) builder.append(", more=").append(more);
        if (room != null) builder.append(", room=").append(room);
        return builder.replace(0, 2, "Thumbs{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<Thumbs, Builder> {
        public List<Thumb> thumbs;

        public ThumbMore more;

        public Room room;

        public Builder() {
          // An empty mutable list so decode can append straight to it.
          thumbs = Internal.newMutableList();
        }

        public Builder thumbs(List<Thumb> thumbs) {
          // Checks the elements and keeps the caller's list object itself.
          Internal.checkElementsNotNull(thumbs);
          this.thumbs = thumbs;
          return this;
        }

        public Builder more(ThumbMore more) {
          this.more = more;
          return this;
        }

        public Builder room(Room room) {
          this.room = room;
          return this;
        }

        @Override
        public Thumbs build() {
          // The constructor takes its read-only copy of the list here.
          return new Thumbs(thumbs, more, room, super.buildUnknownFields());
        }
      }

      /**
       * Codec for Thumbs; sizes and writes the list first, then more, then room.
       */
      public static final class ProtoAdapter_Thumbs extends ProtoAdapter<Thumbs> {
        public ProtoAdapter_Thumbs() {
          super(FieldEncoding.LENGTH_DELIMITED, Thumbs.class, "type.googleapis.com/proto.NotificationsV6Proto.Row.Thumbs");
        }

        @Override
        public int encodedSize(Thumbs value) {
          // Each Thumb counts key, length prefix and body; an empty list and null more or room add
          // 0.
          return Thumb.ADAPTER.asRepeated().encodedSizeWithTag(1, value.thumbs)
              + ThumbMore.ADAPTER.encodedSizeWithTag(2, value.more)
              + Room.ADAPTER.encodedSizeWithTag(3, value.room)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Thumbs value) throws IOException {
          // One tag-1 record per Thumb in list order.
          Thumb.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.thumbs);
          ThumbMore.ADAPTER.encodeWithTag(writer, 2, value.more);
          Room.ADAPTER.encodeWithTag(writer, 3, value.room);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Thumbs decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // Each tag-1 record appends one Thumb.
              case 1: builder.thumbs.add(Thumb.ADAPTER.decode(reader)); break;
              // Tags 2 and 3 overwrite on repeat.
              case 2: builder.more(ThumbMore.ADAPTER.decode(reader)); break;
              case 3: builder.room(Room.ADAPTER.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          // Keeps bytes for any tag other than 1, 2 and 3.
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public Thumbs redact(Thumbs value) {
          Builder builder = value.newBuilder();
          // Redacts every Thumb in the builder's copied list, then the optional children.
          Internal.redactElements(builder.thumbs, Thumb.ADAPTER);
          if (builder.more != null) builder.more = ThumbMore.ADAPTER.redact(builder.more);
          if (builder.room != null) builder.room = Room.ADAPTER.redact(builder.room);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * A pair of INT64 values, startAt and endAt.
       */
      public static final class Room extends Message<Room, Room.Builder> {
        public static final ProtoAdapter<Room> ADAPTER = new ProtoAdapter_Room();

        private static final long serialVersionUID = 0L;

        public static final Long DEFAULT_STARTAT = 0L;

        public static final Long DEFAULT_ENDAT = 0L;

        /**
         * Tag 1; nothing here checks that startAt comes before endAt.
         */
        @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        public final Long startAt;

        /**
         * Tag 2; null when absent.
         */
        @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        public final Long endAt;

        public Room(Long startAt, Long endAt) {
          this(startAt, endAt, ByteString.EMPTY);
        }

        /**
         * Stores both values without checks.
         */
        public Room(Long startAt, Long endAt, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.startAt = startAt;
          this.endAt = endAt;
        }

        @Override
        public Builder newBuilder() {
          // Plain field copy plus unknown bytes.
          Builder builder = new Builder();
          builder.startAt = startAt;
          builder.endAt = endAt;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (other instanceof Room == false) return false;
          Room o = (Room) other;
          // Null-aware comparison of both values and the unknown bytes.
          return unknownFields().equals(o.unknownFields())
              && Internal.equals(startAt, o.startAt)
              && Internal.equals(endAt, o.endAt);
        }

        @Override
        public int hashCode() {
          int result = hashCode;
          if (result == 0) {
            result = unknownFields().hashCode();
            // Long hashes are (int)(v ^ (v >>> 32)), so Room(1, 2) with unknown-field hash u gives
            // (u*37 + 1)*37 + 2 = u*1369 + 39.
            result = result * 37 + (startAt != null ? startAt.hashCode() : 0);
            result = result * 37 + (endAt != null ? endAt.hashCode() : 0);
            hashCode = result;
          }
          return result;
        }

        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          if (startAt != null) builder.append(", startAt=").append(startAt);
          if (endAt != null) builder.append(", endAt=").append(endAt);
          // Room(1, 2) prints as "Room{startAt=1, endAt=2}".
          return builder.replace(0, 2, "Room{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<Room, Builder> {
          public Long startAt;

          public Long endAt;

          public Builder() {
          }

          /**
           * Chaining setters; null is kept as null.
           */
          public Builder startAt(Long startAt) {
            this.startAt = startAt;
            return this;
          }

          public Builder endAt(Long endAt) {
            this.endAt = endAt;
            return this;
          }

          @Override
          public Room build() {
            // Builds from the two values and the gathered unknown bytes.
            return new Room(startAt, endAt, super.buildUnknownFields());
          }
        }

        /**
         * Codec for Room.
         */
        public static final class ProtoAdapter_Room extends ProtoAdapter<Room> {
          public ProtoAdapter_Room() {
            super(FieldEncoding.LENGTH_DELIMITED, Room.class, "type.googleapis.com/proto.NotificationsV6Proto.Row.Thumbs.Room");
          }

          @Override
          public int encodedSize(Room value) {
            // startAt = 1 and endAt = 2 take a one-byte key and a one-byte value each, 4 bytes in
            // total.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.startAt)
                + ProtoAdapter.INT64.encodedSizeWithTag(2, value.endAt)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, Room value) throws IOException {
            // startAt goes first, then endAt, in tag order.
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.startAt);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.endAt);
            writer.writeBytes(value.unknownFields());
          }

          @Override
          public Room decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                // Later occurrences of a tag overwrite earlier ones.
                case 1: builder.startAt(ProtoAdapter.INT64.decode(reader)); break;
                case 2: builder.endAt(ProtoAdapter.INT64.decode(reader)); break;
                default: {
                  reader.readUnknownField(tag);
                }
              }
            }
            // Keeps bytes for tags other than 1 and 2.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          @Override
          public Room redact(Room value) {
            Builder builder = value.newBuilder();
            // No nested messages; only the unknown bytes are dropped.
            builder.clearUnknownFields();
            return builder.build();
          }
        }
      }

      /**
       * A count plus one ImageLink, used as Thumbs' optional "more" entry.
       */
      public static final class ThumbMore extends Message<ThumbMore, ThumbMore.Builder> {
        public static final ProtoAdapter<ThumbMore> ADAPTER = new ProtoAdapter_ThumbMore();

        private static final long serialVersionUID = 0L;

        public static final Integer DEFAULT_COUNT = 0;

        /**
         * Tag 1 INT32. Positive counts take 1 to 5 bytes, but a negative count is sign-extended
         * and takes a 10-byte varint.
         */
        @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        public final Integer count;

        /**
         * Tag 2 embedded ImageLink; null when absent.
         */
        @WireField(
            tag = 2,
            adapter = "fm.awa.data.proto.NotificationsV6Proto$Row$ImageLink#ADAPTER"
        )
        public final ImageLink image;

        public ThumbMore(Integer count, ImageLink image) {
          this(count, image, ByteString.EMPTY);
        }

        /**
         * count and image are stored as given.
         */
        public ThumbMore(Integer count, ImageLink image, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.count = count;
          this.image = image;
        }

        @Override
        public Builder newBuilder() {
          // Copies both fields and the unknown bytes into a fresh builder.
          Builder builder = new Builder();
          builder.count = count;
          builder.image = image;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (other instanceof ThumbMore == false) return false;
          ThumbMore o = (ThumbMore) other;
          // Null-aware comparison of count, image and the unknown bytes.
          return unknownFields().equals(o.unknownFields())
              && Internal.equals(count, o.count)
              && Internal.equals(image, o.image);
        }

        @Override
        public int hashCode() {
          int result = hashCode;
          if (result == 0) {
            result = unknownFields().hashCode();
            // Integer.hashCode is the value itself, so count 3 with image null gives (u*37 +
            // 3)*37.
            result = result * 37 + (count != null ? count.hashCode() : 0);
            result = result * 37 + (image != null ? image.hashCode() : 0);
            hashCode = result;
          }
          return result;
        }

        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          if (count != null) builder.append(", count=").append(count);
          if (image != null) builder.append(", image=").append(image);
          // With only count = 3 set the result is "ThumbMore{count=3}".
          return builder.replace(0, 2, "ThumbMore{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<ThumbMore, Builder> {
          public Integer count;

          public ImageLink image;

          public Builder() {
          }

          /**
           * Chaining setters with no null checks.
           */
          public Builder count(Integer count) {
            this.count = count;
            return this;
          }

          public Builder image(ImageLink image) {
            this.image = image;
            return this;
          }

          @Override
          public ThumbMore build() {
            // Builds without validation.
            return new ThumbMore(count, image, super.buildUnknownFields());
          }
        }

        /**
         * Codec for ThumbMore.
         */
        public static final class ProtoAdapter_ThumbMore extends ProtoAdapter<ThumbMore> {
          public ProtoAdapter_ThumbMore() {
            super(FieldEncoding.LENGTH_DELIMITED, ThumbMore.class, "type.googleapis.com/proto.NotificationsV6Proto.Row.Thumbs.ThumbMore");
          }

          @Override
          public int encodedSize(ThumbMore value) {
            // count = 5 costs 2 bytes (key 8, value 5); count = -1 costs 11 (key plus a 10-byte
            // varint).
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.count)
                + ImageLink.ADAPTER.encodedSizeWithTag(2, value.image)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, ThumbMore value) throws IOException {
            // Written in tag order, count then image.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.count);
            ImageLink.ADAPTER.encodeWithTag(writer, 2, value.image);
            writer.writeBytes(value.unknownFields());
          }

          @Override
          public ThumbMore decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                // Reads the INT32 count; a repeated tag overwrites.
                case 1: builder.count(ProtoAdapter.INT32.decode(reader)); break;
                // A repeated tag-2 image replaces the earlier one.
                case 2: builder.image(ImageLink.ADAPTER.decode(reader)); break;
                default: {
                  reader.readUnknownField(tag);
                }
              }
            }
            // Keeps bytes for tags other than 1 and 2.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          @Override
          public ThumbMore redact(ThumbMore value) {
            Builder builder = value.newBuilder();
            // Redacts the nested ImageLink when present, which in turn redacts its Link.
            if (builder.image != null) builder.image = ImageLink.ADAPTER.redact(builder.image);
            builder.clearUnknownFields();
            return builder.build();
          }
        }
      }

      /**
       * One thumbnail: an ImageLink and a display name.
       */
      public static final class Thumb extends Message<Thumb, Thumb.Builder> {
        public static final ProtoAdapter<Thumb> ADAPTER = new ProtoAdapter_Thumb();

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_NAME = "";

        /**
         * Tag 1 embedded ImageLink; null when absent.
         */
        @WireField(
            tag = 1,
            adapter = "fm.awa.data.proto.NotificationsV6Proto$Row$ImageLink#ADAPTER"
        )
        public final ImageLink image;

        /**
         * Tag 2 string; null when absent.
         */
        @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String name;

        public Thumb(ImageLink image, String name) {
          this(image, name, ByteString.EMPTY);
        }

        /**
         * Both values are stored as given.
         */
        public Thumb(ImageLink image, String name, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.image = image;
          this.name = name;
        }

        @Override
        public Builder newBuilder() {
          // Field copy plus unknown bytes.
          Builder builder = new Builder();
          builder.image = image;
          builder.name = name;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (other instanceof Thumb == false) return false;
          Thumb o = (Thumb) other;
          // Null-aware comparison of image, name and unknown bytes.
          return unknownFields().equals(o.unknownFields())
              && Internal.equals(image, o.image)
              && Internal.equals(name, o.name);
        }

        @Override
        public int hashCode() {
          int result = hashCode;
          if (result == 0) {
            result = unknownFields().hashCode();
            // Image hash comes first, then name, matching the equals order.
            result = result * 37 + (image != null ? image.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            hashCode = result;
          }
          return result;
        }

        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          if (image != null) builder.append(", image=").append(image);
          if (name != null) builder.append(", name=").append(Internal.sanitize(name));
          // The name is sanitized; the image prints through ImageLink.toString.
          return builder.replace(0, 2, "Thumb{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<Thumb, Builder> {
          public ImageLink image;

          public String name;

          public Builder() {
          }

          /**
           * Chaining setters that accept null.
           */
          public Builder image(ImageLink image) {
            this.image = image;
            return this;
          }

          public Builder name(String name) {
            this.name = name;
            return this;
          }

          @Override
          public Thumb build() {
            // Builds without validation.
            return new Thumb(image, name, super.buildUnknownFields());
          }
        }

        /**
         * Codec for Thumb.
         */
        public static final class ProtoAdapter_Thumb extends ProtoAdapter<Thumb> {
          public ProtoAdapter_Thumb() {
            super(FieldEncoding.LENGTH_DELIMITED, Thumb.class, "type.googleapis.com/proto.NotificationsV6Proto.Row.Thumbs.Thumb");
          }

          @Override
          public int encodedSize(Thumb value) {
            // The image adds its body size plus key and length prefix; name adds key, length byte
            // and UTF-8 bytes.
            return ImageLink.ADAPTER.encodedSizeWithTag(1, value.image)
                + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, Thumb value) throws IOException {
            // Image first, then name, in tag order.
            ImageLink.ADAPTER.encodeWithTag(writer, 1, value.image);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            writer.writeBytes(value.unknownFields());
          }

          @Override
          public Thumb decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                // A repeated tag 1 replaces the earlier image.
                case 1: builder.image(ImageLink.ADAPTER.decode(reader)); break;
                case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                default: {
                  reader.readUnknownField(tag);
                }
              }
            }
            // Keeps bytes for tags other than 1 and 2.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          @Override
          public Thumb redact(Thumb value) {
            Builder builder = value.newBuilder();
            // Recurses into the ImageLink only when one is set.
            if (builder.image != null) builder.image = ImageLink.ADAPTER.redact(builder.image);
            builder.clearUnknownFields();
            return builder.build();
          }
        }
      }
    }

    /**
     * Content block with three optional parts: a Lead, a Texts run list and a CommentText; Row
     * holds two of these, on tags 4 and 5.
     */
    public static final class Body extends Message<Body, Body.Builder> {
      public static final ProtoAdapter<Body> ADAPTER = new ProtoAdapter_Body();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1 Lead; null when absent.
       */
      @WireField(
          tag = 1,
          adapter = "fm.awa.data.proto.NotificationsV6Proto$Row$Body$Lead#ADAPTER"
      )
      public final Lead lead;

      /**
       * Tag 2, typed Texts (the run list), not the single Text run.
       */
      @WireField(
          tag = 2,
          adapter = "fm.awa.data.proto.NotificationsV6Proto$Row$Body$Texts#ADAPTER"
      )
      public final Texts text;

      /**
       * Tag 3 CommentText; null when absent.
       */
      @WireField(
          tag = 3,
          adapter = "fm.awa.data.proto.NotificationsV6Proto$Row$Body$CommentText#ADAPTER"
      )
      public final CommentText commentText;

      public Body(Lead lead, Texts text, CommentText commentText) {
        this(lead, text, commentText, ByteString.EMPTY);
      }

      /**
       * All three parts are stored as given; any may be null.
       */
      public Body(Lead lead, Texts text, CommentText commentText, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.lead = lead;
        this.text = text;
        this.commentText = commentText;
      }

      @Override
      public Builder newBuilder() {
        // Shares the nested messages and keeps the unknown bytes.
        Builder builder = new Builder();
        builder.lead = lead;
        builder.text = text;
        builder.commentText = commentText;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof Body == false) return false;
        Body o = (Body) other;
        // Null-aware comparison of the three parts plus unknown bytes.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(lead, o.lead)
            && Internal.equals(text, o.text)
            && Internal.equals(commentText, o.commentText);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          // Hash steps follow the field order lead, text, commentText.
          result = result * 37 + (lead != null ? lead.hashCode() : 0);
          result = result * 37 + (text != null ? text.hashCode() : 0);
          result = result * 37 + (commentText != null ? commentText.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (lead != null) builder.append(", lead=").append(lead);
        if (text != null) builder.append(", text=").append(text);
        if (commentText != null) builder.append(", commentText=").append(commentText);
        // A Body with no parts prints as "Body{}".
        return builder.replace(0, 2, "Body{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<Body, Builder> {
        public Lead lead;

        public Texts text;

        public CommentText commentText;

        public Builder() {
        }

        /**
         * Chaining setters; null leaves the part absent.
         */
        public Builder lead(Lead lead) {
          this.lead = lead;
          return this;
        }

        public Builder text(Texts text) {
          this.text = text;
          return this;
        }

        public Builder commentText(CommentText commentText) {
          this.commentText = commentText;
          return this;
        }

        @Override
        public Body build() {
          // Builds without validation.
          return new Body(lead, text, commentText, super.buildUnknownFields());
        }
      }

      /**
       * Codec for Body; its sizes depend on the Lead, Texts and CommentText adapters.
       */
      public static final class ProtoAdapter_Body extends ProtoAdapter<Body> {
        public ProtoAdapter_Body() {
          super(FieldEncoding.LENGTH_DELIMITED, Body.class, "type.googleapis.com/proto.NotificationsV6Proto.Row.Body");
        }

        @Override
        public int encodedSize(Body value) {
          // Each present part adds key, length prefix and its own encoded size; null parts add 0.
          return Lead.ADAPTER.encodedSizeWithTag(1, value.lead)
              + Texts.ADAPTER.encodedSizeWithTag(2, value.text)
              + CommentText.ADAPTER.encodedSizeWithTag(3, value.commentText)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Body value) throws IOException {
          // Parts are written in tag order 1, 2, 3, then unknown bytes.
          Lead.ADAPTER.encodeWithTag(writer, 1, value.lead);
          Texts.ADAPTER.encodeWithTag(writer, 2, value.text);
          CommentText.ADAPTER.encodeWithTag(writer, 3, value.commentText);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Body decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // Each embedded part is decoded by its own adapter; a repeated tag replaces rather
              // than merges.
              case 1: builder.lead(Lead.ADAPTER.decode(reader)); break;
              case 2: builder.text(Texts.ADAPTER.decode(reader)); break;
              case 3: builder.commentText(CommentText.ADAPTER.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          // Keeps bytes for tags other than 1, 2 and 3.
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public Body redact(Body value) {
          Builder builder = value.newBuilder();
          // Each present part is redacted through its own adapter; null parts stay null.
          if (builder.lead != null) builder.lead = Lead.ADAPTER.redact(builder.lead);
          if (builder.text != null) builder.text = Texts.ADAPTER.redact(builder.text);
          if (builder.commentText != null) builder.commentText = CommentText.ADAPTER.redact(builder.commentText);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * Holds one string of comment text.
       */
      public static final class CommentText extends Message<CommentText, CommentText.Builder> {
        public static final ProtoAdapter<CommentText> ADAPTER = new ProtoAdapter_CommentText();

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_TEXT = "";

        /**
         * Tag 1 string; null when not sent.
         */
        @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String text;

        public CommentText(String text) {
          this(text, ByteString.EMPTY);
        }

        /**
         * Stores the text with no checks.
         */
        public CommentText(String text, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.text = text;
        }

        @Override
        public Builder newBuilder() {
          // Builder copy including unknown bytes.
          Builder builder = new Builder();
          builder.text = text;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (other instanceof CommentText == false) return false;
          CommentText o = (CommentText) other;
          // Equal when text and unknown bytes both match.
          return unknownFields().equals(o.unknownFields())
              && Internal.equals(text, o.text);
        }

        @Override
        public int hashCode() {
          int result = hashCode;
          if (result == 0) {
            result = unknownFields().hashCode();
            // u*37 plus the text's hash, or u*37 when text is null.
            result = result * 37 + (text != null ? text.hashCode() : 0);
            hashCode = result;
          }
          return result;
        }

        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          if (text != null) builder.append(", text=").append(Internal.sanitize(text));
          // A CommentText without text prints as "CommentText{}".
          return builder.replace(0, 2, "CommentText{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<CommentText, Builder> {
          public String text;

          public Builder() {
          }

          /**
           * Chaining setter that accepts null.
           */
          public Builder text(String text) {
            this.text = text;
            return this;
          }

          @Override
          public CommentText build() {
            // Builds without validation.
            return new CommentText(text, super.buildUnknownFields());
          }
        }

        /**
         * Codec for CommentText.
         */
        public static final class ProtoAdapter_CommentText extends ProtoAdapter<CommentText> {
          public ProtoAdapter_CommentText() {
            super(FieldEncoding.LENGTH_DELIMITED, CommentText.class, "type.googleapis.com/proto.NotificationsV6Proto.Row.Body.CommentText");
          }

          @Override
          public int encodedSize(CommentText value) {
            // Text "hi" costs 4 bytes: one-byte key, one-byte length and two bytes of UTF-8.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, CommentText value) throws IOException {
            // Writes the text when non-null, then unknown bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
            writer.writeBytes(value.unknownFields());
          }

          @Override
          public CommentText decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                // A repeated tag 1 keeps the last text.
                case 1: builder.text(ProtoAdapter.STRING.decode(reader)); break;
                default: {
                  reader.readUnknownField(tag);
                }
              }
            }
            // Keeps bytes for any tag other than 1.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          @Override
          public CommentText redact(CommentText value) {
            Builder builder = value.newBuilder();
            // Only unknown bytes are dropped; the text stays.
            builder.clearUnknownFields();
            return builder.build();
          }
        }
      }

      /**
       * Leading part of a Body: a list of Icon entries, an optional Link and a badge string.
       */
      public static final class Lead extends Message<Lead, Lead.Builder> {
        public static final ProtoAdapter<Lead> ADAPTER = new ProtoAdapter_Lead();

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_BADGE = "";

        /**
         * Repeated tag 1; icons keep wire order and are never null after construction.
         */
        @WireField(
            tag = 1,
            adapter = "fm.awa.data.proto.NotificationsV6Proto$Row$Body$Lead$Icon#ADAPTER",
            label = WireField.Label.REPEATED
        )
        public final List<Icon> icons;

        /**
         * Tag 2 Link; null when absent.
         */
        @WireField(
            tag = 2,
            adapter = "fm.awa.data.proto.NotificationsV6Proto$Row$Link#ADAPTER"
        )
        public final Link link;

        /**
         * Tag 3 string; null when not sent.
         */
        @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String badge;

        public Lead(List<Icon> icons, Link link, String badge) {
          this(icons, link, badge, ByteString.EMPTY);
        }

        public Lead(List<Icon> icons, Link link, String badge, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          // A null list throws here; otherwise a read-only copy is kept.
          this.icons = Internal.immutableCopyOf("icons", icons);
          this.link = link;
          this.badge = badge;
        }

        @Override
        public Builder newBuilder() {
          Builder builder = new Builder();
          // The builder gets a mutable copy so icons can be edited.
          builder.icons = Internal.copyOf(icons);
          builder.link = link;
          builder.badge = badge;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (other instanceof Lead == false) return false;
          Lead o = (Lead) other;
          // Icon order matters for equality, since List.equals is order-sensitive.
          return unknownFields().equals(o.unknownFields())
              && icons.equals(o.icons)
              && Internal.equals(link, o.link)
              && Internal.equals(badge, o.badge);
        }

        @Override
        public int hashCode() {
          int result = hashCode;
          if (result == 0) {
            result = unknownFields().hashCode();
            // The icon list hash is used as is, because the field is never null after
            // construction.
            result = result * 37 + icons.hashCode();
            result = result * 37 + (link != null ? link.hashCode() : 0);
            result = result * 37 + (badge != null ? badge.hashCode() : 0);
            hashCode = result;
          }
          return result;
        }

        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          // An empty icon list is left out of the text.
          if (!icons.isEmpty()) builder.append(", icons=").append(icons);
          if (link != null) builder.append(", link=").append(link);
          if (badge != null) builder.append(", badge=").append(Internal.sanitize(badge));
          return builder.replace(0, 2, "Lead{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<Lead, Builder> {
          public List<Icon> icons;

          public Link link;

          public String badge;

          public Builder() {
            // An empty mutable list lets decode append icons directly.
            icons = Internal.newMutableList();
          }

          public Builder icons(List<Icon> icons) {
            // Checks the elements, then keeps the caller's list object itself.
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

          @Override
          public Lead build() {
            // The constructor makes the read-only copy of icons here.
            return new Lead(icons, link, badge, super.buildUnknownFields());
          }
        }

        /**
         * Codec for Lead.
         */
        public static final class ProtoAdapter_Lead extends ProtoAdapter<Lead> {
          public ProtoAdapter_Lead() {
            super(FieldEncoding.LENGTH_DELIMITED, Lead.class, "type.googleapis.com/proto.NotificationsV6Proto.Row.Body.Lead");
          }

          @Override
          public int encodedSize(Lead value) {
            // Each icon counts its own key, length prefix and body; an empty list adds 0.
            return Icon.ADAPTER.asRepeated().encodedSizeWithTag(1, value.icons)
                + Link.ADAPTER.encodedSizeWithTag(2, value.link)
                + ProtoAdapter.STRING.encodedSizeWithTag(3, value.badge)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, Lead value) throws IOException {
            // Icons first, one tag-1 record each, then link and badge.
            Icon.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.icons);
            Link.ADAPTER.encodeWithTag(writer, 2, value.link);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.badge);
            writer.writeBytes(value.unknownFields());
          }

          @Override
          public Lead decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                // Each tag-1 record appends one Icon in arrival order.
                case 1: builder.icons.add(Icon.ADAPTER.decode(reader)); break;
                // A repeated tag 2 replaces the earlier Link.
                case 2: builder.link(Link.ADAPTER.decode(reader)); break;
                case 3: builder.badge(ProtoAdapter.STRING.decode(reader)); break;
                default: {
                  reader.readUnknownField(tag);
                }
              }
            }
            // Keeps bytes for tags other than 1, 2 and 3.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          @Override
          public Lead redact(Lead value) {
            Builder builder = value.newBuilder();
            // Redacts each Icon in the builder's copied list before the Link.
            Internal.redactElements(builder.icons, Icon.ADAPTER);
            if (builder.link != null) builder.link = Link.ADAPTER.redact(builder.link);
            builder.clearUnknownFields();
            return builder.build();
          }
        }

        /**
         * Icon entry with type, id, version and two colors; it looks like ImageLink without the
         * Link, but its colors sit on tags 4 and 5 instead of 5 and 6.
         */
        public static final class Icon extends Message<Icon, Icon.Builder> {
          public static final ProtoAdapter<Icon> ADAPTER = new ProtoAdapter_Icon();

          private static final long serialVersionUID = 0L;

          public static final String DEFAULT_TYPE = "";

          public static final String DEFAULT_ID = "";

          public static final Long DEFAULT_VERSION = 0L;

          public static final String DEFAULT_DOMINANTCOLOR = "";

          public static final String DEFAULT_VIBRANTCOLOR = "";

          /**
           * Tag 1 string.
           */
          @WireField(
              tag = 1,
              adapter = "com.squareup.wire.ProtoAdapter#STRING"
          )
          public final String type;

          /**
           * Tag 2 string.
           */
          @WireField(
              tag = 2,
              adapter = "com.squareup.wire.ProtoAdapter#STRING"
          )
          public final String id;

          /**
           * Tag 3 INT64; negative values take a 10-byte varint.
           */
          @WireField(
              tag = 3,
              adapter = "com.squareup.wire.ProtoAdapter#INT64"
          )
          public final Long version;

          /**
           * Tag 4 here; in ImageLink tag 4 is the Link, so bytes of one type decoded as the other
           * would put the fields in the wrong place.
           */
          @WireField(
              tag = 4,
              adapter = "com.squareup.wire.ProtoAdapter#STRING"
          )
          public final String dominantColor;

          /**
           * Tag 5 string.
           */
          @WireField(
              tag = 5,
              adapter = "com.squareup.wire.ProtoAdapter#STRING"
          )
          public final String vibrantColor;

          public Icon(String type, String id, Long version, String dominantColor,
              String vibrantColor) {
            this(type, id, version, dominantColor, vibrantColor, ByteString.EMPTY);
          }

          /**
           * All five values stored as given.
           */
          public Icon(String type, String id, Long version, String dominantColor,
              String vibrantColor, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.type = type;
            this.id = id;
            this.version = version;
            this.dominantColor = dominantColor;
            this.vibrantColor = vibrantColor;
          }

          @Override
          public Builder newBuilder() {
            // Field copy plus unknown bytes.
            Builder builder = new Builder();
            builder.type = type;
            builder.id = id;
            builder.version = version;
            builder.dominantColor = dominantColor;
            builder.vibrantColor = vibrantColor;
            builder.addUnknownFields(unknownFields());
            return builder;
          }

          @Override
          public boolean equals(Object other) {
            if (other == this) return true;
            if (other instanceof Icon == false) return false;
            Icon o = (Icon) other;
            // Null-aware comparison over five fields and the unknown bytes.
            return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(id, o.id)
                && Internal.equals(version, o.version)
                && Internal.equals(dominantColor, o.dominantColor)
                && Internal.equals(vibrantColor, o.vibrantColor);
          }

          @Override
          public int hashCode() {
            // Cached hash over the unknown bytes then five fields in declaration order.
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

          @Override
          public String toString() {
            StringBuilder builder = new StringBuilder();
            if (type != null) builder.append(", type=").append(Internal.sanitize(type));
            if (id != null) builder.append(", id=").append(Internal.sanitize(id));
            if (version != null) builder.append(", version=").append(version);
            if (dominantColor != null) builder.append(", dominantColor=").append(Internal.sanitize(dominantColor));
            if (vibrantColor != null) builder.append(", vibrantColor=").append(Internal.sanitize(vibrantColor));
            // With only id "x" the result is "Icon{id=x}" after sanitizing.
            return builder.replace(0, 2, "Icon{").append('}').toString();
          }

          public static final class Builder extends Message.Builder<Icon, Builder> {
            public String type;

            public String id;

            public Long version;

            public String dominantColor;

            public String vibrantColor;

            public Builder() {
            }

            /**
             * Chaining setters, none of which check for null.
             */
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

            @Override
            public Icon build() {
              // Builds without validation.
              return new Icon(type, id, version, dominantColor, vibrantColor, super.buildUnknownFields());
            }
          }

          /**
           * Codec for Icon.
           */
          public static final class ProtoAdapter_Icon extends ProtoAdapter<Icon> {
            public ProtoAdapter_Icon() {
              super(FieldEncoding.LENGTH_DELIMITED, Icon.class, "type.googleapis.com/proto.NotificationsV6Proto.Row.Body.Lead.Icon");
            }

            @Override
            public int encodedSize(Icon value) {
              // version = 1 adds 2 bytes; each string adds key, length byte and its UTF-8 bytes
              // when shorter than 128 bytes.
              return ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
                  + ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
                  + ProtoAdapter.INT64.encodedSizeWithTag(3, value.version)
                  + ProtoAdapter.STRING.encodedSizeWithTag(4, value.dominantColor)
                  + ProtoAdapter.STRING.encodedSizeWithTag(5, value.vibrantColor)
                  + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Icon value) throws IOException {
              // Fields are written in ascending tag order 1 to 5.
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type);
              ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
              ProtoAdapter.INT64.encodeWithTag(writer, 3, value.version);
              ProtoAdapter.STRING.encodeWithTag(writer, 4, value.dominantColor);
              ProtoAdapter.STRING.encodeWithTag(writer, 5, value.vibrantColor);
              writer.writeBytes(value.unknownFields());
            }

            @Override
            public Icon decode(ProtoReader reader) throws IOException {
              Builder builder = new Builder();
              long token = reader.beginMessage();
              for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                  case 1: builder.type(ProtoAdapter.STRING.decode(reader)); break;
                  case 2: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                  // A repeated tag overwrites the earlier version.
                  case 3: builder.version(ProtoAdapter.INT64.decode(reader)); break;
                  case 4: builder.dominantColor(ProtoAdapter.STRING.decode(reader)); break;
                  case 5: builder.vibrantColor(ProtoAdapter.STRING.decode(reader)); break;
                  default: {
                    reader.readUnknownField(tag);
                  }
                }
              }
              // Keeps bytes for tags outside 1 to 5.
              builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
              return builder.build();
            }

            @Override
            public Icon redact(Icon value) {
              Builder builder = value.newBuilder();
              // Icon has no nested messages, so only unknown bytes are removed.
              builder.clearUnknownFields();
              return builder.build();
            }
          }
        }
      }

      /**
       * A list of styled text runs plus one optional Link for the whole list.
       */
      public static final class Texts extends Message<Texts, Texts.Builder> {
        public static final ProtoAdapter<Texts> ADAPTER = new ProtoAdapter_Texts();

        private static final long serialVersionUID = 0L;

        /**
         * Repeated tag 1 of Text runs in wire order; never null after construction.
         */
        @WireField(
            tag = 1,
            adapter = "fm.awa.data.proto.NotificationsV6Proto$Row$Body$Texts$Text#ADAPTER",
            label = WireField.Label.REPEATED
        )
        public final List<Text> texts;

        /**
         * Tag 2 Link applying to the whole list; each run may also have its own.
         */
        @WireField(
            tag = 2,
            adapter = "fm.awa.data.proto.NotificationsV6Proto$Row$Link#ADAPTER"
        )
        public final Link link;

        public Texts(List<Text> texts, Link link) {
          this(texts, link, ByteString.EMPTY);
        }

        public Texts(List<Text> texts, Link link, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          // A null list throws; otherwise a read-only copy is kept.
          this.texts = Internal.immutableCopyOf("texts", texts);
          this.link = link;
        }

        @Override
        public Builder newBuilder() {
          Builder builder = new Builder();
          // Mutable copy for the builder.
          builder.texts = Internal.copyOf(texts);
          builder.link = link;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (other instanceof Texts == false) return false;
          Texts o = (Texts) other;
          // Run order affects equality.
          return unknownFields().equals(o.unknownFields())
              && texts.equals(o.texts)
              && Internal.equals(link, o.link);
        }

        @Override
        public int hashCode() {
          int result = hashCode;
          if (result == 0) {
            result = unknownFields().hashCode();
            // The list hash is used directly since the field is never null.
            result = result * 37 + texts.hashCode();
            result = result * 37 + (link != null ? link.hashCode() : 0);
            hashCode = result;
          }
          return result;
        }

        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          // An empty run list is omitted from the text.
          if (!texts.isEmpty()) builder.append(", texts=").append(texts);
          if (link != null) builder.append(", link=").append(link);
          return builder.replace(0, 2, "Texts{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<Texts, Builder> {
          public List<Text> texts;

          public Link link;

          public Builder() {
            // Empty mutable list so decode can append runs.
            texts = Internal.newMutableList();
          }

          public Builder texts(List<Text> texts) {
            // Checks the elements and keeps the caller's list object.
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
            // The read-only copy of the runs is taken in the constructor.
            return new Texts(texts, link, super.buildUnknownFields());
          }
        }

        /**
         * Codec for Texts.
         */
        public static final class ProtoAdapter_Texts extends ProtoAdapter<Texts> {
          public ProtoAdapter_Texts() {
            super(FieldEncoding.LENGTH_DELIMITED, Texts.class, "type.googleapis.com/proto.NotificationsV6Proto.Row.Body.Texts");
          }

          @Override
          public int encodedSize(Texts value) {
            // Each run adds key, length prefix and body; the list link adds its own tagged size
            // when set.
            return Text.ADAPTER.asRepeated().encodedSizeWithTag(1, value.texts)
                + Link.ADAPTER.encodedSizeWithTag(2, value.link)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, Texts value) throws IOException {
            // Runs first, one tag-1 record each, then the link.
            Text.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.texts);
            Link.ADAPTER.encodeWithTag(writer, 2, value.link);
            writer.writeBytes(value.unknownFields());
          }

          @Override
          public Texts decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                // Each tag-1 record appends one run, so the runs come back in wire order.
                case 1: builder.texts.add(Text.ADAPTER.decode(reader)); break;
                // A repeated tag 2 keeps the last Link.
                case 2: builder.link(Link.ADAPTER.decode(reader)); break;
                default: {
                  reader.readUnknownField(tag);
                }
              }
            }
            // Keeps bytes for tags other than 1 and 2.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          @Override
          public Texts redact(Texts value) {
            Builder builder = value.newBuilder();
            // Redacts each run in the builder's list, then the shared Link.
            Internal.redactElements(builder.texts, Text.ADAPTER);
            if (builder.link != null) builder.link = Link.ADAPTER.redact(builder.link);
            builder.clearUnknownFields();
            return builder.build();
          }
        }

        /**
         * One text run with its string, a bold flag, an optional Link and a badge flag.
         */
        public static final class Text extends Message<Text, Text.Builder> {
          public static final ProtoAdapter<Text> ADAPTER = new ProtoAdapter_Text();

          private static final long serialVersionUID = 0L;

          public static final String DEFAULT_TEXT = "";

          public static final Boolean DEFAULT_BOLD = false;

          public static final Boolean DEFAULT_ISBADGE = false;

          /**
           * Tag 1 string; null when not sent.
           */
          @WireField(
              tag = 1,
              adapter = "com.squareup.wire.ProtoAdapter#STRING"
          )
          public final String text;

          /**
           * Tag 2 BOOL. null and false differ: null writes nothing, while false is written as 2
           * bytes, and equals treats them as unequal.
           */
          @WireField(
              tag = 2,
              adapter = "com.squareup.wire.ProtoAdapter#BOOL"
          )
          public final Boolean bold;

          /**
           * Tag 3 Link for this run alone.
           */
          @WireField(
              tag = 3,
              adapter = "fm.awa.data.proto.NotificationsV6Proto$Row$Link#ADAPTER"
          )
          public final Link link;

          /**
           * Tag 4 BOOL with the same null-versus-false rule as bold.
           */
          @WireField(
              tag = 4,
              adapter = "com.squareup.wire.ProtoAdapter#BOOL"
          )
          public final Boolean isBadge;

          public Text(String text, Boolean bold, Link link, Boolean isBadge) {
            this(text, bold, link, isBadge, ByteString.EMPTY);
          }

          /**
           * All four values stored as given.
           */
          public Text(String text, Boolean bold, Link link, Boolean isBadge, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.text = text;
            this.bold = bold;
            this.link = link;
            this.isBadge = isBadge;
          }

          @Override
          public Builder newBuilder() {
            // Field copy plus unknown bytes.
            Builder builder = new Builder();
            builder.text = text;
            builder.bold = bold;
            builder.link = link;
            builder.isBadge = isBadge;
            builder.addUnknownFields(unknownFields());
            return builder;
          }

          @Override
          public boolean equals(Object other) {
            if (other == this) return true;
            if (other instanceof Text == false) return false;
            Text o = (Text) other;
            // Null-aware comparison; a run with bold null does not equal one with bold false.
            return unknownFields().equals(o.unknownFields())
                && Internal.equals(text, o.text)
                && Internal.equals(bold, o.bold)
                && Internal.equals(link, o.link)
                && Internal.equals(isBadge, o.isBadge);
          }

          @Override
          public int hashCode() {
            int result = hashCode;
            if (result == 0) {
              result = unknownFields().hashCode();
              result = result * 37 + (text != null ? text.hashCode() : 0);
              // Boolean hashes are fixed values, so bold true and bold false give different
              // results.
              result = result * 37 + (bold != null ? bold.hashCode() : 0);
              result = result * 37 + (link != null ? link.hashCode() : 0);
              result = result * 37 + (isBadge != null ? isBadge.hashCode() : 0);
              hashCode = result;
            }
            return result;
          }

          @Override
          public String toString() {
            StringBuilder builder = new StringBuilder();
            if (text != null) builder.append(", text=").append(Internal.sanitize(text));
            // Boolean flags print as true or false without sanitizing.
            if (bold != null) builder.append(", bold=").append(bold);
            if (link != null) builder.append(", link=").append(link);
            if (isBadge != null) builder.append(", isBadge=").append(isBadge);
            return builder.replace(0, 2, "Text{").append('}').toString();
          }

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

            /**
             * Chaining setters; passing null removes the flag from the encoded output.
             */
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

            @Override
            public Text build() {
              // Builds without validation.
              return new Text(text, bold, link, isBadge, super.buildUnknownFields());
            }
          }

          /**
           * Codec for a single text run.
           */
          public static final class ProtoAdapter_Text extends ProtoAdapter<Text> {
            public ProtoAdapter_Text() {
              super(FieldEncoding.LENGTH_DELIMITED, Text.class, "type.googleapis.com/proto.NotificationsV6Proto.Row.Body.Texts.Text");
            }

            @Override
            public int encodedSize(Text value) {
              // A run with text "ok" and bold true costs 4 + 2 = 6 bytes; a null bold or isBadge
              // adds 0.
              return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
                  + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.bold)
                  + Link.ADAPTER.encodedSizeWithTag(3, value.link)
                  + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isBadge)
                  + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Text value) throws IOException {
              // Fields go out in tag order 1 to 4.
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
              ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.bold);
              Link.ADAPTER.encodeWithTag(writer, 3, value.link);
              ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isBadge);
              writer.writeBytes(value.unknownFields());
            }

            @Override
            public Text decode(ProtoReader reader) throws IOException {
              Builder builder = new Builder();
              long token = reader.beginMessage();
              for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                  case 1: builder.text(ProtoAdapter.STRING.decode(reader)); break;
                  // Reads the BOOL flag; a repeated tag overwrites.
                  case 2: builder.bold(ProtoAdapter.BOOL.decode(reader)); break;
                  case 3: builder.link(Link.ADAPTER.decode(reader)); break;
                  case 4: builder.isBadge(ProtoAdapter.BOOL.decode(reader)); break;
                  default: {
                    reader.readUnknownField(tag);
                  }
                }
              }
              // Keeps bytes for tags outside 1 to 4.
              builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
              return builder.build();
            }

            @Override
            public Text redact(Text value) {
              Builder builder = value.newBuilder();
              // Only the Link needs recursion; the text and both flags are left as they were.
              if (builder.link != null) builder.link = Link.ADAPTER.redact(builder.link);
              builder.clearUnknownFields();
              return builder.build();
            }
          }
        }
      }
    }
  }
}
