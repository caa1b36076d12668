/*
 * Wraps a lambda as a View.OnClickListener so that each click passes the clicked view to it.
 */
package com.taldeza.va.home_v2.featurecards

import android.view.View

internal class FunctionClickListener(private val listener: (View) -> Unit) : View.OnClickListener {

    override fun onClick(view: View) {
        listener(view)
    }
}
