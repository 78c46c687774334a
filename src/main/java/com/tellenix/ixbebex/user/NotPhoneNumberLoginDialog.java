/*
 * Dialog fragment that collects a username and password and hands them to the host activity
 * through LoginCallback. onAttach requires the activity to implement that interface. onCreateView
 * styles the window and binds views, and onDestroyView unbinds them. The login button checks that
 * both fields are non-empty before calling onLogin. Focus on the password field switches between a
 * visibility toggle and a leading icon.
 */
package com.tellenix.ixbebex.user;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.tellenix.ui.dialog.BaseDialog;
import com.tellenix.util.TextUtil;
import com.tellenix.util.ToastUtils;
import com.sytatia.escode.R;

public class NotPhoneNumberLoginDialog extends BaseDialog {

    @BindView(2852)
    AppCompatEditText mEtUserName;
    @BindView(R.id.til_password)
    TextInputLayout tilPassword;
    @BindView(2848)
    AppCompatEditText mEtPassword;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.login_btn)
    Button loginBtn;
    /**
     * Set in onAttach from the host activity and used only by onLoginClick.
     */
    private LoginCallback loginCallback;
    /**
     * Used as the fragment tag in showDialog.
     */
    public static final String TAG = "NotPhoneNumberLoginDialog";
    Unbinder unbinder;
    @BindView(R.id.til_register_pwd)
    TextInputLayout tilRegisterPwd;

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view in the dialog window would do; the username field only supplies the window
        // token.
        imm.hideSoftInputFromWindow(mEtUserName.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Attaches an empty Bundle, so getArguments is non-null but holds nothing.
     */
    public static NotPhoneNumberLoginDialog newInstance() {
        Bundle args = new Bundle();
        NotPhoneNumberLoginDialog fragment = new NotPhoneNumberLoginDialog();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * When focused, the toggle is enabled and the left drawable is removed (0 means no drawable).
     * When unfocused, the toggle is disabled and ic_password_blue is shown instead.
     */
    private void togglePasswordVisibility(boolean isVisible) {
        tilPassword.setPasswordVisibilityToggleEnabled(isVisible);
        mEtPassword.setCompoundDrawablesWithIntrinsicBounds(isVisible ? 0 : R.drawable.ic_password_blue, 0, 0, 0);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to an activity that does not implement LoginCallback throws at once rather
        // than failing later on login.
        if (getActivity() instanceof LoginCallback) {
            loginCallback = (LoginCallback) getActivity();
        } else {
            throw new RuntimeException("activity must implements " + LoginCallback.class.getName());
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // requestFeature has to come before the window content is set, which is why the window
        // changes come first here.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow()
                .setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        View view = inflater.inflate(R.layout.dialog_not_phone_number_login, container, false);
        // Kept so onDestroyView can release the view references bound here.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Both values are trimmed. The name is checked first, so an empty name hides a missing
     * password. The dialog is not dismissed here; closing it is left to the callback's owner.
     */
    @OnClick(R.id.login_btn)
    public void onLoginClick() {

        String name = getUserName();
        String passord = getPassword();
        if (TextUtil.isEmpty(name)) {
            ToastUtils.showMessage("用户名不能为空", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(passord)) {
            ToastUtils.showMessage("密码不能为空", Toast.LENGTH_SHORT);
            return;
        }

        loginCallback.onLogin(name, passord);
    }

    @Override
    public void onStart() {
        super.onStart();
        initWindow();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                dismiss();
            }
        });


        // Runs on both gaining and losing focus, so the icon and the toggle always follow the
        // current focus state.
        mEtPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                togglePasswordVisibility(hasFocus);
            }
        });
    }

    /**
     * Returns the trimmed text, so input of only spaces counts as empty in onLoginClick.
     */
    public String getPassword() {
        return mEtPassword.getText().toString().trim();
    }

    public String getUserName() {
        return mEtUserName.getText().toString().trim();
    }


    /**
     * Shows the dialog through the activity's support fragment manager under TAG.
     */
    public void showDialog(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(),TAG);
    }
}
