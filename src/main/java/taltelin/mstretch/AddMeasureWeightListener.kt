/*
 * Stores a weight returned by a DialogUnitWeight dialog in both mData.weight and measure.weight of
 * an AddMeasure and redisplays it, formatted by getValWe, in amWeight.
 */
package taltelin.mstretch

import taltelin.mstretch.classes.measure.DialogUnitWeight

class AddMeasureWeightListener(private val addMeasure: AddMeasure) :
        DialogUnitWeight.Resultant {
    override fun result(weight: Float) {
        addMeasure.mData.weight = weight
        addMeasure.measure.weight = weight
        addMeasure.binding.amWeight.setText(addMeasure.conv.getValWe(addMeasure.mData.weight, true))
    }
}
