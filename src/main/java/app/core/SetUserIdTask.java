package app.core;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Sends the current user ID to the host and records the result in ConnectCore; the host URL is
 * read once so a later change can be detected.
 */
public final class SetUserIdTask implements Runnable {

	@Override
	public final void run() {

		Logger.log("TapjoyConnect", "Setting userID to " + ConnectCore.userId, Log.INFO);
		boolean success = false;
		// Kept so the retry check below can compare it with the host URL in effect after the
		// request.
		String hostUrl = ConnectCore.getHostUrl();

		HashMap params = ConnectCore.getParams();
		HttpResponse response = WebConnection.getResponse(hostUrl + "set_publisher_user_id?",
				UrlUtil.buildQueryString(params, false), 0, null, null);
		// A null body leaves success false, which leads to the retry-or-fail branch.
		if (response.body != null) {
			// Check the status value of the response xml
			success = true;
			Document doc = null;
			try {
				// Create the DOM document from the xml response string
				DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
				try {
					// Refuse DOCTYPE declarations so that no external entities get resolved
					dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
				} catch (ParserConfigurationException ignored) {
					// The parser does not know this feature
				}
				ByteArrayInputStream bais = new ByteArrayInputStream(
						response.body.getBytes("UTF-8"));
				doc = dbf.newDocumentBuilder().parse(bais);
			} catch (Exception e) {
				Logger.error("TapjoyUtil", "buildDocument exception: " + e.toString());
				// An answer that can't be read is no success: it leads to the retry-or-fail branch
				success = false;
			}

			// Once parsed, the "Success" element decides: only its trimmed text "true" counts, and
			// a missing element or any other text means failure.
			if (doc != null) {
				String status = null;
				Element successElement = (Element) doc.getElementsByTagName("Success").item(0);
				if (successElement != null) {
					NodeList children = successElement.getChildNodes();
					String value = "";
					// The text may be split across several child nodes, so all of them are joined
					// before comparing.
					for (int j = 0; j < children.getLength(); ++j) {
						Node child = children.item(j);
						if (child != null) {
							value += child.getNodeValue();
						}
					}
					if ((value != null) && !value.equals("")) {
						status = value.trim();
					}
				}

				if ((status != null) && status.equals("true")) {
					success = true;
				} else {
					success = false;
				}
			}
		}

		// Retry once if the host URL changed while the request was running
		if (!success && !ConnectCore.userIdRetried
				&& !hostUrl.equalsIgnoreCase(ConnectCore.getHostUrl())) {
			// Set before the retry so this branch is not taken again while the flag stays set.
			ConnectCore.userIdRetried = true;
			ConnectCore.setUserId(ConnectCore.userId);
		} else if (success) {
			Logger.log("TapjoyConnect", "Set userID is successful",
					Log.INFO);
		} else {
			Logger.logSdkError("TapjoyConnect", new SdkError(2,
					"Failed to set userID"));
			ConnectCore.userIdFailed = true;
		}
	}
}
