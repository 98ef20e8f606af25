/*
 * Rows are text only: binding puts lane.role into tvName and loads no image. Callers change items
 * directly and must notify the adapter afterwards.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydetro.ml.skin.tools.injector.free.R
import model.Lane

/** One row per lane, showing its role; a tap hands the lane to onClick. */
class LaneAdapter(private val onClick: (Lane) -> Unit) : RecyclerView.Adapter<LaneAdapter.Holder>() {

    val items = mutableListOf<Lane>()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.tvName)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_lane, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val lane = items[position]
        holder.name.text = lane.role
        // The listener is set again on each bind, so a recycled row reports its current lane and
        // not an earlier one.
        holder.itemView.setOnClickListener { onClick(lane) }
    }

    override fun getItemCount() = items.size
}
