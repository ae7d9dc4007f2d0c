package taltelin.mstretch.helpers;

import androidx.recyclerview.widget.PagerSnapHelper;

// The home's program carousel: a fling moves it by one whole card, which then snaps in place.
public class RecyclerViewFullPage extends PagerSnapHelper {
}
