/*
 * Immutable view of one day cell in the plan built by MainViewPlan.
 */
package taltelin.mstretch.classes;

public class MainViewPlanData{
    public final String dateDay;
    /**
     * True whenever dayOfProgram is 0 or more.
     */
    public final boolean hasWorkout;
    /**
     * -1 for no workout, 0 for a workout with no known program day.
     */
    public final int dayOfProgram;
    public boolean beforeToday;
    public boolean isToday;

    public MainViewPlanData(String dateDay, boolean hasWorkout, int dayOfProgram, boolean beforeToday, boolean isToday) {
        this.dateDay = dateDay;
        this.hasWorkout = hasWorkout;
        this.dayOfProgram = dayOfProgram;
        this.beforeToday = beforeToday;
        this.isToday = isToday;

    }
}
