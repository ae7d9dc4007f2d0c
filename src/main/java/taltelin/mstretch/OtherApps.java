/*
 * Shows a three-column grid of 18 other apps, each with an icon and a name, and opens the store
 * listing for the cell the user taps. onCreate fills apps with the indices 0 to 17. For each
 * index, DataAdapter builds an AppNm, which reads the name and package suffix from two string
 * arrays and the icon from appsIcons, all at that same index. getView stores the package suffix as
 * the row's loParent tag and the click listener reads it back, so that tag is the only link
 * between a cell and its target.
 */
package taltelin.mstretch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import taltelin.mstretch.classes.LocaleHelper;

public class OtherApps extends AppCompatActivity {

    @BindView(R.id.aoaList)
    GridView aoaList;
    Activity activity;

    /**
     * Order matters: entry i is the icon for index i and must line up with entry i of the
     * otherNames and otherIds arrays; there are 18 entries, one for each index added in onCreate.
     */
    private final Integer[] appsIcons = {R.drawable.app1, R.drawable.app2, R.drawable.app3, R.drawable.app4, R.drawable.app5, R.drawable.app6, R.drawable.app7, R.drawable.app8, R.drawable.app9, R.drawable.app10, R.drawable.app11, R.drawable.app12, R.drawable.app13, R.drawable.app15, R.drawable.app16, R.drawable.app17, R.drawable.mpressure, R.drawable.msugar};

    /**
     * Opens this screen from the given activity with a slide-in-from-right transition; finish and
     * onBackPressed play the mirror transition on the way out.
     */
    public static void Start(Activity activity) {
        activity.startActivity(new Intent(activity, OtherApps.class));
        activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }

    /**
     * Backing list for DataAdapter and its getItem; it is null until onCreate, so the adapter must
     * not be built before then.
     */
    ArrayList<Integer> apps = null;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_apps);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Must run after setContentView so aoaList can be found in the inflated layout, and before
        // the grid setup below, which would otherwise dereference a null field.
        ButterKnife.bind(this);
        setTitle(getString(R.string.pr_others));
        aoaList.setNumColumns(3);
        aoaList.setVerticalSpacing(5);
        aoaList.setHorizontalSpacing(5);

        // AppNm reads resources through this field, so it must be set before the adapter draws any
        // cell.
        activity = this;
        apps = new ArrayList<>();
        // The bound of 18 equals appsIcons.length; a larger bound would make AppNm index past the
        // end of appsIcons.
        for(int i = 0;i<18;i++){
            apps.add(i);
        }
        aoaList.setAdapter(new DataAdapter(this));
        aoaList.setOnItemClickListener((parent, view, position, id) -> {
            // The tag holds the otherIds entry set in getView; for example, a suffix x becomes the
            // package id taltelin.x.
            String url = (String)view.findViewById(R.id.loParent).getTag();
            try {
                // When no app handles a market: URI, startActivity throws
                // ActivityNotFoundException, and the catch opens the web listing for the same id
                // instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=taltelin." + url)));
            } catch (android.content.ActivityNotFoundException anfe) {
                // No store app installed, open the store page in a browser instead
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=taltelin." + url)));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so the menu is shown but empty, leaving only the Up
        // arrow in the bar.
        return true;
    }

    public class DataAdapter extends ArrayAdapter<Integer> {
        Context mContext;

        DataAdapter(Context context) {
            super(context, 0, apps);
            mContext = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            try {
                // A null convertView makes getTag throw, and the catch leaves viewHolder null, so
                // a fresh row is inflated; a recycled row reuses the holder that setViewHolder
                // attached to it.
                viewHolder = (ViewHolder) convertView.getTag();
            } catch (Exception ignored) {
            }
            if (viewHolder == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.list_other, parent, false);

                setViewHolder(convertView);
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // getItem returns the index itself, so position 4 yields the fifth name, icon and
            // package suffix.
            AppNm appN = new AppNm(getItem(position));
            viewHolder.loName.setText(appN.name);

            Glide.with(mContext).load(appN.icon).into(viewHolder.loIcon);
            viewHolder.loParent.setTag(appN.url);
            return convertView;
        }

        @Override
        public Integer getItem(int position) {
            return apps.get(position);
        }


        private void setViewHolder(View v) {
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.loName = v.findViewById(R.id.loName);
            viewHolder.loParent = v.findViewById(R.id.loParent);
            viewHolder.loIcon = v.findViewById(R.id.loIcon);
            v.setTag(viewHolder);
        }

        class ViewHolder {
            TextView loName;
            LinearLayout loParent;
            ImageView loIcon;
        }
    }

    /**
     * Resolves one index into display data; otherNames and otherIds must each have at least as
     * many entries as apps, or the array lookups throw ArrayIndexOutOfBoundsException.
     */
    private class AppNm {
        public String name;
        String url;
        public Integer icon;

        AppNm(int id) {
            this.name = activity.getResources().getStringArray(R.array.otherNames)[id];
            this.icon = appsIcons[id];
            this.url = activity.getResources().getStringArray(R.array.otherIds)[id];
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow enabled in onCreate closes this screen rather than navigating to a parent
        // activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else return super.onOptionsItemSelected(item);
    }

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
}
