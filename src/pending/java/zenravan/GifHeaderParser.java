/*
 * Reads GIF header and frame metadata from the ByteBuffer data into header without decoding
 * pixels. Both fields must be set first. Every read helper sets header.status to 1 on underflow
 * and returns 0 or null, so parsing goes on until a hasError check stops it. After the 6-byte
 * signature and the screen descriptor come the optional global color table and then the blocks.
 * Graphic control extensions start a frame, other extensions are skipped, and image descriptors
 * record geometry, color table and data start. The trailer ends the loop. readShort uses the
 * buffer's byte order, so values are right only when data is little-endian, as GIF stores them.
 */
package zenravan;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class GifHeaderParser {

    /**
     * Holds one data sub-block; its size comes from one byte, so at most 255 bytes are used.
     */
    public final byte[] block = new byte[256];
    public ByteBuffer data;
    /**
     * hasError reads header.status, so header must be non-null as well as data.
     */
    public GifHeader header;
    /**
     * Size of the last block read by readBlock; the NETSCAPE loop stops when it reaches 0.
     */
    public int blockSize = 0;

    // Status 0 is OK, 1 is a format error
    public final boolean hasError() {
        return header.status != 0;
    }

    @NonNull
    public final GifHeader parseHeader2() {
        if (data == null) {
            throw new IllegalStateException("You must call setData() before parseHeader()");
        }
        if (hasError()) {
            return header;
        }
        StringBuilder id = new StringBuilder();
        // Six bytes, "GIF" plus a version; only the prefix is checked.
        for (int i = 0; i < 6; i++) {
            id.append((char) readByte());
        }
        if (!id.toString().startsWith("GIF")) {
            header.status = 1;
        } else {
            // Logical screen descriptor
            header.width = readShort();
            header.height = readShort();

            int packed = readByte();
            header.hasGlobalColorTable = (packed & 0x80) != 0;

            // Low three bits n give 2^(n+1) entries: 0 gives 2, 7 gives 256.
            header.globalColorTableSize = (int) Math.pow(2, (packed & 0x07) + 1);
            header.backgroundColorIndex = readByte();
            // Pixel aspect ratio, not used
            readByte();
            if (header.hasGlobalColorTable && !hasError()) {
                header.globalColorTable = readColorTable(header.globalColorTableSize);
                if (header.globalColorTable != null) {
                    // The index is a byte, 0 to 255, and the table always has 256 slots, so the
                    // lookup stays in range.
                    header.backgroundColor = header.globalColorTable[header.backgroundColorIndex];
                }
            }
        }
        if (!hasError()) {
            boolean done = false;
            while (!done && !hasError() && header.frameCount <= Integer.MAX_VALUE) {
                int code = readByte();
                switch (code) {
                    case 0x21:
                        switch (readByte()) {
                            // Graphic control extension: block size byte, packed flags, delay,
                            // transparent index, terminator.
                            case 0xf9:
                                // Graphic control extension
                                header.currentFrame = new GifFrame();
                                readByte();
                                int packed = readByte();
                                // Disposal method is bits 2 to 4; 0 is treated as 1.
                                header.currentFrame.dispose = (packed & 0x1c) >> 2;
                                if (header.currentFrame.dispose == 0) {
                                    header.currentFrame.dispose = 1;
                                }
                                header.currentFrame.transparency = (packed & 1) != 0;
                                short delay = readShort();
                                // Delay is in hundredths of a second; values under 2 become 10,
                                // then times 10 gives ms: 0 gives 100 ms, 5 gives 50 ms.
                                if (delay < 2) {
                                    delay = 10;
                                }
                                header.currentFrame.delay = delay * 10;
                                header.currentFrame.transparentColorIndex = readByte();
                                readByte();
                                break;
                            // Application extension: the first block holds the 11-char identifier;
                            // NETSCAPE2.0 sub-blocks are read until a zero-size block, and other
                            // ids are skipped.
                            case 0xff:
                                readBlock();
                                StringBuilder app = new StringBuilder();
                                for (int i = 0; i < 11; i++) {
                                    app.append((char) block[i]);
                                }
                                if (app.toString().equals("NETSCAPE2.0")) {
                                    do {
                                        readBlock();
                                    } while ((blockSize > 0) && !hasError());
                                } else {
                                    skipBlocks();
                                }
                                break;
                            case 0xfe:
                                skipBlocks();
                                break;
                            case 0x01:
                                skipBlocks();
                                break;
                            default:
                                skipBlocks();
                                break;
                        }
                        break;
                    case 0x2C:
                        // Image descriptor
                        if (header.currentFrame == null) {
                            header.currentFrame = new GifFrame();
                        }
                        header.currentFrame.x = readShort();
                        header.currentFrame.y = readShort();

                        header.currentFrame.width = readShort();
                        header.currentFrame.height = readShort();

                        int packed = readByte();
                        boolean lctFlag = (packed & 0x80) != 0;
                        int lctSize = (int) Math.pow(2, (packed & 0x07) + 1);
                        header.currentFrame.interlace = (packed & 0x40) != 0;
                        if (lctFlag) {
                            header.currentFrame.localColorTable = readColorTable(lctSize);
                        } else {
                            header.currentFrame.localColorTable = null;
                        }

                        // Records where the image data starts, before the minimum code size byte,
                        // so the pixels can be decoded later from this offset.
                        header.currentFrame.bufferFrameStart = data.position();

                        // Minimum code size byte, then the image sub-blocks are skipped.
                        readByte();
                        skipBlocks();
                        if (hasError()) {
                            break;
                        }
                        // A frame is counted and stored only if its data could be skipped without
                        // error.
                        header.frameCount++;

                        header.frames.add(header.currentFrame);
                        break;
                    case 0x3b:
                        done = true;
                        break;
                    default:
                        // Any other introducer byte is a format error, and the loop stops.
                        header.status = 1;
                        break;
                }
            }
            if (header.frameCount < 0) {
                header.status = 1;
            }
        }
        return header;
    }

    /** Reads two bytes with getShort. On underflow it sets status 1 and returns 0. */
    private short readShort() {
        try {
            return data.getShort();
        } catch (BufferUnderflowException e) {
            header.status = 1;
            return 0;
        }
    }

    /**
     * Returns the next byte as 0 to 255; any failure sets status 1 and returns 0.
     */
    public final int readByte() {
        int currByte;
        try {
            currByte = data.get() & 0xFF;
        } catch (Exception e) {
            header.status = 1;
            currByte = 0;
        }
        return currByte;
    }

    /**
     * Reads the size byte and then that many bytes into block; count is always the remainder, so
     * one get reads the whole block.
     */
    public final void readBlock() {
        blockSize = readByte();
        if (blockSize > 0) {
            int n = 0;
            try {
                int count;
                while (n < blockSize) {
                    count = blockSize - n;
                    data.get(block, n, count);

                    n += count;
                }
            } catch (Exception e) {
                Log.isLoggable("GifHeaderParser", Log.DEBUG);
                header.status = 1;
            }
        }
    }

    @Nullable
    public final int[] readColorTable(int ncolors) {
        // Reads 3 bytes per color into a 256-slot table of opaque ARGB ints: r 0x12, g 0x34, b
        // 0x56 gives 0xFF123456. Returns null if the buffer runs short.
        int nbytes = 3 * ncolors;
        int[] tab = null;
        byte[] c = new byte[nbytes];

        try {
            data.get(c);

            tab = new int[256];
            int i = 0;
            int j = 0;
            while (i < ncolors) {
                int r = c[j++] & 0xff;
                int g = c[j++] & 0xff;
                int b = c[j++] & 0xff;
                tab[i++] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        } catch (BufferUnderflowException e) {
            Log.isLoggable("GifHeaderParser", Log.DEBUG);
            header.status = 1;
        }
        return tab;
    }

    /**
     * Skips sub-blocks by advancing the position, clamped to the limit, until a zero-size block. A
     * failed read returns 0, which also ends the loop.
     */
    public final void skipBlocks() {
        int blockSize;

        do {
            blockSize = readByte();
            int newPosition = Math.min(data.position() + blockSize, data.limit());
            ((Buffer) data).position(newPosition);
        } while (blockSize > 0);
    }
}
