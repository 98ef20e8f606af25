/*
 * Inflates item_hot_skin cards whose name and authenticated thumbnail come from each package.
 * items is a public mutable list that the caller fills and must then notify about, since
 * getItemCount only mirrors its size.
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
import com.cydetro.ml.skin.tools.injector.model.Package

/** Home's hot skins: one card per package; a tap hands the package on. */
class HotSkinAdapter(private val onClick: (Package) -> Unit) : RecyclerView.Adapter<HotSkinAdapter.Holder>() {
    val items = mutableListOf<Package>()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        // The !! makes a missing ivHotSkin or tvHotSkinName view fail at holder creation.
        val image: ImageView = view.findViewById(R.id.ivHotSkin)!!
        val name: TextView = view.findViewById(R.id.tvHotSkinName)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_hot_skin, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        MiscUtils.loadAuthenticatedImage(holder.image, item.thumbnail())
        // The listener is replaced on each bind, so a recycled card hands over the package now at
        // its position.
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
