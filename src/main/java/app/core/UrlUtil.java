package app.core;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public final class UrlUtil {
	
	/**
	 * Joins the parameters as name=value pairs with '&', the values URL-encoded when encode is
	 * true; a null value is left out.
	 */
	public static String buildQueryString(final Map<String, String> params, final boolean encode) {
		
		StringBuilder query = new StringBuilder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			String value = entry.getValue();
			if (value == null) continue;
			if (encode) {
				try {
					value = URLEncoder.encode(value, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					// UTF-8 is always there
				}
			}
			if (query.length() > 0) query.append('&');
			query.append(entry.getKey()).append('=').append(value);
		}
		return query.toString();
	}
	
}
