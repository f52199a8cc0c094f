package app.config;

import com.orange.myorange.configuration.Country;

/**
 * {@link Country} configuration using the production backend.
 */
public final class AppCountry {

    /**
     * Shared production-backend country configuration.
     */
    public static final Country country = new Country.OmdCountry(Country.Backend.PRODUCTION);

    public static final Country.Backend backend = country.getBackend();
}
