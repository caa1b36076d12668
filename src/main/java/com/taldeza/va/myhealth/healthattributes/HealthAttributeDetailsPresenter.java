/*
 * Loads a health attribute by the two ids set on it, then pushes the mapped content and tips to
 * the view, followed by the attribute's code as an error message. init and start both trigger the
 * same load. setFirstId, setSecondId and setView must all be called before either one.
 */
package com.taldeza.va.myhealth.healthattributes;

import com.taldeza.va.myhealth.content.ContentDetail;
import com.taldeza.va.myhealth.content.MyHealthCategoryContent;
import com.taldeza.va.vitalityage.model.HealthAttribute;
import com.taldeza.va.p2.mapping.MyHealthContentMapper;

import java.util.List;

public class HealthAttributeDetailsPresenter implements HealthAttributeDetailsContract {

    HealthAttributeDataSource dataSource;
    MyHealthContentMapper formatter;
    Integer firstId;
    View2 view;
    Integer secondId;

    public HealthAttributeDetailsPresenter(HealthAttributeDataSource dataSource, MyHealthContentMapper formatter) {
        this.dataSource = dataSource;
        this.formatter = formatter;
    }

    @Override
    public void init(boolean isVisible) {
        updateDetails();
    }

    private void updateDetails() {
        // Nothing is shown until both ids are set, or when the data source has no matching
        // attribute.
        if(secondId == null || firstId == null)
            return;

        // firstId is passed as the stressor id and secondId as the attribute type id, and firstId
        // is also handed to the mapper in buildContent.
        HealthAttribute attribute = dataSource.getAttribute(firstId, secondId);
        if(attribute == null)
            return;

        MyHealthCategoryContent content = buildContent(attribute);
        view.showDetails(content, extractTips(attribute));

        // On every load that finds an attribute, its code is sent to showError right after
        // showDetails.
        String errorMessage = getDescription(attribute);
        view.showError(errorMessage);

    }

    @Override
    public void stop() {

    }

    @Override
    public void pause(boolean temporary) {

    }

    @Override
    public void setFirstId(Integer firstId) {
        this.firstId = firstId;
    }

    @Override
    public void start() {
        updateDetails();
    }

    @Override
    public String getAttributeName(int id) {
        return dataSource.getAttributeName(id);
    }

    public MyHealthCategoryContent buildContent(HealthAttribute attribute){
        return formatter.toCategoryContent(firstId, attribute);
    }

    public String getDescription(HealthAttribute attribute) {
        return attribute.getCode();
    }

    @Override
    public void setView(View2 view) {
        this.view = view;
    }

    public List<ContentDetail> extractTips(HealthAttribute category) {
        return MyHealthContentMapper.toEntries(category);
    }

    @Override
    public void setSecondId(Integer secondId) {
        this.secondId = secondId;
    }
}
