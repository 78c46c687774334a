package ixbebex.bokecc;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IAppStaticConfig;
import com.tellenix.ixbebex.course.CourseTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ixbebex.bokecc.polyvvod.PolyvPlayUrlLoader;
import ixbebex.bokecc.vod.BokeccPlayUrlLoader;
import ixbebex.bokecc.vod.BokeccVodException;
import okhttp3.OkHttpClient;

/** Job 6: the CC and Polyv play-URL loaders, built with the keys the player factory hands them, get signed play URLs. */
@RunWith(RobolectricTestRunner.class)
public class PlayUrlLoadersTest {

    private OkHttpClient client;
    private IAppStaticConfig config;

    @Before
    public void setUp() {
        CourseTestSupport.startBackend();
        Application app = RuntimeEnvironment.getApplication();
        client = AppComponent.obtain(app).getOkHttpClient();
        config = AppComponent.obtain(app).getAppStaticConfig();
    }

    @Test
    public void signedRequestsGetPlayUrlsAndAWrongKeyIsRefused() throws Exception {
        String cc = new BokeccPlayUrlLoader(client, config.getDeviceId(), config.getBrand()).resolve("cc3011a01").getDefaultUrl();
        assertTrue(cc, cc.contains("cc3011a01"));
        String polyv = new PolyvPlayUrlLoader(client, config.getUmengKey(), config.getImei()).resolve("pv3011a01").getDefaultUrl();
        assertTrue(polyv, polyv.contains("pv3011a01"));

        try {
            new BokeccPlayUrlLoader(client, config.getDeviceId(), "not-the-key").resolve("cc3011a01");
            fail("a request signed with another key got a play URL");
        } catch (BokeccVodException expected) {
        }
    }
}
