/*
 * ExoPlayer DataSource that turns polyv_vod URIs into real stream URLs when opened and forwards
 * everything else unchanged. buildUri stores a video id as the host and a quality as a query
 * parameter. open parses them back, asks the resolver for the video's URL list, picks the URL for
 * that quality, and opens the upstream on it. Reads, close and getUri then go straight to the
 * upstream.
 */
package ixbebex.bokecc.polyvvod;

import androidx.annotation.Nullable;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;

import timber.log.Timber;
import ixbebex.bokecc.CodedIOException;
import ixbebex.bokecc.vod.BokeccVodException;
import ixbebex.bokecc.vod.PlayUrlList;
import ixbebex.bokecc.vod.PlayUrlResolver;

public class PolyvVodDataSource implements DataSource {

    private static final String TAG = "PolyvVodDataSource";
    private static final String SCHEME = "polyv_vod";
    private static final String QUERY_QUALITY = "quality";
    private final PlayUrlResolver resolver;
    private final DataSource upstream;

    /**
     * Gives every source its own upstream from upstreamFactory, while all of them share one
     * resolver.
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
            return new PolyvVodDataSource(resolver,upstreamFactory.createDataSource());
        }
    }


    public PolyvVodDataSource(PlayUrlResolver resolver, DataSource upstream) {
        this.resolver = resolver;
        this.upstream = upstream;
    }

    public static Uri buildUri(String vid, int quality) {
        return Uri.parse(SCHEME + "://" + vid + "?" + QUERY_QUALITY + "=" + quality);
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {

        Uri uri = dataSpec.uri;
        // URIs with any other scheme, such as plain http, go to upstream untouched.
        if (!SCHEME.equals(uri.getScheme())) {
            return upstream.open(dataSpec);
        }
        String vid = uri.getHost();
        if (vid == null) {
            throw new NullPointerException("Polyv vid is null");
        }
        String qualityStr = uri.getQueryParameter(QUERY_QUALITY);
        // A missing or non-digit quality, negative values included, falls back to 0; a digit
        // string beyond int range makes parseInt throw NumberFormatException.
        int quality = 0;
        if (!TextUtils.isEmpty(qualityStr) && TextUtils.isDigitsOnly(qualityStr)) {
            quality = Integer.parseInt(qualityStr);
        }

        PlayUrlList result;
        try {
            // Resolution runs inside open, so each open performs a network lookup on the loading
            // thread.
            result = resolver.resolve(vid);
            String url = result.getUrl(quality);
            return upstream.open(dataSpec.withUri(Uri.parse(url)));
        } catch (BokeccVodException e) {
            Timber.tag("点播").e(e, "视频加载失败");
            throw new CodedIOException(e.errorCode, e);
        }
    }

    @Override
    public int read(byte[] bytes, int i, int i1) throws IOException {
        return upstream.read(bytes, i, i1);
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
