// Stand-in for the trust badge manager: holds the badge's elements, terms and listeners for the badge screen.
package com.orange.essentials.otb.manager;

import android.content.Context;
import com.orange.essentials.otb.model.Term;
import com.orange.essentials.otb.model.TrustBadgeElement;
import com.orange.essentials.otb.model.type.ElementType;
import java.util.ArrayList;
import java.util.List;

public class TrustBadgeManager {
    private static final List<TrustBadgeElement> elements = new ArrayList<>();
    private static final List<Term> terms = new ArrayList<>();
    private static final List<BadgeListener> listeners = new ArrayList<>();

    public static synchronized void initialize(Context context, List<TrustBadgeElement> badgeElements, List<Term> badgeTerms) {
        elements.clear();
        elements.addAll(badgeElements);
        terms.clear();
        terms.addAll(badgeTerms);
    }

    public static synchronized void clearBadgeListeners() {
        listeners.clear();
    }

    public static synchronized void addBadgeListener(BadgeListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    /** Re-reads the device's status for every permission element. */
    public static synchronized List<TrustBadgeElement> getElements(Context context) {
        for (TrustBadgeElement element : elements) {
            if (element.getElementType() == ElementType.PERMISSIONS || !element.isToggable()) {
                element.setUserPermissionStatus(TrustBadgeElementFactory.status(context, element.getGroupType()));
            }
        }
        return new ArrayList<>(elements);
    }

    public static synchronized List<Term> getTerms() {
        return new ArrayList<>(terms);
    }

    public static synchronized List<BadgeListener> getBadgeListeners() {
        return new ArrayList<>(listeners);
    }
}
