/*
 * Holds one HTTP exchange's times, status code, body, headers and content type, and reads the
 * first value of a named header.
 */
package app.core;

import java.util.List;
import java.util.Map;

public final class HttpResponse {
	
	public long requestTime;
	public long responseTime;
	public int statusCode;
	public String body;
	public Map<String, List<String>> headers;
	public String contentType;
	
	public final String getHeader(String key) {
		
		Map<String, List<String>> headers =
				this.headers;
		// A null header map, a missing key or a null first value all give an empty string rather
		// than null.
		if (headers == null) return "";
		List<String> header = headers.get(key);
		if (header != null && header.get(0) != null) return header.get(0);
		return "";
	}
	
}
