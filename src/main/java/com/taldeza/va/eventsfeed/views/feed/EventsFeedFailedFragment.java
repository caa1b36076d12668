/*
 * Stores the tint and two text resource ids in the arguments: the connectivity texts for
 * CONNECTION_ERROR and the unable-to-load texts otherwise. onCreateView fills an empty-state
 * layout from them and wires try again to the parent fragment.
 */
package com.taldeza.va.eventsfeed.views.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taldeza.tawVitality.R;
import com.taldeza.va.EmptyStateViewHolder;
import com.taldeza.va.base.networking.RequestFailedEvent;

/**
 * The page shown for every month while the feed could not be loaded; try again reloads it through
 * the parent screen.
 */
public class EventsFeedFailedFragment extends Fragment {

    public static EventsFeedFailedFragment newInstance(RequestFailedEvent.Type failedType, int tintColor) {
        Bundle args = new Bundle();
        // A packed colour int, unlike EventsFeedDetailFragment, which keeps a hex string under the
        // same key.
        args.putInt("GLOBAL_TINT_COLOR", tintColor);
        // Only CONNECTION_ERROR gets the connectivity pair; GENERIC_ERROR and any other type get
        // the unable-to-load pair.
        boolean connection = failedType == RequestFailedEvent.Type.CONNECTION_ERROR;
        args.putInt("ERROR_MESSAGE", connection ? R.string.connectivity_error_alert_title_44 : R.string.error_unable_to_load_title_503);
        args.putInt("ERROR_SUBTITLE", connection ? R.string.connectivity_error_alert_message_45 : R.string.error_unable_to_load_message_504);
        EventsFeedFailedFragment fragment = new EventsFeedFailedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.empty_state, container, false);
        EmptyStateViewHolder holder = new EmptyStateViewHolder(view);
        // The parent fragment must implement SwipeRefreshLayout.OnRefreshListener, or pressing try
        // again throws ClassCastException.
        holder.setTextWithAction(getArguments().getInt("ERROR_MESSAGE"), getArguments().getInt("ERROR_SUBTITLE"), R.string.try_again_button_title_43,
                b -> ((SwipeRefreshLayout.OnRefreshListener) getParentFragment()).onRefresh());
        holder.setButtonTint(getArguments().getInt("GLOBAL_TINT_COLOR"));
        return view;
    }
}
