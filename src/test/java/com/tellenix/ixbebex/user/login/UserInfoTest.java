package com.tellenix.ixbebex.user.login;

import static com.tellenix.ixbebex.user.UserTestSupport.await;
import static com.tellenix.ixbebex.user.UserTestSupport.latestToast;
import static com.tellenix.ixbebex.user.UserTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.AppTestSupport;
import backend.BackendServer;
import backend.Md5;
import backend.Store;

import com.sytatia.escode.R;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.user.userinfo.AvatarSelectDialogFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    private static UserInfoActivity renameTo(String phone, String nickname) {
        AppTestSupport.login(phone, "nick-pass");
        UserInfoActivity info = open("/user/modify");
        info.findViewById(R.id.rl_nickname).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = AppTestSupport.first(dialog.getWindow().getDecorView(), EditText.class);
        field.setText(nickname);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        info.findViewById(R.id.btn_submit).performClick();
        return info;
    }

    @Test
    public void aNewNicknameIsSavedOnTheServerAndKept() {
        Store.Account account = BackendServer.get().store.register("13900000501", Md5.hex("nick-pass"));
        UserInfoActivity info = renameTo(account.phone, "小明同学");
        await("the save", info::isFinishing);

        assertEquals("小明同学", account.name);
        assertEquals("小明同学", UserInfoManager.getInstance(RuntimeEnvironment.getApplication()).getNickName());
    }

    @Test
    public void aNicknameTakenByAnotherUserIsRefused() {
        Store store = BackendServer.get().store;
        store.register("13900000502", Md5.hex("nick-pass")).name = "重名用户";
        Store.Account account = store.register("13900000503", Md5.hex("nick-pass"));
        UserInfoActivity info = renameTo(account.phone, "重名用户");
        await("the refusal", () -> "昵称重复，请更换昵称后重试".equals(latestToast()));

        assertFalse(info.isFinishing());
        assertFalse("重名用户".equals(account.name));
    }

    @Test
    public void theGenderChosenInItsDialogIsSavedOnTheServerAndKept() {
        Store.Account account = BackendServer.get().store.register("13900000505", Md5.hex("nick-pass"));
        AppTestSupport.login(account.phone, "nick-pass");
        UserInfoActivity info = open("/user/modify");
        info.findViewById(R.id.rl_gender).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        info.findViewById(R.id.btn_submit).performClick();
        await("the save", info::isFinishing);

        assertEquals(UserInfoManager.Gender.Male.getIndex(), account.gender);
        assertEquals(UserInfoManager.Gender.Male.getIndex(), UserInfoManager.getInstance(RuntimeEnvironment.getApplication()).getGenderIndex());
    }

    @Test
    public void theChosenAvatarIsSavedOnTheServerAndKept() {
        Store.Account account = BackendServer.get().store.register("13900000504", Md5.hex("nick-pass"));
        AppTestSupport.login(account.phone, "nick-pass");
        UserInfoActivity info = open("/user/modify");
        info.findViewById(R.id.rl_user_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AvatarSelectDialogFragment picker = (AvatarSelectDialogFragment) info.getSupportFragmentManager().findFragmentByTag("avatar");
        RecyclerView grid = picker.requireView().findViewById(com.tellenix.ixbebex.user.R.id.recycler_view);
        grid.measure(0, 0);
        grid.layout(0, 0, 720, 1280);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        picker.requireView().findViewById(com.tellenix.ixbebex.user.R.id.btn_submit).performClick();
        await("the avatar", () -> account.img != null
                && UserInfoManager.getInstance(RuntimeEnvironment.getApplication()).getUserInfo().getImg() != null);

        assertEquals(account.img, UserInfoManager.getInstance(RuntimeEnvironment.getApplication()).getUserInfo().getImg());
    }
}
