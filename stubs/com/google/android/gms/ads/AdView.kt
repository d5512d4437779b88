/*
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt here): only what MainActivity calls.
 * An AdView is a plain grey banner area that keeps the last request it was asked to load; it
 * fetches and shows no ad.
 */
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

class AdSize private constructor() {
    companion object {
        val SMART_BANNER = AdSize()
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * The real AdView has no readable request; this property exists only so tests can see what was
     * loaded.
     */
    var request: AdRequest? = null
        private set

    init {
        setBackgroundColor(Color.LTGRAY)
    }

    /**
     * The size is ignored here; the real AdView keeps it and throws if it is set a second time.
     */
    fun setAdSize(adSize: AdSize) {}

    fun loadAd(request: AdRequest) {
        this.request = request
    }
}
