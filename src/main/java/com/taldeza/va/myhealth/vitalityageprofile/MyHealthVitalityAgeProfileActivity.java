/*
 * Concrete profile screen; all of its behaviour comes from BaseMyHealthVitalityAgeProfileActivity.
 */
package com.taldeza.va.myhealth.vitalityageprofile;

public class MyHealthVitalityAgeProfileActivity extends BaseMyHealthVitalityAgeProfileActivity {
}
