/*
 * Renders a string item in a TextView and turns parts of it into clickable spans. The nested
 * builder collects link entries, each holding a text, a ClickableSpan and a highlighted flag. It
 * then acts as the adapter's factory and hands its list to each holder it creates. On bind the
 * holder sets the text and handles each link in list order. It either spans the first occurrence
 * of the link text already in the string, or appends a space plus the link text and spans the
 * appended part.
 */
package com.taldeza.va.register.view;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.pushwoosh.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class LinkTextViewHolder extends ItemAdapter.ItemViewHolder<String> {
    private final TextView textView;
    /**
     * Filled from the builder at construction and left empty by the one-argument constructor, in
     * which case bind only sets the text.
     */
    private List<ClickableLink> links = new ArrayList<>();

    private LinkTextViewHolder(final View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.text);
    }

    private LinkTextViewHolder(final View itemView, List<ClickableLink> links) {
        super(itemView);
        textView = itemView.findViewById(R.id.text);
        // The entries are added to this holder's own list, so links added to the builder later do
        // not reach holders already created.
        this.links.addAll(links);
    }

    @Override
    public void bind(String value) {
        textView.setText(value);
        if (!links.isEmpty()) {
            // ClickableSpan only receives taps with a movement method set. Setting it before the
            // casts below also makes the TextView keep its text as a Spannable, which those casts
            // rely on.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            for (ClickableLink link : links) {
                // indexOf returns the first match, so only the first occurrence is spanned. For
                // "Read the terms" with link "terms", the span covers 9 to 14.
                if (link.highlighted && textView.getText().toString().contains(link.text)) {
                    int startIndexOfLink = textView.getText().toString().indexOf(link.text);
                    int endIndexOfLink = startIndexOfLink + link.text.length();

                    ((Spannable) textView.getText()).setSpan(link.span, startIndexOfLink, endIndexOfLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // Non-highlighted links, and highlighted ones whose text is absent, are
                    // appended after a space. For "Agree" with link "terms", base is "Agree "
                    // (length 6), so the span covers 6 to 11.
                    String base = textView.getText().toString() + " ";
                    int startIndexOfLink = base.length();
                    int endIndexOfLink = startIndexOfLink + link.text.length();

                    // The SPANNABLE buffer type is what lets the next line cast the text to
                    // Spannable.
                    textView.setText(base.concat(link.text), TextView.BufferType.SPANNABLE);
                    ((Spannable) textView.getText()).setSpan(link.span, startIndexOfLink, endIndexOfLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    /**
     * One link entry. highlighted defaults to false, so links built without the flag are always
     * appended rather than searched for in the text.
     */
    private static class ClickableLink {
        public String text;
        public ClickableSpan span;
        public boolean highlighted = false;

        public ClickableLink(String text, ClickableSpan span) {
            this.text = text;
            this.span = span;
        }

        public ClickableLink(String text, ClickableSpan span, boolean highlighted) {
            this(text, span);
            this.highlighted = highlighted;
        }
    }

    /**
     * Links are added through the chained add methods before the adapter calls createViewHolder.
     * Each holder then gets its own copy of the list at that moment.
     */
    public static class LinkTextViewHolderBuilder implements ItemAdapter.ViewHolderFactory<String, LinkTextViewHolder> {
        protected List<ClickableLink> links = new ArrayList<>();

        public LinkTextViewHolderBuilder addLink(String text, ClickableSpan span) {
            links.add(new ClickableLink(text, span));
            return this;
        }

        public LinkTextViewHolderBuilder addHighlightedLink(String text, ClickableSpan span, boolean highlighted) {
            links.add(new ClickableLink(text, span, highlighted));
            return this;
        }

        @Override
        public LinkTextViewHolder createViewHolder(View itemView) {
            if (links.isEmpty()) {
                return new LinkTextViewHolder(itemView);
            } else {
                return new LinkTextViewHolder(itemView, links);
            }
        }
    }
}
