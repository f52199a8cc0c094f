package contact.lookup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.LruCache;

import app.obrator.prefs.FakeObratorSettings;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.ShortNumberInfo;

import java.util.Map;
import java.util.TreeMap;

import region.RegionProvider;

/**
 * Helper class to provide parsed phone numbers with all related fields.
 */
public class PhoneInfoProvider {
    /**
     * The instance holds only the application context (see getInstance), so the static field does
     * not keep an Activity alive.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile PhoneInfoProvider instance;

    /**
     * Shared by all callers and keyed by "region/number/preferInvalid", so the same digits typed
     * under two regions or checked with two flags get separate entries. detectRegion clears it
     * whenever the settings override picks a region.
     */
    public static LruCache<String, PhoneInfo> cache = new LruCache<>(4048);
    public final Context context;
    public final PhoneNumberUtil phoneUtil;
    public final ShortNumberInfo shortNumberInfo;

    /**
     * Stays null until detectRegion or setRegionFromMcc runs; getPhoneInfoWithOptions triggers
     * detection lazily.
     */
    public String regionCode;
    public String countryCallingCode;

    public PhoneInfoProvider(Context context) {
        this.context = context;
        phoneUtil = PhoneNumberUtil.getInstance();
        shortNumberInfo = ShortNumberInfo.getInstance();
    }

    /**
     * Get singleton instance. Context is associated with application, so to
     * avoid memory leaks.
     */
    public static PhoneInfoProvider getInstance(Context context) {
        // Double-checked locking. The first read skips the lock once the instance exists, and the
        // volatile field makes a fully constructed instance visible to other threads.
        PhoneInfoProvider i = instance;
        if (i != null) {
            return i;
        }
        synchronized (PhoneInfoProvider.class) {
            if (instance == null) {
                instance = new PhoneInfoProvider(context.getApplicationContext());
            }
            return instance;
        }
    }

    /**
     * MCC to country data: ISO region code, country calling code and an
     * optional trunk prefix.
     */
    public final static Map<Integer, String[]> mccCountryMap = new TreeMap<Integer, String[]>() {{
        put(202, new String[]{"GR", "30"});     // Greece
        put(204, new String[]{"NL", "31", "0"});// Netherlands (Kingdom of the)
        put(206, new String[]{"BE", "32", "0"});// Belgium
        put(208, new String[]{"FR", "33", "0"});// France
        put(212, new String[]{"MC", "377"});    // Monaco (Principality of)
        put(213, new String[]{"AD", "376"});    // Andorra (Principality of)
        put(214, new String[]{"ES", "34"});     // Spain
        put(216, new String[]{"HU", "36", "06"}); // Hungary (Republic of)
        put(218, new String[]{"BA", "387", "0"});  // Bosnia and Herzegovina
        put(219, new String[]{"HR", "385", "0"});  // Croatia (Republic of)
        put(220, new String[]{"RS", "381", "0"});  // Serbia
        put(221, new String[]{"XK", "383", "0"});  // Kosovo
        put(222, new String[]{"IT", "39"});     // Italy
        put(225, new String[]{"VA", "379"});    // Vatican City State
        put(226, new String[]{"RO", "40", "0"});// Romania
        put(228, new String[]{"CH", "41", "0"});// Switzerland (Confederation of)
        put(230, new String[]{"CZ", "420", "0"});   // Czech Republic
        put(231, new String[]{"SK", "421", "0"}); // Slovak Republic
        put(232, new String[]{"AT", "43", "0"});// Austria
        put(234, new String[]{"GB", "44", "0"});// United Kingdom
        put(235, new String[]{"GB", "44", "0"});// United Kingdom
        put(238, new String[]{"DK", "45"});     // Denmark
        put(240, new String[]{"SE", "46", "0"});// Sweden
        put(242, new String[]{"NO", "47"});     // Norway
        put(244, new String[]{"FI", "358", "0"});// Finland
        put(246, new String[]{"LT", "370", "8"}); // Lithuania
        put(247, new String[]{"LV", "371"});    // Latvia (Republic of)
        put(248, new String[]{"EE", "372"});    // Estonia (Republic of)
        put(250, new String[]{"RU", "7", "8"});          // Russian Federation
        put(255, new String[]{"UA", "380", "0"});// Ukraine
        put(257, new String[]{"BY", "375", "8"}); // Belarus (Republic of)
        put(259, new String[]{"MD", "373", "0"}); // Moldova (Republic of)
        put(260, new String[]{"PL", "48"});     // Poland (Republic of)
        put(262, new String[]{"DE", "49", "0"});// Germany (Federal Republic of)
        put(266, new String[]{"GI", "350"});    // Gibraltar
        put(268, new String[]{"PT", "351"});    // Portugal
        put(270, new String[]{"LU", "352"});    // Luxembourg
        put(272, new String[]{"IE", "353", "0"});// Ireland
        put(274, new String[]{"IS", "354"});    // Iceland
        put(276, new String[]{"AL", "355", "0"});// Albania (Republic of)
        put(278, new String[]{"MT", "356"});    // Malta
        put(280, new String[]{"CY", "357"});    // Cyprus (Republic of)
        put(282, new String[]{"GE", "995", "8"}); // Georgia
        put(283, new String[]{"AM", "374", "0"});// Armenia (Republic of)
        put(284, new String[]{"BG", "359", "0"});// Bulgaria (Republic of)
        put(286, new String[]{"TR", "90", "0"});// Turkey
        put(288, new String[]{"FO", "298"});    // Faroe Islands
        put(289, new String[]{"GE", "7", "8"});   // Abkhazia (Georgia)
        put(290, new String[]{"GL", "299"});    // Greenland
        put(292, new String[]{"SM", "378"});    // San Marino (Republic of)
        put(293, new String[]{"SI", "386"}); // Slovenia (Republic of)
        put(294, new String[]{"MK", "389", "0"});  // The Former Yugoslav Republic of Macedonia
        put(295, new String[]{"LI", "423"});    // Liechtenstein (Principality of)
        put(297, new String[]{"ME", "382", "0"}); // Montenegro (Republic of)
        put(302, new String[]{"CA", "1", "1"});
        put(308, new String[]{"PM", "508"});    // Saint Pierre and Miquelon (Collectivité territoriale de la République française)
        put(310, new String[]{"US", "1", "1"});
        put(311, new String[]{"US", "1", "1"});
        put(312, new String[]{"US", "1", "1"});
        put(313, new String[]{"US", "1", "1"});
        put(314, new String[]{"US", "1", "1"});
        put(315, new String[]{"US", "1", "1"});
        put(316, new String[]{"US", "1", "1"});
        put(330, new String[]{"PR", "1-787", "1"}); // Puerto Rico (Commonwealth of)
        put(332, new String[]{"VI", "1-340", "1"}); // United States Virgin Islands
        put(334, new String[]{"MX", "52", "01"});   // Mexico
        put(338, new String[]{"JM", "1-876", "1"}); // Jamaica
        put(340, new String[]{"GP", "590", "0"});// Guadeloupe  (French Department of)
        put(342, new String[]{"BB", "1-246", "1"}); // Barbados
        put(344, new String[]{"AG", "1-268", "1"}); // Antigua and Barbuda
        put(346, new String[]{"KY", "1-345", "1"}); // Cayman Islands
        put(348, new String[]{"VG", "1-284", "1"}); // British Virgin Islands
        put(350, new String[]{"BM", "1-441", "1"}); // Bermuda
        put(352, new String[]{"GD", "1-473", "1"}); // Grenada
        put(354, new String[]{"MS", "1-664", "1"}); // Montserrat
        put(356, new String[]{"KN", "1-869", "1"}); // Saint Kitts and Nevis
        put(358, new String[]{"LC", "1-758", "1"}); // Saint Lucia
        put(360, new String[]{"VC", "1-784", "1"}); // Saint Vincent and the Grenadines
        put(362, new String[]{"BQ", "599", "1"});   // Caribbean Netherlands
        put(363, new String[]{"AW", "297"});    // Aruba
        put(364, new String[]{"BS", "1-242", "1"}); // Bahamas (Commonwealth of the)
        put(365, new String[]{"AI", "1-264", "1"}); // Anguilla
        put(366, new String[]{"DM", "1-767", "1"}); // Dominica (Commonwealth of)
        put(368, new String[]{"CU", "53", "0"});   // Cuba
        put(370, new String[]{"DO", "1-809", "1"}); // Dominican Republic
        put(372, new String[]{"HT", "509"});    // Haiti (Republic of)
        put(374, new String[]{"TT", "1-868", "1"}); // Trinidad and Tobago
        put(376, new String[]{"TC", "1-649", "1"}); // Turks and Caicos Islands

        put(400, new String[]{"AZ", "994", "0"}); // Azerbaidjan
        put(401, new String[]{"KZ", "7-7", "8"}); // Kazahstan (Republic of)
        put(402, new String[]{"BT", "975"});    // Bhutan (Kingdom of)
        put(404, new String[]{"IN", "91", "0"});// India (Republic of)
        put(405, new String[]{"IN", "91", "0"});// India (Republic of)
        put(410, new String[]{"PK", "92", "0"});// Pakistan (Islamic Republic of)
        put(412, new String[]{"AF", "93", "0"});// Afghanistan (Islamic State of)
        put(413, new String[]{"LK", "94", "0"});// Sri Lanka (Democratic Socialist Republic of)
        put(414, new String[]{"MM", "95"});     // Myanmar (Union of)
        put(415, new String[]{"LB", "961", "0"});// Lebanon
        put(416, new String[]{"JO", "962", "0"});// Jordan (Hashemite Kingdom of)
        put(417, new String[]{"SY", "963", "0"});// Syrian Arab Republic
        put(418, new String[]{"IQ", "964"});    // Iraq (Republic of)
        put(419, new String[]{"KW", "965"});    // Kuwait (State of)
        put(420, new String[]{"SA", "966", "0"});// Saudi Arabia (Kingdom of)
        put(421, new String[]{"YE", "967", "0"});// Yemen (Republic of)
        put(422, new String[]{"OM", "968"});    // Oman (Sultanate of)
        put(423, new String[]{"PS", "970"});    // Palestine
        put(424, new String[]{"AE", "971", "0"});// United Arab Emirates
        put(425, new String[]{"IL", "972", "0"});// Israel (State of)
        put(426, new String[]{"BH", "973"});    // Bahrain (Kingdom of)
        put(427, new String[]{"QA", "974"});    // Qatar (State of)
        put(428, new String[]{"MN", "976", "0"});// Mongolia
        put(429, new String[]{"NP", "977", "0"});// Nepal
        put(430, new String[]{"AE", "971", "0"});// United Arab Emirates
        put(431, new String[]{"AE", "971", "0"});// United Arab Emirates
        put(432, new String[]{"IR", "98", "0"});// Iran (Islamic Republic of)
        put(434, new String[]{"UZ", "998", "8"}); // Uzbekistan (Republic of)
        put(436, new String[]{"TJ", "992", "8"}); // Tadjikistan (Republic of)
        put(437, new String[]{"KG", "996", "0"});// Kyrgyz Republic
        put(438, new String[]{"TM", "993", "8"}); // Turkmenistan
        put(440, new String[]{"JP", "81", "0"});// Japan
        put(441, new String[]{"JP", "81", "0"});// Japan
        put(450, new String[]{"KR", "82", "0"});// Korea (Republic of)
        put(452, new String[]{"VN", "84", "0"});// Viet Nam (Socialist Republic of)
        put(454, new String[]{"HK", "852"});    // "Hong Kong, China"
        put(455, new String[]{"MO", "853"});    // "Macao"
        put(456, new String[]{"KH", "855", "0"});// Cambodia (Kingdom of)
        put(457, new String[]{"LA", "856"}); // Lao People's Democratic Republic.
        put(460, new String[]{"CN", "86", "0"});// "China (People's Republic of)"
        put(461, new String[]{"CN", "86", "0"});// "China (People's Republic of)"
        put(466, new String[]{"TW", "886", "0"});// Taiwan
        put(467, new String[]{"KP", "850"});    // Korea (Democratic People's Republic of)
        put(470, new String[]{"BD", "880", "0"});// Bangladesh (People's Republic of)
        put(472, new String[]{"MV", "960"});    // Maldives (Republic of)

        put(502, new String[]{"MY", "60", "0"}); // Malaysia
        put(505, new String[]{"AU", "61", "0"}); // Australia
        put(510, new String[]{"ID", "62", "0"}); // Indonesia (Republic of)
        put(514, new String[]{"TL", "670"}); // Democratic Republic of Timor-Leste
        put(515, new String[]{"PH", "63", "0"}); // Philippines (Republic of the)
        put(520, new String[]{"TH", "66", "0"}); // Thailand
        put(525, new String[]{"SG", "65"}); // Singapore (Republic of)
        put(528, new String[]{"BN", "673"}); // Brunei Darussalam
        put(530, new String[]{"NZ", "64", "0"}); // New Zealand
        put(534, new String[]{"MP", "1-670", "1"}); // Mariana islands (Commonwealth of the Northern)
        put(535, new String[]{"GU", "1-671", "1"}); // Guam
        put(536, new String[]{"NR", "674"}); // Nauru (Republic of)
        put(537, new String[]{"PG", "675"}); // Papua New Guinea
        put(539, new String[]{"TO", "676"}); // Tonga (Kingdom of)
        put(540, new String[]{"SB", "677"}); // Solomon Islands
        put(541, new String[]{"VU", "678"}); // Vanuatu (Republic of)
        put(542, new String[]{"FJ", "679"}); // Fiji (Republic of)
        put(543, new String[]{"WF", "681"}); // Wallis and Futuna (Territoire d'outre-mer français)
        put(544, new String[]{"AS", "1-684", "1"}); // American Samoa
        put(545, new String[]{"KI", "686"}); // Kiribati (Republic of)
        put(546, new String[]{"NC", "687"}); // New Caledonia (Territoire français d'outre-mer)
        put(547, new String[]{"PF", "689"}); // French Polynesia (Territoire français d'outre-mer)
        put(548, new String[]{"CK", "682"}); // Cook Islands
        put(549, new String[]{"WS", "685"}); // Samoa (Independent State of)
        put(550, new String[]{"FM", "691", "1"}); // Micronesia (Federated States of)
        put(551, new String[]{"MH", "692", "1"}); // Marshall Islands (Republic of the)
        put(552, new String[]{"PW", "680"}); // Palau (Republic of)
        put(553, new String[]{"TV", "688"}); // Tuvalu
        put(555, new String[]{"NU", "683"}); // Niue
        put(602, new String[]{"EG", "20", "0"}); // Egypt (Arab Republic of)
        put(603, new String[]{"DZ", "213", "0"}); // Algeria (People's Democratic Republic of)
        put(604, new String[]{"MA", "212", "0"}); // Morocco (Kingdom of)
        put(605, new String[]{"TN", "216"}); // Tunisia
        put(606, new String[]{"LY", "218", "0"}); // Libya (Socialist People's Libyan Arab Jamahirya)
        put(607, new String[]{"GM", "220"}); // Gambia (Republic of the)
        put(608, new String[]{"SN", "221"}); // Senegal (Republic of)
        put(609, new String[]{"MR", "222"}); // Mauritania (Islamic Republic of)
        put(610, new String[]{"ML", "223"}); // Mali (Republic of)
        put(611, new String[]{"GN", "224"}); // Guinea (Republic of)
        put(612, new String[]{"CI", "225"}); // Côte d'Ivoire (Republic of)
        put(613, new String[]{"BF", "226"}); // Burkina Faso
        put(614, new String[]{"NE", "227"}); // Niger (Republic of the)
        put(615, new String[]{"TG", "228"}); // Togolese Republic
        put(616, new String[]{"BJ", "229"}); // Benin (Republic of)
        put(617, new String[]{"MU", "230"}); // Mauritius (Republic of)
        put(618, new String[]{"LR", "231"}); // Liberia (Republic of)
        put(619, new String[]{"SL", "232", "0"}); // Sierra Leone
        put(620, new String[]{"GH", "233", "0"}); // Ghana
        put(621, new String[]{"NG", "234", "0"}); // Nigeria (Federal Republic of)
        put(622, new String[]{"TD", "235"}); // Chad (Republic of)
        put(623, new String[]{"CF", "236"}); // Central African Republic
        put(624, new String[]{"CM", "237"}); // Cameroon (Republic of)
        put(625, new String[]{"CV", "238"}); // Cape Verde (Republic of)
        put(626, new String[]{"ST", "239"}); // Sao Tome and Principe (Democratic Republic of)
        put(627, new String[]{"GQ", "240"}); // Equatorial Guinea (Republic of)
        put(628, new String[]{"GA", "241"}); // Gabonese Republic
        put(629, new String[]{"CG", "242"}); // Congo (Republic of the)
        put(630, new String[]{"CD", "243"}); // Congo (Democratic Republic of the)
        put(631, new String[]{"AO", "244", "0"}); // Angola (Republic of)
        put(632, new String[]{"GW", "245"}); // Guinea-Bissau (Republic of)
        put(633, new String[]{"SC", "248"}); // Seychelles (Republic of)
        put(634, new String[]{"SD", "249", "0"}); // Sudan (Republic of the)
        put(635, new String[]{"RW", "250"}); // Rwanda (Republic of)
        put(636, new String[]{"ET", "251", "0"}); // Ethiopia (Federal Democratic Republic of)
        put(637, new String[]{"SO", "252"}); // Somali Democratic Republic
        put(638, new String[]{"DJ", "253"}); // Djibouti (Republic of)
        put(639, new String[]{"KE", "254", "0"}); // Kenya (Republic of)
        put(640, new String[]{"TZ", "255", "0"}); // Tanzania (United Republic of)
        put(641, new String[]{"UG", "256", "0"}); // Uganda (Republic of)
        put(642, new String[]{"BI", "257"}); // Burundi (Republic of)
        put(643, new String[]{"MZ", "258"}); // Mozambique (Republic of)
        put(645, new String[]{"ZM", "260", "0"}); // Zambia (Republic of)
        put(646, new String[]{"MG", "261"}); // Madagascar (Republic of)
        put(647, new String[]{"RE", "262", "0"}); // Réunion (French Department of)
        put(648, new String[]{"ZW", "263", "0"}); // Zimbabwe (Republic of)
        put(649, new String[]{"NA", "264", "0"}); // Namibia (Republic of)
        put(650, new String[]{"MW", "265"}); // Malawi
        put(651, new String[]{"LS", "266"}); // Lesotho (Kingdom of)
        put(652, new String[]{"BW", "267"}); // Botswana (Republic of)
        put(653, new String[]{"SZ", "268"}); // Swaziland (Kingdom of)
        put(654, new String[]{"KM", "269"}); // Comoros (Union of the)
        put(655, new String[]{"ZA", "27", "0"}); // South Africa (Republic of)
        put(657, new String[]{"ER", "291", "0"}); // Eritrea
        put(659, new String[]{"SS", "211"}); // South Sudan (Republic of)
        put(702, new String[]{"BZ", "501"}); // Belize
        put(704, new String[]{"GT", "502"}); // Guatemala (Republic of)
        put(706, new String[]{"SV", "503"}); // El Salvador (Republic of)
        put(708, new String[]{"HN", "504"}); // Honduras (Republic of)
        put(710, new String[]{"NI", "505"}); // Nicaragua
        put(712, new String[]{"CR", "506"}); // Costa Rica
        put(714, new String[]{"PA", "507"}); // Panama (Republic of)
        put(716, new String[]{"PE", "51", "0"}); // Peru
        put(722, new String[]{"AR", "54", "0"}); // Argentine Republic
        put(724, new String[]{"BR", "55", "0"}); // Brazil (Federative Republic of)
        put(730, new String[]{"CL", "56", "0"}); // Chile
        put(732, new String[]{"CO", "57", "09"}); // Colombia (Republic of)
        put(734, new String[]{"VE", "58", "0"}); // Venezuela (Bolivarian Republic of)
        put(736, new String[]{"BO", "591", "0"}); // Bolivia (Republic of)
        put(738, new String[]{"GY", "592"}); // Guyana
        put(740, new String[]{"EC", "593"}); // Ecuador
        put(742, new String[]{"GF", "594", "0"}); // French Guiana (French Department of)
        put(744, new String[]{"PY", "595", "0"}); // Paraguay (Republic of)
        put(746, new String[]{"SR", "597", "0"}); // Suriname (Republic of)
        put(748, new String[]{"UY", "598", "0"}); // Uruguay (Eastern Republic of)
        put(750, new String[]{"FK", "500"}); // Falkland Islands (Malvinas)
    }};

    /**
     * Linear scan in ascending MCC order, so a region with several MCCs returns the lowest one;
     * for "US" that is 310. Returns 0 when the region is absent or null.
     */
    public static int getMccForRegion(String region) {
        for (Map.Entry<Integer, String[]> entry : mccCountryMap.entrySet()) {
            if (entry.getValue()[0].equals(region)) {
                return entry.getKey();
            }
        }
        return 0;
    }

    /**
     * Returns full international data for a number that passes the chosen check, national-only
     * data for a short number, and null otherwise. With preferInvalid set, a different phoneUtil
     * check is used, so numbers the stricter check would reject can still produce all fields.
     */
    public final PhoneInfo buildPhoneInfo(final Phonenumber.PhoneNumber phoneNumber, final boolean preferInvalid) {
        if ((!preferInvalid && phoneUtil.isValidNumber(phoneNumber)) ||
                (preferInvalid && phoneUtil.isPossibleNumber(phoneNumber))) {
            String number = phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
            // A null from format means no PhoneInfo is built rather than one with a null number.
            if (number == null) {
                return null;
            }

            PhoneNumberUtil.PhoneNumberType numberType = phoneUtil.getNumberType(phoneNumber);
            return new PhoneInfo(
                    number,
                    false,
                    phoneNumber.getCountryCode(),
                    formatNational(phoneNumber),
                    formatInternational(phoneNumber),
                    numberType);
        } else if (shortNumberInfo.isValidShortNumber(phoneNumber)) {
            String formattedNumber = formatNational(phoneNumber);
            PhoneNumberUtil.PhoneNumberType numberType = phoneUtil.getNumberType(phoneNumber);
            // A short number has no E.164 form, so the national significant number is stored as
            // plain digits, and the national format is used for both display fields.
            return new PhoneInfo(
                    Long.toString(phoneNumber.getNationalNumber()),
                    true,
                    phoneNumber.getCountryCode(),
                    formattedNumber,
                    formattedNumber,
                    numberType);
        }

        return null;
    }

    /**
     * Returns parsed phone number info for the detected region.
     *
     * @param phoneNumber string number to parse
     * @return phone number with all fields or null if the phone number is
     * not valid
     */
    public PhoneInfo getPhoneInfo(String phoneNumber) {
        return getPhoneInfoWithOptions(phoneNumber, false);
    }

    /**
     * Returns null for null input, for unparseable input, or when buildPhoneInfo returns null.
     * Failed results are not cached, so they are parsed again on every call.
     */
    public final PhoneInfo parseAndCache(String phoneNumber, String regionCode, boolean preferInvalid) {
        if (phoneNumber == null) {
            return null;
        }

        // cached value
        PhoneInfo info = cache.get(regionCode + "/" + phoneNumber + "/" + preferInvalid);
        if (info != null) {
            return info;
        }

        try {
            Phonenumber.PhoneNumber phoneNumberObj = phoneUtil.parseAndKeepRawInput(phoneNumber, regionCode);
            info = buildPhoneInfo(phoneNumberObj, preferInvalid);
            if (info == null) {
                return null;
            }
            // The preferInvalid flag is part of the key, so each variant is cached separately.
            cache.put(regionCode + "/" + phoneNumber + "/" + preferInvalid, info);
            return info;
        } catch (NumberParseException e) {
            return null;
        }
    }

    /**
     * Returns parsed phone number info from string representation of number.
     *
     * @param phoneNumber string number to parse
     * @param preferInvalid treat phone number invalid by {@link PhoneNumberUtil}
     *                      rules as valid to obtain all fields
     * @return phone number with all fields or null if the phone number is
     * not valid
     */
    public PhoneInfo getPhoneInfoWithOptions(final String phoneNumber, boolean preferInvalid) {
        // Detection runs only while regionCode is null. Once it is set, later changes to the
        // override or the configuration take effect only through a new detectRegion call.
        if (regionCode == null) {
            detectRegion();
        }

        return parseAndCache(phoneNumber, regionCode, preferInvalid);
    }

    public final String formatInternational(Phonenumber.PhoneNumber number) {
        return phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
    }

    /**
     * Priority order: the configured MCC when the table knows it, then the MCC of the
     * RegionProvider region, then 208 when neither yields a value.
     */
    public final int getDefaultMcc(Context context) {
        final int defaultMcc = context.getResources().getConfiguration().mcc;
        if (defaultMcc != 0 && mccCountryMap.containsKey(defaultMcc)) {
            return defaultMcc;
        }

        final int fallbackMcc = 208; // France
        final int mcc = getMccForRegion(RegionProvider.getRegion());

        // getMccForRegion returns 0 when the region has no entry, which triggers the fallback
        // here.
        return mcc == 0 ? fallbackMcc : mcc;
    }

    public final String formatNational(Phonenumber.PhoneNumber number) {
        return phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
    }

    /**
     * On success the settings override sets the region and empties the cache. Otherwise the region
     * falls back to the default MCC, and that path leaves the cache untouched.
     */
    public final void detectRegion() {
        // use the MCC/MNC from the settings override if enabled, else the configured MCC
        final FakeObratorSettings fdSettings = FakeObratorSettings.getInstance();
        if (fdSettings != null && fdSettings.isFakeSimIdEnabled()) {
            String mccMnc = fdSettings.getFakeNetworkMccMnc();
            // Only five-character values are used, whose first three characters are taken as the
            // MCC; values of any other length fall back to the default.
            if (mccMnc.length() == 5) {
                final String strMcc = mccMnc.substring(0, 3);
                try {
                    int mcc = Integer.parseInt(strMcc);

                    // An MCC missing from the table makes data null. The NullPointerException this
                    // causes on the next line is caught below, so the code falls back to the
                    // default MCC.
                    final String[] data = mccCountryMap.get(mcc);
                    regionCode = data[0];
                    countryCallingCode = data[1];
                    // clear cache, different MCC means different region
                    cache.evictAll();

                    return;
                } catch (RuntimeException ignored) {
                }
            }
        }
        setRegionFromMcc(getDefaultMcc(context));
    }

    public void setRegionFromMcc(int mcc) {
        String[] data = mccCountryMap.get(mcc);
        // An unknown MCC leaves the previous region and calling code unchanged; if none was set
        // they stay null.
        if (data != null) {
            regionCode = data[0];
            countryCallingCode = data[1];
        }
    }
}
