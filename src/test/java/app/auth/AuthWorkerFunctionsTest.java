/*
 * Runs AuthWorker as a callable-function client against a local JDK HttpServer. It covers
 * asynchronous calls through a counting executor, synchronous calls, error answers, and a call
 * with no target. The server echoes the path and the data, so each assertion shows which URL was
 * hit and what payload was sent.
 */
package app.auth;

import static org.junit.Assert.*;

import com.google.android.gms.tasks.Task;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import p4.FunctionsClient;

@RunWith(RobolectricTestRunner.class)
public class AuthWorkerFunctionsTest {
    private HttpServer server;
    private String base;
    /**
     * Counts the tasks handed to the executor; going by the tests' expectations, each asynchronous
     * call submits two.
     */
    private final AtomicInteger runs = new AtomicInteger();
    private FunctionsClient functions;

    // Answers {"result": "<path>:<data>"}, or a 400 error naming the data when the path ends in /fail.
    @Before public void start() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when base is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            boolean fail = path.endsWith("/fail");
            byte[] out;
            try {
                // The body must be JSON with a "data" member; a parse failure is rethrown as
                // IOException, so that exchange fails.
                Object data = new JSONObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).get("data");
                JSONObject answer = new JSONObject();
                out = (fail ? answer.put("error", new JSONObject().put("message", "no " + data)) : answer.put("result", path + ":" + data))
                        .toString().getBytes(StandardCharsets.UTF_8);
            } catch (org.json.JSONException e) { throw new java.io.IOException(e); }
            ex.sendResponseHeaders(fail ? 400 : 200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/fns";
        // The executor counts each task and then runs it inline on the submitting thread.
        functions = new FunctionsClient(r -> { runs.incrementAndGet(); r.run(); }, base);
    }

    @After public void stop() { server.stop(0); }

    private static Object result(Task<?> task) {
        // Idling the main looper lets anything posted there run before isComplete is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(task.isComplete());
        if (!task.isSuccessful()) throw new AssertionError(task.getException());
        return ((p4.CallResult) task.getResult()).data;
    }

    @Test public void callByNameAndByUrl() throws Exception {
        // Calling by name appends the name to base, giving path /fns/greet and data ann.
        assertEquals("/fns/greet:ann", result(new AuthWorker(functions, "greet", null).call("ann")));
        assertEquals(2, runs.get());
        // A full URL bypasses base: replacing /fns with /other sends the call to /other, and runs
        // rises by two more, to 4.
        assertEquals("/other:7", result(new AuthWorker(functions, new URL(base.replace("/fns", "/other")), null).call(7)));
        assertEquals(4, runs.get());
    }

    @Test public void callSyncCallsAtOnce() {
        assertEquals("/fns/greet:bo", new AuthWorker(functions, "greet", null).callSync("bo").data);
        // callSync returns the result directly and submits nothing to the executor, so runs stays
        // 0.
        assertEquals(0, runs.get());
    }

    @Test public void errorAnswerFailsTaskAndCallSync() {
        Task<?> task = new AuthWorker(functions, "fail", null).call("x");
        ShadowLooper.idleMainLooper();
        assertFalse(task.isSuccessful());
        // The message of the 400 answer's error becomes the exception message: data x gives "no
        // x".
        assertEquals("no x", task.getException().getMessage());
        // callSync surfaces the same error as a thrown RuntimeException with the same message.
        RuntimeException e = assertThrows(RuntimeException.class, () -> new AuthWorker(functions, "fail", null).callSync("y"));
        assertEquals("no y", e.getMessage());
    }

    @Test public void callSyncWithoutNameOrUrlThrows() {
        // With neither a name nor a URL, callSync throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new AuthWorker(functions, (String) null, null).callSync(1));
    }
}
