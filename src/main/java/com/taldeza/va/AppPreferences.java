/*
 * Keeps the app's settings in an EncryptedPreferences store through SharedPreferences-style reads
 * and editors. Most keys are built at call time by IdEncoder.encode from numeric constants, and
 * the block near the end uses literal key names instead. Every setter goes through a private save
 * helper that opens a new editor for one value and calls apply; only clearAll uses commit. Many
 * getter and setter pairs meet on the same key constant, sometimes under unrelated method names.
 * Some values pass through SecureValue: they are decrypted on read, hashed before writing, or
 * parsed as key bytes.
 */
package com.taldeza.va;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.taldeza.va.datetime.LocalDate;
import com.taldeza.va.support.crypto.SecureValue;
import com.taldeza.va.support.Base64Serializer;
import com.taldeza.va.base.utils.StringUtils;

import app.codec.IdEncoder;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import javax.crypto.SecretKey;

public class AppPreferences {
    /**
     * Backs every read and write in this class; each save helper asks it for a fresh editor.
     */
    private final EncryptedPreferences prefs;
    /**
     * Built from the context by the public constructor, or handed in directly through the
     * package-private one.
     */
    private KeyStoreCipher legacyStore;
    /**
     * Set only by the public constructor, after the chained constructor returns; it stays null
     * when the package-private constructor is used, so getContext then returns null.
     */
    private Context context;

    // Results are discarded; only the decoder calls are made.
    static {
        // Runs once when the class is initialised, so these IdEncoder calls happen before any
        // constructor or accessor below.
        IdEncoder.encode(-18068911049178L);
        IdEncoder.encode(-18184875166170L);
        IdEncoder.encode(-18257889610202L);
        IdEncoder.encode(-18408213465562L);
        IdEncoder.encode(-18494112811482L);
        IdEncoder.encode(-18657321568730L);
        IdEncoder.encode(-18820530325978L);
        IdEncoder.encode(-18932199475674L);
        IdEncoder.encode(-19146947840474L);
        IdEncoder.encode(-19288681761242L);
        IdEncoder.encode(-19447595551194L);
        IdEncoder.encode(-19606509341146L);
        IdEncoder.encode(-19765423131098L);
        IdEncoder.encode(-19924336921050L);
        IdEncoder.encode(-20078955743706L);
        IdEncoder.encode(-20237869533658L);
        IdEncoder.encode(-20396783323610L);
        IdEncoder.encode(-20572876982746L);
        IdEncoder.encode(-20766150511066L);
        IdEncoder.encode(-20980898875866L);
        IdEncoder.encode(-21032438483418L);
        IdEncoder.encode(-21083978090970L);
        IdEncoder.encode(-21212827109850L);
        IdEncoder.encode(-21350266063322L);
        IdEncoder.encode(-21500589918682L);
        IdEncoder.encode(-21577899330010L);
        IdEncoder.encode(-21642323839450L);
        IdEncoder.encode(-21702453381594L);
        IdEncoder.encode(-21861367171546L);
        IdEncoder.encode(-21968741353946L);
        IdEncoder.encode(-22179194751450L);
        IdEncoder.encode(-22265094097370L);
        IdEncoder.encode(-22329518606810L);
        IdEncoder.encode(-22389648148954L);
        IdEncoder.encode(-22608691481050L);
        IdEncoder.encode(-22655936121306L);
        IdEncoder.encode(-22763310303706L);
        IdEncoder.encode(-22853504616922L);
        IdEncoder.encode(-22956583832026L);
        IdEncoder.encode(-23085432850906L);
        IdEncoder.encode(-23179922131418L);
        IdEncoder.encode(-23287296313818L);
        IdEncoder.encode(-23394670496218L);
        IdEncoder.encode(-23467684940250L);
        IdEncoder.encode(-23557879253466L);
        IdEncoder.encode(-23721088010714L);
        IdEncoder.encode(-23888591735258L);
        IdEncoder.encode(-24013145786842L);
        IdEncoder.encode(-24090455198170L);
        IdEncoder.encode(-24206419315162L);
        IdEncoder.encode(-24305203562970L);
        IdEncoder.encode(-24416872712666L);
        IdEncoder.encode(-24502772058586L);
        IdEncoder.encode(-24623031142874L);
        IdEncoder.encode(-24764765063642L);
        IdEncoder.encode(-24854959376858L);
        IdEncoder.encode(-24958038591962L);
        IdEncoder.encode(-25086887610842L);
        IdEncoder.encode(-25185671858650L);
        IdEncoder.encode(-25310225910234L);
        IdEncoder.encode(-25456254798298L);
        IdEncoder.encode(-25567923947994L);
        IdEncoder.encode(-25589398784474L);
        IdEncoder.encode(-25628053490138L);
        IdEncoder.encode(-25688183032282L);
        IdEncoder.encode(-25748312574426L);
        IdEncoder.encode(-25769787410906L);
        IdEncoder.encode(-25894341462490L);
        IdEncoder.encode(-26010305579482L);
        IdEncoder.encode(-26126269696474L);
        IdEncoder.encode(-26250823748058L);
        IdEncoder.encode(-26323838192090L);
        IdEncoder.encode(-26431212374490L);
        IdEncoder.encode(-26508521785818L);
        IdEncoder.encode(-26637370804698L);
    }

    /**
     * Creates its own KeyStoreCipher from the context, then keeps the context, which the chained
     * constructor does not store.
     */
    public AppPreferences(EncryptedPreferences encryptedPreferences, Context context) {
        this(encryptedPreferences, new KeyStoreCipher(context));
        this.context = context;
    }

    /**
     * Package-private so code in this package can supply the cipher itself; it leaves context
     * null.
     */
    AppPreferences(EncryptedPreferences prefs, KeyStoreCipher keyStoreCipher) {
        this.prefs = prefs;
        this.legacyStore = keyStoreCipher;
    }

    /**
     * Package-private, unlike the other save helpers, and used by every String setter here. Under
     * the SharedPreferences.Editor contract, apply makes the value visible to later reads at once
     * but writes it to disk asynchronously.
     */
    void saveString(String key, String value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(key, value).apply();
    }

    /**
     * Returns a new editor on each call, so each save helper applies only its own single change.
     */
    private SharedPreferences.Editor getEditor() {
        return prefs.edit();
    }

    /**
     * saveInt, saveLong, saveStringSet and saveBoolean follow the saveString pattern: one key, one
     * editor, one apply.
     */
    private void saveInt(String key, int value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putInt(key, value).apply();
    }

    private void saveLong(String key, long value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putLong(key, value).apply();
    }

    private void saveStringSet(String key, Set<String> values) {
        SharedPreferences.Editor editor = getEditor();
        editor.putStringSet(key, values).apply();
    }

    private void saveBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(key, value).apply();
    }

    /**
     * Returns the stored string, or the IdEncoder-built default when the key is absent; unlike
     * getDecodedToken it applies no decryption.
     */
    public String getAccessToken() {
        return this.prefs.getString(IdEncoder
                .encode(-15908542499290L), IdEncoder.encode(-16054571387354L));
    }

    /**
     * Writes only true, and isOnboardingDone reads the same key. Nothing in this class sets it
     * back to false; only clearAll or removeKey clear it.
     */
    public void setOnboardingCompleted() {
        saveBoolean(IdEncoder.encode(-2246251530714L), true);
    }

    /**
     * isFingerprintEnabled reads back this same key, with false as its default.
     */
    public void setBiometricEnabled(boolean value) {
        saveBoolean(IdEncoder.encode(-1460272515546L), value);
    }

    /**
     * Reads the stored string (or an IdEncoder default when the key is absent) and returns what
     * SecureValue.decryptString makes of it. getDecodedEmail and getDecodedPhone follow the same
     * pattern under their own keys.
     */
    public String getDecodedToken() {
        String value = this.prefs.getString(IdEncoder.encode(-3655000803802L),
                IdEncoder.encode(-3805324659162L));
        return SecureValue.decryptString(value);
    }

    public void setNotificationsEnabled(boolean value) {
        saveBoolean(IdEncoder.encode(-1241229183450L), value);
    }

    public void setDeviceId(String value) {
        saveString(IdEncoder.encode(-17089658505690L), value);
    }

    /**
     * getCommunicationEmail returns this value unchanged, and isFullyRegistered checks it for
     * emptiness.
     */
    public String getDecodedEmail() {
        String value = this.prefs.getString(IdEncoder
                        .encode(-3375827929562L),
                IdEncoder.encode(-3513266883034L));
        return SecureValue.decryptString(value);
    }

    public void setTermsAccepted() {
        saveBoolean(IdEncoder.encode(-923401603546L), true);
    }

    /**
     * isFullyRegistered calls this only when its registration flag is true, and before it calls
     * getDecodedEmail.
     */
    public String getDecodedPhone() {
        String value = this.prefs.getString(IdEncoder
                        .encode(-3113834924506L),
                IdEncoder.encode(-3242683943386L));
        return SecureValue.decryptString(value);
    }

    public void setPrivacyPolicyAccepted() {
        saveBoolean(IdEncoder.encode(-7378737449434L), true);
    }

    public String getUserName() {
        return this.prefs.getString(IdEncoder
                .encode(-9328652601818L), IdEncoder.encode(-9457501620698L));
    }

    /**
     * Shares its key with isPinSet, so after this call isPinSet returns true.
     */
    public void setRatingPromptShown() {
        saveBoolean(IdEncoder
                .encode(-12459683760602L), true);
    }

    public String getUserDisplayName() {
        return this.prefs.getString(IdEncoder
                .encode(-11231323113946L), IdEncoder.encode(-11338697296346L));
    }

    public void setTutorialSeen() {
        saveBoolean(IdEncoder.encode(-146012522970L), true);
    }

    /**
     * Returns the stored bytes only when three checks pass: the entry tested by contains exists,
     * the string read is non-empty, and SecureValue.parse gives a non-null, non-empty array. Any
     * failed check falls through to generateKeyBytes, which makes and stores 64 new bytes. When no
     * exception is thrown, the result therefore always has at least one byte.
     */
    public byte[] getStoredKeyBytes() {
        String value = this.prefs.getString(IdEncoder
                        .encode(-8929220643290L),
                null);
        if (!prefs.contains(IdEncoder
                .encode(-8993645152730L))) {
            return generateKeyBytes();
        }
        if (StringUtils.isNullOrEmpty(value)) {
            return generateKeyBytes();
        }
        // A parse result that is non-null but has zero length is treated like a missing value and
        // replaced with new bytes.
        byte[] bytes = SecureValue.parse(value);
        if (bytes != null) {
            if (bytes.length != 0) {
                return bytes;
            }
        }
        return generateKeyBytes();
    }

    /**
     * Writes only true. isCrashReportsEnabled also defaults to true, so it returns true both
     * before and after this call.
     */
    public void setCrashReportingEnabled() {
        saveBoolean(IdEncoder.encode(-605574023642L), true);
    }

    /**
     * Returns null when no tag is stored; getLocale relies on that to return null.
     */
    public String getLocaleTag() {
        return this.prefs.getString(IdEncoder
                .encode(-14856275511770L), null);
    }

    public void setSurveyShown() {
        saveBoolean(IdEncoder
                .encode(-287746443738L), true);
    }

    /**
     * Splits the stored tag on an IdEncoder-built separator, which String.split treats as a
     * regular expression, and builds a Locale from the first two parts. A tag with parts a, b and
     * c gives new Locale(a, b), and the third part is ignored. A single-part tag, or no stored
     * tag, gives null. setLanguage writes this tag as one half, then the separator, then the other
     * half.
     */
    public Locale getLocale() {
        String tag = getLocaleTag();
        if (tag == null) {
            return null;
        }
        String[] parts = tag.split(IdEncoder.encode(-14959354726874L));
        if (parts.length > 1) {
            return new Locale(parts[0], parts[1]);
        }
        return null;
    }

    /**
     * Shares its key with isLocationTracked, which then returns true.
     */
    public void setWalkthroughSeen() {
        saveBoolean(IdEncoder
                .encode(-4642843281882L), true);
    }

    /**
     * Reads the key that setErrorType and setErrorState write, so it returns the last registration
     * error string saved there.
     */
    public String getRegion() {
        return this.prefs.getString(IdEncoder
                .encode(-17390306216410L), IdEncoder.encode(-17497680398810L));
    }

    public void setPromoDismissed() {
        saveBoolean(IdEncoder
                .encode(-4960670861786L), true);
    }

    /**
     * Returns null when nothing is stored, unlike the getters whose defaults come from IdEncoder.
     */
    public String getCountryCode() {
        return this.prefs.getString(IdEncoder
                .encode(-17111133342170L), null);
    }

    public void setAnalyticsOptOut() {
        saveBoolean(IdEncoder
                .encode(-6201916410330L), true);
    }

    public boolean isLegacyModeEnabled() {
        return prefs.getBoolean(IdEncoder
                .encode(-7593485814234L), false);
    }

    public void setLocationTrackingStarted() {
        saveBoolean(IdEncoder
                .encode(-13297202383322L), true);
    }

    public boolean isSyncPending() {
        return prefs.getBoolean(IdEncoder
                .encode(-8237730908634L), false);
    }

    public void setAutoBackupStarted() {
        saveBoolean(IdEncoder
                .encode(-8448184306138L), true);
    }

    public boolean isBackupEnabled() {
        return prefs.getBoolean(IdEncoder
                .encode(-11828323568090L), false);
    }

    public void setBackupEnabled() {
        saveBoolean(IdEncoder.encode(-11828323568090L), true);
    }

    public void setDarkModeStarted() {
        saveBoolean(IdEncoder
                .encode(-8022982543834L), true);
    }

    public boolean isDarkModeEnabled() {
        return prefs.getBoolean(IdEncoder
                .encode(-1082315393498L), false);
    }

    public void setPinStarted() {
        saveBoolean(IdEncoder
                .encode(-12970784868826L), true);
    }

    /**
     * Returns true once setRatingPromptShown has run, because the two use the same key; the
     * default is false.
     */
    public boolean isPinSet() {
        return prefs.getBoolean(IdEncoder
                .encode(-12459683760602L), false);
    }

    /**
     * The LinkedHashSet holds first, then second. If the two strings are equal, the set keeps only
     * one element.
     */
    public void saveStringPair(String first, String second) {
        saveStringSet(IdEncoder
                .encode(-7155399150042L), new LinkedHashSet(Arrays.asList(new String[]{first,
                        second})));
    }

    public boolean isDebugMode() {
        return prefs.getBoolean(IdEncoder
                .encode(-4278602202L), false);
    }

    public void setSavedInt(int i) {
        saveInt(IdEncoder.encode(-2632798587354L), i);
    }

    public boolean isAccessibilityEnabled() {
        return prefs.getBoolean(IdEncoder
                .encode(-764487813594L), false);
    }

    public void setSavedString(String value) {
        saveString(IdEncoder.encode(-16849140337114L), value);
    }

    public boolean isOfflineModeEnabled() {
        return prefs.getBoolean(IdEncoder
                .encode(-4483929491930L), false);
    }

    /**
     * isSessionExpired reads this same key, so calling this with true makes the session count as
     * expired.
     */
    public void setStoredFlag(boolean value) {
        saveBoolean(IdEncoder
                .encode(-4303540865498L), value);
    }

    public boolean isLocationTracked() {
        return prefs.getBoolean(IdEncoder
                .encode(-4642843281882L), false);
    }

    public void setSavedToken(String value) {
        saveString(IdEncoder.encode(-17209917589978L), value);
    }

    public boolean isAutoLoginEnabled() {
        return prefs.getBoolean(IdEncoder
                .encode(-4801757071834L), false);
    }

    public void setSavedFlag(boolean value) {
        saveBoolean(IdEncoder
                .encode(-2881906690522L), value);
    }

    public boolean isMigrationDone() {
        return prefs.getBoolean(IdEncoder
                .encode(-13464706107866L), false);
    }

    /**
     * Stores the key as the single string that Base64Serializer.encode produces, queued with apply
     * like the other setters.
     */
    public void setSecretKey(SecretKey secretKey) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(IdEncoder.encode(-8658637703642L),
                Base64Serializer.encode(secretKey)).apply();
    }

    public boolean isHealthSyncEnabled() {
        return prefs.getBoolean(IdEncoder
                .encode(-7808234179034L), false);
    }

    public void setLongValue(long value) {
        saveLong(IdEncoder
                .encode(-13885612902874L), value);
    }

    public boolean isRemindersOn() {
        return prefs.getBoolean(IdEncoder
                .encode(-9633595279834L), false);
    }

    /**
     * The value is stored as given, so a stored "Not Synced" reads back the same as the default
     * from getSavedId, and the two cases look alike.
     */
    public void setSavedId(String value) {
        saveString(IdEncoder.encode(-9964307761626L), value);
    }

    /** The last sync time of the phone's fitness platform, in epoch milliseconds, or "Not Synced". */
    public String getSavedId() {
        return prefs.getString(IdEncoder.encode(-9964307761626L), "Not Synced");
    }

    public boolean isCameraAllowed() {
        return prefs.getBoolean(IdEncoder
                .encode(-9122494171610L), false);
    }

    public void setSavedName(String value) {
        saveString(IdEncoder.encode(-10737401874906L), value);
    }

    /**
     * setFirstRunDone writes this same key, so it controls what this method returns.
     */
    public boolean isOptedIn() {
        return prefs.getBoolean(IdEncoder
                .encode(-4166101912026L), false);
    }

    public void setSavedCount(int i) {
        saveInt(IdEncoder.encode(-1765215193562L), i);
    }

    /**
     * Removes every entry, including the literal-key settings and any stored key material. commit
     * writes synchronously and blocks the calling thread, unlike apply; the annotation silences
     * Android lint's warning about commit.
     */
    @SuppressLint({"ApplySharedPref"})
    public void clearAll() {
        prefs.edit().clear().commit();
    }

    public boolean isSessionExpired() {
        return prefs.getBoolean(IdEncoder
                .encode(-4303540865498L), false);
    }

    public void setSoundEnabled(boolean value) {
        saveBoolean(IdEncoder
                .encode(-11123948931546L), value);
    }

    /**
     * Deletes the entry instead of writing a value, so later reads of that key get their defaults.
     */
    public void removePendingUpload() {
        prefs.edit().remove(IdEncoder
                .encode(-14727426492890L)).apply();
    }

    public boolean isFirstLaunch() {
        return prefs.getBoolean(IdEncoder
                .encode(-2027208198618L), false);
    }

    public void setVibrationEnabled(boolean value) {
        saveBoolean(IdEncoder
                .encode(-10458229000666L), value);
    }

    public boolean isOnboardingDone() {
        return prefs.getBoolean(IdEncoder
                .encode(-2246251530714L), false);
    }

    public boolean isBiometricLocked() {
        return prefs.getBoolean(IdEncoder
                .encode(-11016574749146L), false);
    }

    public void setAutoSyncEnabled(boolean value) {
        saveBoolean(IdEncoder
                .encode(-10196235995610L), value);
    }

    public String getFcmToken() {
        return this.prefs.getString(IdEncoder
                .encode(-17914292226522L), IdEncoder.encode(-18064616081882L));
    }

    /**
     * Returns true only when the boolean flag is set and both the decrypted phone and the
     * decrypted email are non-empty. The && short-circuits, so the phone is decrypted only after
     * the flag passes, and the email only after the phone is non-empty. TextUtils.isEmpty treats
     * null as empty, so a null decrypt result counts as missing.
     */
    public boolean isFullyRegistered() {
        boolean registered = false;
        if (prefs.getBoolean(IdEncoder
                .encode(-2830367082970L), false) && !TextUtils.isEmpty(getDecodedPhone())) {
            if (!TextUtils.isEmpty(getDecodedEmail())) {
                registered = true;
            }
        }
        return registered;
    }

    public void setLocationAllowed(boolean value) {
        saveBoolean(IdEncoder
                .encode(-10922085468634L), value);
    }

    public String getDeviceToken() {
        return this.prefs.getString(IdEncoder
                .encode(-17630824384986L), IdEncoder.encode(-17759673403866L));
    }

    public boolean isBannerDismissed() {
        return prefs.getBoolean(IdEncoder
                .encode(-10316495079898L), false);
    }

    public void setRegistrationId(String value) {
        saveString(IdEncoder.encode(-16771830925786L), value);
    }

    public Context getContext() {
        return this.context;
    }

    public boolean isTipsShown() {
        return prefs.getBoolean(IdEncoder
                .encode(-10075976911322L), false);
    }

    /**
     * Stores LocalDate.toString(), and getSecureValue rebuilds the date with the LocalDate string
     * constructor, so the two must agree on format. A null date throws at toString before anything
     * is written.
     */
    public void setSecureValue(LocalDate secureValue) {
        saveString(IdEncoder.encode(-16496953018842L), secureValue.toString());
    }

    public String getRefreshToken() {
        return this.prefs.getString(IdEncoder
                .encode(-5428822297050L), IdEncoder.encode(-5501836741082L));
    }

    /**
     * Defaults to true when nothing is stored; isAnalyticsEnabled returns this same value.
     */
    public boolean isAnalyticsAllowed() {
        return prefs.getBoolean(IdEncoder
                .encode(-15169808124378L), true);
    }

    /**
     * setRewardsLandingPage and resetRewardsLandingPage both write through this method.
     */
    public void setPreferredTab(int i) {
        saveInt(IdEncoder
                .encode(-1550466828762L), i);
    }

    public String getApiKey() {
        return this.prefs.getString(IdEncoder
                .encode(-5656455563738L), IdEncoder.encode(-5763829746138L));
    }

    public boolean isWelcomeVisible() {
        return prefs.getBoolean(IdEncoder
                .encode(-15526290409946L), true);
    }

    public void setLaunchCount(int i) {
        saveInt(IdEncoder
                .encode(-14598577474010L), i);
    }

    public String getUserId() {
        return this.prefs.getString(IdEncoder
                .encode(-5119584651738L), IdEncoder.encode(-5235548768730L));
    }

    public boolean isCookieEnabled() {
        return prefs.getBoolean(IdEncoder
                .encode(-15410326292954L), true);
    }

    public void setEmail(String value) {
        saveString(IdEncoder.encode(-16969399421402L), value);
    }

    /**
     * The user name last signed in with, as setEmail stores it; empty before the first login.
     */
    public String getUsername() {
        return prefs.getString(IdEncoder.encode(-16969399421402L), "");
    }

    /**
     * Whether the member chose to be remembered, as setSavedFlag stores it.
     */
    public boolean isRememberMeEnabled() {
        return prefs.getBoolean(IdEncoder.encode(-2881906690522L), false);
    }

    /**
     * Returns a new empty LinkedHashSet when the key is absent, so callers don't get null. The
     * SharedPreferences contract says the returned set must not be modified.
     */
    public Set<String> getSelectedTags() {
        LinkedHashSet<String> defaultValues = new LinkedHashSet<>();
        return prefs.getStringSet(IdEncoder
                .encode(-7267068299738L), defaultValues);
    }

    public boolean isPushEnabled() {
        return prefs.getBoolean(IdEncoder
                .encode(-15294362175962L), true);
    }

    public void setHighContrast(boolean value) {
        saveBoolean(IdEncoder
                .encode(-4037252893146L), value);
    }

    /**
     * Returns -1 when nothing is stored, a value outside any zero-based position.
     */
    public int getSavedPosition() {
        return prefs.getInt(IdEncoder
                .encode(-2705813031386L), -1);
    }

    public boolean isSpinnerShown() {
        return prefs.getBoolean(IdEncoder
                .encode(-4101677402586L), false);
    }

    public void setLastRoute(String value) {
        saveString(IdEncoder.encode(-16728881252826L), value);
    }

    public boolean isRatingRequired() {
        return prefs.getBoolean(IdEncoder
                .encode(-11493316119002L), true);
    }

    public void setPhone(String value) {
        saveString(IdEncoder.encode(-13632209832410L), value);
    }

    /**
     * Returns null when nothing is stored.
     */
    public String getPendingOrderId() {
        return this.prefs.getString(IdEncoder
                .encode(-16909269879258L), null);
    }

    public boolean isRatingPending() {
        return prefs.getBoolean(IdEncoder
                .encode(-15071023876570L), true);
    }

    public void setAppLocked(boolean value) {
        saveBoolean(IdEncoder
                .encode(-2933446298074L), value);
    }

    public String getClientSecret() {
        return this.prefs.getString(IdEncoder
                .encode(-17132608178650L), IdEncoder.encode(-17205622622682L));
    }

    public boolean isRemoteConfigLoaded() {
        return prefs.getBoolean(IdEncoder
                .encode(-2778827475418L), true);
    }

    /**
     * Stores whatever SecureValue.hash returns rather than the address itself, and no getter here
     * reverses it. setPasswordHash does the same under its own key.
     */
    public void setEmailHash(String value) {
        saveString(IdEncoder.encode(-3517561850330L),
                SecureValue.hash(value));
    }

    /**
     * Fills 64 bytes from a new SecureRandom, stores their Base64 form from
     * SecureValue.encodeBase64, and returns the same array. Each call overwrites the stored value
     * with new bytes.
     */
    private byte[] generateKeyBytes() {
        byte[] bytes = new byte[64];
        new SecureRandom().nextBytes(bytes);
        saveString(IdEncoder.encode(-9058069662170L),
                SecureValue.encodeBase64(bytes));
        return bytes;
    }

    /**
     * Decodes the stored string with Base64Serializer and casts the result, so a stored object of
     * another type throws ClassCastException. It returns null only when the string read is null.
     */
    public SecretKey getSecretKey() {
        String string = this.prefs.getString(IdEncoder
                        .encode(-8705882343898L),
                IdEncoder.encode(-8753126984154L));
        if (string != null) {
            return (SecretKey) Base64Serializer.decode(string);
        }
        return null;
    }

    public boolean isExpired() {
        return prefs.getBoolean(IdEncoder
                .encode(-10827596188122L), false);
    }

    public void setPasswordHash(String value) {
        saveString(IdEncoder.encode(-3246978910682L),
                SecureValue.hash(value));
    }

    /**
     * Returns 0 when nothing is stored.
     */
    public long getLastUpdateTime() {
        return this.prefs.getLong(IdEncoder
                .encode(-14001577019866L), 0);
    }

    public boolean isWizardDone() {
        return prefs.getBoolean(IdEncoder
                .encode(-1937013885402L), false);
    }

    /** Whether the questionnaire section opened last was already completed, read by isWizardDone. */
    public void setWizardDone(boolean value) {
        saveBoolean(IdEncoder.encode(-1937013885402L), value);
    }

    public void setLastRefreshId(String value) {
        saveString(IdEncoder.encode(-9504746260954L), value);
    }

    /** The last sync time of the phone maker's health app, in epoch milliseconds, or "Not Synced". */
    public String getLastRefreshId() {
        return prefs.getString(IdEncoder.encode(-9504746260954L), "Not Synced");
    }

    public String getServerUrl() {
        return this.prefs.getString(IdEncoder
                .encode(-9805393971674L), IdEncoder.encode(-9917063121370L));
    }

    public void setAvatarUrl(String value) {
        saveString(IdEncoder.encode(-11385941936602L), value);
    }

    public String getDefaultLocale() {
        return this.prefs.getString(IdEncoder
                .encode(-10599962921434L), IdEncoder.encode(-10690157234650L));
    }

    /**
     * Takes the key exactly as stored. For an encoded key the caller must pass the same IdEncoder
     * result the setter used; for the literal-key settings below, the plain name.
     */
    public void removeKey(String key) {
        getEditor().remove(key).apply();
    }

    public void setDisplayName(String value) {
        saveString(IdEncoder.encode(-14967944661466L), value);
    }

    /**
     * Returns 2 when nothing is stored.
     */
    public int getMaxRetries() {
        return this.prefs.getInt(IdEncoder
                .encode(-1851114539482L), 2);
    }

    /**
     * The home screen version from remote config, read back through getMaxRetries.
     */
    public void setMaxRetries(int version) {
        saveInt(IdEncoder.encode(-1851114539482L), version);
    }

    public void setFirstRunDone(boolean value) {
        saveBoolean(IdEncoder
                .encode(-4166101912026L), value);
    }

    public String getLastError() {
        return this.prefs.getString(IdEncoder
                .encode(-16810485631450L), null);
    }

    public void setPartnerId(String value) {
        saveString(IdEncoder.encode(-17763968371162L), value);
    }

    /**
     * Returns null for a null or empty stored string. Anything else goes to the LocalDate
     * constructor, which must accept the form setSecureValue wrote.
     */
    public LocalDate getSecureValue() {
        String value = this.prefs.getString(IdEncoder
                        .encode(-16496953018842L),
                IdEncoder.encode(-16608622168538L));
        if (value != null && !value.isEmpty()) {
            return new LocalDate(value);
        }
        return null;
    }

    public void setReferralCode(String value) {
        saveString(IdEncoder.encode(-17501975366106L), value);
    }

    /**
     * Returns 0 when nothing is stored.
     */
    public int getLastVersionCode() {
        return this.prefs.getInt(IdEncoder
                .encode(-1657841011162L), 0);
    }

    public void setAppVersion(String value) {
        saveString(IdEncoder.encode(-5355807853018L), value);
    }

    /**
     * Returns 0 when nothing is stored.
     */
    public int getRetryCount() {
        return prefs.getInt(IdEncoder
                .encode(-14469728455130L), 0);
    }

    /**
     * The home tab the home screen opens on next, read back through getRetryCount.
     */
    public void setHomeScreenSelectedTab(int tab) {
        saveInt(IdEncoder.encode(-14469728455130L), tab);
    }

    /**
     * The page the rewards screens open on, stored as the preferred tab; 0 is the first page.
     */
    public void setRewardsLandingPage(int page) {
        setPreferredTab(page);
    }

    /**
     * Writes 0 through setPreferredTab, the same result as setRewardsLandingPage(0).
     */
    public void resetRewardsLandingPage() {
        setPreferredTab(0);
    }

    public void setDeviceModel(String value) {
        saveString(IdEncoder.encode(-6094542227930L), value);
    }

    public String getCustomerId() {
        return this.prefs.getString(IdEncoder
                .encode(-17029528963546L), null);
    }

    public void setProfileImage(String value) {
        saveString(IdEncoder.encode(-5239843736026L), value);
    }

    public void setTimeZone(String value) {
        saveString(IdEncoder.encode(-17282932034010L), value);
    }

    public String getOriginalToken() {
        return this.prefs.getString(IdEncoder
                .encode(-16750356089306L), null);
    }

    public void setReauthRequired() {
        saveBoolean(IdEncoder
                .encode(-6502564121050L), true);
    }

    /** Whether the phone's fitness platform syncs (set by the device detail screen), read by isTipsShown. */
    public void setSubscribed(boolean value) {
        saveBoolean(IdEncoder
                .encode(-10075976911322L), value);
    }

    public String getEnvironment() {
        return this.prefs.getString(IdEncoder
                .encode(-15650844461530L), IdEncoder.encode(-15775398513114L));
    }

    public void setMigrated() {
        saveBoolean(IdEncoder
                .encode(-11673704745434L), true);
    }

    public void setShowBanner(boolean value) {
        saveBoolean(IdEncoder
                .encode(-9225573386714L), value);
    }

    /** Whether the phone maker's health app syncs (set by the device detail screen). */
    public boolean isShowBanner() {
        return prefs.getBoolean(IdEncoder.encode(-9225573386714L), false);
    }

    /**
     * The registration error the last request ended in, such as "LOCK_ACCOUNT"; the registration
     * screens read it back through getRegion.
     */
    public void setErrorType(String value) {
        saveString(IdEncoder.encode(-17390306216410L), value);
    }

    /**
     * Delegates unchanged, so it writes the same key that getRegion reads.
     */
    public void setErrorState(String value) {
        setErrorType(value);
    }

    /**
     * Returns the decrypted email, the same value getDecodedEmail gives.
     */
    public String getCommunicationEmail() {
        return getDecodedEmail();
    }

    public void setProfilePhotoReference(String value) {
        setProfileImage(value);
    }

    /**
     * isMigrationDone reads this key. Once it is true, only clearAll or removeKey clear it.
     */
    public void setMigrationDone() {
        saveBoolean(IdEncoder.encode(-13464706107866L), true);
    }

    public boolean isAnalyticsEnabled() {
        return isAnalyticsAllowed();
    }

    /**
     * Read from the entry setCrashReportingEnabled writes; on until set otherwise.
     */
    public boolean isCrashReportsEnabled() {
        return prefs.getBoolean(IdEncoder.encode(-605574023642L), true);
    }

    /**
     * Read from the entry setBiometricEnabled writes.
     */
    public boolean isFingerprintEnabled() {
        return prefs.getBoolean(IdEncoder.encode(-1460272515546L), false);
    }

    // The settings below are kept under plain keys.

    public boolean isAlternateLandingAllowed() {
        // These literal keys are used as written, with no IdEncoder call, so renaming one strands
        // any value already saved under the old name.
        return prefs.getBoolean("alternate_landing_allowed", false);
    }

    public boolean isSectionIntroShown() {
        return prefs.getBoolean("section_intro_shown", false);
    }

    public void setSectionIntroShown() {
        // Like the other intro setters below, this writes only true, and the flag stays set until
        // clearAll or removeKey is called with this literal name.
        saveBoolean("section_intro_shown", true);
    }

    public boolean isJourneyIntroShown() {
        return prefs.getBoolean("journey_intro_shown", false);
    }

    public void setJourneyIntroShown() {
        saveBoolean("journey_intro_shown", true);
    }

    public boolean isSmokerIntroShown() {
        return prefs.getBoolean("smoker_intro_shown", false);
    }

    public void setSmokerIntroShown() {
        saveBoolean("smoker_intro_shown", true);
    }

    public boolean isFeedbackIntroShown() {
        return prefs.getBoolean("feedback_intro_shown", false);
    }

    public void setFeedbackIntroShown() {
        saveBoolean("feedback_intro_shown", true);
    }

    public boolean isNotificationsIntroShown() {
        return prefs.getBoolean("notifications_intro_shown", false);
    }

    public void setNotificationsIntroShown() {
        saveBoolean("notifications_intro_shown", true);
    }

    public boolean isScreeningsIntroShown() {
        return prefs.getBoolean("screenings_intro_shown", false);
    }

    public void setScreeningsIntroShown() {
        saveBoolean("screenings_intro_shown", true);
    }

    public boolean isDeviceCashbackIntroShown() {
        return prefs.getBoolean("device_cashback_intro_shown", false);
    }

    public void setDeviceCashbackIntroShown() {
        saveBoolean("device_cashback_intro_shown", true);
    }

    public void setExerciseReadAllowed(boolean value) {
        saveBoolean("exercise_read_allowed", value);
    }

    /**
     * Reads the key setExerciseReadAllowed writes; it returns false until that setter stores true.
     */
    public boolean shouldReadExerciseData() {
        return prefs.getBoolean("exercise_read_allowed", false);
    }

    public void setStepsReadAllowed(boolean value) {
        saveBoolean("steps_read_allowed", value);
    }

    /**
     * Reads the key setStepsReadAllowed writes; it returns false until that setter stores true.
     */
    public boolean shouldReadStepData() {
        return prefs.getBoolean("steps_read_allowed", false);
    }

    public void setSyncStartTime(String value) {
        saveString("sync_start_time", value);
    }

    public void setLastSyncTime(String value) {
        saveString("last_sync_time", value);
    }

    /**
     * Language tags as the language list writes them, such as "en_US".
     */
    public String getLanguage() {
        return prefs.getString("language", null);
    }

    /**
     * Writes three entries in order: the raw tag under "language", the locale tag that getLocale
     * splits, and the flag that isSpinnerShown reads. languageTag must be non-null and contain an
     * underscore: "en_US" splits into "en" and "US". A tag without an underscore throws
     * ArrayIndexOutOfBoundsException at parts[1], after the raw tag is already saved.
     */
    public void setLanguage(String languageTag) {
        saveString("language", languageTag);
        // The screens apply the locale from the tag getLocale splits, once the flag is set.
        String[] parts = languageTag.split("_");
        saveString(IdEncoder.encode(-14856275511770L), parts[0] + IdEncoder.encode(-14959354726874L) + parts[1]);
        saveBoolean(IdEncoder.encode(-4101677402586L), true);
    }

    public void setLanguageChanged(boolean value) {
        saveBoolean("language_changed", value);
    }

    public void markPreferenceChanged() {
        saveBoolean("preference_changed", true);
    }

    /**
     * Only sets preference_changed through markPreferenceChanged; no language value is touched.
     */
    public void prepareLanguagePreferenceUpdate() {
        markPreferenceChanged();
    }

    /**
     * Returns true unconditionally; no stored value affects it.
     */
    public boolean isLanguagePreferenceChangeable() {
        return true;
    }

    public boolean isLanguagePreferenceEnabled() {
        return prefs.getBoolean("language_preference_enabled", false);
    }

    public void setLanguagePreferenceEnabled(boolean value) {
        saveBoolean("language_preference_enabled", value);
    }
}
