package com.tellenix.ixbebex.user.other;

import static com.tellenix.ixbebex.user.UserTestSupport.await;
import static com.tellenix.ixbebex.user.UserTestSupport.latestToast;
import static com.tellenix.ixbebex.user.UserTestSupport.open;
import static com.tellenix.ixbebex.user.UserTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import app.AppTestSupport;
import backend.BackendServer;
import backend.Md5;
import backend.Store;

import com.sytatia.escode.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    /** The password change screen, as "忘记密码" on the password login screen opens it, with the code sent. */
    private static ChangePasswordActivity openWithCode(String phone) {
        Activity login = open("/user_/smslogin");
        login.findViewById(R.id.tv_pwd_login).performClick();
        Activity password = start(shadowOf(login).getNextStartedActivityForResult().intent);
        password.findViewById(R.id.tv_forget_pwd).performClick();
        ChangePasswordActivity change = start(shadowOf(password).getNextStartedActivity());
        ((EditText) change.findViewById(R.id.et_phone)).setText(phone);
        change.findViewById(R.id.tv_get_code).performClick();
        await("the code", () -> BackendServer.get().store.smsCode(phone, "UPDATE_PASSWORD") != null
                && !change.findViewById(R.id.tv_get_code).isEnabled());
        return change;
    }

    @Test
    public void theServersCodeSetsTheNewPassword() {
        Store.Account account = BackendServer.get().store.register("13900000201", Md5.hex("old-pass"));
        ChangePasswordActivity change = openWithCode(account.phone);

        ((EditText) change.findViewById(R.id.et_code)).setText(BackendServer.get().store.smsCode(account.phone, "UPDATE_PASSWORD"));
        ((EditText) change.findViewById(R.id.et_password)).setText("new-pass");
        change.findViewById(R.id.btn_submit).performClick();
        await("the change", change::isFinishing);

        assertEquals("修改密码成功", latestToast());
        assertEquals(Md5.hex("new-pass"), account.password);
    }

    @Test
    public void aWrongCodeChangesNothing() {
        Store.Account account = BackendServer.get().store.register("13900000202", Md5.hex("old-pass"));
        ChangePasswordActivity change = openWithCode(account.phone);
        String code = BackendServer.get().store.smsCode(account.phone, "UPDATE_PASSWORD");

        ((EditText) change.findViewById(R.id.et_code)).setText("000000".equals(code) ? "111111" : "000000");
        ((EditText) change.findViewById(R.id.et_password)).setText("new-pass");
        change.findViewById(R.id.btn_submit).performClick();
        await("the refusal", () -> "修改密码:验证码错误".equals(latestToast()));

        assertFalse(change.isFinishing());
        assertEquals(Md5.hex("old-pass"), account.password);
    }
}
