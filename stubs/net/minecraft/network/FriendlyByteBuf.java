// Game stand-in.
package net.minecraft.network;

import java.nio.ByteBuffer;

/** Bytes written, then read back from the start; reading past the end throws. */
public class FriendlyByteBuf {
    private final ByteBuffer bytes = ByteBuffer.allocate(256);
    private boolean reading;

    private ByteBuffer in() { if (!reading) bytes.flip(); reading = true; return bytes; }
    public void writeInt(int value) { bytes.putInt(value); }
    public void writeBoolean(boolean value) { bytes.put((byte) (value ? 1 : 0)); }
    public int readInt() { return in().getInt(); }
    public boolean readBoolean() { return in().get() != 0; }
}
