/*
 * Presenter contract for the questionnaire screen: learn-more content, completion flag and an
 * explicit load trigger.
 */
package com.taldeza.va.z2.questionnaire;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.z2.content.LearnContent;

public interface QuestionnaireController extends Presenter<QuestionnaireScreen> {
    LearnContent getContent();
    boolean isComplete();
    void loadQuestionnaire();
}
