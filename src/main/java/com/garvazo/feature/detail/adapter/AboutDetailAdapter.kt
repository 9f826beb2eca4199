/*
 * Shows AboutDetail rows in a RecyclerView. addData swaps in a new list and redraws every row.
 * Each bind resolves the item's title and description string resources through the Context passed
 * in. A row's dot appears only when the item sets isShowDot.
 */
package com.garvazo.feature.detail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garvazo.common.model.weatherDetail.AboutDetail
import com.garvazo.databinding.ItemAboutDetailBinding

class AboutDetailAdapter(private val context: Context) :
    RecyclerView.Adapter<AboutDetailAdapter.AboutDetailViewHolder>() {

    private var items = mutableListOf<AboutDetail>()

    @SuppressLint("NotifyDataSetChanged")
    fun addData(daily: List<AboutDetail>) {
        items.clear()
        // toMutableList makes a new list, so later edits to the caller's list don't reach the
        // adapter; the clear above only empties the previous copy.
        items = daily.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AboutDetailViewHolder {
        val binding = ItemAboutDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return AboutDetailViewHolder(binding)
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: AboutDetailViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = items[position]

        with(holder.binding) {
            textTitle.text = context.resources.getString(item.title)
            textDesc.text = context.resources.getString(item.desc)

            imageDot.visibility = if (item.isShowDot) View.VISIBLE else View.GONE
            // This runs after the text is set, so a description resource that resolves to empty
            // text collapses the view instead of leaving a blank gap.
            textDesc.visibility = if (textDesc.text.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class AboutDetailViewHolder(
        val binding: ItemAboutDetailBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
