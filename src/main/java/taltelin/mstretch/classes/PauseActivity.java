/*
 * Measures time spent paused by pairing paused and play calls and adding each gap to two counters
 * that callers can reset on their own.
 */
package taltelin.mstretch.classes;

public class PauseActivity {
    public Boolean onPause = false;
    private long pauseTime;
    private long playTime;
    public long deltaT = 0;
    public long deltaA = 0;
    public void paused() {
        this.pauseTime = System.currentTimeMillis();
    }
    /**
     * Must follow paused; otherwise pauseTime is stale or 0 and the gap added is wrong.
     */
    public void play() {
        this.playTime = System.currentTimeMillis();
        deltaT += playTime - pauseTime;
        deltaA += playTime - pauseTime;
    }
}
