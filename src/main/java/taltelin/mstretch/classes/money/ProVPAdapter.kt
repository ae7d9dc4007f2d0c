/*
 * Feeds a pager of four promotional pages, each pairing a string resource with a drawable at the
 * same index. The text and icon lists are filled once in init and read by position in
 * onBindViewHolder, while getItemCount counts only the icons, so both lists must keep the same
 * length.
 */
package taltelin.mstretch.classes.money

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import taltelin.mstretch.R

class ProVPAdapter(val context: Activity) : RecyclerView.Adapter<ProVPAdapter.PagerVH>() {

    private var lNames: MutableList<String> = ArrayList()
    private var lIcons: MutableList<Int> = ArrayList()

    init {
        lNames.add(context.getString(R.string.m2ProText1))
        lNames.add(context.getString(R.string.m2ProText2))
        lNames.add(context.getString(R.string.m2ProText3))
        lNames.add(context.getString(R.string.m2ProText4))
        lIcons.add(R.drawable.pro_v11)
        lIcons.add(R.drawable.pro_v22)
        lIcons.add(R.drawable.pro_v33)
        lIcons.add(R.drawable.pro_v44)
    }


    companion object {
        const  val autoScrollTime = 3000L
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerVH {
        // attachToRoot is false because RecyclerView adds the inflated page to the parent itself.
        return PagerVH(LayoutInflater.from(parent.context).inflate(R.layout.pro_vp, parent, false))
    }

    override fun getItemCount(): Int {
        return lIcons.size
    }

    override fun onBindViewHolder(holder: PagerVH, position: Int) {
        holder.itemView.apply {
            holder.am3p5T.setText(lNames[position])
            holder.am3p5I.setImageResource(lIcons[position])
        }
    }

    /**
     * Looks up the text and image views once per page, so binding only sets their contents.
     */
    class PagerVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var am3p5T: TextView = itemView.findViewById(R.id.am3p5T)
        var am3p5I: ImageView = itemView.findViewById(R.id.am3p5I)
    }
}
