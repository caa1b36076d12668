/*
 * Static setter that lets injection code assign BaseProfileFragment's package-private presenter
 * field.
 */
package com.taldeza.va.profile;

public final class ProfileFragmentBinder {
	public static void setPresenter(BaseProfileFragment fragment, PersonalDetailsContract presenter) {
		fragment.presenter = presenter;
	}
}
