/*
 * Renders day cards from DailyWeatherSuccess items and keeps one selected position that the card
 * styling follows. addData swaps in a copy of the list and redraws it. A tap on a card moves the
 * selection, refreshes the old and new cards, then reports the tapped position through
 * onItemClick. The selected card is drawn with the primary background, white text and no stroke.
 * The other cards get a light background, a 2-pixel stroke, gray day names and primary-colored
 * numbers.
 */
package com.garvazo.feature.detail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garvazo.common.extension.clickWithDebounce
import com.garvazo.common.model.daily.DailyWeatherSuccess
import com.garvazo.databinding.ItemDayDetailBinding
import com.garvazo.weathertracker.weatherapp.R

class DayDetailAdapter(private val context: Context) :
    RecyclerView.Adapter<DayDetailAdapter.DayDetailViewHolder>() {

    /**
     * Called with the tapped card's adapter position once the selection has moved there; when
     * null, taps only move the highlight.
     */
    var onItemClick: ((Int) -> Unit)? = null

    private var items = mutableListOf<DailyWeatherSuccess>()

    /**
     * Starts on the first card. It is not checked against the list size, so a value past the end
     * highlights no card.
     */
    var selectedPosition = 0
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // Any assignment, from inside or outside the adapter, rebinds every row so the
            // highlight follows the new value.
            field = value
            notifyDataSetChanged()
        }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(daily: List<DailyWeatherSuccess>) {
        items.clear()
        // Copies the input so the adapter owns its list; the previous selectedPosition is kept
        // even if the new list is shorter.
        items = daily.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DayDetailViewHolder {
        val binding = ItemDayDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return DayDetailViewHolder(binding)
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: DayDetailViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = items[position]

        with(holder.binding) {
            textDayName.text = item.day
            textDayNumber.text = item.dayNumber

            // The listener uses the position captured at this bind; rows are rebound whenever the
            // list or selection changes, which refreshes that capture.
            viewDayDetail.clickWithDebounce {
                val oldPosition = selectedPosition
                // Goes through the setter, which already redraws all rows; e.g. tapping card 3
                // while card 0 is selected then also refreshes cards 0 and 3.
                selectedPosition = position
                notifyItemChanged(oldPosition)
                notifyItemChanged(selectedPosition)
                // Fires after the selection is updated, so a listener reading selectedPosition
                // sees the tapped card.
                onItemClick?.invoke(position)
            }

            // Both branches set every style because holders are recycled: a view that last showed
            // the selected card must be reset to the unselected look.
            selectedPosition.let { currentPosition ->
                if (position == currentPosition) {
                    viewDayDetail.setCardBackgroundColor(
                        context.resources.getColor(
                            R.color.colorPrimary, null
                        ) )
                    viewDayDetail.strokeWidth = 0

                    textDayName.setTextColor(
                        context.resources.getColor(
                            R.color.white, null
                        )
                    )

                    textDayNumber.setTextColor(
                        context.resources.getColor(
                            R.color.white, null
                        )
                    )

                } else {
                    viewDayDetail.setCardBackgroundColor(
                        context.resources.getColor(
                            R.color.colorWhite58, null
                        ))
                    // Unselected cards get a 2-pixel outline, which the selected branch removes by
                    // setting the width to 0.
                    viewDayDetail.strokeWidth = 2

                    textDayName.setTextColor(
                        context.resources.getColor(
                            R.color.colorTextGray, null
                        )
                    )

                    textDayNumber.setTextColor(
                        context.resources.getColor(
                            R.color.colorPrimary, null
                        )
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class DayDetailViewHolder(
        val binding: ItemDayDetailBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
