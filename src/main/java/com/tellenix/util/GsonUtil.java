/*
 * Thin wrappers around Gson that build a new Gson on each call. The single-object form turns any
 * parse error into null, while the list form lets errors reach the caller.
 */
package com.tellenix.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * GSON 转换工具类 <br/>
 * 实体转换 :
 * <ul>
 * <li>{@link #fromJson2(String, Class)}</li>
 * <li>{@link #fromJsonList(String, Type)}</li>
 * </ul>
 */
public class GsonUtil {
	/**
	 * 将Json数据转换成javabean, gson
	 * 
	 * @param <T>
	 * @param JsonString
	 *            json字符串
	 * @param clazz
	 *            class
	 * @return 转换失败时返回 null
	 */
	public static <T> T fromJson2(String JsonString, Class<T> clazz) {
		Gson gson = new Gson();
		T t = null;
		try {
			// Any exception, such as malformed JSON or a type mismatch, is dropped and null is
			// returned.
			t = gson.fromJson(JsonString, clazz);
		} catch (Exception e) {
		}
		return t;
	}

	/**
	 * 将示例Json数据转换成javabean(list),gason
	 * 
	 * <pre>
	 * <strong>调用实例：</strong>
	 * Type type = new TypeToken<ArrayList<Person>>() {
	 * }.getType();
	 * ArrayList<Person> persons = (ArrayList<Person>) GsonUtil.fromJsonList(json, type);
	 * </pre>
	 * 
	 * @param jsonArray
	 *            对象数组的json字符串
	 * 
	 * @param type
	 *            new TypeToken<ArrayList<XXX>>(){}.getType();
	 */
	public static List<?> fromJsonList(String jsonArray, Type type) {
		List<?> list;
		Gson gson = new Gson();
		// The Type must describe a list type, as the TypeToken example shows. The result is typed
		// only as a List of unknown elements, so callers cast it.
		list = gson.fromJson(jsonArray, type);
		return list;
	}

}
