/*
 * Gives presenters empty lifecycle hooks and two pieces of state: the attached view, which
 * attachView replaces and which hasView and isViewAttached test for null, and a private active
 * flag changed only by setActive. Subclasses override just the hooks they need.
 */
package com.taldeza.va.base;

public abstract class AbstractPresenter<UserInterface> implements Presenter<UserInterface> {
    protected UserInterface view;
    private boolean active;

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
        // Passing null detaches the view, after which hasView returns false.
        this.view = view;
    }

    protected final boolean hasView() {
        return view != null;
    }

    @Override
    public void pause(boolean isClosing) {
    }

    public void onVisibilityChanged(boolean visibleToUser) {
    }

    public void onReady() {
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** Whether the view is showing (between setActive(true) and setActive(false)). */
    protected final boolean isActive() {
        return active;
    }

    public void onStartListening() {
    }

    public void onSetActive(boolean inView) {
    }

    public void updateView() {
    }

    protected final boolean isViewAttached() {
        return hasView();
    }
}
