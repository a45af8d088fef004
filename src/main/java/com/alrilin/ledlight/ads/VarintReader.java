/*
 * Reads variable-length big-endian integers whose byte count is set by the position of the first
 * set bit in the leading byte. The first byte and the length derived from it are kept across
 * calls. A call that fails while reading the remaining bytes can therefore be retried without
 * reading the first byte again. The length marker can be stripped from the value or kept in it.
 */
package com.alrilin.ledlight.ads;

import java.io.IOException;

/**
 * 可变长度整数读取器
 */
public final class VarintReader {

    /**
     * 可变长度整数的掩码，用于确定字节序列的长度
     */
    public static final int[] VARINT_MASKS = new int[]{0x80, 0x40, 0x20, 0x10, 0x8, 0x4, 0x2, 0x1};

    /**
     * Holds up to 8 bytes, with the leading byte at index 0.
     */
    public final byte[] buffer;

    /**
     * 0 means the next call starts a new value; 1 means the leading byte is already in buffer and
     * length is valid.
     */
    public int state;
    public int length;

    /**
     * 创建可变长度整数读取器实例
     */
    public VarintReader() {
        buffer = new byte[8];
    }

    /**
     * 重置读取器状态
     */
    public final void reset() {
        state = 0;
        length = 0;
    }

    /**
     * 获取当前读取的可变长度整数的长度
     */
    public final int getLength() {
        return length;
    }

    /**
     * 从输入流中读取可变长度整数
     *
     * @param input 输入数据流
     * @param allowEndOfInput 是否允许到达输入流末尾
     * @param removeLengthMask 是否移除长度掩码
     * @return 读取到的可变长度整数，如果到达流末尾则返回 -1
     * @throws IOException 读取失败
     * @throws InterruptedException 操作被中断
     */
    public final long readVarint(ByteInput input, boolean allowEndOfInput, boolean removeLengthMask)
            throws IOException, InterruptedException {

        if (state == 0) {
            if (!input.readFullyOrEnd(buffer, 0, 1, allowEndOfInput)) {
                return -1;
            }
            int firstByte = buffer[0] & 0xFF;
            length = -1;
            // The length is the position of the highest set bit plus one: 0x81 gives 1, and 0x40
            // gives 2.
            for (int i = 0; i < VARINT_MASKS.length; i++) {
                if ((firstByte & VARINT_MASKS[i]) != 0) {
                    length = i + 1;
                    break;
                }
            }
            // A leading byte of 0 has no set bit, so no length can be derived.
            if (length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            state = 1;
        }
        // Reads the remaining length minus 1 bytes; for a 1-byte value it reads none.
        input.readFully(buffer, 1, length - 1);
        if (removeLengthMask) {
            // For bytes 0x40 0x05, stripping the marker gives 0x0005, which is 5, while keeping it
            // gives 0x4005, which is 16389.
            buffer[0] &= ~VARINT_MASKS[length - 1];
        }
        long varint = 0;
        for (int i = 0; i < length; i++) {
            // Shifts in one byte at a time, most significant first; eight bytes fill all 64 bits.
            varint = (varint << 8) | (buffer[i] & 0xFF);
        }
        // Cleared only after a full read, so the next call reads a new leading byte.
        state = 0;
        return varint;
    }
}
