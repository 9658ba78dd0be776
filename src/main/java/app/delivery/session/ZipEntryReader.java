/*
 * Reads ZIP local entries one after another from a plain stream. readEntry() drains any unread
 * data of the previous entry and reads the 30-byte fixed header. It then reads the variable part
 * of the header into a growable buffer and feeds both parts to ZipHeaderParser. Afterwards read()
 * returns at most the entry's compressed size, tracked in remainingBytes, so callers see one
 * entry's data at a time.
 */
package app.delivery.session;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class ZipEntryReader extends FilterInputStream {

    /**
     * Bytes of the current entry still unread; read() never asks the underlying stream for more
     * than this.
     */
    public long remainingBytes;
    public final ZipHeaderParser headerReader = new ZipHeaderParser();
    public byte[] buffer = new byte[4096];
    public boolean streamExhausted = false;
    public boolean lastEntryReached = false;

    public ZipEntryReader(InputStream in) {
        super(in);
    }

    public final ZipEntryHeader readEntry() throws IOException {
        // Skip whatever is left of the current entry's data.
        if (this.remainingBytes > 0L) {
            byte[] buffer;
            do {
                buffer = this.buffer;
            } while (read(buffer, 0, buffer.length) != -1);
        }
        if (this.streamExhausted || this.lastEntryReached) {
            // Placeholder header with no name and sizes of -1, returned on every call once the end
            // was seen.
            return new ZipEntryHeader(null, -1L, -1, false, false, null);
        }
        // 30 bytes is the fixed part of a local file header.
        boolean complete = readHeaderBytes(30);
        ZipHeaderParser headerReader = this.headerReader;
        if (!complete) {
            this.streamExhausted = true;
            return headerReader.parse();
        }
        ZipEntryHeader header = headerReader.parse();
        if (header.isEnd) {
            this.lastEntryReached = true;
            return header;
        }
        // The all-ones 32-bit size, which the ZIP format uses when the real size is stored
        // elsewhere, is rejected.
        if (header.compressedSize == 4294967295L) {
            throw new ZipFormatException("Files bigger than 4GiB are not supported.");
        }
        int remainingHeaderLength = headerReader.variableLength - 30;
        int length = this.buffer.length;
        // The buffer doubles until it is large enough: with a 4096-byte buffer and 10000 header
        // bytes left, length goes to 8192 and then 16384.
        if ((long) remainingHeaderLength > length) {
            do {
                length += length;
            } while (length < remainingHeaderLength);
            this.buffer = Arrays.copyOf(this.buffer, length);
        }
        if (!readHeaderBytes(remainingHeaderLength)) {
            this.streamExhausted = true;
            return headerReader.parse();
        }
        ZipEntryHeader parse2 = headerReader.parse();
        // Later read() calls stop after this many bytes, which leaves the stream positioned at the
        // next header.
        this.remainingBytes = parse2.compressedSize;
        return parse2;
    }

    // Reads the given number of header bytes and feeds them to the parser; false if the stream ran short.
    public final boolean readHeaderBytes(int count) throws IOException {
        int max = Math.max(0, super.read(this.buffer, 0, count));
        if (max != count) {
            int missing = count - max;
            // One extra read tries to fill the gap. If it also falls short, only the first read's
            // bytes are fed and false is returned.
            if (Math.max(0, super.read(this.buffer, max, missing)) != missing) {
                this.headerReader.feed(this.buffer, 0, max);
                return false;
            }
        }
        this.headerReader.feed(this.buffer, 0, count);
        return true;
    }

    @Override
    public final int read(byte[] target, int offset, int length) throws IOException {
        long remaining = this.remainingBytes;
        if (remaining <= 0 || this.streamExhausted) {
            return -1;
        }
        // The request is clamped to remainingBytes, so with 100 bytes left and a 4096-byte request
        // at most 100 are read. An end of stream (-1) becomes 0.
        int count = Math.max(0, super.read(target, offset, (int) Math.min(remaining, (long) length)));
        this.remainingBytes -= (long) count;
        // A zero-byte read is taken as the end of the underlying stream, so later read() and
        // readEntry() calls stop.
        if (count == 0) {
            this.streamExhausted = true;
        }
        return count;
    }

    @Override
    public final int read(byte[] target) throws IOException {
        // Routes through the bounded read, so the single-array form also stops at the entry's end.
        return read(target, 0, target.length);
    }
}
