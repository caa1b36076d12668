package com.taldeza.va.base;

/**
 * The presenter lifecycle used by the base fragments: init, start and pause, stop, and
 * attachView(null) to detach. PresentedActivity drives the same lifecycle under the onView names
 * and setView; by default those hand on to the first set, whose defaults do nothing.
 */
public interface Presenter<UI> {

    default void init(boolean firstRun) {
    }

    default void start() {
    }

    default void stop() {
    }

    default void attachView(UI view) {
    }

    default void pause(boolean isClosing) {
    }

    default void setView(UI view) {
        attachView(view);
    }

    default void onViewCreated(boolean viewJustCreated) {
        init(viewJustCreated);
    }

    default void onViewStarted() {
        start();
    }

    default void onViewPaused(boolean isClosing) {
        pause(isClosing);
    }

    default void onViewDestroyed() {
        stop();
    }

    default void onStart(boolean configChange) {
    }

    default void onCancel(boolean configChange) {
    }

    default void onResume() {
    }

    default void onStop() {
    }

    default void onStop(boolean isFinishing) {
    }

    default void onPause() {
    }

    default void attach(UI view) {
        attachView(view);
    }

    interface ActionListener {
        void showLoading();

        void hideLoading();
    }
}
