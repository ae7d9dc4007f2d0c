/*
 * Shows a dialog to create or edit one NotificationClass entry, new when id is -1 and otherwise
 * loaded by id, and writes each edit straight into that shared object through listeners. The
 * repeat radios switch nc.repeatType and show the weekday row. The seven day toggles mirror into
 * nc.dof, and the time label opens a 24-hour picker that updates nc.time. Set validates, then
 * calls save; Delete calls delete. After either, the optional NotifResult runs and the dialog
 * closes.
 */
package taltelin.mstretch.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

import taltelin.mstretch.classes.NotificationClass;
import taltelin.mstretch.R;

public class NotificationDialog {
    /**
     * activity hosts the dialog and supplies strings; id -1 means a new entry; notifResult may be
     * null and runs only after save or delete.
     */
    public static void init(final Activity activity, int id, final NotifResult notifResult){
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background means only the content layout's own drawing shows, not
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_notif);
        final NotificationClass nc;
        // Title text and Delete visibility below test nc.nid rather than this id.
        if(id == -1) nc = new NotificationClass(activity);
        else nc = new NotificationClass(activity,id);

        ((TextView)dialog.findViewById(R.id.dnTitle)).setText(nc.nid == -1?  activity.getString(R.string.dntitle1) : activity.getString(R.string.dntitle2));
        ((EditText)dialog.findViewById(R.id.dnName)).setText(nc.name);
        ((TextView)dialog.findViewById(R.id.dnTime)).setText(Utils.getDateLine(nc.time,"t"));
        ((RadioButton)dialog.findViewById(R.id.dnT1)).setChecked(nc.repeatType == 1);
        ((RadioButton)dialog.findViewById(R.id.dnT2)).setChecked(nc.repeatType == 2);
        // The weekday row is visible only for repeat type 2; both radio listeners reapply this
        // test so the row follows the choice.
        dialog.findViewById(R.id.dnT2LL).setVisibility(nc.repeatType==2?View.VISIBLE:View.GONE);
        dialog.findViewById(R.id.dnT1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nc.repeatType = 1;
                dialog.findViewById(R.id.dnT2LL).setVisibility(nc.repeatType==2?View.VISIBLE:View.GONE);
            }
        });
        dialog.findViewById(R.id.dnT2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nc.repeatType = 2;
                dialog.findViewById(R.id.dnT2LL).setVisibility(nc.repeatType==2?View.VISIBLE:View.GONE);
            }
        });
        // Each day view's selected state is the toggle and is copied to a fixed dof index, lldof1
        // to 0 through lldof7 to 6, so dof needs at least seven entries.
        final View lldof1 = dialog.findViewById(R.id.lldof1);
        lldof1.setSelected(nc.dof.get(0));
        lldof1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lldof1.setSelected(!lldof1.isSelected());
                nc.dof.set(0,lldof1.isSelected());
            }
        });
        final View lldof2 = dialog.findViewById(R.id.lldof2);
        lldof2.setSelected(nc.dof.get(1));
        lldof2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lldof2.setSelected(!lldof2.isSelected());
                nc.dof.set(1,lldof2.isSelected());
            }
        });
        final View lldof3 = dialog.findViewById(R.id.lldof3);
        lldof3.setSelected(nc.dof.get(2));
        lldof3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lldof3.setSelected(!lldof3.isSelected());
                nc.dof.set(2,lldof3.isSelected());
            }
        });
        final View lldof4 = dialog.findViewById(R.id.lldof4);
        lldof4.setSelected(nc.dof.get(3));
        lldof4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lldof4.setSelected(!lldof4.isSelected());
                nc.dof.set(3,lldof4.isSelected());
            }
        });
        final View lldof5 = dialog.findViewById(R.id.lldof5);
        lldof5.setSelected(nc.dof.get(4));
        lldof5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lldof5.setSelected(!lldof5.isSelected());
                nc.dof.set(4,lldof5.isSelected());
            }
        });
        final View lldof6 = dialog.findViewById(R.id.lldof6);
        lldof6.setSelected(nc.dof.get(5));
        lldof6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lldof6.setSelected(!lldof6.isSelected());
                nc.dof.set(5,lldof6.isSelected());
            }
        });
        final View lldof7 = dialog.findViewById(R.id.lldof7);
        lldof7.setSelected(nc.dof.get(6));
        lldof7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lldof7.setSelected(!lldof7.isSelected());
                nc.dof.set(6,lldof7.isSelected());
            }
        });

        dialog.findViewById(R.id.dnTime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens at nc.time's hour and minute in 24-hour mode (last argument
                // true); on confirm only those two fields change, so the date part of nc.time is
                // kept.
                TimePickerDialog timepickerdialog = new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        nc.time.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        nc.time.set(Calendar.MINUTE, minute);
                        ((TextView)dialog.findViewById(R.id.dnTime)).setText(Utils.getDateLine(nc.time,"t"));
                    }
                }, nc.time.get(Calendar.HOUR_OF_DAY), nc.time.get(Calendar.MINUTE), true);
                timepickerdialog.show();
            }
        });

        // Cancel neither saves nor calls notifResult, though the listeners may already have
        // changed nc in memory.
        dialog.findViewById(R.id.dnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Delete is hidden when nc.nid is -1, the same test that selects the creation title.
        dialog.findViewById(R.id.dnDelete).setVisibility(nc.nid == -1? View.GONE : View.VISIBLE);
        dialog.findViewById(R.id.dnDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nc.delete();
                if(notifResult!=null)notifResult.resultant();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dnSet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is read only here, at Set time, unlike the other values. Example: an
                // empty name shows dnNameNoToast and keeps the dialog open; repeat type 2 with
                // checkDof false shows dofToastSelect instead.
                nc.name = ((EditText)dialog.findViewById(R.id.dnName)).getText().toString();
                if(nc.name.equals("")){
                    Utils.toast(activity,activity.getString(R.string.dnNameNoToast));
                }else{
                    if(nc.repeatType==2&&!nc.checkDof()){
                        Utils.toast(activity,activity.getString(R.string.dofToastSelect));
                    }else{
                        nc.save();
                        if(notifResult!=null)notifResult.resultant();
                        dialog.dismiss();
                    }
                }
            }
        });

        // Animation style and width must be set before show(); width comes from
        // Utils.getDialogWidth and height wraps the content.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
        dialog.getWindow().setLayout(Utils.getDialogWidth(activity), WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
    /**
     * Called by init after a successful save or delete so the caller can refresh; never called on
     * cancel.
     */
    public interface NotifResult{
        void resultant();
    }
}
