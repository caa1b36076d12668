/*
 * Binds a presenter to a screen fragment and forwards the fragment's lifecycle to it.
 * onActivityCreated injects, attaches getUi() as the view and calls init. onShow and onHide map to
 * start and pause, and onDestroy stops the presenter, then detaches it with null. The lifecycle
 * methods are final, so subclasses hook in through the before-callbacks and onInitialize.
 */
package com.taldeza.va.base;

import android.os.Bundle;

import com.taldeza.va.di.ApplicationComponent;

public abstract class BasePresenterFragment<UI, P extends Presenter<UI>> extends BaseScreenFragment {

    protected P boundPresenter;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        inject(getAppComponent());
        // Read only after inject, so getPresenter can return what injection set.
        boundPresenter = getPresenter();
        getPresenter().attachView(getUi());
        onInitialize(savedInstanceState);
        // True only when there is no saved state.
        getPresenter().init(savedInstanceState == null);
    }

    protected abstract P getPresenter();

    protected abstract UI getUi();

    protected abstract void inject(ApplicationComponent applicationComponent);

    protected abstract void onInitialize(Bundle savedInstanceState);

    @Override
    public final void onDestroy() {
        super.onDestroy();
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
        // getActivity() must be non-null. The flag reports whether the host activity is finishing.
        getPresenter().pause(getActivity().isFinishing());
    }
}
