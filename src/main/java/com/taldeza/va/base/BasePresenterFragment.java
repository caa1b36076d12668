package com.taldeza.va.base;

import android.os.Bundle;

import com.taldeza.va.di.ApplicationComponent;

/**
 * Binds a presenter to this fragment's lifecycle: init on creation, start and pause on show and
 * hide, stop on view teardown.
 */
public abstract class BasePresenterFragment<UI, P extends Presenter<UI>> extends BaseFragment2 {

    protected P presenter11;

    /**
     * Inject must run before getPresenter. init receives true only on a first creation with no
     * saved state.
     */
    @Override
    public final void d2(Bundle savedInstanceState) {
        super.d2(savedInstanceState);
        inject(getAppComponent());
        presenter11 = getPresenter();
        getPresenter().attachView(getUi());
        onInitialize(savedInstanceState);
        getPresenter().init(savedInstanceState == null);
    }

    protected abstract P getPresenter();

    protected abstract UI getUi();

    protected abstract void inject(ApplicationComponent applicationComponent);

    protected abstract void onInitialize(Bundle savedInstanceState);

    /**
     * stop runs before the view is detached, so the presenter can still reach it during stop.
     */
    @Override
    public final void q2() {
        super.q2();
        beforeDestroyView();
        getPresenter().stop();
        getPresenter().attachView(null);
    }

    protected void beforeShow() {

    }

    protected void beforeDestroyView() {

    }

    protected void beforeHide() {

    }

    @Override
    protected final void onShow() {
        beforeShow();
        getPresenter().start();
    }

    @Override
    protected final void onHide() {
        beforeHide();
        // c1() must be non-null. The flag reports whether the host activity is finishing.
        getPresenter().pause(c1().isFinishing());
    }
}
