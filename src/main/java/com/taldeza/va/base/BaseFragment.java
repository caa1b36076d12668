/*
 * DialogFragment base that turns resume, pause and the user-visible hint into onShow and onHide.
 * onShow fires on resume only if the visible hint is true, and on a hint change to visible while
 * resumed; onHide fires on every pause, whether or not onShow ran, and on a hint change to hidden
 * while resumed. The component getters reach the application through the hosting activity.
 */
package com.taldeza.va.base;

import android.app.Application;

import androidx.fragment.app.DialogFragment;

import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.di.ApplicationComponent;

/**
 * setUserVisibleHint, onResume and onPause are final, so subclasses react through onShow and onHide instead.
 */
public class BaseFragment extends DialogFragment {
    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // onShow and onHide fire here only when isResumed() is true.
        if (!isResumed()) {
            return;
        }

        if (isVisibleToUser) {
            onShow();
        } else {
            onHide();
        }
    }

    protected void onShow() {
    }

    protected void onHide() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            onShow();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        onHide();
    }

    protected ApplicationComponent getAppComponent() {
        return getVitalityApp().getAppComponent();
    }

    /**
     * Needs the fragment attached, since getActivity() is null otherwise; the cast throws
     * ClassCastException for any other Application type.
     */
    protected TaldeZaApplication getVitalityApp() {
        Application application = getActivity().getApplication();
        return (TaldeZaApplication) application;
    }
}
