/*
 * Lists every Language value and tracks one selected entry. The selection starts from the stored
 * language code, or English when nothing matches. Taps are only emitted on clicks. The owner
 * decides whether to assign item, and the setter then refreshes just the old and new rows.
 */
package com.garvazo.feature.language.adapter

import com.garvazo.base.LsAdapter
import com.garvazo.common.extension.getColorCompat
import com.garvazo.common.extension.setBackgroundTint
import com.garvazo.common.extension.setTint
import com.garvazo.common.preferences.Preferences
import com.garvazo.databinding.ItemLanguageBinding
import com.garvazo.domain.domain.Language
import com.garvazo.weathertracker.weatherapp.R

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class LanguageAdapter(private val prefs: Preferences) :
    LsAdapter<Language, ItemLanguageBinding>(ItemLanguageBinding::inflate) {
    /**
     * PublishSubject is hot, so taps made before anyone subscribes are dropped.
     */
    var clicks: Subject<Language> = PublishSubject.create()

    var item: Language =
        Language.values().firstOrNull { it.language == prefs.language.get() } ?: Language.English
        set(value) {
            // Assigning the current value again is a no-op, so no rows are redrawn.
            if (field === value) return
            // Both rows are notified before the field changes. The rebinds happen on a later
            // layout pass, so bindItem reads the new value. An index of -1 (value not in the list)
            // is skipped.
            data.indexOf(value).takeIf { it != -1 }?.also { notifyItemChanged(it) }
            data.indexOf(field).takeIf { it != -1 }?.also { notifyItemChanged(it) }
            field = value
        }

    init {
        setData(Language.values().toList())
    }

    override fun bindItem(item: Language, binding: ItemLanguageBinding, position: Int) {
        binding.flag.setImageResource(item.flag)
        binding.display.text = binding.display.context.getString(item.display)

        // The selected row gets a circle tinted blue over a blue background. Other rows get no
        // image, a black background and a white tint.
        if (this.item === item) {
            binding.checkbox.setImageResource(R.drawable.circle)
        } else {
            binding.checkbox.setImageDrawable(null)
        }

        binding.checkbox.setTint(
            binding.checkbox.context.getColorCompat(
                if (this.item === item) R.color.colorBlue else R.color.white
            )
        )

        binding.checkbox.setBackgroundTint(
            binding.checkbox.context.getColorCompat(
                if (this.item !== item) R.color.black else R.color.colorBlue
            )
        )

        binding.root.setOnClickListener {
            clicks.onNext(item)
        }
    }
}
