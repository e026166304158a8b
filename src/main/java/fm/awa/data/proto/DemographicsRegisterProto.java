/*
 * Holds a user's registration demographics as immutable Wire protobuf messages: gender, birth
 * date, Japanese prefecture, country and coordinates. Each of the five entries is its own nested
 * message that pairs an isVisible flag with a value. Every type follows one pattern. A Builder
 * collects values, build() freezes them together with any unrecognized wire bytes, and a static
 * ADAPTER converts instances to and from protobuf bytes. The top-level adapter hands each of its
 * five tags to that nested type's ADAPTER, so size computation, encoding, decoding and redaction
 * all recurse through the nested types. Fields are final, so changing a value means newBuilder(),
 * a setter, then build().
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


/**
 * Top-level message; any of the five fields may be null, meaning the entry was absent on the wire
 * or never set on the builder.
 */
public final class DemographicsRegisterProto extends Message<DemographicsRegisterProto, DemographicsRegisterProto.Builder> {
   /**
    * Passed to Message's constructor by every instance, which ties this class's encoding to
    * ProtoAdapter_DemographicsRegisterProto; nested fields use the ADAPTER constants of their own
    * classes.
    */
   public static final ProtoAdapter<DemographicsRegisterProto> ADAPTER = new DemographicsRegisterProto.ProtoAdapter_DemographicsRegisterProto();
   /**
    * Fixed serialization id; changing it makes earlier Java-serialized instances fail to
    * deserialize.
    */
   private static final long serialVersionUID = 0L;
   /**
    * The annotation names the field's tag and codec for Wire's reflection-based tooling, but the
    * hand-written adapter below does not read it, so tag numbers here and in encode, encodedSize
    * and decode must be kept in step manually.
    */
   @WireField(
      adapter = "fm.awa.data.proto.DemographicsRegisterProto$GenderValue#ADAPTER",
      tag = 1
   )
   public final DemographicsRegisterProto.GenderValue gender;
   @WireField(
      adapter = "fm.awa.data.proto.DemographicsRegisterProto$BirthDateValue#ADAPTER",
      tag = 2
   )
   public final DemographicsRegisterProto.BirthDateValue birthDate;
   @WireField(
      adapter = "fm.awa.data.proto.DemographicsRegisterProto$PrefectureJpValue#ADAPTER",
      tag = 3
   )
   public final DemographicsRegisterProto.PrefectureJpValue prefectureJp;
   @WireField(
      adapter = "fm.awa.data.proto.DemographicsRegisterProto$CountryValue#ADAPTER",
      tag = 4
   )
   public final DemographicsRegisterProto.CountryValue country;
   @WireField(
      adapter = "fm.awa.data.proto.DemographicsRegisterProto$GeoValue#ADAPTER",
      tag = 5
   )
   public final DemographicsRegisterProto.GeoValue geo;

   /**
    * Short form that passes ByteString.EMPTY as the unknown-field set.
    */
   public DemographicsRegisterProto(DemographicsRegisterProto.GenderValue gender, DemographicsRegisterProto.BirthDateValue birthDate, DemographicsRegisterProto.PrefectureJpValue prefectureJp, DemographicsRegisterProto.CountryValue country, DemographicsRegisterProto.GeoValue geo) {
      this(gender, birthDate, prefectureJp, country, geo, ByteString.EMPTY);
   }

   /**
    * Full constructor used by Builder.build() and the short form; field references are stored as
    * given with no null check, and the unknown bytes go to Message so they are written back on
    * encode.
    */
   public DemographicsRegisterProto(DemographicsRegisterProto.GenderValue gender, DemographicsRegisterProto.BirthDateValue birthDate, DemographicsRegisterProto.PrefectureJpValue prefectureJp, DemographicsRegisterProto.CountryValue country, DemographicsRegisterProto.GeoValue geo, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.gender = gender;
      this.birthDate = birthDate;
      this.prefectureJp = prefectureJp;
      this.country = country;
      this.geo = geo;
   }

   /**
    * Copies every field and the unknown bytes into a fresh Builder, so a caller can change one
    * entry and build a new message while this one stays as it was; the adapter's redact() also
    * starts from this copy.
    */
   @Override
   public DemographicsRegisterProto.Builder newBuilder() {
      DemographicsRegisterProto.Builder builder = new DemographicsRegisterProto.Builder();
      builder.gender = this.gender;
      builder.birthDate = this.birthDate;
      builder.prefectureJp = this.prefectureJp;
      builder.country = this.country;
      builder.geo = this.geo;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   /**
    * Null-safe field-by-field comparison.
    */
   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof DemographicsRegisterProto)) {
         return false;
      } else {
         DemographicsRegisterProto o = (DemographicsRegisterProto)other;
         // Unknown bytes are compared first, so two messages with equal known fields but different
         // unrecognized data, such as an enum number decode could not map, are not equal;
         // Internal.equals counts two nulls as equal.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.gender, o.gender)?false:(!Internal.equals(this.birthDate, o.birthDate)?false:(!Internal.equals(this.prefectureJp, o.prefectureJp)?false:(!Internal.equals(this.country, o.country)?false:Internal.equals(this.geo, o.geo)))));
      }
   }

   @Override
   public int hashCode() {
      // The inherited hashCode field caches the result, with 0 meaning not yet computed; a message
      // whose hash really is 0 recomputes it on every call, which gives the same answer because
      // the fields are final.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         // Each field folds in as result*37 + fieldHash, with null counting as 0; if only gender
         // is set, with unknown-bytes hash u and gender hash g, the result is (u*37+g)*37^4,
         // because the four later nulls still multiply by 37; int overflow wraps silently.
         int scaled = result * 37;
         int fieldHash;
         if(this.gender != null) {
            fieldHash = this.gender.hashCode();
         } else {
            fieldHash = 0;
         }

         result = scaled + fieldHash;
         result = result * 37;
         if(this.birthDate != null) {
            fieldHash = this.birthDate.hashCode();
         } else {
            fieldHash = 0;
         }

         result = result + fieldHash;
         result = result * 37;
         if(this.prefectureJp != null) {
            fieldHash = this.prefectureJp.hashCode();
         } else {
            fieldHash = 0;
         }

         result += fieldHash;
         result = result * 37;
         if(this.country != null) {
            fieldHash = this.country.hashCode();
         } else {
            fieldHash = 0;
         }

         result += fieldHash;
         result = result * 37;
         if(this.geo != null) {
            fieldHash = this.geo.hashCode();
         } else {
            fieldHash = 0;
         }

         result += fieldHash;
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      // Each present field is appended with a leading ", "; nested values print through their own
      // toString, so the output nests braces.
      StringBuilder builder = new StringBuilder();
      if(this.gender != null) {
         builder.append(", gender=");
         builder.append(this.gender);
      }

      if(this.birthDate != null) {
         builder.append(", birthDate=");
         builder.append(this.birthDate);
      }

      if(this.prefectureJp != null) {
         builder.append(", prefectureJp=");
         builder.append(this.prefectureJp);
      }

      if(this.country != null) {
         builder.append(", country=");
         builder.append(this.country);
      }

      if(this.geo != null) {
         builder.append(", geo=");
         builder.append(this.geo);
      }

      // The replace swaps the leading ", " for the class name and brace: with gender and geo set,
      // ", gender=…, geo=…" becomes "DemographicsRegisterProto{gender=…, geo=…}"; if every field
      // is null the builder is empty, replace clamps its end to length 0, and the output is
      // "DemographicsRegisterProto{}".
      return builder.replace(0, 2, "DemographicsRegisterProto{").append('}').toString();
   }

   /**
    * Codec for the top-level message; it holds no state, and for every nested field it delegates
    * to the nested class's ADAPTER.
    */
   public static final class ProtoAdapter_DemographicsRegisterProto extends ProtoAdapter<DemographicsRegisterProto> {
      public ProtoAdapter_DemographicsRegisterProto() {
         // LENGTH_DELIMITED makes this message travel as a length-prefixed block when embedded in
         // another message; the string is the type URL Wire reports for it.
         super(FieldEncoding.LENGTH_DELIMITED, DemographicsRegisterProto.class, "type.googleapis.com/proto.DemographicsRegisterProto");
      }

      @Override
      public int encodedSize(DemographicsRegisterProto value) {
         // Must agree byte for byte with encode(): encodedSizeWithTag returns 0 for a null field,
         // so absent entries cost nothing, and unknown bytes count at their raw size because
         // encode() writes them verbatim.
         return DemographicsRegisterProto.GenderValue.ADAPTER.encodedSizeWithTag(1, value.gender) + DemographicsRegisterProto.BirthDateValue.ADAPTER.encodedSizeWithTag(2, value.birthDate) + DemographicsRegisterProto.PrefectureJpValue.ADAPTER.encodedSizeWithTag(3, value.prefectureJp) + DemographicsRegisterProto.CountryValue.ADAPTER.encodedSizeWithTag(4, value.country) + DemographicsRegisterProto.GeoValue.ADAPTER.encodedSizeWithTag(5, value.geo) + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, DemographicsRegisterProto value) throws IOException {
         // Fields go out in ascending tag order, with nulls skipped, followed by the preserved
         // unknown bytes; a decoded message with unrecognized fields therefore re-encodes them
         // after the known ones, not in their original position.
         DemographicsRegisterProto.GenderValue.ADAPTER.encodeWithTag(writer, 1, value.gender);
         DemographicsRegisterProto.BirthDateValue.ADAPTER.encodeWithTag(writer, 2, value.birthDate);
         DemographicsRegisterProto.PrefectureJpValue.ADAPTER.encodeWithTag(writer, 3, value.prefectureJp);
         DemographicsRegisterProto.CountryValue.ADAPTER.encodeWithTag(writer, 4, value.country);
         DemographicsRegisterProto.GeoValue.ADAPTER.encodeWithTag(writer, 5, value.geo);
         writer.writeBytes(value.unknownFields());
      }

      @Override
      public DemographicsRegisterProto decode(ProtoReader reader) throws IOException {
         DemographicsRegisterProto.Builder builder = new DemographicsRegisterProto.Builder();
         // The token marks this nesting level and must be handed back to
         // endMessageAndGetUnknownFields so the reader returns only the unknown fields gathered
         // inside this message.
         long token = reader.beginMessage();

         while(true) {
            // nextTag returns -1 once this message's bytes are consumed; only then are the unknown
            // fields attached and the message built.
            int tag = reader.nextTag();
            if(tag == -1) {
               builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
               return builder.build();
            }

            // A tag that appears twice replaces the earlier value, since each setter overwrites;
            // nested messages are not merged field by field.
            switch(tag) {
            case 1:
               builder.gender(DemographicsRegisterProto.GenderValue.ADAPTER.decode(reader));
               break;
            case 2:
               builder.birthDate(DemographicsRegisterProto.BirthDateValue.ADAPTER.decode(reader));
               break;
            case 3:
               builder.prefectureJp(DemographicsRegisterProto.PrefectureJpValue.ADAPTER.decode(reader));
               break;
            case 4:
               builder.country(DemographicsRegisterProto.CountryValue.ADAPTER.decode(reader));
               break;
            case 5:
               builder.geo(DemographicsRegisterProto.GeoValue.ADAPTER.decode(reader));
               break;
            default:
               // Unrecognized tags are buffered by the reader instead of being dropped, and they
               // come back through endMessageAndGetUnknownFields when nextTag reaches -1.
               reader.readUnknownField(tag);
            }
         }
      }

      @Override
      public DemographicsRegisterProto redact(DemographicsRegisterProto value) {
         DemographicsRegisterProto.Builder builder = value.newBuilder();
         if(builder.gender != null) {
            builder.gender = DemographicsRegisterProto.GenderValue.ADAPTER.redact(builder.gender);
         }

         if(builder.birthDate != null) {
            builder.birthDate = DemographicsRegisterProto.BirthDateValue.ADAPTER.redact(builder.birthDate);
         }

         if(builder.prefectureJp != null) {
            builder.prefectureJp = DemographicsRegisterProto.PrefectureJpValue.ADAPTER.redact(builder.prefectureJp);
         }

         if(builder.country != null) {
            builder.country = DemographicsRegisterProto.CountryValue.ADAPTER.redact(builder.country);
         }

         if(builder.geo != null) {
            builder.geo = DemographicsRegisterProto.GeoValue.ADAPTER.redact(builder.geo);
         }

         // Clears only this level's unknown bytes; the nested ones were cleared by the nested
         // redact calls above.
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Mutable, unsynchronized holder with public fields, which newBuilder() and redact() assign
    * directly; build() accepts any subset left null.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<DemographicsRegisterProto, DemographicsRegisterProto.Builder> {
      public DemographicsRegisterProto.BirthDateValue birthDate;
      public DemographicsRegisterProto.CountryValue country;
      public DemographicsRegisterProto.GenderValue gender;
      public DemographicsRegisterProto.GeoValue geo;
      public DemographicsRegisterProto.PrefectureJpValue prefectureJp;

      public DemographicsRegisterProto.Builder birthDate(DemographicsRegisterProto.BirthDateValue birthDate) {
         this.birthDate = birthDate;
         return this;
      }

      public DemographicsRegisterProto.Builder country(DemographicsRegisterProto.CountryValue country) {
         this.country = country;
         return this;
      }

      public DemographicsRegisterProto.Builder gender(DemographicsRegisterProto.GenderValue gender) {
         this.gender = gender;
         return this;
      }

      public DemographicsRegisterProto.Builder geo(DemographicsRegisterProto.GeoValue geo) {
         this.geo = geo;
         return this;
      }

      public DemographicsRegisterProto.Builder prefectureJp(DemographicsRegisterProto.PrefectureJpValue prefectureJp) {
         this.prefectureJp = prefectureJp;
         return this;
      }

      @Override
      public DemographicsRegisterProto build() {
         // buildUnknownFields() joins whatever addUnknownFields calls collected into one
         // ByteString for the new message.
         return new DemographicsRegisterProto(this.gender, this.birthDate, this.prefectureJp, this.country, this.geo, super.buildUnknownFields());
      }
   }

   /**
    * Birth date stored as three int32 parts plus a visibility flag; nothing checks that month is
    * within 1 to 12 or that day fits the month, so any int32 values, negatives included,
    * round-trip unchanged.
    */
   public static final class BirthDateValue extends Message<DemographicsRegisterProto.BirthDateValue, DemographicsRegisterProto.BirthDateValue.Builder> {
      public static final ProtoAdapter<DemographicsRegisterProto.BirthDateValue> ADAPTER = new DemographicsRegisterProto.BirthDateValue.ProtoAdapter_BirthDateValue();
      private static final long serialVersionUID = 0L;
      /**
       * The DEFAULT_* constants hold zero values (false and 0) for callers; nothing in this class
       * substitutes them for nulls, so an unset field stays null.
       */
      public static final Boolean DEFAULT_ISVISIBLE;
      public static final Integer DEFAULT_YEAR;
      public static final Integer DEFAULT_MONTH;
      public static final Integer DEFAULT_DAY;
      @WireField(
         adapter = "com.squareup.wire.ProtoAdapter#BOOL",
         tag = 1
      )
      public final Boolean isVisible;
      @WireField(
         adapter = "com.squareup.wire.ProtoAdapter#INT32",
         tag = 2
      )
      public final Integer year;
      @WireField(
         adapter = "com.squareup.wire.ProtoAdapter#INT32",
         tag = 3
      )
      public final Integer month;
      @WireField(
         adapter = "com.squareup.wire.ProtoAdapter#INT32",
         tag = 4
      )
      public final Integer day;

      static {
         DEFAULT_ISVISIBLE = Boolean.valueOf(false);
         DEFAULT_YEAR = Integer.valueOf(0);
         // DEFAULT_MONTH and DEFAULT_DAY refer to the same Integer object as DEFAULT_YEAR, holding
         // 0.
         DEFAULT_MONTH = DEFAULT_YEAR;
         DEFAULT_DAY = DEFAULT_MONTH;
      }

      public BirthDateValue(Boolean isVisible, Integer year, Integer month, Integer day) {
         this(isVisible, year, month, day, ByteString.EMPTY);
      }

      /**
       * Same contract as the outer full constructor: values stored as given, unknown bytes handed
       * to Message.
       */
      public BirthDateValue(Boolean isVisible, Integer year, Integer month, Integer day, ByteString unknownFields) {
         super(ADAPTER, unknownFields);
         this.isVisible = isVisible;
         this.year = year;
         this.month = month;
         this.day = day;
      }

      @Override
      public DemographicsRegisterProto.BirthDateValue.Builder newBuilder() {
         DemographicsRegisterProto.BirthDateValue.Builder builder = new DemographicsRegisterProto.BirthDateValue.Builder();
         builder.isVisible = this.isVisible;
         builder.year = this.year;
         builder.month = this.month;
         builder.day = this.day;
         builder.addUnknownFields(this.unknownFields());
         return builder;
      }

      @Override
      public boolean equals(Object other) {
         if(other == this) {
            return true;
         } else if(!(other instanceof BirthDateValue)) {
            return false;
         } else {
            DemographicsRegisterProto.BirthDateValue o = (DemographicsRegisterProto.BirthDateValue)other;
            // Integer fields compare by value, so year 1990 decoded from two different payloads is
            // equal, provided both carry identical unknown bytes.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.isVisible, o.isVisible)?false:(!Internal.equals(this.year, o.year)?false:(!Internal.equals(this.month, o.month)?false:Internal.equals(this.day, o.day))));
         }
      }

      @Override
      public int hashCode() {
         int result = this.hashCode;
         if(result == 0) {
            result = this.unknownFields().hashCode();
            // Worked example with unknown-bytes hash u, isVisible false (Boolean hash 1237), year
            // 1990, month 5 and day 12: result = (((u*37+1237)*37+1990)*37+5)*37+12, in wrapping
            // int arithmetic.
            int scaled = result * 37;
            int fieldHash;
            if(this.isVisible != null) {
               fieldHash = this.isVisible.hashCode();
            } else {
               fieldHash = 0;
            }

            result = scaled + fieldHash;
            result = result * 37;
            if(this.year != null) {
               fieldHash = this.year.hashCode();
            } else {
               fieldHash = 0;
            }

            result += fieldHash;
            result = result * 37;
            if(this.month != null) {
               fieldHash = this.month.hashCode();
            } else {
               fieldHash = 0;
            }

            result += fieldHash;
            result = result * 37;
            if(this.day != null) {
               fieldHash = this.day.hashCode();
            } else {
               fieldHash = 0;
            }

            result += fieldHash;
            this.hashCode = result;
         }

         return result;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         if(this.isVisible != null) {
            builder.append(", isVisible=");
            builder.append(this.isVisible);
         }

         if(this.year != null) {
            builder.append(", year=");
            builder.append(this.year);
         }

         if(this.month != null) {
            builder.append(", month=");
            builder.append(this.month);
         }

         if(this.day != null) {
            builder.append(", day=");
            builder.append(this.day);
         }

         // Only null fields are skipped: with year 2000 and day 0 set the output is
         // "BirthDateValue{year=2000, day=0}".
         return builder.replace(0, 2, "BirthDateValue{").append('}').toString();
      }

      public static final class ProtoAdapter_BirthDateValue extends ProtoAdapter<DemographicsRegisterProto.BirthDateValue> {
         public ProtoAdapter_BirthDateValue() {
            // LENGTH_DELIMITED, because this message is embedded as tag 2 of the outer message.
            super(FieldEncoding.LENGTH_DELIMITED, DemographicsRegisterProto.BirthDateValue.class, "type.googleapis.com/proto.DemographicsRegisterProto.BirthDateValue");
         }

         @Override
         public int encodedSize(DemographicsRegisterProto.BirthDateValue value) {
            // INT32 is a varint: year 1990 costs 1 tag byte plus 2 value bytes, a negative int32
            // is sign-extended to 10 value bytes, and a non-null false isVisible still costs 2
            // bytes because only null is skipped.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isVisible) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.year) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.month) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.day) + value.unknownFields().size();
         }

         @Override
         public void encode(ProtoWriter writer, DemographicsRegisterProto.BirthDateValue value) throws IOException {
            // The tags are written in ascending order, but decode() accepts them in any order, so
            // this order is a convention only.
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isVisible);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.year);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.month);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.day);
            writer.writeBytes(value.unknownFields());
         }

         @Override
         public DemographicsRegisterProto.BirthDateValue decode(ProtoReader reader) throws IOException {
            DemographicsRegisterProto.BirthDateValue.Builder builder = new DemographicsRegisterProto.BirthDateValue.Builder();
            long token = reader.beginMessage();

            while(true) {
               int tag = reader.nextTag();
               if(tag == -1) {
                  builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                  return builder.build();
               }

               switch(tag) {
               case 1:
                  builder.isVisible(ProtoAdapter.BOOL.decode(reader));
                  break;
               case 2:
                  builder.year(ProtoAdapter.INT32.decode(reader));
                  break;
               case 3:
                  builder.month(ProtoAdapter.INT32.decode(reader));
                  break;
               case 4:
                  builder.day(ProtoAdapter.INT32.decode(reader));
                  break;
               default:
                  reader.readUnknownField(tag);
               }
            }
         }

         @Override
         public DemographicsRegisterProto.BirthDateValue redact(DemographicsRegisterProto.BirthDateValue value) {
            // Every known field is kept and only unknown bytes are cleared, so a redacted birth
            // date still carries year, month and day.
            DemographicsRegisterProto.BirthDateValue.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
         }
      }

      /**
       * Public fields plus chained setters, with no range or null validation.
       */
      public static final class Builder extends com.squareup.wire.Message.Builder<DemographicsRegisterProto.BirthDateValue, DemographicsRegisterProto.BirthDateValue.Builder> {
         public Integer day;
         public Boolean isVisible;
         public Integer month;
         public Integer year;

         public DemographicsRegisterProto.BirthDateValue.Builder day(Integer day) {
            this.day = day;
            return this;
         }

         public DemographicsRegisterProto.BirthDateValue.Builder isVisible(Boolean isVisible) {
            this.isVisible = isVisible;
            return this;
         }

         public DemographicsRegisterProto.BirthDateValue.Builder month(Integer month) {
            this.month = month;
            return this;
         }

         public DemographicsRegisterProto.BirthDateValue.Builder year(Integer year) {
            this.year = year;
            return this;
         }

         @Override
         public DemographicsRegisterProto.BirthDateValue build() {
            // Builds with the current field values and the collected unknown bytes.
            return new DemographicsRegisterProto.BirthDateValue(this.isVisible, this.year, this.month, this.day, super.buildUnknownFields());
         }
      }
   }

   /**
    * Pairs a visibility flag with a Country enum constant; decode keeps unrecognized numbers as
    * unknown bytes.
    */
   public static final class CountryValue extends Message<DemographicsRegisterProto.CountryValue, DemographicsRegisterProto.CountryValue.Builder> {
      public static final ProtoAdapter<DemographicsRegisterProto.CountryValue> ADAPTER = new DemographicsRegisterProto.CountryValue.ProtoAdapter_CountryValue();
      private static final long serialVersionUID = 0L;
      public static final Boolean DEFAULT_ISVISIBLE;
      public static final Country DEFAULT_VALUE;
      @WireField(
         adapter = "com.squareup.wire.ProtoAdapter#BOOL",
         tag = 1
      )
      public final Boolean isVisible;
      @WireField(
         adapter = "fm.awa.data.proto.Country#ADAPTER",
         tag = 2
      )
      public final Country value;

      static {
         DEFAULT_ISVISIBLE = Boolean.valueOf(false);
         // COUNTRY_UNKNOWN is exposed for callers but never assigned automatically; a missing tag
         // 2 leaves value null.
         DEFAULT_VALUE = Country.COUNTRY_UNKNOWN;
      }

      public CountryValue(Boolean isVisible, Country value) {
         this(isVisible, value, ByteString.EMPTY);
      }

      public CountryValue(Boolean isVisible, Country value, ByteString unknownFields) {
         super(ADAPTER, unknownFields);
         this.isVisible = isVisible;
         this.value = value;
      }

      @Override
      public DemographicsRegisterProto.CountryValue.Builder newBuilder() {
         DemographicsRegisterProto.CountryValue.Builder builder = new DemographicsRegisterProto.CountryValue.Builder();
         builder.isVisible = this.isVisible;
         builder.value = this.value;
         builder.addUnknownFields(this.unknownFields());
         return builder;
      }

      @Override
      public boolean equals(Object other) {
         if(other == this) {
            return true;
         } else if(!(other instanceof CountryValue)) {
            return false;
         } else {
            DemographicsRegisterProto.CountryValue o = (DemographicsRegisterProto.CountryValue)other;
            // A message whose country number had no matching constant has value null and carries
            // the number in its unknown bytes, so it is not equal to one that simply lacked tag 2.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.isVisible, o.isVisible)?false:Internal.equals(this.value, o.value));
         }
      }

      @Override
      public int hashCode() {
         int result = this.hashCode;
         if(result == 0) {
            // With unknown-bytes hash u, isVisible true (Boolean hash 1231) and value null, the
            // result is (u*37+1231)*37.
            result = this.unknownFields().hashCode();
            int scaled = result * 37;
            int fieldHash;
            if(this.isVisible != null) {
               fieldHash = this.isVisible.hashCode();
            } else {
               fieldHash = 0;
            }

            result = scaled + fieldHash;
            result = result * 37;
            if(this.value != null) {
               fieldHash = this.value.hashCode();
            } else {
               fieldHash = 0;
            }

            result += fieldHash;
            this.hashCode = result;
         }

         return result;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         if(this.isVisible != null) {
            builder.append(", isVisible=");
            builder.append(this.isVisible);
         }

         if(this.value != null) {
            builder.append(", value=");
            builder.append(this.value);
         }

         // With only isVisible=true set the output is "CountryValue{isVisible=true}".
         return builder.replace(0, 2, "CountryValue{").append('}').toString();
      }

      public static final class ProtoAdapter_CountryValue extends ProtoAdapter<DemographicsRegisterProto.CountryValue> {
         public ProtoAdapter_CountryValue() {
            super(FieldEncoding.LENGTH_DELIMITED, DemographicsRegisterProto.CountryValue.class, "type.googleapis.com/proto.DemographicsRegisterProto.CountryValue");
         }

         @Override
         public int encodedSize(DemographicsRegisterProto.CountryValue value) {
            // Same size contract as the outer encodedSize: null fields contribute 0, and unknown
            // bytes, including any country number kept as unknown, add their raw length.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isVisible) + Country.ADAPTER.encodedSizeWithTag(2, value.value) + value.unknownFields().size();
         }

         @Override
         public void encode(ProtoWriter writer, DemographicsRegisterProto.CountryValue value) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isVisible);
            // Writes nothing when value is null; a number kept in unknown bytes is written by the
            // following line instead.
            Country.ADAPTER.encodeWithTag(writer, 2, value.value);
            writer.writeBytes(value.unknownFields());
         }

         @Override
         public DemographicsRegisterProto.CountryValue decode(ProtoReader reader) throws IOException {
            DemographicsRegisterProto.CountryValue.Builder builder = new DemographicsRegisterProto.CountryValue.Builder();
            long token = reader.beginMessage();

            while(true) {
               int tag = reader.nextTag();
               if(tag == -1) {
                  builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                  return builder.build();
               }

               switch(tag) {
               case 1:
                  builder.isVisible(ProtoAdapter.BOOL.decode(reader));
                  break;
               case 2:
                  // Country.ADAPTER throws EnumConstantNotFoundException when the number on the
                  // wire has no matching constant; the catch keeps the message decodable instead
                  // of failing.
                  try {
                     builder.value(Country.ADAPTER.decode(reader));
                  } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                     // The reader has already consumed the varint, so the number is re-recorded on
                     // the builder as a VARINT unknown field under tag 2; value keeps its previous
                     // setting (null if none), and re-encoding writes the number back.
                     builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                  }
                  break;
               default:
                  reader.readUnknownField(tag);
               }
            }
         }

         @Override
         public DemographicsRegisterProto.CountryValue redact(DemographicsRegisterProto.CountryValue value) {
            // Leaves isVisible and value intact and drops only unknown bytes, which includes any
            // country number that decode could not map.
            DemographicsRegisterProto.CountryValue.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
         }
      }

      /**
       * Public fields plus chained setters; build() passes null values through unchanged.
       */
      public static final class Builder extends com.squareup.wire.Message.Builder<DemographicsRegisterProto.CountryValue, DemographicsRegisterProto.CountryValue.Builder> {
         public Boolean isVisible;
         public Country value;

         public DemographicsRegisterProto.CountryValue.Builder isVisible(Boolean isVisible) {
            this.isVisible = isVisible;
            return this;
         }

         public DemographicsRegisterProto.CountryValue.Builder value(Country value) {
            this.value = value;
            return this;
         }

         @Override
         public DemographicsRegisterProto.CountryValue build() {
            return new DemographicsRegisterProto.CountryValue(this.isVisible, this.value, super.buildUnknownFields());
         }
      }
   }

   /**
    * Coordinates are held as free-form strings with no parsing or range check, so text such as
    * "35.68" and "35.680" round-trips exactly as given.
    */
   public static final class GeoValue extends Message<DemographicsRegisterProto.GeoValue, DemographicsRegisterProto.GeoValue.Builder> {
      public static final ProtoAdapter<DemographicsRegisterProto.GeoValue> ADAPTER = new DemographicsRegisterProto.GeoValue.ProtoAdapter_GeoValue();
      /**
       * Compile-time constants, unlike DEFAULT_ISVISIBLE, which the static block sets; the
       * constructor never falls back to them.
       */
      public static final String DEFAULT_LATITUDE = "";
      public static final String DEFAULT_LONGITUDE = "";
      private static final long serialVersionUID = 0L;
      public static final Boolean DEFAULT_ISVISIBLE;
      @WireField(
         adapter = "com.squareup.wire.ProtoAdapter#BOOL",
         tag = 1
      )
      public final Boolean isVisible;
      @WireField(
         adapter = "com.squareup.wire.ProtoAdapter#STRING",
         tag = 2
      )
      public final String latitude;
      @WireField(
         adapter = "com.squareup.wire.ProtoAdapter#STRING",
         tag = 3
      )
      public final String longitude;

      static {
         DEFAULT_ISVISIBLE = Boolean.valueOf(false);
      }

      public GeoValue(Boolean isVisible, String latitude, String longitude) {
         this(isVisible, latitude, longitude, ByteString.EMPTY);
      }

      /**
       * Strings are stored by reference as passed; no trimming or normalization happens.
       */
      public GeoValue(Boolean isVisible, String latitude, String longitude, ByteString unknownFields) {
         super(ADAPTER, unknownFields);
         this.isVisible = isVisible;
         this.latitude = latitude;
         this.longitude = longitude;
      }

      @Override
      public DemographicsRegisterProto.GeoValue.Builder newBuilder() {
         DemographicsRegisterProto.GeoValue.Builder builder = new DemographicsRegisterProto.GeoValue.Builder();
         builder.isVisible = this.isVisible;
         builder.latitude = this.latitude;
         builder.longitude = this.longitude;
         builder.addUnknownFields(this.unknownFields());
         return builder;
      }

      @Override
      public boolean equals(Object other) {
         if(other == this) {
            return true;
         } else if(!(other instanceof GeoValue)) {
            return false;
         } else {
            DemographicsRegisterProto.GeoValue o = (DemographicsRegisterProto.GeoValue)other;
            // Strings compare by content, so latitude "35.0" and "35" make two messages unequal
            // even though they name the same number.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.isVisible, o.isVisible)?false:(!Internal.equals(this.latitude, o.latitude)?false:Internal.equals(this.longitude, o.longitude)));
         }
      }

      @Override
      public int hashCode() {
         int result = this.hashCode;
         if(result == 0) {
            // String hashes depend only on content, so equal coordinates hash equally; null
            // coordinates count as 0 in the fold.
            result = this.unknownFields().hashCode();
            int scaled = result * 37;
            int fieldHash;
            if(this.isVisible != null) {
               fieldHash = this.isVisible.hashCode();
            } else {
               fieldHash = 0;
            }

            result = scaled + fieldHash;
            result = result * 37;
            if(this.latitude != null) {
               fieldHash = this.latitude.hashCode();
            } else {
               fieldHash = 0;
            }

            result += fieldHash;
            result = result * 37;
            if(this.longitude != null) {
               fieldHash = this.longitude.hashCode();
            } else {
               fieldHash = 0;
            }

            result += fieldHash;
            this.hashCode = result;
         }

         return result;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         if(this.isVisible != null) {
            builder.append(", isVisible=");
            builder.append(this.isVisible);
         }

         if(this.latitude != null) {
            builder.append(", latitude=");
            // Unlike the Boolean and enum fields elsewhere, free-text coordinates pass through
            // Internal.sanitize, which escapes characters such as commas and braces so they cannot
            // be mistaken for the separators this method writes.
            builder.append(Internal.sanitize(this.latitude));
         }

         if(this.longitude != null) {
            builder.append(", longitude=");
            builder.append(Internal.sanitize(this.longitude));
         }

         return builder.replace(0, 2, "GeoValue{").append('}').toString();
      }

      public static final class ProtoAdapter_GeoValue extends ProtoAdapter<DemographicsRegisterProto.GeoValue> {
         public ProtoAdapter_GeoValue() {
            super(FieldEncoding.LENGTH_DELIMITED, DemographicsRegisterProto.GeoValue.class, "type.googleapis.com/proto.DemographicsRegisterProto.GeoValue");
         }

         @Override
         public int encodedSize(DemographicsRegisterProto.GeoValue value) {
            // STRING is UTF-8 with a length prefix: latitude "35.68" costs 1 tag byte, 1 length
            // byte and 5 data bytes, 7 in total.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isVisible) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.latitude) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.longitude) + value.unknownFields().size();
         }

         @Override
         public void encode(ProtoWriter writer, DemographicsRegisterProto.GeoValue value) throws IOException {
            // Each string is written as its UTF-8 bytes under tags 2 and 3; a null coordinate is
            // skipped.
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isVisible);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.latitude);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.longitude);
            writer.writeBytes(value.unknownFields());
         }

         @Override
         public DemographicsRegisterProto.GeoValue decode(ProtoReader reader) throws IOException {
            DemographicsRegisterProto.GeoValue.Builder builder = new DemographicsRegisterProto.GeoValue.Builder();
            // Same token protocol as the outer decode; the strings are read as UTF-8.
            long token = reader.beginMessage();

            while(true) {
               int tag = reader.nextTag();
               if(tag == -1) {
                  builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                  return builder.build();
               }

               switch(tag) {
               case 1:
                  builder.isVisible(ProtoAdapter.BOOL.decode(reader));
                  break;
               case 2:
                  builder.latitude(ProtoAdapter.STRING.decode(reader));
                  break;
               case 3:
                  builder.longitude(ProtoAdapter.STRING.decode(reader));
                  break;
               default:
                  reader.readUnknownField(tag);
               }
            }
         }

         @Override
         public DemographicsRegisterProto.GeoValue redact(DemographicsRegisterProto.GeoValue value) {
            // Coordinates are kept as they are, and only unknown bytes are cleared.
            DemographicsRegisterProto.GeoValue.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
         }
      }

      /**
       * Public fields plus chained setters; the coordinate strings are not validated.
       */
      public static final class Builder extends com.squareup.wire.Message.Builder<DemographicsRegisterProto.GeoValue, DemographicsRegisterProto.GeoValue.Builder> {
         public Boolean isVisible;
         public String latitude;
         public String longitude;

         public DemographicsRegisterProto.GeoValue.Builder isVisible(Boolean isVisible) {
            this.isVisible = isVisible;
            return this;
         }

         public DemographicsRegisterProto.GeoValue.Builder latitude(String latitude) {
            this.latitude = latitude;
            return this;
         }

         public DemographicsRegisterProto.GeoValue.Builder longitude(String longitude) {
            this.longitude = longitude;
            return this;
         }

         @Override
         public DemographicsRegisterProto.GeoValue build() {
            return new DemographicsRegisterProto.GeoValue(this.isVisible, this.latitude, this.longitude, super.buildUnknownFields());
         }
      }
   }

   /**
    * Pairs a visibility flag with a Gender enum constant; unrecognized numbers are handled the
    * same way as in CountryValue.
    */
   public static final class GenderValue extends Message<DemographicsRegisterProto.GenderValue, DemographicsRegisterProto.GenderValue.Builder> {
      public static final ProtoAdapter<DemographicsRegisterProto.GenderValue> ADAPTER = new DemographicsRegisterProto.GenderValue.ProtoAdapter_GenderValue();
      private static final long serialVersionUID = 0L;
      public static final Boolean DEFAULT_ISVISIBLE;
      public static final Gender DEFAULT_VALUE;
      @WireField(
         adapter = "com.squareup.wire.ProtoAdapter#BOOL",
         tag = 1
      )
      public final Boolean isVisible;
      @WireField(
         adapter = "fm.awa.data.proto.Gender#ADAPTER",
         tag = 2
      )
      public final Gender value;

      static {
         DEFAULT_ISVISIBLE = Boolean.valueOf(false);
         // GENDER_UNKNOWN is available to callers but never applied automatically, so an absent
         // tag 2 leaves value null.
         DEFAULT_VALUE = Gender.GENDER_UNKNOWN;
      }

      public GenderValue(Boolean isVisible, Gender value) {
         this(isVisible, value, ByteString.EMPTY);
      }

      public GenderValue(Boolean isVisible, Gender value, ByteString unknownFields) {
         super(ADAPTER, unknownFields);
         this.isVisible = isVisible;
         this.value = value;
      }

      @Override
      public DemographicsRegisterProto.GenderValue.Builder newBuilder() {
         DemographicsRegisterProto.GenderValue.Builder builder = new DemographicsRegisterProto.GenderValue.Builder();
         builder.isVisible = this.isVisible;
         builder.value = this.value;
         builder.addUnknownFields(this.unknownFields());
         return builder;
      }

      @Override
      public boolean equals(Object other) {
         if(other == this) {
            return true;
         } else if(!(other instanceof GenderValue)) {
            return false;
         } else {
            DemographicsRegisterProto.GenderValue o = (DemographicsRegisterProto.GenderValue)other;
            // isVisible compares by Boolean value, so null and false differ: a message that
            // carried isVisible=false is not equal to one without tag 1.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.isVisible, o.isVisible)?false:Internal.equals(this.value, o.value));
         }
      }

      @Override
      public int hashCode() {
         int result = this.hashCode;
         if(result == 0) {
            // With unknown-bytes hash u, isVisible false (hash 1237) and gender hash g, the result
            // is (u*37+1237)*37+g.
            result = this.unknownFields().hashCode();
            int scaled = result * 37;
            int fieldHash;
            if(this.isVisible != null) {
               fieldHash = this.isVisible.hashCode();
            } else {
               fieldHash = 0;
            }

            result = scaled + fieldHash;
            result = result * 37;
            if(this.value != null) {
               fieldHash = this.value.hashCode();
            } else {
               fieldHash = 0;
            }

            result += fieldHash;
            this.hashCode = result;
         }

         return result;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         if(this.isVisible != null) {
            builder.append(", isVisible=");
            builder.append(this.isVisible);
         }

         if(this.value != null) {
            builder.append(", value=");
            builder.append(this.value);
         }

         // With isVisible=false and value null the output is "GenderValue{isVisible=false}".
         return builder.replace(0, 2, "GenderValue{").append('}').toString();
      }

      public static final class ProtoAdapter_GenderValue extends ProtoAdapter<DemographicsRegisterProto.GenderValue> {
         public ProtoAdapter_GenderValue() {
            super(FieldEncoding.LENGTH_DELIMITED, DemographicsRegisterProto.GenderValue.class, "type.googleapis.com/proto.DemographicsRegisterProto.GenderValue");
         }

         @Override
         public int encodedSize(DemographicsRegisterProto.GenderValue value) {
            // A null value adds 0, so a message with only isVisible set sizes to 2 bytes plus any
            // unknown bytes.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isVisible) + Gender.ADAPTER.encodedSizeWithTag(2, value.value) + value.unknownFields().size();
         }

         @Override
         public void encode(ProtoWriter writer, DemographicsRegisterProto.GenderValue value) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isVisible);
            Gender.ADAPTER.encodeWithTag(writer, 2, value.value);
            writer.writeBytes(value.unknownFields());
         }

         @Override
         public DemographicsRegisterProto.GenderValue decode(ProtoReader reader) throws IOException {
            DemographicsRegisterProto.GenderValue.Builder builder = new DemographicsRegisterProto.GenderValue.Builder();
            long token = reader.beginMessage();

            while(true) {
               int tag = reader.nextTag();
               if(tag == -1) {
                  builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                  return builder.build();
               }

               switch(tag) {
               case 1:
                  builder.isVisible(ProtoAdapter.BOOL.decode(reader));
                  break;
               case 2:
                  // A gender number with no matching constant raises EnumConstantNotFoundException
                  // inside Gender.ADAPTER.decode; decoding continues.
                  try {
                     builder.value(Gender.ADAPTER.decode(reader));
                  } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                     // The number is kept as a VARINT unknown field under tag 2, so the message
                     // re-encodes it even though value remains null or its earlier setting.
                     builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                  }
                  break;
               default:
                  reader.readUnknownField(tag);
               }
            }
         }

         @Override
         public DemographicsRegisterProto.GenderValue redact(DemographicsRegisterProto.GenderValue value) {
            // Known fields survive; unknown bytes, including any unmapped gender number, are
            // dropped.
            DemographicsRegisterProto.GenderValue.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
         }
      }

      /**
       * Public fields plus chained setters; build() accepts nulls.
       */
      public static final class Builder extends com.squareup.wire.Message.Builder<DemographicsRegisterProto.GenderValue, DemographicsRegisterProto.GenderValue.Builder> {
         public Boolean isVisible;
         public Gender value;

         public DemographicsRegisterProto.GenderValue.Builder isVisible(Boolean isVisible) {
            this.isVisible = isVisible;
            return this;
         }

         public DemographicsRegisterProto.GenderValue.Builder value(Gender value) {
            this.value = value;
            return this;
         }

         @Override
         public DemographicsRegisterProto.GenderValue build() {
            return new DemographicsRegisterProto.GenderValue(this.isVisible, this.value, super.buildUnknownFields());
         }
      }
   }

   /**
    * Pairs a visibility flag with a PrefectureJp enum constant; decode keeps unrecognized numbers
    * as unknown bytes.
    */
   public static final class PrefectureJpValue extends Message<DemographicsRegisterProto.PrefectureJpValue, DemographicsRegisterProto.PrefectureJpValue.Builder> {
      public static final ProtoAdapter<DemographicsRegisterProto.PrefectureJpValue> ADAPTER = new DemographicsRegisterProto.PrefectureJpValue.ProtoAdapter_PrefectureJpValue();
      private static final long serialVersionUID = 0L;
      public static final Boolean DEFAULT_ISVISIBLE;
      public static final PrefectureJp DEFAULT_VALUE;
      @WireField(
         adapter = "com.squareup.wire.ProtoAdapter#BOOL",
         tag = 1
      )
      public final Boolean isVisible;
      @WireField(
         adapter = "fm.awa.data.proto.PrefectureJp#ADAPTER",
         tag = 2
      )
      public final PrefectureJp value;

      static {
         DEFAULT_ISVISIBLE = Boolean.valueOf(false);
         // PREFECTURE_UNKNOWN is exposed as a default for callers; nothing here assigns it to a
         // null value.
         DEFAULT_VALUE = PrefectureJp.PREFECTURE_UNKNOWN;
      }

      public PrefectureJpValue(Boolean isVisible, PrefectureJp value) {
         this(isVisible, value, ByteString.EMPTY);
      }

      public PrefectureJpValue(Boolean isVisible, PrefectureJp value, ByteString unknownFields) {
         super(ADAPTER, unknownFields);
         this.isVisible = isVisible;
         this.value = value;
      }

      @Override
      public DemographicsRegisterProto.PrefectureJpValue.Builder newBuilder() {
         DemographicsRegisterProto.PrefectureJpValue.Builder builder = new DemographicsRegisterProto.PrefectureJpValue.Builder();
         builder.isVisible = this.isVisible;
         builder.value = this.value;
         builder.addUnknownFields(this.unknownFields());
         return builder;
      }

      @Override
      public boolean equals(Object other) {
         if(other == this) {
            return true;
         } else if(!(other instanceof PrefectureJpValue)) {
            return false;
         } else {
            DemographicsRegisterProto.PrefectureJpValue o = (DemographicsRegisterProto.PrefectureJpValue)other;
            // As with the other enum-valued entries, an unmapped prefecture number sits in the
            // unknown bytes, so equality also depends on that number.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.isVisible, o.isVisible)?false:Internal.equals(this.value, o.value));
         }
      }

      @Override
      public int hashCode() {
         int result = this.hashCode;
         if(result == 0) {
            // With unknown-bytes hash u, isVisible null (0) and prefecture hash p, the result is
            // u*37*37+p.
            result = this.unknownFields().hashCode();
            int scaled = result * 37;
            int fieldHash;
            if(this.isVisible != null) {
               fieldHash = this.isVisible.hashCode();
            } else {
               fieldHash = 0;
            }

            result = scaled + fieldHash;
            result = result * 37;
            if(this.value != null) {
               fieldHash = this.value.hashCode();
            } else {
               fieldHash = 0;
            }

            result += fieldHash;
            this.hashCode = result;
         }

         return result;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         if(this.isVisible != null) {
            builder.append(", isVisible=");
            builder.append(this.isVisible);
         }

         if(this.value != null) {
            builder.append(", value=");
            builder.append(this.value);
         }

         // With value set and isVisible null the output is "PrefectureJpValue{value=…}", where the
         // value part is the constant's toString.
         return builder.replace(0, 2, "PrefectureJpValue{").append('}').toString();
      }

      public static final class ProtoAdapter_PrefectureJpValue extends ProtoAdapter<DemographicsRegisterProto.PrefectureJpValue> {
         public ProtoAdapter_PrefectureJpValue() {
            super(FieldEncoding.LENGTH_DELIMITED, DemographicsRegisterProto.PrefectureJpValue.class, "type.googleapis.com/proto.DemographicsRegisterProto.PrefectureJpValue");
         }

         @Override
         public int encodedSize(DemographicsRegisterProto.PrefectureJpValue value) {
            // The enum is sized through PrefectureJp.ADAPTER as a tagged varint; a null value adds
            // 0.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isVisible) + PrefectureJp.ADAPTER.encodedSizeWithTag(2, value.value) + value.unknownFields().size();
         }

         @Override
         public void encode(ProtoWriter writer, DemographicsRegisterProto.PrefectureJpValue value) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isVisible);
            PrefectureJp.ADAPTER.encodeWithTag(writer, 2, value.value);
            writer.writeBytes(value.unknownFields());
         }

         @Override
         public DemographicsRegisterProto.PrefectureJpValue decode(ProtoReader reader) throws IOException {
            DemographicsRegisterProto.PrefectureJpValue.Builder builder = new DemographicsRegisterProto.PrefectureJpValue.Builder();
            long token = reader.beginMessage();

            while(true) {
               int tag = reader.nextTag();
               if(tag == -1) {
                  builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                  return builder.build();
               }

               switch(tag) {
               case 1:
                  builder.isVisible(ProtoAdapter.BOOL.decode(reader));
                  break;
               case 2:
                  try {
                     // An unmatched prefecture number raises EnumConstantNotFoundException, which
                     // is caught just below.
                     builder.value(PrefectureJp.ADAPTER.decode(reader));
                  } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                     // The consumed number is re-recorded as a VARINT unknown field under tag 2,
                     // so it is written back on encode and value keeps its previous setting.
                     builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                  }
                  break;
               default:
                  reader.readUnknownField(tag);
               }
            }
         }

         @Override
         public DemographicsRegisterProto.PrefectureJpValue redact(DemographicsRegisterProto.PrefectureJpValue value) {
            // Leaves isVisible and value intact and clears unknown bytes, including any unmapped
            // prefecture number.
            DemographicsRegisterProto.PrefectureJpValue.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
         }
      }

      /**
       * Public fields plus chained setters, with no validation.
       */
      public static final class Builder extends com.squareup.wire.Message.Builder<DemographicsRegisterProto.PrefectureJpValue, DemographicsRegisterProto.PrefectureJpValue.Builder> {
         public Boolean isVisible;
         public PrefectureJp value;

         public DemographicsRegisterProto.PrefectureJpValue.Builder isVisible(Boolean isVisible) {
            this.isVisible = isVisible;
            return this;
         }

         public DemographicsRegisterProto.PrefectureJpValue.Builder value(PrefectureJp value) {
            this.value = value;
            return this;
         }

         @Override
         public DemographicsRegisterProto.PrefectureJpValue build() {
            // Builds with the current values and the collected unknown bytes, among them any
            // prefecture number decode could not map.
            return new DemographicsRegisterProto.PrefectureJpValue(this.isVisible, this.value, super.buildUnknownFields());
         }
      }
   }
}
