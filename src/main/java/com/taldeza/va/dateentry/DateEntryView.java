/*
 * Display side of the date entry screen: shows the date text and moves to the next or previous
 * screen.
 */
package com.taldeza.va.dateentry;

public interface DateEntryView {

    void showDate(String date);

    void showNextScreen();

    void showPreviousScreen();

}
