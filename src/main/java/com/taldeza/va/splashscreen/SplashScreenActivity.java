/*
 * Splash activity that gets its dependencies through InjectableActivity and recreates itself when
 * a language change is broadcast. It listens on LocalBroadcastManager for
 * LanguagePreferenceActivity.RECREATE_ACTIVITY_ACTION between onPreCreate and onPreDestroy. After
 * injection it passes the injected app config to the application.
 */
package com.taldeza.va.splashscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.userpreferences.LanguagePreferenceActivity;

public class SplashScreenActivity extends InjectableActivity {

    private RecreateReceiver recreateReceiver = new RecreateReceiver();

    @Override
    protected void onPreCreate(Bundle savedInstanceState) {
        super.onPreCreate(savedInstanceState);
        // Paired with the unregister in onPreDestroy, which uses the same receiver instance.
        LocalBroadcastManager.getInstance(this).registerReceiver(recreateReceiver, new IntentFilter(LanguagePreferenceActivity.RECREATE_ACTIVITY_ACTION));
    }

    @Override
    protected void onPreDestroy() {
        super.onPreDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(recreateReceiver);
    }

    @Override
    protected AppCompatActivity getInjectionHost() {
        return this;
    }

    @Override
    protected Object getInjectionTarget() {
        getInjectionHost();
        return this;
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        // Injection comes first because appConfig, one of the fields the injector sets, is read on
        // the next line.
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
            // On the broadcast the activity is recreated, and then restartFlow runs.
            recreate();
            restartFlow();
        }
    }
}
