/*
 * Implements the Apache Commons trie KeyAnalyzer for String keys, treating each char as 16 bits
 * read from the most significant bit down. The trie uses these methods to find the first differing
 * bit between keys, test single bits and check prefixes. Offsets and lengths in bits must fall on
 * char boundaries, or bitIndex and isPrefix throw IllegalArgumentException.
 */
package app.lorbeno;

import org.apache.commons.collections4.trie.KeyAnalyzer;

public class CharLorbeNo extends KeyAnalyzer<String> {

	public static final int BITS_PER_CHAR = 16;
	private static final int HIGHEST_BIT = 0x8000;
	private static final long serialVersionUID = -7032449491269434877L;

    public static final CharLorbeNo INSTANCE = new CharLorbeNo();

    /**
     * Bit 0 is the char's highest bit: bitIndex 0 gives 0x8000 and bitIndex 15 gives 0x0001.
     */
    private static int bitMask(int bitIndex) {
        return 0x8000 >>> bitIndex;
    }

    @Override
	public int bitsPerElement() {
		return BITS_PER_CHAR;
	}

	@Override
	public int bitIndex(String key, int keyStart, int ksLength, String other, int otherStart, int otherEnd) {
		if (keyStart % BITS_PER_CHAR != 0 || otherStart % BITS_PER_CHAR != 0 || ksLength % BITS_PER_CHAR != 0
				|| otherEnd % BITS_PER_CHAR != 0) {
			throw new IllegalArgumentException("The offsets and lengths must be at Character boundaries");
		}

		final int beginIndex1 = keyStart / BITS_PER_CHAR;
		final int beginIndex2 = otherStart / BITS_PER_CHAR;
		final int endIndex1 = beginIndex1 + ksLength / BITS_PER_CHAR;
		final int endIndex2 = beginIndex2 + otherEnd / BITS_PER_CHAR;
		final int maxDelta = Math.max(endIndex1, endIndex2);

		boolean allNull = true;
		// Positions past either key's end read as char 0, so a shorter key compares as if padded
		// with zeros.
		for (int i = 0; i < maxDelta; i++) {
			final int idx1 = beginIndex1 + i;
			final int idx2 = beginIndex2 + i;

			final char char1 = idx1 >= endIndex1 ? 0 : key.charAt(idx1);
			final char char2 = other == null ? 0
					: idx2 >= endIndex2 ? 0 : other.charAt(idx2);

			// numberOfLeadingZeros works on 32 bits, so 16 is subtracted to count within the char;
			// for 'a' (0x61) against 'b' (0x62) at i = 0, the XOR is 0x03, which has 30 leading
			// zeros, giving bit 14.
			if (char1 != char2)
				return i * BITS_PER_CHAR + Integer.numberOfLeadingZeros(char1 ^ char2) - (32 - BITS_PER_CHAR);

			if (char1 != 0) {
				allNull = false;
			}
		}

		// -1 means every compared char was zero and -2 means the keys matched with some nonzero
		// char; these match KeyAnalyzer's NULL_BIT_KEY and EQUAL_BIT_KEY values.
		return allNull ? -1 : -2;
	}

	@Override
	public boolean isBitSet(String key, int bitIndex, int lengthInBits) {
		boolean result = false;
		// A null key, or a bit at or beyond lengthInBits, reads as unset rather than throwing.
		if (key != null && bitIndex < lengthInBits) {
			final int index = bitIndex / BITS_PER_CHAR;
			final int bit = bitIndex % BITS_PER_CHAR;
			final char character = key.charAt(index);
			result = (character & bitMask(bit)) != 0;
		}
		return result;
	}

	@Override
	public boolean isPrefix(final String key, int offset, final int sublen, final String value) {
		if (offset % BITS_PER_CHAR != 0 || sublen % BITS_PER_CHAR != 0) {
			throw new IllegalArgumentException("Cannot determine prefix outside of Character boundaries");
		}
		// The substring runs from char offset/16 up to char index sublen/16, and value must start
		// with it.
		return value.startsWith(key.substring(offset / BITS_PER_CHAR, sublen / BITS_PER_CHAR));
	}

	@Override
	public int lengthInBits(final String key) {
		// A null key has length 0; "ab" gives 32.
		return key != null ? key.length() * BITS_PER_CHAR : 0;
	}
}
