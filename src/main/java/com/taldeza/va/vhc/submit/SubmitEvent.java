/*
 * Empty marker posted on the event bus when a submission finishes; the outcome is read from
 * Submitter.getResult.
 */
package com.taldeza.va.vhc.submit;

public class SubmitEvent {
}
