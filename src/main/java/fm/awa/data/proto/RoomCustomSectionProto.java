/*
 * Decodes and encodes a section of rooms: an id, a name, a repeated list of Room entries, an
 * updatedAt number and a DataSetsProto under tag 15. Each Room nests a RoomProto and a Reason, and
 * each Reason nests a Type wrapping an int, two IdProto values and a ViewNum wrapping a count.
 * Decoding recurses down this tree through each class's ADAPTER and builds from the leaves up.
 * Every level keeps tags it does not recognize as unknown bytes and writes them back after its
 * known fields. Redaction walks the same tree, stripping unknown bytes at each level while keeping
 * field values.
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
 * A section of rooms picked by the server, with its title.
 */
public final class RoomCustomSectionProto extends Message<RoomCustomSectionProto, RoomCustomSectionProto.Builder> {
  public static final ProtoAdapter<RoomCustomSectionProto> ADAPTER = new ProtoAdapter_RoomCustomSectionProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * This is the only repeated field; equals, hashCode and toString use it without a null check, so
   * they rely on the constructor always setting it.
   */
  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.RoomCustomSectionProto$Room#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RoomCustomSectionProto.Room> rooms;

  /**
   * updatedAt is a signed varint on the wire, so its size depends on its value; see encode below.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updatedAt;

  /**
   * Tag 15 still fits a one-byte key, (15 << 3) | 2 = 122; tags of 16 and above would need two.
   */
  @WireField(
      tag = 15,
      adapter = "fm.awa.data.proto.DataSetsProto#ADAPTER"
  )
  public final DataSetsProto dataSets;

  /**
   * Convenience form with no unknown bytes; decode goes through the builder and the six-argument
   * form instead.
   */
  public RoomCustomSectionProto(String id, String name, List<RoomCustomSectionProto.Room> rooms, Long updatedAt, DataSetsProto dataSets) {
    this(id, name, rooms, updatedAt, dataSets, ByteString.EMPTY);
  }

  public RoomCustomSectionProto(String id, String name, List<RoomCustomSectionProto.Room> rooms, Long updatedAt, DataSetsProto dataSets, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    // The message keeps the immutable list Internal.immutableCopyOf returns, so later changes to
    // the list passed in do not reach it.
    this.rooms = Internal.immutableCopyOf("rooms", rooms);
    this.updatedAt = updatedAt;
    this.dataSets = dataSets;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    // The builder gets a copy-on-write list from Internal.copyOf, so adding rooms to the builder
    // leaves this message's list unchanged.
    builder.rooms = Internal.copyOf(rooms);
    builder.updatedAt = updatedAt;
    builder.dataSets = dataSets;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomCustomSectionProto)) return false;
    RoomCustomSectionProto o = (RoomCustomSectionProto) other;
    // Room entries are compared pairwise in list order, so the same rooms in another order make
    // two sections unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && rooms.equals(o.rooms)
        && Internal.equals(updatedAt, o.updatedAt)
        && Internal.equals(dataSets, o.dataSets);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, which is sound because every field is
    // final; a computed zero is not cached and is recomputed each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + rooms.hashCode();
      result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
      result = result * 37 + (dataSets != null ? dataSets.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    // An empty rooms list is left out of the text, like a null scalar field.
    if (!rooms.isEmpty()) builder.append(", rooms=").append(rooms);
    if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
    if (dataSets != null) builder.append(", dataSets=").append(dataSets);
    return builder.replace(0, 2, "RoomCustomSectionProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomCustomSectionProto, Builder> {
    public String id;

    public String name;

    public List<RoomCustomSectionProto.Room> rooms;

    public Long updatedAt;

    public DataSetsProto dataSets;

    public Builder() {
      // Starting with an empty mutable list lets decode append each room with builder.rooms.add,
      // without a null check.
      rooms = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder rooms(List<RoomCustomSectionProto.Room> rooms) {
      // The caller's list is kept by reference, not copied, so changing it before build() changes
      // the rooms that get built.
      Internal.checkElementsNotNull(rooms);
      this.rooms = rooms;
      return this;
    }

    public Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    public Builder dataSets(DataSetsProto dataSets) {
      this.dataSets = dataSets;
      return this;
    }

    @Override
    public RoomCustomSectionProto build() {
      // Every field is optional: build() checks nothing beyond what the constructor's copy of
      // rooms checks.
      return new RoomCustomSectionProto(id, name, rooms, updatedAt, dataSets, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RoomCustomSectionProto extends ProtoAdapter<RoomCustomSectionProto> {
    ProtoAdapter_RoomCustomSectionProto() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomCustomSectionProto.class, "type.googleapis.com/proto.RoomCustomSectionProto");
    }

    @Override
    public int encodedSize(RoomCustomSectionProto value) {
      // asRepeated() sizes each Room as its own tag-3 record, so 3 rooms add 3 keys and 3 length
      // prefixes. An empty list adds nothing, and neither does a null scalar.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + RoomCustomSectionProto.Room.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rooms)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.updatedAt)
          + DataSetsProto.ADAPTER.encodedSizeWithTag(15, value.dataSets)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomCustomSectionProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      // Each room goes out as a separate tag-3 field in list order, which decode turns back into
      // the same order.
      RoomCustomSectionProto.Room.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rooms);
      // INT64 is a varint: a negative updatedAt takes 10 bytes, while values up to 127 take 1.
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.updatedAt);
      DataSetsProto.ADAPTER.encodeWithTag(writer, 15, value.dataSets);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomCustomSectionProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop; each nested
      // message is read whole within its own case.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // This case appends rather than replaces, so every tag-3 entry is kept in wire order,
          // duplicates included; the scalar cases let the last occurrence win.
          case 3: builder.rooms.add(RoomCustomSectionProto.Room.ADAPTER.decode(reader)); break;
          case 4: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
          // dataSets is decoded whole; if tag 15 appears twice, the second replaces the first.
          case 15: builder.dataSets(DataSetsProto.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The bytes returned here are exactly the fields the default case skipped, closed off by the
      // token from beginMessage above.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RoomCustomSectionProto redact(RoomCustomSectionProto value) {
      Builder builder = value.newBuilder();
      // Each Room is redacted in place inside the builder's copy-on-write list, so value's own
      // list is not touched.
      Internal.redactElements(builder.rooms, RoomCustomSectionProto.Room.ADAPTER);
      // id, name and updatedAt are kept as they are; only nested messages are redacted, and the
      // section's unknown bytes are then dropped.
      if (builder.dataSets != null) builder.dataSets = DataSetsProto.ADAPTER.redact(builder.dataSets);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A room in the section and why it is there.
   */
  public static final class Room extends Message<Room, Room.Builder> {
    public static final ProtoAdapter<Room> ADAPTER = new ProtoAdapter_Room();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "fm.awa.data.proto.RoomProto#ADAPTER"
    )
    public final RoomProto room;

    /**
     * Reason is a nested message, not an enum, so an absent reason decodes as null and an
     * unexpected number inside it cannot fail decoding.
     */
    @WireField(
        tag = 2,
        adapter = "fm.awa.data.proto.RoomCustomSectionProto$Room$Reason#ADAPTER"
    )
    public final RoomCustomSectionProto.Room.Reason reason;

    public Room(RoomProto room, RoomCustomSectionProto.Room.Reason reason) {
      this(room, reason, ByteString.EMPTY);
    }

    public Room(RoomProto room, RoomCustomSectionProto.Room.Reason reason, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.room = room;
      this.reason = reason;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.room = room;
      builder.reason = reason;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Room)) return false;
      Room o = (Room) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(room, o.room)
          && Internal.equals(reason, o.reason);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (room != null ? room.hashCode() : 0);
        result = result * 37 + (reason != null ? reason.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // room and reason are printed through their own toString, with no sanitizing.
      if (room != null) builder.append(", room=").append(room);
      if (reason != null) builder.append(", reason=").append(reason);
      return builder.replace(0, 2, "Room{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Room, Builder> {
      public RoomProto room;

      public RoomCustomSectionProto.Room.Reason reason;

      public Builder() {

      }

      public Builder room(RoomProto room) {
        this.room = room;
        return this;
      }

      public Builder reason(RoomCustomSectionProto.Room.Reason reason) {
        this.reason = reason;
        return this;
      }

      @Override
      public Room build() {
        // Both fields are optional, so build() never fails for a missing room or reason.
        return new Room(room, reason, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Room extends ProtoAdapter<Room> {
      ProtoAdapter_Room() {
        super(FieldEncoding.LENGTH_DELIMITED, Room.class, "type.googleapis.com/proto.RoomCustomSectionProto.Room");
      }

      @Override
      public int encodedSize(Room value) {
        // Each nested size includes its own key and length prefix, and a null room or reason
        // counts zero.
        return RoomProto.ADAPTER.encodedSizeWithTag(1, value.room)
            + RoomCustomSectionProto.Room.Reason.ADAPTER.encodedSizeWithTag(2, value.reason)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Room value) throws IOException {
        // Fields go out as room, then reason, then unknown bytes, whatever order they arrived in.
        RoomProto.ADAPTER.encodeWithTag(writer, 1, value.room);
        RoomCustomSectionProto.Room.Reason.ADAPTER.encodeWithTag(writer, 2, value.reason);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Room decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // RoomProto.ADAPTER reads only this field's length-delimited bytes, and the loop then
            // resumes at Room's next tag.
            case 1: builder.room(RoomProto.ADAPTER.decode(reader)); break;
            case 2: builder.reason(RoomCustomSectionProto.Room.Reason.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Room redact(Room value) {
        Builder builder = value.newBuilder();
        // The null checks skip absent nested messages; present ones are replaced by their redacted
        // copies.
        if (builder.room != null) builder.room = RoomProto.ADAPTER.redact(builder.room);
        if (builder.reason != null) builder.reason = RoomCustomSectionProto.Room.Reason.ADAPTER.redact(builder.reason);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Why the room is shown: a track or artist it plays, or how many listen.
     */
    public static final class Reason extends Message<Reason, Reason.Builder> {
      public static final ProtoAdapter<Reason> ADAPTER = new ProtoAdapter_Reason();

      private static final long serialVersionUID = 0L;

      @WireField(
          tag = 1,
          adapter = "fm.awa.data.proto.RoomCustomSectionProto$Room$Reason$Type#ADAPTER"
      )
      public final RoomCustomSectionProto.Room.Reason.Type type;

      @WireField(
          tag = 2,
          adapter = "fm.awa.data.proto.IdProto#ADAPTER"
      )
      public final IdProto track;

      @WireField(
          tag = 3,
          adapter = "fm.awa.data.proto.IdProto#ADAPTER"
      )
      public final IdProto artist;

      @WireField(
          tag = 4,
          adapter = "fm.awa.data.proto.RoomCustomSectionProto$Room$Reason$ViewNum#ADAPTER"
      )
      public final RoomCustomSectionProto.Room.Reason.ViewNum viewNum;

      public Reason(RoomCustomSectionProto.Room.Reason.Type type, IdProto track, IdProto artist, RoomCustomSectionProto.Room.Reason.ViewNum viewNum) {
        this(type, track, artist, viewNum, ByteString.EMPTY);
      }

      public Reason(RoomCustomSectionProto.Room.Reason.Type type, IdProto track, IdProto artist, RoomCustomSectionProto.Room.Reason.ViewNum viewNum, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.track = track;
        this.artist = artist;
        this.viewNum = viewNum;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.track = track;
        builder.artist = artist;
        builder.viewNum = viewNum;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Reason)) return false;
        Reason o = (Reason) other;
        // Unknown bytes are part of equality here as at every level, so two reasons that differ
        // only in extra fields are unequal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(type, o.type)
            && Internal.equals(track, o.track)
            && Internal.equals(artist, o.artist)
            && Internal.equals(viewNum, o.viewNum);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (type != null ? type.hashCode() : 0);
          result = result * 37 + (track != null ? track.hashCode() : 0);
          result = result * 37 + (artist != null ? artist.hashCode() : 0);
          result = result * 37 + (viewNum != null ? viewNum.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        if (track != null) builder.append(", track=").append(track);
        if (artist != null) builder.append(", artist=").append(artist);
        if (viewNum != null) builder.append(", viewNum=").append(viewNum);
        return builder.replace(0, 2, "Reason{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<Reason, Builder> {
        public RoomCustomSectionProto.Room.Reason.Type type;

        public IdProto track;

        public IdProto artist;

        public RoomCustomSectionProto.Room.Reason.ViewNum viewNum;

        public Builder() {

        }

        public Builder type(RoomCustomSectionProto.Room.Reason.Type type) {
          this.type = type;
          return this;
        }

        public Builder track(IdProto track) {
          this.track = track;
          return this;
        }

        public Builder artist(IdProto artist) {
          this.artist = artist;
          return this;
        }

        public Builder viewNum(RoomCustomSectionProto.Room.Reason.ViewNum viewNum) {
          this.viewNum = viewNum;
          return this;
        }

        @Override
        public Reason build() {
          // Nothing here ties type.value to which of track, artist or viewNum is set; any
          // combination, including none, builds and encodes.
          return new Reason(type, track, artist, viewNum, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_Reason extends ProtoAdapter<Reason> {
        ProtoAdapter_Reason() {
          super(FieldEncoding.LENGTH_DELIMITED, Reason.class, "type.googleapis.com/proto.RoomCustomSectionProto.Room.Reason");
        }

        @Override
        public int encodedSize(Reason value) {
          // Example: a Type holding 0 takes 2 bytes inside it (key 8, value 0) and 4 here with its
          // key and length. A Type with null value still takes 2, so its presence survives a round
          // trip.
          return RoomCustomSectionProto.Room.Reason.Type.ADAPTER.encodedSizeWithTag(1, value.type)
              + IdProto.ADAPTER.encodedSizeWithTag(2, value.track)
              + IdProto.ADAPTER.encodedSizeWithTag(3, value.artist)
              + RoomCustomSectionProto.Room.Reason.ViewNum.ADAPTER.encodedSizeWithTag(4, value.viewNum)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Reason value) throws IOException {
          // Fields go out in tag order 1 to 4, and unknown bytes come last.
          RoomCustomSectionProto.Room.Reason.Type.ADAPTER.encodeWithTag(writer, 1, value.type);
          IdProto.ADAPTER.encodeWithTag(writer, 2, value.track);
          IdProto.ADAPTER.encodeWithTag(writer, 3, value.artist);
          RoomCustomSectionProto.Room.Reason.ViewNum.ADAPTER.encodeWithTag(writer, 4, value.viewNum);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Reason decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // Because Type is a message, any number inside it is accepted and simply becomes
              // Type.value.
              case 1: builder.type(RoomCustomSectionProto.Room.Reason.Type.ADAPTER.decode(reader)); break;
              case 2: builder.track(IdProto.ADAPTER.decode(reader)); break;
              case 3: builder.artist(IdProto.ADAPTER.decode(reader)); break;
              case 4: builder.viewNum(RoomCustomSectionProto.Room.Reason.ViewNum.ADAPTER.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public Reason redact(Reason value) {
          Builder builder = value.newBuilder();
          // Type and ViewNum hold no redacted fields, so redacting them only clears their unknown
          // bytes.
          if (builder.type != null) builder.type = RoomCustomSectionProto.Room.Reason.Type.ADAPTER.redact(builder.type);
          if (builder.track != null) builder.track = IdProto.ADAPTER.redact(builder.track);
          if (builder.artist != null) builder.artist = IdProto.ADAPTER.redact(builder.artist);
          if (builder.viewNum != null) builder.viewNum = RoomCustomSectionProto.Room.Reason.ViewNum.ADAPTER.redact(builder.viewNum);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * The kind of reason, as a number.
       */
      public static final class Type extends Message<Type, Type.Builder> {
        public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

        private static final long serialVersionUID = 0L;

        /**
         * This field is an int32 varint, so a negative value is sign-extended and takes 10 bytes
         * on the wire.
         */
        @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        public final Integer value;

        public Type(Integer value) {
          this(value, ByteString.EMPTY);
        }

        public Type(Integer value, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.value = value;
        }

        @Override
        public Builder newBuilder() {
          Builder builder = new Builder();
          builder.value = value;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof Type)) return false;
          Type o = (Type) other;
          return unknownFields().equals(o.unknownFields())
              && Internal.equals(value, o.value);
        }

        @Override
        public int hashCode() {
          int result = hashCode;
          if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (value != null ? value.hashCode() : 0);
            hashCode = result;
          }
          return result;
        }

        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          if (value != null) builder.append(", value=").append(value);
          return builder.replace(0, 2, "Type{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<Type, Builder> {
          public Integer value;

          public Builder() {

          }

          public Builder value(Integer value) {
            this.value = value;
            return this;
          }

          @Override
          public Type build() {
            return new Type(value, super.buildUnknownFields());
          }
        }

        private static final class ProtoAdapter_Type extends ProtoAdapter<Type> {
          ProtoAdapter_Type() {
            // Even this one-int wrapper is length-delimited when nested, so each Type costs a key
            // byte and a length byte on top of its content.
            super(FieldEncoding.LENGTH_DELIMITED, Type.class, "type.googleapis.com/proto.RoomCustomSectionProto.Room.Reason.Type");
          }

          @Override
          public int encodedSize(Type value) {
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.value)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, Type value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.value);
            writer.writeBytes(value.unknownFields());
          }

          @Override
          public Type decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                // If tag 1 repeats, the last occurrence wins.
                case 1: builder.value(ProtoAdapter.INT32.decode(reader)); break;
                default: {
                  reader.readUnknownField(tag);
                }
              }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          @Override
          public Type redact(Type value) {
            Builder builder = value.newBuilder();

            // value is kept, and only unknown bytes are removed.
            builder.clearUnknownFields();
            return builder.build();
          }
        }
      }

      /**
       * How many are listening.
       */
      public static final class ViewNum extends Message<ViewNum, ViewNum.Builder> {
        public static final ProtoAdapter<ViewNum> ADAPTER = new ProtoAdapter_ViewNum();

        private static final long serialVersionUID = 0L;

        /**
         * A null count is left out when encoding and decodes back as null, which stays distinct
         * from a count of 0, since 0 is written.
         */
        @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        public final Long count;

        public ViewNum(Long count) {
          this(count, ByteString.EMPTY);
        }

        public ViewNum(Long count, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.count = count;
        }

        @Override
        public Builder newBuilder() {
          Builder builder = new Builder();
          builder.count = count;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof ViewNum)) return false;
          ViewNum o = (ViewNum) other;
          return unknownFields().equals(o.unknownFields())
              && Internal.equals(count, o.count);
        }

        @Override
        public int hashCode() {
          int result = hashCode;
          if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (count != null ? count.hashCode() : 0);
            hashCode = result;
          }
          return result;
        }

        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          if (count != null) builder.append(", count=").append(count);
          return builder.replace(0, 2, "ViewNum{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<ViewNum, Builder> {
          public Long count;

          public Builder() {

          }

          public Builder count(Long count) {
            this.count = count;
            return this;
          }

          @Override
          public ViewNum build() {
            return new ViewNum(count, super.buildUnknownFields());
          }
        }

        private static final class ProtoAdapter_ViewNum extends ProtoAdapter<ViewNum> {
          ProtoAdapter_ViewNum() {
            super(FieldEncoding.LENGTH_DELIMITED, ViewNum.class, "type.googleapis.com/proto.RoomCustomSectionProto.Room.Reason.ViewNum");
          }

          @Override
          public int encodedSize(ViewNum value) {
            // Example: count 300 takes 3 bytes, one key byte (8) and two varint bytes, because 300
            // exceeds 127.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.count)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, ViewNum value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.count);
            writer.writeBytes(value.unknownFields());
          }

          @Override
          public ViewNum decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                // If tag 1 repeats, the last count read wins.
                case 1: builder.count(ProtoAdapter.INT64.decode(reader)); break;
                default: {
                  reader.readUnknownField(tag);
                }
              }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          @Override
          public ViewNum redact(ViewNum value) {
            Builder builder = value.newBuilder();

            // count is kept, and only unknown bytes are removed.
            builder.clearUnknownFields();
            return builder.build();
          }
        }
      }
    }
  }
}
