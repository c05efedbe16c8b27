/*
 * Drives AuthWorker's sign-in paths against a local HTTP server started before each test. These
 * paths are the second-factor finalize and withdraw requests, completing a TaskCompletionSource
 * with an integrity token, and retrying a failed task when a reCAPTCHA token is missing or
 * rejected. The server records the last request URI and JSON body in lastPath and lastBody. The
 * shared callback appends each success and each failure Status to got, so assertions read results
 * by position in call order. Tests whose retry runs through the main looper idle it before reading
 * the returned task.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.AuthCallback;
import com.google.android.gms.internal.firebase_auth_api.f9;
import com.google.android.gms.internal.firebase_auth_api.AuthResponse;
import com.google.android.gms.internal.firebase_auth_api.MfaResponse;
import com.google.android.gms.internal.firebase_auth_api.RecaptchaEnterprise;
import com.google.android.gms.internal.firebase_auth_api.RestApi;
import com.google.android.gms.internal.firebase_auth_api.TokenResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.sun.net.httpserver.HttpServer;
import e4.FirebaseAuthException;
import e4.PhoneVerificationInfo;
import f4.RecaptchaContinuation;
import f4.TokenResult;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Robolectric supplies the Android classes and the main looper that ShadowLooper drives in the
 * retry tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthWorkerSignInTest {
    private HttpServer server;
    private f9 api;
    /**
     * Written on the server's handler thread and read on the test thread, hence volatile; it keeps
     * the query, as in /v1/accounts/mfaEnrollment:finalize?key=key1.
     */
    private volatile String lastPath;
    /**
     * Each request overwrites this, so assertions see only the body of the most recent call.
     */
    private volatile JSONObject lastBody;
    /**
     * JUnit makes a new test instance per test, so each test's first result is at index 0.
     */
    private final List<Object> got = new ArrayList<>();
    /**
     * Failures arrive as a Status and successes as an AuthResponse, both appended in order.
     */
    private final AuthCallback callback = new AuthCallback() {
        @Override public void onFailure(Status status) { got.add(status); }
        @Override public void onSuccess(AuthResponse response) { got.add(response); }
    };
    /**
     * The instance name app reappears in the fallback tokens below, as in recaptcha:app.
     */
    private final FirebaseAuth auth = new FirebaseAuth(FirebaseApp.getInstance("app"));
    /**
     * The action name ends every token built by a reCAPTCHA client, as in recaptcha:app:t1:signIn.
     */
    private final RecaptchaAction action = new RecaptchaAction("signIn");

    /** The service: an id token starting with "expired" is refused, any other is answered with the endpoint and token. */
    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port; the real port is read back after start to build
        // the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            int code = 200;
            String answer;
            try {
                // The full URI string is stored, so the key query parameter can be asserted; path
                // alone drops it.
                lastPath = exchange.getRequestURI().toString();
                lastBody = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                // getString throws JSONException when idToken is absent, and the handler rethrows
                // it as IOException.
                String token = lastBody.getString("idToken");
                if (token.startsWith("expired")) {
                    code = 400;
                    answer = new JSONObject().put("error", new JSONObject().put("code", 400).put("message", "TOKEN_EXPIRED")).toString();
                } else {
                    // Echoes the text after the last colon of the path joined to the token: a
                    // finalize request with token tok is answered with finalize:tok.
                    answer = new JSONObject().put("idToken", path.substring(path.lastIndexOf(':') + 1) + ":" + token).toString();
                }
            } catch (JSONException e) {
                throw new IOException(e);
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            // The length is known up front, so the response is sent with a fixed length rather
            // than chunked.
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Requests arrive under /v1, and key1 appears as the key query parameter in the asserted
        // paths.
        api = new f9(new RestApi("http://127.0.0.1:" + server.getAddress().getPort() + "/v1", "key1"));
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    /**
     * Gives the worker a response whose token() returns the given string; showDialog just returns
     * null.
     */
    private static IntegrityTokenResponse integrity(String token) {
        return new IntegrityTokenResponse() {
            @Override public String token() { return token; }
            @Override public Task<Integer> showDialog(android.app.Activity activity, int code) { return null; }
        };
    }

    @Test
    public void secondFactorWorkersSendTheirRequestsWithTheFetchedToken() throws Exception {
        // The lastPath assertion right after needs the request and the callback to finish before
        // onSuccess returns. The id token is the second TokenResponse argument, tok.
        new AuthWorker(api, new PhoneVerificationInfo("session1", "123456"), "Phone", callback).onSuccess(new TokenResponse("r", "tok"));
        assertEquals("/v1/accounts/mfaEnrollment:finalize?key=key1", lastPath);
        assertEquals("Phone", lastBody.getString("displayName"));
        assertEquals("123456", lastBody.getJSONObject("phoneVerificationInfo").getString("code"));
        assertEquals("finalize:tok", ((MfaResponse) got.get(0)).idToken);

        // The two-string constructor sends withdraw instead, and its result lands at index 1,
        // after the finalize result.
        new AuthWorker(api, "mfa1", "tenant1", callback).onSuccess(new TokenResponse("r", "tok2"));
        assertEquals("/v1/accounts/mfaEnrollment:withdraw?key=key1", lastPath);
        assertEquals("withdraw:tok2", ((MfaResponse) got.get(1)).idToken);

        // A failure message passed to onFailure is expected to reach the callback as a Status
        // carrying that same text.
        new AuthWorker(api, new PhoneVerificationInfo("session1", "1"), "Phone", callback).onFailure("QUOTA_EXCEEDED");
        assertEquals("QUOTA_EXCEEDED", ((Status) got.get(2)).getStatusMessage());
    }

    @Test
    public void withdrawCarriesItsIdsAndAnErrorAnswerBecomesAStatus() throws Exception {
        // A token starting with expired makes the server reply 400 with message TOKEN_EXPIRED,
        // which must come back as a failure Status.
        new AuthWorker(api, "mfa1", "tenant1", callback).onSuccess(new TokenResponse("r", "expired-tok"));
        assertEquals("expired-tok", lastBody.getString("idToken"));
        assertEquals("mfa1", lastBody.getString("mfaEnrollmentId"));
        assertEquals("tenant1", lastBody.getString("tenantId"));
        assertEquals("TOKEN_EXPIRED", ((Status) got.get(0)).getStatusMessage());
    }

    @Test
    public void integrityTokenCompletesTheSource() {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        // The four-argument integrity form completes the source with a TokenResult holding the
        // non-empty token.
        new AuthWorker(new RecaptchaContinuation(), source, auth, null, 0).onComplete(Tasks.forResult(integrity("int-token")));
        assertEquals("int-token", ((TokenResult) source.getTask().getResult()).integrityToken);
    }

    @Test
    public void emptyIntegrityTokenAndFailedTaskFallBack() {
        TaskCompletionSource<Object> empty = new TaskCompletionSource<>();
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        // An empty token and a failed task must both still complete the source successfully, with
        // the fallback recaptcha:app token.
        new AuthWorker(new RecaptchaContinuation(), empty, auth, null, 0).onComplete(Tasks.forResult(integrity("")));
        new AuthWorker(new RecaptchaContinuation(), failed, auth, null, 0).onComplete(Tasks.forException(new Exception("no Play")));
        assertEquals("recaptcha:app", ((TokenResult) empty.getTask().getResult()).recaptchaToken);
        assertEquals("recaptcha:app", ((TokenResult) failed.getTask().getResult()).recaptchaToken);
    }

    @Test
    public void missingRecaptchaTokenMakesAClientAndRetriesWithItsToken() {
        AuthWorker worker = new AuthWorker(action, auth, "t1", new RecaptchaContinuation(), 11);
        // A successful task passes through unchanged.
        assertEquals("done", worker.then(Tasks.forResult("done")).getResult());
        // The missing-token code makes a client on auth and retries with a token built from app
        // name, t1 and action.
        Task<Object> result = worker.then(Tasks.forException(new FirebaseAuthException("ERROR_MISSING_RECAPTCHA_TOKEN", "no token")));
        // The retry completes only after the main looper runs, and getResult on an unfinished task
        // would throw.
        ShadowLooper.idleMainLooper();
        assertEquals("recaptcha:app:t1:signIn", result.getResult());
        // The new client is kept on auth and refers back to it.
        assertSame(auth, auth.recaptcha.auth);
    }

    @Test
    public void missingRecaptchaTokenReusesTheAuthsClient() {
        RecaptchaEnterprise client =
                new RecaptchaEnterprise(FirebaseApp.getInstance("other"), auth);
        // A client already on auth, built from app other, must be reused rather than replaced, so
        // the token carries other.
        auth.recaptcha = client;
        Task<Object> result = new AuthWorker(action, auth, "t1", new RecaptchaContinuation(), 11)
                .then(Tasks.forException(new FirebaseAuthException("MISSING_RECAPTCHA_TOKEN", "no token")));
        ShadowLooper.idleMainLooper();
        assertEquals("recaptcha:other:t1:signIn", result.getResult());
        assertSame(client, auth.recaptcha);
    }

    @Test
    public void invalidRecaptchaTokenRefetchesWithRefreshOnlyOnce() {
        List<Object> tokens = new ArrayList<>();
        // Records every token it is handed and rejects each one, so the list counts the attempts.
        RecaptchaContinuation rejecting = new RecaptchaContinuation() {
            @Override public Task<Object> then(Task<Object> task) {
                tokens.add(task.getResult());
                return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_RECAPTCHA_TOKEN", "rejected"));
            }
        };
        Task<Object> result = new AuthWorker(action, auth, "t1", rejecting, 11)
                .then(Tasks.forException(new FirebaseAuthException("ERROR_MISSING_RECAPTCHA_TOKEN", "no token")));
        ShadowLooper.idleMainLooper();
        // Exactly two attempts: the first token, then one fetched with refresh, marked :refreshed.
        // The second rejection is not retried and ends the task with that exception.
        assertEquals(List.of("recaptcha:app:t1:signIn", "recaptcha:app:t1:signIn:refreshed"), tokens);
        assertEquals("ERROR_INVALID_RECAPTCHA_TOKEN", ((FirebaseAuthException) result.getException()).errorCode);
    }

    @Test
    public void otherErrorCodesComeBackFailed() {
        FirebaseAuthException other = new FirebaseAuthException("ERROR_INVALID_EMAIL", "bad email");
        // Unrelated codes come back as the same exception object, and no client is created, so
        // auth.recaptcha stays null.
        assertSame(other, new AuthWorker(action, auth, "t1", new RecaptchaContinuation(), 11).then(Tasks.forException(other)).getException());
        assertNull(auth.recaptcha);
        RecaptchaEnterprise client =
                new RecaptchaEnterprise(FirebaseApp.getInstance("app"), auth);
        // The form taking a client directly also hands unrelated errors back untouched.
        assertSame(other, new AuthWorker("t1", client, action, new RecaptchaContinuation(), 12).then(Tasks.forException(other)).getException());
    }
}
