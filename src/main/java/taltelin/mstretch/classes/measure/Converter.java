/*
 * Converts lengths and weights between stored values and the display unit picked by the unit flag,
 * and formats them as text with a suffix from string resources. When unit is false, lengths use
 * the 2.54 centimetres-per-inch factor and weights the 2.20462 pounds-per-kilogram factor. When
 * unit is true, values pass through unchanged.
 */
package taltelin.mstretch.classes.measure;

import android.content.Context;

import java.util.Locale;

import taltelin.mstretch.R;
import taltelin.mstretch.classes.MParameters;

public class Converter {
  public boolean unit;
  private Context context;

  public Converter(Context context){
    this.context = context;
    unit = MParameters.getUnit(context);
  }

  public Converter(Context context, Boolean unit){
    this.context = context;
    this.unit = unit;
  }

  //region convert units
  public static int getCM(boolean unit, int value){
    if (value<=0) return 0;
    // The +1 before scaling makes the round trip with getLength land on the starting value: 10
    // becomes 11*2.54 = 27.94, truncated to 27, and getLength turns 27 back into floor(10.63) =
    // 10.
    if (!unit)
      value = (int)((value+1)*2.54f);
    return value;
  }
  public static int getLength(boolean unit, int value){
    if (!unit)
      value = (int)Math.floor(value/2.54f);
    return value;
  }
  public String getValueEmpty(int value, boolean suffix){
    if (value<=0) return "";
    return getLength(unit, value)+(suffix ? " "+getSufL() : "");
  }
  /**
   * Returns 0 for null, empty or unparseable text such as "12a"; negative numbers pass through.
   */
  public static int getClearedValueOfInt(String valstr){
    if (valstr == null || valstr.equals("")) return 0;
    int valueanswer = 0;
    try {
      valueanswer = Integer.parseInt(valstr);
    } catch (Exception e) {
    }
    return valueanswer;
  }
  public String getWeightString(String weight) {
    if (weight == null || weight.equals("")) return "";
    float weightAnswer;
    // A comma decimal separator is accepted, so "70,5" parses as 70.5 and is shown as "155.4" when
    // unit is false.
    try{weightAnswer = Float.parseFloat(weight.replace(",","."));}catch(Exception e){return "";}
    if (weightAnswer <= 0) return "";
    // stored in kg, shown in lb when the imperial unit is chosen
    return String.format(Locale.US, "%.1f", !unit ? weightAnswer*2.20462f : weightAnswer);
  }
  public String getSufW(){
    return unit ? context.getString(R.string.txt_kg) : context.getString(R.string.txt_lb);
  }
  public String getSufL(){
    return unit ? context.getString(R.string.txt_sm) : context.getString(R.string.txt_ftin);
  }

  public String getValWe(float weight, Boolean suffix){
    if (weight<=0) return "";
    return String.format(Locale.US, "%.1f%s", !unit ? weight*2.20462f : weight, (suffix ? " "+getSufW() : ""));
  }
  //endregion
}
