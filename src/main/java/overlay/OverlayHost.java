/*
 * Lets the app supply what the overlay needs: the view to display, the end-call mode and the
 * listener for user actions. OverlayCallHandler passes itself as this host. onContactInfoComplete
 * is an optional hook with a do-nothing default.
 */
package overlay;

import android.content.Context;

import com.orange.phone.endcall.EndCallManager;
import com.orange.phone.overlaymode.OverlayModeManager;

/**
 * Interface for app-specific data provided in the overlay view
 */
public interface OverlayHost {
    OverlayView getOverlayBaseView(Context context, OverlayModeManager overlayModeManager);
    EndCallManager.Mode getEndCallManagerMode();
    OverlayActionListener getActionPresenter();
    default void onContactInfoComplete(Context context,
                               String phoneNumber,
                               boolean outgoing,
                               boolean showCallInfo,
                               String nameSecondary,
                               boolean isVoicemail,
                               String networkMcc) {
    }
}
