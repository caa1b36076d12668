/*
 * Footer row for a paged list that shows one of three states (loading, end of list, or an error
 * with a retry button) or none. Each show method makes its own view visible and hides the other
 * two, so the states never overlap, and hideAll clears all three. Callers set the state through
 * these methods; bind plays no part.
 */
package com.taldeza.va.activerewards.history.list;

import android.view.View;
import android.widget.Button;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

public class FooterHolder extends ItemAdapter.ItemViewHolder<String> {
    private View loadingView;
    private View endOfListView;
    private View errorView;
    private Button retryButton;

    /**
     * Carries the retry listener into each holder it creates, because the holder constructor
     * attaches it to the retry button.
     */
    public static class Factory implements ItemAdapter.ViewHolderFactory<String, FooterHolder> {
        private final View.OnClickListener retryListener;

        public Factory(View.OnClickListener retryListener) {
            this.retryListener = retryListener;
        }

        @Override
        public FooterHolder createViewHolder(View view) {
            return new FooterHolder(view, retryListener);
        }
    }

    public FooterHolder(View itemView, View.OnClickListener retryListener) {
        super(itemView);

        loadingView = itemView.findViewById(R.id.loading);
        endOfListView = itemView.findViewById(R.id.end_of_list);
        errorView = itemView.findViewById(R.id.error);
        retryButton = (Button) itemView.findViewById(R.id.try_again_btn);
        retryButton.setOnClickListener(retryListener);
    }

    public void hideAll() {
        endOfListView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    public void showEndOfList() {
        endOfListView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    public void showError() {
        endOfListView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    public void showLoading() {
        endOfListView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Left empty because the footer's look depends only on the show and hide calls, not on the
     * bound string.
     */
    @Override
    public void bind(String s) {

    }
}
