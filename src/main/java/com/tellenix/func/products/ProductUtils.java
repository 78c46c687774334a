/*
 * Reads the product list bundled in the app assets and parses it into ProductItem objects with
 * Gson, using a TypeToken for the generic list type. The finally block closes the asset stream
 * whether parsing succeeds or fails. Any error while opening or reading propagates as IOException.
 * ProductItem compares by productType, so sorting orders products by type.
 */
package com.tellenix.func.products;

import androidx.annotation.NonNull;

import android.content.Context;

import androidx.annotation.Keep;

import com.google.gson.reflect.TypeToken;
import com.tellenix.util.GsonUtil;
import com.tellenix.util.StreamUtil;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

public class ProductUtils {

    public static List<ProductItem> loadProductList(Context context) throws IOException {
        InputStream inputStream = null;
        try {
            // Opening the asset throws IOException if the file is not bundled, before anything is
            // parsed.
            inputStream = context.getAssets().open("jinzhi_product_list.json");
            // The anonymous TypeToken subclass keeps the List<ProductItem> generic type, which a
            // plain class literal would lose.
            Type type = new TypeToken<List<ProductItem>>(){}.getType();
            return (List<ProductItem>) GsonUtil.fromJsonList(StreamUtil.readString(inputStream), type);
        }finally {
            // Errors from close are ignored, so they cannot hide the parse result or an earlier
            // exception.
            if(inputStream!=null){
                try {
                    inputStream.close();
                }catch (IOException ignored){

                }
            }
        }
    }

    @Keep
    public static class ProductItem implements Comparable<ProductItem> {
        public String productName;
        public String productType;
        public int productServerPort;
        public String guestUsername;

        @Override
        public int compareTo(@NonNull ProductItem o) {
            // String ordering by productType; a null productType on either side throws
            // NullPointerException.
            return productType.compareTo(o.productType);
        }
    }
}
