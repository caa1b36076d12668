/*
 * Builds and refreshes the questionnaire landing screen, a single RecyclerView whose CardAdapter
 * holds three sections in a fixed order: a progress header built from the settings, a titled list
 * card holding the questionnaire rows, and a Learn More and Help menu. showContent replaces the
 * whole adapter. showItems reuses it and swaps only the rows inside the list card, so it works
 * only after showContent has installed sections in that order. Subclasses decide what a row click
 * does.
 */
package com.taldeza.va.vhr.questionnaire.view;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.BaseErrorView;
import com.taldeza.va.activerewards.model.ProgressToggle;
import com.taldeza.va.base.Presenter;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.menu.MenuBuilder;
import com.taldeza.va.menu.MenuContainerViewHolder;
import com.taldeza.va.menu.MenuItemModel;
import com.taldeza.va.z2.questionnaire.QuestionnaireScreen;
import com.taldeza.va.vhr.questionnaire.list.QuestionnaireListItem;
import com.taldeza.va.questionnaire.model.AnswerSummary;
import com.taldeza.va.questionnaire.model.QuestionSettings;
import com.taldeza.va.questionnaire.ui.CompletedProgressViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class QuestionnaireListActivity<UI extends QuestionnaireScreen, P extends Presenter<UI>>
        extends BaseErrorView<UI, P> implements ItemAdapter.ItemClickListener<AnswerSummary>,
        MenuContainerViewHolder.OnMenuItemClickListener, QuestionnaireScreen {
    /**
     * Menu section with two entries; clicks go back to this screen through its
     * OnMenuItemClickListener.
     */
    private ItemAdapter<ProgressToggle, MenuContainerViewHolder> buildMenu() {
        MenuBuilder builder = new MenuBuilder(this);
        builder.addItem(MenuItemModel.MenuItemFactory.createLearnMore());
        builder.addItem(MenuItemModel.MenuItemFactory.createHelp());
        builder.withListener(this);
        return builder.build();
    }

    /**
     * Updates the rows in place, without rebuilding the header or menu, by going from section 1 to
     * its first item and then to that item's inner adapter. If no adapter is installed yet, or any
     * step along the way is null, nothing changes.
     */
    @Override
    public void showItems(List<AnswerSummary> items) {
        RecyclerView view = findViewById(R.id.recyclerview);
        CardAdapter adapter = (CardAdapter) view.getAdapter();
        if (adapter != null && adapter.getSectionCount() >= 1) {
            // The questionnaire list is the section after the header
            ItemAdapter listSection = adapter.getItem(1);
            if (listSection != null) {
                // The list section holds exactly one item, the single TitledList built in
                // buildListSection, so index 0 is that card.
                QuestionnaireListItem listItem = (QuestionnaireListItem) listSection.getItems().get(0);
                if (listItem != null) {
                    ItemAdapter listAdapter = (ItemAdapter) listItem.getAdapter();
                    if (listAdapter != null) {
                        listAdapter.setItems(items);
                    }
                }
            }
        }
    }

    /**
     * Replaces any existing adapter, so earlier sections and their state are dropped each time new
     * settings and items arrive.
     */
    @Override
    public void showContent(QuestionSettings settings, List<AnswerSummary> items) {
        RecyclerView view = findViewById(R.id.recyclerview);
        List<ItemAdapter> sections = buildSections(settings, items);
        view.setAdapter(new CardAdapter(sections));
        ViewUtils.refreshLayout(view);
    }

    /**
     * The order matters: showItems reads index 1 as the list section and casts its first item to
     * QuestionnaireListItem, so an override that moves or replaces that section breaks the
     * in-place refresh.
     */
    protected List<ItemAdapter> buildSections(QuestionSettings settings, List<AnswerSummary> items) {
        List<ItemAdapter> sections = new ArrayList<>();
        sections.add(buildHeaderSection(settings));
        sections.add(buildListSection(items, settings.getTitle()));
        sections.add(buildMenu());

        return sections;
    }

    /**
     * Header card bound to the settings object through the completed-progress view holder.
     */
    protected ItemAdapter<QuestionSettings, CompletedProgressViewHolder> buildHeaderSection(QuestionSettings settings) {
        return new ItemAdapter<>(this,
                settings,
                R.layout.vhr_landing_header,
                new CompletedProgressViewHolder.ProgressViewHolderFactory());
    }

    /**
     * Wraps the rows in one QuestionnaireListItem, using a fixed string resource and the settings
     * title, with this screen as its click listener. That item becomes the only entry of a
     * one-element list section.
     */
    protected ItemAdapter<TitledListViewHolder.TitledList, TitledListViewHolder<TitledListViewHolder.TitledList>> buildListSection(List<AnswerSummary> items,
                                                                                         String title) {
        QuestionnaireListItem item = new QuestionnaireListItem(
                getString(R.string.events_category_assessment_1129),
                title,
                items,
                this
        );
        return new ItemAdapter<TitledListViewHolder.TitledList, TitledListViewHolder<TitledListViewHolder.TitledList>>(this,
                Arrays.asList(new TitledListViewHolder.TitledList[]{item}),
                R.layout.vhr_questionnaire_list,
                new TitledListViewHolder.ViewHolderFactory());
    }

    /**
     * Left abstract so each concrete screen chooses what opening a questionnaire row does.
     */
    @Override
    public abstract void onItemClick(int position, AnswerSummary item);
}
