/*
 * RecyclerView adapter that shows MyHealthContentTextProvider items, each inflated from
 * myhealth_card through data binding. bind sets the bound content, background, value visibility,
 * status icon and, for display type 0, an animation asset chosen by status code. Clicks go to a
 * CardClickListener inside Dynatrace enter/exit tracking. setCards refills the list in place
 * without notifying, so the caller triggers the redraw; the fragment does this in setAdapterCards.
 */
package com.taldeza.va.myhealthcards.landing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.binding.MyHealthBaseBinding;
import com.taldeza.va.myhealth.content.MyHealthContentTextProvider;

import java.util.List;

public class MyHealthCardAdapter extends RecyclerView.Adapter<MyHealthCardAdapter.CardViewHolder> {

    /**
     * setCards clears and refills this same list, so it has to be mutable. The constructor keeps
     * the caller's reference rather than copying it, which is why the fragment passes a fresh
     * ArrayList.
     */
    private List<MyHealthContentTextProvider> cards;
    private CardClickListener listener;

    public MyHealthCardAdapter(List<MyHealthContentTextProvider> cards, CardClickListener listener) {
        this.cards = cards;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        holder.bind(cards.get(position), listener);
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyHealthBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.myhealth_card, parent, false);
        return new CardViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * If newCards is the very list held in cards, clear empties it first and addAll then adds
     * nothing, leaving the adapter empty.
     */
    public void setCards(List<MyHealthContentTextProvider> newCards) {
        cards.clear();
        cards.addAll(newCards);
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        MyHealthBaseBinding binding;

        public CardViewHolder(MyHealthBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(MyHealthContentTextProvider card,
                         CardClickListener listener) {
            binding.setContent(card);
            binding.backgroundLayout.setBackgroundResource(card.backgroundResId);

            // Visibility is set in both branches because holders are reused; a holder last bound
            // to a non-attribute card would otherwise keep its value text on an attribute card.
            if (card.isAttribute) {
                binding.valueText.setVisibility(View.GONE);
            } else {
                binding.valueText.setVisibility(View.VISIBLE);
            }

            // Cards with any other display type leave the animation view untouched.
            if (card.getDisplayType() == 0) {
                // Codes are grouped into three triples plus a single code. For example, 198 falls
                // through with 195 and 201 to the on-the-right-track asset, and any unlisted code
                // gets the unknown asset.
                switch (card.statusCode) {
                    case 195:
                    case 198:
                    case 201: {
                        binding.animationView.setAnimation("mwb_youre_on_the_right_track_animation.json");
                        break;
                    }
                    case 196:
                    case 199:
                    case 202: {
                        binding.animationView.setAnimation("mwb_youre_getting_there_animation.json");
                        break;
                    }
                    case 237: {
                        binding.animationView.setAnimation("mwb_out_of_date_animation.json");
                        break;
                    }
                    case 197:
                    case 200:
                    case 203: {
                        binding.animationView.setAnimation("mwb_lets_work_together_animation.json");
                        break;
                    }
                    default: {
                        binding.animationView.setAnimation("mwb_unknown_animation.json");
                    }
                }
            }

            binding.statusIcon.setImageResource(card.iconResId);
            // The lambda captures this card and listener, so rebinding a recycled holder replaces
            // the click target.
            binding.getRoot().setOnClickListener((View view) -> this.onCardClickTracked(listener, card, view));
        }

        private void onCardClickInternal(CardClickListener listener, MyHealthContentTextProvider card, View view) {
            listener.onCardClick(card);
        }

        // Wraps the click in Dynatrace callback tracking
        private void onCardClickTracked(CardClickListener listener, MyHealthContentTextProvider card, View view) {
            com.dynatrace.android.callback.Callback.onClick_ENTER(view);
            // finally pairs every onClick_ENTER with onClick_EXIT, even if the listener throws.
            try {
                onCardClickInternal(listener, card, view);
            } finally {
                com.dynatrace.android.callback.Callback.onClick_EXIT();
            }
        }
    }

    /**
     * Implemented by MyHealthLandingBaseFragment, which routes the click to a screen.
     */
    public interface CardClickListener {
        void onCardClick(MyHealthContentTextProvider card);
    }
}
