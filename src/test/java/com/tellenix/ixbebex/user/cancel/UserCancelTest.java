package com.tellenix.ixbebex.user.cancel;

import static com.tellenix.ixbebex.user.UserTestSupport.await;
import static com.tellenix.ixbebex.user.UserTestSupport.open;
import static com.tellenix.ixbebex.user.UserTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import app.AppTestSupport;
import backend.BackendServer;
import backend.Md5;
import backend.Store;

import com.sytatia.escode.R;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.user.login.MobileLoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserCancelTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Test
    public void settingsCancelTheAccountWithTheServersCodeAndGoBackToLogin() {
        Store store = BackendServer.get().store;
        Store.Account account = store.register("13900000301", Md5.hex("cancel-me"));
        AppTestSupport.login(account.phone, "cancel-me");

        Activity settings = open("/other/setting");
        settings.findViewById(R.id.user_cancel_button).performClick();
        Activity notice = start(shadowOf(settings).getNextStartedActivity());
        notice.findViewById(R.id.cancel_button).performClick();
        PerformCancelActivity perform = start(shadowOf(notice).getNextStartedActivity());
        perform.findViewById(R.id.get_verify).performClick();
        await("the code", () -> store.smsCode(account.phone, "CANCELLATION_USER") != null);

        ((EditText) perform.findViewById(R.id.verify_code)).setText(store.smsCode(account.phone, "CANCELLATION_USER"));
        perform.findViewById(R.id.submit_button).performClick();
        await("the cancellation", perform::isFinishing);

        assertNull(store.account(account.phone));
        assertFalse(UserInfoManager.getInstance(RuntimeEnvironment.getApplication()).isLoggedIn());
        Activity finished = start(shadowOf(perform).getNextStartedActivity());
        finished.findViewById(R.id.finish_button).performClick();
        assertEquals(MobileLoginActivity.class.getName(),
                shadowOf(finished).getNextStartedActivity().getComponent().getClassName());
    }
}
