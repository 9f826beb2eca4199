/*
 * Lists recently searched locations with a temperature per row, a swipe that reveals a delete
 * action, and a close mode in which every row shows a close button instead. Temperatures come from
 * Preferences by location id in the unit chosen by isTempC, and a row without a value fades in its
 * loading view. positionShowRemoveView tracks the single row whose swipe is open, while
 * isShowCloseView switches all rows into close mode. Taps leave through onItemClick and
 * onDeleteItemClick, which the host assigns directly.
 */
package com.garvazo.feature.location.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.garvazo.common.extension.clickWithDebounce
import com.garvazo.common.preferences.Preferences
import com.garvazo.data.db.entities.Location
import com.garvazo.databinding.ItemHistorySearchBinding

class HistorySearchAdapter(
    private val prefs: Preferences
) : RecyclerView.Adapter<HistorySearchAdapter.HistorySearchViewHolder>() {

    inner class HistorySearchViewHolder(val binding: ItemHistorySearchBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val listHistorySearch = mutableListOf<Location>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HistorySearchViewHolder {
        val binding = ItemHistorySearchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return HistorySearchViewHolder(binding)
    }

    // At most 10 history entries are shown
    override fun getItemCount(): Int {
        return if (listHistorySearch.size < 10) listHistorySearch.size else 10
    }

    override fun onBindViewHolder(holder: HistorySearchViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val data = listHistorySearch[position]
        holder.binding.apply {
            textViewNameCity.text = data.city
            // Both units are read, and isTempC below picks one; null means no value is stored yet
            // for that location id.
            val tempC = prefs.getTempCWithLocationId(data.id)
            val tempF = prefs.getTempFWithLocationId(data.id)
            val showLoading = if (prefs.isTempC.get()) {
                tempC == null
            } else {
                tempF == null
            }
            loading.animate().alpha(if (showLoading) 1.0f else 0.0f)
                .setDuration(250).start()
            // The value is truncated, not rounded: 21.7 in Celsius mode shows as 21°. The text is
            // empty when the chosen unit has no value.
            textViewTemp.text =
                if (prefs.isTempC.get() && tempC != null) tempC.toInt()
                    .toString() + "°"
                else if (!prefs.isTempC.get() && tempF != null) tempF.toInt()
                    .toString() + "°" else ""
            val hideTemp = if (prefs.isTempC.get()) {
                tempC == null
            } else {
                tempF == null
            }
            textViewTemp.animate().alpha(if (hideTemp) 0.0f else 1.0f)
                .setDuration(250).start()

            // Outside close mode, only the row recorded as open keeps its swipe open. In close
            // mode every row is closed and dragging is locked on the next line.
            if (!isShowCloseView && position != positionShowRemoveView)
                layoutSwipe.close(true)
            else if (isShowCloseView)
                layoutSwipe.close(true)

            layoutSwipe.setLockDrag(isShowCloseView)

            viewClose.isVisible = isShowCloseView

            viewHistory.clickWithDebounce { onItemClick?.invoke(data) }

            // The close button and the swipe-revealed delete button report the same callback.
            viewClose.clickWithDebounce {
                onDeleteItemClick?.invoke(data)
            }
            viewDelete.clickWithDebounce {
                onDeleteItemClick?.invoke(data)
            }

            layoutSwipe.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
                override fun onClosed(view: SwipeRevealLayout?) {
                    Log.d("Main12345", "onClosed: ")
                    // Only the open row's own close clears the index; a row closed because another
                    // one opened leaves the new one open.
                    if (positionShowRemoveView == position) positionShowRemoveView = -1
                }

                override fun onOpened(view: SwipeRevealLayout?) {
                    // Setting the index first rebinds the row that was open before, and that row
                    // then closes because its position no longer matches.
                    positionShowRemoveView = position
                    Log.d("Main12345", "onOpen: ")
                }

                override fun onSlide(
                    view: SwipeRevealLayout?,
                    slideOffset: Float
                ) {
                    Log.d("Main12345", "onSlide: ")
                }
            })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(listHistory: List<Location>) {
        listHistorySearch.clear()
        // Replaces the whole list with a copy of the argument and redraws every row.
        listHistorySearch.addAll(listHistory.toMutableList())
        notifyDataSetChanged()
    }

    /**
     * Index of the row whose swipe is open, or -1 for none. The setter redraws the old row before
     * storing the new index.
     */
    var positionShowRemoveView = -1
        set(value) {
            if (field != -1) notifyItemChanged(field)
            field = value
        }

    var isShowCloseView = false
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // Clears the open row, which redraws it, before the mode changes. All rows are then
            // rebound so they pick up the new mode.
            positionShowRemoveView = -1
            field = value
            notifyDataSetChanged()
        }

    var onItemClick: ((item: Location) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun updateItemHistory(position: Int) {
        notifyItemChanged(position)
    }

    var onDeleteItemClick: ((item: Location) -> Unit)? = null
}
