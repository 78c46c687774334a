package com.tellenix.ixbebex.user;

import static com.tellenix.ixbebex.user.UserTestSupport.await;
import static com.tellenix.ixbebex.user.UserTestSupport.open;
import static com.tellenix.ixbebex.user.UserTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import app.AppTestSupport;
import backend.BackendServer;
import backend.Md5;

import com.sytatia.escode.R;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.user.login.ModifyBindPhoneActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Register, the older password form and the bound-phone form: each checks an SMS code (SMSSDK) first. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    /** Asks for the SMS code of phone on the screen and types the code that the SMS (the log) brought. */
    private static void enterSmsCode(Activity screen, String phone) {
        screen.findViewById(R.id.btn_identify).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String code = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SMSSDK")) {
            if (item.msg.contains(phone)) {
                code = item.msg.substring(item.msg.length() - 4);
            }
        }
        ((EditText) screen.findViewById(R.id.acet_register_identify)).setText(code);
    }

    @Test
    public void welcomesRegisterCreatesAnAccountThatLogsIn() {
        Activity welcome = open("/jinzhi/welcome");
        welcome.findViewById(com.sytatia.jinzhi.R.id.tv_register).performClick();
        RegisterActivity register = start(shadowOf(welcome).getNextStartedActivity());
        ((EditText) register.findViewById(R.id.acet_register_user)).setText("13900000701");
        enterSmsCode(register, "13900000701");
        ((EditText) register.findViewById(R.id.acet_register_pwd)).setText("secret77");
        register.findViewById(R.id.btn_register).performClick();
        await("the registration", register::isFinishing);

        assertEquals(Md5.hex("secret77"), BackendServer.get().store.account("13900000701").password);
        AppTestSupport.login("13900000701", "secret77");
    }

    @Test
    public void aWrongSmsCodeRegistersNobody() {
        RegisterActivity register = start(new android.content.Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        ((EditText) register.findViewById(R.id.acet_register_user)).setText("13900000702");
        enterSmsCode(register, "13900000702");
        ((EditText) register.findViewById(R.id.acet_register_identify)).setText("x");
        ((EditText) register.findViewById(R.id.acet_register_pwd)).setText("secret77");
        register.findViewById(R.id.btn_register).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(!register.isFinishing() && BackendServer.get().store.account("13900000702") == null);
    }

    @Test
    public void theOlderPasswordFormSetsANewPassword() {
        BackendServer.get().store.register("13900000703", Md5.hex("old-pass"));
        AppTestSupport.login("13900000703", "old-pass");
        ModifyPasswordActivity form = start(new android.content.Intent(RuntimeEnvironment.getApplication(), ModifyPasswordActivity.class));
        enterSmsCode(form, "13900000703");
        ((EditText) form.findViewById(R.id.acet_register_pwd)).setText("new-pass");
        form.findViewById(R.id.btn_register).performClick();
        await("the change", () -> Md5.hex("new-pass").equals(BackendServer.get().store.account("13900000703").password));
    }

    @Test
    public void userInfosBindPhoneRowBindsAnotherPhone() {
        BackendServer.get().store.register("13900000704", Md5.hex("bind-pass"));
        AppTestSupport.login("13900000704", "bind-pass");
        Activity info = open("/user/modify");
        info.findViewById(R.id.rl_changebindphoneNumber).performClick();
        ModifyBindPhoneActivity form = start(shadowOf(info).getNextStartedActivity());
        enterSmsCode(form, "13900000704");
        ((EditText) form.findViewById(R.id.acet_register_pwd)).setText("13900000705");
        form.findViewById(R.id.btn_register).performClick();
        await("the binding", form::isFinishing);

        assertEquals("13900000705", BackendServer.get().store.account("13900000704").phone);
        assertEquals("13900000705", UserInfoManager.getInstance(RuntimeEnvironment.getApplication()).getBindPhoneNumber());
    }
}
