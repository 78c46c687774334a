package flatbuffers.schema;

/**
 * An utility class that provides textual names for the constants defined in the code.
 */
public final class ConstantNames {
    private ConstantNames() { }

    public static final String[] optionNames = {
        "USE_NO_ARG_CONSTRUCTOR",
    };

    /**
     * Names are numbered from firstIndex. So nameOf(1) returns optionNames[0], and with one entry
     * any other index throws.
     */
    public static final int firstIndex = 1;

    public static String nameOf(final int index) {
        return optionNames[index - firstIndex];
    }

}
