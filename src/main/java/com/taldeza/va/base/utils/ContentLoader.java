/*
 * Fetches a page on a single background thread and posts the result back to the landing view
 * through a main-looper Handler. Each load first calls cancel, which bumps a generation counter.
 * The task keeps the value it started with, and deliver only shows a result whose value still
 * matches, so a cancelled or replaced load never reaches the view. The view gets showLoading, then
 * hideLoading followed by showContent, showError or showConnectionError.
 */
package com.taldeza.va.base.utils;

import android.os.Handler;
import android.os.Looper;

import com.taldeza.va.policycashback.landing.PolicyCashbackLandingView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Fetches a page's text off the main thread and hands it to the view on the main thread.
 * A failed connection is a connection error, any other answer than 200 a general error.
 */
public class ContentLoader {
    private final PolicyCashbackLandingView.ViewListener view;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private Future<?> running;
    /**
     * Bumped by every cancel, and so by every load; deliver compares against it on the main
     * thread.
     */
    private int generation;

    public ContentLoader(PolicyCashbackLandingView.ViewListener view) {
        this.view = view;
    }

    public void load(final String url) {
        cancel();
        final int load = generation;
        view.showLoading();
        running = executor.submit(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    // Any status other than 200, including other 2xx codes, is a general error. A
                    // malformed URL or a failure to connect or read throws IOException and ends up
                    // in the catch below.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        deliver(load, () -> view.showError());
                        return;
                    }
                    try (InputStream in = connection.getInputStream()) {
                        final String content = FileUtils.readStream(in);
                        deliver(load, () -> view.showContent(content));
                    }
                } finally {
                    // Runs after both the early error return and the read, so the connection is
                    // released either way.
                    connection.disconnect();
                }
            } catch (IOException e) {
                deliver(load, () -> view.showConnectionError());
            }
        });
    }

    /**
     * Drops the load in progress: its result is not delivered.
     */
    public void cancel() {
        generation++;
        if (running != null) {
            running.cancel(true);
            running = null;
        }
    }

    private void deliver(final int load, final Runnable result) {
        mainThread.post(() -> {
            if (load == generation) {
                view.hideLoading();
                result.run();
            }
        });
    }
}
