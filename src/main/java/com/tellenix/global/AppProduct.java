/*
 * Describes one product by its type code, display name and server port. It derives
 * product-specific values from the type, such as the guest user name and a ResourceFiles index.
 * Instances come from the constructor, from parse using org.json, or from objectFromData using
 * Gson.
 */
package com.tellenix.global;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.tellenix.bean.God;
import com.tellenix.func.resource.ResourceFiles;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class AppProduct extends God {

    private final String productType;
    private final String productCnName;
    private int productServerPort;

    public AppProduct(String productType, String productCnName) {
        this.productType = productType;
        this.productCnName = productCnName;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AppProduct) {
            AppProduct product = (AppProduct) obj;
            // Equality depends only on productType, so name and port are ignored, and
            // TextUtils.equals treats two null types as equal.
            return TextUtils.equals(getProductType(), product.getProductType());
        } else {
            return false;
        }

    }

    public ResourceFiles getFileIndex(Context context) {
        // A new ResourceFiles is built for this product type on every call.
        return new ResourceFiles(context, productType);
    }

    /**
     * 每个产品对应的游客名都不一样，用于区分
     */
    public String getGuestUserName() {
        // For productType "abc" this yields "guestForabc", and UserInfo.hasLogin treats any name
        // starting with "guest" as not logged in.
        return "guestFor" + productType;
    }


    public String getProductCnName() {
        return productCnName;
    }

    public int getProductServerPort() {
        return productServerPort;
    }

    public String getProductType() {
        return productType;
    }

    public AppProduct setProductServerPort(int productServerPort) {
        this.productServerPort = productServerPort;
        return this;
    }


    /**
     * @see org.json.JSONObject#JSONObject(String)
     */
    public static AppProduct parse(String jsonStr) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            // Missing keys give "" for both strings and 0 for the port, and null is returned only
            // for malformed JSON.
            AppProduct appProduct = new AppProduct(json.optString("productType"),
                    json.optString("productCnName"));
            appProduct.setProductServerPort(json.optInt("productServerPort"));
            return appProduct;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static AppProduct objectFromData(String str) {
        // Gson fills fields by reflection, so absent keys leave them null or 0 rather than the
        // empty strings that parse produces, and malformed input throws instead of returning null.
        return new Gson().fromJson(str, AppProduct.class);
    }
}
