/*
 * ExoPlayer DataSource that forwards open, read, getUri, close and listener registration unchanged
 * to a wrapped upstream source.
 */
package ixbebex.bokecc.audio;

import androidx.annotation.Nullable;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;

import ixbebex.bokecc.vod.PlayUrlResolver;

public class AudioDataSource implements DataSource {

    private static final String SCHEME = "polyv_vod";
    private final PlayUrlResolver resolver;
    private final DataSource upstream;

    /**
     * Gives each created source its own fresh upstream from upstreamFactory, while all of them
     * share one resolver.
     */
    public static class Factory implements DataSource.Factory{

        private final PlayUrlResolver resolver;
        private final DataSource.Factory upstreamFactory;

        public Factory(PlayUrlResolver resolver, DataSource.Factory upstreamFactory) {
            this.resolver = resolver;
            this.upstreamFactory = upstreamFactory;
        }

        @Override
        public DataSource createDataSource() {
            return new AudioDataSource(resolver,upstreamFactory.createDataSource());
        }
    }



    public AudioDataSource(PlayUrlResolver resolver, DataSource upstream) {
        this.resolver = resolver;
        this.upstream = upstream;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // The DataSpec goes to upstream with no URI rewriting, so it must already point at a URL
        // the upstream can fetch.
        return upstream.open(dataSpec);
    }

    @Override
    public int read(byte[] bytes, int i, int i1) throws IOException {
        // Returns upstream's byte count, or its end-of-input marker, as is.
        return upstream.read(bytes,i,i1);
    }

    @Override
    @Nullable
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }
}
