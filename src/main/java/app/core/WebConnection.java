package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Sends the SDK's requests to its web service.
 */
public final class WebConnection {
	
	private static final String TAG = "WebConnection";
	
	/**
	 * Sends the request and returns the answer: a GET of url + query when method is 0, else a
	 * POST of body to url + query; headers are added when given. When no answer arrives the
	 * response's body stays null.
	 */
	public static HttpResponse getResponse(final String url, final String query, final int method,
			final Map<String, String> headers, final String body) {
		
		HttpResponse response = new HttpResponse();
		HttpURLConnection connection = null;
		try {
			response.requestTime = System.currentTimeMillis();
			connection = (HttpURLConnection) new URL(url + query).openConnection();
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(30000);
			if (headers != null) {
				for (Map.Entry<String, String> header : headers.entrySet()) {
					connection.setRequestProperty(header.getKey(), header.getValue());
				}
			}
			if (method != 0) {
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				try (OutputStream out = connection.getOutputStream()) {
					if (body != null) out.write(body.getBytes("UTF-8"));
				}
			}
			response.statusCode = connection.getResponseCode();
			response.headers = connection.getHeaderFields();
			response.contentType = connection.getContentType();
			// An error answer still carries a body (the web service says why in it)
			InputStream in = response.statusCode < 400
					? connection.getInputStream() : connection.getErrorStream();
			response.body = in == null ? "" : read(in);
			response.responseTime = System.currentTimeMillis();
		} catch (IOException e) {
			Logger.error(TAG, "Exception: " + e.toString());
		} finally {
			if (connection != null) connection.disconnect();
		}
		return response;
	}
	
	private static String read(final InputStream in) throws IOException {
		
		try (InputStream stream = in) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = stream.read(buffer)) != -1;) bytes.write(buffer, 0, n);
			return bytes.toString("UTF-8");
		}
	}
	
}
