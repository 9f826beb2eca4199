/*
 * Shows up to ten suggestion strings in a RecyclerView and reports which one the user tapped.
 * Callers replace the whole list through addData or empty it through clearData, and each call
 * redraws every row. A tap on a row passes that row's text to onItemClick, if one is set.
 */
package com.garvazo.feature.location.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvazo.common.extension.clickWithDebounce
import com.garvazo.common.preferences.Preferences
import com.garvazo.databinding.ItemSuggestSearchBinding

class SuggestSearchAdapter(private val prefs: Preferences) :
    RecyclerView.Adapter<SuggestSearchAdapter.SuggestSearchViewHolder>() {
    var onItemClick: ((String) -> Unit)? = null
    var listSuggestSearch: MutableList<String> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuggestSearchViewHolder {
        val binding = ItemSuggestSearchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SuggestSearchViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Caps the rows at ten while the list keeps every entry: 15 suggestions show the first 10,
        // and 4 show all 4.
        return if (listSuggestSearch.size < 10) listSuggestSearch.size
        else 10
    }

    override fun onBindViewHolder(
        holder: SuggestSearchViewHolder,
        position: Int
    ) {
        val data = listSuggestSearch[position]
        holder.binding.apply {
            textViewNameCity.text = data
            // The listener captures this row's string, so rebinding a recycled holder replaces it;
            // with onItemClick null the tap does nothing.
            root.clickWithDebounce {
                onItemClick?.invoke(data)
            }
        }
    }

    inner class SuggestSearchViewHolder(val binding: ItemSuggestSearchBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun addData(listSuggest: List<String>) {
        listSuggestSearch.clear()
        listSuggestSearch.addAll(listSuggest.toMutableList())
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData(){
        listSuggestSearch.clear()
        notifyDataSetChanged()
    }
}
