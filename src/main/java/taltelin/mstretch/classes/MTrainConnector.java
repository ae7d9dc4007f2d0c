/*
 * Tracks one exercise's phases (ready, one or more work sides, rest) and works out how many of its
 * seconds remain from the current step and the seconds already spent in it.
 */
package taltelin.mstretch.classes;

public class MTrainConnector {
    public int secondsOnStep = 0;
    public int currentStep = 0;
    public long startT;
    public Boolean workoutNow = false;
    public Integer astep = 0;
    public Integer readyT;
    public Integer restT;
    public Integer doT;
    public Integer step, stepLength, mtype;
    int exerciseTime;

    public MTrainConnector(Integer ready_t, Integer do_t, Integer rest_t, Integer type){
        super();
        this.readyT = ready_t;
        this.restT = rest_t;
        this.doT = do_t;
        // With no ready time, the step counter starts past the ready phase.
        this.step = (ready_t == 0)?1:0;
        mtype = type;
        exerciseTime = ready_t+rest_t+type*do_t;
    }
    /**
     * Subtracts the phases already finished for the current step, then the seconds spent in that
     * step. Example: ready 5, do 30, rest 10, two sides gives 75; in step 4 after 12 seconds the
     * result is 75-5-30-12 = 28. Any unlisted step returns the full time.
     */
    public int getExerciseTimeLeft(){
        switch (currentStep){
            case 2: return exerciseTime - readyT - mtype*doT - secondsOnStep;
            case 4: return exerciseTime - readyT - doT - secondsOnStep;
            case 1: return exerciseTime - readyT - secondsOnStep;
            case 0: return exerciseTime - secondsOnStep;
            default: return exerciseTime;
        }
    }
}
