/*
 * Base activity that binds an activity to its presenter and relays lifecycle callbacks to it.
 * onCreate injects dependencies, creates the presenter, attaches the view, lets subclasses build
 * views and then signals view creation. Start, pause and destroy are relayed the same way, each
 * wrapped around an overridable subclass hook. It also shows and hides a single tagged loading
 * dialog, interprets alert dialog dismissals, and clears EditText focus when the user touches
 * outside the field.
 */
package com.taldeza.va.base

import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.EditText
import com.taldeza.tawVitality.R
import com.taldeza.va.base.uicomponents.AlertDialogFragment
import com.taldeza.va.base.uicomponents.LoadingIndicatorDialogFragment
import com.taldeza.va.base.utils.ViewUtils
import com.taldeza.va.di.ApplicationComponent
import com.taldeza.va.support.AppLog

abstract class PresentedActivity<UI, P : Presenter<UI>> : BaseActivity() {
    private val logTag = PresentedActivity::class.java.simpleName
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var presenter: P

    override fun onActivityStarted() {
        super.onActivityStarted()
        // The subclass hook runs before the presenter is told the view has started.
        beforeStart()
        createPresenter().onViewStarted()
    }

    override fun showLoadingIndicator(loadingType: Int, text: String) {
        // The fixed tag keeps at most one loading dialog: a call made while one is showing does
        // nothing, and the first dialog's text stays.
        if (supportFragmentManager.findFragmentByTag("LOADING_INDICATOR") != null)
            return
        LoadingIndicatorDialogFragment
            .newInstance(loadingType, text)
            .show(supportFragmentManager, "LOADING_INDICATOR")
    }

    /**
     * True only when the dialog tag equals eventType and the positive button closed it; for
     * example, a negative click on a matching dialog gives false.
     */
    override fun isConfirmed(event: AlertDialogFragment.DismissedEvent, eventType: String): Boolean =
        (matchesTag(event, eventType) && isPositiveClick(event))

    protected fun isPositiveClick(event: AlertDialogFragment.DismissedEvent): Boolean =
        isButtonClicked(event, AlertDialogFragment.DismissedEvent.ClickedButtonType.Positive)

    protected fun matchesTag(event: AlertDialogFragment.DismissedEvent, eventType: String): Boolean {
        return event.tag == eventType
    }

    open fun showLoadingIndicator(loadingType: Int) {
        showLoadingIndicator(loadingType, "")
    }

    override fun getAccentColor(): Int =
        TypedValue()
            .also { theme.resolveAttribute(R.attr.colorAccent, it, true) }.data

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.logVerbose("PresentedActivity", "$logTag: On create triggered")
        // Injection runs first, so dependencies are in place before createPresenter is called.
        injectComponent(component)
        presenter = createPresenter()
        // The view is attached before initViews and onViewCreated, so the presenter can call back
        // into it during both.
        presenter.setView(getView())
        initViews(savedInstanceState)
        // viewJustCreated is true only on a fresh start; when the activity is recreated with saved
        // state, it is false.
        createPresenter().onViewCreated(savedInstanceState == null)

    }

    protected open fun initViews(savedInstanceState: Bundle?) {
        // to override in subclasses
    }

    protected abstract fun injectComponent(component: ApplicationComponent)

    protected abstract fun createPresenter(): P

    protected abstract fun getView(): UI

    override fun onDestroy() {
        super.onDestroy()
        // Subclass cleanup runs before the presenter is told the view is destroyed and then
        // detached.
        releaseResources()
        createPresenter().onViewDestroyed()
        // Setting the view to null keeps the presenter from holding a reference to the destroyed
        // activity.
        createPresenter().setView(null)
    }

    protected open fun releaseResources() {
        // to override in subclasses
    }

    protected open fun beforeStart() {
        // to override in subclasses
    }

    override fun onPause() {
        super.onPause()
        beforePause()
        // isFinishing tells the presenter whether this pause ends the activity or is only
        // temporary.
        createPresenter().onViewPaused(isFinishing)
    }

    protected open fun beforePause() {
        // to override in subclasses
    }

    override fun onResume() {
        super.onResume()
        afterResume()
    }

    protected open fun afterResume(){
        // to override in subclasses
    }

    protected fun clearFocusOnTouchOutside(event: MotionEvent) {
        // Only the initial touch-down is checked; move and up events are ignored.
        if (event.action != MotionEvent.ACTION_DOWN) return

        val v = currentFocus
        if (v is EditText) {
            val outRect = Rect()
            // The field's visible rectangle is compared with the raw touch coordinates; a touch
            // inside the field keeps both focus and keyboard.
            v.getGlobalVisibleRect(outRect)
            if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                v.clearFocus()
                ViewUtils.hideKeyboard(this, v)
            }
        }
    }

    /**
     * Does nothing when no loading dialog is showing, because the tag lookup returns null.
     */
    override fun hideLoading() {
        (supportFragmentManager.findFragmentByTag("LOADING_INDICATOR") as LoadingIndicatorDialogFragment?)?.dismiss()
    }

    /**
     * Passes the resolved accent colour as the loadingType argument.
     */
    override fun showLoading() {
        showLoadingIndicator(getAccentColor())
    }

    /**
     * Compares only the clicked button type and ignores the dialog tag.
     */
    override fun isButtonClicked(
        event: AlertDialogFragment.DismissedEvent,
        buttonType: AlertDialogFragment.DismissedEvent.ClickedButtonType
    ): Boolean = event.clickedButtonType == buttonType
}
