/*
 * Stateless lookup from a filter id to a drawable resource for the filter list. Most ids have
 * their own icon. The ids 23, 24 and 25 share the screening icon, 999 gets the all-filters icon,
 * and every other id gets the "other" icon. Since the default branch always assigns a value, the
 * initial 0 is never returned.
 */
package com.taldeza.va.eventsfeed;

import com.taldeza.tawVitality.R;

public class PmFilterIconMapper {

    public int getFilterIcon(int filterId) {

        int iconDrawable = 0;
        // For example, getFilterIcon(24) returns pmfilter_screening, and getFilterIcon(2) falls to
        // the default pmfilter_other because 2 has no case of its own.
        switch (filterId) {
            case 999:
                iconDrawable = R.drawable.pmfilter_all;
                break;
            case 1:
                iconDrawable = R.drawable.activation_40;
                break;
            case 5:
                iconDrawable = R.drawable.rewards_40;
                break;
            case 21:
                iconDrawable = R.drawable.events_profile_management_40;
                break;
            case 9:
                iconDrawable = R.drawable.events_financials_40;
                break;
            case 20:
                iconDrawable = R.drawable.events_legal_40;
                break;
            case 27:
                iconDrawable = R.drawable.pmfilter_getactive;
                break;
            // These three labels share one branch, so all three ids map to the same drawable.
            case 24:
            case 23:
            case 25:
                iconDrawable = R.drawable.pmfilter_screening;
                break;
            case 26:
                iconDrawable = R.drawable.pmfilter_nutrition;
                break;
            case 15:
                iconDrawable = R.drawable.events_status_40;
                break;
            case 16:
                iconDrawable = R.drawable.doc_icon_40;
                break;

            case 6:
                iconDrawable = R.drawable.assessments_40;
                break;
            case 12:
                iconDrawable = R.drawable.events_devices_40;
                break;

            case 18:
                iconDrawable = R.drawable.healthdata_40;
                break;

            default:
                iconDrawable = R.drawable.pmfilter_other;
                break;
        }
        return iconDrawable;
    }

}
