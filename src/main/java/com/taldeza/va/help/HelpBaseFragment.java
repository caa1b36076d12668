/*
 * Embeds the default "help" FAQ list in a host screen. Once the activity exists, the fragment is
 * injected, builds an adapter of HelpItem rows, attaches itself to the presenter, starts it and
 * requests the FAQs; the presenter is stopped when the view is destroyed. The presenter's list
 * callback replaces all rows, and the loading and error callbacks toggle the progress and
 * suggestions views. Search results open nothing here.
 */
package com.taldeza.va.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.attachments.FaqItem;
import com.taldeza.va.base.BaseScreenFragment;
import com.taldeza.va.help.presentation.HelpContract;

import java.util.List;

/**
 * The help questions inside another screen (a feature's help tab): the stored FAQs of the help
 * tag, one row each; every row shown is handed to onItemBound. HelpBaseFragmentInjector sets the
 * presenter.
 */
public abstract class HelpBaseFragment extends BaseScreenFragment implements HelpContract.HelpView {
    HelpContract<HelpContract.HelpView> helpPresenter;
    private ArrayAdapter<HelpItem> adapter;

    public abstract void onItemBound(HelpItem item, int position);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_help, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come before setupViews and the presenter calls, all of which need
        // helpPresenter to be set.
        getAppComponent().injectHelpItem(this);
        setupViews(savedInstanceState);
        helpPresenter.attachView(this);
        helpPresenter.start();
        helpPresenter.requestHelp(HelpActivity.DEFAULT_TAG);
    }

    @Override
    public void onDestroyView() {
        helpPresenter.stop();
        super.onDestroyView();
    }

    protected void setupViews(Bundle savedInstanceState) {
        adapter = new ArrayAdapter<HelpItem>(requireContext(), android.R.layout.simple_list_item_1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                // The hook runs every time the list draws or reuses a row, so the same item can be
                // passed to it many times as the member scrolls.
                onItemBound(getItem(position), position);
                return row;
            }
        };
        ((ListView) getView().findViewById(R.id.help_list)).setAdapter(adapter);
    }

    @Override
    public void showHelpList(List<FaqItem> items, List<FaqItem> allItems) {
        adapter.clear();
        // Each FAQ is wrapped in a HelpItem, so the row text comes from HelpItem.toString, which
        // is the question.
        for (FaqItem item : allItems) {
            adapter.add(new HelpItem(item));
        }
        getView().findViewById(R.id.txtSuggestions).setVisibility(allItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearHelpList() {
        adapter.clear();
    }

    @Override
    public void showLoading() {
        getView().findViewById(R.id.help_progress).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        getView().findViewById(R.id.help_progress).setVisibility(View.GONE);
    }

    @Override
    public void showSearchProgress() {
        showLoading();
    }

    @Override
    public void hideDetailsLoading() {
        hideLoading();
    }

    @Override
    public void showError() {
        // The suggestions text is shown both for errors and, through showDetailsNotFound, for
        // empty results.
        getView().findViewById(R.id.txtSuggestions).setVisibility(View.VISIBLE);
    }

    @Override
    public void showDetails(List<FaqItem> items) {
    }

    @Override
    public void showDetailsNotFound() {
        showError();
    }
}
