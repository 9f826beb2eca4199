/*
 * Holds shared RxJava PublishSubjects used as an event bus: producers call onNext, and each
 * subscriber gets only the events emitted after it subscribes.
 */
package com.garvazo.common.observer

import com.garvazo.common.model.layer.StyleLayer
import io.reactivex.subjects.PublishSubject
import kotlin.Pair
import kotlin.Triple
import kotlin.Unit

class SubjectObserver {
    // data pass each item layer
    val selectLayer = PublishSubject.create<Triple<StyleLayer, Int, Int>>()
    val searchLocationClick = PublishSubject.create<Pair<Float, Float>>()
    val showIAPLayer = PublishSubject.create<Triple<StyleLayer, Int, Int>>()
    val currentLocationClick = PublishSubject.create<Unit>()

}
