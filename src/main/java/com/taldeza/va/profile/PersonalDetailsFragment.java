/*
 * Personal-details fragment whose refresh hook is empty, leaving all behaviour to
 * BasePersonalDetailsFragment.
 */
package com.taldeza.va.profile;

public class PersonalDetailsFragment extends BasePersonalDetailsFragment {
    @Override
    protected void refreshDetails() {

    }
}
