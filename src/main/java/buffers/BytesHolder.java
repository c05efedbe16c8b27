package buffers;

import java.util.Arrays;

/** Keeps its own copy of some bytes. */
public final class BytesHolder {
    public final byte[] bytes;

    private BytesHolder(byte[] bytes) {
        this.bytes = bytes;
    }

    public static BytesHolder copyOf(byte[] bytes, int length) {
        return new BytesHolder(Arrays.copyOf(bytes, length));
    }
}
