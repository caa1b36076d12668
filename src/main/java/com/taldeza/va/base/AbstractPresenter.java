package com.taldeza.va.base;

/**
 * No-op defaults, so subclasses override only the lifecycle steps they need.
 */
public abstract class AbstractPresenter<UserInterface> implements Presenter<UserInterface> {
    protected UserInterface view;

    @Override
    public void init(boolean firstRun) {
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void attachView(UserInterface view) {
        this.view = view;
    }

    /**
     * The view is null after attachView(null), so check this before using it.
     */
    protected final boolean hasView() {
        return view != null;
    }

    @Override
    public void pause(boolean isClosing) {
    }
}
