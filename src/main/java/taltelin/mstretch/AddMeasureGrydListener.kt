/*
 * Stores a length returned by a DialogUnitLength dialog in both mData.gryd and measure.gryd of an
 * AddMeasure and redisplays it in amGryd.
 */
package taltelin.mstretch

import taltelin.mstretch.classes.measure.DialogUnitLength

class AddMeasureGrydListener(private val addMeasure: AddMeasure) : DialogUnitLength.Resultant {
    override fun result(length: Int) {
        addMeasure.mData.gryd = length
        addMeasure.measure.gryd = length
        addMeasure.binding.amGryd.setText(addMeasure.conv.getValueEmpty(addMeasure.mData.gryd, true))
    }
}
