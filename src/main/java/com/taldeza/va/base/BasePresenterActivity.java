package com.taldeza.va.base;

import android.os.Bundle;

import com.taldeza.va.di.ApplicationComponent;

public abstract class BasePresenterActivity<UI, P extends Presenter<UI>> extends BaseFragment {

    protected P presenter;

    protected abstract UI getUi();

    /**
     * The order matters: inject first so getPresenter has a value, attach the getUi() object as the
     * view, run onInitialize, then init. init gets true only when there is no saved state.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        inject(getAppComponent());
        presenter = getPresenter();
        P attachedPresenter = getPresenter();
        // The view object is supplied by getUi().
        UI ui = getUi();
        // That object is attached as the presenter's view.
        attachedPresenter.attachView(ui);
        onInitialize(savedInstanceState);
        getPresenter().init(savedInstanceState == null);
    }

    protected void onInitialize(Bundle savedInstanceState) {
    }

    /**
     * Stops the presenter and then detaches it, so it holds no reference to a destroyed view.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        beforeDestroyView();
        getPresenter().stop();
        getPresenter().attachView(null);
    }

    @Override
    protected final void onShow() {
        beforeShow();
        getPresenter().start();
    }

    protected void beforeDestroyView() {
    }

    protected abstract void beforeShow();

    @Override
    protected final void onHide() {
        beforeHide();
        // getActivity() must be non-null here. isFinishing tells the presenter whether the host is closing.
        getPresenter().pause(getActivity().isFinishing());
    }

    protected void beforeHide() {
    }

    protected abstract void inject(ApplicationComponent applicationComponent);

    protected abstract P getPresenter();

}
