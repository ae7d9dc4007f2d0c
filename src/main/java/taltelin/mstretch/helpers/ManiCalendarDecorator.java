package taltelin.mstretch.helpers;

import android.content.Context;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.HashMap;
import java.util.HashSet;

// Marks days of the home calendar (done workouts, planned ones) with a background and a text colour;
// ids and types tell the calendar's click what a day holds (type 0: done workout id, 1: planned workout index).
public class ManiCalendarDecorator implements DayViewDecorator {
    private final Context context;
    private final int drawable;
    private final int color;
    public final HashSet<CalendarDay> dates;
    public final HashMap<CalendarDay, Integer> ids;
    public final HashMap<CalendarDay, Integer> types;

    public ManiCalendarDecorator(Context context, int drawable, HashSet<CalendarDay> dates, int color,
                                 HashMap<CalendarDay, Integer> ids, HashMap<CalendarDay, Integer> types) {
        this.context = context;
        this.drawable = drawable;
        this.dates = dates;
        this.color = color;
        this.ids = ids;
        this.types = types;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setBackgroundDrawable(ContextCompat.getDrawable(context, drawable));
        view.addSpan(new ForegroundColorSpan(color));
    }
}
