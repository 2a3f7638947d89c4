package com.elviza.current.web;

import com.elviza.current.AppLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

/**
 * HTTP GET of the railway API. A request that fails gives "" rather than null, since callers test
 * the result with isEmpty().
 */
public class WebService {

	private static final int TIMEOUT_MS = 15000;
	private static WebService mWebService = null;
	private final String TAG = AppLog.getClassName();

	private WebService() {
	}

	public static synchronized WebService getInstance() {
		if (mWebService == null) {
			mWebService = new WebService();
		}
		return mWebService;
	}

	/**
	 * Returns the body of the answer to a GET of requestURL, or "" when it fails. The path's values
	 * come unencoded (a station name may hold a space), so they are quoted here.
	 */
	public String request(String requestURL) {
		HttpURLConnection connection = null;
		try {
			URL url = new URL(requestURL);
			URI uri = new URI(url.getProtocol(), null, url.getHost(), url.getPort(), url.getPath(),
					url.getQuery(), null);
			connection = (HttpURLConnection) uri.toURL().openConnection();
			connection.setConnectTimeout(TIMEOUT_MS);
			connection.setReadTimeout(TIMEOUT_MS);
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int read;
			while ((read = in.read(buffer)) != -1) {
				body.write(buffer, 0, read);
			}
			in.close();
			return body.toString("UTF-8");
		} catch (Exception e) {
			AppLog.error(TAG, e.toString());
			return "";
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
