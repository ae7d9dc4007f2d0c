/*
 * Derives sex, birth-date presence and age from a fresh MParameters built on every call, so
 * nothing is cached between calls.
 */
package taltelin.mstretch.classes;

import android.app.Activity;

import java.util.Calendar;

import taltelin.mstretch.helpers.Utils;

class AdsParameters {

    static boolean GetSex(Activity activity){
        MParameters mParameters = new MParameters(activity);
        return mParameters.sex;
    }
    static boolean hasAge(Activity activity){
        MParameters mParameters = new MParameters(activity);
        // A birth date equal to this fixed default is treated as no age given.
        return !mParameters.bdate.equals("01.01.1990");
    }
    static int getAge(Activity activity) {
        MParameters mParameters = new MParameters(activity);
        Calendar cNow = Utils.getCalendar("");
        Calendar cMy = Utils.getCalendar(mParameters.bdate);
        // Only years are subtracted, so months and days are ignored, and any result of 10 or less
        // is returned as -1.
        int age = (cNow.get(Calendar.YEAR) - cMy.get(Calendar.YEAR));
        if (age <= 10){
            age = -1;
        }
        return age;
    }
}
