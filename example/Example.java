/**
 * Runs a wall-clock stopwatch for 200 ms, pauses it 300 ms, then runs it 100 ms. A second
 * stopwatch is driven by the first's elapsed count, and both results are printed.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        Stopwatch watch = new Stopwatch(null);
        Stopwatch lap = new Stopwatch(watch);
        watch.start();
        lap.start();
        Thread.sleep(200);
        watch.pause();
        Thread.sleep(300);
        watch.start();
        Thread.sleep(100);
        watch.updateElapsed();
        lap.updateElapsed();
        System.out.println("watch: " + watch.elapsed + " ms");
        System.out.println("lap: " + lap.elapsed + " ms");
    }
}
