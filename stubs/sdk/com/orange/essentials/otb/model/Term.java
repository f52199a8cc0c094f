// Stand-in for a trust badge term: a title and a content string resource.
package com.orange.essentials.otb.model;

import com.orange.essentials.otb.model.type.TermType;

public class Term {
    private final TermType termType;
    private final int titleId;
    private final int contentId;

    public Term(TermType termType, int titleId, int contentId) {
        this.termType = termType;
        this.titleId = titleId;
        this.contentId = contentId;
    }

    public TermType getTermType() {
        return termType;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getContentId() {
        return contentId;
    }
}
