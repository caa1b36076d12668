/*
 * Adds continue and cancel actions to the shared presenter lifecycle for the date screen.
 */
package com.taldeza.va.dateentry;

import com.taldeza.va.base.Presenter;

public interface DateEntryPresenter extends Presenter<DateEntryView> {
    void onContinue();

    void onCancel();
}
