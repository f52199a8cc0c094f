/*
 * Holds one entry of a spam-type breakdown, parsed from a JSON object with "category" and "ratio"
 * keys. Equality compares the name and the exact float bits of the ratio.
 */
package app.spam;

import android.text.TextUtils;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

public class SpamCategory {

    public String category;
    public float ratio;

    public SpamCategory(){
        //NOP
    }

    public SpamCategory(JSONObject json) throws JSONException {
        this.category = json.getString("category");
        // The ratio is read as a double and narrowed to float through BigDecimal, so 0.35 becomes
        // 0.35f.
        this.ratio = BigDecimal.valueOf(json.getDouble("ratio")).floatValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (obj instanceof SpamCategory) {
            SpamCategory that = (SpamCategory) obj;
            // Raw bit comparison means 0.0f and -0.0f are unequal, while identical NaN bits
            // compare equal.
            return TextUtils.equals(category, that.category)
                    && Float.floatToRawIntBits(ratio) == Float.floatToRawIntBits(that.ratio);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The ratio is truncated, so any ratio below 1 adds 0 and the hash rests on the name
        // alone.
        return (int) ratio + category.hashCode();
    }

    @Override
    public String toString() {
        return "Category : type = " + category
                + " ratio = " + ratio;
    }
}
