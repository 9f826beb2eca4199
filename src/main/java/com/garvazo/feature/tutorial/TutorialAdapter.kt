/*
 * Shows every Tutorial enum constant as an item with an image, title and description. The list is
 * fixed once when the adapter is built.
 */
package com.garvazo.feature.tutorial

import com.garvazo.base.LsAdapter
import com.garvazo.databinding.ItemTutorialBinding
import com.garvazo.domain.domain.Tutorial

class TutorialAdapter : LsAdapter<Tutorial, ItemTutorialBinding>(ItemTutorialBinding::inflate) {
    init {
        // Items appear in enum declaration order.
        setData(Tutorial.values().toList())
    }

    override fun bindItem(
        item: Tutorial,
        binding: ItemTutorialBinding,
        position: Int
    ) {
        binding.apply {
            preview.setImageResource(item.preview)
            // title and description hold string resource ids, resolved through each view's own
            // context.
            title.text = title.context.getString(item.title)
            description.text = description.context.getString(item.description)
        }
    }
}
