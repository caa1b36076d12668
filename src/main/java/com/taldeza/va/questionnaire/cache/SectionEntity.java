/*
 * Caches one questionnaire section with its scalar fields and its questions, converted from a
 * service DTO by fromService. Each Question is built with a reference to this section, and
 * questions whose conversion returns null are left out.
 */
package com.taldeza.va.questionnaire.cache;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireDto.SectionDto;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireDto.QuestionDto;
import com.taldeza.va.support.ValidationLogger;

import io.realm.RealmList;
import io.realm.RealmObject;

public class SectionEntity extends RealmObject implements DataModel {
    /**
     * Supplied by the caller of fromService rather than read from the DTO.
     */
    public int order;
    public long sectionId;
    public String title;
    public String subtitle;
    /**
     * Boxed, yet fromService only accepts DTOs where it is non-null.
     */
    public Boolean completed;
    public float maxScore;
    public String footer;
    public String note;
    public RealmList<Question> questions;

    /**
     * Starts with an empty list so getQuestions is non-null even when the DTO has no questions.
     */
    public SectionEntity() {
        setQuestions(new RealmList<Question>());
    }

    /**
     * Returns null, after logging through ValidationLogger with the section id, when sectionId,
     * completed, maxScore or footer is missing; title, subtitle and note may be null.
     */
    public static SectionEntity fromService(SectionDto sectionFromService, int order) {
        if (sectionFromService.sectionId == null
                || sectionFromService.completed == null
                || sectionFromService.maxScore == null
                || sectionFromService.footer == null) {
            ValidationLogger.logInvalid(sectionFromService, sectionFromService.sectionId, "required fields are null");
            return null;
        }
        SectionEntity sectionEntity = new SectionEntity();
        sectionEntity.setOrder(order);
        sectionEntity.setSectionId(sectionFromService.sectionId);
        sectionEntity.setTitle(sectionFromService.title);
        sectionEntity.setSubtitle(sectionFromService.subtitle);
        sectionEntity.setCompleted(sectionFromService.completed);
        sectionEntity.setMaxScore(sectionFromService.maxScore);
        sectionEntity.setFooter(sectionFromService.footer);
        sectionEntity.setNote(sectionFromService.note);
        if (sectionFromService.questions != null) {
            // Replaces the list created by the constructor; when the DTO's questions are null,
            // that empty list stays in place.
            sectionEntity.setQuestions(new RealmList<Question>());
            for (QuestionDto questionFromService : sectionFromService.questions) {
                // The section is passed before it is returned so each question can refer back to
                // it.
                Question question = Question.fromDto(questionFromService, sectionEntity);
                if (question != null) {
                    sectionEntity.getQuestions().add(question);
                }
            }
        }
        return sectionEntity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Boolean getCompleted() {
        return completed;
    }

    public void setCompleted(Boolean completed) {
        this.completed = completed;
    }

    public float getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(float maxScore) {
        this.maxScore = maxScore;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public RealmList<Question> getQuestions() {
        return questions;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setQuestions(RealmList<Question> questions) {
        this.questions = questions;
    }

    public long getSectionId() {
        return sectionId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getFooter() {
        return footer;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSectionId(long sectionId) {
        this.sectionId = sectionId;
    }
}
