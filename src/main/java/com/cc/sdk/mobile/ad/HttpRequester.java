/*
 * Performs one blocking HTTP GET or POST through Apache HttpClient and returns the body as a UTF-8
 * string, or null on any failure. Each call builds a new client and stores it in a field so
 * close() can shut it down from another thread; a later call replaces the field, so close()
 * reaches only the most recent client.
 */
package com.cc.sdk.mobile.ad;

import android.util.Log;

import com.cc.sdk.mobile.util.ConnectionFactory;
import com.cc.sdk.mobile.util.HttpUtil;
import com.cc.sdk.mobile.util.HttpUtil.HttpLogLevel;
import com.cc.sdk.mobile.util.HttpUtil.HttpMethod;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpConnectionParams;

public final class HttpRequester {

	private HttpClient httpClient;

	private String logTag = "DWADRequest";

	/**
	 * Passes true for the debug flag, so the URL is logged whenever the log level is DETAIL.
	 */
	public String request(String url, int timeout,
			List<NameValuePair> parameters, HttpMethod method) {
		return executeRequest(url, timeout, parameters, method, true);
	}

	public String executeRequest(String url, int timeout,
			List<NameValuePair> parameters, HttpMethod method,
			boolean isDebugMode) {
		InputStream is = null;
		BufferedReader reader = null;

		try {
			if (isDebugMode && HttpUtil.logLevel == HttpLogLevel.DETAIL) {
				android.util.Log.i("http request url", url);
			}

			this.httpClient = ConnectionFactory.createHttpClient();
			this.httpClient.getParams().setParameter(
					CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);
			this.httpClient.getParams().setParameter(CoreProtocolPNames.USER_AGENT,
					HttpUtil.getUserAgent());
			this.httpClient.getParams().setParameter(
					"http.protocol.expect-continue", false);
			this.httpClient.getParams().setParameter(
					CoreProtocolPNames.HTTP_CONTENT_CHARSET, "UTF-8");

			// The same timeout, in milliseconds, bounds both connecting and each socket read;
			// AdLoader passes 5000.
			HttpConnectionParams.setConnectionTimeout(this.httpClient.getParams(),
					timeout);
			HttpConnectionParams.setSoTimeout(this.httpClient.getParams(), timeout);

			HttpUriRequest request;
			// Any method other than POST, including null, sends a GET and ignores parameters.
			if (HttpMethod.POST.equals(method)) {
				HttpPost post = new HttpPost(url);
				post.setEntity(new UrlEncodedFormEntity(parameters, "utf-8"));
				request = post;
			} else {
				request = new HttpGet(url);
			}

			HttpResponse httpResponse = this.httpClient.execute(request);
			int responseCode = httpResponse.getStatusLine().getStatusCode();
			if (HttpUtil.logLevel == HttpLogLevel.GENERAL
					|| HttpUtil.logLevel == HttpLogLevel.DETAIL) {
				android.util.Log.i("http response code", responseCode + "");
			}
			// Only status 200 counts as success; redirects and other 2xx codes also return null.
			if (responseCode != 200) {
				android.util.Log.i("Error reponse code: ", responseCode + "");
				return null;
			}

			HttpEntity entity = httpResponse.getEntity();
			if (entity == null) {
				android.util.Log.i("NULL entity. ", url);
				return null;
			}

			is = entity.getContent();

			if (is == null) {
				android.util.Log.i("NULL entity instream. ", url);
				return null;
			}

			// Read the raw bytes as ISO-8859-1, then re-decode them as UTF-8
			reader = new BufferedReader(new InputStreamReader(is, "ISO-8859-1"));
			// ISO-8859-1 maps each byte to exactly one char, so getBytes below recovers the
			// original bytes for UTF-8 decoding.
			String line;
			String result = "";
			while ((line = reader.readLine()) != null) {
				result += line + "\r\n";
			}
			// readLine drops line endings, so lines are rejoined with \r\n and the trailing one is
			// cut; a body "a\nb\n" becomes "a\r\nb".
			if (!result.equals("")) {
				result = result.substring(0, result.lastIndexOf("\r\n"));
			}

			result = new String(result.getBytes("ISO-8859-1"), "UTF-8");
			if (HttpUtil.logLevel == HttpLogLevel.DETAIL) {
				android.util.Log.i("http response", result);
			}

			String str1 = result;

			return str1;
		} catch (Exception e) {
			// Any exception is logged and the method falls through to return null.
			String logInfo = "" + e;
			Log.e(this.logTag, logInfo);
		} finally {
			// Runs on success too, so each client is shut down after its single request and never
			// reused.
			if (this.httpClient != null) {
				this.httpClient.getConnectionManager().shutdown();
			}

			try {
				if (is != null) {
					is.close();
				}
				if (reader != null) {
					reader.close();
				}
			} catch (IOException ex) {
				Log.e(this.logTag, ex.getMessage());
			}
		}

		return null;
	}

	/**
	 * Shuts down the client of the most recent request; before any request, it does nothing.
	 */
	public void close() {
		if (this.httpClient != null) {
			this.httpClient.getConnectionManager().shutdown();
		}
	}

}
