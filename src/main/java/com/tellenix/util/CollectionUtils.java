package com.tellenix.util;

import android.content.Context;
import android.content.ContextWrapper;

import com.tellenix.contract.util.FormatUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * 集合相关的工具类，另加几个常用判断
 */
public class CollectionUtils extends com.tellenix.contract.util.CollectionUtils {

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static <T, R> List<R> collect(Collection<T> source, Function<T, R> mapper) {
        List<R> result = new ArrayList<>();
        if (isEmpty(source)) {
            return result;
        }
        for (T item : source) {
            result.add(mapper.apply(item));
        }
        return result;
    }

    /**
     * 取出被包装的 Context（例如 Activity 外面的 ContextThemeWrapper）
     */
    public static Context unwrapContext(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof android.app.Activity)
                && ((ContextWrapper) context).getBaseContext() != null) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }

    public static boolean isPhoneNumber(String phone) {
        return FormatUtil.isPhoneNumber(phone);
    }

    public static boolean isMobileNumber(String phone) {
        return FormatUtil.isPhoneNumber(phone);
    }
}
