/*
 * Edits the user's body parameters: sex, birth date, height, weight, and the talia and bedra
 * values. Numbers are kept in mpa in the form Converter's getLengthSm and getWeightKgS produce,
 * and are shown as text in the unit selected by mpa.unit. Switching units first reads the fields
 * back using the old unit and only then flips the converter, so values carry over rather than
 * being reinterpreted. A field is hidden when mData or Measure reports it, and every later read
 * skips that field under the same test. The done menu item writes everything back through
 * setParams.
 */
package taltelin.mstretch;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.text.InputType;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;

import taltelin.mstretch.classes.Converter;
import taltelin.mstretch.classes.MData;
import taltelin.mstretch.classes.MParameters;
import taltelin.mstretch.classes.Measure;
import taltelin.mstretch.helpers.Utils;

public class Parameters extends AppCompatActivity {

    @BindView(R.id.radioM) RadioButton radioM;
    @BindView(R.id.radioW) RadioButton radioW;
    @BindView(R.id.radioGroup1) RadioGroup radioGroup1;

    @BindView(R.id.radioKS) RadioButton radioKS;
    @BindView(R.id.radioLF) RadioButton radioLF;
    @BindView(R.id.radioGroupMU) RadioGroup radioGroupMU;

    @BindView(R.id.showMyDate)
    EditText showMyDate;

    @BindView(R.id.mHeight) EditText mHeight;
    @BindView(R.id.mWeight) EditText mWeight;
    @BindView(R.id.mTalia) EditText mTalia;
    @BindView(R.id.mBedra) EditText mBedra;

    @BindView(R.id.mTaliaL) LinearLayout mTaliaL;
    @BindView(R.id.mBedraL) LinearLayout mBedraL;

    /**
     * Activity context kept for use inside the anonymous listeners.
     */
    Context cont;
    MParameters mpa;
    Converter converter;
    MData mData;
    /**
     * Shared by the date picker's starting date and its result, so reopening the picker starts
     * from the last date picked.
     */
    Calendar calendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parameters);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.ap_label));
        cont = this;
        mpa = new MParameters(cont);
        // Built with the stored unit so the fields first appear in that unit; it relies on mpa
        // being loaded before it.
        converter = new Converter(this, mpa.unit);
        mData = new MData(this);

        // When hasTalia is true, the whole row is hidden and the field is never filled; save and
        // unit switching skip reading it under the same condition.
        if (mData.hasTalia) mTaliaL.setVisibility(View.GONE);
        else mTalia.setText(converter.getLengthText(mpa.stalia));
        if (mData.hasBedra) mBedraL.setVisibility(View.GONE);
        else mBedra.setText(converter.getLengthText(mpa.sbedra));

        // When Measure.checkWeight returns true, the weight field is hidden and sweight is left as
        // it is.
        if (Measure.checkWeight(this)) mWeight.setVisibility(View.GONE);
        else mWeight.setText(converter.getWeightText(Utils.getDoubleData(mpa.sweight)));

        mHeight.setText(converter.getLengthText(mpa.height));
        
        // TYPE_NULL keeps the keyboard from editing the date, so it only changes through the
        // picker opened on click.
        showMyDate.setInputType(InputType.TYPE_NULL);       
        showMyDate.setText(mpa.bdate);

        radioM.setChecked(mpa.sex);
        radioW.setChecked(!mpa.sex);

        radioKS.setChecked(mpa.unit);
        radioLF.setChecked(!mpa.unit);
        // The active unit's label is orange and the other is black; both unit handlers repeat this
        // so the colours follow mpa.unit.
        radioKS.setTextColor(ContextCompat.getColor(this, mpa.unit ? R.color.orangeApp : R.color.AppBlack));
        radioLF.setTextColor(ContextCompat.getColor(this, mpa.unit ? R.color.AppBlack : R.color.orangeApp));
        calendar = Utils.getCalendar(mpa.bdate);
        showMyDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog fromDatePickerDialog = null;
                // The picker opens on the calendar's current day and writes the chosen day back
                // into it, then shows it formatted with "." as the separator.
                fromDatePickerDialog = new DatePickerDialog(cont, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based like Calendar.MONTH, so it goes in without
                        // adjustment.
                        calendar.set(year, monthOfYear, dayOfMonth);
                        showMyDate.setText(Utils.getDateLine(calendar, "."));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                fromDatePickerDialog.show();
            }
        });
        radioKS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when switching away from the other unit; tapping the unit already
                // active does nothing. The order matters: the text is parsed with the old unit,
                // then setUnit(true) runs, then the fields are redrawn. Setting the unit first
                // would parse the old-unit text as the new unit.
                if (!mpa.unit) {
                    mpa.height = converter.getLengthSm(mHeight.getText().toString());
                    if (!mData.hasTalia) mpa.stalia = converter.getLengthSm(mTalia.getText().toString());
                    if (!mData.hasBedra) mpa.sbedra = converter.getLengthSm(mBedra.getText().toString());
                    if (!Measure.checkWeight(cont)) mpa.sweight = converter.getWeightKgS(mWeight.getText().toString());
                    mpa.unit = true;
                    converter.setUnit(true);
                    mHeight.setText(converter.getLengthText(mpa.height));
                    mBedra.setText(converter.getLengthText(mpa.sbedra));
                    mTalia.setText(converter.getLengthText(mpa.stalia));
                    mWeight.setText(converter.getWeightText(Utils.getDoubleData(mpa.sweight)));
                    radioKS.setTextColor(ContextCompat.getColor(cont, mpa.unit ? R.color.orangeApp : R.color.AppBlack));
                    radioLF.setTextColor(ContextCompat.getColor(cont, mpa.unit ? R.color.AppBlack : R.color.orangeApp));
                }
            }
        });
        radioLF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the radioKS handler for switching to unit false, with the same order
                // of read, switch, redraw.
                if (mpa.unit) {
                    mpa.height = converter.getLengthSm(mHeight.getText().toString());
                    // Debug log of the height just parsed, before the unit flips.
                    Log.d("sex", "" + mpa.height);
                    if (!mData.hasTalia) mpa.stalia = converter.getLengthSm(mTalia.getText().toString());
                    if (!mData.hasBedra) mpa.sbedra = converter.getLengthSm(mBedra.getText().toString());
                    if (!Measure.checkWeight(cont)) mpa.sweight = converter.getWeightKgS(mWeight.getText().toString());
                    mpa.unit = false;
                    converter.setUnit(false);
                    mHeight.setText(converter.getLengthText(mpa.height));
                    mBedra.setText(converter.getLengthText(mpa.sbedra));
                    mTalia.setText(converter.getLengthText(mpa.stalia));
                    mWeight.setText(converter.getWeightText(Utils.getDoubleData(mpa.sweight)));
                    radioKS.setTextColor(ContextCompat.getColor(cont, mpa.unit ? R.color.orangeApp : R.color.AppBlack));
                    radioLF.setTextColor(ContextCompat.getColor(cont, mpa.unit ? R.color.AppBlack : R.color.orangeApp));
                }
            }
        });
    }
    /**
     * Reads every visible field in the current unit, turns it into the stored form through the
     * converter, and persists mpa with setParams. Hidden fields keep the values mpa loaded. When
     * Measure.getLWeight returns an empty string, the saved talia, bedra and weight are also
     * recorded as a Measure entry.
     */
    private void saveAndExit() {
        mpa.sex = radioM.isChecked();
        mpa.bdate = showMyDate.getText().toString();
        mpa.height = converter.getLengthSm(mHeight.getText().toString());
        if (!mData.hasTalia) mpa.stalia = converter.getLengthSm(mTalia.getText().toString());
        if (!mData.hasBedra) mpa.sbedra = converter.getLengthSm(mBedra.getText().toString());
        if (!Measure.checkWeight(this)) mpa.sweight = converter.getWeightKgS(mWeight.getText().toString());
        mpa.setParams();
        if (Measure.getLWeight(this).equals("")) {
            Measure m = new Measure(this);
            m.saveToDB(String.valueOf(mpa.stalia), String.valueOf(mpa.sbedra), mpa.sweight);
        }
        finish();
    }

    /**
     * Inflates menu_done so the done item that triggers saveAndExit is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes without saving, while done saves and then closes; both return true
        // after the switch.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_doneclick:
                saveAndExit();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Adds the slide-out animation to every close, including the one at the end of saveAndExit.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }

    /**
     * Opens this screen with a slide-in that finish and onBackPressed reverse.
     */
    public static void Start(Activity activity) {
        activity.startActivity(new Intent(activity, Parameters.class));
        activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }

}
