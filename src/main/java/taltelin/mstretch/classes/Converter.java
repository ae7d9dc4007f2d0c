/*
 * Converts lengths and weights between stored metric values and the text shown or typed by the
 * user. Lengths are stored as whole centimetres, using 30.48 per foot and 2.54 per inch, and
 * weights in kilograms, using 2.2 lb per kg. The unit flag picks metric (true) or imperial (false)
 * and also picks the suffix strings from resources. Parsers return -1 for blank or unparsable
 * input, and most formatters return an empty string for missing or non-positive values.
 */
package taltelin.mstretch.classes;

import android.content.Context;
import android.util.Log;

import java.util.Locale;

import taltelin.mstretch.R;

public class Converter {

    public String suf_w;
    public String suf_l;
    private Context context;
    /**
     * True means metric input and output; false means pounds and feet/inches.
     */
    private boolean unit;

    public Converter(Context cont, boolean U){
        context = cont;
        suf_w = U ? context.getString(R.string.txt_kg) : context.getString(R.string.txt_lb);
        suf_l = U ? context.getString(R.string.txt_sm) : context.getString(R.string.txt_ftin);
        this.unit = U;
    }

    /**
     * Suffixes and unit are changed together here so that formatted suffixes always match the
     * active unit.
     */
    public void setUnit(boolean U){
        suf_w = U ? context.getString(R.string.txt_kg) : context.getString(R.string.txt_lb);
        suf_l = U ? context.getString(R.string.txt_sm) : context.getString(R.string.txt_ftin);
        this.unit = U;
    }


    //For editText text values
    public String getLengthText(float value) {
        String stringTextVal = "";
        // Zero and -1 both mean no stored value and give empty text.
        if (value != 0 && value != -1) {
            if (unit) stringTextVal = String.format("%d", (int) value);
            else {
                int ft = (int) (value / 30.48);
                // Example: 180 cm gives ft = 5 and in = (int)(70.87 - 60) = 10, so the text is
                // "5.10", read back by getLengthSm.
                int in = (int) (value / 2.54 - ft * 12);
                stringTextVal = String.format("%d.%d", ft, in);
            }
        }
        return stringTextVal;
    }
    public String getWeightText(float value) {
        String stringTextVal = "";
        if (value != 0 && value != -1) {
            // Example: 70 kg in imperial mode gives "154.0".
            stringTextVal = String.format(Locale.US, "%.1f", (unit ? value : (value * 2.2f)));
        }
        return stringTextVal;
    }
    public int getLengthSm(String val){
        int res = -1;
        if (val != null && !val.equals("")) {
            try {
                // This parse only checks the input; input with a second dot such as "5.10.2"
                // throws here and yields -1.
                float smVal = Float.parseFloat(val);
                Log.d("sex1",""+smVal);
                if (!unit){
                    //ft
                    String[] t = (val + ".0").split("\\.");
                    Log.d("sex11",""+smVal);
                    float val1 = Float.parseFloat(t[0]);
                    float val2 = Float.parseFloat(t[1])+1;//не 1.1 - 1.1, а 1.1 - 1'1
                    res = (int) (val1 * 30.48f + val2 * 2.54f);
                } else {
                    res = (int) smVal;
                }
            } catch (Exception e) {
            }
        }
        return res;
    }

    public float getWeightKg(String value){
        float res = -1;
        if (value != null && !value.equals("")) {
            try{
                float kgVal = Float.parseFloat(value);
                // Example: "154" in imperial mode gives 70.0 kg.
                res = unit ? kgVal : kgVal / 2.2f;
            } catch (Exception e){

            }
        }
        return  res;
    }

    /**
     * Signed variant for differences between measurements. Example: -10 cm in imperial mode gives
     * "-0'3''" plus any suffix.
     */
    public String getValLenChange(int val, Boolean s){
        String suf = (s == true && !suf_l.equals("")) ? " " + suf_l : "";
        String value = "";
        if (unit) value = String.format(Locale.US, "%d%s",val, suf);
        else{
            try {
                String sign = val >= 0 ? "" : "-";
                val = Math.abs(val);
                int ft = (int) (val / 30.48);
                int in = (int) (val / 2.54 - ft * 12);
                value = String.format(Locale.US, "%s%d'%d''%s", sign, ft, in, suf);
            } catch (Exception e){
            }
        }
        return value;

    }

    public String getValLen(int val, Boolean s){
        // Non-positive lengths are treated as absent and give empty text.
        if (val <= 0) return "";
        String suf = (s == true && !suf_l.equals("")) ? " " + suf_l : "";
        String value = "";
        if (unit) value = String.format(Locale.US, "%d%s",val, suf);
        else{
            try {
                String sign = val >= 0 ? "" : "-";
                val = Math.abs(val);
                int ft = (int) (val / 30.48);
                int in = (int) (val / 2.54 - ft * 12);
                value = String.format(Locale.US, "%s%d'%d''%s", sign, ft, in, suf);
            } catch (Exception e){
            }
        }
        return value;

    }

    /**
     * Turns a displayed weight back into kilograms: metric values pass through, and pounds are
     * divided by 2.2.
     */
    public float getWeightKg(float kgVal){
        return  unit ? kgVal : kgVal / 2.2f;
    }
    public String getWeightKgS(String kgVal){
        String res = "";
        if (kgVal == null || kgVal.equals("")) return res;
        try {
            float val = Float.parseFloat(kgVal);
            // Returns kilograms as text with one decimal; blank or unparsable input gives an empty
            // string.
            res = String.format(Locale.US, "%.1f", unit ? val : val / 2.2f);
        } catch (Exception e){

        }
        return res;
    }

    public String getValWe(float kgVal, Boolean s){
        // Non-positive weights are treated as absent. Example: 70 kg imperial with s true gives
        // "154.0" plus a space and the pound suffix.
        if (kgVal <= 0) return "";
        String suf = (s == true && !suf_w.equals("")) ? " " + suf_w : "";
        return String.format(Locale.US, "%.1f%s",(unit ? kgVal : kgVal * 2.2f), suf);
    }
    public String getValWeChange(float kgVal, Boolean s){
        String suf = (s == true && !suf_w.equals("")) ? " " + suf_w : "";
        // Unlike getValWe, zero and negative values are formatted, so weight changes keep their
        // sign.
        return String.format(Locale.US, "%.1f%s",(unit ? kgVal : kgVal * 2.2f), suf);
    }
    public float getValWeF(float kgVal){
        // Non-positive weights give -1, the same sentinel the parsers use.
        return kgVal <= 0 ? -1 : (unit ? kgVal : kgVal * 2.2f);
    }
}
