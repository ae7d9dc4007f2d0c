/*
 * Stores a length returned by a DialogUnitLength dialog in both mData.bedra and measure.bedra of
 * an AddMeasure and redisplays it in amBedra.
 */
package taltelin.mstretch

import taltelin.mstretch.classes.measure.DialogUnitLength

class AddMeasureBedraListener(private val addMeasure: AddMeasure) : DialogUnitLength.Resultant {
    override fun result(length: Int) {
        addMeasure.mData.bedra = length
        addMeasure.measure.bedra = length
        addMeasure.binding.amBedra.setText(addMeasure.conv.getValueEmpty(addMeasure.mData.bedra, true))
    }
}
