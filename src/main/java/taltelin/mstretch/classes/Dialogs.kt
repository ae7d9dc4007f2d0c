/*
 * On creation, starts Money2 when MoneyShower reports it will show, and otherwise runs
 * ReviewAction's review flow.
 */
package taltelin.mstretch.classes

import android.app.Activity
import taltelin.mstretch.Money2
import taltelin.mstretch.classes.money.MoneyShower
import taltelin.mstretch.helpers.ratedialog.ReviewAction

class Dialogs(val activity: Activity){
    init {
        if (MoneyShower(activity).willShow()) Money2.start(activity)
        else ReviewAction.doReview(activity)

    }
}
