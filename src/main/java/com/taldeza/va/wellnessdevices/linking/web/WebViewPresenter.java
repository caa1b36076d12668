/*
 * Presenter for the web linking screen that stores the View given to attach, replacing any earlier
 * one.
 */
package com.taldeza.va.wellnessdevices.linking.web;

public class WebViewPresenter implements WebViewContract {

    private View view;

    @Override
    public void attach(View view) {
        this.view = view;

    }

    public void setLoading(boolean loading){

    }

    public void hideProgress(){

    }

    public void showSuccess(){

    }

    public void setLinked(boolean linked){

    }

}
