/*
 * Edits a mailing address (recipient name, phone, region and street) for an order and returns it
 * to the caller. The caller passes an OrderMailFgtDoorBell under the "DATA1" extra. onCreate reads
 * it, or starts an empty one, prefills the fields, and loads the region list from the
 * "address.txt" asset on a background thread. Tapping the region field opens a province/city/area
 * wheel, and its choice is written both to the field and to the holder. Submitting validates all
 * four fields and, on success, sends the updated holder back under "DATA1" with RESULT_SUBMITTED;
 * the back arrow finishes without a result.
 */
package com.tellenix.ixbebex.order;

import androidx.annotation.StringRes;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.debug.IDebugFunction;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.ThreadUtil;
import com.tellenix.util.tools.DensityUtils;
import com.sytatia.escode.R;
import com.sytatia.escode.R2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import xzh.com.addresswheel_master.model.AddressDtailsEntity;
import xzh.com.addresswheel_master.model.AddressModel;
import xzh.com.addresswheel_master.utils.JsonUtil;
import xzh.com.addresswheel_master.utils.Utils;
import xzh.com.addresswheel_master.view.ChooseAddressWheel;
import xzh.com.addresswheel_master.view.listener.OnAddressChangeListener;

public class InputMailAddressActivity extends BaseActivity {


    @BindView(R2.id.toolbar_input_mail)
    Toolbar mToolbarInputMail;
    @BindView(R2.id.et_name)
    EditText mEtName;
    @BindView(R2.id.et_number)
    EditText mEtNumber;
    /**
     * Declared as a TextView, not an EditText: its text is filled by code (from the passed-in
     * holder, the wheel or the debug menu), and a click on it opens the wheel.
     */
    @BindView(R2.id.et_address_country)
    TextView mEtAddressCountry;

    @BindView(R2.id.et_address_street)
    EditText mEtAddressStreet;
    @BindView(R2.id.ll_main)
    LinearLayout mLlMain;


    /**
     * The address being edited. The wheel listener, the submit path and the result intent all
     * share this one object.
     */
    private OrderMailFgtDoorBell mailBell;
    private ChooseAddressWheel addressWheel;

    /**
     * Parsed region data. It stays null until the background load in initData finishes, and the
     * region click does nothing until then.
     */
    private AddressModel addressModel;

    /**
     * 设置Debug菜单，用于快速填充地址字段
     */
    private void setupDebugMenu() {
        // With no debug function the title gets no click handler. With one, a toast at the top
        // right tells the tester to tap the title to fill the address.
        final IDebugFunction debugFunction = AppComponent.getInstance().getDebugFunction();
        if (debugFunction == null) {
            return;
        }

        final List<IDebugFunction.DebugItem> debugItems = debugFunction.getDebugItems();

        Toast toast = Toast.makeText(activity, "测试tips:点击title，快速填充地址", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP|Gravity.RIGHT,0,0);
        toast.show();

        // Names are collected once, in the same order as debugItems, so the dialog's selected
        // index "which" picks the matching item below.
        final List<String> names = new ArrayList<>();
        for (IDebugFunction.DebugItem item : debugItems) {
            names.add(item.name);
        }

        // Every TextView child of the toolbar, the title among them, gets the listener, so tapping
        // the title text opens the fill dialog.
        for (int i = 0; i < mToolbarInputMail.getChildCount(); i++) {
            final View v = mToolbarInputMail.getChildAt(i);
            if (v instanceof TextView) {
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final String[] itemsName = names.toArray(new String[0]);
                        new AlertDialog.Builder(InputMailAddressActivity.this)
                                .setTitle("自动填充地址")
                                .setItems(itemsName, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        IDebugFunction.DebugItem item = debugItems.get(which);
                                        // Item fields map onto the form as name to name, value to
                                        // phone, type to region and description to street. The
                                        // keyboard is then hidden, in case a focused field had
                                        // raised it.
                                        mEtName.setText(item.name);
                                        mEtNumber.setText(item.value);
                                        mEtAddressCountry.setText(item.type);
                                        mEtAddressStreet.setText(item.description);
                                        DensityUtils.hideKeyboard(InputMailAddressActivity.this);
                                    }
                                }).show();

                    }
                });
            }
        }
    }


    private void initViews() {
        // The back arrow finishes without calling setResult, so the caller gets no submitted
        // result, even if the wheel already changed the holder.
        mToolbarInputMail.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These reads need mailBell to be set, which is why onCreate runs initData first.
        mEtName.setText(mailBell.getMailUserName());
        mEtNumber.setText(mailBell.getMailPhoneNum());
        // The region text is set only when it is non-empty; otherwise the field keeps what the
        // layout gave it.
        if (!TextUtils.isEmpty(mailBell.getMailAddressCountry())) {
            mEtAddressCountry.setText(mailBell.getMailAddressCountry());
        }
        mEtAddressStreet.setText(mailBell.getMailAddressStreet());


        addressWheel = new ChooseAddressWheel(this);


        addressWheel.setOnAddressChangeListener(new OnAddressChangeListener() {
            @Override
            public void onAddressChange(String province, String city, String area) {
                // The parts are stored separately so the next wheel opening can start at them, and
                // they are also joined with spaces as the display text: province "P", city "C" and
                // area "A" give "P C A". setMailAddressCountry strips commas, so the stored text
                // drops any comma that the field still shows.
                mailBell.setProvince(province).setCity(city).setArea(area);
                StringBuilder sb = new StringBuilder();
                sb.append(province).append(" ").append(city).
                        append(" ").
                        append(area);
                mEtAddressCountry.setText(sb);
                mailBell.setMailAddressCountry(sb.toString());
            }
        });
    }


    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing "DATA1" extra yields null, and the code then falls back to an empty holder
            // whose getters return null.
            mailBell = (OrderMailFgtDoorBell) intent.getSerializableExtra("DATA1");
            if (mailBell == null) {
                mailBell = new OrderMailFgtDoorBell();
            }
        }

        // The asset is read and parsed off the main thread. addressModel is written here and read
        // by the region click, which treats null as "not loaded yet".
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                String jsonData = Utils.readAssert(InputMailAddressActivity.this, "address.txt");
                addressModel = JsonUtil.parseJson(jsonData, AddressModel.class);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_mail_address);
        ButterKnife.bind(this);

        // initData must come before initViews, which reads mailBell. setupDebugMenu comes last
        // because it attaches listeners to the toolbar's already-bound children.
        initData();
        initViews();
        setupDebugMenu();
    }

    @OnClick(R2.id.et_address_country)
    public void onClick() {
        // These guards cover a parse that has not finished yet, or data with no Result; in either
        // case the click is ignored and no message is shown.
        if (addressModel == null) {
            return;
        }
        AddressDtailsEntity addressEntity = addressModel.Result;
        if (addressEntity == null) {
            return;
        }

        AddressDtailsEntity.Data provinceItems = addressEntity.ProvinceItems;
        if (provinceItems != null) {
            List<AddressDtailsEntity.ProvinceEntity> provinceEntities = provinceItems.Province;
            if (provinceEntities != null) {
                addressWheel.setProvince(provinceEntities);
                // With no region chosen yet, the wheel starts at the defaults carried in the
                // data's Province, City and Area. Otherwise it starts at the parts saved by the
                // last wheel choice.
                if (TextUtils.isEmpty(mailBell.getMailAddressCountry())) {
                    addressWheel.setDefaultValue(addressEntity.Province, addressEntity.City, addressEntity.Area);
                } else {
                    addressWheel.setDefaultValue(mailBell.getProvince(), mailBell.getCity(), mailBell.getArea());
                }
            }
        }
        // The keyboard is hidden before the wheel dialog is shown.
        DensityUtils.hideKeyboard(this, mEtAddressCountry);
        addressWheel.show();

        // After show(), the width is forced to the full screen width; WRAP_CONTENT keeps the
        // height to the wheel's content.
        Window window = addressWheel.getWindow();
        if (window != null) {
            window.setLayout(getResources().getDisplayMetrics().widthPixels, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick(R2.id.btn_submit)
    public void onClick(View v) {
        DensityUtils.hideKeyboard(this, v);
        submitForm();
    }


    private void showErrorMessage(@StringRes int resId) {
        showTip(getString(resId));
    }

    public void submitForm() {
        String name = mEtName.getText().toString();
        String phone = mEtNumber.getText().toString();
        String address1 = mEtAddressCountry.getText().toString();
        String address2 = mEtAddressStreet.getText().toString();
        // Checks run in order and stop at the first failure, showing one message. The name needs
        // at least 2 characters, the phone must pass CollectionUtils.isMobileNumber, and the
        // region and street need at least 5 characters each. For example, the name "Li" passes but
        // "L" fails, and the street "No. 1" (5 characters) passes.
        if (TextUtils.isEmpty(name) || (name.length() < 2)) {
            showErrorMessage(R.string.nameError);
            return;
        }
        if (TextUtils.isEmpty(phone) || (!CollectionUtils.isMobileNumber(phone))) {
            showErrorMessage(R.string.phoneError);
            return;
        }
        if (TextUtils.isEmpty(address1) || (address1.length() < 5)) {
            showErrorMessage(R.string.addressError);
            return;
        }

        // The street check shares the region check's error message.
        if (TextUtils.isEmpty(address2) || (address2.length() < 5)) {
            showErrorMessage(R.string.addressError);
            return;
        }
        // The holder is updated only after every check passes. The name, region and street setters
        // remove commas; the phone is stored as typed.
        mailBell.setMailUserName(name);
        mailBell.setMailPhoneNum(phone);
        mailBell.setMailAddressCountry(address1);
        mailBell.setMailAddressStreet(address2);
        finishWithResult();
    }


    public void finishWithResult() {
        // The caller's result handling must look for RESULT_SUBMITTED and the "DATA1" key; the
        // holder travels serialized inside the intent.
        Intent intent = new Intent();
        intent.putExtra("DATA1", mailBell);
        setResult(RESULT_SUBMITTED, intent);
        finish();
    }

    public static void startForResult(BaseActivity fragment, OrderMailFgtDoorBell mailBell) {
        // The holder goes under the same "DATA1" key that initData reads, and the result comes
        // back with request code 0.
        Intent intent = new Intent(fragment, InputMailAddressActivity.class);
        intent.putExtra("DATA1", mailBell);
        fragment.startActivityForResult(intent, 0);
    }


    /**
     * Set only on a successful submit; back navigation leaves the default result.
     */
    public static final int RESULT_SUBMITTED = 200;


    @Keep
    public static class OrderMailFgtDoorBell implements Serializable {
        private String mMailUserName;
        private String mMailPhoneNum;
        private String mMailAddressCountry;
        private String mMailAddressStreet;
        /**
         * Province, city and area from the last wheel choice. They are kept apart from the joined
         * display text so the wheel can reopen at them.
         */
        private String Province;
        private String City;
        private String Area;

        /**
         * csv 格式，不能有逗号
         */
        public OrderMailFgtDoorBell setMailAddressCountry(String mailAddressCountry) {
            this.mMailAddressCountry = delDot(mailAddressCountry);
            return this;
        }

        public String getMailAddressCountry() {
            return mMailAddressCountry;
        }

        public String getMailAddressStreet() {
            return mMailAddressStreet;
        }

        /**
         * csv 格式，不能有逗号
         */
        public void setMailAddressStreet(String mailAddressStreet) {
            this.mMailAddressStreet = delDot(mailAddressStreet);
        }

        public String getMailPhoneNum() {
            return mMailPhoneNum;
        }

        public void setMailPhoneNum(String mailPhoneNum) {
            this.mMailPhoneNum = mailPhoneNum;
        }

        public String getMailUserName() {
            return mMailUserName;
        }

        /**
         * csv 格式，不能有逗号
         */
        public void setMailUserName(String mailUserName) {
            this.mMailUserName = delDot(mailUserName);
        }

        @Override
        public String toString() {
            // Name, phone and address are joined with commas, and the region and street are joined
            // with no separator. For example, name "Li", phone "123", region "P C A" and street
            // "Road 5" give "Li,123,P C ARoad 5". The setters strip commas from the name and the
            // address parts so these fields stay separable.
            return mMailUserName + "," + mMailPhoneNum + "," + mMailAddressCountry + mMailAddressStreet;
        }

        private String delDot(String string) {
            // Null and empty strings are returned unchanged. Otherwise every ASCII comma is
            // removed, so "A,B" becomes "AB"; full-width commas are left in place.
            if (TextUtils.isEmpty(string)) {
                return string;
            }

            return string.replace(",", "");
        }

        public boolean userHasInputAddress() {
            // True only when both the street and the region text are non-empty; the name and phone
            // are not checked.
            if (TextUtils.isEmpty(mMailAddressStreet)) {
                return false;
            }
            if (TextUtils.isEmpty(mMailAddressCountry)) {
                return false;
            }

            return true;
        }


        public String getAddress() {
            // The region and street joined with no separator, the same as the tail of toString().
            return mMailAddressCountry + mMailAddressStreet;
        }


        public String getProvince() {
            return Province;
        }

        public OrderMailFgtDoorBell setProvince(String province) {
            Province = province;
            return this;
        }

        public String getCity() {
            return City;
        }

        public OrderMailFgtDoorBell setCity(String city) {
            City = city;
            return this;
        }

        public String getArea() {
            return Area;
        }

        public OrderMailFgtDoorBell setArea(String area) {
            Area = area;
            return this;
        }
    }
}
