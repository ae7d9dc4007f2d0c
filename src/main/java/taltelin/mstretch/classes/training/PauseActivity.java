/*
 * Measures pauses: paused stamps the start, and play adds the elapsed milliseconds to both running
 * totals, deltaT and deltaA.
 */
package taltelin.mstretch.classes.training;

public class PauseActivity {
    private long pauseTime;
    private long playTime;
    public Boolean onPause = false;
    public long deltaT = 0;
    public long deltaA = 0;

    public void paused(){
        pauseTime = System.currentTimeMillis();
    }
    public void play(){
        playTime = System.currentTimeMillis();
        deltaT += playTime - pauseTime;
        deltaA += playTime - pauseTime;
    }
}
