/*
 * Covers three AuthWorker roles under Robolectric. The first is a fragment store inside
 * FragmentManager that tracks added fragments, active state managers and saved state. The second
 * is a one-time data-store start that runs initializer functions over DataStoreImpl data. The
 * third is an actor that queues offered messages on a coroutine channel for a single consumer. The
 * await helper blocks on awaitCompletion, so the data-store tests can call it from plain threads.
 */
package app.auth;

import static org.junit.Assert.*;

import android.os.Bundle;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.UnaryOperator;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.Channel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import q0.Data;
import q0.DataStoreImpl;
import x0.*;

/** The fragment store, the data-store start and the actor. */
@RunWith(RobolectricTestRunner.class)
public class AuthWorkerHostTest {
    /**
     * Blocks the calling thread in runBlocking until awaitCompletion finishes, so a failure in the
     * start reaches the test as a thrown exception.
     */
    private static void await(AuthWorker w) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> w.awaitCompletion(k));
    }

    /**
     * Builds an initializer that counts its run first and then maps the string value through f;
     * for example, "v" with s + "+1" gives "v+1".
     */
    private static kotlin.jvm.functions.Function1<Data, Data> init(AtomicInteger runs, UnaryOperator<String> f) {
        return data -> { runs.incrementAndGet(); return new Data(f.apply((String) data.value)); };
    }

    @Test
    public void fragmentStoreAddsActivatesAndSavesState() {
        AuthWorker store = new FragmentManager().fragmentStore;
        Fragment a = new Fragment(), b = new Fragment();
        store.addFragment(a);
        store.addFragment(b);
        assertTrue(a.added);
        assertEquals(List.of(a, b), store.getAddedFragments());
        FragmentStateManager sm = new FragmentStateManager(a);
        store.makeActive(sm);
        assertSame(a, store.getActiveFragment(a.who));
        assertSame(a, store.findActiveFragment(a.who));
        // b was added but never made active, so it has no active entry.
        assertNull(store.getActiveFragment(b.who));
        assertEquals(List.of(sm), store.getActiveFragmentStateManagers());
        assertEquals(Collections.singletonList(a), store.getActiveFragments());
        Bundle first = new Bundle(), second = new Bundle();
        // setSavedState returns the state it replaces: null, then first, then second when the
        // state is cleared, and null again on a second clear.
        assertNull(store.setSavedState(a.who, first));
        assertSame(first, store.setSavedState(a.who, second));
        assertSame(second, store.setSavedState(a.who, null));
        assertNull(store.setSavedState(a.who, null));
    }

    @Test
    public void fragmentStoreRules() {
        FragmentManager manager = new FragmentManager();
        AuthWorker store = manager.fragmentStore;
        Fragment a = new Fragment(), child = new Fragment();
        store.addFragment(a);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> store.addFragment(a));
        // Adding the same fragment twice throws, and the added list stays unchanged.
        assertEquals("Fragment already added: " + a, e.getMessage());
        assertEquals(List.of(a), store.getAddedFragments());
        FragmentStateManager winner = new FragmentStateManager(a), late = new FragmentStateManager(a);
        store.makeActive(winner);
        // A second manager for the same who does not replace the first, so only winner stays
        // active.
        store.makeActive(late);
        assertEquals(List.of(winner), store.getActiveFragmentStateManagers());
        a.childFragmentManager.fragmentStore.makeActive(new FragmentStateManager(child));
        // findActiveFragment reaches into the child manager's store of an active fragment, and an
        // unknown who gives null.
        assertSame(child, store.findActiveFragment(child.who));
        assertNull(store.findActiveFragment("none"));
        a.retainInstance = true;
        ((FragmentManagerViewModel) store.fourth).retained.add(a);
        // Making late inactive still removes a from the view model's retained list, but a stays
        // active because winner still holds its entry.
        store.makeInactive(late);
        assertSame(a, store.getActiveFragment(a.who));
        assertTrue(((FragmentManagerViewModel) store.fourth).retained.isEmpty());
        store.makeInactive(winner);
        assertNull(store.getActiveFragment(a.who));
        // After winner goes inactive, the key stays with a null value: getActiveFragments yields
        // one null, while the manager list skips it.
        assertEquals(Collections.singletonList(null), store.getActiveFragments());
        assertTrue(store.getActiveFragmentStateManagers().isEmpty());
    }

    @Test
    public void dataStoreStartRunsInitializersOnce() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        DataStoreImpl store = new DataStoreImpl(new Data("v"));
        // The two initializers run in list order, so "v" becomes "v+1+2".
        AuthWorker w = new AuthWorker(store, List.of(init(runs, s -> s + "+1"), init(runs, s -> s + "+2")));
        await(w);
        assertEquals("v+1+2", store.data.value);
        assertSame(store.data, store.inMemoryCache.data);
        // A second await does not rerun the initializers, so runs stays at 2.
        await(w);
        assertEquals(2, runs.get());
        assertEquals("v+1+2", store.data.value);

        DataStoreImpl plain = new DataStoreImpl(new Data("as is"));
        // With no initializers, the start still fills the cache with the current data, unchanged.
        await(new AuthWorker(plain, List.of()));
        assertSame(plain.data, plain.inMemoryCache.data);
        assertEquals("as is", plain.data.value);
    }

    @Test
    public void dataStoreStartRunsOnceUnderRacingCallers() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        DataStoreImpl store = new DataStoreImpl(new Data("v"));
        // The sleep widens the window in which the eight callers overlap.
        AuthWorker w = new AuthWorker(store, List.of(init(runs, s -> {
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
            return s + "+1";
        })));
        ExecutorService pool = Executors.newFixedThreadPool(8);
        try {
            CountDownLatch go = new CountDownLatch(1);
            List<Future<?>> calls = new ArrayList<>();
            // All eight callers wait on the latch, so they call await together.
            for (int i = 0; i < 8; i++) calls.add(pool.submit(() -> { go.await(); await(w); return null; }));
            go.countDown();
            for (Future<?> call : calls) call.get(10, TimeUnit.SECONDS);
        } finally {
            pool.shutdownNow();
        }
        // Only one caller runs the initializer, and the others end up with that same result.
        assertEquals(1, runs.get());
        assertEquals("v+1", store.inMemoryCache.data.value);
    }

    @Test
    public void dataStoreStartRunsAgainAfterThrow() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        DataStoreImpl store = new DataStoreImpl(new Data("v"));
        AuthWorker w = new AuthWorker(store, List.of(init(runs, s -> {
            // init counts before calling f, so the first run sees 1 and throws, and the second run
            // sees 2 and returns.
            if (runs.get() == 1) throw new IllegalStateException("boom");
            return s + "+1";
        })));
        assertThrows(IllegalStateException.class, () -> await(w));
        // A failed start leaves the cache empty and is not remembered, so the next await tries
        // again.
        assertNull(store.inMemoryCache.data);
        await(w);
        assertEquals(2, runs.get());
        assertEquals("v+1", store.inMemoryCache.data.value);
    }

    @Test
    public void actorHandsOfferedMessagesToOneConsumerInOrder() {
        List<Runnable> tasks = new ArrayList<>();
        List<Object> consumed = new ArrayList<>();
        // The dispatcher only collects tasks, so the test runs them by hand and decides when
        // consumption happens.
        CoroutineContext context = JobKt.Job(null).plus(ExecutorsKt.from(tasks::add));
        AuthWorker w = new AuthWorker((CoroutineScope) () -> context,
                cause -> Unit.INSTANCE, (message, k) -> { consumed.add(message); return Unit.INSTANCE; });
        List<Object> messages = List.of("open", 17, "write:k=v", "close");
        for (Object message : messages) w.offer(message);
        // Four offers schedule a single consumer task, and the counter in fourth holds the four
        // pending messages.
        assertEquals(1, tasks.size());
        assertEquals(4, ((AtomicInteger) w.fourth).get());
        while (!tasks.isEmpty()) tasks.remove(0).run();
        assertEquals(messages, consumed);
        // Draining consumes all four in offer order and brings the counter back to 0, so the next
        // offer schedules a new task.
        assertEquals(0, ((AtomicInteger) w.fourth).get());
        w.offer("again");
        assertEquals(1, tasks.size());
    }

    @Test
    public void actorMakesChannelAndCounterAndCompletesWithJob() throws Exception {
        CompletableJob job = JobKt.Job(null);
        List<Throwable> causes = new ArrayList<>();
        List<Object> consumed = new ArrayList<>();
        AuthWorker w = new AuthWorker((CoroutineScope) () -> job, cause -> { causes.add(cause); return Unit.INSTANCE; },
                (message, k) -> { consumed.add(message); return Unit.INSTANCE; });
        Channel<Object> channel = (Channel<Object>) w.third;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> {
            // Sending straight into the channel bypasses offer and never suspends over 1000 sends,
            // so the counter stays 0.
            for (int i = 0; i < 1000; i++) assertNotSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), channel.send(i, k));
            return null;
        });
        assertEquals(0, ((AtomicInteger) w.fourth).get());
        assertTrue(causes.isEmpty());
        RuntimeException boom = new RuntimeException("boom");
        // Failing the job closes the channel and calls the handler once with the cause.
        job.completeExceptionally(boom);
        assertEquals(List.of(boom), causes);
        assertTrue(channel.isClosedForSend());
        // An offer after closing rethrows the job's own cause, and the counter stays at 0.
        assertSame(boom, assertThrows(RuntimeException.class, () -> w.offer("late")));
        assertTrue(consumed.isEmpty());
        assertEquals(0, ((AtomicInteger) w.fourth).get());
    }

    @Test
    public void actorWithoutJobAttachesNoHandler() {
        List<Throwable> causes = new ArrayList<>();
        // The context holds no Job, so the handler has nothing to attach to: the channel stays
        // open and the handler is never called.
        AuthWorker w = new AuthWorker((CoroutineScope) () -> Dispatchers.getUnconfined(),
                cause -> { causes.add(cause); return Unit.INSTANCE; }, (message, k) -> Unit.INSTANCE);
        assertFalse(((Channel<?>) w.third).isClosedForSend());
        assertTrue(causes.isEmpty());
    }
}
