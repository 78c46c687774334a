package ixbebex.bokecc.vod;

import androidx.annotation.Nullable;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

import ixbebex.bokecc.CodedIOException;

/**
 * 点播视频的播放地址需要先进行一次网络请求获取。
 * 采用自定义{@link DataSource}的方式，在打开数据源时解析 bokecc_vod 地址并请求真实的播放地址。
 */
public class BokeccDataSource implements DataSource {
    /**
     * Only URIs with this scheme are resolved through the resolver. Any other URI goes straight to
     * upstream.
     */
    public static final String SCHEME = "bokecc_vod";
    private static final String QUALITY_PARAM = "quality";
    private static final String LOG_TAG = "BokeccLiveRecordDataSource";

    private final DataSource upstream;
    private final PlayUrlResolver resolver;

    public BokeccDataSource(PlayUrlResolver requester, DataSource upstream) {
        this.resolver = requester;
        this.upstream = upstream;
    }

    public static Uri buildUri(String videoId, int quality) {
        return Uri.parse(SCHEME + "://" + videoId + "?" + QUALITY_PARAM + "=" + quality);
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // Other schemes pass through without a resolver request.
        if (!SCHEME.equals(dataSpec.uri.getScheme())) {
            return upstream.open(dataSpec);
        }

        // bokecc_vod://videoId?quality=0
        String videoId = dataSpec.uri.getHost();
        // A URI with no host, such as bokecc_vod:abc, has no video id and is rejected here.
        if (videoId == null) {
            throw new NullPointerException("videoId is null");
        }
        String quality = dataSpec.uri.getQueryParameter(QUALITY_PARAM);
        // A missing, empty or non-digit quality, including "-1", falls back to index 0. This is an
        // index into the list sorted from high to low quality, so 0 is the highest quality.
        int qualityIndex = (!TextUtils.isEmpty(quality) && TextUtils.isDigitsOnly(quality))
                ? Integer.parseInt(quality)
                : 0;

        // Every open makes a new resolver request; the resolved URL is not kept between opens.
        try {
            PlayUrlList playUrlList = this.resolver.resolve(videoId);
            String url = playUrlList.getUrl(qualityIndex);
            // Keeps position and length from the original spec and swaps only the URI.
            DataSpec request = dataSpec.withUri(Uri.parse(url));
            return upstream.open(request);
        } catch (BokeccVodException exception) {
            Timber.tag("点播").e(exception,"视频加载失败");
            // Only resolver failures are converted here, keeping their error code. An IOException
            // from upstream.open propagates unchanged.
            throw new CodedIOException(exception.errorCode,exception);
        }

    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        return upstream.read(buffer, offset, readLength);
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
     * 为{@link BokeccDataSource}服务的工厂类。
     */
    public static class Factory implements DataSource.Factory {
        private final PlayUrlResolver resolver;
        private final DataSource.Factory upstreamFactory;

        public Factory(PlayUrlResolver resolver, DataSource.Factory upstreamFactory) {
            this.resolver = resolver;
            this.upstreamFactory = upstreamFactory;
        }

        @Override
        public DataSource createDataSource() {
            return new BokeccDataSource(resolver, upstreamFactory.createDataSource());
        }
    }


}
