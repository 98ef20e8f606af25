/*
 * Inflates item_package rows showing each package's name, size text and authenticated thumbnail.
 * items is a public mutable list that the caller fills, and the caller must notify the adapter
 * because nothing here does.
 */
package adapters

import app.core.MiscUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydetro.ml.skin.tools.injector.free.R
import com.cydetro.ml.skin.tools.injector.model.Package

/** One row per package: its image, name and size; a tap hands the package to onClick. */
class PackageAdapter(private val onClick: (Package) -> Unit) :
    RecyclerView.Adapter<PackageAdapter.Holder>() {

    val items = mutableListOf<Package>()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image = view.findViewById<ImageView>(R.id.ivThumbnail)!!
        val name = view.findViewById<TextView>(R.id.tvName)!!
        // With the !!, a layout without ivThumbnail, tvName or tvSize fails as soon as the holder
        // is built.
        val size = view.findViewById<TextView>(R.id.tvSize)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_package, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        // The size string is shown as given, without formatting.
        holder.size.text = item.size
        MiscUtils.loadAuthenticatedImage(holder.image, item.thumbnail())
        // The listener is set again on each bind, so a recycled row passes on its current package.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    override fun getItemCount() = items.size
}
