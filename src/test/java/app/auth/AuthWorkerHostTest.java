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
import q0.d;
import q0.d0_2;
import x0.*;

/** Issues 9 and 13: the fragment store, the data-store start and the actor. */
@RunWith(RobolectricTestRunner.class)
public class AuthWorkerHostTest {
    private static void await(AuthWorker w) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> w.awaitCompletion(k));
    }

    private static kotlin.jvm.functions.Function1<d, d> init(AtomicInteger runs, UnaryOperator<String> f) {
        return data -> { runs.incrementAndGet(); return new d(f.apply((String) data.value)); };
    }

    @Test
    public void fragmentStoreAddsActivatesAndSavesState() {
        AuthWorker store = new i0_2().c;
        s_2 a = new s_2(), b = new s_2();
        store.addFragment(a);
        store.addFragment(b);
        assertTrue(a.A);
        assertEquals(List.of(a, b), store.getAddedFragments());
        n0 sm = new n0(a);
        store.makeActive(sm);
        assertSame(a, store.getActiveFragment(a.e));
        assertSame(a, store.findActiveFragment(a.e));
        assertNull(store.getActiveFragment(b.e));
        assertEquals(List.of(sm), store.getActiveFragmentStateManagers());
        assertEquals(Collections.singletonList(a), store.getActiveFragments());
        Bundle first = new Bundle(), second = new Bundle();
        assertNull(store.setSavedState(a.e, first));
        assertSame(first, store.setSavedState(a.e, second));
        assertSame(second, store.setSavedState(a.e, null));
        assertNull(store.setSavedState(a.e, null));
    }

    @Test
    public void fragmentStoreRules() {
        i0_2 manager = new i0_2();
        AuthWorker store = manager.c;
        s_2 a = new s_2(), child = new s_2();
        store.addFragment(a);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> store.addFragment(a));
        assertEquals("Fragment already added: " + a, e.getMessage());
        assertEquals(List.of(a), store.getAddedFragments());
        n0 winner = new n0(a), late = new n0(a);
        store.makeActive(winner);
        store.makeActive(late);
        assertEquals(List.of(winner), store.getActiveFragmentStateManagers());
        a.K.c.makeActive(new n0(child));
        assertSame(child, store.findActiveFragment(child.e));
        assertNull(store.findActiveFragment("none"));
        a.R = true;
        ((k0_2) store.fourth).retained.add(a);
        store.makeInactive(late);
        assertSame(a, store.getActiveFragment(a.e));
        assertTrue(((k0_2) store.fourth).retained.isEmpty());
        store.makeInactive(winner);
        assertNull(store.getActiveFragment(a.e));
        assertEquals(Collections.singletonList(null), store.getActiveFragments());
        assertTrue(store.getActiveFragmentStateManagers().isEmpty());
    }

    @Test
    public void dataStoreStartRunsInitializersOnce() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        d0_2 store = new d0_2(new d("v"));
        AuthWorker w = new AuthWorker(store, List.of(init(runs, s -> s + "+1"), init(runs, s -> s + "+2")));
        await(w);
        assertEquals("v+1+2", store.data.value);
        assertSame(store.data, store.x.data);
        await(w);
        assertEquals(2, runs.get());
        assertEquals("v+1+2", store.data.value);

        d0_2 plain = new d0_2(new d("as is"));
        await(new AuthWorker(plain, List.of()));
        assertSame(plain.data, plain.x.data);
        assertEquals("as is", plain.data.value);
    }

    @Test
    public void dataStoreStartRunsOnceUnderRacingCallers() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        d0_2 store = new d0_2(new d("v"));
        AuthWorker w = new AuthWorker(store, List.of(init(runs, s -> {
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
            return s + "+1";
        })));
        ExecutorService pool = Executors.newFixedThreadPool(8);
        try {
            CountDownLatch go = new CountDownLatch(1);
            List<Future<?>> calls = new ArrayList<>();
            for (int i = 0; i < 8; i++) calls.add(pool.submit(() -> { go.await(); await(w); return null; }));
            go.countDown();
            for (Future<?> call : calls) call.get(10, TimeUnit.SECONDS);
        } finally {
            pool.shutdownNow();
        }
        assertEquals(1, runs.get());
        assertEquals("v+1", store.x.data.value);
    }

    @Test
    public void dataStoreStartRunsAgainAfterThrow() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        d0_2 store = new d0_2(new d("v"));
        AuthWorker w = new AuthWorker(store, List.of(init(runs, s -> {
            if (runs.get() == 1) throw new IllegalStateException("boom");
            return s + "+1";
        })));
        assertThrows(IllegalStateException.class, () -> await(w));
        assertNull(store.x.data);
        await(w);
        assertEquals(2, runs.get());
        assertEquals("v+1", store.x.data.value);
    }

    @Test
    public void actorHandsOfferedMessagesToOneConsumerInOrder() {
        List<Runnable> tasks = new ArrayList<>();
        List<Object> consumed = new ArrayList<>();
        CoroutineContext context = JobKt.Job(null).plus(ExecutorsKt.from(tasks::add));
        AuthWorker w = new AuthWorker((CoroutineScope) () -> context,
                cause -> Unit.INSTANCE, (message, k) -> { consumed.add(message); return Unit.INSTANCE; });
        List<Object> messages = List.of("open", 17, "write:k=v", "close");
        for (Object message : messages) w.offer(message);
        assertEquals(1, tasks.size());
        assertEquals(4, ((AtomicInteger) w.fourth).get());
        while (!tasks.isEmpty()) tasks.remove(0).run();
        assertEquals(messages, consumed);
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
            for (int i = 0; i < 1000; i++) assertNotSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), channel.send(i, k));
            return null;
        });
        assertEquals(0, ((AtomicInteger) w.fourth).get());
        assertTrue(causes.isEmpty());
        RuntimeException boom = new RuntimeException("boom");
        job.completeExceptionally(boom);
        assertEquals(List.of(boom), causes);
        assertTrue(channel.isClosedForSend());
        assertSame(boom, assertThrows(RuntimeException.class, () -> w.offer("late")));
        assertTrue(consumed.isEmpty());
        assertEquals(0, ((AtomicInteger) w.fourth).get());
    }

    @Test
    public void actorWithoutJobAttachesNoHandler() {
        List<Throwable> causes = new ArrayList<>();
        AuthWorker w = new AuthWorker((CoroutineScope) () -> Dispatchers.getUnconfined(),
                cause -> { causes.add(cause); return Unit.INSTANCE; }, (message, k) -> Unit.INSTANCE);
        assertFalse(((Channel<?>) w.third).isClosedForSend());
        assertTrue(causes.isEmpty());
    }
}
