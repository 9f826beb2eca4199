/*
 * RecyclerView adapter that owns its item list. setData replaces the contents and refreshes every
 * row, onCreateViewHolder inflates one binding per row, and onBindViewHolder passes the row's
 * item, binding and position to bindItem.
 */
package com.garvazo.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * List adapter over one item binding: subclasses only bind an item into its row.
 */
abstract class LsAdapter<T, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : RecyclerView.Adapter<LsAdapter.ViewHolder<VB>>() {
    /**
     * Public and mutable; changing it directly skips the notification that setData sends.
     */
    val data: MutableList<T> = mutableListOf()

    abstract fun bindItem(item: T, binding: VB, position: Int)

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<T>) {
        this.data.clear()
        this.data.addAll(data)
        // Redraws every row, because no per-item differences are worked out.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<VB> =
        ViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder<VB>, position: Int) {
        bindItem(data[position], holder.binding, position)
    }

    override fun getItemCount(): Int = data.size

    class ViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
}
