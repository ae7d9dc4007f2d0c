/*
 * Shows the saved notifications as a list and lets the user open one, or start a new one, in a
 * dialog. update() reloads the notification ids from NotificationClass and builds a fresh adapter
 * each time. Each row looks up its full record by id when drawn and stores that id as the tag of
 * its name view. The click handler reads the id back from that tag. Every dialog is given a
 * callback that calls update(), so the list refreshes after each edit. Closing shows the ad banner
 * and plays a slide animation that mirrors the one used in Start.
 */
package taltelin.mstretch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import taltelin.mstretch.classes.ads.Ads;
import taltelin.mstretch.classes.NotificationClass;
import taltelin.mstretch.helpers.NotificationDialog;
import taltelin.mstretch.helpers.Utils;

public class Notificationz extends AppCompatActivity {
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.fnlList)
    ListView fnlList;
    @BindView(R.id.fnlND)
    LinearLayout fnlND;
    /**
     * Kept so the anonymous listeners and the adapter can pass the activity as context.
     */
    Activity activity;

    ListCursorAdapter listCursorAdapter;
    /**
     * Replaced by each update() call; the adapter is built over this list.
     */
    ArrayList<Integer> notifs;
    Ads ads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The up arrow enabled here comes back as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_notificationz);
        // Must follow setContentView, since the bound views only exist after the layout is
        // inflated.
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.not_label));
        activity = this;

        ads = new Ads(this);

        fnlList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id comes from the tag that getView put on lnName for this row; the cast
                // unboxes that Integer.
                int n_id = (int)view.findViewById(R.id.lnName).getTag();
                // The dialog gets the row's notification id, and its callback reloads the list
                // once it reports a result.
                NotificationDialog.init(activity, n_id, new NotificationDialog.NotifResult() {
                    @Override
                    public void resultant() {
                        update();
                    }
                });
            }
        });
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes -1 instead of a row id, with the same reload callback as a row tap.
                NotificationDialog.init(activity, -1, new NotificationDialog.NotifResult() {
                    @Override
                    public void resultant() {
                        update();
                    }
                });
            }
        });
        // First load, so the list or the empty-state layout shows as soon as the screen opens.
        update();
    }

    public void update() {
        notifs = NotificationClass.getNotif(activity);
        // The list and fnlND switch visibility together: with 0 ids the list is GONE and fnlND is
        // VISIBLE, and with one or more it is the reverse.
        fnlList.setVisibility(notifs.size() == 0 ? View.GONE : View.VISIBLE);
        fnlND.setVisibility(notifs.size() == 0 ? View.VISIBLE : View.GONE);
        listCursorAdapter = new ListCursorAdapter(activity, notifs);
        fnlList.setAdapter(listCursorAdapter);
    }
    /**
     * Caches the row's three TextViews in a holder stored as the view's tag, so each inflated row
     * runs findViewById only once.
     */
    private void setViewHolder(View view) {
        ViewHolder vh = new ViewHolder();
        vh.lnName =  view.findViewById(R.id.lnName);
        vh.lnTime =  view.findViewById(R.id.lnTime);
        vh.lnRepeat =  view.findViewById(R.id.lnRepeat);
        view.setTag(vh);
    }
    private class ListCursorAdapter extends ArrayAdapter<Integer> {
        ListCursorAdapter(Context ctx, ArrayList<Integer> events) {
            super(ctx, 0, events);
        }
        @NonNull
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_notif, null);
            ViewHolder vh = null;
            // If the tag is not a ViewHolder, the failed cast is swallowed, vh stays null, and a
            // new holder is built.
            try {
                vh = (ViewHolder) convertView.getTag();
            } catch (Exception ignored) {}
            if (vh == null) {
                setViewHolder(convertView);
                vh = (ViewHolder) convertView.getTag();
            }
            // The full record is loaded from its id every time the row is drawn, not cached.
            NotificationClass notRec = new NotificationClass(activity, getItem(position));
            vh.lnName.setTag(notRec.nid);
            vh.lnName.setText(notRec.name);
            vh.lnTime.setText(Utils.getDateLine(notRec.time, "t"));
            // repeatType 1 shows the fixed notifList1 string, and any other type shows the
            // record's own repeat name.
            if (notRec.repeatType == 1) vh.lnRepeat.setText(R.string.notifList1); else {
                vh.lnRepeat.setText(notRec.getRepeatName());
            }
            return convertView;
        }
    }
    private class ViewHolder {
        TextView lnName, lnTime, lnRepeat;
    }
    /**
     * Returns true without inflating anything, so the bar shows no items beyond the up arrow.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Runs for the up arrow too, so both exit paths show the banner before closing.
     */
    @Override
    public void finish() {
        ads.showBigBannerAlways(true);
        super.finish();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }

    @Override
    public void onBackPressed() {
        ads.showBigBannerAlways(true);
        super.onBackPressed();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }

    /**
     * Opens this screen with a slide-in that the exit animations in finish and onBackPressed
     * reverse.
     */
    public static void Start(Activity activity) {
        activity.startActivity(new Intent(activity, Notificationz.class));
        activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }
}
