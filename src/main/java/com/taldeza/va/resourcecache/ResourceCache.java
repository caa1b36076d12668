/*
 * Loads and memoizes per-key bundles of feature texts. On the first request for a key, getBundle
 * has a ContentLoader read five features, each parsed by Gson into its concrete class, and keeps
 * the bundle in a map for reuse. For each feature the loader tries these sources in order: the
 * file named for the requested key in the resource directory, then the file named for the config's
 * default key, then the bundled copy from ResourceSource, and finally a freshly built default
 * object. As a result, no bundle field ends up null.
 */
package com.taldeza.va.resourcecache;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.appconfig.BaseAppConfigRepository;
import com.taldeza.va.base.utils.FileUtils;
import com.taldeza.va.nonsmokersdeclaration.NonSmokersDeclarationTexts;
import com.taldeza.va.snv.learnmore.content.SNVContentType;
import com.taldeza.va.z2.content.LearnContent;
import com.taldeza.va.vhr.content.VHRInfoTextModel;
import com.taldeza.va.vna.nutrition.NutritionBase;
import com.taldeza.va.vna.nutrition.NutritionBaseImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class ResourceCache {
    private final AppConfigRepository appConfig;
    private final ResourceSource resourceSource;
    private final File resourceDirectory;
    /**
     * Keyed by the string passed to getBundle. Entries are added once and never replaced or
     * evicted, so later changes to resource files go unseen by this instance.
     */
    private HashMap<String, ContentBundle> bundles = new HashMap<>();
    private Gson gson;

    public ResourceCache(Gson gson, File resourceDirectory, AppConfigRepository appConfig, ResourceSource resourceSource) {
        this.gson = gson;
        this.resourceDirectory = resourceDirectory;
        this.appConfig = appConfig;
        this.resourceSource = resourceSource;
    }

    private void loadBundle(String key) {
        ContentLoader loader = new ContentLoader(key);
        ContentBundle bundle = new ContentBundle();

        // Each read runs its own fallback chain, so one bundle can mix texts from the key's files,
        // the default key's files and bundled copies.
        bundle.nonSmokersDeclaration = loader.readNonSmokersDeclaration();
        bundle.vhcContent = loader.readVhcContent();
        bundle.vhrContent = loader.readVhrContent();
        bundle.vnaContent = loader.readVnaContent();
        bundle.learnMoreContent = loader.readSrcContent();
        bundles.put(key, bundle);
    }

    /**
     * Loads on first use only; after loadBundle returns normally the entry exists, so the result
     * is not null.
     */
    public ContentBundle getBundle(String localeKey) {
        if (!bundles.containsKey(localeKey))
            loadBundle(localeKey);
        return bundles.get(localeKey);
    }

    public static class ContentBundle {
        private NonSmokersDeclarationTexts nonSmokersDeclaration;
        private LearnContent vhcContent;
        private VHRInfoTextModel vhrContent;
        private NutritionBase vnaContent;
        private SNVContentType learnMoreContent;

        public NutritionBase getVnaContent() {
            return vnaContent;
        }
    }

    /**
     * Inner class that uses the enclosing cache's directory, config, source and Gson, and carries
     * the key being loaded.
     */
    private class ContentLoader {
        private final String featureKey;

        ContentLoader(String featureKey) {
            this.featureKey = featureKey;
        }

        private File resourceFile(BaseAppConfigRepository.ResourceFileFeatureType resourceFileFeatureType) {
            return new File(resourceDirectory, appConfig.getResourceFileName(resourceFileFeatureType, featureKey));
        }

        // Tries the preferred file, then the secondary file, then the bundled stream; falls back to the default.
        private <T> T readFirstAvailable(File preferredFile, File secondaryFile, InputStream bundleStream, Class<T> classOfT, T defaultValue) {
            // Example: the preferred file is missing, so readFile returns null; the secondary file
            // parses, so its object wins and the bundled stream stays unread.
            T result = readFile(preferredFile, classOfT);
            if (result == null)
                result = readFile(secondaryFile, classOfT);
            if (result == null)
                result = parseStream(bundleStream, classOfT);

            return result != null ? result : defaultValue;
        }

        private <T> T readFeature(Class<T> classOfT, T defaultValue, BaseAppConfigRepository.ResourceFileFeatureType featureType) {
            File preferredFile = resourceFile(featureType);
            // Uses the config's default key, so a key without its own file falls back to the
            // default key's file before the bundled copy.
            File secondaryFile = new File(resourceDirectory, appConfig.getResourceFileName(featureType, appConfig.getDefaultResourceKey()));
            // Opened before any file is tried, so it is opened on every read even when a file
            // wins; the finally block closes it either way and skips a null stream.
            final InputStream assetStream = resourceSource.openStream(featureType.getFileName());
            try {
                return readFirstAvailable(preferredFile, secondaryFile, assetStream, classOfT, defaultValue);
            } finally {
                if (assetStream != null) {
                    try {
                        assetStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }

        private <T> T readFile(File file, Class<T> classOfT) {
            // A missing or unreadable file raises IOException and malformed JSON raises
            // JsonParseException; both yield null so the next source is tried, while other runtime
            // exceptions propagate.
            try (FileInputStream stream = new FileInputStream(file)) {
                return gson.fromJson(FileUtils.readStream(stream), classOfT);
            } catch (IOException | JsonParseException e) {
                return null;
            }
        }

        private NonSmokersDeclarationContent readNonSmokersDeclaration() {
            return readFeature(
                    NonSmokersDeclarationContent.class,
                    new NonSmokersDeclarationContent(),
                    BaseAppConfigRepository.ResourceFileFeatureType.NON_SMOKERS_DECLARATION);
        }

        private SrcContent readSrcContent() {
            return readFeature(
                    SrcContent.class,
                    new SrcContent(),
                    BaseAppConfigRepository.ResourceFileFeatureType.SRC);
        }
        
        /**
         * Parsed as VhcContentData, because Gson needs a concrete class, and returned as
         * LearnContent.
         */
        private LearnContent readVhcContent() {
            return readFeature(
                    VhcContentData.class,
                    new VhcContentData(),
                    BaseAppConfigRepository.ResourceFileFeatureType.VHC);
        }

        private VHRInfoTextModel readVhrContent() {
            return readFeature(
                    VHRInfoTextModel.class,
                    new VHRInfoTextModel(),
                    BaseAppConfigRepository.ResourceFileFeatureType.VHR);
        }

        private NutritionBaseImpl readVnaContent() {
            return readFeature(
                    NutritionBaseImpl.class,
                    new NutritionBaseImpl(),
                    BaseAppConfigRepository.ResourceFileFeatureType.VNA);
        }

        /**
         * Unlike readFile, this catches every Exception, so any failure reading or parsing the
         * bundled copy yields null and the default is used.
         */
        private <T> T parseStream(InputStream stream, Class<T> classOfT) {
            try {
                return gson.fromJson(FileUtils.readStream(stream), classOfT);
            } catch (Exception e1) {
                return null;
            }
        }
    }
}
