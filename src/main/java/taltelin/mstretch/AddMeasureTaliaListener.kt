/*
 * Stores a length returned by a DialogUnitLength dialog in both mData.talia and measure.talia of
 * an AddMeasure and redisplays it in amTalia.
 */
package taltelin.mstretch

import taltelin.mstretch.classes.measure.DialogUnitLength

class AddMeasureTaliaListener(private val addMeasure: AddMeasure) : DialogUnitLength.Resultant {
    override fun result(length: Int) {
        addMeasure.mData.talia = length
        addMeasure.measure.talia = length
        addMeasure.binding.amTalia.setText(addMeasure.conv.getValueEmpty(addMeasure.mData.talia, true))
    }
}
