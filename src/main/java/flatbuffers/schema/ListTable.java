/*
 * Reads and builds a FlatBuffers table of seven fields: two inline IdentifierStruct values, two
 * strings, an unsigned 32-bit count and two vectors of table offsets. A reader is positioned by
 * getRootAsListTable or by a parent's wrap. Each getter looks up its vtable slot and returns null
 * or 0 when the field is absent. Writing goes startListTable, the add methods, then endListTable.
 */
package flatbuffers.schema;

import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class ListTable extends Table {
  public static ListTable getRootAsListTable(ByteBuffer _bb) { return getRootAsListTable(_bb, new ListTable()); }
  /**
   * Adds the 32-bit root offset stored at the buffer's position to that position; it also switches
   * the caller's buffer to little-endian in place.
   */
  public static ListTable getRootAsListTable(ByteBuffer _bb, ListTable obj) { Constants.FLATBUFFERS_1_11_1(); _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.wrap(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }

  public ListTable wrap(int _i, ByteBuffer _bb) { reset(_i, _bb); return this; }
  /**
   * The table begins with a signed distance back to its vtable: a table at 100 holding 12 has its
   * vtable at 88.
   */
  public void reset(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; vtable_start = bb_pos - bb.getInt(bb_pos); vtable_size = bb.getShort(vtable_start); }

  /**
   * Slot 14 is field id 5; the mask reads the int as unsigned, so a stored -1 returns 4294967295.
   */
  public long getCount() { int o = __offset(14); return o != 0 ? (long)bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L; }

  public IdentifierStruct getOrigin() {
    IdentifierStruct obj = new IdentifierStruct();
    return getOriginInto(obj);
  }

  public IdentifierStruct getOriginInto(IdentifierStruct obj) {
    int o = __offset(4);
    // Structs sit inline in the table, so the slot position is wrapped directly without following
    // an offset.
    return o != 0 ? obj.wrap(o + bb_pos, bb) : null;
  }

  public IdentifierStruct getBounds() {
    IdentifierStruct obj = new IdentifierStruct();
    return getBoundsInto(obj);
  }

  public IdentifierStruct getBoundsInto(IdentifierStruct obj) {
    int o = __offset(10);
    return o != 0 ? obj.wrap(o + bb_pos, bb) : null;
  }

  public String getLabel() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer getLabelAsByteBuffer() { return __vector_as_bytebuffer(6, 1); }
  public ByteBuffer getLabelInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 6, 1); }
  public String getDescription() { int o = __offset(16); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer getDescriptionAsByteBuffer() { return __vector_as_bytebuffer(16, 1); }
  public ByteBuffer getDescriptionInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 16, 1); }

  public Entry getEntry(int j) { return getEntryInto(new Entry(), j); }
  /**
   * __vector finds the first 4-byte offset, j * 4 steps to element j, and __indirect follows it; j
   * is not range-checked, so keep it below getEntriesLength().
   */
  public Entry getEntryInto(Entry obj, int j) { int o = __offset(8); return o != 0 ? obj.wrap(__indirect(__vector(o) + j * 4), bb) : null; }

  public int getEntriesLength() { int o = __offset(8); return o != 0 ? __vector_len(o) : 0; }

  public Sample getSample(int j) { return getSampleInto(new Sample(), j); }
  public Sample getSampleInto(Sample obj, int j) { int o = __offset(12); return o != 0 ? obj.wrap(__indirect(__vector(o) + j * 4), bb) : null; }
  public int getSamplesLength() { int o = __offset(12); return o != 0 ? __vector_len(o) : 0; }

  public static void startListTable(FlatBufferBuilder builder) { builder.startTable(7); }
  /**
   * Structs must be written in place: call IdentifierStruct.createStruct right before addOrigin or
   * addBounds, or the builder throws; strings and vectors must be built before startListTable.
   */
  public static void addOrigin(FlatBufferBuilder builder, int originOffset) { builder.addStruct(0, originOffset, 0); }
  public static void addLabel(FlatBufferBuilder builder, int labelOffset) { builder.addOffset(1, labelOffset, 0); }
  public static void addEntries(FlatBufferBuilder builder, int entriesOffset) { builder.addOffset(2, entriesOffset, 0); }
  public static void addSamples(FlatBufferBuilder builder, int samplesOffset) { builder.addOffset(4, samplesOffset, 0); }
  /**
   * The cast keeps the low 32 bits, so counts above 4294967295 wrap.
   */
  public static void addCount(FlatBufferBuilder builder, long count) { builder.addInt(5, (int)count, (int)0L); }
  public static void addBounds(FlatBufferBuilder builder, int boundsOffset) { builder.addStruct(3, boundsOffset, 0); }
  public static void addDescription(FlatBufferBuilder builder, int descriptionOffset) { builder.addOffset(6, descriptionOffset, 0); }
  /**
   * The builder fills downward, so adding from last to first leaves data[0] at index 0.
   */
  public static int createEntriesVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startEntriesVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static int createSamplesVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startSamplesVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static int endListTable(FlatBufferBuilder builder) {
    int o = builder.endTable();

    return o;
  }
}
