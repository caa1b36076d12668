/*
 * Static setters that fill the activity's two injected fields directly. They live in the
 * activity's package so they can reach those package-visible fields.
 */
package com.taldeza.va.search;

import com.taldeza.va.appconfig.AppConfigRepository;

public final class SearchResultsInjector {
  public static void injectPresenter(SearchResultsBaseActivity insance, SearchResultsPresenter presenter) {
    insance.presenter = presenter;
  }

  public static void injectAppConfigRepository(SearchResultsBaseActivity insance, AppConfigRepository appConfigRepository) {
    insance.appConfigRepository = appConfigRepository;
  }
}
