package com.tellenix.ixbebex.alipay;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.sdk.app.PayTask;
import com.tellenix.contract.util.InfiniteAsyncTask;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * 生成签名后的订单信息，交给支付宝 SDK 支付，并把支付结果回调给界面
 */
public class AlipayPayTask extends InfiniteAsyncTask<Void, Void, Map<String, String>> {

    public interface PayCallback {
        void onSuccess();

        void onFailure(String errorCode, String errorMsg);

        void onNetworkError();
    }

    private static final String STATUS_SUCCESS = "9000";
    private static final String STATUS_NETWORK_ERROR = "6002";
    private static final String STATUS_SIGN_ERROR = "4000";

    private final Activity activity;
    private final AlipayConfig config;
    private final PayOrder payOrder;
    private final PayCallback callback;

    public AlipayPayTask(Activity activity, AlipayConfig config, PayOrder payOrder, PayCallback callback) {
        this.activity = activity;
        this.config = config;
        this.payOrder = payOrder;
        this.callback = callback;
    }

    public AlipayPayTask start() {
        startWork();
        return this;
    }

    @Override
    protected Map<String, String> doInBackground(Void... voids) {
        String orderInfo;
        try {
            orderInfo = buildOrderInfo();
        } catch (GeneralSecurityException | JSONException | UnsupportedEncodingException | IllegalArgumentException e) {
            Map<String, String> result = new TreeMap<>();
            result.put("resultStatus", STATUS_SIGN_ERROR);
            result.put("memo", "订单签名失败");
            return result;
        }
        return new PayTask(activity).payV2(orderInfo, true);
    }

    @Override
    protected void onPostExecute(Map<String, String> result) {
        String status = result.get("resultStatus");
        if (STATUS_SUCCESS.equals(status)) {
            callback.onSuccess();
        } else if (STATUS_NETWORK_ERROR.equals(status)) {
            callback.onNetworkError();
        } else {
            String memo = result.get("memo");
            callback.onFailure(status, TextUtils.isEmpty(memo) ? "支付失败" : memo);
        }
    }

    /**
     * 按 app 支付的参数拼出订单信息，参数按名字排序后用商户私钥做 RSA2 签名
     */
    private String buildOrderInfo() throws GeneralSecurityException, JSONException, UnsupportedEncodingException {
        JSONObject bizContent = new JSONObject()
                .put("out_trade_no", payOrder.orderId)
                .put("total_amount", String.format(Locale.US, "%.2f", payOrder.fee))
                .put("subject", config.name)
                .put("body", payOrder.body)
                .put("product_code", "QUICK_MSECURITY_PAY");
        Map<String, String> params = new TreeMap<>();
        params.put("app_id", config.appId);
        params.put("biz_content", bizContent.toString());
        params.put("charset", "utf-8");
        params.put("method", "alipay.trade.app.pay");
        params.put("notify_url", config.notifyUrl);
        params.put("sign_type", "RSA2");
        params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        params.put("version", "1.0");

        StringBuilder content = new StringBuilder();
        StringBuilder encoded = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (content.length() > 0) {
                content.append('&');
                encoded.append('&');
            }
            content.append(entry.getKey()).append('=').append(entry.getValue());
            encoded.append(entry.getKey()).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(config.privateKey, Base64.DEFAULT))));
        signature.update(content.toString().getBytes("UTF-8"));
        String sign = Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        return encoded + "&sign=" + URLEncoder.encode(sign, "UTF-8");
    }
}
