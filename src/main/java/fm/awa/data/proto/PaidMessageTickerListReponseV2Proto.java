/*
 * Defines a Wire protobuf message holding a repeated list of Ticker entries and an int64 since
 * value, together with the nested Ticker, Ticker.Effect and Ticker.Text messages. Each message
 * pairs an immutable value class with a mutable Builder and a ProtoAdapter. Decoding reads tags
 * from a ProtoReader into a fresh Builder, and build() passes the collected values plus any
 * unrecognised bytes to the constructor. Encoding writes the same tags to a ProtoWriter, and
 * encodedSize has to total exactly the bytes encode produces. Unknown fields travel inside each
 * message, so they survive a decode and re-encode and also take part in equals and hashCode.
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

import strings.ToStringHelper;

import id.HashHelper;

import java.io.IOException;
import java.util.List;

/**
 * Top-level message with the repeated Ticker field on tag 1 and the optional int64 since field on
 * tag 2. Instances cannot be changed after construction, which lets hashCode cache its result.
 */
public final class PaidMessageTickerListReponseV2Proto extends Message<PaidMessageTickerListReponseV2Proto, PaidMessageTickerListReponseV2Proto.Builder> {
   /**
    * Single adapter shared by every instance: it is passed to the Message base constructor and is
    * named by the WireField annotations of fields that refer to this type. It is created first in
    * static initialisation, so it exists before any instance does.
    */
   public static final ProtoAdapter<PaidMessageTickerListReponseV2Proto> ADAPTER = new PaidMessageTickerListReponseV2Proto.ProtoAdapter_PaidMessageTickerListReponseV2Proto();
   /**
    * Advertised default for since. The field itself stays null, not zero, when tag 2 is missing
    * from the input, because decode only sets fields that actually arrive.
    */
   public static final Long DEFAULT_SINCE = 0L;
   private static final long serialVersionUID = 0L;
   /**
    * Optional int64 field. It is null when absent, and a null value produces no bytes on encode.
    */
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
   )
   public final Long since;
   /**
    * The adapter string uses the binary nested-class name with '$'. It must match the real class
    * and field name, or Wire cannot find the element adapter. Each element is written as its own
    * tag-1 record.
    */
   @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.PaidMessageTickerListReponseV2Proto$Ticker#ADAPTER",
      label = WireField.Label.REPEATED
   )
   public final List<PaidMessageTickerListReponseV2Proto.Ticker> tickers;

   /**
    * Convenience form for messages built in code: it attaches no unknown fields.
    */
   public PaidMessageTickerListReponseV2Proto(List<PaidMessageTickerListReponseV2Proto.Ticker> tickers, Long since) {
      this(tickers, since, ByteString.EMPTY);
   }

   /**
    * Full constructor, used by every build() and therefore by decode.
    */
   public PaidMessageTickerListReponseV2Proto(List<PaidMessageTickerListReponseV2Proto.Ticker> tickers, Long since, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Keeps an immutable copy instead of the caller's list, so the message stays fixed even if
      // that list changes later.
      this.tickers = Internal.immutableCopyOf("tickers", tickers);
      this.since = since;
   }

   /**
    * Creates a Builder that reproduces this message. The list is copied so that edits made through
    * the builder never reach this instance's unmodifiable list. Unknown fields are carried over so
    * that building again without changes yields an equal message.
    */
   @Override
   public PaidMessageTickerListReponseV2Proto.Builder newBuilder() {
      PaidMessageTickerListReponseV2Proto.Builder builder = new PaidMessageTickerListReponseV2Proto.Builder();
      builder.tickers = Internal.copyOf(this.tickers);
      builder.since = this.since;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   /**
    * Two messages are equal only if their unknown-field bytes match as well as their known fields.
    * The tickers comparison is ordered, element by element, through Ticker.equals, and since is
    * compared null-safely.
    */
   @Override
   public boolean equals(Object other) {
      boolean result;
      if(other == this) {
         result = true;
      } else {
         if(!(other instanceof PaidMessageTickerListReponseV2Proto)) {
            return false;
         }

         PaidMessageTickerListReponseV2Proto proto = (PaidMessageTickerListReponseV2Proto)other;
         result = this.unknownFields().equals(proto.unknownFields()) && this.tickers.equals(proto.tickers) && Internal.equals(this.since, proto.since);
      }

      return result;
   }

   /**
    * The hash is computed lazily and cached in the inherited hashCode field, where 0 means not yet
    * computed. A message whose hash really is 0 is therefore recomputed on every call, which is
    * harmless because the fields never change.
    */
   @Override
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode() * 37;
         result = HashHelper.addHash(this.tickers, result, 37);
         Long since = this.since;
         // Long hashes fold the high and low 32 bits together, so since = 7L adds 7. A null since
         // adds nothing, which gives it the same hash contribution as a since of 0.
         result += since != null ? since.hashCode() : 0;
         this.hashCode = result;
      }

      return result;
   }

   /**
    * Only a non-empty list and a non-null since appear. Each appended fragment starts with ", ",
    * and the buffer is then handed to ToStringHelper.wrapFields together with the type prefix and
    * the closing brace.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(!this.tickers.isEmpty()) {
         builder.append(", tickers=");
         builder.append(this.tickers);
      }

      if(this.since != null) {
         builder.append(", since=");
         builder.append(this.since);
      }

      return ToStringHelper.wrapFields(builder, 0, 2, "PaidMessageTickerListReponseV2Proto{", '}');
   }

   /**
    * Binary codec for the top-level message. The ADAPTER field above holds the single instance
    * used everywhere.
    */
   public static final class ProtoAdapter_PaidMessageTickerListReponseV2Proto extends ProtoAdapter<PaidMessageTickerListReponseV2Proto> {
      public ProtoAdapter_PaidMessageTickerListReponseV2Proto() {
         // Uses LENGTH_DELIMITED because a message is embedded in its parent as length-prefixed
         // bytes. The third argument is the type URL for this message.
         super(FieldEncoding.LENGTH_DELIMITED, PaidMessageTickerListReponseV2Proto.class, "type.googleapis.com/proto.PaidMessageTickerListReponseV2Proto");
      }

      @Override
      public PaidMessageTickerListReponseV2Proto decode(ProtoReader reader) throws IOException {
         PaidMessageTickerListReponseV2Proto.Builder builder = new PaidMessageTickerListReponseV2Proto.Builder();
         // The token returned here has to be passed back to endMessageAndGetUnknownFields for this
         // same message. Otherwise the reader's nesting state and unknown-field buffer would not
         // line up.
         long token = reader.beginMessage();

         while(true) {
            // nextTag returns -1 once the bytes belonging to this message are used up.
            int tag = reader.nextTag();
            if(tag == -1) {
               // Hands over the bytes of every tag skipped by readUnknownField, so a later
               // re-encode writes them back unchanged.
               ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
               builder.addUnknownFields(unknownFields);
               return builder.build();
            }

            switch(tag) {
            case 1:
               // Each tag-1 record adds one ticker, so repeated records build up in wire order.
               // This depends on the Builder's list starting out as a mutable empty list.
               builder.tickers.add(PaidMessageTickerListReponseV2Proto.Ticker.ADAPTER.decode(reader));
               break;
            case 2:
               // If tag 2 appears more than once, each occurrence overwrites the last, so the
               // final value wins.
               builder.since(ProtoAdapter.INT64.decode(reader));
               break;
            default:
               // An unrecognised tag is buffered rather than dropped. It ends up in the message's
               // unknown fields through the end-of-message branch above.
               reader.readUnknownField(tag);
            }
         }
      }

      @Override
      public void encode(ProtoWriter writer, PaidMessageTickerListReponseV2Proto proto) throws IOException {
         // asRepeated writes each element as its own tag-1 record in list order. An empty list
         // writes nothing.
         ProtoAdapter<List<PaidMessageTickerListReponseV2Proto.Ticker>> repeatedAdapter = PaidMessageTickerListReponseV2Proto.Ticker.ADAPTER.asRepeated();
         repeatedAdapter.encodeWithTag(writer, 1, proto.tickers);
         // Written after the tickers, in ascending tag order. A null since emits no bytes.
         ProtoAdapter.INT64.encodeWithTag(writer, 2, proto.since);
         // Unknown fields are written raw after all known fields, exactly as they were captured on
         // decode.
         writer.writeBytes(proto.unknownFields());
      }

      @Override
      public int encodedSize(PaidMessageTickerListReponseV2Proto proto) {
         // Has to mirror encode field for field. A parent writes this number as the length prefix,
         // so any mismatch would corrupt the surrounding message.
         ProtoAdapter<List<PaidMessageTickerListReponseV2Proto.Ticker>> repeatedAdapter = PaidMessageTickerListReponseV2Proto.Ticker.ADAPTER.asRepeated();
         int tickersSize = repeatedAdapter.encodedSizeWithTag(1, proto.tickers);
         int sinceSize = ProtoAdapter.INT64.encodedSizeWithTag(2, proto.since);
         // Worked example: two tickers whose bodies are 10 bytes each cost 1 key byte, 1 length
         // byte and 10 bytes apiece, giving 24. A since of 7 costs 1 key byte plus 1 varint byte,
         // giving 2. With no unknown fields the total is 26.
         return proto.unknownFields().size() + sinceSize + tickersSize;
      }

      @Override
      public PaidMessageTickerListReponseV2Proto redact(PaidMessageTickerListReponseV2Proto proto) {
         // The redacted copy keeps since as it is, replaces each ticker with its redacted form and
         // drops all unknown fields.
         PaidMessageTickerListReponseV2Proto.Builder builder = proto.newBuilder();
         // Replaces the elements in place inside the builder's list, which is the mutable copy
         // made by newBuilder, so the original message is left untouched.
         Internal.redactElements(builder.tickers, PaidMessageTickerListReponseV2Proto.Ticker.ADAPTER);
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * One list entry, made of ten optional fields on tags 1 to 10. The fields are declared in a
    * different order from their tags, while the constructors and encode follow tag order.
    */
   public static final class Ticker extends Message<PaidMessageTickerListReponseV2Proto.Ticker, PaidMessageTickerListReponseV2Proto.Ticker.Builder> {
      public static final ProtoAdapter<PaidMessageTickerListReponseV2Proto.Ticker> ADAPTER = new PaidMessageTickerListReponseV2Proto.Ticker.ProtoAdapter_Ticker();
      public static final String DEFAULT_PURCHASEITEMID = "";
      /**
       * The DEFAULT_ constants without initialisers are assigned in the static block below. The
       * matching instance fields still hold null when their tags are absent.
       */
      public static final PaidMessageType DEFAULT_TYPE;
      public static final Long DEFAULT_SCORE;
      public static final Long DEFAULT_RESTDISPLAYTIME;
      public static final Long DEFAULT_SENDTIME;
      public static final Long DEFAULT_DISPLAYTIME;
      private static final long serialVersionUID = 0L;
      @WireField(
         tag = 9,
         adapter = "fm.awa.data.proto.PaidMessageTickerListReponseV2Proto$Ticker$Text#ADAPTER"
      )
      public final PaidMessageTickerListReponseV2Proto.Ticker.Text text;
      @WireField(
         tag = 6,
         adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long sendTime;
      @WireField(
         tag = 7,
         adapter = "fm.awa.data.proto.PaidMessageProto$Color#ADAPTER"
      )
      public final PaidMessageProto.Color color;
      @WireField(
         tag = 4,
         adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long score;
      @WireField(
         tag = 1,
         adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String purchaseItemId;
      @WireField(
         tag = 8,
         adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long displayTime;
      /**
       * Enum field on tag 3. A number that PaidMessageType does not recognise is never stored
       * here: decode keeps it among the unknown fields instead.
       */
      @WireField(
         tag = 3,
         adapter = "fm.awa.data.proto.PaidMessageType#ADAPTER"
      )
      public final PaidMessageType type;
      @WireField(
         tag = 10,
         adapter = "fm.awa.data.proto.PaidMessageTickerListReponseV2Proto$Ticker$Effect#ADAPTER"
      )
      public final PaidMessageTickerListReponseV2Proto.Ticker.Effect effect;
      @WireField(
         tag = 5,
         adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long restDisplayTime;
      @WireField(
         tag = 2,
         adapter = "fm.awa.data.proto.RoomEventProto$User#ADAPTER"
      )
      public final RoomEventProto.User user;

      static {
         // Sets the defaults of the enum and numeric fields. DEFAULT_TYPE is the enum's unknown
         // constant, not null.
         DEFAULT_TYPE = PaidMessageType.PAID_MESSAGE_TYPE_UNKNOWN;
         DEFAULT_SCORE = 0L;
         DEFAULT_RESTDISPLAYTIME = 0L;
         DEFAULT_SENDTIME = 0L;
         DEFAULT_DISPLAYTIME = 0L;
      }

      /**
       * Convenience form that attaches no unknown fields. Arguments follow tag order, from
       * purchaseItemId on tag 1 to effect on tag 10.
       */
      public Ticker(String purchaseItemId, RoomEventProto.User user, PaidMessageType type, Long score, Long restDisplayTime, Long sendTime, PaidMessageProto.Color color, Long displayTime, PaidMessageTickerListReponseV2Proto.Ticker.Text text, PaidMessageTickerListReponseV2Proto.Ticker.Effect effect) {
         this(purchaseItemId, user, type, score, restDisplayTime, sendTime, color, displayTime, text, effect, ByteString.EMPTY);
      }

      /**
       * Stores each argument as given, with no checks, so any of the ten fields may be null.
       */
      public Ticker(String purchaseItemId, RoomEventProto.User user, PaidMessageType type, Long score, Long restDisplayTime, Long sendTime, PaidMessageProto.Color color, Long displayTime, PaidMessageTickerListReponseV2Proto.Ticker.Text text, PaidMessageTickerListReponseV2Proto.Ticker.Effect effect, ByteString unknownFields) {
         super(ADAPTER, unknownFields);
         this.purchaseItemId = purchaseItemId;
         this.user = user;
         this.type = type;
         this.score = score;
         this.restDisplayTime = restDisplayTime;
         this.sendTime = sendTime;
         this.color = color;
         this.displayTime = displayTime;
         this.text = text;
         this.effect = effect;
      }

      /**
       * Copies all ten field references and the unknown fields into a new Builder, so building it
       * again without changes gives an equal Ticker.
       */
      @Override
      public PaidMessageTickerListReponseV2Proto.Ticker.Builder newBuilder() {
         PaidMessageTickerListReponseV2Proto.Ticker.Builder builder = new PaidMessageTickerListReponseV2Proto.Ticker.Builder();
         builder.purchaseItemId = this.purchaseItemId;
         builder.user = this.user;
         builder.type = this.type;
         builder.score = this.score;
         builder.restDisplayTime = this.restDisplayTime;
         builder.sendTime = this.sendTime;
         builder.color = this.color;
         builder.displayTime = this.displayTime;
         builder.text = this.text;
         builder.effect = this.effect;
         builder.addUnknownFields(this.unknownFields());
         return builder;
      }

      /**
       * Every one of the ten fields is compared null-safely through Internal.equals, together with
       * the unknown-field bytes. Two null values count as equal.
       */
      @Override
      public boolean equals(Object other) {
         boolean result;
         if(other == this) {
            result = true;
         } else {
            if(!(other instanceof PaidMessageTickerListReponseV2Proto.Ticker)) {
               return false;
            }

            PaidMessageTickerListReponseV2Proto.Ticker ticker = (PaidMessageTickerListReponseV2Proto.Ticker)other;
            result = this.unknownFields().equals(ticker.unknownFields()) && Internal.equals(this.purchaseItemId, ticker.purchaseItemId) && Internal.equals(this.user, ticker.user) && Internal.equals(this.type, ticker.type) && Internal.equals(this.score, ticker.score) && Internal.equals(this.restDisplayTime, ticker.restDisplayTime) && Internal.equals(this.sendTime, ticker.sendTime) && Internal.equals(this.color, ticker.color) && Internal.equals(this.displayTime, ticker.displayTime) && Internal.equals(this.text, ticker.text) && Internal.equals(this.effect, ticker.effect);
         }

         return result;
      }

      /**
       * Hash is cached in the same way as the outer message: it is computed only while the stored
       * value is 0.
       */
      @Override
      public int hashCode() {
         int result = this.hashCode;
         if(result == 0) {
            // Each step adds one field's hash and then multiplies by 37, apart from the final
            // effect step, which only adds. For example, with only score = 3 set and U as the
            // unknown-field hash, the result is (U*37^4 + 3)*37^6, with int overflow wrapping
            // silently.
            result = this.unknownFields().hashCode() * 37;
            result = (result + (this.purchaseItemId != null ? this.purchaseItemId.hashCode() : 0)) * 37;
            result = (result + (this.user != null ? this.user.hashCode() : 0)) * 37;
            result = (result + (this.type != null ? this.type.hashCode() : 0)) * 37;
            result = (result + (this.score != null ? this.score.hashCode() : 0)) * 37;
            result = (result + (this.restDisplayTime != null ? this.restDisplayTime.hashCode() : 0)) * 37;
            result = (result + (this.sendTime != null ? this.sendTime.hashCode() : 0)) * 37;
            result = (result + (this.color != null ? this.color.hashCode() : 0)) * 37;
            result = (result + (this.displayTime != null ? this.displayTime.hashCode() : 0)) * 37;
            result = (result + (this.text != null ? this.text.hashCode() : 0)) * 37;
            result += this.effect != null ? this.effect.hashCode() : 0;
            this.hashCode = result;
         }

         return result;
      }

      /**
       * Null fields are left out. String values pass through Internal.sanitize before they are
       * appended, while enums and nested messages use their own toString.
       */
      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         if(this.purchaseItemId != null) {
            builder.append(", purchaseItemId=");
            builder.append(Internal.sanitize(this.purchaseItemId));
         }

         if(this.user != null) {
            builder.append(", user=");
            builder.append(this.user);
         }

         if(this.type != null) {
            builder.append(", type=");
            builder.append(this.type);
         }

         if(this.score != null) {
            builder.append(", score=");
            builder.append(this.score);
         }

         if(this.restDisplayTime != null) {
            builder.append(", restDisplayTime=");
            builder.append(this.restDisplayTime);
         }

         if(this.sendTime != null) {
            builder.append(", sendTime=");
            builder.append(this.sendTime);
         }

         if(this.color != null) {
            builder.append(", color=");
            builder.append(this.color);
         }

         if(this.displayTime != null) {
            builder.append(", displayTime=");
            builder.append(this.displayTime);
         }

         if(this.text != null) {
            builder.append(", text=");
            builder.append(this.text);
         }

         if(this.effect != null) {
            builder.append(", effect=");
            builder.append(this.effect);
         }

         return ToStringHelper.wrapFields(builder, 0, 2, "Ticker{", '}');
      }

      /**
       * Mutable holder with public fields. Each setter returns this so calls can be chained.
       * Nothing is validated, so build() accepts any mix of null fields.
       */
      public static final class Builder extends Message.Builder<PaidMessageTickerListReponseV2Proto.Ticker, PaidMessageTickerListReponseV2Proto.Ticker.Builder> {
         public PaidMessageProto.Color color;
         public Long displayTime;
         public PaidMessageTickerListReponseV2Proto.Ticker.Effect effect;
         public String purchaseItemId;
         public Long restDisplayTime;
         public Long score;
         public Long sendTime;
         public PaidMessageTickerListReponseV2Proto.Ticker.Text text;
         public PaidMessageType type;
         public RoomEventProto.User user;

         public PaidMessageTickerListReponseV2Proto.Ticker.Builder color(PaidMessageProto.Color color) {
            this.color = color;
            return this;
         }

         public PaidMessageTickerListReponseV2Proto.Ticker.Builder displayTime(Long displayTime) {
            this.displayTime = displayTime;
            return this;
         }

         public PaidMessageTickerListReponseV2Proto.Ticker.Builder effect(PaidMessageTickerListReponseV2Proto.Ticker.Effect effect) {
            this.effect = effect;
            return this;
         }

         public PaidMessageTickerListReponseV2Proto.Ticker.Builder purchaseItemId(String purchaseItemId) {
            this.purchaseItemId = purchaseItemId;
            return this;
         }

         public PaidMessageTickerListReponseV2Proto.Ticker.Builder restDisplayTime(Long restDisplayTime) {
            this.restDisplayTime = restDisplayTime;
            return this;
         }

         public PaidMessageTickerListReponseV2Proto.Ticker.Builder score(Long score) {
            this.score = score;
            return this;
         }

         public PaidMessageTickerListReponseV2Proto.Ticker.Builder sendTime(Long sendTime) {
            this.sendTime = sendTime;
            return this;
         }

         public PaidMessageTickerListReponseV2Proto.Ticker.Builder text(PaidMessageTickerListReponseV2Proto.Ticker.Text text) {
            this.text = text;
            return this;
         }

         public PaidMessageTickerListReponseV2Proto.Ticker.Builder type(PaidMessageType type) {
            this.type = type;
            return this;
         }

         public PaidMessageTickerListReponseV2Proto.Ticker.Builder user(RoomEventProto.User user) {
            this.user = user;
            return this;
         }

         /**
          * buildUnknownFields gathers everything added through addUnknownFields, which decode uses
          * for skipped tags and for rejected enum values.
          */
         @Override
         public PaidMessageTickerListReponseV2Proto.Ticker build() {
            return new PaidMessageTickerListReponseV2Proto.Ticker(this.purchaseItemId, this.user, this.type, this.score, this.restDisplayTime, this.sendTime, this.color, this.displayTime, this.text, this.effect, this.buildUnknownFields());
         }
      }

      /**
       * Binary codec for Ticker. It is used both on its own and as the element adapter of the
       * outer repeated tickers field.
       */
      public static final class ProtoAdapter_Ticker extends ProtoAdapter<PaidMessageTickerListReponseV2Proto.Ticker> {
         public ProtoAdapter_Ticker() {
            super(FieldEncoding.LENGTH_DELIMITED, PaidMessageTickerListReponseV2Proto.Ticker.class, "type.googleapis.com/proto.PaidMessageTickerListReponseV2Proto.Ticker");
         }

         @Override
         public PaidMessageTickerListReponseV2Proto.Ticker decode(ProtoReader reader) throws IOException {
            PaidMessageTickerListReponseV2Proto.Ticker.Builder builder = new PaidMessageTickerListReponseV2Proto.Ticker.Builder();
            // Opens this nested message's scope. The same token closes it on the -1 branch, which
            // then returns to the enclosing decode loop.
            long token = reader.beginMessage();

            while(true) {
               int tag = reader.nextTag();
               if(tag == -1) {
                  builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                  return builder.build();
               }

               switch(tag) {
               case 1:
                  builder.purchaseItemId(ProtoAdapter.STRING.decode(reader));
                  break;
               case 2:
                  builder.user(RoomEventProto.User.ADAPTER.decode(reader));
                  break;
               case 3:
                  try {
                     // PaidMessageType.ADAPTER throws EnumConstantNotFoundException for numbers it
                     // does not know, instead of returning a value.
                     PaidMessageType type = PaidMessageType.ADAPTER.decode(reader);
                     builder.type(type);
                  } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                     // The raw number is stored as a varint unknown field under tag 3, so
                     // re-encoding reproduces it. Meanwhile builder.type keeps whatever it held
                     // before: null, or an earlier valid tag-3 value.
                     builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                  }
                  break;
               case 4:
                  builder.score(ProtoAdapter.INT64.decode(reader));
                  break;
               case 5:
                  builder.restDisplayTime(ProtoAdapter.INT64.decode(reader));
                  break;
               case 6:
                  builder.sendTime(ProtoAdapter.INT64.decode(reader));
                  break;
               case 7:
                  builder.color(PaidMessageProto.Color.ADAPTER.decode(reader));
                  break;
               case 8:
                  builder.displayTime(ProtoAdapter.INT64.decode(reader));
                  break;
               case 9:
                  builder.text(PaidMessageTickerListReponseV2Proto.Ticker.Text.ADAPTER.decode(reader));
                  break;
               case 10:
                  builder.effect(PaidMessageTickerListReponseV2Proto.Ticker.Effect.ADAPTER.decode(reader));
                  break;
               default:
                  // Unrecognised tags, including any added to the schema later, are buffered and
                  // kept as unknown fields.
                  reader.readUnknownField(tag);
               }
            }
         }

         /**
          * Writes tags 1 to 10 in ascending order and then the raw unknown fields. Null fields
          * emit nothing, so a Ticker with every field null encodes to just its unknown bytes.
          */
         @Override
         public void encode(ProtoWriter writer, PaidMessageTickerListReponseV2Proto.Ticker ticker) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, ticker.purchaseItemId);
            RoomEventProto.User.ADAPTER.encodeWithTag(writer, 2, ticker.user);
            PaidMessageType.ADAPTER.encodeWithTag(writer, 3, ticker.type);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, ticker.score);
            ProtoAdapter.INT64.encodeWithTag(writer, 5, ticker.restDisplayTime);
            ProtoAdapter.INT64.encodeWithTag(writer, 6, ticker.sendTime);
            PaidMessageProto.Color.ADAPTER.encodeWithTag(writer, 7, ticker.color);
            ProtoAdapter.INT64.encodeWithTag(writer, 8, ticker.displayTime);
            PaidMessageTickerListReponseV2Proto.Ticker.Text.ADAPTER.encodeWithTag(writer, 9, ticker.text);
            PaidMessageTickerListReponseV2Proto.Ticker.Effect.ADAPTER.encodeWithTag(writer, 10, ticker.effect);
            writer.writeBytes(ticker.unknownFields());
         }

         /**
          * The size terms are added in a different order from encode, but the total is the same.
          * What matters is that both cover the same ten fields with the same tags and adapters.
          */
         @Override
         public int encodedSize(PaidMessageTickerListReponseV2Proto.Ticker ticker) {
            int purchaseItemIdSize = ProtoAdapter.STRING.encodedSizeWithTag(1, ticker.purchaseItemId);
            int userSize = RoomEventProto.User.ADAPTER.encodedSizeWithTag(2, ticker.user);
            int typeSize = PaidMessageType.ADAPTER.encodedSizeWithTag(3, ticker.type);
            int scoreSize = ProtoAdapter.INT64.encodedSizeWithTag(4, ticker.score);
            int restDisplayTimeSize = ProtoAdapter.INT64.encodedSizeWithTag(5, ticker.restDisplayTime);
            int sendTimeSize = ProtoAdapter.INT64.encodedSizeWithTag(6, ticker.sendTime);
            int colorSize = PaidMessageProto.Color.ADAPTER.encodedSizeWithTag(7, ticker.color);
            int displayTimeSize = ProtoAdapter.INT64.encodedSizeWithTag(8, ticker.displayTime);
            int textSize = PaidMessageTickerListReponseV2Proto.Ticker.Text.ADAPTER.encodedSizeWithTag(9, ticker.text);
            int effectSize = PaidMessageTickerListReponseV2Proto.Ticker.Effect.ADAPTER.encodedSizeWithTag(10, ticker.effect);
            return ticker.unknownFields().size() + effectSize + purchaseItemIdSize + userSize + typeSize + scoreSize + restDisplayTimeSize + sendTimeSize + colorSize + displayTimeSize + textSize;
         }

         /**
          * Nested message fields are replaced by their redacted forms, each guarded by a null
          * check so that a redact call is only made on a value that is present. purchaseItemId,
          * type and the four int64 fields are copied over unchanged.
          */
         @Override
         public PaidMessageTickerListReponseV2Proto.Ticker redact(PaidMessageTickerListReponseV2Proto.Ticker ticker) {
            PaidMessageTickerListReponseV2Proto.Ticker.Builder builder = ticker.newBuilder();
            if(builder.user != null) {
               ProtoAdapter<RoomEventProto.User> userAdapter = RoomEventProto.User.ADAPTER;
               builder.user = userAdapter.redact(builder.user);
            }

            if(builder.color != null) {
               ProtoAdapter<PaidMessageProto.Color> colorAdapter = PaidMessageProto.Color.ADAPTER;
               builder.color = colorAdapter.redact(builder.color);
            }

            if(builder.text != null) {
               ProtoAdapter<PaidMessageTickerListReponseV2Proto.Ticker.Text> textAdapter = PaidMessageTickerListReponseV2Proto.Ticker.Text.ADAPTER;
               builder.text = textAdapter.redact(builder.text);
            }

            if(builder.effect != null) {
               ProtoAdapter<PaidMessageTickerListReponseV2Proto.Ticker.Effect> effectAdapter = PaidMessageTickerListReponseV2Proto.Ticker.Effect.ADAPTER;
               builder.effect = effectAdapter.redact(builder.effect);
            }

            // Dropping unknown fields also throws away any unrecognised tag-3 enum numbers kept by
            // decode, so a redacted Ticker can lose that value.
            builder.clearUnknownFields();
            return builder.build();
         }
      }

      /**
       * Nested message with a single int64 field on tag 2. No tag 1 is defined, so a tag 1 in the
       * input goes to unknown fields.
       */
      public static final class Effect extends Message<PaidMessageTickerListReponseV2Proto.Ticker.Effect, PaidMessageTickerListReponseV2Proto.Ticker.Effect.Builder> {
         public static final ProtoAdapter<PaidMessageTickerListReponseV2Proto.Ticker.Effect> ADAPTER = new PaidMessageTickerListReponseV2Proto.Ticker.Effect.ProtoAdapter_Effect();
         public static final Long DEFAULT_UPLOADEDAT = 0L;
         private static final long serialVersionUID = 0L;
         @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
         )
         public final Long uploadedAt;

         /**
          * Convenience form that attaches no unknown fields.
          */
         public Effect(Long uploadedAt) {
            this(uploadedAt, ByteString.EMPTY);
         }

         public Effect(Long uploadedAt, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.uploadedAt = uploadedAt;
         }

         /**
          * Copies uploadedAt and the unknown fields, so building again without changes gives an
          * equal Effect.
          */
         @Override
         public PaidMessageTickerListReponseV2Proto.Ticker.Effect.Builder newBuilder() {
            PaidMessageTickerListReponseV2Proto.Ticker.Effect.Builder builder = new PaidMessageTickerListReponseV2Proto.Ticker.Effect.Builder();
            builder.uploadedAt = this.uploadedAt;
            builder.addUnknownFields(this.unknownFields());
            return builder;
         }

         @Override
         public boolean equals(Object other) {
            boolean result;
            if(other == this) {
               result = true;
            } else {
               if(!(other instanceof PaidMessageTickerListReponseV2Proto.Ticker.Effect)) {
                  return false;
               }

               PaidMessageTickerListReponseV2Proto.Ticker.Effect effect = (PaidMessageTickerListReponseV2Proto.Ticker.Effect)other;
               // Equal only when both the unknown bytes and uploadedAt match. A null uploadedAt
               // equals only another null.
               result = this.unknownFields().equals(effect.unknownFields()) && Internal.equals(this.uploadedAt, effect.uploadedAt);
            }

            return result;
         }

         /**
          * Cached lazily in the same way as the other messages.
          */
         @Override
         public int hashCode() {
            int result = this.hashCode;
            if(result == 0) {
               result = this.unknownFields().hashCode() * 37;
               Long uploadedAt = this.uploadedAt;
               // Example: with uploadedAt = 5L and unknown-field hash U, the result is U*37 + 5. A
               // null uploadedAt leaves U*37.
               result += uploadedAt != null ? uploadedAt.hashCode() : 0;
               this.hashCode = result;
            }

            return result;
         }

         /**
          * Prints uploadedAt only when it is non-null.
          */
         @Override
         public String toString() {
            StringBuilder builder = new StringBuilder();
            if(this.uploadedAt != null) {
               builder.append(", uploadedAt=");
               builder.append(this.uploadedAt);
            }

            return ToStringHelper.wrapFields(builder, 0, 2, "Effect{", '}');
         }

         /**
          * The only field is uploadedAt. build() passes it on together with the collected unknown
          * fields.
          */
         public static final class Builder extends Message.Builder<PaidMessageTickerListReponseV2Proto.Ticker.Effect, PaidMessageTickerListReponseV2Proto.Ticker.Effect.Builder> {
            public Long uploadedAt;

            @Override
            public PaidMessageTickerListReponseV2Proto.Ticker.Effect build() {
               return new PaidMessageTickerListReponseV2Proto.Ticker.Effect(this.uploadedAt, this.buildUnknownFields());
            }

            public PaidMessageTickerListReponseV2Proto.Ticker.Effect.Builder uploadedAt(Long uploadedAt) {
               this.uploadedAt = uploadedAt;
               return this;
            }
         }

         public static final class ProtoAdapter_Effect extends ProtoAdapter<PaidMessageTickerListReponseV2Proto.Ticker.Effect> {
            public ProtoAdapter_Effect() {
               super(FieldEncoding.LENGTH_DELIMITED, PaidMessageTickerListReponseV2Proto.Ticker.Effect.class, "type.googleapis.com/proto.PaidMessageTickerListReponseV2Proto.Ticker.Effect");
            }

            /**
             * Fills uploadedAt from tag 2 and keeps every other tag as an unknown field. A
             * repeated tag 2 overwrites, so the last value wins.
             */
            @Override
            public PaidMessageTickerListReponseV2Proto.Ticker.Effect decode(ProtoReader reader) throws IOException {
               PaidMessageTickerListReponseV2Proto.Ticker.Effect.Builder builder = new PaidMessageTickerListReponseV2Proto.Ticker.Effect.Builder();
               long token = reader.beginMessage();

               while(true) {
                  int tag = reader.nextTag();
                  if(tag == -1) {
                     builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                     return builder.build();
                  }

                  switch(tag) {
                  case 2:
                     builder.uploadedAt(ProtoAdapter.INT64.decode(reader));
                     break;
                  default:
                     reader.readUnknownField(tag);
                  }
               }
            }

            @Override
            public void encode(ProtoWriter writer, PaidMessageTickerListReponseV2Proto.Ticker.Effect effect) throws IOException {
               // A null uploadedAt writes nothing, leaving only the raw unknown bytes.
               ProtoAdapter.INT64.encodeWithTag(writer, 2, effect.uploadedAt);
               writer.writeBytes(effect.unknownFields());
            }

            @Override
            public int encodedSize(PaidMessageTickerListReponseV2Proto.Ticker.Effect effect) {
               // Example: uploadedAt = 300 costs 1 key byte plus 2 varint bytes, because 300 needs
               // 9 bits, giving 3 plus the unknown-field length.
               return effect.unknownFields().size() + ProtoAdapter.INT64.encodedSizeWithTag(2, effect.uploadedAt);
            }

            /**
             * There are no nested messages here, so redaction only strips unknown fields and
             * leaves uploadedAt as it is.
             */
            @Override
            public PaidMessageTickerListReponseV2Proto.Ticker.Effect redact(PaidMessageTickerListReponseV2Proto.Ticker.Effect effect) {
               PaidMessageTickerListReponseV2Proto.Ticker.Effect.Builder builder = effect.newBuilder();
               builder.clearUnknownFields();
               return builder.build();
            }
         }
      }

      /**
       * Nested message with a string on tag 1 and a PaidMessageProto.Decoration message on tag 2.
       */
      public static final class Text extends Message<PaidMessageTickerListReponseV2Proto.Ticker.Text, PaidMessageTickerListReponseV2Proto.Ticker.Text.Builder> {
         public static final ProtoAdapter<PaidMessageTickerListReponseV2Proto.Ticker.Text> ADAPTER = new PaidMessageTickerListReponseV2Proto.Ticker.Text.ProtoAdapter_Text();
         public static final String DEFAULT_TEXT = "";
         private static final long serialVersionUID = 0L;
         @WireField(
            tag = 2,
            adapter = "fm.awa.data.proto.PaidMessageProto$Decoration#ADAPTER"
         )
         public final PaidMessageProto.Decoration decoration;
         @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
         )
         public final String text;

         /**
          * Convenience form that attaches no unknown fields.
          */
         public Text(String text, PaidMessageProto.Decoration decoration) {
            this(text, decoration, ByteString.EMPTY);
         }

         /**
          * Stores both values as given. Either may be null.
          */
         public Text(String text, PaidMessageProto.Decoration decoration, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.text = text;
            this.decoration = decoration;
         }

         /**
          * Copies text, decoration and the unknown fields into a fresh Builder.
          */
         @Override
         public PaidMessageTickerListReponseV2Proto.Ticker.Text.Builder newBuilder() {
            PaidMessageTickerListReponseV2Proto.Ticker.Text.Builder builder = new PaidMessageTickerListReponseV2Proto.Ticker.Text.Builder();
            builder.text = this.text;
            builder.decoration = this.decoration;
            builder.addUnknownFields(this.unknownFields());
            return builder;
         }

         @Override
         public boolean equals(Object other) {
            boolean result;
            if(other == this) {
               result = true;
            } else {
               if(!(other instanceof PaidMessageTickerListReponseV2Proto.Ticker.Text)) {
                  return false;
               }

               PaidMessageTickerListReponseV2Proto.Ticker.Text text = (PaidMessageTickerListReponseV2Proto.Ticker.Text)other;
               // Compares the unknown bytes, then text, then decoration, each null-safely.
               result = this.unknownFields().equals(text.unknownFields()) && Internal.equals(this.text, text.text) && Internal.equals(this.decoration, text.decoration);
            }

            return result;
         }

         /**
          * Cached lazily in the same way as the other messages.
          */
         @Override
         public int hashCode() {
            int result = this.hashCode;
            if(result == 0) {
               result = this.unknownFields().hashCode() * 37;
               String text = this.text;
               // The text step multiplies by 37 before decoration is added. For example, with U as
               // the unknown hash, T for text and D for decoration, the result is (U*37 + T)*37 +
               // D.
               result = (result + (text != null ? text.hashCode() : 0)) * 37;
               PaidMessageProto.Decoration decoration = this.decoration;
               result += decoration != null ? decoration.hashCode() : 0;
               this.hashCode = result;
            }

            return result;
         }

         /**
          * The string is passed through Internal.sanitize, and decoration uses its own toString.
          * Null fields are left out.
          */
         @Override
         public String toString() {
            StringBuilder builder = new StringBuilder();
            if(this.text != null) {
               builder.append(", text=");
               builder.append(Internal.sanitize(this.text));
            }

            if(this.decoration != null) {
               builder.append(", decoration=");
               builder.append(this.decoration);
            }

            return ToStringHelper.wrapFields(builder, 0, 2, "Text{", '}');
         }

         /**
          * Public fields with chaining setters. Nothing is validated.
          */
         public static final class Builder extends Message.Builder<PaidMessageTickerListReponseV2Proto.Ticker.Text, PaidMessageTickerListReponseV2Proto.Ticker.Text.Builder> {
            public PaidMessageProto.Decoration decoration;
            public String text;

            @Override
            public PaidMessageTickerListReponseV2Proto.Ticker.Text build() {
               return new PaidMessageTickerListReponseV2Proto.Ticker.Text(this.text, this.decoration, this.buildUnknownFields());
            }

            public PaidMessageTickerListReponseV2Proto.Ticker.Text.Builder decoration(PaidMessageProto.Decoration decoration) {
               this.decoration = decoration;
               return this;
            }

            public PaidMessageTickerListReponseV2Proto.Ticker.Text.Builder text(String text) {
               this.text = text;
               return this;
            }
         }

         public static final class ProtoAdapter_Text extends ProtoAdapter<PaidMessageTickerListReponseV2Proto.Ticker.Text> {
            public ProtoAdapter_Text() {
               super(FieldEncoding.LENGTH_DELIMITED, PaidMessageTickerListReponseV2Proto.Ticker.Text.class, "type.googleapis.com/proto.PaidMessageTickerListReponseV2Proto.Ticker.Text");
            }

            /**
             * Tag 1 fills text and tag 2 fills decoration. Any other tag is buffered as an unknown
             * field.
             */
            @Override
            public PaidMessageTickerListReponseV2Proto.Ticker.Text decode(ProtoReader reader) throws IOException {
               PaidMessageTickerListReponseV2Proto.Ticker.Text.Builder builder = new PaidMessageTickerListReponseV2Proto.Ticker.Text.Builder();
               long token = reader.beginMessage();

               while(true) {
                  int tag = reader.nextTag();
                  if(tag == -1) {
                     builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                     return builder.build();
                  }

                  switch(tag) {
                  case 1:
                     builder.text(ProtoAdapter.STRING.decode(reader));
                     break;
                  case 2:
                     builder.decoration(PaidMessageProto.Decoration.ADAPTER.decode(reader));
                     break;
                  default:
                     reader.readUnknownField(tag);
                  }
               }
            }

            @Override
            public void encode(ProtoWriter writer, PaidMessageTickerListReponseV2Proto.Ticker.Text text) throws IOException {
               // Writes text and then decoration, in ascending tag order, followed by the raw
               // unknown bytes. Null fields write nothing.
               ProtoAdapter.STRING.encodeWithTag(writer, 1, text.text);
               PaidMessageProto.Decoration.ADAPTER.encodeWithTag(writer, 2, text.decoration);
               writer.writeBytes(text.unknownFields());
            }

            @Override
            public int encodedSize(PaidMessageTickerListReponseV2Proto.Ticker.Text text) {
               // Has to cover the same two fields as encode, because a parent Ticker uses this
               // number as the length prefix for tag 9.
               int textSize = ProtoAdapter.STRING.encodedSizeWithTag(1, text.text);
               int decorationSize = PaidMessageProto.Decoration.ADAPTER.encodedSizeWithTag(2, text.decoration);
               return text.unknownFields().size() + decorationSize + textSize;
            }

            /**
             * Only decoration is redacted, and only when it is present. text is kept, and unknown
             * fields are cleared.
             */
            @Override
            public PaidMessageTickerListReponseV2Proto.Ticker.Text redact(PaidMessageTickerListReponseV2Proto.Ticker.Text text) {
               PaidMessageTickerListReponseV2Proto.Ticker.Text.Builder builder = text.newBuilder();
               if(builder.decoration != null) {
                  ProtoAdapter<PaidMessageProto.Decoration> decorationAdapter = PaidMessageProto.Decoration.ADAPTER;
                  builder.decoration = decorationAdapter.redact(builder.decoration);
               }

               builder.clearUnknownFields();
               return builder.build();
            }
         }
      }
   }

   /**
    * Builder for the top-level message. It also serves as decode's working state.
    */
   public static final class Builder extends Message.Builder<PaidMessageTickerListReponseV2Proto, PaidMessageTickerListReponseV2Proto.Builder> {
      public Long since;
      /**
       * Starts out as an empty mutable list, so decode can add tickers straight away without
       * calling the setter first.
       */
      public List<PaidMessageTickerListReponseV2Proto.Ticker> tickers = Internal.newMutableList();

      @Override
      public PaidMessageTickerListReponseV2Proto build() {
         // The constructor keeps its own immutable copy of the list, so this builder can keep
         // changing afterwards without affecting the built message.
         return new PaidMessageTickerListReponseV2Proto(this.tickers, this.since, this.buildUnknownFields());
      }

      /**
       * Sets since, or clears it when given null. A null since is left out of encoding.
       */
      public PaidMessageTickerListReponseV2Proto.Builder since(Long since) {
         this.since = since;
         return this;
      }

      /**
       * Rejects null elements up front. The caller's list is then held by reference, so the
       * caller's later changes show up in this builder until build() copies the list.
       */
      public PaidMessageTickerListReponseV2Proto.Builder tickers(List<PaidMessageTickerListReponseV2Proto.Ticker> tickers) {
         Internal.checkElementsNotNull(tickers);
         this.tickers = tickers;
         return this;
      }
   }
}
