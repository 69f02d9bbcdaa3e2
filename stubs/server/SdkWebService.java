// Stand-in for the SDK's web service (the host that app.core's SetUserIdTask calls), which is not
// here: a small HTTP server on 127.0.0.1 that answers set_publisher_user_id from the request.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class SdkWebService {
	
	/**
	 * Starts the server on 127.0.0.1 at the port (0: any free one); its host URL is
	 * "http://127.0.0.1:" + getAddress().getPort() + "/".
	 */
	public static HttpServer start(final int port) throws IOException {
		
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/set_publisher_user_id", SdkWebService::setUserId);
		server.start();
		return server;
	}
	
	// Success when the query names a publisher_user_id, which the answer repeats; else 400
	private static void setUserId(final HttpExchange exchange) throws IOException {
		
		String userId = param(exchange.getRequestURI().getRawQuery(), "publisher_user_id");
		boolean ok = userId != null && !userId.isEmpty();
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Response><Success>" + ok + "</Success>"
				+ (ok ? "<UserId>" + escape(userId) + "</UserId>"
						: "<ErrorMessage>publisher_user_id missing</ErrorMessage>")
				+ "</Response>";
		byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(ok ? 200 : 400, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
	
	private static String param(final String query, final String name) {
		
		if (query == null) return null;
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0 && pair.substring(0, eq).equals(name)) {
				return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
			}
		}
		return null;
	}
	
	private static String escape(final String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
	
	// Run on its own: the port is the first argument, else 8766 (ConnectCore's default host URL)
	public static void main(final String[] args) throws IOException {
		
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8766);
		System.out.println("SDK web service stand-in at http://127.0.0.1:"
				+ server.getAddress().getPort() + "/");
	}
	
}
