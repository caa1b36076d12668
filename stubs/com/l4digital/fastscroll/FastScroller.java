// Stand-in for FastScroll's FastScroller (com.l4digital.fastscroll, not served here); the code
// uses only its SectionIndexer, which gives the bubble text for a position.
package com.l4digital.fastscroll;

public final class FastScroller {
    private FastScroller() {
    }

    public interface SectionIndexer {
        CharSequence getSectionText(int position);
    }
}
