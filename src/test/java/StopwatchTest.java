/*
 * Tests Stopwatch by setting a parentless clock's elapsed field by hand and refreshing a child
 * watch that reads it, so pause, resume and reset can be checked against exact millisecond values.
 * Separate tests use the real wall clock and the static helpers.
 */
import static org.junit.Assert.*;

import java.util.Random;
import org.junit.Test;

public class StopwatchTest {
    private final Stopwatch clock = new Stopwatch(null);
    private final Stopwatch watch = new Stopwatch(clock);

    /**
     * Moves the driving clock to an absolute time and refreshes the watch, so the watch's elapsed
     * reflects that time.
     */
    private void at(int millis) {
        clock.elapsed = millis;
        watch.updateElapsed();
    }

    @Test
    public void timesSpanOnWallClock() throws Exception {
        Stopwatch w = new Stopwatch(null);
        w.start();
        Thread.sleep(30);
        w.updateElapsed();
        assertTrue(w.elapsed >= 30);
    }

    @Test
    public void pauseFreezesAndResumeLeavesPausedSpanOut() {
        at(1000);
        watch.start();
        at(2000);
        watch.pause();
        at(2300);
        watch.pause();
        assertEquals(1000, watch.elapsed);
        watch.start();
        at(5000);
        // Resumed at 2300, so 1000 + (5000 - 2300) = 3700; the 300 ms paused span is left out.
        assertEquals(3700, watch.elapsed);
        watch.start();
        at(6000);
        // Starting while already running keeps counting: 3700 + (6000 - 5000) = 4700.
        assertEquals(4700, watch.elapsed);
    }

    @Test
    public void resetCountsFromNextStart() {
        at(1000);
        watch.start();
        at(1500);
        watch.reset();
        assertEquals(0, watch.elapsed);
        watch.pause();
        watch.start();
        at(1600);
        // Counting restarts from 1500, so 1600 - 1500 = 100.
        assertEquals(100, watch.elapsed);
    }

    @Test
    public void nestedWatchFollowsParentRefreshes() throws Exception {
        Stopwatch parent = new Stopwatch(null), child = new Stopwatch(parent);
        parent.start();
        int started = parent.elapsed;
        child.start();
        Thread.sleep(30);
        child.updateElapsed();
        assertEquals(0, child.elapsed);
        parent.updateElapsed();
        child.updateElapsed();
        assertEquals(parent.elapsed - started, child.elapsed);
        parent.pause();
        int frozen = child.elapsed;
        Thread.sleep(30);
        parent.updateElapsed();
        child.updateElapsed();
        assertEquals(frozen, child.elapsed);
    }

    @Test
    public void staticHelpers() {
        long before = System.currentTimeMillis();
        long now = Stopwatch.currentTimeMillis();
        assertTrue(now >= before && now <= System.currentTimeMillis());
        Stopwatch.random = new Random(42);
        assertEquals(new Random(42).nextInt(), Stopwatch.nextRandomInt());
    }
}
