package com.taldeza.va.appconfig;

import android.content.Context;
import android.content.pm.PackageManager;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.devicedata.ApplicationFeature;
import com.taldeza.va.devicedata.ApplicationFeatureParameter;
import com.taldeza.va.networking.model.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * The configuration the app keeps: the application features of the last login or config answer,
 * stored in the DataStore, and the names of the content files cached per locale key.
 */
public abstract class BaseAppConfigRepository {
    /** The content group the articles and files of the content service are read from. */
    static final String CONTENT_GROUP_ID = "20143";

    protected final DataStore dataStore;
    protected final Context context;

    public BaseAppConfigRepository(DataStore dataStore, Context context) {
        this.dataStore = dataStore;
        this.context = context;
    }

    /** Content that is cached as a JSON file per locale key, with a packaged asset as fallback. */
    public enum ResourceFileFeatureType {
        NON_SMOKERS_DECLARATION("non_smokers_declaration"),
        SRC("src"),
        VHC("vhc"),
        VHR("vhr"),
        VNA("vna");

        private final String baseName;

        ResourceFileFeatureType(String baseName) {
            this.baseName = baseName;
        }

        /** The packaged asset, e.g. "vhc.json". */
        public String getFileName() {
            return baseName + ".json";
        }
    }

    public abstract String getInsurerColour();

    public abstract String getPointAColour();

    public abstract String getPointBColour();

    /** The cached file of the feature for the key, e.g. VHC and "ar" give "vhc_ar.json". */
    public String getResourceFileName(ResourceFileFeatureType type, String key) {
        return type.baseName + "_" + key + ".json";
    }

    public String getDefaultResourceKey() {
        return "en";
    }

    /** The cached content files under the default key, for clearing the cache. */
    public List<String> getListedFileNames() {
        List<String> names = new ArrayList<>();
        for (ResourceFileFeatureType type : ResourceFileFeatureType.values()) {
            names.add(getResourceFileName(type, getDefaultResourceKey()));
        }
        return names;
    }

    public String getConfigFileName() {
        return "app_config.json";
    }

    /** The installed version name, or "" when the package cannot be read. */
    public String getAppVersion() {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The first parameter value stored for the feature type, or null when the feature was not in
     * the last answer.
     */
    protected String getFeatureValue(AppConfigRepository.AppConfigFeatureType type) {
        return dataStore.findFirst(ApplicationFeatureParameter.class, p -> p == null ? null : p.getValue(), "featureType", type.getCode());
    }

    /**
     * Replaces the stored features with those of the answer. False, and the stored ones kept, when
     * the answer has no feature list.
     */
    public boolean saveApplicationFeatures(Application application) {
        if (application == null || application.applicationFeatures == null) {
            return false;
        }
        List<ApplicationFeature> features = new ArrayList<>();
        for (Application.ApplicationFeature feature : application.applicationFeatures) {
            features.add(new ApplicationFeature(feature));
        }
        dataStore.removeAll(ApplicationFeatureParameter.class);
        return dataStore.replace(ApplicationFeature.class, features);
    }

    /** An application is accepted when its features could be stored. */
    public boolean isApplicationAccepted(Application application) {
        return saveApplicationFeatures(application);
    }
}
