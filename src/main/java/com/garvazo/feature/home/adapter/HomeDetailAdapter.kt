/*
 * Shows a day's DetailWeather entries as rows, each with a title resolved from a string resource,
 * an image loaded through Glide and two description texts. addData replaces the list with a copy
 * and redraws every row. onBindViewHolder fills a row from the item at its position and passes
 * that position to onItemClick when viewDetail is clicked.
 */
package com.garvazo.feature.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garvazo.common.extension.clickWithDebounce
import com.garvazo.common.model.daily.DetailWeather
import com.garvazo.databinding.ItemForecastDetailBinding

class HomeDetailAdapter(private val context: Context) :
    RecyclerView.Adapter<HomeDetailAdapter.HomeDetailViewHolder>() {

    private var items = mutableListOf<DetailWeather>()
    var onItemClick: ((Int) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun addData(daily: List<DetailWeather>) {
        items.clear()
        // Takes a copy of the incoming list, so later changes to the caller's list do not reach
        // this adapter until addData is called again.
        items = daily.toMutableList()
        notifyDataSetChanged()
    }

    inner class HomeDetailViewHolder(val binding: ItemForecastDetailBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeDetailViewHolder =
        HomeDetailViewHolder(
            ItemForecastDetailBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: HomeDetailViewHolder, position: Int) {
        val detailWeather = items[position]
        val binding = holder.binding
        // title holds a string resource id, resolved through the constructor's Context rather than
        // the row's own view.
        binding.textViewDetail.text = context.resources.getString(detailWeather.title)
        Glide
            .with(holder.binding.imageViewDetail.context)
            .load(detailWeather.image)
            .into(holder.binding.imageViewDetail)
        binding.descDetail.text = detailWeather.desc
        binding.descDetail2.text = detailWeather.desc2

        binding.viewDetail.clickWithDebounce {
            onItemClick?.invoke(position)
        }
    }
}
