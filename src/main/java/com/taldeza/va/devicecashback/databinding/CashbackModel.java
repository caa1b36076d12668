/*
 * Carries the header and four sections of text as public fields that the layout reads directly;
 * sections one to three have a title, message and description, and section four has only a title
 * and a description.
 */
package com.taldeza.va.devicecashback.databinding;

/** Texts of the device cashback learn-more screen, bound by its layout. */
public class CashbackModel {
    public String groupHeader;
    public String groupMessage;
    public String sectionOneTitle;
    public String sectionOneMessage;
    public String sectionOneDescription;
    public String sectionTwoTitle;
    public String sectionTwoMessage;
    public String sectionTwoDescription;
    public String sectionThreeTitle;
    public String sectionThreeMessage;
    public String sectionThreeDescription;
    public String sectionFourTitle;
    public String sectionFourDescription;
}
