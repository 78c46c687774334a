/*
 * Fixed 16-byte FlatBuffers struct read in place: an unsigned 32-bit value at offset 0, 4 padding
 * bytes, then a signed 64-bit value at offset 8.
 */
package flatbuffers.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;

import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public final class IdentifierStruct extends Struct {
  public IdentifierStruct wrap(int _i, ByteBuffer _bb) { reset(_i, _bb); return this; }
  public void reset(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }

  public long getSmallValue() { return (long)bb.getInt(bb_pos + 0) & 0xFFFFFFFFL; }
  public long getLargeValue() { return (long)bb.getLong(bb_pos + 8); }

  public static int createStruct(FlatBufferBuilder builder, long small_value, long large_value) {
    // Writing runs back to front, so the long, then the padding, then the int produce the offset 0
    // and offset 8 layout the getters read.
    builder.prep(8, 16);
    builder.putLong(large_value);
    builder.pad(4);
    builder.putInt((int)small_value);
    return builder.offset();
  }
}
