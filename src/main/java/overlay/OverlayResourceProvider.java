/*
 * Supplies Android resource ids for the overlay's strings and drawables; OverlayCallHandler uses
 * the first two to build its missing-permission toast.
 */
package overlay;

public interface OverlayResourceProvider {
    int getMissingPermissionToastMessageStringRes();
    int getAppAlternativeNameStringRes();
    int getPremiumNumberSatelliteDrawableRes();
    int getPremiumNumberSatelliteStringRes();
    int getPremiumNumberM2MDrawableRes();
    int getPremiumNumberM2MStringRes();
    int getPremiumNumberExternalProfileDrawableRes();
    int getPremiumNumberExternalProfileStringRes();
    int getPremiumNumberUnknownExtraCostStringRes();
}
