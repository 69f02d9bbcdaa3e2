/*
 * Tests ConnectCore's user-id call against a local HTTP server. It also covers the app-set id
 * listener, HttpResponse.getHeader and SdkError's string form. Before each test, a fresh
 * SdkWebService is started on a free port and ConnectCore is pointed at it. ConnectCore is also
 * made to run its work on the calling thread, and its retry and failure flags are cleared. As a
 * result, each setUserId has finished before the assertions read the flags and the newest log
 * line.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.appset.AppSetIdInfo;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.internal.AppSetIdRequest;
import server.SdkWebService;

@RunWith(RobolectricTestRunner.class)
public class ConnectCoreTest {

	private HttpServer service;
	private String serviceUrl;

	@Before
	public void startService() throws Exception {
		// Port 0 lets the system pick a free port, which is read back from the server's address.
		service = SdkWebService.start(0);
		serviceUrl = "http://127.0.0.1:" + service.getAddress().getPort() + "/";
		ConnectCore.setHostUrl(serviceUrl);
		// Submitted work runs on the calling thread, so setUserId is done by the time it returns.
		ConnectCore.executor = Runnable::run;
		// The flags are static and would otherwise carry over from an earlier test.
		ConnectCore.userIdRetried = false;
		ConnectCore.userIdFailed = false;
	}

	@After
	public void stopService() {
		service.stop(0);
	}

	/**
	 * Returns the message of the newest entry ShadowLog captured under the connect tag.
	 */
	private static String lastLog() {
		java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TapjoyConnect");
		return logs.get(logs.size() - 1).msg;
	}

	@Test
	public void setsUserIdOnTheService() {
		ConnectCore.setUserId("player_7");
		assertFalse(ConnectCore.userIdFailed);
		assertEquals("Set userID is successful", lastLog());
	}

	@Test
	public void answerWithoutSuccessMarksUserIdFailed() {
		// With a null id the service answers without success, so the call is marked failed and a
		// NETWORK_ERROR line is logged.
		ConnectCore.setUserId(null);
		assertTrue(ConnectCore.userIdFailed);
		assertEquals("Type=NETWORK_ERROR;Message=Failed to set userID", lastLog());
	}

	@Test
	public void answerThatIsNoXmlMarksUserIdFailed() throws Exception {
		HttpServer garbled = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		garbled.createContext("/", exchange -> {
			// The length 7 matches the seven bytes of "no xml!", a plain-text body that does not
			// parse as XML.
			exchange.sendResponseHeaders(200, 7);
			exchange.getResponseBody().write("no xml!".getBytes("UTF-8"));
			exchange.close();
		});
		garbled.start();
		ConnectCore.setHostUrl("http://127.0.0.1:" + garbled.getAddress().getPort() + "/");
		ConnectCore.setUserId("player_9");
		garbled.stop(0);
		assertTrue(ConnectCore.userIdFailed);
	}

	@Test
	public void retriesOnceWhenTheHostUrlChanged() throws Exception {
		// a host that moves the SDK to the stand-in while answering nothing
		HttpServer moved = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		moved.createContext("/", exchange -> {
			// While answering, the handler moves the host URL back to the working service and
			// closes without a body, so the first attempt fails after the URL has changed.
			ConnectCore.setHostUrl(serviceUrl);
			exchange.close();
		});
		moved.start();
		ConnectCore.setHostUrl("http://127.0.0.1:" + moved.getAddress().getPort() + "/");
		ConnectCore.setUserId("player_8");
		moved.stop(0);
		// The changed URL makes setUserId retry once, against the working service, which succeeds.
		assertTrue(ConnectCore.userIdRetried);
		assertFalse(ConnectCore.userIdFailed);
		assertEquals("Set userID is successful", lastLog());
	}

	@Test
	public void appSetIdListenerStoresIdAndRunsTheUpdate() throws Exception {
		String[] received = new String[1];
		// The callback may run on another thread, so the test waits on the latch for up to five
		// seconds.
		CountDownLatch done = new CountDownLatch(1);
		AppSetIdRequest.Callback callback = id -> {
			received[0] = id;
			done.countDown();
		};
		new AppSetIdListener(callback).onSuccess(new AppSetIdInfo("set-42", AppSetIdInfo.SCOPE_APP));
		// The id is already stored when onSuccess returns, before the wait.
		assertEquals("set-42", ConnectCore.appSetId);
		assertTrue(done.await(5, TimeUnit.SECONDS));
		assertEquals("set-42", received[0]);
	}

	@Test
	public void headerIsTheFirstValueElseEmpty() {
		HttpResponse response = new HttpResponse();
		// With no headers set, any name gives the empty string.
		assertEquals("", response.getHeader("Content-Type"));
		response.headers = Collections.singletonMap("Content-Type", Arrays.asList("text/xml", "x"));
		// Only the first of several values is returned, and a missing name still gives the empty
		// string.
		assertEquals("text/xml", response.getHeader("Content-Type"));
		assertEquals("", response.getHeader("Date"));
		// A null first value also gives the empty string.
		response.headers = Collections.singletonMap("Date", Collections.singletonList(null));
		assertEquals("", response.getHeader("Date"));
	}

	@Test
	public void errorOfUnknownTypeIsNamedSo() {
		// Type 9 has no name of its own, so it prints as UNKNOWN_ERROR, followed by the message.
		assertEquals("Type=UNKNOWN_ERROR;Message=x", new SdkError(9, "x").toString());
	}
}
