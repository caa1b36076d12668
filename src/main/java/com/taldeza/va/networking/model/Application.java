package com.taldeza.va.networking.model;

import java.util.List;

/**
 * The application block of the login and app config answers: its features, each switched on or
 * off by toggle and carrying name/value parameters.
 */
public class Application {
    public String name;
    public List<ApplicationFeature> applicationFeatures;

    public static class ApplicationFeature {
        public String type;
        public String name;
        public boolean toggle;
        public List<ApplicationFeatureParameter> applicationFeatureParameters;
    }

    public static class ApplicationFeatureParameter {
        public String name;
        public String value;
    }
}
