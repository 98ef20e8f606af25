/*
 * Callers fill the public items list and notify the adapter themselves. Each bind sets the name,
 * starts a thumbnail load through MiscUtils.loadAuthenticatedImage, and attaches a click lambda
 * that captures that position's bundle.
 */
package adapter

import app.core.MiscUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydetro.ml.skin.tools.injector.free.R
import com.cydetro.ml.skin.tools.injector.model.Bundles

/** One row per bundle: its thumbnail and name; a tap hands the bundle to onClick. */
class CategoryAdapter(private val onClick: (Bundles) -> Unit) :
    RecyclerView.Adapter<CategoryAdapter.Holder>() {

    val items = mutableListOf<Bundles>()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        // With the !!, a layout that lacks ivThumbnail or tvName fails when the holder is created,
        // not later at bind.
        val image = view.findViewById<ImageView>(R.id.ivThumbnail)!!
        val name = view.findViewById<TextView>(R.id.tvName)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bundle = items[position]
        holder.name.text = bundle.categoryName
        MiscUtils.loadAuthenticatedImage(holder.image, bundle.thumbnail())
        // The listener is reset on every bind; otherwise a recycled holder would keep handing over
        // the bundle it showed before.
        holder.itemView.setOnClickListener { onClick(bundle) }
    }

    override fun getItemCount() = items.size
}
