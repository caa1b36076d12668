package com.taldeza.va.base;

import android.app.Application;

import androidx.fragment.app.DialogFragment;

import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.di.ApplicationComponent;

/**
 * J3, H2 and C2 are final, so subclasses react through onShow and onHide instead.
 */
public class BaseFragment extends DialogFragment {
    @Override
    public final void J3(boolean isVisibleToUser) {
        super.J3(isVisibleToUser);

        // onShow and onHide fire here only when Y1() is true.
        if (!Y1()) {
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
    public final void H2() {
        super.H2();
        if (L1()) {
            onShow();
        }
    }

    @Override
    public final void C2() {
        // onHide always runs here, so it can run without a matching onShow.
        super.C2();
        onHide();
    }

    protected ApplicationComponent getAppComponent() {
        return getVitalityApp().getAppComponent();
    }

    protected TaldeZaApplication getVitalityApp() {
        Application application = c1().getApplication();
        return (TaldeZaApplication) application;
    }
}
