/*
 * A ViewModel that data binding can observe, so subclasses report changes with notifyChange or
 * notifyPropertyChanged. The callback registry is created on the first added callback. Until then,
 * removing a callback or notifying does nothing.
 */
package com.dralebex.module.windykotlin.core

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

open class ObservableViewModel : ViewModel(), Observable {

    @Transient
    private var mCallbacks: PropertyChangeRegistry? = null

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (mCallbacks == null) {
                mCallbacks = PropertyChangeRegistry()
            }
        }

        mCallbacks!!.add(callback)
    }


    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }

        mCallbacks?.remove(callback)
    }


    fun notifyChange() {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }

        // Field id 0 is the data binding id for all properties, so listeners refresh every
        // binding.
        mCallbacks?.notifyCallbacks(this, 0, null)
    }


    fun notifyPropertyChanged(fieldId: Int) {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }

        mCallbacks!!.notifyCallbacks(this, fieldId, null)
    }
}
