package com.tellenix.net.services;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tellenix.bean.bookorder.KdTraceQueryRsp;
import com.tellenix.contract.AppComponent;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 快递单号的物流轨迹查询，在调用的线程上同步执行
 */
public class KdTraceQueryService {

    private static final String TRACE_QUERY_URL = ApiUrls.API_SERVER_HOST + "logistics/kdTraceQuery.do";

    /**
     * @return 查询结果；单号为空、网络失败或返回无法解析时为 null
     */
    @Nullable
    public static KdTraceQueryRsp query(String logisticNo) {
        if (logisticNo == null || logisticNo.isEmpty()) {
            return null;
        }
        HttpUrl url = HttpUrl.get(TRACE_QUERY_URL).newBuilder().addQueryParameter("mailNo", logisticNo).build();
        Request request = new Request.Builder().url(url).build();
        try (Response response = AppComponent.getInstance().getOkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            return new Gson().fromJson(body.string(), KdTraceQueryRsp.class);
        } catch (IOException | JsonParseException e) {
            return null;
        }
    }
}
