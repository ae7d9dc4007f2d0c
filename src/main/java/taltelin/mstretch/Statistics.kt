/*
 * Shows training and body-measurement statistics read from the local SQLite database behind
 * PDBHelper: three text totals and four line charts. onViewCreated opens a readable database,
 * styles the charts, then setChart and setStatistics run their queries; clicks on the three chip
 * groups change level and redraw only the fourth chart. The chart methods share the field cursor
 * c, each closing the previous cursor before querying, and onDestroy closes the cursor, the
 * database and the helper in that order. Every chart pairs an Entry list that uses sequential x
 * indexes with a parallel list of date labels, which the nested formatter classes map back to
 * text.
 */
package taltelin.mstretch

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import taltelin.mstretch.classes.MParameters
import taltelin.mstretch.classes.ads.AdsMain
import taltelin.mstretch.classes.measure.Converter
import taltelin.mstretch.databinding.FragmentStats1Binding
import taltelin.mstretch.db.PDBHelper
import taltelin.mstretch.helpers.ChartsHelper
import taltelin.mstretch.helpers.Utils

class Statistics : Fragment() {
    private var _binding: FragmentStats1Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * from the !! because _binding is then null.
     */
    private val binding get() = _binding!!

    /**
     * Created in onViewCreated and closed in onDestroy, not in onDestroyView, so one open helper
     * can outlive a destroyed view while the fragment instance lives.
     */
    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null
    /**
     * Shared by all six chart methods: each one closes the previous cursor before assigning a new
     * query, so at most one chart cursor stays open, and onDestroy closes the last one.
     */
    var c: Cursor? = null
    /**
     * Selects what setChartLevel draws on stChart4: 0 runs chartParameters4 (talia), 1 runs
     * chartParameters5 (bedra), 2 runs chartParameters6 (gryd). As a field it keeps its value
     * across view recreation on the same instance.
     */
    var level = 0

    companion object {
        @JvmStatic
        fun init(): Statistics {
            return Statistics()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentStats1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; the database objects are left open until onDestroy.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the cursor before the database and the database before the helper that created
        // it.
        if (c != null) c!!.close()
        if (sqlDB != null) sqlDB!!.close()
        if (helper != null) helper!!.close()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the view is created again on the same instance, a helper from the previous view is
        // still open; it is closed here before a new one replaces it.
        if (helper != null) helper!!.close()
        helper = PDBHelper(requireContext())
        // sqlDB must be set before setChart and setStatistics run, because both dereference it
        // with !!.
        sqlDB = helper!!.readableDatabase
        // Charts are styled before any data is attached, so the later clearChart and data calls
        // work on prepared charts.
        ChartsHelper.prepareChart(requireContext(), binding.stChart1)
        ChartsHelper.prepareChart(requireContext(), binding.stChart2)
        ChartsHelper.prepareChart(requireContext(), binding.stChart3)
        ChartsHelper.prepareChart(requireContext(), binding.stChart4)
        setChart()
        setStatistics()
        // Each chip group click stores its level and redraws only stChart4; the other three charts
        // and the totals are not queried again.
        binding.stChartsLeanForwardChipGroup1.setOnClickListener {
            level = 0
            setChartLevel()
        }
        binding.stChartsLeanForwardChipGroup2.setOnClickListener {
            level = 1
            setChartLevel()
        }
        binding.stChartsLeanForwardChipGroup3.setOnClickListener {
            level = 2
            setChartLevel()
        }
        // showNativeAds returns whether an ad was placed in fssAds, and the wrapping fssAdsL
        // layout is shown or hidden to match.
        if (AdsMain.showNativeAds(requireActivity(), binding.fssAds)) {
            binding.fssAdsL.visibility = View.VISIBLE
        } else binding.fssAdsL.visibility = View.GONE
    }

    /**
     * Fills the three totals from two aggregate queries, each on its own local cursor that is
     * closed before the next query.
     */
    private fun setStatistics() {
        // cnt counts only rows whose ldoing is greater than 1, while ssm sums every ldoing.
        // Example: ldoing values 0, 1, 5 and 10 give cnt 2 and ssm 16.
        var cursor = sqlDB!!.rawQuery(
            "select sum(ldoing) as ssm," +
                    "sum(case when ldoing>1 then 1 else 0 end) as cnt from tdcomplex", null
        )
        // An aggregate query with no GROUP BY returns exactly one row even when the table is
        // empty, so this branch runs every time; on an empty table both sums are SQL NULL.
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            binding.fsT1Data.text =
                cursor.getInt(cursor.getColumnIndex("cnt")).toString()
            binding.fsT2Data.text = Utils.getTimeWriteH(cursor.getInt(cursor.getColumnIndex("ssm")))
        }
        if (cursor != null) cursor.close()
        // Counts every tmeasures row, including rows whose measurement fields are empty.
        cursor = sqlDB!!.rawQuery("select count(*) as cnt from tmeasures", null)
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            binding.fsT3Data.text =
                cursor.getInt(cursor.getColumnIndex("cnt")).toString()
        }
        if (cursor != null) cursor.close()
    }

    /**
     * Clears all four charts, then rebuilds them; the fourth chart uses the current level, so a
     * recreated view shows the last chosen chip.
     */
    fun setChart() {
        ChartsHelper.clearChart(binding.stChart1)
        ChartsHelper.clearChart(binding.stChart2)
        ChartsHelper.clearChart(binding.stChart3)
        ChartsHelper.clearChart(binding.stChart4)
        chartWorkouts1()
        chartCalories2()
        chartWeight3()
        setChartLevel()
    }

    /**
     * Any level other than 0, 1 or 2 leaves stChart4 as it is.
     */
    private fun setChartLevel() {
        when (level) {
            0 -> chartParameters4()
            1 -> chartParameters5()
            2 -> chartParameters6()
            else -> {
            }
        }
    }


    /**
     * Plots the summed ldoing per calendar day on stChart1, formatted by Utils.getTimeWriteH, or
     * shows the empty-state message when no day qualifies.
     */
    private fun chartWorkouts1() {
        val entries: MutableList<Entry> = ArrayList()
        val xEntry: MutableList<String> = ArrayList()
        if (c != null) c!!.close()
        // One row per calendar day among rows with ldoing above 0, in date order. Days without
        // such rows are absent, so consecutive x positions are consecutive active days, not evenly
        // spaced dates.
        c = sqlDB!!.rawQuery(
            "select max(_id) as _id, " +
                    "strftime('%Y-%m-%d',mdate) as m_date, " +
                    "sum(case when ldoing is null then 0 else ldoing end) as last " +
                    "from tdcomplex " +
                    "where ldoing>0 " +
                    "group by strftime('%Y-%m-%d',mdate) " +
                    "order by mdate asc", null
        )
        var i = 0
        // Starting values for the running extremes: maxVar is raised and minVar lowered by each
        // row's value.
        var maxVar = -1f
        var minVar = 1000f
        if (c != null && c!!.count > 0) {
            c!!.moveToFirst()
            while (!c!!.isAfterLast) {
                val value = c!!.getInt(c!!.getColumnIndex("last")).toFloat()
                minVar = minVar.coerceAtMost(value)
                maxVar = maxVar.coerceAtLeast(value)
                // The entry and its label are appended in the same iteration, so the entry at x =
                // i and xEntry[i] always describe the same day; the x-axis formatter depends on
                // this.
                entries.add(Entry(i++.toFloat(), value))
                xEntry.add(Utils.getDotDateNoYear(Utils.getCalendar(c!!.getString(c!!.getColumnIndex("m_date")))))
                c!!.moveToNext()
            }
            // Switches the chart to its data state before the data is attached; the else branch
            // below uses the same call with false to show the no-data text and icon instead.
            ChartsHelper.setDataOnChartEnabled(requireActivity(), binding.stChart1, binding.stChart1L, true, "", -1, 1)
            val set: LineDataSet? = ChartsHelper.prepareDataSet(
                context,
                LineDataSet(entries, getString(R.string.st_sport_leg))
            )
            val lineData = LineData(set)
            // Point labels and left-axis labels both go through Utils.getTimeWriteH; the x-axis
            // labels come from xEntry.
            lineData.setValueFormatter(WorkoutsValueFormatter())
            binding.stChart1.axisLeft.valueFormatter = WorkoutsLeftAxisFormatter()
            binding.stChart1.xAxis.valueFormatter = WorkoutsXAxisFormatter(xEntry)
            val size = xEntry.size
            // Pads the y range around the data: a maximum of 50 and a minimum of 20 give an axis
            // from 16 to 60. Both axes get the same bounds so they line up.
            binding.stChart1.axisLeft.axisMaximum = maxVar * 1.2f
            binding.stChart1.axisRight.axisMaximum = maxVar * 1.2f
            binding.stChart1.axisLeft.axisMinimum = minVar * 0.8f
            binding.stChart1.axisRight.axisMinimum = minVar * 0.8f
            binding.stChart1.data = lineData
            // At most six x units are visible at once. With 10 days the window covers 6 of them
            // and can scroll; with 3 days the window spans exactly 3.
            binding.stChart1.setVisibleXRangeMaximum(size.coerceAtMost(6).toFloat())
            binding.stChart1.setVisibleXRangeMinimum(size.coerceAtMost(6).toFloat())
            // Scrolls the window to the last index, so the most recent days are visible first.
            binding.stChart1.moveViewToX(xEntry.size.toFloat())
            // Up to seven labels, forced so they are spread evenly: 10 days give 7 labels and 3
            // days give 3.
            binding.stChart1.xAxis.setLabelCount(size.coerceAtMost(7), true)
            binding.stChart1.invalidate()
        } else {
            // Reached only when the query returns no rows, that is, no row has ldoing above 0.
            ChartsHelper.setDataOnChartEnabled(requireActivity(), binding.stChart1, binding.stChart1L, false, getString(R.string.fslND), R.drawable.ach_icon4, 1)
        }
    }

    /**
     * Plots the summed lcalory per calendar day on stChart2, using the same layout, padding and
     * scrolling steps as chartWorkouts1.
     */
    private fun chartCalories2() {
        val entries: MutableList<Entry> = ArrayList()
        val xEntry: MutableList<String> = ArrayList()
        var i = 0
        var maxVar = -1f
        var minVar = 1000f
        if (c != null) c!!.close()
        // No WHERE clause, so every day with any tdcomplex row appears; null lcalory values count
        // as 0, so a day made only of such rows plots as 0.
        c = sqlDB!!.rawQuery(
            "select max(_id) as _id, " +
                    "strftime('%Y-%m-%d',mdate) as m_date, " +
                    "sum(CASE WHEN lcalory IS NULL THEN 0 ELSE lcalory END) as last " +
                    "from tdcomplex " +
                    "group by strftime('%Y-%m-%d',mdate) " +
                    "order by mdate asc", null
        )
        if (c != null && c!!.count > 0) {
            c!!.moveToFirst()
            while (!c!!.isAfterLast) {
                // Adding 0.1 keeps every plotted value above zero. If all days are 0, min and max
                // are both 0.1 and the axis spans 0.08 to 0.12 instead of 0 to 0.
                // CaloriesValueFormatter truncates the offset back off the labels.
                val value = c!!.getInt(c!!.getColumnIndex("last")) + 0.1f
                minVar = minVar.coerceAtMost(value)
                maxVar = maxVar.coerceAtLeast(value)
                xEntry.add(Utils.getDotDateNoYear(Utils.getCalendar(c!!.getString(c!!.getColumnIndex("m_date")))))
                entries.add(Entry(i++.toFloat(), value))
                c!!.moveToNext()
            }
            ChartsHelper.setDataOnChartEnabled(requireActivity(), binding.stChart2, binding.stChart2L, true, "", -1, 1)
            val set: LineDataSet? = ChartsHelper.prepareDataSet(
                requireContext(), LineDataSet(entries, getString(R.string.d_calory))
            )
            val lineData = LineData(set)
            lineData.setValueFormatter(CaloriesValueFormatter())
            binding.stChart2.axisLeft.valueFormatter = CaloriesLeftAxisFormatter()
            binding.stChart2.xAxis.valueFormatter = CaloriesXAxisFormatter(xEntry)

            val size = xEntry.size
            binding.stChart2.axisLeft.axisMaximum = maxVar * 1.2f
            binding.stChart2.axisRight.axisMaximum = maxVar * 1.2f
            binding.stChart2.axisLeft.axisMinimum = minVar * 0.8f
            binding.stChart2.axisRight.axisMinimum = minVar * 0.8f
            binding.stChart2.data = lineData
            binding.stChart2.setVisibleXRangeMaximum(size.coerceAtMost(6).toFloat())
            binding.stChart2.setVisibleXRangeMinimum(size.coerceAtMost(6).toFloat())
            binding.stChart2.moveViewToX(xEntry.size.toFloat())
            binding.stChart2.xAxis.setLabelCount(size.coerceAtMost(7), true)
            binding.stChart2.invalidate()
        } else {
            ChartsHelper.setDataOnChartEnabled(requireActivity(), binding.stChart2, binding.stChart2L, false, getString(R.string.fslND), R.drawable.ach_icon4, 1)
        }
    }

    /**
     * Plots weight over time on stChart3, labelled with kg or lb according to MParameters.unit, or
     * shows the weight empty state.
     */
    private fun chartWeight3() {
        val mParameters = MParameters(requireContext())
        if (c != null) c!!.close()
        // Excludes rows whose weight text is empty or exactly '-1.0'; values that parse to zero or
        // less are dropped again in the loop below.
        c = sqlDB!!.rawQuery(
            "select _id, " +
                "strftime('%Y-%m-%d',mdate) as m_date, " +
                "weight from tmeasures " +
                "where weight!='' and weight!='-1.0' " +
                "order by mdate asc", null
        )
        val entries: MutableList<Entry> = ArrayList()
        val xEntry: MutableList<String> = ArrayList()
        val mConverter = Converter(requireContext(), mParameters.unit)
        var i = 0
        // Starting at 0, maxvar is raised by any positive weight, since only values above 0 are
        // kept.
        var maxvar = 0.0f
        var minVar = 1000f
        if (c != null && c!!.count > 0) {
            c!!.moveToFirst()
            while (!c!!.isAfterLast) {
                val value = Utils.getDoubleData(c!!.getString(c!!.getColumnIndex("weight"))).toFloat()
                // Rejected rows do not advance i, so kept entries stay on consecutive x indexes
                // and aligned with xEntry.
                if (value > 0f) {
                    entries.add(Entry(i++.toFloat(), value))
                    xEntry.add(Utils.getDotDateNoYear(Utils.getCalendar(c!!.getString(c!!.getColumnIndex("m_date")))))
                    if (value < minVar) minVar = value
                    if (value > maxvar) maxvar = value
                }
                c!!.moveToNext()
            }
            // Enabled first, then switched back to the no-data state below if every row was
            // rejected, so a cursor with rows but no usable weight still shows the empty message.
            ChartsHelper.setDataOnChartEnabled(requireActivity(), binding.stChart3, binding.stChart3L, true, "", -1, 2)
            if (entries.size == 0) {
                ChartsHelper.setDataOnChartEnabled(requireActivity(), binding.stChart3, binding.stChart3L, false, getString(R.string.fwlND), R.drawable.ach_icon3, 2)
            } else {
                if (minVar > 0 && minVar < maxvar) {
                    binding.stChart3.axisLeft.axisMinimum = minVar
                    binding.stChart3.axisLeft.axisMaximum = maxvar
                }
                // The dataset label joins the weight caption and the unit text, for example weight
                // caption, comma, kg caption.
                val dataSets = arrayOf<ILineDataSet?>(
                    ChartsHelper.prepareDataSet(
                        requireContext(), LineDataSet(entries, String.format(
                            "%s, %s", getString(R.string.weight), getString(
                                if (mParameters.unit) R.string.txt_kg else R.string.txt_lb
                            )
                        ))
                    )
                )
                val lineData = LineData(*dataSets)
                // Point and axis labels are printed with one decimal: 72.46 becomes "72.5".
                lineData.setValueFormatter(WeightValueFormatter(mConverter))

                binding.stChart3.axisLeft.valueFormatter = WeightAxisFormatter(mConverter)
                binding.stChart3.xAxis.valueFormatter = WeightXAxisFormatter(xEntry)

                // Same padding and window as the other charts: weights 70 to 80 give an axis from
                // 56 to 96.
                val size = xEntry.size
                binding.stChart3.axisLeft.axisMaximum = maxvar * 1.2f
                binding.stChart3.axisRight.axisMaximum = maxvar * 1.2f
                binding.stChart3.axisLeft.axisMinimum = minVar * 0.8f
                binding.stChart3.axisRight.axisMinimum = minVar * 0.8f
                binding.stChart3.data = lineData
                binding.stChart3.setVisibleXRangeMaximum(size.coerceAtMost(6).toFloat())
                binding.stChart3.setVisibleXRangeMinimum(size.coerceAtMost(6).toFloat())
                binding.stChart3.moveViewToX(xEntry.size.toFloat())
                binding.stChart3.xAxis.setLabelCount(size.coerceAtMost(7), true)
                binding.stChart3.invalidate()
            }
        } else {
            ChartsHelper.setDataOnChartEnabled(requireActivity(), binding.stChart3, binding.stChart3L, false, getString(R.string.fwlND), R.drawable.ach_icon3, 2)
        }
    }

    /**
     * Draws the talia column of tmeasures on stChart4; chartParameters5 and chartParameters6
     * repeat these steps for bedra and gryd with their own caption and empty-state icon.
     */
    private fun chartParameters4() {
        if (c != null) c!!.close()
        // No SQL filter here; empty or non-positive values are dropped in code because only
        // Utils.getIntData results above 0 are kept.
        c = sqlDB!!.rawQuery(
            "select _id, " +
                    "strftime('%Y-%m-%d',mdate) as m_date, " +
                    "talia from tmeasures " +
                    "order by mdate asc", null
        )
        val entries: MutableList<Entry> = ArrayList()
        val xEntry: MutableList<String> = ArrayList()
        var i = 0
        var maxvar = 0f
        var minVar = 1000f
        if (c != null && c!!.count > 0) {
            c!!.moveToFirst()
            while (!c!!.isAfterLast) {
                val value = Utils.getIntData(c!!.getString(c!!.getColumnIndex("talia")))
                // i advances only for kept rows, so skipped measurements leave no gap on the x
                // axis and labels stay aligned.
                if (value > 0) {
                    entries.add(Entry(i++.toFloat(), value.toFloat()))
                    xEntry.add(Utils.getDotDateNoYear(Utils.getCalendar(c!!.getString(c!!.getColumnIndex("m_date")))))
                    if (value < minVar) minVar = value.toFloat()
                    if (value > maxvar) maxvar = value.toFloat()
                }
                c!!.moveToNext()
            }
            // Hides the stChart4LL empty-state view before enabling the chart through stChart4L;
            // it becomes visible again only if no entry survived.
            binding.stChart4LL.visibility = View.GONE
            ChartsHelper.setDataOnChartEnabled(requireActivity(), binding.stChart4, binding.stChart4L, true, "", -1, 2)
            if (entries.size == 0) {
                binding.stChart4LL.visibility = View.VISIBLE
                ChartsHelper.setDataOnChartEnabled(requireActivity(), binding.stChart4, binding.stChart4LL, false, getString(R.string.fwlND), R.drawable.meas_1, 2)
            } else {
                // The unit caption follows MParameters.unit: txt_sm when it is true, otherwise
                // txt_ftin.
                val mParameters = MParameters(requireContext())
                val dataSets = ArrayList<ILineDataSet?>()
                if (entries.size > 0) dataSets.add(
                    ChartsHelper.prepareDataSet(
                        requireContext(), LineDataSet(entries, String.format(
                            "%s, %s", getString(R.string.am_talia), getString(
                                if (mParameters.unit) R.string.txt_sm else R.string.txt_ftin
                            )
                        ))
                    )
                )

                if (minVar > 0 && minVar < maxvar) {
                    binding.stChart4.axisLeft.axisMinimum = minVar
                    binding.stChart4.axisLeft.axisMaximum = maxvar
                }

                // LineData takes the list; it holds the single prepared dataset, because entries
                // is known to be non-empty in this branch.
                val lineData = LineData(dataSets)
                val mConverter = Converter(requireContext(), mParameters.unit)
                // Point and axis labels truncate to whole numbers: 84.9 shows as "84".
                lineData.setValueFormatter(TaliaValueFormatter(mConverter))

                binding.stChart4.axisLeft.valueFormatter = TaliaAxisFormatter(mConverter)
                binding.stChart4.xAxis.valueFormatter = TaliaXAxisFormatter(xEntry)

                val size = xEntry.size
                // Padded bounds, as in the other charts: values from 60 to 90 give an axis from 48
                // to 108.
                binding.stChart4.axisLeft.axisMaximum = maxvar * 1.2f
                binding.stChart4.axisRight.axisMaximum = maxvar * 1.2f
                binding.stChart4.axisLeft.axisMinimum = minVar * 0.8f
                binding.stChart4.axisRight.axisMinimum = minVar * 0.8f
                binding.stChart4.data = lineData
                binding.stChart4.setVisibleXRangeMaximum(size.coerceAtMost(6).toFloat())
                binding.stChart4.setVisibleXRangeMinimum(size.coerceAtMost(6).toFloat())
                binding.stChart4.moveViewToX(xEntry.size.toFloat())
                binding.stChart4.xAxis.setLabelCount(size.coerceAtMost(7), true)
                binding.stChart4.invalidate()
            }
        } else {
            // Reached when tmeasures has no rows; the empty-state view is shown with the meas_1
            // icon.
            binding.stChart4LL.visibility = View.VISIBLE
            ChartsHelper.setDataOnChartEnabled(requireActivity(), binding.stChart4, binding.stChart4LL, false, getString(R.string.fwlND), R.drawable.meas_1, 2)
        }
    }

    /**
     * Same steps as chartParameters4, applied to the bedra column with the bedra caption and the
     * meas_2 icon.
     */
    private fun chartParameters5() {
        if (c != null) c!!.close()
        c = sqlDB!!.rawQuery(
            "select _id, " +
                    "strftime('%Y-%m-%d',mdate) as m_date, " +
                    "bedra from tmeasures " +
                    "order by mdate asc", null
        )
        val entries: MutableList<Entry> = ArrayList()
        val xEntry: MutableList<String> = ArrayList()
        var i = 0
        var maxVar = 0f
        var minVar = 1000f
        if (c != null && c!!.count > 0) {
            c!!.moveToFirst()
            while (!c!!.isAfterLast) {
                // Rows whose bedra text yields 0 or less from Utils.getIntData are skipped and do
                // not advance i.
                val value = Utils.getIntData(c!!.getString(c!!.getColumnIndex("bedra")))
                if (value > 0) {
                    entries.add(Entry(i++.toFloat(), value.toFloat()))
                    xEntry.add(Utils.getDotDateNoYear(Utils.getCalendar(c!!.getString(c!!.getColumnIndex("m_date")))))
                    if (value < minVar) minVar = value.toFloat()
                    if (value > maxVar) maxVar = value.toFloat()
                }
                c!!.moveToNext()
            }
            // The visibility of stChart4LL is reset on every redraw, because switching chips
            // reuses the same chart and empty-state view.
            binding.stChart4LL.visibility = View.GONE
            ChartsHelper.setDataOnChartEnabled(requireActivity(), binding.stChart4, binding.stChart4L, true, "", -1, 2)
            if (entries.size == 0) {
                binding.stChart4LL.visibility = View.VISIBLE
                ChartsHelper.setDataOnChartEnabled(requireActivity(), binding.stChart4, binding.stChart4LL, false, getString(R.string.fwlND), R.drawable.meas_2, 2)
            } else {
                val mParameters = MParameters(requireContext())
                val dataSets = ArrayList<ILineDataSet?>()
                if (entries.size > 0) dataSets.add(
                    ChartsHelper.prepareDataSet(
                        requireContext(), LineDataSet(
                            entries,
                            String.format(
                                "%s, %s", getString(R.string.am_bedra), getString(
                                    if (mParameters.unit) R.string.txt_sm else R.string.txt_ftin
                                )
                            )
                        )
                    )
                )

                if (minVar > 0 && minVar < maxVar) {
                    binding.stChart4.axisLeft.axisMinimum = minVar
                    binding.stChart4.axisLeft.axisMaximum = maxVar
                }

                val lineData = LineData(dataSets)
                val mConverter = Converter(requireContext(), mParameters.unit)
                lineData.setValueFormatter(BedraValueFormatter(mConverter))

                binding.stChart4.axisLeft.valueFormatter = BedraAxisFormatter(mConverter)
                binding.stChart4.xAxis.valueFormatter = BedraXAxisFormatter(xEntry)

                // Padded bounds: values from 90 to 100 give an axis from 72 to 120.
                val size = xEntry.size
                binding.stChart4.axisLeft.axisMaximum = maxVar * 1.2f
                binding.stChart4.axisRight.axisMaximum = maxVar * 1.2f
                binding.stChart4.axisLeft.axisMinimum = minVar * 0.8f
                binding.stChart4.axisRight.axisMinimum = minVar * 0.8f
                binding.stChart4.data = lineData
                binding.stChart4.setVisibleXRangeMaximum(size.coerceAtMost(6).toFloat())
                binding.stChart4.setVisibleXRangeMinimum(size.coerceAtMost(6).toFloat())
                binding.stChart4.moveViewToX(xEntry.size.toFloat())
                binding.stChart4.xAxis.setLabelCount(size.coerceAtMost(7), true)
                binding.stChart4.invalidate()
            }
        } else {
            binding.stChart4LL.visibility = View.VISIBLE
            ChartsHelper.setDataOnChartEnabled(requireActivity(), binding.stChart4, binding.stChart4LL, false, getString(R.string.fwlND), R.drawable.meas_2, 2)
        }
    }

    /**
     * Same steps as chartParameters4, applied to the gryd column with the grydHint caption and the
     * meas_3 icon.
     */
    private fun chartParameters6() {
        if (c != null) c!!.close()
        c = sqlDB!!.rawQuery(
            "select _id, " +
                    "strftime('%Y-%m-%d',mdate) as m_date, " +
                    "gryd from tmeasures " +
                    "order by mdate asc", null
        )
        val entries: MutableList<Entry> = ArrayList()
        val xEntry: MutableList<String> = ArrayList()
        var i = 0
        var maxVar = 0f
        var minVar = 1000f
        if (c != null && c!!.count > 0) {
            c!!.moveToFirst()
            while (!c!!.isAfterLast) {
                // Rows whose gryd text yields 0 or less from Utils.getIntData are skipped and do
                // not advance i.
                val value = Utils.getIntData(c!!.getString(c!!.getColumnIndex("gryd")))
                if (value > 0) {
                    entries.add(Entry(i++.toFloat(), value.toFloat()))
                    xEntry.add(Utils.getDotDateNoYear(Utils.getCalendar(c!!.getString(c!!.getColumnIndex("m_date")))))
                    if (value < minVar) minVar = value.toFloat()
                    if (value > maxVar) maxVar = value.toFloat()
                }
                c!!.moveToNext()
            }
            // Hides the empty-state view before enabling stChart4, so an earlier empty level does
            // not stay visible.
            binding.stChart4LL.visibility = View.GONE
            ChartsHelper.setDataOnChartEnabled(requireActivity(), binding.stChart4, binding.stChart4L, true, "", -1, 2)
            if (entries.size == 0) {
                binding.stChart4LL.visibility = View.VISIBLE
                ChartsHelper.setDataOnChartEnabled(requireActivity(), binding.stChart4, binding.stChart4LL, false, getString(R.string.fwlND), R.drawable.meas_3, 2)
            } else {
                val mParameters = MParameters(requireContext())
                val dataSets = ArrayList<ILineDataSet?>()
                if (entries.size > 0) dataSets.add(
                    ChartsHelper.prepareDataSet(
                        requireContext(), LineDataSet(
                            entries,
                            String.format(
                                "%s, %s", getString(R.string.grydHint), getString(
                                    if (mParameters.unit) R.string.txt_sm else R.string.txt_ftin
                                )
                            )
                        )
                    )
                )

                if (minVar > 0 && minVar < maxVar) {
                    binding.stChart4.axisLeft.axisMinimum = minVar
                    binding.stChart4.axisLeft.axisMaximum = maxVar
                }

                val lineData = LineData(dataSets)
                val mConverter = Converter(requireContext(), mParameters.unit)
                lineData.setValueFormatter(GrydValueFormatter(mConverter))

                binding.stChart4.axisLeft.valueFormatter = GrydAxisFormatter(mConverter)
                binding.stChart4.xAxis.valueFormatter = GrydXAxisFormatter(xEntry)

                // Padded bounds: values from 80 to 100 give an axis from 64 to 120.
                val size = xEntry.size
                binding.stChart4.axisLeft.axisMaximum = maxVar * 1.2f
                binding.stChart4.axisRight.axisMaximum = maxVar * 1.2f
                binding.stChart4.axisLeft.axisMinimum = minVar * 0.8f
                binding.stChart4.axisRight.axisMinimum = minVar * 0.8f
                binding.stChart4.data = lineData
                binding.stChart4.setVisibleXRangeMaximum(size.coerceAtMost(6).toFloat())
                binding.stChart4.setVisibleXRangeMinimum(size.coerceAtMost(6).toFloat())
                binding.stChart4.moveViewToX(xEntry.size.toFloat())
                binding.stChart4.xAxis.setLabelCount(size.coerceAtMost(7), true)
                binding.stChart4.invalidate()
            }
        } else {
            binding.stChart4LL.visibility = View.VISIBLE
            ChartsHelper.setDataOnChartEnabled(requireActivity(), binding.stChart4, binding.stChart4LL, false, getString(R.string.fwlND), R.drawable.meas_3, 2)
        }
    }

    /**
     * Truncates the point value to an Int before Utils.getTimeWriteH formats it, so 90.9 is
     * formatted as 90.
     */
    private class WorkoutsValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return Utils.getTimeWriteH(value.toInt())
        }
    }

    /**
     * Uses the same conversion as the point labels, so axis ticks and points read alike;
     * fractional ticks are truncated first.
     */
    private class WorkoutsLeftAxisFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return Utils.getTimeWriteH(value.toInt())
        }
    }

    // Maps the x index of an entry to its date label
    private class WorkoutsXAxisFormatter(private val xEntry: List<String>) : ValueFormatter() {
        /**
         * The float position is truncated to an index: 2.7 reads xEntry[2], and -0.5 truncates to
         * 0. A position at or past the list size, such as 3.0 with three labels, gives an empty
         * label.
         */
        override fun getFormattedValue(value: Float): String {
            val index = value.toInt()
            return if (index >= 0 && index < xEntry.size) xEntry[index] else ""
        }
    }

    /**
     * Truncation removes the 0.1 offset added in chartCalories2: 0.1 shows as "0" and 250.1 as
     * "250".
     */
    private class CaloriesValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return value.toInt().toString()
        }
    }

    /**
     * Axis ticks are truncated the same way, so the padded range from 0.08 to 0.12 on an all-zero
     * chart labels each tick "0".
     */
    private class CaloriesLeftAxisFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return value.toInt().toString()
        }
    }

    /**
     * Index-to-label mapping as in WorkoutsXAxisFormatter, over the calorie day labels;
     * out-of-range positions give an empty string.
     */
    private class CaloriesXAxisFormatter(private val xEntry: List<String>) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            val index = value.toInt()
            return if (index >= 0 && index < xEntry.size) xEntry[index] else ""
        }
    }

    /**
     * Formats with one decimal: 72.46 becomes "72.5".
     */
    private class WeightValueFormatter(private val converter: Converter) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return String.format("%.1f", value)
        }
    }

    /**
     * Axis ticks use the same one-decimal format as the points, so padded bounds such as 56.0 and
     * 96.0 print with a trailing ".0".
     */
    private class WeightAxisFormatter(private val converter: Converter) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return String.format("%.1f", value)
        }
    }

    /**
     * Maps a truncated x position to the weight date label, or to an empty string outside the
     * list.
     */
    private class WeightXAxisFormatter(private val xEntry: List<String>) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            val index = value.toInt()
            return if (index >= 0 && index < xEntry.size) xEntry[index] else ""
        }
    }

    /**
     * Truncates toward zero: 84.9 shows as "84".
     */
    private class TaliaValueFormatter(private val converter: Converter) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return value.toInt().toString()
        }
    }

    /**
     * Axis ticks are truncated like the points, so the padded minimum 48.0 prints as "48".
     */
    private class TaliaAxisFormatter(private val converter: Converter) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return value.toInt().toString()
        }
    }

    /**
     * Maps a truncated x position to the talia date label, or to an empty string outside the list.
     */
    private class TaliaXAxisFormatter(private val xEntry: List<String>) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            val index = value.toInt()
            return if (index >= 0 && index < xEntry.size) xEntry[index] else ""
        }
    }

    /**
     * Truncates toward zero, as for talia: 95.7 shows as "95".
     */
    private class BedraValueFormatter(private val converter: Converter) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return value.toInt().toString()
        }
    }

    /**
     * Axis ticks are truncated to whole numbers, as for the bedra points.
     */
    private class BedraAxisFormatter(private val converter: Converter) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return value.toInt().toString()
        }
    }

    /**
     * Maps a truncated x position to the bedra date label, or to an empty string outside the list.
     */
    private class BedraXAxisFormatter(private val xEntry: List<String>) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            val index = value.toInt()
            return if (index >= 0 && index < xEntry.size) xEntry[index] else ""
        }
    }

    /**
     * Truncates toward zero: 99.99 shows as "99".
     */
    private class GrydValueFormatter(private val converter: Converter) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return value.toInt().toString()
        }
    }

    /**
     * Axis ticks are truncated to whole numbers, as for the gryd points.
     */
    private class GrydAxisFormatter(private val converter: Converter) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return value.toInt().toString()
        }
    }

    /**
     * Maps a truncated x position to the gryd date label, or to an empty string outside the list.
     */
    private class GrydXAxisFormatter(private val xEntry: List<String>) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            val index = value.toInt()
            return if (index >= 0 && index < xEntry.size) xEntry[index] else ""
        }
    }
}
