/*
 * Reads and builds the top-level FlatBuffers table: an unsigned 32-bit version, a name string, a
 * signed 64-bit timestamp, a vector of ListTable entries and four inline IdentifierStruct values.
 * Readers enter through getRootAsRootTable and reach each ListTable by index over the same buffer.
 * Writers build strings, ListTables and the items vector first. They then call startRootTable, the
 * add methods, endRootTable and one of the finish methods.
 */
package flatbuffers.schema;

import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class RootTable extends Table {
  public static RootTable getRootAsRootTable(ByteBuffer _bb) { return getRootAsRootTable(_bb, new RootTable()); }
  /**
   * Reads the root offset at the buffer's current position, so a buffer made by
   * finishSizePrefixedBuffer must first be advanced past its 4-byte length prefix.
   */
  public static RootTable getRootAsRootTable(ByteBuffer _bb, RootTable obj) { Constants.FLATBUFFERS_1_11_1(); _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.wrap(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }

  public RootTable wrap(int _i, ByteBuffer _bb) { reset(_i, _bb); return this; }
  public void reset(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; vtable_start = bb_pos - bb.getInt(bb_pos); vtable_size = bb.getShort(vtable_start); }

  public long getVersion() { int o = __offset(4); return o != 0 ? (long)bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L; }
  public String getName() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer getNameAsByteBuffer() { return __vector_as_bytebuffer(6, 1); }
  public ByteBuffer getNameInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 6, 1); }
  /**
   * Unlike the version, the timestamp is read as signed, with no mask.
   */
  public long getTimestamp() { int o = __offset(8); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  public ListTable getItem(int j) { return getItemInto(new ListTable(), j); }
  /**
   * Each element of the slot-10 vector is a 4-byte relative offset; __indirect turns it into the
   * ListTable's absolute position, and that table's reset then finds its own vtable.
   */
  public ListTable getItemInto(ListTable obj, int j) { int o = __offset(10); return o != 0 ? obj.wrap(__indirect(__vector(o) + j * 4), bb) : null; }
  public int getItemsLength() { int o = __offset(10); return o != 0 ? __vector_len(o) : 0; }

  public IdentifierStruct getHeader() {
    IdentifierStruct obj = new IdentifierStruct();
    return getHeaderInto(obj);
  }

  public IdentifierStruct getHeaderInto(IdentifierStruct obj) {
    int o = __offset(12);
    return o != 0 ? obj.wrap(o + bb_pos, bb) : null;
  }

  public IdentifierStruct getFooter() {
    IdentifierStruct obj = new IdentifierStruct();
    return getFooterInto(obj);
  }

  public IdentifierStruct getFooterInto(IdentifierStruct obj) {
    int o = __offset(14);
    return o != 0 ? obj.wrap(o + bb_pos, bb) : null;
  }

  public IdentifierStruct getDetails() {
    IdentifierStruct obj = new IdentifierStruct();
    return getDetailsInto(obj);
  }

  /**
   * Slot 18 is field id 7, written by addDetails, while slot 16 belongs to addExtra.
   */
  public IdentifierStruct getDetailsInto(IdentifierStruct obj) {
    int o = __offset(18);
    return o != 0 ? obj.wrap(o + bb_pos, bb) : null;
  }

  public IdentifierStruct getExtra() {
    IdentifierStruct obj = new IdentifierStruct();
    return getExtraInto(obj);
  }

  public IdentifierStruct getExtraInto(IdentifierStruct obj) {
    int o = __offset(16);
    return o != 0 ? obj.wrap(o + bb_pos, bb) : null;
  }

  /**
   * Eight slots cover ids 0 to 7; every add id must stay below 8.
   */
  public static void startRootTable(FlatBufferBuilder builder) { builder.startTable(8); }
  /**
   * The value is truncated to its low 32 bits; a 0 equals the default and is omitted unless the
   * builder forces defaults.
   */
  public static void addVersion(FlatBufferBuilder builder, long version) { builder.addInt(0, (int)version, (int)0L); }
  public static void addName(FlatBufferBuilder builder, int nameOffset) { builder.addOffset(1, nameOffset, 0); }
  public static void addTimestamp(FlatBufferBuilder builder, long timestamp) { builder.addLong(2, timestamp, 0L); }
  public static void addItems(FlatBufferBuilder builder, int itemsOffset) { builder.addOffset(3, itemsOffset, 0); }
  /**
   * The struct offset must equal the builder's current offset, so create each IdentifierStruct
   * immediately before its add call.
   */
  public static void addHeader(FlatBufferBuilder builder, int header) { builder.addStruct(4, header, 0); }
  public static void addFooter(FlatBufferBuilder builder, int footer) { builder.addStruct(5, footer, 0); }
  public static void addExtra(FlatBufferBuilder builder, int extra) { builder.addStruct(6, extra, 0); }
  public static void addDetails(FlatBufferBuilder builder, int details) { builder.addStruct(7, details, 0); }
  public static int createItemsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startItemsVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static int endRootTable(FlatBufferBuilder builder) {
    int o = builder.endTable();

    return o;
  }
  /**
   * Writes the root offset so readers can start from the buffer's beginning; pass the offset
   * returned by endRootTable.
   */
  public static void finishBuffer(FlatBufferBuilder builder, int offset) { builder.finish(offset); }
  public static void finishSizePrefixedBuffer(FlatBufferBuilder builder, int offset) { builder.finishSizePrefixed(offset); }

}
