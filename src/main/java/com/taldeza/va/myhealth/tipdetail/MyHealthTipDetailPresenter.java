package com.taldeza.va.myhealth.tipdetail;

import android.text.TextUtils;

import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.networking.RequestResult;

/**
 * attachView must come before start or loadTip, since view is used without a null check.
 */
public class MyHealthTipDetailPresenter implements MyHealthTipDetailView, MyHealthTipDetailDataSource.Listener {
    protected final Cancellable scheduler;
    protected MyHealthTipDetailDataSource dataSource;
    protected MyHealthTipDetailView.ViewCallbacks view;
    protected boolean requested;
    private boolean active;
    private String tipName;
    private int tipId;

    public MyHealthTipDetailPresenter(Cancellable scheduler, MyHealthTipDetailDataSource dataSource) {
        this.scheduler = scheduler;
        this.dataSource = dataSource;
        this.dataSource.setListener(this);
    }

    @Override
    public void setTipId(int id) {
        tipId = id;
    }

    @Override
    public void setTipName(String name) {
        tipName = name;
    }

    @Override
    public void init(boolean isRefresh) {
        loadTip();
    }

    @Override
    public void start() {
        active = true;
        // In this class the cached path only shows the loading indicator. Subclasses may override
        // loadFromCache.
        if (isCachedTip()) {
            loadFromCache();
        } else {
            prepareLoading();
            String tip = dataSource.getTip();
            if (TextUtils.isEmpty(tip)) {
                // requested makes a stored error show once per load. With NONE, or SUCCESSFUL but
                // an empty tip, nothing is shown.
                if (!requested) {
                    requested = true;
                    if (dataSource.getResult() == RequestResult.GENERIC_ERROR) {
                        view.showGenericError();
                    } else if (dataSource.getResult() == RequestResult.CONNECTION_ERROR) {
                        view.showConnectionError();
                    }
                }
            } else {
                view.showTip(tip);
            }
        }
    }

    @Override
    public void loadTip() {
        // Resetting requested and clearing the result stops start from replaying the
        // previous error.
        requested = false;
        view.showLoading();
        dataSource.clearResult();
        dataSource.fetchTip(getCacheKey());
    }

    @Override
    public void onNoConnection() {
        // Results that arrive while the screen is hidden are dropped. start reads the
        // stored tip and result instead.
        if (!active) {
            return;
        }
        // Going through the scheduler lets pause's cancel discard UI updates that are still
        // queued.
        scheduler.execute(this::showConnectionError);
    }

    protected void prepareLoading() {
        view.hideLoading();
    }

    protected boolean isCachedTip() {
        return dataSource.isCached(getCacheKey());
    }

    @Override
    public void attachView(ViewCallbacks view) {
        this.view = view;
    }

    @Override
    public void onGenericError() {
        if (!active) {
            return;
        }
        scheduler.execute(this::showGenericError);
    }

    @Override
    public void onSuccess(String tip) {
        if (!active) {
            return;
        }
        scheduler.execute(() -> showTip(tip));
    }

    protected void loadFromCache() {
        view.showLoading();
    }

    @Override
    public final void pause(boolean becomingHidden) {
        // active is cleared first so later callbacks return early. Then the already queued work is
        // cancelled.
        active = false;
        scheduler.cancel();
    }

    @Override
    public void stop() {
    }

    private void showConnectionError() {
        // This marks the error as shown so start does not show it again.
        requested = true;
        view.hideLoading();
        view.showConnectionError();
    }

    // Key is "<tipId>-<lowercased tip name>", or empty when no name is set.
    private String getCacheKey() {
        // For example, tipId 12 with the name "Sleep Well" gives "12-sleep well". toLowerCase()
        // uses the default locale.
        return tipName == null ? "" : tipId + "-" + tipName.toLowerCase();
    }

    private void showGenericError() {
        requested = true;
        view.hideLoading();
        view.showGenericError();
    }

    private void showTip(String tip) {
        view.hideLoading();
        view.showTip(tip);
    }
}
