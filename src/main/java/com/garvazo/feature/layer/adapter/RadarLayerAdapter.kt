/*
 * Shows radar layer groups, each with a title and a nested list of its styles served by its own
 * ChildRadarAdapter. addData replaces every group and redraws, and each bind builds a fresh child
 * adapter for that row's group. A tap in a child list goes out through the itemClick callback with
 * the tapped style and a pair holding the group's row position and the style's position inside the
 * group.
 */
package com.garvazo.feature.layer.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvazo.common.model.layer.RadarLayer
import com.garvazo.common.model.layer.StyleLayer
import com.garvazo.common.preferences.Preferences
import com.garvazo.databinding.ItemRadarLayerBinding

class RadarLayerAdapter(
    private val prefs: Preferences,
) : RecyclerView.Adapter<RadarLayerAdapter.RadarLayerViewHolder>() {

    private val items = mutableListOf<RadarLayer>()
    /**
     * Receives the tapped style and (group position, style position), e.g. (2, 0) for the first
     * style of the third group.
     */
    private var onItemClick: ((StyleLayer, Pair<Int, Int>) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadarLayerAdapter.RadarLayerViewHolder {
        val binding = ItemRadarLayerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val context = parent.context
        return RadarLayerViewHolder(binding, context)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RadarLayerViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(data: List<RadarLayer>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun itemClick(onItemClick: (StyleLayer, Pair<Int, Int>) -> Unit) {
        this.onItemClick = onItemClick
    }

    inner class RadarLayerViewHolder(val binding: ItemRadarLayerBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Replaced on every onBind, so a row never keeps the child adapter of a group it showed
         * earlier.
         */
        private lateinit var childRadarAdapter: ChildRadarAdapter

        fun onBind(radarLayer: RadarLayer) {
            binding.textViewTitleRadar.text = context.resources.getString(radarLayer.title)
            // Each bind gives the inner list a new pool of recycled views that no other row
            // shares.
            binding.recycleViewRadar.setRecycledViewPool(RecyclerView.RecycledViewPool())
            binding.recycleViewRadar.setHasFixedSize(true)
            childRadarAdapter = ChildRadarAdapter(prefs, context).apply {
                addData(radarLayer)
            }
            binding.recycleViewRadar.adapter = childRadarAdapter
            Log.d(
                "Main12345",
                "onBind: to: ${prefs.positionLayer.get()} --- nho: ${prefs.positionChildLayer.get()}",
            )
            // position here is the holder's deprecated position property, read when the tap
            // happens rather than when the row was bound.
            childRadarAdapter.itemClick { item, pos ->
                @Suppress("DEPRECATION")
                onItemClick?.invoke(item, Pair(position, pos))
            }

        }

    }
}
