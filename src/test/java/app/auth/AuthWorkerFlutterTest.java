/*
 * Exercises AuthWorker in its Flutter roles under Robolectric: turning text with attributes into a
 * SpannableString, sending messages over a DartMessenger channel directly or through a task queue,
 * locating the engine library file, and logging. Each test builds a fresh AuthWorker with the
 * constructor shape for the role it checks.
 */
package app.auth;

import static org.junit.Assert.*;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.*;
import io.flutter.view.*;
import java.io.File;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import p5.DartMessenger;
import p5.StringCodec;

/** Flutter spans, message channel, engine library path and log. */
@RunWith(RobolectricTestRunner.class)
public class AuthWorkerFlutterTest {
    @Test
    public void spansCoverAttributesThenWholeText() {
        // The spell-out attribute covers "hello" (0 to 5), and the French locale attribute covers
        // "world" (6 to 11).
        List<StringAttribute> attrs = List.of(new StringAttribute(0, 5, StringAttributeType.SPELLOUT), new LocaleStringAttribute(6, 11, "fr"));
        SpannableString s = new AuthWorker("hello world", attrs, "de", "https://flutter.dev", 0).toSpannableString();
        // SPELLOUT becomes a TtsSpan of the verbatim type that ends at 5.
        TtsSpan tts = s.getSpans(0, 11, TtsSpan.class)[0];
        assertEquals("android.type.verbatim", tts.getType());
        assertEquals(5, s.getSpanEnd(tts));
        LocaleSpan[] locales = s.getSpans(0, 11, LocaleSpan.class);
        assertEquals(Locale.FRENCH, locales[0].getLocale());
        assertEquals(6, s.getSpanStart(locales[0]));
        // The document language "de" adds a second LocaleSpan that starts at 0 over the whole
        // text, after the attribute spans.
        assertEquals(Locale.GERMAN, locales[1].getLocale());
        assertEquals(0, s.getSpanStart(locales[1]));
        URLSpan url = s.getSpans(0, 11, URLSpan.class)[0];
        assertEquals("https://flutter.dev", url.getURL());
        assertEquals(11, s.getSpanEnd(url));
        // Four spans in all: one TtsSpan, two LocaleSpans and one URLSpan, with no other kind
        // added.
        assertEquals(4, s.getSpans(0, 11, Object.class).length);
        // A null text gives a null result rather than an empty spannable.
        assertNull(new AuthWorker(null, attrs, "de", "https://flutter.dev", 0).toSpannableString());
    }

    @Test
    public void spansSkipOtherTypesAndEmptyUrlOrLanguage() {
        // OTHER attributes map to no span, and empty language or URL strings add no whole-text
        // span, so the text comes back bare.
        List<StringAttribute> attrs = List.of(new StringAttribute(0, 2, StringAttributeType.OTHER));
        SpannableString s = new AuthWorker("hi", attrs, "", "", 0).toSpannableString();
        assertEquals("hi", s.toString());
        assertEquals(0, s.getSpans(0, 2, Object.class).length);
    }

    @Test
    public void channelRoundTripsThroughMessenger() {
        DartMessenger messenger = new DartMessenger();
        AtomicReference<Object> got = new AtomicReference<>();
        AuthWorker channel = new AuthWorker(messenger, "chan", new StringCodec(), null, 0);
        channel.setMessageHandler((message, reply) -> reply.reply("echo " + message));
        // With no queue, the handler runs at once, so the reply is set before send returns.
        channel.send("héllo", got::set);
        assertEquals("echo héllo", got.get());

        a2.TaskQueue queue = new a2.TaskQueue(2);
        AuthWorker queued = new AuthWorker(messenger, "queued", new StringCodec(), queue, 0);
        queued.setMessageHandler((message, reply) -> reply.reply(message + "!"));
        queued.send("hi", got::set);
        // With a queue, the reply waits, so got still holds the earlier echo until runAll drains
        // the queued task.
        assertEquals("echo héllo", got.get());
        queue.runAll();
        assertEquals("hi!", got.get());
    }

    @Test
    public void nullHandlerUnregisters() {
        AtomicReference<Object> got = new AtomicReference<>("unset");
        AuthWorker channel = new AuthWorker(new DartMessenger(), "chan", new StringCodec(), null, 0);
        channel.setMessageHandler((message, reply) -> reply.reply(message));
        // Setting null removes the handler, so send gets a null reply, which overwrites the
        // "unset" marker.
        channel.setMessageHandler(null);
        channel.send("hi", got::set);
        assertNull(got.get());
    }

    @Test
    public void flutterLibraryIsInPrivateLibDir() {
        Context context = RuntimeEnvironment.getApplication();
        File file = new AuthWorker(0).getFlutterLibraryFile(context);
        // The file sits in the app's private "lib" directory and is named by the platform mapping
        // of "flutter", for example libflutter.so on Linux.
        assertEquals(context.getDir("lib", Context.MODE_PRIVATE), file.getParentFile());
        assertEquals(System.mapLibraryName("flutter"), file.getName());
    }

    @Test
    public void logFormatsWithUsLocaleOnlyWhenFourthSet() {
        Locale saved = Locale.getDefault();
        // Under German rules the output would read 1.234 and 1,5, so the asserted text shows that
        // log formats with US rules.
        Locale.setDefault(Locale.GERMANY);
        try {
            new AuthWorker(null, null, null, new androidx.lifecycle.o0_2(), 0).log("%,d at %.1f", 1234, 1.5);
            // With a null fourth argument the message is dropped, which is why exactly one log
            // item is expected.
            new AuthWorker(null, null, null, null, 0).log("dropped");
        } finally {
            Locale.setDefault(saved);
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("flutter");
        assertEquals(1, logs.size());
        assertEquals("1,234 at 1.5", logs.get(0).msg);
    }
}
