/*
 * Lists FAQ entries from two string arrays as rows that expand to show their text on tap. Row
 * count comes from titles, so texts must hold at least as many items. A row whose text is empty
 * opens the Google Play subscriptions page instead of expanding.
 */
package taltelin.mstretch.classes.money

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import taltelin.mstretch.R

class FaqListAdapter(private val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val titles: Array<String> = context.resources.getStringArray(R.array.proQuestionTitles)
    val texts: Array<String> = context.resources.getStringArray(R.array.proQuestionTexts)
    inner class HMain(view: View) : RecyclerView.ViewHolder(view) {
        var flParent: LinearLayout = view.findViewById<View>(R.id.flParent) as LinearLayout
        var flText: TextView = view.findViewById<View>(R.id.flText) as TextView
        var flTitle: TextView = view.findViewById<View>(R.id.flTitle) as TextView
        var flMore: ImageView = view.findViewById<View>(R.id.flMore) as ImageView

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.faq_list, parent, false)
        return HMain(view)
    }

    /**
     * Each bind resets the text to hidden and the arrow to spinner_next because holders are
     * reused. The expanded state is not kept, so a row scrolled out and back in shows collapsed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as HMain
        h.flTitle.text = titles[position]
        h.flText.text = texts[position]
        h.flText.visibility = View.GONE
        h.flMore.setImageResource(R.drawable.spinner_next)
        h.flParent.setOnClickListener {
            // An empty string marks a link row rather than an answer.
            if (texts[position] == "") {
                // ACTION_VIEW leaves the choice of app to the system; if no app can handle it,
                // startActivity throws ActivityNotFoundException.
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
                context.startActivity(
                        browserIntent
                )
            } else {
                // The toggle reads the current visibility, so each tap flips the text and its
                // arrow icon together.
                if (h.flText.visibility == View.GONE) {
                    h.flText.visibility = View.VISIBLE
                    h.flMore.setImageResource(R.drawable.ic_arrow_up)
                } else {
                    h.flText.visibility = View.GONE
                    h.flMore.setImageResource(R.drawable.spinner_next)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return titles.size
    }

}
