/*
 * A presenter contract bound to View2, a view that can show a title with a subtitle, a message, a
 * photo from a file path, or an error.
 */
package com.taldeza.va.profile;

import com.taldeza.va.base.Presenter;

public interface PersonalDetailsContract extends Presenter<PersonalDetailsContract.View2> {
    interface View2 {

        void showTitleAndMessage(String title, String subtitle);

        void showMessage(String message);

        void showPhoto(String filePath);

        void showError(String message);
    }
}
