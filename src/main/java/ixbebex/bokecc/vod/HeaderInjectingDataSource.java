package ixbebex.bokecc.vod;

import androidx.annotation.Nullable;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import ixbebex.bokecc.CodedIOException;

/**
 * 读取时把数据开头的字节替换成 mp4 的 ftyp 头，这样可以让播放器认为这是一个正常的mp4文件
 */
public class HeaderInjectingDataSource implements DataSource {
    /**
     * Display name for a local source; nothing in this class reads it.
     */
    public static final String LOCAL_SOURCE_NAME = "本地视频数据源";
    /**
     * Exactly 32 bytes. Only stream offsets 0 to 31 are overwritten with these bytes; later data
     * passes through unchanged.
     */
    private static final byte[] FTYP_HEADER = new byte[]{
            0x00, 0x00, 0x00, 0x20,
            0x66, 0x74, 0x79, 0x70,
            0x69, 0x73, 0x6f, 0x6d,
            0x00, 0x00, 0x02, 0x00,
            0x69, 0x73, 0x6f, 0x6d,
            0x69, 0x73, 0x6f, 0x32,
            0x61, 0x76, 0x63, 0x31,
            0x6d, 0x70, 0x34, 0x31};

    private final DataSource upstream;
    /**
     * Stream offset of the next byte read. It starts at the DataSpec position, so an open that
     * begins at offset 32 or later never touches the header.
     */
    private long position = 0;

    public HeaderInjectingDataSource(DataSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        try {
            long open = upstream.open(dataSpec);
            // Set only after the upstream open succeeds, so a failed open leaves the previous
            // offset in place.
            position = dataSpec.position;
            return open;
        } catch (IOException exception) {
            throw new CodedIOException(11, exception);
        }

    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        int read = upstream.read(buffer, offset, readLength);
        // Runs before position is advanced, so start is the stream offset of the first byte in
        // this read.
        copyHeader(buffer, offset, readLength);
        if (read > 0) {
            position += read;
        }
        return read;
    }

    /**
     * Example: position 20 and readLength 100 give copyLength = min(100, 32 - 20) = 12. Header
     * bytes 20 to 31 then land in buffer[offset] to buffer[offset + 11].
     */
    private void copyHeader(byte[] buffer, int offset, int readLength) {
        int start = (int) position;
        if (start < FTYP_HEADER.length) {
            int copyLength = Math.min(readLength, FTYP_HEADER.length - start);
            System.arraycopy(FTYP_HEADER, start, buffer, offset, copyLength);
        }
    }

    @Nullable
    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return DataSource.super.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }


    /**
     * 为{@link HeaderInjectingDataSource}服务的工厂类。
     */
    public static class Factory implements DataSource.Factory {
        private final DataSource.Factory upstreamFactory;

        public Factory(DataSource.Factory upstreamFactory) {
            this.upstreamFactory = upstreamFactory;
        }

        @Override
        public DataSource createDataSource() {
            return new HeaderInjectingDataSource(upstreamFactory.createDataSource());
        }
    }
}
