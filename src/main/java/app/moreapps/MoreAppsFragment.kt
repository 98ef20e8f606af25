package app.moreapps

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cydetro.ml.skin.tools.injector.free.R
import com.cydetro.more_app_module.ItemMoreApp
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The maker's other apps; a tap opens the app's store page. */
class MoreAppsFragment : Fragment() {
    private val viewModel: MoreAppsViewModel by viewModel()
    /**
     * The adapter is held by the fragment, so it survives view recreation and is attached again in
     * onCreateView.
     */
    private val adapter = Adapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            // The qualified this selects the fragment's adapter property rather than
            // RecyclerView's own adapter inside apply.
            adapter = this@MoreAppsFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner ends updates when the view is destroyed, so a
        // recreated view does not pile up observers.
        viewModel.apps.observe(viewLifecycleOwner, Observer {
            adapter.items = it
            // The whole list is replaced without diffing, so every row is redrawn.
            adapter.notifyDataSetChanged()
        })
    }

    private fun open(app: ItemMoreApp) =
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.packageName)))

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.ivMoreAppIcon)!!
        val title: TextView = view.findViewById(R.id.tvMoreAppTitle)!!
        val description: TextView = view.findViewById(R.id.tvMoreAppDescription)!!
    }

    /**
     * It is inner so that a row's click can call the fragment's open.
     */
    inner class Adapter : RecyclerView.Adapter<Holder>() {
        var items: List<ItemMoreApp> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_more_app, parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val app = items[position]
            holder.title.text = app.title
            holder.description.text = app.description
            Glide.with(holder.icon).load(app.iconUrl).placeholder(R.drawable.placeholder_icon).into(holder.icon)
            holder.itemView.setOnClickListener { open(app) }
        }
    }
}
