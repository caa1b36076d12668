/*
 * Layout and text helpers. inflateView builds a layout with the group's layout params but leaves
 * it unattached. inflateToRoot attaches the layout and returns the group itself rather than the
 * new child. setFormattedString fills a format string and makes the TextView visible.
 */
package com.taldeza.va.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

fun ViewGroup.inflateView(layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

fun ViewGroup.inflateToRoot(layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, true)

fun TextView.setFormattedString(
    stringResource: Int,
    vararg formatArgs: Any
) {
    text = context.getString(stringResource, *formatArgs)
    visibility = View.VISIBLE
}
