/*
 * Shows the style choices of one radar layer as a list of cards and passes a card tap to a
 * callback set through itemClick. addData replaces the whole list from a RadarLayer's styleLayer.
 * Each bind reads Preferences to decide which card gets the selection stroke and which show the
 * premium badge. When the user is upgraded, a tap also stores the tapped style's title in
 * prefs.layerStyle and rebinds every card.
 */
package com.garvazo.feature.layer.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garvazo.common.extension.clickWithDebounce
import com.garvazo.common.model.layer.RadarLayer
import com.garvazo.common.model.layer.StyleLayer
import com.garvazo.common.preferences.Preferences
import com.garvazo.databinding.ItemChildRadarLayerBinding

class ChildRadarAdapter(
    private val prefs: Preferences,
    val context: Context
) : RecyclerView.Adapter<ChildRadarAdapter.ChildRadarViewHolder>() {


    inner class ChildRadarViewHolder(val binding: ItemChildRadarLayerBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Set by itemClick and null until then, so taps made before that do nothing.
     */
    private var onItemClick: ((item: StyleLayer, position: Int) -> Unit)? = null

    private val itemsChild = mutableListOf<StyleLayer>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildRadarViewHolder {
        val binding = ItemChildRadarLayerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ChildRadarViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemsChild.size
    }

    fun reloadData(pos: Int) {
        notifyItemChanged(pos)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ChildRadarViewHolder, position: Int) {
        with(holder.binding) {
            val data = itemsChild[position]

            Glide.with(imageLayer.context).load(data.image).into(imageLayer)

            // title is a string resource id, resolved through the adapter's own context rather
            // than the view's.
            textViewLayer.text = context.resources.getString(data.title)
            // The callback runs in both branches; only the upgraded branch also writes the title
            // to preferences and redraws all rows. position is the value captured at bind time.
            viewItemRadarLayer.clickWithDebounce {
                if (!prefs.isUpgraded.get()) {
                    onItemClick?.invoke(data, position)
                } else {
                    onItemClick?.invoke(data, position)
                    prefs.layerStyle.set(
                        context.resources.getString(data.title)
                    )
                    notifyDataSetChanged()
                }
            }
            viewStrokeSelect.isVisible = prefs.idLayerStyle.get() == data.idLayer
            // The badge shows only to users who are not upgraded, and never on the card whose
            // idLayer matches idLayerStyle, so the selected card gets the stroke without the
            // badge.
            viewPremium.isVisible =
                (!prefs.isUpgraded.get() && prefs.idLayerStyle.get() != data.idLayer)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(radarLayer: RadarLayer) {
        itemsChild.clear()
        itemsChild.addAll(radarLayer.styleLayer)
        notifyDataSetChanged()
    }

    fun itemClick(onItemClick: (item: StyleLayer, position: Int) -> Unit) {
        this.onItemClick = onItemClick
    }
}
