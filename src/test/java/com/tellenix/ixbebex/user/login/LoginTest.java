package com.tellenix.ixbebex.user.login;

import static com.tellenix.ixbebex.user.UserTestSupport.await;
import static com.tellenix.ixbebex.user.UserTestSupport.latestToast;
import static com.tellenix.ixbebex.user.UserTestSupport.open;
import static com.tellenix.ixbebex.user.UserTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;

import app.AppTestSupport;
import backend.BackendServer;

import com.sytatia.escode.R;
import com.tellenix.global.UserInfoManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    private static MobileLoginActivity openLogin(String phone) {
        MobileLoginActivity login = open("/user_/smslogin");
        ((EditText) login.findViewById(R.id.et_phone_num)).setText(phone);
        return login;
    }

    /** The code screen that the login screen's button opened (for request code 2) with the agreement ticked, once its code was sent. */
    private static VerifyCodeLoginActivity askForCode(MobileLoginActivity login) {
        login.findViewById(R.id.acb_agree).performClick();
        login.findViewById(R.id.btn_login).performClick();
        ShadowActivity.IntentForResult next = shadowOf(login).peekNextStartedActivityForResult();
        assertEquals(2, next.requestCode);
        VerifyCodeLoginActivity verify = start(next.intent);
        await("the code to be sent", () -> !verify.findViewById(R.id.tv_time).isEnabled());
        return verify;
    }

    @Test
    public void smsCodeLoginKeepsTheUserAndGoesBackToTheCaller() {
        String phone = "13900000101";
        MobileLoginActivity login = openLogin(phone);
        VerifyCodeLoginActivity verify = askForCode(login);

        String code = BackendServer.get().store.smsCode(phone, "APP_LOGIN");
        ((EditText) verify.findViewById(R.id.et_code)).setText(code);
        verify.findViewById(R.id.btn_login).performClick();
        await("the login", verify::isFinishing);

        assertEquals(200, shadowOf(verify).getResultCode());
        UserInfoManager users = UserInfoManager.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(users.isLoggedIn());
        assertEquals(phone, users.getUsername());
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, 200, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongCodeShowsTheServersReason() {
        String phone = "13900000102";
        MobileLoginActivity login = openLogin(phone);
        VerifyCodeLoginActivity verify = askForCode(login);

        ((EditText) verify.findViewById(R.id.et_code)).setText("000000".equals(
                BackendServer.get().store.smsCode(phone, "APP_LOGIN")) ? "111111" : "000000");
        verify.findViewById(R.id.btn_login).performClick();
        await("the answer", () -> "验证码错误".equals(latestToast()));
        assertTrue(!verify.isFinishing());
        assertTrue(!UserInfoManager.getInstance(RuntimeEnvironment.getApplication()).isLoggedIn());
    }

    @Test
    public void theAgreementAndThePhoneNumberAreCheckedFirst() {
        MobileLoginActivity login = openLogin("13900000103");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请勾选用户协议", latestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        ((EditText) login.findViewById(R.id.et_phone_num)).setText("1390000");
        login.findViewById(R.id.acb_agree).performClick();
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(login.getString(com.tellenix.ixbebex.R.string.input_number), latestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theThirdCodeForOnePhoneWaitsForThePictureCode() {
        String phone = "13900000104";
        MobileLoginActivity login = openLogin(phone);
        VerifyCodeLoginActivity verify = askForCode(login);
        for (int sent = 1; sent < 3; sent++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            verify.findViewById(R.id.tv_time).performClick();
        }
        await("the picture code", () -> ShadowDialog.getLatestDialog() instanceof PictureCodeDialog);
        Dialog captcha = ShadowDialog.getLatestDialog();
        String text = BackendServer.get().store.pictureCodes.get(phone + "|APP_LOGIN");
        String before = BackendServer.get().store.smsCode(phone, "APP_LOGIN");

        ((EditText) captcha.findViewById(R.id.et_code)).setText(text);
        captcha.findViewById(R.id.btn_confirm).performClick();
        await("a new SMS code", () -> !before.equals(BackendServer.get().store.smsCode(phone, "APP_LOGIN")));
        assertTrue(!captcha.isShowing());
    }

    @Test
    public void passwordLoginSendsTheHashAndRefusesAWrongPassword() {
        MobileLoginActivity login = openLogin("");
        login.findViewById(R.id.tv_pwd_login).performClick();
        ShadowActivity.IntentForResult next = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(2, next.requestCode);
        PassWordLoginActivity password = start(next.intent);
        password.findViewById(R.id.acb_agree).performClick();
        ((EditText) password.findViewById(R.id.et_phone_num)).setText("13800000002");
        ((EditText) password.findViewById(R.id.et_pwd)).setText("wrong");
        password.findViewById(R.id.btn_login).performClick();
        await("the refusal", () -> "账号或密码不正确".equals(latestToast()));

        ((EditText) password.findViewById(R.id.et_pwd)).setText("hello5678");
        password.findViewById(R.id.btn_login).performClick();
        await("the login", password::isFinishing);
        assertEquals(200, shadowOf(password).getResultCode());
        assertEquals("13800000002", UserInfoManager.getInstance(RuntimeEnvironment.getApplication()).getUsername());
    }
}
