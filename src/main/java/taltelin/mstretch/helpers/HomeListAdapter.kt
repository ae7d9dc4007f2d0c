/*
 * Drives the home screen list as a fixed seven-row RecyclerView in which each position is also its
 * view type, so every row gets its own holder and binding. onCreateViewHolder inflates the layout
 * for a position, and onBindViewHolder fills it from the shared database, the Complex data and
 * preferences. Binding row 0 builds a MainSliderClass, and row 1 reads it to decide whether its
 * bar shows, so row 1 stays collapsed until row 0 has been bound. Row 2 draws a three-week
 * calendar of done and planned workouts through setCalendar. updateCalendar and updatePrograms
 * rebind rows by position after a dialog closes or the program changes.
 */
package taltelin.mstretch.helpers

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Calendar
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import kotlin.math.max
import taltelin.mstretch.AddMeasure
import taltelin.mstretch.BreathInfo
import taltelin.mstretch.History
import taltelin.mstretch.MainActivity
import taltelin.mstretch.Money2
import taltelin.mstretch.R
import taltelin.mstretch.TrainingStart
import taltelin.mstretch.ViewTrainDone
import taltelin.mstretch.classes.Complex
import taltelin.mstretch.classes.ComplexInfo
import taltelin.mstretch.classes.ComplexTrain
import taltelin.mstretch.classes.MData
import taltelin.mstretch.classes.MParameters
import taltelin.mstretch.classes.MainSliderClass
import taltelin.mstretch.classes.ads.AdsMain
import taltelin.mstretch.classes.measure.Converter
import taltelin.mstretch.classes.money.Money
import taltelin.mstretch.databinding.HomeAdsBinding
import taltelin.mstretch.databinding.HomeBreathingBinding
import taltelin.mstretch.databinding.HomeCalBinding
import taltelin.mstretch.databinding.HomeCompletedFreeBinding
import taltelin.mstretch.databinding.HomeCustomBinding
import taltelin.mstretch.databinding.HomeProgramsBinding
import taltelin.mstretch.databinding.HomeStertchBinding

/**
 * Holds the host Activity, used both as Context and to launch other screens, and an open database
 * that MData and setCalendar read; the adapter closes only the cursors it opens, never the
 * database.
 */
class HomeListAdapter(private val context: Activity, val sqlDB: SQLiteDatabase) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until row 0 binds; each row 0 bind replaces it with a new instance, and row 1 reads it.
     */
    private var mainSliderClass: MainSliderClass? = null
    private val converter = Converter(context)
    /**
     * Read once when the adapter is built, so a later change in pro status is not reflected in
     * this field.
     */
    var hasPro = Money.isProEnabled(context)

    /**
     * Replaced together with complexTrain in updatePrograms, so both follow the currently active
     * program.
     */
    var complex: Complex = Complex(
        context,
        Complex.getActiveComplex(context)
    )
    private var complexTrain: ComplexTrain = ComplexTrain(
        context,
        complex.activeTrain
    )
    /**
     * Source of the measurement values and their presence flags shown in row 4.
     */
    private val mData: MData =
        MData(context, sqlDB)

    /**
     * Each position maps to its own view type, so holders are never shared between rows, and the
     * when blocks below can switch on the type as if it were the position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Fixed row count; positions 0 to 6 match the branches in onCreateViewHolder and
     * onBindViewHolder.
     */
    override fun getItemCount(): Int {
        return 7
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 0 has no case of its own and falls through to else, which builds the programs row.
        return when (viewType) {
            1 -> {
                val mbind = HomeCompletedFreeBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
                HomeCompletedFree(
                    mbind
                )
            }
            2 -> {
                val mbind = HomeCalBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
                HomeCal(
                    mbind
                )
            }
            3 -> {
                val mbind = HomeAdsBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
                HomeAds(
                    mbind
                )
            }
            4 -> {
                val mbind = HomeStertchBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
                HomeStertch(
                    mbind
                )
            }
            5 -> {
                val mbind = HomeCustomBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
                HomeCustom(
                    mbind
                )
            }
            6 -> {
                val mbind = HomeBreathingBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
                HomeBreathing(
                    mbind
                )
            }
            else -> {
                val mbind = HomeProgramsBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
                HomePrograms(
                    mbind
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Rows that can hide set both GONE and zero-size layout params, and restore
        // MATCH_PARENT/WRAP_CONTENT when shown, because a rebind may flip the same holder between
        // the two states.
        when (holder.itemViewType) {
            // mainSliderClass comes from row 0's bind; if row 1 binds first, the bar stays
            // collapsed until a later rebind.
            1 -> if (mainSliderClass != null && (mainSliderClass as MainSliderClass).needShowProBar) {
                holder.itemView.visibility = View.VISIBLE
                holder.itemView.layoutParams =
                    RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                val binding = (holder as HomeCompletedFree).binding
                // Restarts the active program, then updatePrograms reloads the Complex state and
                // rebinds rows 0 and 1, so the slider and this bar reflect the restart.
                binding.mvProb2.setOnClickListener {
                    Complex.repeatProgram(
                        context,
                        Complex.getActiveComplex(
                            context
                        )
                    )
                    updatePrograms()
                }
                Glide.with(context)
                    .load(ComplexInfo.getListIconById(context, -1))
                    .into(binding.mvProButt)
                binding.mvProb1.setOnClickListener {
                    Money2.start(
                        context
                    )
                }
            } else {
                holder.itemView.visibility = View.GONE
                holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            }
            2 -> {
                val binding = (holder as HomeCal).binding
                binding.fhCal.setTopbarVisible(false)
                setCalendar(binding)
                // All three week-goal controls open the same dialog; its result callback rebinds
                // row 2, which reruns setCalendar with the new goal.
                binding.fhCalendar.setOnClickListener {
                    DialogWorkoutsWeek(
                        context,
                        object : DialogWorkoutsWeek.DialogWorkoutsWeekResult {
                            override fun result() {
                                updateCalendar()
                            }
                        }
                    )
                }
                binding.fhWorkoutsWeek.setOnClickListener {
                    DialogWorkoutsWeek(
                        context,
                        object : DialogWorkoutsWeek.DialogWorkoutsWeekResult {
                            override fun result() {
                                updateCalendar()
                            }
                        }
                    )
                }
                binding.hcHistory.setOnClickListener {
                    // History opens only when the host is a MainActivity; for any other host the
                    // click does nothing.
                    if (context is MainActivity)
                        History.start(
                            context, 0
                        )
                }
                binding.fhWorkoutsWeekText.setOnClickListener {
                    DialogWorkoutsWeek(
                        context,
                        object : DialogWorkoutsWeek.DialogWorkoutsWeekResult {
                            override fun result() {
                                updateCalendar()
                            }
                        }
                    )
                }
            }
            3 -> {
                val binding = (holder as HomeAds).binding
                val flAds =
                    binding.fhAds
                // The row shows only when showNativeAds, given the container, returns true;
                // otherwise it collapses.
                if (AdsMain.showNativeAds(context, flAds)) {
                    holder.itemView.visibility = View.VISIBLE
                    holder.itemView.layoutParams =
                        RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                } else {
                    holder.itemView.visibility = View.GONE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                }
            }
            4 -> {
                val binding = (holder as HomeStertch).binding
                // Each value shows "?" when MData reports none; otherwise converter formats the
                // stored value.
                binding.mvGoalWeight.text = if (mData.hasTalia) converter.getValueEmpty(
                    mData.talia,
                    true
                ) else "?"
                binding.mvGoalWaist.text = if (mData.hasBedra) converter.getValueEmpty(
                    mData.bedra,
                    true
                ) else "?"
                binding.mvGoalHips.text = if (mData.hasGryd) converter.getValueEmpty(
                    mData.gryd,
                    true
                ) else "?"
                binding.mvGoalEdit.setOnClickListener { AddMeasure.start(context, -1) }
            }
            5 -> {
                val binding = (holder as HomeCustom).binding
                // Both buttons require the host to be a MainActivity: ?. only skips a null
                // context, so any other Activity type throws ClassCastException at this cast.
                binding.mvStartMe.setOnClickListener { (context as MainActivity?)?.startExercises() }
                binding.mvFastWorkout.setOnClickListener { (context as MainActivity?)?.startExercises() }
            }
            6 -> {
                val binding = (holder as HomeBreathing).binding
                binding.fhBreathing.setOnClickListener { BreathInfo.start(context) }
                // Picks one of two drawables by the flag that MParameters.getSex returns.
                Glide.with(context).load(if (MParameters.getSex(context)) R.drawable.brem else R.drawable.brew)
                    .into(binding.fhBreW)
            }
            0 -> {
                val binding = (holder as HomePrograms).binding
                // Row 1 later reads this fresh instance, so row 1 must be rebound after this row
                // whenever the program state changes.
                mainSliderClass =
                    MainSliderClass(
                        context
                    )
                binding.fhPrograms.adapter =
                    HomeProgramsListAdapter(
                        context,
                        mainSliderClass!!
                    )
                // Starts the slider on the active program, or on the first item when the position
                // is unknown.
                binding.fhPrograms.scrollToPosition(mainSliderClass?.activeCOmplexPos ?: 0)
                val itemDecoration = DividerItemDecoration(
                    context,
                    DividerItemDecoration.HORIZONTAL
                )
                val drawable =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.list_divider_empty
                    )
                if (drawable != null) {
                    itemDecoration.setDrawable(drawable)
                }
                // Removes the divider left by an earlier bind, so rebinding does not stack
                // decorations.
                while (binding.fhPrograms.itemDecorationCount > 0) {
                    binding.fhPrograms.removeItemDecorationAt(0)
                }
                binding.fhPrograms.addItemDecoration(itemDecoration)
                // A snap helper attached on an earlier bind still holds the fling listener;
                // clearing it lets the new RecyclerViewFullPage attach on every rebind.
                binding.fhPrograms.onFlingListener = null
                val pagerSnapHelper = RecyclerViewFullPage()
                pagerSnapHelper.attachToRecyclerView(binding.fhPrograms)
            }
        }
    }

    /**
     * Each holder only keeps its view binding; all wiring happens in onBindViewHolder.
     */
    inner class HomePrograms(
        val binding: HomeProgramsBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    )

    inner class HomeCompletedFree(
        val binding: HomeCompletedFreeBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    )

    inner class HomeCal(
        val binding: HomeCalBinding
    ) :
        RecyclerView.ViewHolder(binding.root)

    inner class HomeAds(
        val binding: HomeAdsBinding
    ) :
        RecyclerView.ViewHolder(binding.root)

    inner class HomeStertch(
        val binding: HomeStertchBinding
    ) :
        RecyclerView.ViewHolder(binding.root)

    inner class HomeCustom(
        val binding: HomeCustomBinding
    ) :
        RecyclerView.ViewHolder(binding.root)

    inner class HomeBreathing(
        val binding: HomeBreathingBinding
    ) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Counts done workouts in the current week against the weekly goal, marks done days from the
     * start of last week onward, then marks planned days every second day up to the end of next
     * week, and routes taps on those days to the matching screen.
     */
    fun setCalendar(binding: HomeCalBinding) {
        val mStartCalendar = Utils.getCalendar("")
        /**
         * Moves to the first day of the current week in the calendar's locale; the end is six days
         * later, and the -13 step lands on the first day of the previous week. For example, a week
         * of Mon 10 to Sun 16 gives startFrom Mon 3.
         */
        mStartCalendar[Calendar.DAY_OF_WEEK] = mStartCalendar.firstDayOfWeek
        val startWeekDate = Utils.getDateLine(mStartCalendar, "-")
        mStartCalendar.add(Calendar.DATE, 6)
        val endWeekDate = Utils.getDateLine(mStartCalendar, "-")
        mStartCalendar.add(Calendar.DATE, -13)
        val startFrom = Utils.getDateLine(mStartCalendar, "-")
        /**
         * Starts as the weekly goal and becomes the number still to do: a goal of 3 with 2 done
         * leaves 1, and 5 done is clamped to 0 below.
         */
        var weekWorkoutCount: Int = DialogWorkoutsWeek.getWorkoutsWeek(context)
        var weekResult = 0
        /**
         * Only rows with ldoing above 1 count as done, and their dates are compared as text
         * between the two week bounds.
         */
        val currentCycle =
            sqlDB.rawQuery(
                "select count(*) as cn from tdcomplex where ldoing > 1 and  strftime('%Y-%m-%d',mdate) between  '" + startWeekDate + "' and '" + endWeekDate + "'",
                null
            )
        if (currentCycle != null) {
            if (currentCycle.count > 0) {
                currentCycle.moveToFirst()
                weekResult = currentCycle.getInt(currentCycle.getColumnIndex("cn"))
                weekWorkoutCount -= currentCycle.getInt(currentCycle.getColumnIndex("cn"))
            }
        }
        currentCycle?.close()
        weekWorkoutCount = max(weekWorkoutCount, 0)
        /**
         * The check icon appears once the goal is met or exceeded, and also when the goal is 0.
         */
        if (weekWorkoutCount == 0) binding.fhCalendar.setImageResource(R.drawable.check_yes)
        else binding.fhCalendar.setImageResource(R.drawable.caln)
        /**
         * Shows the unclamped done count over the goal, so it can read 4/3 when the goal is
         * exceeded.
         */
        binding.fhWorkoutsWeek.text =
            String.format(
                Locale.US,
                "%d/%d",
                weekResult,
                DialogWorkoutsWeek.getWorkoutsWeek(context)
            )

        //CALENDAR VIEW
        val mCalendarFrom =
            Utils.getCalendar("")
        /**
         * The widget window runs from the first day of last week to 20 days later, the last day of
         * next week; for a week starting Mon 10 that is Mon 3 to Sun 23.
         */
        mCalendarFrom[Calendar.DAY_OF_WEEK] = mStartCalendar.firstDayOfWeek
        mCalendarFrom.add(Calendar.DATE, -7)
        val mCalendarTo = mCalendarFrom.clone() as Calendar
        mCalendarTo.add(Calendar.DATE, 20)
        binding.fhCal.state().edit()
            .setMinimumDate(
                CalendarDay.from(
                    mCalendarFrom[Calendar.YEAR],
                    mCalendarFrom[Calendar.MONTH],
                    mCalendarFrom[Calendar.DATE]
                )
            )
            .setMaximumDate(
                CalendarDay.from(
                    mCalendarTo[Calendar.YEAR],
                    mCalendarTo[Calendar.MONTH],
                    mCalendarTo[Calendar.DATE]
                )
            )
            .commit()
        binding.fhCal.setDateTextAppearance(R.style.CalendarText)
        binding.fhCal.setHeaderTextAppearance(R.style.CalendarHeader)
        binding.fhCal.setWeekDayTextAppearance(R.style.CalendarWeekday)


        /**
         * Keyed by CalendarDay, so several workouts on one day collapse into one entry whose id is
         * the last row read for that day.
         */
        val days: HashSet<CalendarDay> = HashSet()
        val daysIds: HashMap<CalendarDay, Int> = HashMap()
        val daysTypes: HashMap<CalendarDay, Int> = HashMap()


        /**
         * Done workouts from startFrom onward; the query has no upper bound, so dates beyond the
         * widget window are loaded too.
         */
        val trainLog = sqlDB.rawQuery(
            "select _id, mdate from tdcomplex where ldoing > 1 and  strftime('%Y-%m-%d',mdate) >= '" + startFrom + "'",
            null
        )

        var doneDatesInterval = 0
        /**
         * Ends as the date of the last row the cursor returns, and stays null only when no rows
         * match.
         */
        var lastTrainDate: Calendar? = null
        if (trainLog != null) {
            if (trainLog.count > 0) {
                trainLog.moveToFirst()
                while (!trainLog.isAfterLast) {
                    lastTrainDate =
                        Utils.getCalendar(trainLog.getString(trainLog.getColumnIndex("mdate")))
                    val doneDate =
                        CalendarDay.from(
                            lastTrainDate[Calendar.YEAR],
                            lastTrainDate[Calendar.MONTH],
                            lastTrainDate[Calendar.DATE]
                        )
                    days.add(doneDate)
                    daysIds[doneDate] = trainLog.getInt(trainLog.getColumnIndex("_id"))
                    daysTypes[doneDate] = 0
                    trainLog.moveToNext()
                }
                // With no rows, doneDatesInterval stays 0, which below hides the comment and plans
                // the first workout two days out.
                if (lastTrainDate != null)
                    doneDatesInterval = Utils.daysBetweenDates(
                        lastTrainDate,
                        Utils.getCalendar("")
                    )
            }
        }
        trainLog?.close()
        /**
         * Done days carry type 0 and the real tdcomplex _id, which the tap handler passes to
         * ViewTrainDone.
         */
        val oneDayDecorator =
            ManiCalendarDecorator(
                context,
                R.drawable.calendar_week_bg,
                days,
                ContextCompat.getColor(context, R.color.Subhead),
                daysIds,
                daysTypes
            )
        /**
         * Clearing first keeps a rebind from stacking decorators from earlier calls.
         */
        binding.fhCal.removeDecorators()
        binding.fhCal.addDecorator(oneDayDecorator)
        //Comment
        var daysToNextWorkout = 0
        binding.fhWorkoutsComment.visibility = View.VISIBLE
        /**
         * The interval picks the message and when planning starts: 3 or more days or exactly 2
         * plans from today, 1 plans from tomorrow, and 0 hides the message and plans two days out.
         */
        if (doneDatesInterval > 2) {
            daysToNextWorkout = 0
            binding.fhWorkoutsComment.setText(R.string.fhWorkoutsCommentMissed)
        } else if (doneDatesInterval == 2) {
            daysToNextWorkout = 0
            binding.fhWorkoutsComment.setText(R.string.fhWorkoutsCommentToday)
        } else if (doneDatesInterval == 1) {
            daysToNextWorkout = 1
            binding.fhWorkoutsComment.setText(R.string.fhWorkoutsCommentTommorow)
        } else {
            daysToNextWorkout = 2
            binding.fhWorkoutsComment.visibility = View.GONE
        }
        /**
         * If nothing is done this week, so the remaining count equals the goal, or if the goal is
         * 0, planning starts today whatever the interval.
         */
        if (weekWorkoutCount == DialogWorkoutsWeek.getWorkoutsWeek(context)) daysToNextWorkout = 0
        val nextWorkout = Utils.getCalendar("")
        nextWorkout.add(Calendar.DATE, daysToNextWorkout)
        /**
         * One day past the window, so the before() check below can still admit a date on the
         * window's last day.
         */
        mCalendarTo.add(Calendar.DATE, 1)
        val planedDays: HashSet<CalendarDay> = HashSet()
        // planned days share the id/type maps of the done days so the click listener sees them
        var plannedIndex = 0
        /**
         * Steps every second day from nextWorkout, so a start of Wed 12 gives 12, 14, 16 and so on
         * up to the window end; each date gets type 1 and a running index 0, 1, 2 instead of a
         * database id.
         */
        while (nextWorkout.before(mCalendarTo)) {
            val weekdayPlanedDates = CalendarDay.from(
                nextWorkout[Calendar.YEAR],
                nextWorkout[Calendar.MONTH],
                nextWorkout[Calendar.DATE]
            )
            planedDays.add(weekdayPlanedDates)
            // A planned date equal to a done date overwrites that day's entry in these maps with
            // type 1 and the index.
            daysIds[weekdayPlanedDates] = plannedIndex
            daysTypes[weekdayPlanedDates] = 1
            nextWorkout.add(Calendar.DATE, 2)
            plannedIndex++
        }

        /**
         * Drawn with the planned background and black text, added after the done-day decorator.
         */
        val oneDayPlanedDecorator = ManiCalendarDecorator(
            context, R.drawable.calendar_planned_bg, planedDays, Color.BLACK,
            daysIds, daysTypes
        )
        binding.fhCal.addDecorator(oneDayPlanedDecorator)

        //OnClick
        binding.fhCal.setOnDateChangedListener { widget, date, selected ->
            if (oneDayDecorator.ids[date] != null && oneDayDecorator.types[date] != null) {
                // A tap acts only on days that have both an id and a type: type 0 opens the done
                // workout by database id, and any other type starts the next workout with the
                // stored planned index.
                val dayType =
                    oneDayDecorator.types[date]
                if (dayType != null && dayType == 0) {
                    val trId =
                        oneDayDecorator.ids[date] ?: 1
                    ViewTrainDone.start(context, trId)
                } else {
                    val trType =
                        oneDayDecorator.ids[date] ?: 1
                    TrainingStart.startNextWorkout(context, trType)
                }
            }
        }
    }

    /**
     * Rebinding row 2 reruns setCalendar, which reloads the counts and decorators from the
     * database.
     */
    fun updateCalendar() {
        notifyItemChanged(2)
    }

    /**
     * Reloads the active program into complex and complexTrain, then rebinds the slider and the
     * bar that depends on it.
     */
    fun updatePrograms() {
        complex =
            Complex(context, Complex.getActiveComplex(context))
        complexTrain =
            ComplexTrain(context, complex.activeTrain)
        notifyItemChanged(0)
        notifyItemChanged(1)
    }
}
