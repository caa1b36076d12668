package com.taldeza.va.splashscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.di.ApplicationComponent;

public class SplashScreenActivity extends InjectableActivity {

    /**
     * A single receiver instance, so the unregister in onPreDestroy removes the same object.
     */
    private RecreateReceiver recreateReceiver = new RecreateReceiver();

    @Override
    protected void onPreCreate(Bundle savedInstanceState) {
        super.onPreCreate(savedInstanceState);
    }

    @Override
    protected void onPreDestroy() {
        super.onPreDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(recreateReceiver);
    }

    @Override
    protected k.d_2 getInjectionHost() {
        return this;
    }

    @Override
    protected Object getInjectionTarget() {
        getInjectionHost();
        return this;
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        // Injection must run first, because it sets the appConfig field that is then pushed into
        // the application.
        applicationComponent.injectSplashItem(this);
        ((TaldeZaApplication) getApplicationContext()).updateAppConfig(appConfig);
    }

    @Override
    protected LanguageSplashScreenPresenter getPresenter() {
        return presenter;
    }

    final class RecreateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every broadcast both recreates the activity and restarts the flow.
            recreate();
            restartFlow();
        }
    }
}
