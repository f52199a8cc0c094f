/*
 * Maps each requested number string, as the caller passed it, to its parsed premium details.
 */
package app.premium;

import java.util.HashMap;

public class PremiumResult
{

    public HashMap<CharSequence, PremiumNumberInfo> infoByNumber;

    public PremiumResult()
    {
        infoByNumber = new HashMap<CharSequence, PremiumNumberInfo>();
    }
}
