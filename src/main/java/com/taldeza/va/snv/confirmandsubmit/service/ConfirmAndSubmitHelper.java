/*
 * Empty public class with no fields or methods, so it carries no behavior.
 */
package com.taldeza.va.snv.confirmandsubmit.service;

public class ConfirmAndSubmitHelper {

}
