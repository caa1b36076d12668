/*
 * Turns an integer screening or vaccination key into a string content id through a fixed switch.
 * Each matched case picks a constant of the private SNVContentId enum and returns that constant's
 * stored string. Any key without a case gets the literal "Unknown" instead. The enum is private,
 * so these strings can be reached from outside only through getContentId.
 */
package com.taldeza.va.snv.learnmore.content;

public class SNVContentIdResource {

    // Maps a screening or vaccination type key to its content id.
    public static String getContentId(int resourceId) {
        // The keys are not contiguous: 47, 66, 100 to 118, 125, 126, 175 and 243 to 245 have
        // cases. For example, 105 returns "sv-learn-more-fobt", while 119 or 200 falls through to
        // the default.
        switch (resourceId) {
            case 47:
                return SNVContentId.TOBACCO_USE.getValue();
            case 66:
                return SNVContentId.LEARN_MORE.getValue();
            case 100:
                return SNVContentId.PAP_SMEAR.getValue();
            case 101:
                return SNVContentId.GASTRIC_CANCER.getValue();
            case 102:
                return SNVContentId.GLAUCOMA.getValue();
            case 103:
                return SNVContentId.HIV.getValue();
            case 104:
                return SNVContentId.DENTAL_CHECK_UP.getValue();
            case 105:
                return SNVContentId.FOBT.getValue();
            case 106:
                return SNVContentId.COLONOSCOPY.getValue();
            case 107:
                return SNVContentId.SKIN_CANCER.getValue();
            case 108:
                return SNVContentId.LUNG_CANCER.getValue();
            case 109:
                return SNVContentId.CARDIOVASCULAR.getValue();
            case 110:
                return SNVContentId.OVARIAN_CANCER.getValue();
            case 111:
                return SNVContentId.LIVER_CANCER.getValue();
            case 112:
                return SNVContentId.FLU.getValue();
            case 113:
                return SNVContentId.CHILDHOOD.getValue();
            case 114:
                return SNVContentId.HPV.getValue();
            case 115:
                return SNVContentId.PNEOMOCOCCAL.getValue();
            case 116:
                return SNVContentId.ZOSTER.getValue();
            case 117:
                return SNVContentId.HEPATITIS_B.getValue();
            case 118:
                return SNVContentId.MENINGCOCOCCAL.getValue();
            case 125:
                return SNVContentId.MAMMOGRAM.getValue();
            case 126:
                return SNVContentId.PROSTATEEXAM.getValue();
            case 175:
                return SNVContentId.PSA.getValue();
            case 243:
                return SNVContentId.EYE_TEST.getValue();
            case 244:
                return SNVContentId.COTININE_TEST.getValue();
            case 245:
                return SNVContentId.ABDOMINAL_AORTIC_ULTRASOUND.getValue();
            // An unmatched key yields the non-null string "Unknown", not null or an exception.
            // Callers that need to detect a miss must compare against this exact text.
            default:
                return "Unknown";
        }
    }

    /**
     * Each constant holds one fixed content id string, passed to its constructor and returned by
     * getValue. Several constants share the same string, so different keys can resolve to the same
     * id.
     */
    private enum SNVContentId {
        EYE_TEST("sv-eye-test"),
        COTININE_TEST("sv-cotinine-test"),
        DENTAL_CHECK_UP("sv-dental-check-up"),
        MAMMOGRAM("sv-mammogram"),
        PAP_SMEAR("sv-pap-smear"),
        FAECAL_OCCULT_BLOOD_TEST("sv-faecal-occult-blood-test"),
        ABDOMINAL_AORTIC_ULTRASOUND("sv-abdominal-aortic-ultrasound"),
        INFLUENZA_VACCINATION("sv-influenza-vaccination"),
        PNEUMOCOCCAL_VACCINATION("sv-pneumococcal-vaccination"),
        ZOSTER_VACCINATION("sv-zoster-vaccination"),
        PRIVACY_POLICY("sv-privacy-policy"),

        GASTRIC_CANCER("sv-learn-more-gastric-cancer"),
        PSA("sv-learn-more-psa"),
        GLAUCOMA("sv-learn-more-glaucoma"),
        HIV("sv-learn-more-hiv"),
        TOBACCO_USE("sv-learn-more-tobacco-use"),
        NEONATAL_SCREENING("sv-learn-more-neonatal-screening"),
        FOBT("sv-learn-more-fobt"),
        COLONOSCOPY("sv-learn-more-colonoscopy"),
        /**
         * Holds the same string as PSA, so keys 126 and 175 both return "sv-learn-more-psa".
         */
        PROSTATEEXAM("sv-learn-more-psa"),
        SKIN_CANCER("sv-learn-more-skin-cancer"),
        LUNG_CANCER("sv-learn-more-lung-cancer"),
        CARDIOVASCULAR("sv-learn-more-cardiovascular"),
        OVARIAN_CANCER("sv-learn-more-ovarian-cancer"),
        LIVER_CANCER("sv-learn-more-liver-cancer"),
        VISUAL_ACUITY("sv-learn-more-visual-acuity"),
        LIVER_ALCOHOL("sv-learn-more-liver-alcohol"),
        OSTEOPOROSIS("sv-learn-more-osteoporosis"),
        FLU("sv-learn-more-flu"),
        CHILDHOOD("sv-learn-more-childhood"),

        HPV("sv-learn-more-hpv"),
        /**
         * Holds the same "sv-pneumococcal-vaccination" string as PNEUMOCOCCAL_VACCINATION, so key
         * 115 returns that id rather than one with the "sv-learn-more-" prefix.
         */
        PNEOMOCOCCAL("sv-pneumococcal-vaccination"),
        ZOSTER("sv-learn-more-zoster"),
        HEPATITIS_B("sv-learn-more-hepatitis-b"),
        MENINGCOCOCCAL("sv-learn-more-meningcococcal"),

        LEARN_MORE("sv-learn-more");


        /**
         * Final and set once in the constructor, so a constant's id cannot change after the enum
         * loads.
         */
        private final String value;

        SNVContentId(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

}
