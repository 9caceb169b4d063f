/*
 * Tracks running time that excludes paused spans, using either the wall clock or a parent
 * stopwatch's elapsed value as its time source. start, pause and updateElapsed share the
 * timestamps and state, and elapsed changes only when one of them runs while RUNNING.
 */
import java.util.Random;

public final class Stopwatch {
    public int elapsed;
    private long pausedTotal, pausedAt, startedAt;
    private int state = UNINITIALISED;
    
    private Stopwatch parent;
    
    private final static int UNINITIALISED = 0;
    private final static int RUNNING = 1;
    private final static int PAUSED = 2;
    
    public static Random random = new Random();
    
    public Stopwatch(Stopwatch parent){
        this.parent = parent;
    }

    public static final long currentTimeMillis() {
        return  System.currentTimeMillis();
        
    }
    
    public static final int nextRandomInt(){
        return random.nextInt();
    }
    
    public final void start(){
        long now = now();
        switch (state) {
            case UNINITIALISED:
                startedAt = now;
                break;
            case PAUSED:
                // Resuming adds the pause length to pausedTotal: paused at 100, resumed at 130
                // adds 30.
                pausedTotal += now - pausedAt;
                break;
        }
        state = RUNNING;
        updateElapsed();
    }
    
    public final void pause(){
        // Pausing twice or before start returns early, so pausedAt keeps the first pause time.
        if(state != RUNNING) return;
        updateElapsed();
        pausedAt = now();
        state = PAUSED;
    }
    
    public final void reset(){
        elapsed = 0;
        pausedAt = 0;
        startedAt = 0;
        pausedTotal = 0;
        state = UNINITIALISED;
    }

    public final void updateElapsed() {
        // Example: started at 1000, now 1500, paused 200 in total, gives 300. The result is
        // narrowed to int.
        if(state == RUNNING) elapsed = (int)(now() - startedAt - pausedTotal);
    }
    
    // Time source: wall clock, or the parent stopwatch's elapsed time when nested.
    private final long now(){
        if(parent == null) return currentTimeMillis();
        else return parent.elapsed;
    }
}
