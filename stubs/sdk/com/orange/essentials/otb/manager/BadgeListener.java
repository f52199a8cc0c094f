// Stand-in for the trust badge change listener: told when the user switches an element on the badge screen.
package com.orange.essentials.otb.manager;

import androidx.appcompat.app.AppCompatActivity;
import com.orange.essentials.otb.model.TrustBadgeElement;

public interface BadgeListener {
    void onBadgeChange(TrustBadgeElement trustBadgeElement, boolean isGranted, AppCompatActivity callingActivity);
}
