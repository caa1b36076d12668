package com.taldeza.va.activerewards.rewards.content;

import com.taldeza.tawVitality.R;

/**
 * Bundled content of the reward partners: their images, the title of their detail page and the
 * HTML asset that page shows.
 */
public class RewardPartnerContent {

    /**
     * One partner, found by its partner id (fromId) or by one of its reward or reward value link
     * keys (fromKey, fromValue). Unknown ids and keys give UNKNOWN with the placeholder image.
     */
    public enum RewardPartnerContentType {
        ETOS(54, R.drawable.etos_200x150, R.drawable.etos_200x150, R.string.participating_partners_title_262, 340000054L),
        BOLCOM(55, R.drawable.bolcom_200x150, R.drawable.bolcom_200x150, R.string.participating_partners_title_262, 340000055L),
        INTERSPORT(56, R.drawable.intersport_200x150, R.drawable.intersport_200x150, R.string.participating_partners_title_262, 340000056L),
        CHARITY(57, R.drawable.ic_charity_200x150, R.drawable.ic_charity_80x60, R.string.participating_partners_title_262, 340000057L),
        CINEMARK(257, R.drawable.ic_cinemark_200_x_150, R.drawable.ic_cinemark_200_x_150, R.string.participating_partners_title_262, 310000021L),
        JUAN_VALDEZ(258, R.drawable.ic_juan_valdez_200_x_150, R.drawable.ic_juan_valdez_200_x_150, R.string.participating_partners_title_262, 310000020L),
        DUNKIN(28, R.drawable.dunkin_200x150, R.drawable.dunkin_80x60, R.string.home_v2_AR_voucher_partner_name_4177, 400001032L, 400001052L, 400000028L, 400000030L),
        MUVI(31, R.drawable.muvi_200x150, R.drawable.muvi_80x60, R.string.home_v2_AR_voucher_partner_name_4179, 400001031L),
        DIET_CENTRE(33, R.drawable.dc_200x150, R.drawable.dc_80x60, R.string.home_v2_AR_voucher_partner_name_centre_4178, 400001033L),
        UNKNOWN(-1, R.drawable.img_placeholder, R.drawable.img_placeholder, R.string.participating_partners_title_262);

        private final int id;
        private final int imageResource;
        private final int iconResource;
        private final int titleResId;
        private final long[] keys;

        RewardPartnerContentType(int id, int imageResource, int iconResource, int titleResId, long... keys) {
            this.id = id;
            this.imageResource = imageResource;
            this.iconResource = iconResource;
            this.titleResId = titleResId;
            this.keys = keys;
        }

        /** By partner id, or else by reward key. */
        public static RewardPartnerContentType fromId(long id) {
            for (RewardPartnerContentType type : values()) {
                if (type.id == id) {
                    return type;
                }
            }
            return fromKey(id);
        }

        public static RewardPartnerContentType fromKey(long key) {
            for (RewardPartnerContentType type : values()) {
                for (long own : type.keys) {
                    if (own == key) {
                        return type;
                    }
                }
            }
            return UNKNOWN;
        }

        public static RewardPartnerContentType fromValue(long value) {
            return fromKey(value);
        }

        public int getImageResource() {
            return imageResource;
        }

        public int getLogoResId() {
            return imageResource;
        }

        public int getIconResource() {
            return iconResource;
        }

        public int getTitleResId() {
            return titleResId;
        }

        /** The partner's detail page in the assets, e.g. "partners/partner_54.html". */
        public String getAssetFileName() {
            return "partners/partner_" + id + ".html";
        }
    }
}
